/*
 * Ties the content_main layout to typed fields. inflate builds the view tree and hands it to bind.
 * bind looks up the three required children by ID and fails at once if any is absent. Once built,
 * the binding holds fixed references, so callers reach the views through its fields instead of
 * repeated lookups.
 */
package com.jalnevo.pdf.reader.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.jalnevo.pdf.reader.pro.R;

/**
 * Binds content_main: the fragment container, the create-PDF button and the bottom navigation.
 */
public final class ContentMainBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FloatingActionButton fab;

  @NonNull
  public final FrameLayout frameContainer;

  @NonNull
  public final BottomNavigationView navBottomView;

  private ContentMainBinding(@NonNull RelativeLayout rootView, @NonNull FloatingActionButton fab,
      @NonNull FrameLayout frameContainer, @NonNull BottomNavigationView navBottomView) {
    this.rootView = rootView;
    this.fab = fab;
    this.frameContainer = frameContainer;
    this.navBottomView = navBottomView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The tree is always inflated detached and added afterwards, so the parent only supplies
    // layout parameters; attaching needs a non-null parent.
    View root = inflater.inflate(R.layout.content_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentMainBinding bind(@NonNull View rootView) {
    // id is set before each lookup, so when a break leaves the block it still names the view that
    // wasn't found, e.g. a layout without frame_container ends with id = R.id.frame_container.
    int id;
    missingId: {
      id = R.id.fab;
      FloatingActionButton fab = rootView.findViewById(id);
      if (fab == null) {
        break missingId;
      }

      id = R.id.frame_container;
      FrameLayout frameContainer = rootView.findViewById(id);
      if (frameContainer == null) {
        break missingId;
      }

      id = R.id.navBottomView;
      BottomNavigationView navBottomView = rootView.findViewById(id);
      if (navBottomView == null) {
        break missingId;
      }

      // The root must itself be a RelativeLayout; any other root type fails this cast.
      return new ContentMainBinding((RelativeLayout) rootView, fab, frameContainer, navBottomView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // getResourceName gives the full package:id/name form, so the message names the exact missing
    // view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
