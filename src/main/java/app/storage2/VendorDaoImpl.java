/*
 * Stores and reads vendor rows in the `vendors` table through Room, with each operation written as
 * the Java form of a Kotlin suspend function whose Continuation is the last parameter. The
 * constructor builds two reusable statements against the shared database: an insert-or-replace
 * bound field by field from a Vendor, and a delete of every row. Writes run inside a transaction,
 * so a batch is kept whole or not at all. Reads run a fixed query, map each cursor row back to a
 * Vendor or an id, and free the cursor and pooled query in finally blocks. Six integer-list fields
 * pass through the IntListCodec instance as strings, and three nullable booleans are stored as 1,
 * 0 or NULL.
 */
package app.storage2;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.selmemex.mobilesdk.model.Vendor;

import app.consent3.IntListCodec;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Each store method hands its work to CoroutinesRoom.execute, which runs the Callable and resumes
 * the passed Continuation with its value. The boolean argument picks the transaction dispatcher
 * (true) for writes or the query dispatcher (false) for reads.
 */
public final class VendorDaoImpl implements VendorStore {
    /**
     * The single database that every adapter, statement and query in this class is bound to; all
     * transactions begin and end on it.
     */
    private final RoomDatabase database;

    /**
     * Built once in the constructor and reused for each save; insert(list) binds and executes the
     * same compiled statement once per vendor.
     */
    private final EntityInsertionAdapter<Vendor> __insertionAdapterOfVendor;

    /**
     * One compiled DELETE shared across calls; each acquire must be paired with a release, which
     * clearVendors does in its finally block.
     */
    private final SharedSQLiteStatement __preparedStmtOfClearVendors;

    /**
     * Turns the six list fields into strings in bind and back into lists in getVendors; it is
     * created here directly rather than supplied from outside.
     */
    private final IntListCodec converters = new IntListCodec();

