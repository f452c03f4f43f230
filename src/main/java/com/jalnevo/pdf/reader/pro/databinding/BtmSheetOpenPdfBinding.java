/*
 * Binds the btm_sheet_open_pdf layout, whose root is a NestedScrollView, to typed fields: an
 * ImageView, a SwitchCompat, ten TextViews and two plain Views. inflate creates the tree from the
 * layout resource and passes it to bind. bind resolves each child by ID in a fixed order, then
 * either builds the instance through the private constructor or throws, naming the first ID it
 * could not find. The fields are final and set once, so a binding refers to the same views for its
 * whole lifetime.
 */
package com.jalnevo.pdf.reader.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.jalnevo.pdf.reader.pro.R;

public final class BtmSheetOpenPdfBinding implements ViewBinding {
  /**
   * Returned by getRoot typed as NestedScrollView, so callers can use scroll-specific methods
   * without a cast.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ImageView ivThumbPdfOpenPdf;

  @NonNull
  public final SwitchCompat switchNightMode;

  @NonNull
  public final TextView tvContPages;

  @NonNull
  public final TextView tvDateSizeOpenPdf;

  @NonNull
  public final TextView tvDayNightModeOpenPdf;

  @NonNull
  public final TextView tvDeleteOpenPdf;

  @NonNull
  public final TextView tvFavOpenPdf;

  @NonNull
  public final TextView tvGoToPageOpenPdf;

  @NonNull
  public final TextView tvPageByPage;

  @NonNull
  public final TextView tvPrintOpenPdf;

  @NonNull
  public final TextView tvRenameOpenPdf;

  @NonNull
  public final TextView tvTitleOpenPdf;

  /**
   * view and viewOne are typed only as View, so bind accepts any view class under those IDs and
   * callers get no widget-specific methods on them.
   */
  @NonNull
  public final View view;

  @NonNull
  public final View viewOne;

