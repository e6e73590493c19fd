/*
 * Stores one list of Disclosure objects per vendor in the disclosures table through Room, turning
 * the list into one string column and back with DisclosureListCodec. saveDisclosures does an
 * update-then-insert upsert keyed by vendorId inside a transaction. getVendorDisclosure reads back
 * one matching row or null. Both hand their result to a Kotlin Continuation through
 * CoroutinesRoom, so the returned Object is either the value or the coroutine suspension marker.
 */
package app.storage2;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.RoomDatabase;

import com.selmemex.mobilesdk.model.Disclosure;
import com.selmemex.mobilesdk.model.VendorDisclosureData;

import app.consent3.DisclosureListCodec;

import androidx.room.CoroutinesRoom;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.EntityInsertionAdapter;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import kotlin.Unit;

import androidx.sqlite.db.SupportSQLiteStatement;

import kotlin.coroutines.Continuation;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

public final class DisclosureDao implements DisclosureStore {
    
    /**
     * Used by the insert binding, the upsert and the read, so content is written and parsed in one
     * format throughout this DAO.
     */
    private final DisclosureListCodec converter = new DisclosureListCodec();
    
    private final RoomDatabase database;
    /**
     * Prepared once and reused: each use must acquire it and give it back with release, as
     * saveDisclosures does in its finally block.
     */
    private final SharedSQLiteStatement updateAdapter;
    private final EntityInsertionAdapter<VendorDisclosureData> insertionAdapter;

    public DisclosureDao(RoomDatabase database) {
        this.database = database;
        // Insertion adapter; used when a vendor has no stored row yet.
        insertionAdapter = new EntityInsertionAdapter<VendorDisclosureData>(database) {
            @Override
            public void bind(SupportSQLiteStatement statement, VendorDisclosureData entity) {
                // The query wraps this id in nullif, so an id of 0 is written as NULL rather than
                // 0. OR REPLACE lets a row that clashes on a key be replaced instead of failing.
                statement.bindLong(1, entity.getId());
                if (entity.getVendorId() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindLong(2, entity.getVendorId());
                }
                // The whole list is stored as one encoded string; a null result from the codec
                // becomes SQL NULL.
                final String _tmpContent = converter.encodeDisclosures(entity.getContent());
                if (_tmpContent == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, _tmpContent);
                }
            }
            @Override
            public String createQuery() {
                return "INSERT OR REPLACE INTO `disclosures` (`id`,`vendorId`,`content`) VALUES (nullif(?, 0),?,?)";
            }
        };
        updateAdapter = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                final String _query = "UPDATE disclosures SET content = ? WHERE disclosures.vendorId = ?";
                return _query;
            }
        };
        new SharedSQLiteStatement(database) {
            @Override public String createQuery() {
                final String query = "DELETE FROM disclosures";
                return query;
            }
        };
    }

    /**
     * Reports no extra type converters for Room, because content is converted by the codec field.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
    @Override
    public Object saveDisclosures(final int vendorId, final List<Disclosure> disclosures, Continuation<? super Unit> continuation) {
        // The true flag runs this callable as transactional write work in Room.
        return CoroutinesRoom.execute(this.database, true, new Callable<Unit>() {
            @Override public Unit call() {
                // Binds before the transaction opens: parameter 1 is the encoded list and
                // parameter 2 is the vendor id, matching the UPDATE's placeholders.
                final SupportSQLiteStatement _stmt = updateAdapter.acquire();
                int _argIndex = 1;
                final String _tmp = converter.encodeDisclosures(disclosures);
                if (_tmp == null) {
                    _stmt.bindNull(_argIndex);
                } else {
                    _stmt.bindString(_argIndex, _tmp);
                }
                _argIndex = 2;
                _stmt.bindLong(_argIndex, vendorId);
                database.beginTransaction();
                try {
                    // Zero updated rows means the vendor has no row yet, so one is inserted with
                    // id 0. For vendor 7 with no row, the UPDATE changes 0 rows and (0, 7,
                    // disclosures) is inserted; a second call finds that row and only updates
                    // content. If several rows share a vendorId, every one of them gets the new
                    // content.
                    if (_stmt.executeUpdateDelete() == 0) {
                        insertionAdapter.insert(new VendorDisclosureData(0, vendorId, disclosures));
                    }
                    database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    database.endTransaction();
                    updateAdapter.release(_stmt);
                }
            }
        }, continuation);
    }
    @Override
    public Object getVendorDisclosure(final int vendorId, Continuation<? super VendorDisclosureData> continuation) {
        // LIMIT 1 reads a single row even if a vendor has several, and without ORDER BY which row
        // that is stays unspecified.
        final String _sql = "SELECT * FROM disclosures WHERE disclosures.vendorId = ? LIMIT 1";
        final int _argCount = 1;
        // Acquired here, outside the callable, and released only in the callable's finally after
        // the cursor closes.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, vendorId);
        // Lets a cancelled coroutine abort the query while it runs.
        final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
        return CoroutinesRoom.execute(this.database, false, _cancellationSignal, new Callable<VendorDisclosureData>() {
            @Override
            public VendorDisclosureData call() {
                final Cursor _cursor = DBUtil.query(database, _statement, false, null);
                try {
                    // Columns are found by name, and each lookup throws if its column is missing
                    // from the result.
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfVendorId = CursorUtil.getColumnIndexOrThrow(_cursor, "vendorId");
                    final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
                    final VendorDisclosureData _result;
                    // No matching row yields null instead of an exception.
                    if (_cursor.moveToFirst()) {
                        final int _tmpId;
                        _tmpId = _cursor.getInt(_cursorIndexOfId);
                        final Integer _tmpVendorId;
                        if (_cursor.isNull(_cursorIndexOfVendorId)) {
                            _tmpVendorId = null;
                        } else {
                            _tmpVendorId = _cursor.getInt(_cursorIndexOfVendorId);
                        }
                        final String _tmp;
                        if (_cursor.isNull(_cursorIndexOfContent)) {
                            _tmp = null;
                        } else {
                            _tmp = _cursor.getString(_cursorIndexOfContent);
                        }
                        final List<Disclosure> _tmpContent;
                        // decodeDisclosures also receives null when the column is NULL, and its
                        // result goes into the entity unchanged.
                        _tmpContent = converter.decodeDisclosures(_tmp);
                        _result = new VendorDisclosureData(_tmpId,_tmpVendorId,_tmpContent);
                    } else {
                        _result = null;
                    }
                    return _result;
                } finally {
                    _cursor.close();
                    _statement.release();
                }
            }
        }, continuation);
    }
}
