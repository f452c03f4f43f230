/*
 * Gives field access to the EditText editPassword and the TextViews textCancel, textGo and
 * titlePassword of the layout_input_password layout, whose root is a ConstraintLayout. inflate
 * builds the view tree and passes it to bind, which resolves all four ids before constructing the
 * object, so no field is ever null on a returned instance.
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

public final class LayoutInputPasswordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText editPassword;

  @NonNull
  public final TextView textCancel;

  @NonNull
  public final TextView textGo;

  @NonNull
  public final TextView titlePassword;

  /**
   * Private; bind calls it only after each lookup returned a view.
   */
  private LayoutInputPasswordBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText editPassword, @NonNull TextView textCancel, @NonNull TextView textGo,
      @NonNull TextView titlePassword) {
    this.rootView = rootView;
    this.editPassword = editPassword;
    this.textCancel = textCancel;
    this.textGo = textGo;
    this.titlePassword = titlePassword;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutInputPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached and with no container layout params, since no parent is given.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutInputPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false argument keeps the inflater from attaching; the parent still decides the root's
    // layout params, and the optional addView below attaches it once.
    View root = inflater.inflate(R.layout.layout_input_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attaching, so a missing view throws with the root already added to
    // parent.
    return bind(root);
  }

  @NonNull
  public static LayoutInputPasswordBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in "id" for the error below.
    int id;
    missingId: {
      // Order matters only for the message: the first absent id in this sequence is the one
      // reported.
      id = R.id.edit_password;
      EditText editPassword = rootView.findViewById(id);
      if (editPassword == null) {
        break missingId;
      }

      id = R.id.text_cancel;
      TextView textCancel = rootView.findViewById(id);
      if (textCancel == null) {
        break missingId;
      }

      id = R.id.text_go;
      TextView textGo = rootView.findViewById(id);
      if (textGo == null) {
        break missingId;
      }

      id = R.id.title_password;
      TextView titlePassword = rootView.findViewById(id);
      if (titlePassword == null) {
        break missingId;
      }

      return new LayoutInputPasswordBinding((ConstraintLayout) rootView, editPassword, textCancel,
          textGo, titlePassword);
    }
    // The int id becomes a name of the form package:id/entry for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
