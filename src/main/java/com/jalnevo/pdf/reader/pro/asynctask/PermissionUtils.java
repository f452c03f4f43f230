/*
 * Checks and requests the read and write external storage permissions; requestPermission asks for
 * both only when checkPermission reports that neither is granted.
 */
package com.jalnevo.pdf.reader.pro.asynctask;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

public class PermissionUtils {
    /**
     * Request code passed to requestPermissions, which the activity's permission result callback
     * receives to match the answer to this request.
     */
    public static int MY_PERMISSIONS_REQUEST = 10001;

    private static String[] listPermission = {Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};

    /**
     * Returns true when at least one of the two storage permissions is granted, since each granted
     * check sets the flag and nothing clears it.
     */
    public static boolean checkPermission(Context context) {
        boolean permission = false;
        int stat = ContextCompat.checkSelfPermission(
                context, Manifest.permission.READ_EXTERNAL_STORAGE);
        if (stat == PackageManager.PERMISSION_GRANTED) {
            permission = true;
        }
        stat = ContextCompat.checkSelfPermission(
                context, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        if (stat == PackageManager.PERMISSION_GRANTED) {
            permission = true;
        }
        return permission;
    }

    /**
     * Ask to permission Read - Write Storage
     * ref: listPermission
     * */
    public static void requestPermission(Activity context) {
        if (!checkPermission(context)) {
            ActivityCompat.requestPermissions(context, listPermission,
                    MY_PERMISSIONS_REQUEST);
        }
    }
}
