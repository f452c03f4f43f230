/*
 * Binds layout_scroller and exposes five of its child views as final fields: two image views, a
 * text view and two frame layouts. It declares no bindable properties, so callers set content
 * directly on these views. The factories either inflate the layout or wrap an existing view. The
 * shorter overloads supply the default binding component before delegating to the ViewDataBinding
 * base.
 */
package io.github.priledex.imagepicker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import io.github.priledex.imagepicker.R;

public abstract class LayoutScrollerBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivScrollerBg;

  @NonNull
  public final ImageView ivScrollerIndicator;

  @NonNull
  public final TextView tvBubble;

  @NonNull
  public final FrameLayout viewBubble;

  @NonNull
  public final FrameLayout viewScroller;

  /**
   * Each view is assigned once, and the fields are final, so a binding always refers to the views
   * of the hierarchy it was created with.
   */
  protected LayoutScrollerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivScrollerBg, ImageView ivScrollerIndicator, TextView tvBubble,
      FrameLayout viewBubble, FrameLayout viewScroller) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivScrollerBg = ivScrollerBg;
    this.ivScrollerIndicator = ivScrollerIndicator;
    this.tvBubble = tvBubble;
    this.viewBubble = viewBubble;
    this.viewScroller = viewScroller;
  }

  @NonNull
  public static LayoutScrollerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutScrollerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the view joins root immediately; with false, root is used only for
    // layout params.
    return ViewDataBinding.<LayoutScrollerBinding>inflateInternal(inflater, R.layout.layout_scroller, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutScrollerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutScrollerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false returns a detached view that the caller must add to a hierarchy.
    return ViewDataBinding.<LayoutScrollerBinding>inflateInternal(inflater, R.layout.layout_scroller, null, false, component);
  }

  public static LayoutScrollerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutScrollerBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view that is already inflated; it must come from layout_scroller because the lookup
    // uses that layout id.
    return (LayoutScrollerBinding)bind(component, view, R.layout.layout_scroller);
  }
}
