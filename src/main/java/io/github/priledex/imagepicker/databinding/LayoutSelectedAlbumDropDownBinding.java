/*
 * Ties layout_selected_album_drop_down to three bindable values: the selected Album, whether the
 * drop-down is opened, and a count format string. Concrete subclasses implement the setters, and
 * the getters only read the protected fields. No child views are exposed, so callers change the
 * layout only through these properties. The static inflate and bind overloads delegate to the
 * ViewDataBinding base, and the shorter ones fill in the default binding component.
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
import io.github.priledex.imagepicker.model.Album;

public abstract class LayoutSelectedAlbumDropDownBinding extends ViewDataBinding {
  /**
   * Null until a subclass setter stores an Album; getSelectedAlbum hands back that same reference.
   */
  @Bindable
  protected Album mSelectedAlbum;

  /**
   * A primitive, so it reads false before setIsOpened is first called.
   */
  @Bindable
  protected boolean mIsOpened;

  /**
   * Kept as a raw string; nothing here formats it or checks its placeholders.
   */
  @Bindable
  protected String mImageCountFormat;

  protected LayoutSelectedAlbumDropDownBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setSelectedAlbum(@Nullable Album selectedAlbum);

  @Nullable
  public Album getSelectedAlbum() {
    return mSelectedAlbum;
  }

  public abstract void setIsOpened(boolean isOpened);

  public boolean getIsOpened() {
    return mIsOpened;
  }

  public abstract void setImageCountFormat(@Nullable String imageCountFormat);

  @Nullable
  public String getImageCountFormat() {
    return mImageCountFormat;
  }

  @NonNull
  public static LayoutSelectedAlbumDropDownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutSelectedAlbumDropDownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout params and the caller attaches the
    // view.
    return ViewDataBinding.<LayoutSelectedAlbumDropDownBinding>inflateInternal(inflater, R.layout.layout_selected_album_drop_down, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutSelectedAlbumDropDownBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutSelectedAlbumDropDownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must add the root view to a
    // hierarchy.
    return ViewDataBinding.<LayoutSelectedAlbumDropDownBinding>inflateInternal(inflater, R.layout.layout_selected_album_drop_down, null, false, component);
  }

  public static LayoutSelectedAlbumDropDownBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutSelectedAlbumDropDownBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view belongs to this layout, which is matched by its layout id.
    return (LayoutSelectedAlbumDropDownBinding)bind(component, view, R.layout.layout_selected_album_drop_down);
  }
}
