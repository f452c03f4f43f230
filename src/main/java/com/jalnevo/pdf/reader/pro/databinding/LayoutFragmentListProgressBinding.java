/*
 * Gives typed access to the two children of the layout_fragment_list_progress layout, a
 * ProgressBar and a TextView under a RelativeLayout root. Both inflate methods end in bind, which
 * looks up the two ids in turn and throws NullPointerException naming the first one it cannot
 * find, so a returned instance always holds both views.
 */
package com.jalnevo.pdf.reader.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jalnevo.pdf.reader.pro.R;

public final class LayoutFragmentListProgressBinding implements ViewBinding {
  /**
   * The view passed to bind, cast to RelativeLayout; getRoot hands back this same object.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ProgressBar progressBarLoading;

  @NonNull
  public final TextView tvLoadingFile;

  private LayoutFragmentListProgressBinding(@NonNull RelativeLayout rootView,
      @NonNull ProgressBar progressBarLoading, @NonNull TextView tvLoadingFile) {
    this.rootView = rootView;
    this.progressBarLoading = progressBarLoading;
    this.tvLoadingFile = tvLoadingFile;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFragmentListProgressBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no container layout params, and the caller attaches it later if
    // needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFragmentListProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here; the parent only shapes the root's layout params, and any
    // attaching is done once by the addView below.
    View root = inflater.inflate(R.layout.layout_fragment_list_progress, parent, false);
    // Needs a non-null parent when true, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFragmentListProgressBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in "id" for the error below.
    int id;
    missingId: {
      id = R.id.progressBarLoading;
      ProgressBar progressBarLoading = rootView.findViewById(id);
      if (progressBarLoading == null) {
        break missingId;
      }

      id = R.id.tvLoadingFile;
      TextView tvLoadingFile = rootView.findViewById(id);
      if (tvLoadingFile == null) {
        break missingId;
      }

      // The cast to RelativeLayout runs only after both lookups succeed, so a root of another type
      // fails with ClassCastException rather than the missing-view error.
      return new LayoutFragmentListProgressBinding((RelativeLayout) rootView, progressBarLoading,
          tvLoadingFile);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
