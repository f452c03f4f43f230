/*
 * Wraps the item_gallery_camera layout, keeping a single ImageView reference. It has no bindable
 * properties, so no value can be pushed into it through setters. The static inflate and bind
 * methods all delegate to ViewDataBinding with R.layout.item_gallery_camera, where the deprecated
 * overloads accept an explicit binding component and the others pass the default one from
 * DataBindingUtil.
 */
package io.github.priledex.imagepicker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import io.github.priledex.imagepicker.R;

public abstract class ItemGalleryCameraBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivImage;

  protected ItemGalleryCameraBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivImage = ivImage;
  }

  @NonNull
  public static ItemGalleryCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemGalleryCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemGalleryCameraBinding>inflateInternal(inflater, R.layout.item_gallery_camera, root, attachToRoot, component);
  }

  @NonNull
  public static ItemGalleryCameraBinding inflate(@NonNull LayoutInflater inflater) {
    // Chains to the two-argument overload, so inflating without a parent always ends in
    // inflateInternal with a null root and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemGalleryCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemGalleryCameraBinding>inflateInternal(inflater, R.layout.item_gallery_camera, null, false, component);
  }

  public static ItemGalleryCameraBinding bind(@NonNull View view) {
    // For a view of this layout that already exists, when only the binding object is needed; this
    // overload always uses the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemGalleryCameraBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemGalleryCameraBinding)bind(component, view, R.layout.item_gallery_camera);
  }
}
