/* Stand-in for the image picker library io.github.priledex.imagepicker (its runtime needs the data-binding runtime, which is not served): it picks through the system's own chooser and permission request. */
package io.github.priledex.imagepicker.permisson;

import android.content.Context;
import android.content.pm.PackageManager;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

import io.github.priledex.imagepicker.ResultFragment;

import java.util.ArrayList;
import java.util.List;

public class TedPermission {
    private final FragmentActivity activity;
    private PermissionListener listener;
    private CharSequence deniedMessage;
    private String[] permissions = new String[0];

    private TedPermission(FragmentActivity activity) {
        this.activity = activity;
    }

    public static TedPermission with(Context context) {
        return new TedPermission((FragmentActivity) context);
    }

    public TedPermission setPermissionListener(PermissionListener listener) {
        this.listener = listener;
        return this;
    }

    public TedPermission setDeniedMessage(CharSequence deniedMessage) {
        this.deniedMessage = deniedMessage;
        return this;
    }

    public TedPermission setPermissions(String... permissions) {
        this.permissions = permissions;
        return this;
    }

    /**
     * Grants at once what is held; otherwise asks the user, shows the denied message on a refusal
     * and tells the listener which permissions were refused.
     */
    public void check() {
        if (denied(permissions, null).isEmpty()) {
            listener.onPermissionGranted();
            return;
        }
        ResultFragment.requestPermissions(activity, permissions, (asked, grantResults) -> {
            List<String> deniedPermissions = denied(asked, grantResults);
            if (deniedPermissions.isEmpty()) {
                listener.onPermissionGranted();
            } else {
                if (deniedMessage != null) Toast.makeText(activity, deniedMessage, Toast.LENGTH_LONG).show();
                listener.onPermissionDenied(deniedPermissions);
            }
        });
    }

    private List<String> denied(String[] asked, int[] grantResults) {
        List<String> deniedPermissions = new ArrayList<>();
        for (int i = 0; i < asked.length; i++) {
            int result = grantResults != null && i < grantResults.length ? grantResults[i]
                    : ContextCompat.checkSelfPermission(activity, asked[i]);
            if (result != PackageManager.PERMISSION_GRANTED) deniedPermissions.add(asked[i]);
        }
        return deniedPermissions;
    }
}
