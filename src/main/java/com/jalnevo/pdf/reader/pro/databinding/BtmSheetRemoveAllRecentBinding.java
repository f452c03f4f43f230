/*
 * Binds the btm_sheet_remove_all_recent layout, a ConstraintLayout with one required TextView, to
 * typed fields. inflate builds the tree and passes it to bind. bind finds the TextView by ID and
 * throws a NullPointerException naming the ID if it is absent. Otherwise it stores the TextView
 * and the root through the private constructor.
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

public final class BtmSheetRemoveAllRecentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvRemoveAllRecent;

  private BtmSheetRemoveAllRecentBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvRemoveAllRecent) {
    this.rootView = rootView;
    this.tvRemoveAllRecent = tvRemoveAllRecent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BtmSheetRemoveAllRecentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BtmSheetRemoveAllRecentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attachToParent true with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.btm_sheet_remove_all_recent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BtmSheetRemoveAllRecentBinding bind(@NonNull View rootView) {
    // A single required view needs no labeled block, so the check and its exception sit inline.
    int id = R.id.tv_remove_all_recent;
    TextView tvRemoveAllRecent = rootView.findViewById(id);
    if (tvRemoveAllRecent == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // Fails with ClassCastException if the layout's root is not a ConstraintLayout.
    return new BtmSheetRemoveAllRecentBinding((ConstraintLayout) rootView, tvRemoveAllRecent);
  }
}
