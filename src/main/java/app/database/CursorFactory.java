package app.database;

import android.database.Cursor;
import android.database.sqlite.SQLiteCursor;
import android.database.sqlite.SQLiteCursorDriver;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteQuery;

import androidx.sqlite.db.SupportSQLiteQuery;

/**
 * Binds the query's own arguments to the compiled statement, then builds a plain cursor over it.
 */
public final class CursorFactory implements SQLiteDatabase.CursorFactory {
    public final SupportSQLiteQuery query;

    public CursorFactory(SupportSQLiteQuery query) {
        this.query = query;
    }

    @Override
    public Cursor newCursor(SQLiteDatabase db, SQLiteCursorDriver driver, String editTable, SQLiteQuery program) {
        query.bindTo(new StatementBinder(program));
        return new SQLiteCursor(driver, editTable, program);
    }
}
