/*
 * Reads and writes SpecialFeature rows in the special_features table through Room, with three
 * suspend operations. saveSpecialFeatures upserts a list atomically. clearSpecialFeatures wipes
 * the table with a reusable compiled DELETE. getSpecialFeatures loads every row and rebuilds
 * SpecialFeature objects. The languageMap column passes through a single TranslationMapCodec,
 * encoding on write and decoding on read, so those two methods must remain inverses or stored
 * translations will not load back the same.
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

import app.consent3.TranslationMapCodec;

import com.selmemex.mobilesdk.model.SpecialFeature;
import com.selmemex.mobilesdk.model.Translation;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;

/**
 * Room DAO for the special_features table, in the form of the other DAOs: transactional writes and
 * name-based column mapping on reads. The list and map columns are stored as JSON text.
 */
public final class SpecialFeatureDaoImpl implements SpecialFeatureStore {
    /**
     * The database through which every operation is dispatched and every write is wrapped in a
     * transaction.
     */
    private final RoomDatabase database;

    /**
     * Compiles the upsert once and binds each SpecialFeature into it; inserting a list runs it
     * once per element.
     */
    private final EntityInsertionAdapter<SpecialFeature> __insertionAdapterOfSpecialFeature;

    /**
     * One codec instance used by both bind and getSpecialFeatures for the languageMap text in
     * column 5.
     */
    private final TranslationMapCodec translationMapCodec = new TranslationMapCodec();

    /**
     * Reusable DELETE statement. Each acquire needs a matching release, which clearSpecialFeatures
     * does in its finally block.
     */
    private final SharedSQLiteStatement __preparedStmtOfClearSpecialFeatures;

    public SpecialFeatureDaoImpl(final RoomDatabase database) {
        this.database = database;
        this.__insertionAdapterOfSpecialFeature = new EntityInsertionAdapter<SpecialFeature>(database) {
            @Override
            public String createQuery() {
                // OR REPLACE makes a conflicting row on a unique key get deleted and rewritten, so
                // repeating a save with the same special features updates them instead of raising
                // a constraint error.
                return "INSERT OR REPLACE INTO `special_features` (`id`,`name`,`description`,`descriptionLegal`,`languageMap`) VALUES (?,?,?,?,?)";
            }

            @Override
            public void bind(final SupportSQLiteStatement statement, final SpecialFeature entity) {
                // Bind positions are 1-based and follow the column order above: 1 id, 2 name, 3
                // description, 4 descriptionLegal, 5 languageMap.
                statement.bindLong(1, entity.getId());
                // A missing value is bound as SQL NULL, which the read path turns back into null.
                if (entity.getName() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, entity.getName());
                }
                if (entity.getDescription() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, entity.getDescription());
                }
                if (entity.getDescriptionLegal() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, entity.getDescriptionLegal());
                }
                // A null result from the codec leaves column 5 as NULL.
                final String _tmpLanguageMap = translationMapCodec.encodeTranslations(entity.getLanguageMap());
                if (_tmpLanguageMap == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, _tmpLanguageMap);
                }
            }
        };
        this.__preparedStmtOfClearSpecialFeatures = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                // With no WHERE clause, the statement deletes all special features.
                final String _query = "DELETE FROM special_features";
                return _query;
            }
        };
    }

    @Override
    public Object saveSpecialFeatures(final List<SpecialFeature> specialFeatures, final Continuation<? super Unit> arg1) {
        // The true flag runs this as a transactional write in Room.
        return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                // When insert throws, the transaction is never marked successful and
                // endTransaction rolls it back. With four special features where the last fails,
                // the table is left as it was.
                database.beginTransaction();
                try {
                    __insertionAdapterOfSpecialFeature.insert(specialFeatures);
                    database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    database.endTransaction();
                }
            }
        }, arg1);
    }

    @Override
    public Object clearSpecialFeatures(final Continuation<? super Unit> arg0) {
        return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                // Acquired before the transaction begins so that the finally block returns it even
                // if the delete throws.
                final SupportSQLiteStatement _stmt = __preparedStmtOfClearSpecialFeatures.acquire();
                database.beginTransaction();
                try {
                    // The count of removed rows is dropped, and an empty table clears without
                    // error.
                    _stmt.executeUpdateDelete();
                    database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    database.endTransaction();
                    __preparedStmtOfClearSpecialFeatures.release(_stmt);
                }
            }
        }, arg0);
    }

    @Override
    public Object getSpecialFeatures(final Continuation<? super List<SpecialFeature>> arg0) {
        final String _sql = "SELECT * FROM special_features";
        // The query has no placeholders, so the argument count is 0.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        // Given to CoroutinesRoom.execute, which cancels it when the calling coroutine is
        // cancelled.
        final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
        // The false flag makes this a read that runs outside a transaction.
        return CoroutinesRoom.execute(database, false, _cancellationSignal, new Callable<List<SpecialFeature>>() {
            @Override
            public List<SpecialFeature> call() throws Exception {
                final Cursor _cursor = DBUtil.query(database, _statement, false, null);
                try {
                    // Indexes are looked up by column name once, ahead of the loop, so the column
                    // order of SELECT * does not matter. An absent column throws.
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
                    final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
                    final int _cursorIndexOfDescriptionLegal = CursorUtil.getColumnIndexOrThrow(_cursor, "descriptionLegal");
                    final int _cursorIndexOfLanguageMap = CursorUtil.getColumnIndexOrThrow(_cursor, "languageMap");
                    // Capacity comes from the row count. An empty table gives an empty list, never
                    // null.
                    final List<SpecialFeature> _result = new ArrayList<SpecialFeature>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final SpecialFeature _item;
                        final int _tmpId;
                        // The id is read as an int though it was bound as a long.
                        _tmpId = _cursor.getInt(_cursorIndexOfId);
                        final String _tmpName;
                        // Testing isNull first keeps an SQL NULL as null instead of calling
                        // getString on it.
                        if (_cursor.isNull(_cursorIndexOfName)) {
                            _tmpName = null;
                        } else {
                            _tmpName = _cursor.getString(_cursorIndexOfName);
                        }
                        final String _tmpDescription;
                        if (_cursor.isNull(_cursorIndexOfDescription)) {
                            _tmpDescription = null;
                        } else {
                            _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
                        }
                        final String _tmpDescriptionLegal;
                        if (_cursor.isNull(_cursorIndexOfDescriptionLegal)) {
                            _tmpDescriptionLegal = null;
                        } else {
                            _tmpDescriptionLegal = _cursor.getString(_cursorIndexOfDescriptionLegal);
                        }
                        final String _tmpLanguageMapText;
                        if (_cursor.isNull(_cursorIndexOfLanguageMap)) {
                            _tmpLanguageMapText = null;
                        } else {
                            _tmpLanguageMapText = _cursor.getString(_cursorIndexOfLanguageMap);
                        }
                        // The possibly null text goes to decodeTranslations, which undoes the
                        // encoding done in bind.
                        final Map<String, Translation> _tmpLanguageMap = translationMapCodec.decodeTranslations(_tmpLanguageMapText);
                        _item = new SpecialFeature(_tmpId,_tmpName,_tmpDescription,_tmpDescriptionLegal,_tmpLanguageMap);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    // The cursor and the pooled query are both freed whether the loop finishes or
                    // throws.
                    _cursor.close();
                    _statement.release();
                }
            }
        }, arg0);
    }

    public static List<Class<?>> getRequiredConverters() {
        // The codecs are created here directly, not registered with the database.
        return Collections.emptyList();
    }
}
