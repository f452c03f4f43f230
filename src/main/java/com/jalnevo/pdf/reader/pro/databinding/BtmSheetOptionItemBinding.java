/*
 * Binds the btm_sheet_option_item layout, rooted at a LinearLayout, to an ImageView, eight
 * TextViews and a plain View. It also exposes the root a second time as the bottomSheet field.
 * inflate builds the tree and calls bind. bind takes the root as bottomSheet, then looks up the
 * other children by ID in order and throws on the first one not found. The private constructor
 * only stores what bind found.
 */
package com.jalnevo.pdf.reader.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jalnevo.pdf.reader.pro.R;

public final class BtmSheetOptionItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds the same object as rootView, because bind casts the root itself rather than searching
   * for a child. Changes made through either reference affect one view.
   */
  @NonNull
  public final LinearLayout bottomSheet;

  @NonNull
  public final ImageView ivThumbPdfOption;

  @NonNull
  public final TextView tvDeleteOption;

  @NonNull
  public final TextView tvDuplicateOption;

  @NonNull
  public final TextView tvFavOption;

  @NonNull
  public final TextView tvFileDate;

  @NonNull
  public final TextView tvFileSize;

  @NonNull
  public final TextView tvRename;

  @NonNull
  public final TextView tvShareOption;

  @NonNull
  public final TextView tvTitleOption;

  @NonNull
  public final View view;

  private BtmSheetOptionItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout bottomSheet, @NonNull ImageView ivThumbPdfOption,
      @NonNull TextView tvDeleteOption, @NonNull TextView tvDuplicateOption,
      @NonNull TextView tvFavOption, @NonNull TextView tvFileDate, @NonNull TextView tvFileSize,
      @NonNull TextView tvRename, @NonNull TextView tvShareOption, @NonNull TextView tvTitleOption,
      @NonNull View view) {
    this.rootView = rootView;
    this.bottomSheet = bottomSheet;
    this.ivThumbPdfOption = ivThumbPdfOption;
    this.tvDeleteOption = tvDeleteOption;
    this.tvDuplicateOption = tvDuplicateOption;
    this.tvFavOption = tvFavOption;
    this.tvFileDate = tvFileDate;
    this.tvFileSize = tvFileSize;
    this.tvRename = tvRename;
    this.tvShareOption = tvShareOption;
    this.tvTitleOption = tvTitleOption;
    this.view = view;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent and no attachment; the returned root is not yet in any
   * hierarchy.
   */
  @NonNull
  public static BtmSheetOptionItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BtmSheetOptionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; when attachToParent is true it must be non-null
    // because addView is called on it before binding.
    View root = inflater.inflate(R.layout.btm_sheet_option_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BtmSheetOptionItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // No lookup or null check is needed here, since the root is the bottom sheet. Only the cast
      // can fail, with ClassCastException if the root is not a LinearLayout.
      LinearLayout bottomSheet = (LinearLayout) rootView;

      id = R.id.iv_thumb_pdf_option;
      ImageView ivThumbPdfOption = rootView.findViewById(id);
      if (ivThumbPdfOption == null) {
        break missingId;
      }

      id = R.id.tv_delete_option;
      TextView tvDeleteOption = rootView.findViewById(id);
      if (tvDeleteOption == null) {
        break missingId;
      }

      id = R.id.tv_duplicate_option;
      TextView tvDuplicateOption = rootView.findViewById(id);
      if (tvDuplicateOption == null) {
        break missingId;
      }

      id = R.id.tv_fav_option;
      TextView tvFavOption = rootView.findViewById(id);
      if (tvFavOption == null) {
        break missingId;
      }

      // These two IDs are camelCase in the layout, unlike the snake_case ones around them, so they
      // appear under R.id exactly as tvFileDate and tvFileSize. A rename in the layout must be
      // matched here.
      id = R.id.tvFileDate;
      TextView tvFileDate = rootView.findViewById(id);
      if (tvFileDate == null) {
        break missingId;
      }

      id = R.id.tvFileSize;
      TextView tvFileSize = rootView.findViewById(id);
      if (tvFileSize == null) {
        break missingId;
      }

      id = R.id.tv_rename;
      TextView tvRename = rootView.findViewById(id);
      if (tvRename == null) {
        break missingId;
      }

      id = R.id.tv_share_option;
      TextView tvShareOption = rootView.findViewById(id);
      if (tvShareOption == null) {
        break missingId;
      }

      id = R.id.tv_title_option;
      TextView tvTitleOption = rootView.findViewById(id);
      if (tvTitleOption == null) {
        break missingId;
      }

      id = R.id.view;
      View view = rootView.findViewById(id);
      if (view == null) {
        break missingId;
      }

      // rootView and bottomSheet receive the same object; the repeated cast cannot fail here
      // because the earlier cast already succeeded.
      return new BtmSheetOptionItemBinding((LinearLayout) rootView, bottomSheet, ivThumbPdfOption,
          tvDeleteOption, tvDuplicateOption, tvFavOption, tvFileDate, tvFileSize, tvRename,
          tvShareOption, tvTitleOption, view);
    }
    // id still holds the ID of the first failed lookup, and getResourceName turns it into a
    // readable name for the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
