/*
 * Wraps an Android SQLiteDatabase and forwards transaction, SQL execution, preference upsert and
 * query calls to it. Queries are run through rawQueryWithFactory with a CursorFactory built from
 * the SupportSQLiteQuery, and EMPTY_ARGS is passed as the selection arguments. A transaction needs
 * beginTransaction, then setTransactionSuccessful, then endTransaction.
 */
package app.database;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import androidx.sqlite.db.SimpleSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteQuery;

import java.io.Closeable;

public final class DatabaseWrapper implements Closeable {
    public final SQLiteDatabase database;

    /**
     * One shared empty array, passed as the selection arguments to every raw query.
     */
    public static final String[] EMPTY_ARGS = new String[]{};

    public final void beginTransaction() {
        database.beginTransaction();
    }

    public final void endTransaction() {
        SQLiteDatabase db = database;
        db.endTransaction();
    }

    @Override
    public final void close() {
        database.close();
    }

    public final void execSql(String str) {
        database.execSQL(str);
    }

    public final void insertOrReplacePreference(Object[] args) {
        // The @key and @long_value parameters are bound by position, so args must hold the key
        // first and the long value second.
        database.execSQL("INSERT OR REPLACE INTO `Preference` (`key`, `long_value`) VALUES (@key, @long_value)", args);
    }

    public final String getPath() {
        return database.getPath();
    }

    public final Cursor queryByKey(String key) {
        // The string given here becomes the whole SQL text of the query, with no bind arguments.
        SimpleSQLiteQuery queryArgs = new SimpleSQLiteQuery(key, null);
        return query(queryArgs);
    }

    public final Cursor query(SupportSQLiteQuery query) {
        return database.rawQueryWithFactory(new CursorFactory(query),
                query.getSql(),
                EMPTY_ARGS,
                null);
    }

    public final void setTransactionSuccessful() {
        database.setTransactionSuccessful();
    }


    public DatabaseWrapper(SQLiteDatabase db) {
        super();
        this.database = db;
    }
}
