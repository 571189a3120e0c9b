/*
 * A single SQLite table, words, with a unique word per row. Helper creates it and fills it from
 * two string arrays the first time the database file is made. open() must be called before
 * getAllSugg or deleteWord, because both use db, which only open() sets. openHelper is static, so
 * each new DictionaryDb replaces the helper for all instances.
 */
package dict;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.app.keyboard.urdu.urduenglishvoicekeyboard.R;

import java.sql.SQLException;
import java.util.ArrayList;

/**
 * The user dictionary: a table of words, first filled from the en_words and ur_words arrays, that
 * the keyboard suggests by prefix and the user can remove words from.
 */
public class DictionaryDb {
    public static SQLiteOpenHelper openHelper;
    public SQLiteDatabase db;

    public DictionaryDb(Context context) {
        openHelper = new Helper(context.getApplicationContext());
    }

    public void open() throws SQLException {
        try {
            db = openHelper.getWritableDatabase();
        } catch (android.database.SQLException e) {
            // Wraps the platform's unchecked SQLite exception in the checked java.sql.SQLException
            // that open declares.
            throw new SQLException(e);
        }
    }

    public void close() {
        openHelper.close();
    }

    /** The words that start with the prefix, in the order they were added. */
    public ArrayList<String> getAllSugg(String prefix) {
        ArrayList<String> words = new ArrayList<>();
        // Backslash, percent and underscore are escaped so that LIKE matches them literally. For
        // example, "a_b" becomes "a\_b%" and matches "a_bc" but not "axbc".
        String pattern = prefix.replace("\\", "\\\\").replace("%", "\\%").replace("_", "\\_") + "%";
        try (Cursor cursor = db.query("words", new String[]{"word"}, "word LIKE ? ESCAPE '\\'",
                new String[]{pattern}, null, null, "_id")) {
            while (cursor.moveToNext()) {
                words.add(cursor.getString(0));
            }
        }
        return words;
    }

    public boolean deleteWord(String word) {
        // Returns true if any row was removed. With word UNIQUE, at most one row can be removed.
        return db.delete("words", "word = ?", new String[]{word}) > 0;
    }

    static final class Helper extends SQLiteOpenHelper {
        final Context context;

        Helper(Context context) {
            // Version 1 with an empty onUpgrade: the table is only ever built by onCreate.
            super(context, "dictionary.db", null, 1);
            this.context = context;
        }

        @Override
        public void onCreate(SQLiteDatabase db) {
            db.execSQL("CREATE TABLE words (_id INTEGER PRIMARY KEY AUTOINCREMENT, word TEXT NOT NULL UNIQUE)");
            for (int array : new int[]{R.array.en_words, R.array.ur_words}) {
                for (String word : context.getResources().getStringArray(array)) {
                    ContentValues values = new ContentValues();
                    values.put("word", word);
                    // insert returns -1 instead of throwing on a UNIQUE conflict, so a word
                    // appearing in both arrays keeps only its first row.
                    db.insert("words", null, values);
                }
            }
        }

        @Override
        public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        }
    }
}
