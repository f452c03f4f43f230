/*
 * Binds the btm_sheet layout to a thumbnail ImageView, eight TextViews and one plain View under a
 * ConstraintLayout root. inflate builds the tree and hands it to bind. bind checks the ten
 * children in ID order, from iv_thumb_pdf_btm to view, and stops at the first absent one. It then
 * throws a NullPointerException with that view's resource name. Callers get either a binding with
 * every field non-null or no binding at all. The root is cast only after every lookup passes.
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

public final class BtmSheetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivThumbPdfBtm;

  @NonNull
  public final TextView tvDateSizeBtm;

  @NonNull
  public final TextView tvDeleteBtm;

  @NonNull
  public final TextView tvDuplicateBtm;

  @NonNull
  public final TextView tvFavBtm;

  @NonNull
  public final TextView tvRecentBtm;

  @NonNull
  public final TextView tvRenameBtm;

  @NonNull
  public final TextView tvShareBtm;

  @NonNull
  public final TextView tvTitleBtm;

  /**
   * Typed as plain View, so a view of any class with ID view is accepted here. This lookup can
   * fail only when no such view exists.
   */
  @NonNull
  public final View view;

  private BtmSheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivThumbPdfBtm, @NonNull TextView tvDateSizeBtm,
      @NonNull TextView tvDeleteBtm, @NonNull TextView tvDuplicateBtm, @NonNull TextView tvFavBtm,
      @NonNull TextView tvRecentBtm, @NonNull TextView tvRenameBtm, @NonNull TextView tvShareBtm,
      @NonNull TextView tvTitleBtm, @NonNull View view) {
    this.rootView = rootView;
    this.ivThumbPdfBtm = ivThumbPdfBtm;
    this.tvDateSizeBtm = tvDateSizeBtm;
    this.tvDeleteBtm = tvDeleteBtm;
    this.tvDuplicateBtm = tvDuplicateBtm;
    this.tvFavBtm = tvFavBtm;
    this.tvRecentBtm = tvRecentBtm;
    this.tvRenameBtm = tvRenameBtm;
    this.tvShareBtm = tvShareBtm;
    this.tvTitleBtm = tvTitleBtm;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BtmSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BtmSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The tree is inflated detached. It is added to parent before bind runs, so on a bind failure
    // parent already holds the new view.
    View root = inflater.inflate(R.layout.btm_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BtmSheetBinding bind(@NonNull View rootView) {
    // Each lookup sets id first. After a break, id names the missing child that the message below
    // reports.
    int id;
    missingId: {
      id = R.id.iv_thumb_pdf_btm;
      // Besides absence, a view with this ID that is not an ImageView fails here, as a
      // ClassCastException from the generic assignment.
      ImageView ivThumbPdfBtm = rootView.findViewById(id);
      if (ivThumbPdfBtm == null) {
        break missingId;
      }

      id = R.id.tv_date_size_btm;
      TextView tvDateSizeBtm = rootView.findViewById(id);
      if (tvDateSizeBtm == null) {
        break missingId;
      }

      id = R.id.tv_delete_btm;
      TextView tvDeleteBtm = rootView.findViewById(id);
      if (tvDeleteBtm == null) {
        break missingId;
      }

      id = R.id.tv_duplicate_btm;
      TextView tvDuplicateBtm = rootView.findViewById(id);
      if (tvDuplicateBtm == null) {
        break missingId;
      }

      id = R.id.tv_fav_btm;
      TextView tvFavBtm = rootView.findViewById(id);
      if (tvFavBtm == null) {
        break missingId;
      }

      id = R.id.tv_recent_btm;
      TextView tvRecentBtm = rootView.findViewById(id);
      if (tvRecentBtm == null) {
        break missingId;
      }

      id = R.id.tv_rename_btm;
      TextView tvRenameBtm = rootView.findViewById(id);
      if (tvRenameBtm == null) {
        break missingId;
      }

      id = R.id.tv_share_btm;
      TextView tvShareBtm = rootView.findViewById(id);
      if (tvShareBtm == null) {
        break missingId;
      }

      id = R.id.tv_title_btm;
      TextView tvTitleBtm = rootView.findViewById(id);
      if (tvTitleBtm == null) {
        break missingId;
      }

      // findViewById also matches the root itself, so a root carrying ID view would be returned
      // for this field.
      id = R.id.view;
      View view = rootView.findViewById(id);
      if (view == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only here, after all ten children are found. A wrong
      // root type with a missing child reports the missing ID instead.
      return new BtmSheetBinding((ConstraintLayout) rootView, ivThumbPdfBtm, tvDateSizeBtm,
          tvDeleteBtm, tvDuplicateBtm, tvFavBtm, tvRecentBtm, tvRenameBtm, tvShareBtm, tvTitleBtm,
          view);
    }
    // For example, if tv_share_btm is absent, the message ends with package:id/tv_share_btm, and
    // tv_title_btm and view are not checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
