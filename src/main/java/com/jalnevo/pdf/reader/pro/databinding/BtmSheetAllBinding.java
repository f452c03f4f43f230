/*
 * Binds the btm_sheet_all layout, a ConstraintLayout root, to two TextViews, tvClearFav and
 * tvClearRecent. inflate builds the tree and calls bind. bind looks up tv_clear_fav, then
 * tv_clear_recent, and returns a binding only when both are found. Otherwise it throws a
 * NullPointerException naming the first ID it could not find.
 */
package com.jalnevo.pdf.reader.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.jalnevo.pdf.reader.pro.R;

public final class BtmSheetAllBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvClearFav;

  @NonNull
  public final TextView tvClearRecent;

  private BtmSheetAllBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvClearFav, @NonNull TextView tvClearRecent) {
    this.rootView = rootView;
    this.tvClearFav = tvClearFav;
    this.tvClearRecent = tvClearRecent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BtmSheetAllBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BtmSheetAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and adding afterward keeps attachment under the caller's
    // control through attachToParent.
    View root = inflater.inflate(R.layout.btm_sheet_all, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BtmSheetAllBinding bind(@NonNull View rootView) {
    // id tracks the lookup in progress. If tv_clear_fav is absent, tv_clear_recent is never
    // checked, and the message names tv_clear_fav.
    int id;
    missingId: {
      id = R.id.tv_clear_fav;
      TextView tvClearFav = rootView.findViewById(id);
      if (tvClearFav == null) {
        break missingId;
      }

      id = R.id.tv_clear_recent;
      TextView tvClearRecent = rootView.findViewById(id);
      if (tvClearRecent == null) {
        break missingId;
      }

      // The root cast runs after both lookups, so a wrong root type surfaces only once both
      // children exist.
      return new BtmSheetAllBinding((ConstraintLayout) rootView, tvClearFav, tvClearRecent);
    }
    // The resource name has the form package:id/tv_clear_recent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
