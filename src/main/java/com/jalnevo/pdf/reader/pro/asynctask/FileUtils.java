/*
 * Builds Document records from PDF files. getPdfFileList asks MediaStore for paths ending in .pdf
 * and passes each through getDocumentFromPath, which reads name, size and modified time from the
 * file itself. scanFile lets a newly written file reach that list. The two formatters pass
 * straight through to Util.
 */
package com.jalnevo.pdf.reader.pro.asynctask;

import android.content.Context;
import android.database.Cursor;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.provider.MediaStore;

import com.jalnevo.pdf.reader.pro.model.Document;
import com.jalnevo.pdf.reader.pro.utils.Util;

import java.io.File;
import java.util.ArrayList;

public class FileUtils {

    public static String getDate(long time) {
        return Util.getDate(time);
    }

    public static String getFileLength(long size) {
        return Util.getSizeFile(size);
    }

    /**
     * A Document for the file at path, or null when the path is null or no file is there.
     */
    public static Document getDocumentFromPath(String path) {
        if (path == null) return null;
        File file = new File(path);
        if (!file.isFile()) return null;
        // A single clock reading fills both of the last timestamp arguments, so the two are always
        // equal.
        long now = System.currentTimeMillis();
        // The type is always application/pdf and the URI a file URI, whatever extension the path
        // has.
        return new Document(null, file.getName(), file.getPath(), Uri.fromFile(file).toString(),
                "application/pdf", file.lastModified(), false, file.lastModified(), file.length(),
                0, 0, 0L, false, 0, now, now, 0);
    }

    /**
     * Asks the media scanner to index the file, so MediaStore lists it.
     */
    public static void scanFile(Context context, String path) {
        // The scan runs in the background with no callback, so the file may not be listed yet when
        // this returns.
        MediaScannerConnection.scanFile(context, new String[]{path}, null, null);
    }

    /**
     * The device's PDFs as MediaStore lists them, skipping entries whose file is gone.
     */
    public static ArrayList<Document> getPdfFileList(Context context) {
        ArrayList<Document> list = new ArrayList<>();
        Cursor cursor = context.getContentResolver().query(MediaStore.Files.getContentUri("external"),
                new String[]{MediaStore.Files.FileColumns.DATA},
                MediaStore.Files.FileColumns.DATA + " LIKE '%.pdf'", null, null);
        // A null cursor from the provider gives an empty list rather than an error.
        if (cursor == null) return list;
        while (cursor.moveToNext()) {
            Document document = getDocumentFromPath(cursor.getString(0));
            if (document != null) list.add(document);
        }
        cursor.close();
        return list;
    }
}
