/* Stand-in for the image picker library io.github.priledex.imagepicker (its runtime needs the data-binding runtime, which is not served): it picks through the system's own chooser and permission request. */
package io.github.priledex.imagepicker.builder.listener;

import android.net.Uri;

import java.util.List;

public interface OnMultiSelectedListener {
    void onSelected(List<Uri> uriList);
}
