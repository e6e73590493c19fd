/*
 * Keeps log entries in the log_data table through Room. insertLog adds one entry with INSERT OR
 * REPLACE, getLogs reads every entry back, and saveLog deletes the rows whose timestamp matches
 * the given entry. Each LogData field maps to one column in a fixed order, and the consent request
 * is stored as a string written and parsed by DataRequestCodec. Every public method takes a
 * Continuation and runs through CoroutinesRoom. The two writes open explicit transactions, and the
 * read can be cancelled.
 */
package app.storage2;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.RoomDatabase;

import com.selmemex.mobilesdk.model.LogData;
import com.selmemex.mobilesdk.model.TCStringDataRequest;

import app.consent3.DataRequestCodec;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import kotlin.Unit;

import androidx.sqlite.db.SupportSQLiteStatement;

import kotlin.coroutines.Continuation;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

public final class LogDataDao implements LogDataStore {
    
    /**
     * Used by both the insert binding and getLogs, so consentData is written and read back in one
     * format.
     */
    private final DataRequestCodec codec = new DataRequestCodec();
    
    private final RoomDatabase database;
    /**
     * Built once in the constructor; Room prepares its statement once and reuses it on each
     * insert.
     */
    private final EntityInsertionAdapter<LogData> insertionAdapter;

    /**
     * Used only by saveLog. It matches rows by timestamp alone, so every row with that timestamp
     * is deleted.
     */
    private final EntityDeletionOrUpdateAdapter<LogData> deleteAdapter;

