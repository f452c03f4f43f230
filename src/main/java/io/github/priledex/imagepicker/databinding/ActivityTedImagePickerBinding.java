/*
 * Declares the binding for the picker activity's layout, which exposes its drawer, toolbar, album
 * lists, bottom bar and nested bindings as final fields set once in the constructor. It also holds
 * nine bindable values: the selected album, button gravity, visibility, text, background, text
 * colour, drawable-only flag, album-open flag and image-count format. Each value has a plain
 * getter and an abstract setter that a concrete subclass must implement. The static inflate and
 * bind methods route through the default binding component into the ViewDataBinding helpers, using
 * the activity_ted_image_picker layout.
 */
package io.github.priledex.imagepicker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import io.github.priledex.imagepicker.R;
import io.github.priledex.imagepicker.builder.type.ButtonGravity;
import io.github.priledex.imagepicker.model.Album;

/**
 * Abstract because the setters, and the work of pushing values into views, belong to a concrete
 * subclass that the inflate and bind helpers return.
 */
public abstract class ActivityTedImagePickerBinding extends ViewDataBinding {
  @NonNull
  public final DrawerLayout drawerLayout;

  /**
   * Included layouts come through as their own binding objects rather than plain views, so their
   * inner views are reached through this field.
   */
  @NonNull
  public final LayoutTedImagePickerContentBinding layoutContent;

  @NonNull
  public final LayoutSelectedAlbumDropDownBinding layoutSelectedAlbumDropDown;

  @NonNull
  public final RecyclerView rvAlbum;

  @NonNull
  public final RecyclerView rvAlbumDropDown;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ConstraintLayout viewBottom;

  /**
   * The bottom and top done buttons share one binding type, so code written against
   * LayoutDoneButtonBinding works with either.
   */
  @NonNull
  public final LayoutDoneButtonBinding viewDoneBottom;

  @NonNull
  public final LayoutDoneButtonBinding viewDoneTop;

  @NonNull
  public final LinearLayout viewSelectedAlbum;

  @NonNull
  public final FrameLayout viewSelectedAlbumDropDown;

  /**
   * Holds the last value given to setSelectedAlbum, and getSelectedAlbum returns it as is; it is
   * null until a setter runs.
   */
  @Bindable
  protected Album mSelectedAlbum;

  @Bindable
  protected ButtonGravity mButtonGravity;

  @Bindable
  protected boolean mShowButton;

  @Bindable
  protected String mButtonText;

  /**
   * Boxed Integer, unlike the boolean flags, so it can be null and a reader must allow for that;
   * the boolean fields start as false.
   */
  @Bindable
  protected Integer mButtonBackground;

  @Bindable
  protected Integer mButtonTextColor;

  @Bindable
  protected boolean mButtonDrawableOnly;

  @Bindable
  protected boolean mIsAlbumOpened;

  @Bindable
  protected String mImageCountFormat;

  /**
   * The super call must come first, and _localFieldCount is passed on to ViewDataBinding
   * unchanged; the view references are only stored afterwards and never reassigned.
   */
  protected ActivityTedImagePickerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DrawerLayout drawerLayout, LayoutTedImagePickerContentBinding layoutContent,
      LayoutSelectedAlbumDropDownBinding layoutSelectedAlbumDropDown, RecyclerView rvAlbum,
      RecyclerView rvAlbumDropDown, Toolbar toolbar, ConstraintLayout viewBottom,
      LayoutDoneButtonBinding viewDoneBottom, LayoutDoneButtonBinding viewDoneTop,
      LinearLayout viewSelectedAlbum, FrameLayout viewSelectedAlbumDropDown) {
    super(_bindingComponent, _root, _localFieldCount);
    this.drawerLayout = drawerLayout;
    this.layoutContent = layoutContent;
    this.layoutSelectedAlbumDropDown = layoutSelectedAlbumDropDown;
    this.rvAlbum = rvAlbum;
    this.rvAlbumDropDown = rvAlbumDropDown;
    this.toolbar = toolbar;
    this.viewBottom = viewBottom;
    this.viewDoneBottom = viewDoneBottom;
    this.viewDoneTop = viewDoneTop;
    this.viewSelectedAlbum = viewSelectedAlbum;
    this.viewSelectedAlbumDropDown = viewSelectedAlbumDropDown;
  }

  public abstract void setSelectedAlbum(@Nullable Album selectedAlbum);

  @Nullable
  public Album getSelectedAlbum() {
    return mSelectedAlbum;
  }

  public abstract void setButtonGravity(@Nullable ButtonGravity buttonGravity);

  @Nullable
  public ButtonGravity getButtonGravity() {
    return mButtonGravity;
  }

  public abstract void setShowButton(boolean showButton);

  public boolean getShowButton() {
    return mShowButton;
  }

  public abstract void setButtonText(@Nullable String buttonText);

  public String getButtonText() {
    return mButtonText;
  }

  public abstract void setButtonBackground(@Nullable Integer buttonBackground);

  public Integer getButtonBackground() {
    return mButtonBackground;
  }

  public abstract void setButtonTextColor(@Nullable Integer buttonTextColor);

  public Integer getButtonTextColor() {
    return mButtonTextColor;
  }

  public abstract void setButtonDrawableOnly(boolean buttonDrawableOnly);

  public boolean getButtonDrawableOnly() {
    return mButtonDrawableOnly;
  }

  public abstract void setIsAlbumOpened(boolean isAlbumOpened);

  public boolean getIsAlbumOpened() {
    return mIsAlbumOpened;
  }

  public abstract void setImageCountFormat(@Nullable String imageCountFormat);

  public String getImageCountFormat() {
    return mImageCountFormat;
  }

  @NonNull
  public static ActivityTedImagePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil's default component so callers need not pass one, then defers to
    // the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTedImagePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the activity layout under the given root and returns the matching
    // binding. When attachToRoot is true, the new views are added to root.
    return ActivityTedImagePickerBinding.<ActivityTedImagePickerBinding>inflateInternal(inflater, R.layout.activity_ted_image_picker, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTedImagePickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTedImagePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null root and no attach, so the caller must add the returned root view to a
    // parent itself.
    return ActivityTedImagePickerBinding.<ActivityTedImagePickerBinding>inflateInternal(inflater, R.layout.activity_ted_image_picker, null, false, component);
  }

  @NonNull
  public static ActivityTedImagePickerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTedImagePickerBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds a view tree that already exists, which must have been inflated from
    // activity_ted_image_picker. The cast narrows the general ViewDataBinding that the helper
    // returns.
    return (ActivityTedImagePickerBinding)bind(component, view, R.layout.activity_ted_image_picker);
  }
}
