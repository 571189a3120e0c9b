/*
 * Adapts an Android SQLiteProgram to the androidx SupportSQLiteProgram interface, and each bind,
 * clear and close call is passed straight to the wrapped program. Bind indices follow SQLite's
 * rule and start at 1.
 */
package app.database;

import android.database.sqlite.SQLiteProgram;

import androidx.sqlite.db.SupportSQLiteProgram;

public class StatementBinder implements SupportSQLiteProgram {
    public final SQLiteProgram program;

    public final void bindBlob(int i, byte[] bytes) {
        SQLiteProgram sqliteProgram = program;
        sqliteProgram.bindBlob(i, bytes);
    }

    public final void bindDouble(int i, double d) {
        SQLiteProgram sqliteProgram = program;
        sqliteProgram.bindDouble(i, d);
    }

    @Override
    public final void close() {
        SQLiteProgram sqliteProgram = program;
        // Closing releases the wrapped program, so the binder should not be bound again
        // afterwards.
        sqliteProgram.close();
    }

    public final void bindLong(int i, long j) {
        SQLiteProgram sqliteProgram = program;
        sqliteProgram.bindLong(i, j);
    }



    public final void bindNull(int i) {
        program.bindNull(i);
    }

    public final void bindString(int i, String str) {
        SQLiteProgram sqliteProgram = program;
        sqliteProgram.bindString(i, str);
    }

    @Override
    public final void clearBindings() {
        // Clears every bound value, so the program can be bound again for another run.
        program.clearBindings();
    }



    public StatementBinder(SQLiteProgram program) {
        super();
        this.program = program;
    }
}
