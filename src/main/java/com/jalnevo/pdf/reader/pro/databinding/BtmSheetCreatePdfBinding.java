/*
 * Binds the btm_sheet_create_pdf layout to fifteen typed children under a ConstraintLayout root.
 * These are a password checkbox, four RadioButtons, two TextInputEditTexts, two TextInputLayouts,
 * a RadioGroup and five TextViews. inflate creates the tree and calls bind. bind looks up each
 * child by ID in a fixed order and constructs the binding only if all fifteen are present. The
 * first missing ID ends the search with a NullPointerException carrying that ID's resource name. A
 * layout edit that drops or renames any of these IDs therefore fails at bind time, not later at
 * use.
 */
package com.jalnevo.pdf.reader.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.jalnevo.pdf.reader.pro.R;

public final class BtmSheetCreatePdfBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox checkboxPassword;

  @NonNull
  public final RadioButton rbHigh;

  @NonNull
  public final RadioButton rbLow;

  @NonNull
  public final RadioButton rbMedium;

  @NonNull
  public final RadioButton rbOriginal;

  @NonNull
  public final TextInputEditText textFileName;

  @NonNull
  public final TextInputEditText textFilePassword;

  /**
   * The TextInputLayout and TextInputEditText fields are looked up independently by their own IDs.
   * Each must exist under the root, whatever their nesting.
   */
  @NonNull
  public final TextInputLayout tilFileName;

  @NonNull
  public final TextInputLayout tilPassword;

  @NonNull
  public final TextView tvCancel;

  /**
   * This field is typed RadioGroup, unlike the TextViews around it. The view at tv_change_lang
   * must be a RadioGroup or a subclass, or bind throws ClassCastException.
   */
  @NonNull
  public final RadioGroup tvChangeLang;

  @NonNull
  public final TextView tvConvert;

  @NonNull
  public final TextView tvPdfFileName;

  @NonNull
  public final TextView tvQualityTitle;

  @NonNull
  public final TextView tvTitle;

  private BtmSheetCreatePdfBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBox checkboxPassword, @NonNull RadioButton rbHigh, @NonNull RadioButton rbLow,
      @NonNull RadioButton rbMedium, @NonNull RadioButton rbOriginal,
      @NonNull TextInputEditText textFileName, @NonNull TextInputEditText textFilePassword,
      @NonNull TextInputLayout tilFileName, @NonNull TextInputLayout tilPassword,
      @NonNull TextView tvCancel, @NonNull RadioGroup tvChangeLang, @NonNull TextView tvConvert,
      @NonNull TextView tvPdfFileName, @NonNull TextView tvQualityTitle,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.checkboxPassword = checkboxPassword;
    this.rbHigh = rbHigh;
    this.rbLow = rbLow;
    this.rbMedium = rbMedium;
    this.rbOriginal = rbOriginal;
    this.textFileName = textFileName;
    this.textFilePassword = textFilePassword;
    this.tilFileName = tilFileName;
    this.tilPassword = tilPassword;
    this.tvCancel = tvCancel;
    this.tvChangeLang = tvChangeLang;
    this.tvConvert = tvConvert;
    this.tvPdfFileName = tvPdfFileName;
    this.tvQualityTitle = tvQualityTitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BtmSheetCreatePdfBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BtmSheetCreatePdfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView below. With attachToParent true and parent null, that call
    // throws before bind runs.
    View root = inflater.inflate(R.layout.btm_sheet_create_pdf, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BtmSheetCreatePdfBinding bind(@NonNull View rootView) {
    // Every failed lookup breaks out with id still holding its ID. After the block, id therefore
    // always names the first missing child.
    int id;
    missingId: {
      id = R.id.checkbox_password;
      CheckBox checkboxPassword = rootView.findViewById(id);
      if (checkboxPassword == null) {
        break missingId;
      }

      id = R.id.rb_high;
      // The four radio buttons are found separately by ID, not through any group. Removing one
      // breaks binding even if the others remain.
      RadioButton rbHigh = rootView.findViewById(id);
      if (rbHigh == null) {
        break missingId;
      }

      id = R.id.rb_low;
      RadioButton rbLow = rootView.findViewById(id);
      if (rbLow == null) {
        break missingId;
      }

      id = R.id.rb_medium;
      RadioButton rbMedium = rootView.findViewById(id);
      if (rbMedium == null) {
        break missingId;
      }

      id = R.id.rb_original;
      RadioButton rbOriginal = rootView.findViewById(id);
      if (rbOriginal == null) {
        break missingId;
      }

      id = R.id.text_file_name;
      TextInputEditText textFileName = rootView.findViewById(id);
      if (textFileName == null) {
        break missingId;
      }

      id = R.id.text_file_password;
      TextInputEditText textFilePassword = rootView.findViewById(id);
      if (textFilePassword == null) {
        break missingId;
      }

      id = R.id.til_file_name;
      TextInputLayout tilFileName = rootView.findViewById(id);
      if (tilFileName == null) {
        break missingId;
      }

      id = R.id.til_password;
      TextInputLayout tilPassword = rootView.findViewById(id);
      if (tilPassword == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_change_lang;
      // A view found at this ID that is not a RadioGroup fails here by cast, not through the
      // missing-ID path.
      RadioGroup tvChangeLang = rootView.findViewById(id);
      if (tvChangeLang == null) {
        break missingId;
      }

      id = R.id.tv_convert;
      TextView tvConvert = rootView.findViewById(id);
      if (tvConvert == null) {
        break missingId;
      }

      id = R.id.tv_pdf_file_name;
      TextView tvPdfFileName = rootView.findViewById(id);
      if (tvPdfFileName == null) {
        break missingId;
      }

      id = R.id.tv_quality_title;
      TextView tvQualityTitle = rootView.findViewById(id);
      if (tvQualityTitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root cast happens only after all fifteen lookups succeed. For a non-ConstraintLayout
      // root, a missing child is reported before the type error.
      return new BtmSheetCreatePdfBinding((ConstraintLayout) rootView, checkboxPassword,
          rbHigh, rbLow, rbMedium, rbOriginal, textFileName, textFilePassword, tilFileName,
          tilPassword, tvCancel, tvChangeLang, tvConvert, tvPdfFileName, tvQualityTitle, tvTitle);
    }
    // For example, if til_password is absent, the message ends with package:id/til_password, and
    // tv_cancel through tv_title are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
