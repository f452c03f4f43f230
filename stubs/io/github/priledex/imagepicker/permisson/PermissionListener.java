/* Stand-in for the image picker library io.github.priledex.imagepicker (its runtime needs the data-binding runtime, which is not served): it picks through the system's own chooser and permission request. */
package io.github.priledex.imagepicker.permisson;

import java.util.List;

public interface PermissionListener {
    void onPermissionGranted();

    void onPermissionDenied(List<String> deniedPermissions);
}
