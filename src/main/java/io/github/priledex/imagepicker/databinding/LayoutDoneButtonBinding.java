/*
 * Backs the layout_done_button layout with four bindable values: label text, a background and a
 * text colour held as nullable Integer, and a flag for showing only the button drawable. Concrete
 * subclasses implement the abstract setters, and the getters only read the protected fields back.
 * No child views are exposed as fields, so callers change this layout through these properties.
 * Inflation and binding go through the ViewDataBinding base, using the default component when none
 * is given.
 */
package io.github.priledex.imagepicker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import io.github.priledex.imagepicker.R;

public abstract class LayoutDoneButtonBinding extends ViewDataBinding {
  @Bindable
  protected String mText;

  /**
   * A boxed Integer, so it starts null and getBackground can return null, unlike the primitive
   * flag below.
   */
  @Bindable
  protected Integer mBackground;

  @Bindable
  protected Integer mTextColor;

  /**
   * A primitive, so it is false until setButtonDrawableOnly is called, and getButtonDrawableOnly
   * never returns null.
   */
  @Bindable
  protected boolean mButtonDrawableOnly;

  protected LayoutDoneButtonBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setText(@Nullable String text);

  @Nullable
  public String getText() {
    return mText;
  }

  public abstract void setBackground(@Nullable Integer background);

  @Nullable
  public Integer getBackground() {
    return mBackground;
  }

  public abstract void setTextColor(@Nullable Integer textColor);

  @Nullable
  public Integer getTextColor() {
    return mTextColor;
  }

  public abstract void setButtonDrawableOnly(boolean buttonDrawableOnly);

  public boolean getButtonDrawableOnly() {
    return mButtonDrawableOnly;
  }

  @NonNull
  public static LayoutDoneButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutDoneButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the view is added to root right away; with false, root only lends
    // layout params.
    return ViewDataBinding.<LayoutDoneButtonBinding>inflateInternal(inflater, R.layout.layout_done_button, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutDoneButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutDoneButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false leave the view detached and without parent layout params.
    return ViewDataBinding.<LayoutDoneButtonBinding>inflateInternal(inflater, R.layout.layout_done_button, null, false, component);
  }

  public static LayoutDoneButtonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutDoneButtonBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from layout_done_button, since the binding lookup is keyed by that layout
    // id.
    return (LayoutDoneButtonBinding)bind(component, view, R.layout.layout_done_button);
  }
}
