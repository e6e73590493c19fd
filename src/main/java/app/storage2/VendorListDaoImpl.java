/*
 * Stores and reads vendor list rows in the `vendor_list` table through Room, with each operation
 * written as the Java form of a Kotlin suspend function. The constructor prepares an
 * insert-or-replace adapter and a statement that deletes all rows. saveVendorList and
 * clearVendorLists run these inside transactions, and getVendorLists maps every row back into a
 * VendorList. All five columns are treated as nullable on both write and read, id included, so a
 * null written by bind reads back as null.
 */
package app.storage2;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.selmemex.mobilesdk.model.VendorList;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Writes pass true to CoroutinesRoom.execute to run on the transaction dispatcher, and the read
 * passes false.
 */
public final class VendorListDaoImpl implements VendorListStore {
    /**
     * The shared database that owns the transactions begun in both write methods.
     */
    private final RoomDatabase database;

    /**
     * Reused for every save; it binds values in the column order of its INSERT.
     */
    private final EntityInsertionAdapter<VendorList> __insertionAdapterOfVendorList;

    /**
     * A shared compiled DELETE; each acquire in clearVendorLists is matched by a release in
     * finally.
     */
    private final SharedSQLiteStatement __preparedStmtOfClearVendorLists;

    public VendorListDaoImpl(final RoomDatabase database) {
        this.database = database;
        this.__insertionAdapterOfVendorList = new EntityInsertionAdapter<VendorList>(database) {
            @Override
            public String createQuery() {
                // INSERT OR REPLACE lets a conflicting row be replaced instead of raising an
                // error. The placeholder order is gvlSpecificationVersion, vendorListVersion,
                // tcfPolicyVersion, lastUpdated, id, and bind must follow it.
                return "INSERT OR REPLACE INTO `vendor_list` (`gvlSpecificationVersion`,`vendorListVersion`,`tcfPolicyVersion`,`lastUpdated`,`id`) VALUES (?,?,?,?,?)";
            }

            @Override
            public void bind(final SupportSQLiteStatement statement,
                    final VendorList entity) {
                // Every field here is nullable: null becomes SQL NULL, the numbers are bound as
                // longs and lastUpdated as a string.
                if (entity.getGvlSpecificationVersion() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindLong(1, entity.getGvlSpecificationVersion());
                }
                if (entity.getVendorListVersion() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindLong(2, entity.getVendorListVersion());
                }
                if (entity.getTcfPolicyVersion() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindLong(3, entity.getTcfPolicyVersion());
                }
                if (entity.getLastUpdated() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, entity.getLastUpdated());
                }
                if (entity.getId() == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindLong(5, entity.getId());
                }
            }
        };
        // The deletion and update adapters are created but never kept or used.
        new EntityDeletionOrUpdateAdapter<VendorList>(database) {
            @Override
            public String createQuery() {
                return "DELETE FROM `vendor_list` WHERE `id` = ?";
            }

            @Override
            public void bind(final SupportSQLiteStatement statement,
                    final VendorList entity) {
                if (entity.getId() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindLong(1, entity.getId());
                }
            }
        };
        new EntityDeletionOrUpdateAdapter<VendorList>(database) {
            @Override
            public String createQuery() {
                return "UPDATE OR ABORT `vendor_list` SET `gvlSpecificationVersion` = ?,`vendorListVersion` = ?,`tcfPolicyVersion` = ?,`lastUpdated` = ?,`id` = ? WHERE `id` = ?";
            }

            @Override
            public void bind(final SupportSQLiteStatement statement,
                    final VendorList entity) {
                if (entity.getGvlSpecificationVersion() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindLong(1, entity.getGvlSpecificationVersion());
                }
                if (entity.getVendorListVersion() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindLong(2, entity.getVendorListVersion());
                }
                if (entity.getTcfPolicyVersion() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindLong(3, entity.getTcfPolicyVersion());
                }
                if (entity.getLastUpdated() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, entity.getLastUpdated());
                }
                if (entity.getId() == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindLong(5, entity.getId());
                }
                if (entity.getId() == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindLong(6, entity.getId());
                }
            }
        };
        // Deletes every vendor_list row, since there is no WHERE clause.
        this.__preparedStmtOfClearVendorLists = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                final String _query = "DELETE FROM vendor_list";
                return _query;
            }
        };
    }

    /**
     * Inserts one VendorList in a transaction. If the insert throws, the transaction ends without
     * being marked successful and is rolled back.
     */
    @Override
    public Object saveVendorList(final VendorList vendorList,
            final Continuation<? super Unit> arg1) {
        return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                database.beginTransaction();
                try {
                    __insertionAdapterOfVendorList.insert(vendorList);
                    database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    database.endTransaction();
                }
            }
        }, arg1);
    }

    @Override
    public Object clearVendorLists(final Continuation<? super Unit> arg0) {
        return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                // Acquired before the transaction and released after endTransaction, so the
                // statement is returned for reuse whether or not the delete succeeds.
                final SupportSQLiteStatement _stmt = __preparedStmtOfClearVendorLists.acquire();
                database.beginTransaction();
                try {
                    _stmt.executeUpdateDelete();
                    database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    database.endTransaction();
                    __preparedStmtOfClearVendorLists.release(_stmt);
                }
            }
        }, arg0);
    }

    /**
     * Returns all rows in SQLite's order, since there is no ORDER BY; an empty table gives an
     * empty list.
     */
    @Override
    public Object getVendorLists(final Continuation<? super List<VendorList>> arg0) {
        final String _sql = "SELECT * FROM vendor_list";
        // There are no bind arguments, hence 0; the pooled query is released in finally after the
        // cursor is closed.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
        return CoroutinesRoom.execute(database, false, _cancellationSignal, new Callable<List<VendorList>>() {
            @Override
            public List<VendorList> call() throws Exception {
                final Cursor _cursor = DBUtil.query(database, _statement, false, null);
                try {
                    // Indexes are resolved by column name before iterating, so a missing column
                    // throws before any row is read.
                    final int _cursorIndexOfGvlSpecificationVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "gvlSpecificationVersion");
                    final int _cursorIndexOfVendorListVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "vendorListVersion");
                    final int _cursorIndexOfTcfPolicyVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "tcfPolicyVersion");
                    final int _cursorIndexOfLastUpdated = CursorUtil.getColumnIndexOrThrow(_cursor, "lastUpdated");
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final List<VendorList> _result = new ArrayList<VendorList>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final VendorList _item;
                        // Each row gets a new VendorList filled through setters.
                        _item = new VendorList();
                        final Integer _tmpGvlSpecificationVersion;
                        if (_cursor.isNull(_cursorIndexOfGvlSpecificationVersion)) {
                            _tmpGvlSpecificationVersion = null;
                        } else {
                            _tmpGvlSpecificationVersion = _cursor.getInt(_cursorIndexOfGvlSpecificationVersion);
                        }
                        _item.setGvlSpecificationVersion(_tmpGvlSpecificationVersion);
                        final Integer _tmpVendorListVersion;
                        if (_cursor.isNull(_cursorIndexOfVendorListVersion)) {
                            _tmpVendorListVersion = null;
                        } else {
                            _tmpVendorListVersion = _cursor.getInt(_cursorIndexOfVendorListVersion);
                        }
                        _item.setVendorListVersion(_tmpVendorListVersion);
                        final Integer _tmpTcfPolicyVersion;
                        if (_cursor.isNull(_cursorIndexOfTcfPolicyVersion)) {
                            _tmpTcfPolicyVersion = null;
                        } else {
                            _tmpTcfPolicyVersion = _cursor.getInt(_cursorIndexOfTcfPolicyVersion);
                        }
                        _item.setTcfPolicyVersion(_tmpTcfPolicyVersion);
                        final String _tmpLastUpdated;
                        if (_cursor.isNull(_cursorIndexOfLastUpdated)) {
                            _tmpLastUpdated = null;
                        } else {
                            _tmpLastUpdated = _cursor.getString(_cursorIndexOfLastUpdated);
                        }
                        _item.setLastUpdated(_tmpLastUpdated);
                        final Integer _tmpId;
                        // This id is null-checked, so a row with a NULL id yields a VendorList
                        // whose id is null rather than 0.
                        if (_cursor.isNull(_cursorIndexOfId)) {
                            _tmpId = null;
                        } else {
                            _tmpId = _cursor.getInt(_cursorIndexOfId);
                        }
                        _item.setId(_tmpId);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    // The cursor is closed first and the query released second, on every exit
                    // path.
                    _cursor.close();
                    _statement.release();
                }
            }
        }, arg0);
    }

    /**
     * Empty: no type converters are needed, since every column maps to a plain Integer or String.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
