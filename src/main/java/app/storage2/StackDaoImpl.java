/*
 * Stores and loads Stack records in a Room database through three suspending entry points that
 * hand their work to CoroutinesRoom. A save turns two integer lists into text with IntListCodec
 * and the language map into text with TranslationMapCodec, then writes each entity with one INSERT
 * OR REPLACE. A read runs SELECT * and sends the same three columns back through the same codecs,
 * so encoding and decoding must stay paired. Clearing deletes every row. The adapter and delete
 * statement are built once in the constructor and reused.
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

import app.consent3.IntListCodec;
import app.consent3.TranslationMapCodec;

import com.selmemex.mobilesdk.model.Stack;
import com.selmemex.mobilesdk.model.Translation;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;

/**
 * Room DAO for the stacks table, in the form of the other DAOs: transactional writes and
 * name-based column mapping on reads. The list and map columns are stored as JSON text.
 */
public final class StackDaoImpl implements StackStore {
    /**
     * Every query and transaction runs against this database, and the adapter and shared statement
     * below are bound to it.
     */
    private final RoomDatabase database;

    /**
     * Compiles the six-column insert once and reuses it for each Stack in a batch.
     */
    private final EntityInsertionAdapter<Stack> __insertionAdapterOfStack;

    /**
     * The purposes and specialFeatures columns share this one codec on both the write and the read
     * path.
     */
    private final IntListCodec intListCodec = new IntListCodec();
    /**
     * Used by bind() and by the read loop alike, so a saved language map is decoded by the same
     * code that encoded it.
     */
    private final TranslationMapCodec translationMapCodec = new TranslationMapCodec();

    /**
     * Wraps one reusable compiled DELETE, so each use must pair acquire with release.
     */
    private final SharedSQLiteStatement __preparedStmtOfClearStacks;

