/*
 * Turns a URI into a file name or a file path: queryColumn asks the content resolver for a single
 * column, and when that gives nothing the code falls back to what the URI itself holds.
 */
package com.jalnevo.pdf.reader.pro.asynctask;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.provider.OpenableColumns;

public class PathUtil {

    /**
     * The file name a URI stands for: a content URI's display name, else its last path segment.
     */
    public static String getFileName(Context context, Uri uri) {
        if (ContentResolver.SCHEME_CONTENT.equals(uri.getScheme())) {
            String name = queryColumn(context, uri, OpenableColumns.DISPLAY_NAME);
            if (name != null) return name;
        }
        // For any other scheme, or a provider with no display name, the last path segment is used,
        // e.g. a path ending in /Download/a.pdf gives a.pdf.
        return uri.getLastPathSegment();
    }

    /**
     * The file path behind a URI: a file URI's own path, or the data column a content provider
     * gives; null when the provider keeps it to itself.
     */
    public static String getPath(Context context, Uri uri) {
        if (ContentResolver.SCHEME_FILE.equals(uri.getScheme())) return uri.getPath();
        return queryColumn(context, uri, MediaStore.MediaColumns.DATA);
    }

    private static String queryColumn(Context context, Uri uri, String column) {
        try (Cursor cursor = context.getContentResolver().query(uri, new String[]{column}, null, null, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                // getColumnIndex gives -1 when the provider leaves the column out; that case
                // returns null instead of reading a bad index.
                int index = cursor.getColumnIndex(column);
                if (index >= 0) return cursor.getString(index);
            }
        } catch (Exception e) {
            // Any resolver failure, such as a scheme no provider serves, is logged and turns into
            // a null result.
            e.printStackTrace();
        }
        return null;
    }
}
