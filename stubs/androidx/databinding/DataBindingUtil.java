/* Stand-in for the data-binding runtime androidx.databinding (not served): only the members the image picker's binding classes call. No binding classes are generated here, so binding a layout finds none and gives null, as the runtime does for a layout it has no binding for. */
package androidx.databinding;

public class DataBindingUtil {
    public static Object getDefaultComponent() {
        return null;
    }
}
