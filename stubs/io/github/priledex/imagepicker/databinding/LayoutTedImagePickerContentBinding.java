/* Stand-in type for the image picker library (named only as a type by its data-binding classes). */
package io.github.priledex.imagepicker.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class LayoutTedImagePickerContentBinding extends ViewDataBinding {
    protected LayoutTedImagePickerContentBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
