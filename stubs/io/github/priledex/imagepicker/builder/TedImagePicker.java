/* Stand-in for the image picker library io.github.priledex.imagepicker (its runtime needs the data-binding runtime, which is not served): it picks through the system's own chooser and permission request. */
package io.github.priledex.imagepicker.builder;

import android.app.Activity;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.fragment.app.FragmentActivity;

import io.github.priledex.imagepicker.ResultFragment;
import io.github.priledex.imagepicker.builder.listener.OnMultiSelectedListener;

import java.util.ArrayList;
import java.util.List;

public class TedImagePicker {
    private final FragmentActivity activity;

    private TedImagePicker(FragmentActivity activity) {
        this.activity = activity;
    }

    public static TedImagePicker with(Context context) {
        return new TedImagePicker((FragmentActivity) context);
    }

    /**
     * Lets the user choose several pictures; the listener hears them only when at least one was
     * chosen.
     */
    public void startMultiImage(OnMultiSelectedListener listener) {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("image/*");
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true);
        ResultFragment.startActivity(activity, Intent.createChooser(intent, "Select pictures"), (resultCode, data) -> {
            if (resultCode != Activity.RESULT_OK || data == null) return;
            List<Uri> uriList = new ArrayList<>();
            ClipData clipData = data.getClipData();
            if (clipData != null) {
                for (int i = 0; i < clipData.getItemCount(); i++) uriList.add(clipData.getItemAt(i).getUri());
            } else if (data.getData() != null) {
                uriList.add(data.getData());
            }
            if (!uriList.isEmpty()) listener.onSelected(uriList);
        });
    }
}
