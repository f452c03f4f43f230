/*
 * Binds the activity_main layout, whose root is a DrawerLayout, to typed fields for an app bar, a
 * toolbar, its container, a LinearLayout and an included section. inflate builds the tree and
 * calls bind. bind looks up each required child by ID in a fixed order and constructs the binding
 * only if every lookup succeeds. The included section is wrapped by ContentMainBinding.bind, so a
 * bad nested layout surfaces here too. The first absent view ends the search with a
 * NullPointerException carrying that view's resource name.
 */
package com.jalnevo.pdf.reader.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.jalnevo.pdf.reader.pro.R;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final AppBarLayout appbarlayout;

  /**
   * Holds the same object as the root: bind casts rootView and passes it both as the root and as
   * this field.
   */
  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final ContentMainBinding include;

  @NonNull
  public final LinearLayout llMain;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final FrameLayout toolbarContainer;

  private ActivityMainBinding(@NonNull DrawerLayout rootView,
      @NonNull AppBarLayout appbarlayout, @NonNull DrawerLayout drawerLayout,
      @NonNull ContentMainBinding include, @NonNull LinearLayout llMain,
      @NonNull Toolbar toolbar, @NonNull FrameLayout toolbarContainer) {
    this.rootView = rootView;
    this.appbarlayout = appbarlayout;
    this.drawerLayout = drawerLayout;
    this.include = include;
    this.llMain = llMain;
    this.toolbar = toolbar;
    this.toolbarContainer = toolbarContainer;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so inflation only borrows parent's layout params. addView runs before
    // bind, so if bind throws, the view is already added to parent.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // id is set just before each lookup, so after a break it still names the view that was not
    // found, for the message below.
    int id;
    missingId: {
      id = R.id.appbarlayout;
      AppBarLayout appbarlayout = rootView.findViewById(id);
      if (appbarlayout == null) {
        break missingId;
      }

      // The drawer is the root itself, not a searched child. A root of another class throws
      // ClassCastException here, before the remaining lookups run.
      DrawerLayout drawerLayout = (DrawerLayout) rootView;

      id = R.id.include;
      View include = rootView.findViewById(id);
      if (include == null) {
        break missingId;
      }
      // The nested binding is built before llMain and the toolbar views are checked, so any
      // exception it throws appears ahead of those lookups.
      ContentMainBinding binding_include = ContentMainBinding.bind(include);

      id = R.id.llMain;
      LinearLayout llMain = rootView.findViewById(id);
      if (llMain == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbar_container;
      FrameLayout toolbarContainer = rootView.findViewById(id);
      if (toolbarContainer == null) {
        break missingId;
      }

      return new ActivityMainBinding((DrawerLayout) rootView, appbarlayout, drawerLayout,
          binding_include, llMain, toolbar, toolbarContainer);
    }
    // getResourceName gives the package:type/entry form, e.g.
    // com.jalnevo.pdf.reader.pro:id/toolbar when the toolbar lookup broke out.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
