/* Stand-in for the data-binding runtime androidx.databinding (not served): only the members the image picker's binding classes call. No binding classes are generated here, so binding a layout finds none and gives null, as the runtime does for a layout it has no binding for. */
package androidx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

public abstract class ViewDataBinding implements ViewBinding {
    private final View root;

    /**
     * Keeps only the root. The runtime also keeps the component and sizes its field observers by
     * localFieldCount.
     */
    protected ViewDataBinding(Object bindingComponent, View root, int localFieldCount) {
        this.root = root;
    }

    @Override
    public View getRoot() {
        return root;
    }

    protected static <T extends ViewDataBinding> T inflateInternal(LayoutInflater inflater, int layoutId,
            ViewGroup parent, boolean attachToParent, Object bindingComponent) {
        return (T) bind(bindingComponent, inflater.inflate(layoutId, parent, attachToParent), layoutId);
    }

    protected static ViewDataBinding bind(Object bindingComponent, View view, int layoutId) {
        return null;
    }
}
