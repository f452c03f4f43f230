/*
 * Binds the layout_rename layout to an EditText and three TextViews over a ConstraintLayout root.
 * Either inflate overload inflates the layout and hands it to bind. bind finds each child by ID
 * and stops at the first missing one. Only a complete set produces a binding, whose getRoot
 * returns the root for display.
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

public final class LayoutRenameBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText editRename;

  @NonNull
  public final TextView textCancelRename;

  @NonNull
  public final TextView textSaveRename;

  @NonNull
  public final TextView titleRename;

  private LayoutRenameBinding(@NonNull ConstraintLayout rootView, @NonNull EditText editRename,
      @NonNull TextView textCancelRename, @NonNull TextView textSaveRename,
      @NonNull TextView titleRename) {
    this.rootView = rootView;
    this.editRename = editRename;
    this.textCancelRename = textCancelRename;
    this.textSaveRename = textSaveRename;
    this.titleRename = titleRename;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRenameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRenameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the inflated root; parent, if given, only provides
    // layout parameters, and the explicit addView below does the attaching.
    View root = inflater.inflate(R.layout.layout_rename, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRenameBinding bind(@NonNull View rootView) {
    // The lookups run in the order edit_rename, text_cancel_rename, text_save_rename,
    // title_rename. For example, if the first two exist and text_save_rename does not, id still
    // holds that ID when the block is left.
    int id;
    missingId: {
      id = R.id.edit_rename;
      EditText editRename = rootView.findViewById(id);
      if (editRename == null) {
        break missingId;
      }

      id = R.id.text_cancel_rename;
      TextView textCancelRename = rootView.findViewById(id);
      if (textCancelRename == null) {
        break missingId;
      }

      id = R.id.text_save_rename;
      TextView textSaveRename = rootView.findViewById(id);
      if (textSaveRename == null) {
        break missingId;
      }

      id = R.id.title_rename;
      TextView titleRename = rootView.findViewById(id);
      if (titleRename == null) {
        break missingId;
      }

      return new LayoutRenameBinding((ConstraintLayout) rootView, editRename, textCancelRename,
          textSaveRename, titleRename);
    }
    // getResourceName turns the failed integer ID into its full resource name for the exception
    // message, for example the name of text_save_rename in the case above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