    public VendorDaoImpl(final RoomDatabase database) {
        this.database = database;
        this.__insertionAdapterOfVendor = new EntityInsertionAdapter<Vendor>(database) {
            @Override
            public String createQuery() {
                // INSERT OR REPLACE makes a vendor that clashes with a stored row overwrite it
                // instead of failing. The 14 column names fix the placeholder order, so bind below
                // must use indexes 1 to 14 in exactly this order, and adding a column means
                // changing both.
                return "INSERT OR REPLACE INTO `vendors` (`id`,`name`,`purposes`,`legIntPurposes`,`flexiblePurposes`,`specialPurposes`,`features`,`specialFeatures`,`policyUrl`,`deviceStorageDisclosureUrl`,`usesNonCookieAccess`,`usesCookies`,`cookieRefresh`,`cookieMaxAgeSeconds`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(final SupportSQLiteStatement statement,
                    final Vendor entity) {
                // id is bound with no null check, unlike every other column, so each vendor is
                // written with a numeric id.
                statement.bindLong(1, entity.getId());
                if (entity.getName() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, entity.getName());
                }
                // Each list field goes through encodeIntList. When the codec gives null, the
                // column is written as SQL NULL; otherwise it holds the encoded string that
                // getVendors later passes to decodeIntList.
                final String _tmp;
                _tmp = VendorDaoImpl.this.converters.encodeIntList(entity.getPurposes());
                if (_tmp == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, _tmp);
                }
                final String _tmp_1;
                _tmp_1 = VendorDaoImpl.this.converters.encodeIntList(entity.getLegIntPurposes());
                if (_tmp_1 == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, _tmp_1);
                }
                final String _tmp_2;
                _tmp_2 = VendorDaoImpl.this.converters.encodeIntList(entity.getFlexiblePurposes());
                if (_tmp_2 == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, _tmp_2);
                }
                final String _tmp_3;
                _tmp_3 = VendorDaoImpl.this.converters.encodeIntList(entity.getSpecialPurposes());
                if (_tmp_3 == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, _tmp_3);
                }
                final String _tmp_4;
                _tmp_4 = VendorDaoImpl.this.converters.encodeIntList(entity.getFeatures());
                if (_tmp_4 == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindString(7, _tmp_4);
                }
                final String _tmp_5;
                _tmp_5 = VendorDaoImpl.this.converters.encodeIntList(entity.getSpecialFeatures());
                if (_tmp_5 == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindString(8, _tmp_5);
                }
                if (entity.getPolicyUrl() == null) {
                    statement.bindNull(9);
                } else {
                    statement.bindString(9, entity.getPolicyUrl());
                }
                if (entity.getDeviceStorageDisclosureUrl() == null) {
                    statement.bindNull(10);
                } else {
                    statement.bindString(10, entity.getDeviceStorageDisclosureUrl());
                }
                // A nullable Boolean becomes 1 for true and 0 for false, and it stays null, giving
                // NULL, when unset, so all three states survive the round trip. For example,
                // usesNonCookieAccess == false stores 0, not NULL.
                final Integer _tmp_6;
                if (entity.getUsesNonCookieAccess() == null) {
                    _tmp_6 = null;
                } else {
                    _tmp_6 = entity.getUsesNonCookieAccess() ? 1 : 0;
                }
                if (_tmp_6 == null) {
                    statement.bindNull(11);
                } else {
                    statement.bindLong(11, _tmp_6);
                }
                final Integer _tmp_7;
                if (entity.getUsesCookies() == null) {
                    _tmp_7 = null;
                } else {
                    _tmp_7 = entity.getUsesCookies() ? 1 : 0;
                }
                if (_tmp_7 == null) {
                    statement.bindNull(12);
                } else {
                    statement.bindLong(12, _tmp_7);
                }
                final Integer _tmp_8;
                if (entity.getCookieRefresh() == null) {
                    _tmp_8 = null;
                } else {
                    _tmp_8 = entity.getCookieRefresh() ? 1 : 0;
                }
                if (_tmp_8 == null) {
                    statement.bindNull(13);
                } else {
                    statement.bindLong(13, _tmp_8);
                }
                // The max age is bound as a long, so values beyond int range are kept; null
                // becomes NULL.
                if (entity.getCookieMaxAgeSeconds() == null) {
                    statement.bindNull(14);
                } else {
                    statement.bindLong(14, entity.getCookieMaxAgeSeconds());
                }
            }
        };
        // Clears the whole table: there is no WHERE clause, so every vendor row goes, whatever its
        // id.
        this.__preparedStmtOfClearVendors = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                final String _query = "DELETE FROM vendors";
                return _query;
            }
        };
    }

    /**
     * Saves the whole list inside one transaction. If binding or inserting any element throws,
     * setTransactionSuccessful is skipped and endTransaction rolls back; with three vendors and a
     * failure on the second, none of the three is kept. An empty list commits an empty transaction
     * and changes nothing.
     */
    @Override
    public Object saveVendors(final List<Vendor> vendors,
            final Continuation<? super Unit> arg1) {
        return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                database.beginTransaction();
                try {
                    __insertionAdapterOfVendor.insert(vendors);
                    database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    // endTransaction runs on both success and failure, and it commits only when
                    // setTransactionSuccessful ran first.
                    database.endTransaction();
                }
            }
        }, arg1);
    }

    /**
     * Deletes all vendors in its own transaction and returns Unit once done.
     */
    @Override
    public Object clearVendors(final Continuation<? super Unit> arg0) {
        return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                // The shared statement is acquired before the transaction starts and released only
                // after it ends, in the finally block, so it goes back for reuse even when the
                // delete throws.
                final SupportSQLiteStatement _stmt = __preparedStmtOfClearVendors.acquire();
                database.beginTransaction();
                try {
                    _stmt.executeUpdateDelete();
                    database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    database.endTransaction();
                    __preparedStmtOfClearVendors.release(_stmt);
                }
            }
        }, arg0);
    }

    /**
     * Reads only the id column and keeps rows with an id below 10000: an id of 9999 is returned,
     * while 10000 and above are left out. Row order is whatever SQLite yields, since the query has
     * no ORDER BY.
     */
    @Override
    public Object getVendorIds(final Continuation<? super List<Integer>> arg0) {
        final String _sql = "SELECT vendors.id FROM vendors WHERE vendors.id < 10000";
        // The query takes no arguments, hence 0. The pooled RoomSQLiteQuery must be released after
        // use, which the finally block does.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
        return CoroutinesRoom.execute(database, false, _cancellationSignal, new Callable<List<Integer>>() {
            @Override
            public List<Integer> call() throws Exception {
                final Cursor _cursor = DBUtil.query(database, _statement, false, null);
                try {
                    // The list is sized by the cursor's row count, so appends do not regrow it.
                    final List<Integer> _result = new ArrayList<Integer>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final Integer _item;
                        // A NULL id is added to the list as null rather than 0.
                        if (_cursor.isNull(0)) {
                            _item = null;
                        } else {
                            _item = _cursor.getInt(0);
                        }
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    _cursor.close();
                    _statement.release();
                }
            }
        }, arg0);
    }

    /**
     * Loads every vendor row and rebuilds each Vendor field by field, reversing the conversions
     * done in bind; an empty table gives an empty list.
     */
    @Override
    public Object getVendors(final Continuation<? super List<Vendor>> arg0) {
        final String _sql = "SELECT * FROM vendors";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
        return CoroutinesRoom.execute(database, false, _cancellationSignal, new Callable<List<Vendor>>() {
            @Override
            public List<Vendor> call() throws Exception {
                final Cursor _cursor = DBUtil.query(database, _statement, false, null);
                try {
                    // Column indexes are looked up by name once, before the loop. Each lookup
                    // throws if the result lacks that column, so a schema that no longer matches
                    // fails here rather than returning half-filled vendors.
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
                    final int _cursorIndexOfPurposes = CursorUtil.getColumnIndexOrThrow(_cursor, "purposes");
                    final int _cursorIndexOfLegIntPurposes = CursorUtil.getColumnIndexOrThrow(_cursor, "legIntPurposes");
                    final int _cursorIndexOfFlexiblePurposes = CursorUtil.getColumnIndexOrThrow(_cursor, "flexiblePurposes");
                    final int _cursorIndexOfSpecialPurposes = CursorUtil.getColumnIndexOrThrow(_cursor, "specialPurposes");
                    final int _cursorIndexOfFeatures = CursorUtil.getColumnIndexOrThrow(_cursor, "features");
                    final int _cursorIndexOfSpecialFeatures = CursorUtil.getColumnIndexOrThrow(_cursor, "specialFeatures");
                    final int _cursorIndexOfPolicyUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "policyUrl");
                    final int _cursorIndexOfDeviceStorageDisclosureUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceStorageDisclosureUrl");
                    final int _cursorIndexOfUsesNonCookieAccess = CursorUtil.getColumnIndexOrThrow(_cursor, "usesNonCookieAccess");
                    final int _cursorIndexOfUsesCookies = CursorUtil.getColumnIndexOrThrow(_cursor, "usesCookies");
                    final int _cursorIndexOfCookieRefresh = CursorUtil.getColumnIndexOrThrow(_cursor, "cookieRefresh");
                    final int _cursorIndexOfCookieMaxAgeSeconds = CursorUtil.getColumnIndexOrThrow(_cursor, "cookieMaxAgeSeconds");
                    final List<Vendor> _result = new ArrayList<Vendor>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final Vendor _item;
                        // Each row yields a fresh Vendor filled through setters, so Vendor needs a
                        // no-argument constructor.
                        _item = new Vendor();
                        final int _tmpId;
                        // id is read with getInt and no null check, matching how bind writes it.
                        _tmpId = _cursor.getInt(_cursorIndexOfId);
                        _item.setId(_tmpId);
                        final String _tmpName;
                        if (_cursor.isNull(_cursorIndexOfName)) {
                            _tmpName = null;
                        } else {
                            _tmpName = _cursor.getString(_cursorIndexOfName);
                        }
                        _item.setName(_tmpName);
                        // A NULL list column reaches decodeIntList as null; whatever the codec
                        // returns for null is what the Vendor gets.
                        final List<Integer> _tmpPurposes;
                        final String _tmp;
                        if (_cursor.isNull(_cursorIndexOfPurposes)) {
                            _tmp = null;
                        } else {
                            _tmp = _cursor.getString(_cursorIndexOfPurposes);
                        }
                        _tmpPurposes = VendorDaoImpl.this.converters.decodeIntList(_tmp);
                        _item.setPurposes(_tmpPurposes);
                        final List<Integer> _tmpLegIntPurposes;
                        final String _tmp_1;
                        if (_cursor.isNull(_cursorIndexOfLegIntPurposes)) {
                            _tmp_1 = null;
                        } else {
                            _tmp_1 = _cursor.getString(_cursorIndexOfLegIntPurposes);
                        }
                        _tmpLegIntPurposes = VendorDaoImpl.this.converters.decodeIntList(_tmp_1);
                        _item.setLegIntPurposes(_tmpLegIntPurposes);
                        final List<Integer> _tmpFlexiblePurposes;
                        final String _tmp_2;
                        if (_cursor.isNull(_cursorIndexOfFlexiblePurposes)) {
                            _tmp_2 = null;
                        } else {
                            _tmp_2 = _cursor.getString(_cursorIndexOfFlexiblePurposes);
                        }
                        _tmpFlexiblePurposes = VendorDaoImpl.this.converters.decodeIntList(_tmp_2);
                        _item.setFlexiblePurposes(_tmpFlexiblePurposes);
                        final List<Integer> _tmpSpecialPurposes;
                        final String _tmp_3;
                        if (_cursor.isNull(_cursorIndexOfSpecialPurposes)) {
                            _tmp_3 = null;
                        } else {
                            _tmp_3 = _cursor.getString(_cursorIndexOfSpecialPurposes);
                        }
                        _tmpSpecialPurposes = VendorDaoImpl.this.converters.decodeIntList(_tmp_3);
                        _item.setSpecialPurposes(_tmpSpecialPurposes);
                        final List<Integer> _tmpFeatures;
                        final String _tmp_4;
                        if (_cursor.isNull(_cursorIndexOfFeatures)) {
                            _tmp_4 = null;
                        } else {
                            _tmp_4 = _cursor.getString(_cursorIndexOfFeatures);
                        }
                        _tmpFeatures = VendorDaoImpl.this.converters.decodeIntList(_tmp_4);
                        _item.setFeatures(_tmpFeatures);
                        final List<Integer> _tmpSpecialFeatures;
                        final String _tmp_5;
                        if (_cursor.isNull(_cursorIndexOfSpecialFeatures)) {
                            _tmp_5 = null;
                        } else {
                            _tmp_5 = _cursor.getString(_cursorIndexOfSpecialFeatures);
                        }
                        _tmpSpecialFeatures = VendorDaoImpl.this.converters.decodeIntList(_tmp_5);
                        _item.setSpecialFeatures(_tmpSpecialFeatures);
                        final String _tmpPolicyUrl;
                        if (_cursor.isNull(_cursorIndexOfPolicyUrl)) {
                            _tmpPolicyUrl = null;
                        } else {
                            _tmpPolicyUrl = _cursor.getString(_cursorIndexOfPolicyUrl);
                        }
                        _item.setPolicyUrl(_tmpPolicyUrl);
                        final String _tmpDeviceStorageDisclosureUrl;
                        if (_cursor.isNull(_cursorIndexOfDeviceStorageDisclosureUrl)) {
                            _tmpDeviceStorageDisclosureUrl = null;
                        } else {
                            _tmpDeviceStorageDisclosureUrl = _cursor.getString(_cursorIndexOfDeviceStorageDisclosureUrl);
                        }
                        _item.setDeviceStorageDisclosureUrl(_tmpDeviceStorageDisclosureUrl);
                        // Any nonzero stored value decodes as true: a stored 1 or 2 gives true, 0
                        // gives false, and NULL gives null.
                        final Boolean _tmpUsesNonCookieAccess;
                        final Integer _tmp_6;
                        if (_cursor.isNull(_cursorIndexOfUsesNonCookieAccess)) {
                            _tmp_6 = null;
                        } else {
                            _tmp_6 = _cursor.getInt(_cursorIndexOfUsesNonCookieAccess);
                        }
                        if (_tmp_6 == null) {
                            _tmpUsesNonCookieAccess = null;
                        } else {
                            _tmpUsesNonCookieAccess = _tmp_6 != 0;
                        }
                        _item.setUsesNonCookieAccess(_tmpUsesNonCookieAccess);
                        final Boolean _tmpUsesCookies;
                        final Integer _tmp_7;
                        if (_cursor.isNull(_cursorIndexOfUsesCookies)) {
                            _tmp_7 = null;
                        } else {
                            _tmp_7 = _cursor.getInt(_cursorIndexOfUsesCookies);
                        }
                        if (_tmp_7 == null) {
                            _tmpUsesCookies = null;
                        } else {
                            _tmpUsesCookies = _tmp_7 != 0;
                        }
                        _item.setUsesCookies(_tmpUsesCookies);
                        final Boolean _tmpCookieRefresh;
                        final Integer _tmp_8;
                        if (_cursor.isNull(_cursorIndexOfCookieRefresh)) {
                            _tmp_8 = null;
                        } else {
                            _tmp_8 = _cursor.getInt(_cursorIndexOfCookieRefresh);
                        }
                        if (_tmp_8 == null) {
                            _tmpCookieRefresh = null;
                        } else {
                            _tmpCookieRefresh = _tmp_8 != 0;
                        }
                        _item.setCookieRefresh(_tmpCookieRefresh);
                        final Long _tmpCookieMaxAgeSeconds;
                        if (_cursor.isNull(_cursorIndexOfCookieMaxAgeSeconds)) {
                            _tmpCookieMaxAgeSeconds = null;
                        } else {
                            // Read with getLong to mirror the long bind in the insert adapter.
                            _tmpCookieMaxAgeSeconds = _cursor.getLong(_cursorIndexOfCookieMaxAgeSeconds);
                        }
                        _item.setCookieMaxAgeSeconds(_tmpCookieMaxAgeSeconds);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    _cursor.close();
                    _statement.release();
                }
            }
        }, arg0);
    }

    /**
     * Returns an empty list; the only converter this class uses is the IntListCodec held in the
     * converters field.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
