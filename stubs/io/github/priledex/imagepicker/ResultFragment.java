/* Stand-in for the image picker library io.github.priledex.imagepicker (its runtime needs the data-binding runtime, which is not served): it picks through the system's own chooser and permission request. */
package io.github.priledex.imagepicker;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

/**
 * A fragment with no view, added to the activity to start one request and take its answer;
 * it removes itself once answered.
 */
public class ResultFragment extends Fragment {
    /**
     * Runs one system request per viewless fragment: a static starter stores either an intent or a
     * permission list with its callback and adds the fragment, onCreate launches that request
     * under code 4201, and only an answer with that code removes the fragment and then calls the
     * stored callback.
     */
    private static final int REQUEST_CODE = 4201;
    private Intent intent;
    private String[] permissions;
    private ActivityResultCallback activityResultCallback;
    private PermissionResultCallback permissionResultCallback;

    public static void startActivity(FragmentActivity activity, Intent intent, ActivityResultCallback callback) {
        ResultFragment fragment = new ResultFragment();
        fragment.intent = intent;
        fragment.activityResultCallback = callback;
        activity.getSupportFragmentManager().beginTransaction().add(fragment, null).commit();
    }

    public static void requestPermissions(FragmentActivity activity, String[] permissions, PermissionResultCallback callback) {
        ResultFragment fragment = new ResultFragment();
        fragment.permissions = permissions;
        fragment.permissionResultCallback = callback;
        activity.getSupportFragmentManager().beginTransaction().add(fragment, null).commit();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (intent != null) {
            startActivityForResult(intent, REQUEST_CODE);
        } else if (permissions != null) {
            requestPermissions(permissions, REQUEST_CODE);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != REQUEST_CODE) return;
        remove();
        activityResultCallback.onResult(resultCode, data);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        if (requestCode != REQUEST_CODE) return;
        remove();
        permissionResultCallback.onResult(permissions, grantResults);
    }

    private void remove() {
        getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
    }

    public interface ActivityResultCallback {
        void onResult(int resultCode, Intent data);
    }

    public interface PermissionResultCallback {
        void onResult(String[] permissions, int[] grantResults);
    }
}
