/*
 * Binds the layout_remove_file layout to four typed TextView fields over a ConstraintLayout root.
 * Both inflate overloads inflate that layout and pass the result to bind. bind looks up each child
 * by ID in a fixed order and builds the binding only if all four are found. Callers use the public
 * fields and add getRoot to the screen.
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

public final class LayoutRemoveFileBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView editGoToPage;

  @NonNull
  public final TextView textCancelRemove;

  @NonNull
  public final TextView textRemove;

  @NonNull
  public final TextView titleRename;

  private LayoutRemoveFileBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView editGoToPage, @NonNull TextView textCancelRemove,
      @NonNull TextView textRemove, @NonNull TextView titleRename) {
    this.rootView = rootView;
    this.editGoToPage = editGoToPage;
    this.textCancelRemove = textCancelRemove;
    this.textRemove = textRemove;
    this.titleRename = titleRename;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRemoveFileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRemoveFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is always turned off here so the inflated view itself is returned; a non-null
    // parent only supplies layout parameters, and addView below attaches it only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.layout_remove_file, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRemoveFileBinding bind(@NonNull View rootView) {
    // id keeps the ID of the current lookup, so breaking out of the labeled block reports exactly
    // the view that was not found.
    int id;
    missingId: {
      id = R.id.edit_go_to_page;
      TextView editGoToPage = rootView.findViewById(id);
      if (editGoToPage == null) {
        break missingId;
      }

      id = R.id.text_cancel_remove;
      TextView textCancelRemove = rootView.findViewById(id);
      if (textCancelRemove == null) {
        break missingId;
      }

      id = R.id.text_remove;
      TextView textRemove = rootView.findViewById(id);
      if (textRemove == null) {
        break missingId;
      }

      id = R.id.title_rename;
      TextView titleRename = rootView.findViewById(id);
      if (titleRename == null) {
        break missingId;
      }

      // The cast requires the passed root to be a ConstraintLayout; any other View type throws
      // ClassCastException even if all four children were found.
      return new LayoutRemoveFileBinding((ConstraintLayout) rootView, editGoToPage,
          textCancelRemove, textRemove, titleRename);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
