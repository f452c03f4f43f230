/*
 * Holds the EditText and three TextViews of the layout_go_to_page layout under a ConstraintLayout
 * root. The inflate methods create the tree and pass it to bind. bind finds each of the four views
 * by id and builds the instance only once all are present; a missing one raises
 * NullPointerException with its resource name.
 */
package com.jalnevo.pdf.reader.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.jalnevo.pdf.reader.pro.R;

public final class LayoutGoToPageBinding implements ViewBinding {
  /**
   * Set from the view given to bind after a cast to ConstraintLayout; getRoot returns it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText editGoToPage;

  @NonNull
  public final TextView textCancelGoToPage;

  @NonNull
  public final TextView textGoPage;

  @NonNull
  public final TextView titleRename;

  private LayoutGoToPageBinding(@NonNull ConstraintLayout rootView, @NonNull EditText editGoToPage,
      @NonNull TextView textCancelGoToPage, @NonNull TextView textGoPage,
      @NonNull TextView titleRename) {
    this.rootView = rootView;
    this.editGoToPage = editGoToPage;
    this.textCancelGoToPage = textCancelGoToPage;
    this.textGoPage = textGoPage;
    this.titleRename = titleRename;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutGoToPageBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root's layout params from the layout file are not applied
    // against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutGoToPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the addView below so it happens once; the parent here only supplies
    // layout params for the root.
    View root = inflater.inflate(R.layout.layout_go_to_page, parent, false);
    // The parent must be non-null whenever this flag is true, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutGoToPageBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in "id" for the error below.
    int id;
    missingId: {
      // edit_go_to_page is looked up first; with several ids absent the error names the earliest
      // in this order.
      id = R.id.edit_go_to_page;
      EditText editGoToPage = rootView.findViewById(id);
      if (editGoToPage == null) {
        break missingId;
      }

      id = R.id.text_cancel_go_to_page;
      TextView textCancelGoToPage = rootView.findViewById(id);
      if (textCancelGoToPage == null) {
        break missingId;
      }

      id = R.id.text_go_page;
      TextView textGoPage = rootView.findViewById(id);
      if (textGoPage == null) {
        break missingId;
      }

      id = R.id.title_rename;
      TextView titleRename = rootView.findViewById(id);
      if (titleRename == null) {
        break missingId;
      }

      // Reached only after all four lookups succeed; a root that is not a ConstraintLayout throws
      // ClassCastException here.
      return new LayoutGoToPageBinding((ConstraintLayout) rootView, editGoToPage,
          textCancelGoToPage, textGoPage, titleRename);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
