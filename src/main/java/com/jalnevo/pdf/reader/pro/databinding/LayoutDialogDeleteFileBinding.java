/*
 * Binds layout_dialog_delete_file to typed fields: a CardView and four TextViews, covering a
 * title, a description and two more labels. inflate creates the view tree and passes the root to
 * bind, which checks each id in turn and throws at the first one that is absent. The fields and
 * getRoot all refer into that one tree, and the class adds no behavior to the views.
 */
package com.jalnevo.pdf.reader.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.jalnevo.pdf.reader.pro.R;

public final class LayoutDialogDeleteFileBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final CardView cvMain;

    @NonNull
    public final TextView tvCancel;

    @NonNull
    public final TextView tvDialogDesc;

    @NonNull
    public final TextView tvDialogTitle;

    @NonNull
    public final TextView tvExit;

    private LayoutDialogDeleteFileBinding(@NonNull RelativeLayout rootView,
            @NonNull CardView cvMain, @NonNull TextView tvCancel, @NonNull TextView tvDialogDesc,
            @NonNull TextView tvDialogTitle, @NonNull TextView tvExit) {
        this.rootView = rootView;
        this.cvMain = cvMain;
        this.tvCancel = tvCancel;
        this.tvDialogDesc = tvDialogDesc;
        this.tvDialogTitle = tvDialogTitle;
        this.tvExit = tvExit;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutDialogDeleteFileBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutDialogDeleteFileBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent takes part only in building layout params, because attach is false here. The
        // addView call below is what attaches the view, and it requires a non-null parent.
        View root = inflater.inflate(R.layout.layout_dialog_delete_file, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutDialogDeleteFileBinding bind(@NonNull View rootView) {
        int id;
        // Setting id before each lookup means that a break reports the first child not found. For
        // example, a layout without tvDialogDesc fails with that name even when tvDialogTitle and
        // tvExit are also missing.
        missingId: {
            id = R.id.cvMain;
            CardView cvMain = (CardView) rootView.findViewById(id);
            if (cvMain == null) {
                break missingId;
            }

            id = R.id.tvCancel;
            TextView tvCancel = (TextView) rootView.findViewById(id);
            if (tvCancel == null) {
                break missingId;
            }

            id = R.id.tvDialogDesc;
            TextView tvDialogDesc = (TextView) rootView.findViewById(id);
            if (tvDialogDesc == null) {
                break missingId;
            }

            id = R.id.tvDialogTitle;
            TextView tvDialogTitle = (TextView) rootView.findViewById(id);
            if (tvDialogTitle == null) {
                break missingId;
            }

            id = R.id.tvExit;
            TextView tvExit = (TextView) rootView.findViewById(id);
            if (tvExit == null) {
                break missingId;
            }

            // Each child has been found by now. The root cast throws ClassCastException if
            // layout_dialog_delete_file does not have a RelativeLayout at its top.
            return new LayoutDialogDeleteFileBinding((RelativeLayout) rootView, cvMain, tvCancel,
                    tvDialogDesc, tvDialogTitle, tvExit);
        }
        // Converts the remembered id into its resource name, which becomes the text of the
        // exception.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
