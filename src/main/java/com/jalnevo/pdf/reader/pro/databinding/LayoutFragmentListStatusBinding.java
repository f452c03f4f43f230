/*
 * Binds the five views of the layout_fragment_list_status layout, two ImageViews and three
 * containers, beneath a RelativeLayout root. Callers go through inflate, which always ends in
 * bind, or call bind on a tree they already hold. bind checks the ids in order and returns an
 * instance only when all five are found, so a partly filled binding is never made.
 */
package com.jalnevo.pdf.reader.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jalnevo.pdf.reader.pro.R;

public final class LayoutFragmentListStatusBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivNoFiles;

  @NonNull
  public final ImageView ivNoFilesWOAds;

  @NonNull
  public final LinearLayout llNoResultsBottom;

  /**
   * Typed RelativeLayout, while llNoResultsBottom and llWithoutAds are LinearLayout; the lookup in
   * bind casts to this type, so a view of another class under llWithAds throws ClassCastException.
   */
  @NonNull
  public final RelativeLayout llWithAds;

  @NonNull
  public final LinearLayout llWithoutAds;

  private LayoutFragmentListStatusBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivNoFiles, @NonNull ImageView ivNoFilesWOAds,
      @NonNull LinearLayout llNoResultsBottom, @NonNull RelativeLayout llWithAds,
      @NonNull LinearLayout llWithoutAds) {
    this.rootView = rootView;
    this.ivNoFiles = ivNoFiles;
    this.ivNoFilesWOAds = ivNoFilesWOAds;
    this.llNoResultsBottom = llNoResultsBottom;
    this.llWithAds = llWithAds;
    this.llWithoutAds = llWithoutAds;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFragmentListStatusBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the inflated root stays detached and takes no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFragmentListStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is never attached by the inflater; passing the parent only gives it matching layout
    // params, and addView below attaches it when asked.
    View root = inflater.inflate(R.layout.layout_fragment_list_status, parent, false);
    // A null parent with attachToParent true makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFragmentListStatusBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in "id" for the error below.
    int id;
    missingId: {
      // ivNoFiles is checked first, so if several ids are absent the message names it.
      id = R.id.ivNoFiles;
      ImageView ivNoFiles = rootView.findViewById(id);
      if (ivNoFiles == null) {
        break missingId;
      }

      id = R.id.ivNoFilesWOAds;
      ImageView ivNoFilesWOAds = rootView.findViewById(id);
      if (ivNoFilesWOAds == null) {
        break missingId;
      }

      id = R.id.llNoResultsBottom;
      LinearLayout llNoResultsBottom = rootView.findViewById(id);
      if (llNoResultsBottom == null) {
        break missingId;
      }

      id = R.id.llWithAds;
      RelativeLayout llWithAds = rootView.findViewById(id);
      if (llWithAds == null) {
        break missingId;
      }

      id = R.id.llWithoutAds;
      LinearLayout llWithoutAds = rootView.findViewById(id);
      if (llWithoutAds == null) {
        break missingId;
      }

      return new LayoutFragmentListStatusBinding((RelativeLayout) rootView, ivNoFiles,
          ivNoFilesWOAds, llNoResultsBottom, llWithAds, llWithoutAds);
    }
    // getResourceName gives the id's full package:id/entry name, which the message below carries.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
