/* Stand-in for the device's MediaStore (a device part Robolectric lacks): it answers Files queries from the files under external storage. Registered by the start and the tests, not by the app's manifest. */
package com.jalnevo.pdf.reader.pro.devicestub;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.webkit.MimeTypeMap;

import java.io.File;

public class MediaStoreProvider extends ContentProvider {

    @Override
    public boolean onCreate() {
        return true;
    }

    /**
     * Indexes every file under external storage into a fresh in-memory table, then runs the
     * query's projection, selection and order against it.
     */
    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        // Every uri gets the same table, rebuilt from disk on each query. MediaStore keeps a
        // lasting index per volume and collection.
        SQLiteDatabase db = SQLiteDatabase.create(null);
        try {
            db.execSQL("CREATE TABLE files (_id INTEGER PRIMARY KEY, _data TEXT, _display_name TEXT, _size INTEGER,"
                    + " mime_type TEXT, date_modified INTEGER)");
            index(db, Environment.getExternalStorageDirectory());
            try (Cursor cursor = db.query("files", projection, selection, selectionArgs, null, null, sortOrder)) {
                MatrixCursor result = new MatrixCursor(cursor.getColumnNames());
                while (cursor.moveToNext()) {
                    Object[] row = new Object[cursor.getColumnCount()];
                    // Each value is copied as a string, so getType reports strings where
                    // MediaStore gives integers for size and date.
                    for (int i = 0; i < row.length; i++) row[i] = cursor.getString(i);
                    result.addRow(row);
                }
                return result;
            }
        } finally {
            db.close();
        }
    }

    private void index(SQLiteDatabase db, File dir) {
        File[] files = dir.listFiles();
        if (files == null) return;
        for (File file : files) {
            if (file.isDirectory()) {
                index(db, file);
                continue;
            }
            ContentValues values = new ContentValues();
            values.put(MediaStore.Files.FileColumns.DATA, file.getAbsolutePath());
            values.put(MediaStore.Files.FileColumns.DISPLAY_NAME, file.getName());
            values.put(MediaStore.Files.FileColumns.SIZE, file.length());
            values.put(MediaStore.Files.FileColumns.MIME_TYPE, MimeTypeMap.getSingleton()
                    .getMimeTypeFromExtension(MimeTypeMap.getFileExtensionFromUrl(file.getName())));
            values.put(MediaStore.Files.FileColumns.DATE_MODIFIED, file.lastModified() / 1000);
            db.insert("files", null, values);
        }
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }

    /**
     * Inserts, deletes and updates change nothing and report nothing done, unlike MediaStore.
     */
    @Override
    public Uri insert(Uri uri, ContentValues values) {
        return null;
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        return 0;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        return 0;
    }
}
