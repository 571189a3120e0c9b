/*
 * Serves inserted image rows from memory in place of the device's media store. insert appends the
 * values, gives them an _ID from 1 up and returns the uri with that id appended; query lists every
 * row in the fixed column set, newest DATE_ADDED first only when asked for exactly that sort,
 * otherwise in insertion order, ignoring projection and selection. delete and update change
 * nothing.
 */
package com.app.keyboard.urdu.urduenglishvoicekeyboard;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.MediaStore.Images.Media;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

/** The device's media store for tests: rows a test inserts, listed in the order asked for. */
public final class MediaRows extends ContentProvider {
    private static final String[] COLUMNS = {Media._ID, Media.TITLE, Media.DISPLAY_NAME, Media.BUCKET_DISPLAY_NAME,
            Media.DATE_ADDED, Media.SIZE, Media.MIME_TYPE, Media.DATA};
    private final List<ContentValues> rows = new ArrayList<>();

    @Override
    public boolean onCreate() {
        return true;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        // Rows are never removed, so the id is the list size after adding: the first row gets 1,
        // the second 2.
        values.put(Media._ID, rows.size() + 1);
        rows.add(values);
        return ContentUris.withAppendedId(uri, rows.size());
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
        List<ContentValues> sorted = new ArrayList<>(rows);
        // Only this exact sort string reorders; any other order, or none, keeps insertion order.
        if ((Media.DATE_ADDED + " DESC").equals(sortOrder)) {
            sorted.sort(Comparator.comparing((ContentValues row) -> row.getAsLong(Media.DATE_ADDED)).reversed());
        }
        MatrixCursor cursor = new MatrixCursor(COLUMNS);
        for (ContentValues row : sorted) {
            Object[] values = new Object[COLUMNS.length];
            for (int i = 0; i < COLUMNS.length; i++) {
                // A column the row lacks becomes a null cell.
                values[i] = row.get(COLUMNS[i]);
            }
            cursor.addRow(values);
        }
        return cursor;
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }

    @Override
    public int delete(Uri uri, String selection, String[] args) {
        return 0;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] args) {
        return 0;
    }
}
