/*
 * Binds the item_gallery_media layout, holding its ImageView and a FrameLayout named viewZoomOut.
 * It also carries five bindable inputs: a Media item, a selection flag, a selection number, a
 * SelectType and a show-zoom flag. Callers create it with the static inflate or bind factories and
 * then set the inputs through abstract setters that a concrete subclass implements. Each getter
 * returns only its protected field, so it reports whatever that subclass stored, starting from
 * false, 0 or null.
 */
package io.github.priledex.imagepicker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import io.github.priledex.imagepicker.R;
import io.github.priledex.imagepicker.builder.type.SelectType;
import io.github.priledex.imagepicker.model.Media;

public abstract class ItemGalleryMediaBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final FrameLayout viewZoomOut;

  @Bindable
  protected Media mMedia;

  @Bindable
  protected boolean mIsSelected;

  /**
   * An int that starts at 0, so reading getSelectedNumber cannot tell an unset number from an
   * explicit 0.
   */
  @Bindable
  protected int mSelectedNumber;

  /**
   * setSelectType accepts null, which is also the starting value.
   */
  @Bindable
  protected SelectType mSelectType;

  @Bindable
  protected boolean mShowZoom;

  protected ItemGalleryMediaBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivImage, FrameLayout viewZoomOut) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivImage = ivImage;
    this.viewZoomOut = viewZoomOut;
  }

  public abstract void setMedia(@Nullable Media media);

  @Nullable
  public Media getMedia() {
    return this.mMedia;
  }

  public abstract void setIsSelected(boolean isSelected);

  public boolean getIsSelected() {
    return this.mIsSelected;
  }

  public abstract void setSelectedNumber(int selectedNumber);

  public int getSelectedNumber() {
    return this.mSelectedNumber;
  }

  public abstract void setSelectType(@Nullable SelectType selectType);

  @Nullable
  public SelectType getSelectType() {
    return this.mSelectType;
  }

  /**
   * Like every setter here it is abstract, so changing how the zoom flag reaches viewZoomOut means
   * changing the concrete subclass, not this class.
   */
  public abstract void setShowZoom(boolean showZoom);

  public boolean getShowZoom() {
    return this.mShowZoom;
  }

  @NonNull
  public static ItemGalleryMediaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemGalleryMediaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The inflate overloads end here or in the parentless variant below, and both pass
    // R.layout.item_gallery_media.
    return ViewDataBinding.<ItemGalleryMediaBinding>inflateInternal(inflater, R.layout.item_gallery_media, root, attachToRoot, component);
  }

  @NonNull
  public static ItemGalleryMediaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemGalleryMediaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemGalleryMediaBinding>inflateInternal(inflater, R.layout.item_gallery_media, null, false, component);
  }

  public static ItemGalleryMediaBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemGalleryMediaBinding bind(@NonNull View view, @Nullable Object component) {
    // bind uses the same layout id as inflation, so the view passed in is expected to come from
    // item_gallery_media.
    return (ItemGalleryMediaBinding)bind(component, view, R.layout.item_gallery_media);
  }
}