    public StackDaoImpl(final RoomDatabase database) {
        this.database = database;
        this.__insertionAdapterOfStack = new EntityInsertionAdapter<Stack>(database) {
            @Override
            public String createQuery() {
                // With INSERT OR REPLACE, saving a Stack that clashes on a uniqueness constraint
                // replaces the old row instead of failing. The six placeholders follow this column
                // order: id, purposes, specialFeatures, name, description, languageMap.
                return "INSERT OR REPLACE INTO `stacks` (`id`,`purposes`,`specialFeatures`,`name`,`description`,`languageMap`) VALUES (?,?,?,?,?,?)";
            }

            @Override
            public void bind(final SupportSQLiteStatement statement, final Stack entity) {
                // The int id is widened to long and, as a primitive, needs no null check.
                statement.bindLong(1, entity.getId());
                // The list is encoded to text before binding, and a null result becomes SQL NULL
                // because bindString does not take null.
                final String _tmpPurposes = intListCodec.encodeIntList(entity.getPurposes());
                if (_tmpPurposes == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, _tmpPurposes);
                }
                // Same step as for purposes, bound at position 3 to match the column list.
                final String _tmpSpecialFeatures = intListCodec.encodeIntList(entity.getSpecialFeatures());
                if (_tmpSpecialFeatures == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, _tmpSpecialFeatures);
                }
                // Plain nullable strings at positions 4 and 5 are bound as SQL NULL when absent.
                if (entity.getName() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, entity.getName());
                }
                if (entity.getDescription() == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, entity.getDescription());
                }
                // The language map goes last, at position 6, and is encoded by the shared codec.
                final String _tmpLanguageMap = translationMapCodec.encodeTranslations(entity.getLanguageMap());
                if (_tmpLanguageMap == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, _tmpLanguageMap);
                }
            }
        };
        this.__preparedStmtOfClearStacks = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                final String _query = "DELETE FROM stacks";
                return _query;
            }
        };
    }

    @Override
    public Object saveStacks(final List<Stack> stacks, final Continuation<? super Unit> arg1) {
        // The true flag runs the callable in Room's transaction context, and the caller suspends
        // until it returns.
        return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                // One transaction around the batch means a failure on any element skips
                // setTransactionSuccessful, and endTransaction then rolls back every row already
                // inserted.
                database.beginTransaction();
                try {
                    // Runs the cached statement once per Stack, so an empty list inserts nothing
                    // but still commits.
                    __insertionAdapterOfStack.insert(stacks);
                    database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    database.endTransaction();
                }
            }
        }, arg1);
    }

    @Override
    public Object clearStacks(final Continuation<? super Unit> arg0) {
        return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                // Acquired before the transaction begins and released in the finally block after
                // it ends, so the statement is returned even when the delete throws.
                final SupportSQLiteStatement _stmt = __preparedStmtOfClearStacks.acquire();
                database.beginTransaction();
                try {
                    _stmt.executeUpdateDelete();
                    database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    database.endTransaction();
                    __preparedStmtOfClearStacks.release(_stmt);
                }
            }
        }, arg0);
    }

    @Override
    public Object getStacks(final Continuation<? super List<Stack>> arg0) {
        // SELECT * gives columns in table order, so positions are resolved by name below.
        final String _sql = "SELECT * FROM stacks";
        // Takes no bind arguments, and the pooled object is released in the finally block after
        // the cursor is closed.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        // Lets cancelling the calling coroutine cancel the running query.
        final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
        return CoroutinesRoom.execute(database, false, _cancellationSignal, new Callable<List<Stack>>() {
            @Override
            public List<Stack> call() throws Exception {
                final Cursor _cursor = DBUtil.query(database, _statement, false, null);
                try {
                    // Each lookup throws if its column is missing, so a schema without any of
                    // these six names fails before a row is read.
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfPurposes = CursorUtil.getColumnIndexOrThrow(_cursor, "purposes");
                    final int _cursorIndexOfSpecialFeatures = CursorUtil.getColumnIndexOrThrow(_cursor, "specialFeatures");
                    final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
                    final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
                    final int _cursorIndexOfLanguageMap = CursorUtil.getColumnIndexOrThrow(_cursor, "languageMap");
                    // Sized to the row count, so an empty table yields an empty list, never null.
                    final List<Stack> _result = new ArrayList<Stack>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final Stack _item;
                        final int _tmpId;
                        _tmpId = _cursor.getInt(_cursorIndexOfId);
                        final String _tmpPurposesText;
                        // A NULL column becomes null text, and that null is what the codec
                        // receives on the next step.
                        if (_cursor.isNull(_cursorIndexOfPurposes)) {
                            _tmpPurposesText = null;
                        } else {
                            _tmpPurposesText = _cursor.getString(_cursorIndexOfPurposes);
                        }
                        // Decodes with the same codec bind() used, so the list a Stack was saved
                        // with is rebuilt from its stored text.
                        final List<Integer> _tmpPurposes = intListCodec.decodeIntList(_tmpPurposesText);
                        final String _tmpSpecialFeaturesText;
                        if (_cursor.isNull(_cursorIndexOfSpecialFeatures)) {
                            _tmpSpecialFeaturesText = null;
                        } else {
                            _tmpSpecialFeaturesText = _cursor.getString(_cursorIndexOfSpecialFeatures);
                        }
                        final List<Integer> _tmpSpecialFeatures = intListCodec.decodeIntList(_tmpSpecialFeaturesText);
                        final String _tmpName;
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
                        final String _tmpLanguageMapText;
                        if (_cursor.isNull(_cursorIndexOfLanguageMap)) {
                            _tmpLanguageMapText = null;
                        } else {
                            _tmpLanguageMapText = _cursor.getString(_cursorIndexOfLanguageMap);
                        }
                        // The map column is read and decoded like the two list columns, with the
                        // other codec.
                        final Map<String, Translation> _tmpLanguageMap = translationMapCodec.decodeTranslations(_tmpLanguageMapText);
                        // Constructor arguments follow the same order as the insert's
                        // placeholders.
                        _item = new Stack(_tmpId,_tmpPurposes,_tmpSpecialFeatures,_tmpName,_tmpDescription,_tmpLanguageMap);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    // The cursor is closed before the query object is released, on success and on
                    // exception alike.
                    _cursor.close();
                    _statement.release();
                }
            }
        }, arg0);
    }

    /**
     * Returns an immutable empty list.
     */
    public static List<Class<?>> getRequiredConverters() {
        // The codecs are created here directly, not registered with the database.
        return Collections.emptyList();
    }
}
