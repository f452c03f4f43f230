/*
 * Resolves a content Uri to a Document off the main thread and hands the result, possibly null, to
 * the listener on the main thread. doInBackground reads the display name, tries the Uri's file
 * path, then falls back to searchFileInfo, which matches names against FileUtils' PDF list and
 * then walks one fixed folder tree via queryOnStorage. A hit found by the fallback search is
 * passed to FileUtils.scanFile. Both searches read fileName, which doInBackground sets first.
 */
package com.jalnevo.pdf.reader.pro.asynctask;

import android.app.Activity;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Environment;
import android.util.Log;

import com.jalnevo.pdf.reader.pro.model.Document;

import java.io.File;
import java.util.ArrayList;

public class ScanPDFAsyncTask extends AsyncTask<Void, Void, Document> {
    private Activity mContext;
    private Uri mUri;
    private onScanPDFListener onScanPDFListener;
    private String fileName;
    private String TAG = "ScanPDFAsyncTask";
    String pathStorage =  Environment.getExternalStorageDirectory().getPath();
    String pathDownload =  Environment.getExternalStorageDirectory().getPath() +"/"+ Environment.DIRECTORY_DOWNLOADS;
    String pathDocument =  Environment.getExternalStorageDirectory().getPath() + "/Documents";

    public ScanPDFAsyncTask(Activity context, Uri uri, onScanPDFListener listener) {
        mContext = context;
        onScanPDFListener = listener;
        mUri = uri;
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
    }
    @Override
    protected Document doInBackground(Void... params) {

        fileName = PathUtil.getFileName(mContext, mUri);
        Log.e(TAG, "doInBackground: "+fileName );
        // A missing or empty name, or one with no dot, ends the task with null, which
        // onPostExecute still passes to the listener.
        if(fileName == null || fileName.equals("") || fileName.lastIndexOf(".") == -1) return null;
        Document fileInfo = null;
        try {
            // Any exception from path resolution leaves fileInfo null, so the name-based search
            // runs instead.
            fileInfo = FileUtils.getDocumentFromPath(PathUtil.getPath(mContext, mUri));
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (fileInfo != null) {
            return fileInfo;
        } else {
            fileInfo = searchFileInfo();
            if (fileInfo != null) {
                FileUtils.scanFile(mContext, fileInfo.getPath());
            }
            return fileInfo;
        }
    }

    /**
     * Search PDF information with file name
     *
     * @return matching {@link Document}, or null
     */
    private Document searchFileInfo() {
        if (PermissionUtils.checkPermission(mContext)) {
            ArrayList<Document> arr = FileUtils.getPdfFileList(mContext);

            for (Document document : arr) {
                Log.e(TAG, "searchFileInfo: "+document.getName()+"  "+fileName+"  "+document.getName().equals(fileName));
                if (document.getName().equals(fileName)) {
                    return document;
                }
            }
        } else {
            // Requesting permission does not wait for the answer; the directory walk below still
            // runs in this call.
            PermissionUtils.requestPermission(mContext);
        }
        // Reached both when the list has no match and when permission was missing.
        return queryOnStorage("storage/emulated/0/Telegram/Telegram Documents");
    }

    /**
     * Recursively search a directory for a file with the wanted name
     *
     * @param dir directory to search
     * @return matching {@link Document}, or null
     */
    private Document queryOnStorage(String dir) {
        Document fileInfo;
        File fo;
        try {
            fo = new File(dir);
            File[] fileList = fo.listFiles();
            // listFiles returns null for a missing or unreadable directory; iterating it throws,
            // the catch below logs it, and the method returns null.
            for (File file : fileList) {
                if (file.isFile()) {
                    if (file.getName().equals(fileName)) {
                        fileInfo = FileUtils.getDocumentFromPath(file.getPath());
                        return fileInfo;
                    }
                } else {
                    // Subdirectories equal to the storage root, Download or Documents paths are
                    // skipped, as are paths with more than eight slashes; for example, a path with
                    // nine '/' characters gives a length difference of 9 and is not entered.
                    if (!file.getPath().equals(pathStorage)
                            && !file.getPath().equals(pathDownload)
                            && !file.getPath().equals(pathDocument)
                            && (file.getPath().length() - file.getPath().replace("/", "").length()) <= 8) {
                        fileInfo = queryOnStorage(file.getPath());
                        if (fileInfo != null) return fileInfo;
                    }
                }
            }
        } catch (Exception e) {
            Log.e(TAG, "queryOnStorage: " ,e );
            e.printStackTrace();
        }
        return null;
    }

    @Override
    protected void onPostExecute(Document result) {
        super.onPostExecute(result);
        if (onScanPDFListener != null) {
            onScanPDFListener.onScanSuccess(result);
        }
    }

    public interface onScanPDFListener {
        void onScanSuccess(Document fileInfo);
    }
}
