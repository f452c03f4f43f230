/*
 * Exposes the four views of the item_album layout plus three bindable properties: a selection
 * flag, a count label string and an Album model. Instances come from the static inflate or bind
 * factories, which all resolve to the item_album layout id. The one-argument and three-argument
 * forms fill in the default binding component. Values come in through the abstract setters, whose
 * concrete implementation must store them in the protected fields so that the matching getters,
 * which only read those fields, report them back.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import io.github.priledex.imagepicker.R;
import io.github.priledex.imagepicker.model.Album;

public abstract class ItemAlbumBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final FrameLayout viewImage;

  /**
   * Before any setter runs, the getters see Java defaults: false here and null for the count text
   * and the album.
   */
  @Bindable
  protected boolean mIsSelected;

  @Bindable
  protected String mMediaCountText;

  @Bindable
  protected Album mAlbum;

  protected ItemAlbumBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivImage, TextView tvCount, TextView tvName, FrameLayout viewImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivImage = ivImage;
    this.tvCount = tvCount;
    this.tvName = tvName;
    this.viewImage = viewImage;
  }

  /**
   * Abstract, so a concrete subclass stores the value and refreshes the bound views; this class
   * itself never writes mIsSelected.
   */
  public abstract void setIsSelected(boolean isSelected);

  public boolean getIsSelected() {
    return this.mIsSelected;
  }

  /**
   * Null is allowed, as the annotation states, and getMediaCountText then returns null.
   */
  public abstract void setMediaCountText(@Nullable String mediaCountText);

  @Nullable
  public String getMediaCountText() {
    return this.mMediaCountText;
  }

  public abstract void setAlbum(@Nullable Album album);

  @Nullable
  public Album getAlbum() {
    return this.mAlbum;
  }

  @NonNull
  public static ItemAlbumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemAlbumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated layout is added to root right away; a non-null root also
    // supplies the layout parameters.
    return ViewDataBinding.<ItemAlbumBinding>inflateInternal(inflater, R.layout.item_album, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAlbumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemAlbumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemAlbumBinding>inflateInternal(inflater, R.layout.item_album, null, false, component);
  }

  public static ItemAlbumBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAlbumBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemAlbumBinding)bind(component, view, R.layout.item_album);
  }
}