  private BtmSheetOpenPdfBinding(@NonNull NestedScrollView rootView,
      @NonNull ImageView ivThumbPdfOpenPdf, @NonNull SwitchCompat switchNightMode,
      @NonNull TextView tvContPages, @NonNull TextView tvDateSizeOpenPdf,
      @NonNull TextView tvDayNightModeOpenPdf, @NonNull TextView tvDeleteOpenPdf,
      @NonNull TextView tvFavOpenPdf, @NonNull TextView tvGoToPageOpenPdf,
      @NonNull TextView tvPageByPage, @NonNull TextView tvPrintOpenPdf,
      @NonNull TextView tvRenameOpenPdf, @NonNull TextView tvTitleOpenPdf, @NonNull View view,
      @NonNull View viewOne) {
    this.rootView = rootView;
    this.ivThumbPdfOpenPdf = ivThumbPdfOpenPdf;
    this.switchNightMode = switchNightMode;
    this.tvContPages = tvContPages;
    this.tvDateSizeOpenPdf = tvDateSizeOpenPdf;
    this.tvDayNightModeOpenPdf = tvDayNightModeOpenPdf;
    this.tvDeleteOpenPdf = tvDeleteOpenPdf;
    this.tvFavOpenPdf = tvFavOpenPdf;
    this.tvGoToPageOpenPdf = tvGoToPageOpenPdf;
    this.tvPageByPage = tvPageByPage;
    this.tvPrintOpenPdf = tvPrintOpenPdf;
    this.tvRenameOpenPdf = tvRenameOpenPdf;
    this.tvTitleOpenPdf = tvTitleOpenPdf;
    this.view = view;
    this.viewOne = viewOne;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent and no attachment; the caller is responsible for
   * placing getRoot in a hierarchy.
   */
  @NonNull
  public static BtmSheetOpenPdfBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BtmSheetOpenPdfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can derive layout params from it; attachToRoot
    // stays false and the add is done explicitly below. A null parent with attachToParent true
    // fails at addView.
    View root = inflater.inflate(R.layout.btm_sheet_open_pdf, parent, false);
    // Attachment happens before bind runs, so if a lookup fails the view has already been added to
    // parent when the exception is thrown.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BtmSheetOpenPdfBinding bind(@NonNull View rootView) {
    // Holds the ID being searched for at each step, so after an early break from the labeled block
    // it identifies exactly which view was absent.
    int id;
    missingId: {
      id = R.id.iv_thumb_pdf_open_pdf;
      ImageView ivThumbPdfOpenPdf = rootView.findViewById(id);
      if (ivThumbPdfOpenPdf == null) {
        break missingId;
      }

      // findViewById's generic result is cast to SwitchCompat on assignment. A different widget
      // class under this ID therefore fails with ClassCastException here, not with the
      // NullPointerException thrown below.
      id = R.id.switch_night_mode;
      SwitchCompat switchNightMode = rootView.findViewById(id);
      if (switchNightMode == null) {
        break missingId;
      }

      id = R.id.tv_cont_pages;
      TextView tvContPages = rootView.findViewById(id);
      if (tvContPages == null) {
        break missingId;
      }

      id = R.id.tv_date_size_open_pdf;
      TextView tvDateSizeOpenPdf = rootView.findViewById(id);
      if (tvDateSizeOpenPdf == null) {
        break missingId;
      }

      id = R.id.tv_day_night_mode_open_pdf;
      TextView tvDayNightModeOpenPdf = rootView.findViewById(id);
      if (tvDayNightModeOpenPdf == null) {
        break missingId;
      }

      id = R.id.tv_delete_open_pdf;
      TextView tvDeleteOpenPdf = rootView.findViewById(id);
      if (tvDeleteOpenPdf == null) {
        break missingId;
      }

      id = R.id.tv_fav_open_pdf;
      TextView tvFavOpenPdf = rootView.findViewById(id);
      if (tvFavOpenPdf == null) {
        break missingId;
      }

      id = R.id.tv_go_to_page_open_pdf;
      TextView tvGoToPageOpenPdf = rootView.findViewById(id);
      if (tvGoToPageOpenPdf == null) {
        break missingId;
      }

      id = R.id.tv_page_by_page;
      TextView tvPageByPage = rootView.findViewById(id);
      if (tvPageByPage == null) {
        break missingId;
      }

      id = R.id.tv_print_open_pdf;
      TextView tvPrintOpenPdf = rootView.findViewById(id);
      if (tvPrintOpenPdf == null) {
        break missingId;
      }

      id = R.id.tv_rename_open_pdf;
      TextView tvRenameOpenPdf = rootView.findViewById(id);
      if (tvRenameOpenPdf == null) {
        break missingId;
      }

      id = R.id.tv_title_open_pdf;
      TextView tvTitleOpenPdf = rootView.findViewById(id);
      if (tvTitleOpenPdf == null) {
        break missingId;
      }

      id = R.id.view;
      View view = rootView.findViewById(id);
      if (view == null) {
        break missingId;
      }

      id = R.id.view_one;
      View viewOne = rootView.findViewById(id);
      if (viewOne == null) {
        break missingId;
      }

      // Reached only after all fourteen lookups succeed. The root cast throws ClassCastException
      // if the layout's top view is not a NestedScrollView.
      return new BtmSheetOpenPdfBinding((NestedScrollView) rootView, ivThumbPdfOpenPdf,
          switchNightMode, tvContPages, tvDateSizeOpenPdf, tvDayNightModeOpenPdf, tvDeleteOpenPdf,
          tvFavOpenPdf, tvGoToPageOpenPdf, tvPageByPage, tvPrintOpenPdf, tvRenameOpenPdf,
          tvTitleOpenPdf, view, viewOne);
    }
    // Converts the numeric ID left by the failed step into its resource name, so the
    // NullPointerException message shows a readable entry such as id/switch_night_mode.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
