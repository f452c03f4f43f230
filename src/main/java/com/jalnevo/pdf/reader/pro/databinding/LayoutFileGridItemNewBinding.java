/*
 * Holds typed references to the views of the layout_file_grid_item_new layout, so callers reach
 * them through fields instead of repeated id lookups. A caller either inflates the layout with one
 * of the two inflate methods, which both end in bind, or hands an already inflated root straight
 * to bind. bind resolves eleven child views by id in a fixed order and builds the instance only
 * when every one is found. Otherwise it throws and names the first id it could not find, so a
 * returned instance never has a null field.
 */
package com.jalnevo.pdf.reader.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.jalnevo.pdf.reader.pro.R;

public final class LayoutFileGridItemNewBinding implements ViewBinding {
  /**
   * The view bind was given, cast to LinearLayout; getRoot returns it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView carW;

  @NonNull
  public final CardView cardW;

  @NonNull
  public final CardView cvFileIcon;

  @NonNull
  public final ImageView ivFileIcon;

  @NonNull
  public final ImageView ivOptions;

  /**
   * Not found by id: bind stores the root view itself here, so llParent and getRoot() return the
   * same object.
   */
  @NonNull
  public final LinearLayout llParent;

  @NonNull
  public final ImageView pdfListMenuIconId;

  @NonNull
  public final LinearLayout relativeId;

  @NonNull
  public final RelativeLayout rlOptions;

  @NonNull
  public final RelativeLayout rlRowContent;

  @NonNull
  public final TextView tvFileDate;

  @NonNull
  public final TextView tvFileName;

  private LayoutFileGridItemNewBinding(@NonNull LinearLayout rootView, @NonNull CardView carW,
      @NonNull CardView cardW, @NonNull CardView cvFileIcon, @NonNull ImageView ivFileIcon,
      @NonNull ImageView ivOptions, @NonNull LinearLayout llParent,
      @NonNull ImageView pdfListMenuIconId, @NonNull LinearLayout relativeId,
      @NonNull RelativeLayout rlOptions, @NonNull RelativeLayout rlRowContent,
      @NonNull TextView tvFileDate, @NonNull TextView tvFileName) {
    this.rootView = rootView;
    this.carW = carW;
    this.cardW = cardW;
    this.cvFileIcon = cvFileIcon;
    this.ivFileIcon = ivFileIcon;
    this.ivOptions = ivOptions;
    this.llParent = llParent;
    this.pdfListMenuIconId = pdfListMenuIconId;
    this.relativeId = relativeId;
    this.rlOptions = rlOptions;
    this.rlRowContent = rlRowContent;
    this.tvFileDate = tvFileDate;
    this.tvFileName = tvFileName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFileGridItemNewBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root's layout params are not resolved against any container, and the
    // view stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFileGridItemNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach; the parent is passed only so the root gets layout
    // params that suit it. Attaching is done below, because attaching in both places would make
    // addView fail on a view that already has a parent.
    View root = inflater.inflate(R.layout.layout_file_grid_item_new, parent, false);
    // A true flag needs a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after attaching, so if a view is missing the exception is thrown while the root
    // is already in the parent.
    return bind(root);
  }

  @NonNull
  public static LayoutFileGridItemNewBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in "id" for the error below.
    int id;
    missingId: {
      // Lookups run in this order, so when several ids are absent the error names the first
      // reached, for example car_w before card_w.
      id = R.id.car_w;
      CardView carW = rootView.findViewById(id);
      if (carW == null) {
        break missingId;
      }

      id = R.id.card_w;
      CardView cardW = rootView.findViewById(id);
      if (cardW == null) {
        break missingId;
      }

      id = R.id.cvFileIcon;
      CardView cvFileIcon = rootView.findViewById(id);
      if (cvFileIcon == null) {
        break missingId;
      }

      id = R.id.ivFileIcon;
      ImageView ivFileIcon = rootView.findViewById(id);
      if (ivFileIcon == null) {
        break missingId;
      }

      id = R.id.ivOptions;
      ImageView ivOptions = rootView.findViewById(id);
      if (ivOptions == null) {
        break missingId;
      }

      // Taken from the root with a cast rather than a lookup; a root that is not a LinearLayout
      // throws ClassCastException here, before the remaining lookups run.
      LinearLayout llParent = (LinearLayout) rootView;

      id = R.id.pdf_list_menu_icon_id;
      ImageView pdfListMenuIconId = rootView.findViewById(id);
      if (pdfListMenuIconId == null) {
        break missingId;
      }

      id = R.id.relative_id;
      LinearLayout relativeId = rootView.findViewById(id);
      if (relativeId == null) {
        break missingId;
      }

      id = R.id.rlOptions;
      RelativeLayout rlOptions = rootView.findViewById(id);
      if (rlOptions == null) {
        break missingId;
      }

      id = R.id.rlRowContent;
      RelativeLayout rlRowContent = rootView.findViewById(id);
      if (rlRowContent == null) {
        break missingId;
      }

      id = R.id.tvFileDate;
      TextView tvFileDate = rootView.findViewById(id);
      if (tvFileDate == null) {
        break missingId;
      }

      id = R.id.tvFileName;
      TextView tvFileName = rootView.findViewById(id);
      if (tvFileName == null) {
        break missingId;
      }

      return new LayoutFileGridItemNewBinding((LinearLayout) rootView, carW, cardW, cvFileIcon,
          ivFileIcon, ivOptions, llParent, pdfListMenuIconId, relativeId, rlOptions, rlRowContent,
          tvFileDate, tvFileName);
    }
    // getResourceName turns the int id into its full name of the form package:id/entry, such as
    // package:id/tvFileName when the last lookup fails.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
