/*
 * Binds the item_selected_media layout to two child image views and one Uri property, and provides
 * static factories that either inflate that layout or wrap a view that already exists. Each
 * inflate and bind overload ends in the ViewDataBinding base, and the shorter forms fill in the
 * default binding component. Concrete subclasses implement setUri, and getUri only reads the
 * protected field back.
 */
package io.github.priledex.imagepicker.databinding;

import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import io.github.priledex.imagepicker.R;

public abstract class ItemSelectedMediaBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivClear;

  @NonNull
  public final ImageView ivImage;

  /**
   * Protected so that the subclass implementing setUri can write it; it is null until set, and
   * getUri returns it without loading anything.
   */
  @Bindable
  protected Uri mUri;

  protected ItemSelectedMediaBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivClear, ImageView ivImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClear = ivClear;
    this.ivImage = ivImage;
  }

  public abstract void setUri(@Nullable Uri uri);

  @Nullable
  public Uri getUri() {
    return mUri;
  }

  @NonNull
  public static ItemSelectedMediaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSelectedMediaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Follows LayoutInflater rules: with attachToRoot false, root only supplies layout params and
    // the caller adds the view itself.
    return ViewDataBinding.<ItemSelectedMediaBinding>inflateInternal(inflater, R.layout.item_selected_media, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSelectedMediaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSelectedMediaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false leave the inflated view detached and without parent layout params.
    return ViewDataBinding.<ItemSelectedMediaBinding>inflateInternal(inflater, R.layout.item_selected_media, null, false, component);
  }

  public static ItemSelectedMediaBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSelectedMediaBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from item_selected_media, because the lookup is
    // keyed by that layout id.
    return (ItemSelectedMediaBinding)bind(component, view, R.layout.item_selected_media);
  }
}
