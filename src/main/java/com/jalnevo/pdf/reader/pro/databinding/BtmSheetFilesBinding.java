/*
 * Connects the btm_sheet_files layout to typed references. A static inflate call builds the view
 * tree from the layout resource and passes it to bind. bind looks up seven TextViews by resource
 * ID and hands them, with the ConstraintLayout root, to the private constructor. Callers then use
 * the public final fields and getRoot. Because the constructor is private, an instance can only
 * come from inflate or bind.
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

public final class BtmSheetFilesBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot, which narrows the ViewBinding return type to
   * ConstraintLayout so callers need no cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvBrowseMore;

  @NonNull
  public final TextView tvChangeLang;

  @NonNull
  public final TextView tvPrivacyPolicy;

  @NonNull
  public final TextView tvRateUs;

  @NonNull
  public final TextView tvRemoveAds;

  @NonNull
  public final TextView tvSendFeedBack;

  @NonNull
  public final TextView tvShareApp;

  private BtmSheetFilesBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvBrowseMore,
      @NonNull TextView tvChangeLang, @NonNull TextView tvPrivacyPolicy,
      @NonNull TextView tvRateUs, @NonNull TextView tvRemoveAds, @NonNull TextView tvSendFeedBack,
      @NonNull TextView tvShareApp) {
    this.rootView = rootView;
    this.tvBrowseMore = tvBrowseMore;
    this.tvChangeLang = tvChangeLang;
    this.tvPrivacyPolicy = tvPrivacyPolicy;
    this.tvRateUs = tvRateUs;
    this.tvRemoveAds = tvRemoveAds;
    this.tvSendFeedBack = tvSendFeedBack;
    this.tvShareApp = tvShareApp;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent and no attachment, so the caller must add getRoot to a
   * view hierarchy itself.
   */
  @NonNull
  public static BtmSheetFilesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BtmSheetFilesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params from the parent
    // without adding the view; the add happens below only on request. When attachToParent is true,
    // parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.btm_sheet_files, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BtmSheetFilesBinding bind(@NonNull View rootView) {
    // id is reassigned before each lookup, so when the labeled block is left early it still holds
    // the resource ID of the first view that was not found. The checks run in field order, so only
    // that first absent view is named.
    int id;
    missingId: {
      id = R.id.tv_browse_more;
      TextView tvBrowseMore = rootView.findViewById(id);
      if (tvBrowseMore == null) {
        break missingId;
      }

      id = R.id.tv_change_lang;
      TextView tvChangeLang = rootView.findViewById(id);
      if (tvChangeLang == null) {
        break missingId;
      }

      id = R.id.tv_privacy_policy;
      TextView tvPrivacyPolicy = rootView.findViewById(id);
      if (tvPrivacyPolicy == null) {
        break missingId;
      }

      id = R.id.tv_rate_us;
      TextView tvRateUs = rootView.findViewById(id);
      if (tvRateUs == null) {
        break missingId;
      }

      id = R.id.tv_remove_ads;
      TextView tvRemoveAds = rootView.findViewById(id);
      if (tvRemoveAds == null) {
        break missingId;
      }

      id = R.id.tv_send_feed_back;
      TextView tvSendFeedBack = rootView.findViewById(id);
      if (tvSendFeedBack == null) {
        break missingId;
      }

      id = R.id.tv_share_app;
      TextView tvShareApp = rootView.findViewById(id);
      if (tvShareApp == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeed; the cast throws ClassCastException if
      // rootView is not a ConstraintLayout.
      return new BtmSheetFilesBinding((ConstraintLayout) rootView, tvBrowseMore, tvChangeLang,
          tvPrivacyPolicy, tvRateUs, tvRemoveAds, tvSendFeedBack, tvShareApp);
    }
    // getResourceName turns the numeric ID into its full resource name in package:type/entry form,
    // so the NullPointerException message names the absent view, e.g. ending in id/tv_rate_us.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
