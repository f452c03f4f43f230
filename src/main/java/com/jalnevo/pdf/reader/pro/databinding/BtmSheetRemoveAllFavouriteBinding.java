/*
 * Binds the btm_sheet_remove_all_favourite layout, a ConstraintLayout holding one required
 * TextView, to typed fields. inflate builds the tree and hands it to bind. bind finds the TextView
 * by ID, throws if it is absent, and otherwise stores it with the root through the private
 * constructor.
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

public final class BtmSheetRemoveAllFavouriteBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvRemoveAllFavourite;

  private BtmSheetRemoveAllFavouriteBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvRemoveAllFavourite) {
    this.rootView = rootView;
    this.tvRemoveAllFavourite = tvRemoveAllFavourite;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BtmSheetRemoveAllFavouriteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BtmSheetRemoveAllFavouriteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; with attachToParent true it must be non-null,
    // since addView is called on it.
    View root = inflater.inflate(R.layout.btm_sheet_remove_all_favourite, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BtmSheetRemoveAllFavouriteBinding bind(@NonNull View rootView) {
    // With a single lookup there is no labeled block; the absent-view case throws directly, naming
    // the ID through getResourceName.
    int id = R.id.tv_remove_all_favourite;
    TextView tvRemoveAllFavourite = rootView.findViewById(id);
    if (tvRemoveAllFavourite == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The cast throws ClassCastException if the root is not a ConstraintLayout.
    return new BtmSheetRemoveAllFavouriteBinding((ConstraintLayout) rootView, tvRemoveAllFavourite);
  }
}