    public LogDataDao(RoomDatabase database) {
        this.database = database;
        insertionAdapter = new EntityInsertionAdapter<LogData>(database) {
            @Override
            public void bind(SupportSQLiteStatement statement, LogData entity) {

                // Positions 1 to 12 must follow the column list in createQuery. Each nullable
                // getter is checked, and SQL NULL is bound when it returns null.
                if (entity.getAuditId() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, entity.getAuditId());
                }
                if (entity.getDeviceType() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, entity.getDeviceType());
                }
                // The consent request goes in as one encoded string; a null encoding becomes SQL
                // NULL.
                final String _tmp = codec.encodeRequest(entity.getConsentData());
                if (_tmp == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, _tmp);
                }
                // configVersion is a nullable integer and is bound as a long when it is set.
                if (entity.getConfigVersion() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindLong(4, entity.getConfigVersion());
                }
                if (entity.getOsFamily() == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, entity.getOsFamily());
                }
                if (entity.getConsentString() == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, entity.getConsentString());
                }
                if (entity.getCustomConsentString() == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindString(7, entity.getCustomConsentString());
                }
                if (entity.getLibraryVersion() == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindString(8, entity.getLibraryVersion());
                }
                if (entity.getEventOrigin() == null) {
                    statement.bindNull(9);
                } else {
                    statement.bindString(9, entity.getEventOrigin());
                }
                if (entity.getAppId() == null) {
                    statement.bindNull(10);
                } else {
                    statement.bindString(10, entity.getAppId());
                }
                if (entity.getEventName() == null) {
                    statement.bindNull(11);
                } else {
                    statement.bindString(11, entity.getEventName());
                }
                
                // timestamp is a primitive long, so it is always bound; it is also the column
                // deleteAdapter matches on.
                statement.bindLong(12, entity.getTimestamp());
            }

            @Override
            public String createQuery() {
                // OR REPLACE: a row that clashes on a unique key is removed and replaced instead
                // of failing the insert.
                return "INSERT OR REPLACE INTO `log_data` (`auditId`,`deviceType`,`consentData`,`configVersion`,`osFamily`,`consentString`,`customConsentString`,`libraryVersion`,`eventOrigin`,`appId`,`eventName`,`timestamp`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
            }
        };
        deleteAdapter = new EntityDeletionOrUpdateAdapter<LogData>(database) {
            @Override
            public void bind(SupportSQLiteStatement statement, LogData entity) {
               
                // Only the timestamp is bound, to the single WHERE placeholder; the entry's other
                // fields play no part in the delete.
                statement.bindLong(1, entity.getTimestamp());
            }

            @Override
            public String createQuery() {
                // Equal timestamps are the match rule, so two entries with the same timestamp are
                // deleted together.
                return "DELETE FROM `log_data` WHERE `timestamp` = ?";
            }
        };
        // Update adapter; created but not kept by this DAO.
        new EntityDeletionOrUpdateAdapter<LogData>(database) {
            @Override
            public void bind(SupportSQLiteStatement statement, LogData entity) {
                if (entity.getAuditId() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, entity.getAuditId());
                }
                if (entity.getDeviceType() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, entity.getDeviceType());
                }
                final String _tmp = codec.encodeRequest(entity.getConsentData());
                if (_tmp == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, _tmp);
                }
                if (entity.getConfigVersion() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindLong(4, entity.getConfigVersion());
                }
                if (entity.getOsFamily() == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, entity.getOsFamily());
                }
                if (entity.getConsentString() == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, entity.getConsentString());
                }
                if (entity.getCustomConsentString() == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindString(7, entity.getCustomConsentString());
                }
                if (entity.getLibraryVersion() == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindString(8, entity.getLibraryVersion());
                }
                if (entity.getEventOrigin() == null) {
                    statement.bindNull(9);
                } else {
                    statement.bindString(9, entity.getEventOrigin());
                }
                if (entity.getAppId() == null) {
                    statement.bindNull(10);
                } else {
                    statement.bindString(10, entity.getAppId());
                }
                if (entity.getEventName() == null) {
                    statement.bindNull(11);
                } else {
                    statement.bindString(11, entity.getEventName());
                }
                statement.bindLong(12, entity.getTimestamp());

                statement.bindLong(13, entity.getTimestamp());
            }
            @Override
            public String createQuery() {
                return "UPDATE OR ABORT `log_data` SET `auditId` = ?,`deviceType` = ?,`consentData` = ?,`configVersion` = ?,`osFamily` = ?,`consentString` = ?,`customConsentString` = ?,`libraryVersion` = ?,`eventOrigin` = ?,`appId` = ?,`eventName` = ?,`timestamp` = ? WHERE `timestamp` = ?";
            }
        };
        new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                final String query = "DELETE FROM log_data";
                return query;
            }
        };
    }

    /**
     * Reports no extra Room type converters, because consentData is handled by the codec field.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }

    @Override
    public Object getLogs(Continuation<? super List<LogData>> cont) {
        // No WHERE or ORDER BY: every row comes back in whatever order SQLite yields, so callers
        // cannot count on insertion order.
        final String _sql = "SELECT * FROM log_data";
        final int _argCount = 0;
        // Takes zero bind arguments; the query is released in the callable's finally after the
        // cursor closes.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
        // Lets a cancelled coroutine abort the query while it runs.
        CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
        // false marks this as a plain read rather than transactional work; the Object returned is
        // the list or the coroutine suspension marker.
        return CoroutinesRoom.execute(this.database, false, _cancellationSignal,new Callable<List<LogData>>() {
            @Override
            public List<LogData> call() {
                final Cursor _cursor = DBUtil.query(database, _statement, false, null);
                try {
                    // Column indexes are looked up by name once per query, so the loop does not
                    // depend on the table's column order; a missing column throws.
                    final int _cursorIndexOfAuditId = CursorUtil.getColumnIndexOrThrow(_cursor, "auditId");
                    final int _cursorIndexOfDeviceType = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceType");
                    final int _cursorIndexOfConsentData = CursorUtil.getColumnIndexOrThrow(_cursor, "consentData");
                    final int _cursorIndexOfConfigVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "configVersion");
                    final int _cursorIndexOfOsFamily = CursorUtil.getColumnIndexOrThrow(_cursor, "osFamily");
                    final int _cursorIndexOfConsentString = CursorUtil.getColumnIndexOrThrow(_cursor, "consentString");
                    final int _cursorIndexOfCustomConsentString = CursorUtil.getColumnIndexOrThrow(_cursor, "customConsentString");
                    final int _cursorIndexOfLibraryVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "libraryVersion");
                    final int _cursorIndexOfEventOrigin = CursorUtil.getColumnIndexOrThrow(_cursor, "eventOrigin");
                    final int _cursorIndexOfAppId = CursorUtil.getColumnIndexOrThrow(_cursor, "appId");
                    final int _cursorIndexOfEventName = CursorUtil.getColumnIndexOrThrow(_cursor, "eventName");
                    final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
                    // Sized to the row count up front; an empty table gives an empty list, never
                    // null.
                    final List<LogData> _result = new ArrayList<LogData>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final String _tmpAuditId;
                        // A text column reads as null when it holds SQL NULL and as a string
                        // otherwise; the same pattern repeats for each nullable column below.
                        if (_cursor.isNull(_cursorIndexOfAuditId)) {
                            _tmpAuditId = null;
                        } else {
                            _tmpAuditId = _cursor.getString(_cursorIndexOfAuditId);
                        }
                        final String _tmpDeviceType;
                        if (_cursor.isNull(_cursorIndexOfDeviceType)) {
                            _tmpDeviceType = null;
                        } else {
                            _tmpDeviceType = _cursor.getString(_cursorIndexOfDeviceType);
                        }
                        final String _tmp;
                        if (_cursor.isNull(_cursorIndexOfConsentData)) {
                            _tmp = null;
                        } else {
                            _tmp = _cursor.getString(_cursorIndexOfConsentData);
                        }
                        final TCStringDataRequest _tmpConsentData;
                        // parseRequest receives null when consentData is NULL, and whatever it
                        // returns goes into the entry unchanged.
                        _tmpConsentData = codec.parseRequest(_tmp);
                        final Integer _tmpConfigVersion;
                        // Read into a boxed Integer so that a NULL column stays null.
                        if (_cursor.isNull(_cursorIndexOfConfigVersion)) {
                            _tmpConfigVersion = null;
                        } else {
                            _tmpConfigVersion = _cursor.getInt(_cursorIndexOfConfigVersion);
                        }
                        final String _tmpOsFamily;
                        if (_cursor.isNull(_cursorIndexOfOsFamily)) {
                            _tmpOsFamily = null;
                        } else {
                            _tmpOsFamily = _cursor.getString(_cursorIndexOfOsFamily);
                        }
                        final String _tmpConsentString;
                        if (_cursor.isNull(_cursorIndexOfConsentString)) {
                            _tmpConsentString = null;
                        } else {
                            _tmpConsentString = _cursor.getString(_cursorIndexOfConsentString);
                        }
                        final String _tmpCustomConsentString;
                        if (_cursor.isNull(_cursorIndexOfCustomConsentString)) {
                            _tmpCustomConsentString = null;
                        } else {
                            _tmpCustomConsentString = _cursor.getString(_cursorIndexOfCustomConsentString);
                        }
                        final String _tmpLibraryVersion;
                        if (_cursor.isNull(_cursorIndexOfLibraryVersion)) {
                            _tmpLibraryVersion = null;
                        } else {
                            _tmpLibraryVersion = _cursor.getString(_cursorIndexOfLibraryVersion);
                        }
                        final String _tmpEventOrigin;
                        if (_cursor.isNull(_cursorIndexOfEventOrigin)) {
                            _tmpEventOrigin = null;
                        } else {
                            _tmpEventOrigin = _cursor.getString(_cursorIndexOfEventOrigin);
                        }
                        final String _tmpAppId;
                        if (_cursor.isNull(_cursorIndexOfAppId)) {
                            _tmpAppId = null;
                        } else {
                            _tmpAppId = _cursor.getString(_cursorIndexOfAppId);
                        }
                        final String _tmpEventName;
                        if (_cursor.isNull(_cursorIndexOfEventName)) {
                            _tmpEventName = null;
                        } else {
                            _tmpEventName = _cursor.getString(_cursorIndexOfEventName);
                        }
                        final long _tmpTimestamp;
                        // Read without a null check, matching the primitive long that is bound on
                        // insert.
                        _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp);
                        // Arguments are passed in the same order as the insert's columns, from
                        // auditId to timestamp.
                        _result.add(new LogData(_tmpAuditId,_tmpDeviceType,_tmpConsentData,_tmpConfigVersion,_tmpOsFamily,_tmpConsentString,_tmpCustomConsentString,_tmpLibraryVersion,_tmpEventOrigin,_tmpAppId,_tmpEventName,_tmpTimestamp));
                    }
                    return _result;
                }
                finally {
                    // The cursor and the query are freed even when reading a row throws.
                    _cursor.close();
                    _statement.release();
                }
            }
        },cont);
    }

    @Override
    public Object insertLog(LogData logData, Continuation<? super Long> cont) {
        // true runs this callable as transactional write work in Room.
        return CoroutinesRoom.execute(this.database, true, new Callable<Long>() {
            @Override
            public Long call() {
                database.beginTransaction();

                try {
                    // insertAndReturnId gives the rowid of the inserted row, which is the Long
                    // handed to the coroutine.
                    long _result = insertionAdapter.insertAndReturnId(logData);
                    // Marked successful only after the insert returns; if the insert throws,
                    // endTransaction rolls it back.
                    database.setTransactionSuccessful();
                    return _result;
                } finally {
                    database.endTransaction();
                }
            }
        },cont);
    }

    @Override
    public Object saveLog(LogData logData, Continuation<? super Unit> continuation) {
        // Runs as transactional write work, with its own explicit transaction inside.
        return CoroutinesRoom.execute(this.database, true, new Callable<Unit>() {
             @Override public Unit call() {
            database.beginTransaction();
            try {
                // saveLog stores nothing: handle deletes every row whose timestamp equals
                // logData's, and the row count it returns is dropped.
                deleteAdapter.handle(logData);
                database.setTransactionSuccessful();
                return Unit.INSTANCE;
            } finally {
                // Always ends the transaction; if setTransactionSuccessful did not run, the delete
                // is rolled back.
                database.endTransaction();
            }
        }},continuation);
    }
}
