/*
 * Binds the btm_sheet_sel layout, rooted at a ConstraintLayout, to an ImageView, six TextViews and
 * a plain View, with the root exposed a second time as bottomSheet. inflate creates the tree and
 * calls bind. bind resolves each child by ID in a fixed order and either builds the instance
 * through the private constructor or throws, naming the first ID not found.
 */
package com.jalnevo.pdf.reader.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.jalnevo.pdf.reader.pro.R;

public final class BtmSheetSelBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The same object as rootView, since bind takes the root itself as the bottom sheet rather than
   * looking up a child.
   */
  @NonNull
  public final ConstraintLayout bottomSheet;

  @NonNull
  public final ImageView ivThumbPdfSel;

  @NonNull
  public final TextView tvDeleteSel;

  @NonNull
  public final TextView tvDuplicateSel;

  @NonNull
  public final TextView tvRecentSel;

  @NonNull
  public final TextView tvRemoveFavSel;

  @NonNull
  public final TextView tvShareSel;

  @NonNull
  public final TextView tvTitleSel;

  @NonNull
  public final View view;

  private BtmSheetSelBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout bottomSheet, @NonNull ImageView ivThumbPdfSel,
      @NonNull TextView tvDeleteSel, @NonNull TextView tvDuplicateSel,
      @NonNull TextView tvRecentSel, @NonNull TextView tvRemoveFavSel,
      @NonNull TextView tvShareSel, @NonNull TextView tvTitleSel, @NonNull View view) {
    this.rootView = rootView;
    this.bottomSheet = bottomSheet;
    this.ivThumbPdfSel = ivThumbPdfSel;
    this.tvDeleteSel = tvDeleteSel;
    this.tvDuplicateSel = tvDuplicateSel;
    this.tvRecentSel = tvRecentSel;
    this.tvRemoveFavSel = tvRemoveFavSel;
    this.tvShareSel = tvShareSel;
    this.tvTitleSel = tvTitleSel;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BtmSheetSelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BtmSheetSelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; with attachToParent true it must be non-null, and
    // the view is added before bind can throw.
    View root = inflater.inflate(R.layout.btm_sheet_sel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BtmSheetSelBinding bind(@NonNull View rootView) {
    // Reassigned before each lookup so that, after an early break, it holds the ID of the first
    // absent view in field order.
    int id;
    missingId: {
      // Only the cast can fail here, with ClassCastException if the root is not a
      // ConstraintLayout; no null check is needed because the root itself is used.
      ConstraintLayout bottomSheet = (ConstraintLayout) rootView;

      id = R.id.iv_thumb_pdf_sel;
      ImageView ivThumbPdfSel = rootView.findViewById(id);
      if (ivThumbPdfSel == null) {
        break missingId;
      }

      id = R.id.tv_delete_sel;
      TextView tvDeleteSel = rootView.findViewById(id);
      if (tvDeleteSel == null) {
        break missingId;
      }

      id = R.id.tv_duplicate_sel;
      TextView tvDuplicateSel = rootView.findViewById(id);
      if (tvDuplicateSel == null) {
        break missingId;
      }

      id = R.id.tv_recent_sel;
      TextView tvRecentSel = rootView.findViewById(id);
      if (tvRecentSel == null) {
        break missingId;
      }

      id = R.id.tv_remove_fav_sel;
      TextView tvRemoveFavSel = rootView.findViewById(id);
      if (tvRemoveFavSel == null) {
        break missingId;
      }

      id = R.id.tv_share_sel;
      TextView tvShareSel = rootView.findViewById(id);
      if (tvShareSel == null) {
        break missingId;
      }

      id = R.id.tv_title_sel;
      TextView tvTitleSel = rootView.findViewById(id);
      if (tvTitleSel == null) {
        break missingId;
      }

      id = R.id.view;
      View view = rootView.findViewById(id);
      if (view == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeed; rootView and bottomSheet receive the same
      // object.
      return new BtmSheetSelBinding((ConstraintLayout) rootView, bottomSheet, ivThumbPdfSel,
          tvDeleteSel, tvDuplicateSel, tvRecentSel, tvRemoveFavSel, tvShareSel, tvTitleSel, view);
    }
    // Turns the failed ID into a resource name such as id/tv_share_sel for the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
