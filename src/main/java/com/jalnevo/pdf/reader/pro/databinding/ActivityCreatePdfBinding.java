/*
 * Wraps the activity_create_pdf layout, whose root must be a ConstraintLayout. It exposes no child
 * views, only that root. Both inflate methods build the view tree and pass it to bind, and getRoot
 * returns the same root object.
 */
package com.jalnevo.pdf.reader.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.jalnevo.pdf.reader.pro.R;

public final class ActivityCreatePdfBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ActivityCreatePdfBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCreatePdfBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCreatePdfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets parent supply layout params without attaching. Attaching happens only
    // through addView below, which throws if attachToParent is true while parent is null.
    View root = inflater.inflate(R.layout.activity_create_pdf, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCreatePdfBinding bind(@NonNull View rootView) {
    // Rejecting null here gives an error named "rootView". A root of any class other than
    // ConstraintLayout fails at the cast below with a ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ActivityCreatePdfBinding((ConstraintLayout) rootView);
  }
}
