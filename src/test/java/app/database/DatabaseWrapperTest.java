/*
 * Runs the wrapper over an in-memory SQLite database. Writing the same primary key twice keeps one
 * row holding the last value. A transaction ended without being marked successful rolls its insert
 * back. Both the bound-argument query and the plain SQL query see the same table.
 */
package app.database;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import androidx.sqlite.db.SimpleSQLiteQuery;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DatabaseWrapperTest {
    @Test
    public void queryBindsItsArgumentsAndUncommittedWritesRollBack() {
        DatabaseWrapper db = new DatabaseWrapper(SQLiteDatabase.create(null));
        db.execSql("CREATE TABLE `Preference` (`key` TEXT PRIMARY KEY, `long_value` INTEGER)");
        db.insertOrReplacePreference(new Object[] {"launches", 1L});
        // `key` is the primary key, so this replaces the row from the line above and "launches"
        // now holds 2.
        db.insertOrReplacePreference(new Object[] {"launches", 2L});
        db.beginTransaction();
        db.insertOrReplacePreference(new Object[] {"other", 5L});
        // No success mark comes between begin and end, so the "other" row is rolled back, and the
        // count below expects 1.
        db.endTransaction();
        try (Cursor cursor = db.query(new SimpleSQLiteQuery("SELECT `long_value` FROM `Preference` WHERE `key` = ?", new Object[] {"launches"}))) {
            assertTrue(cursor.moveToFirst());
            assertEquals(2L, cursor.getLong(0));
            assertFalse(cursor.moveToNext());
        }
        try (Cursor cursor = db.queryByKey("SELECT COUNT(*) FROM `Preference`")) {
            assertTrue(cursor.moveToFirst());
            assertEquals(1, cursor.getInt(0));
        }
        db.close();
    }
}
