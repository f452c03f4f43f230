/*
 * Holds the single GestureImageView of the activity_zoom_out layout and has no bindable
 * properties. Static factories either inflate that layout or attach to a view that already exists.
 * Every inflate and bind overload reaches ViewDataBinding with R.layout.activity_zoom_out, and the
 * overloads without a component argument pass DataBindingUtil.getDefaultComponent() and otherwise
 * behave the same.
 */
package io.github.priledex.imagepicker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alexvasilkov.gestures.views.GestureImageView;

import io.github.priledex.imagepicker.R;

public abstract class ActivityZoomOutBinding extends ViewDataBinding {
  @NonNull
  public final GestureImageView ivMedia;

  /**
   * The constructor only forwards the root view and field count to ViewDataBinding and keeps the
   * view reference; instances are meant to come from inflate or bind.
   */
  protected ActivityZoomOutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      GestureImageView ivMedia) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivMedia = ivMedia;
  }

  @NonNull
  public static ActivityZoomOutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityZoomOutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityZoomOutBinding>inflateInternal(inflater, R.layout.activity_zoom_out, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityZoomOutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityZoomOutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns the inflated root view detached, so the caller
    // must add getRoot() to a parent itself.
    return ViewDataBinding.<ActivityZoomOutBinding>inflateInternal(inflater, R.layout.activity_zoom_out, null, false, component);
  }

  public static ActivityZoomOutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityZoomOutBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind returns the base type, so the result is cast using the same layout id
    // the inflate paths use.
    return (ActivityZoomOutBinding)bind(component, view, R.layout.activity_zoom_out);
  }
}
