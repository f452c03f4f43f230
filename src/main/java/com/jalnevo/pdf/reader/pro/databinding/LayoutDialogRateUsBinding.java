/*
 * Binds layout_dialog_rate_us to typed fields: a CardView, a RatingBar and four TextViews,
 * covering a title, a description and two further labels. inflate builds the view tree and passes
 * it to bind, which resolves the six children in field order and throws at the first missing one.
 * The class holds only references into that tree and sets no rating, text or listener on the
 * views.
 */
package com.jalnevo.pdf.reader.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.jalnevo.pdf.reader.pro.R;

public final class LayoutDialogRateUsBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final CardView cvMain;

    @NonNull
    public final RatingBar ratingBar;

    @NonNull
    public final TextView tvCancel;

    @NonNull
    public final TextView tvDialogDesc;

    @NonNull
    public final TextView tvDialogTitle;

    @NonNull
    public final TextView tvExit;

    private LayoutDialogRateUsBinding(@NonNull RelativeLayout rootView, @NonNull CardView cvMain,
            @NonNull RatingBar ratingBar, @NonNull TextView tvCancel,
            @NonNull TextView tvDialogDesc, @NonNull TextView tvDialogTitle,
            @NonNull TextView tvExit) {
        this.rootView = rootView;
        this.cvMain = cvMain;
        this.ratingBar = ratingBar;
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
    public static LayoutDialogRateUsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutDialogRateUsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attach false lets the inflater derive layout params from it. The
        // view is added only by the explicit addView below, which needs a non-null parent.
        View root = inflater.inflate(R.layout.layout_dialog_rate_us, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutDialogRateUsBinding bind(@NonNull View rootView) {
        int id;
        // id is updated before every search, so a break leaves it on the first missing view. For
        // example, if cvMain is found but ratingBar is not, the message names ratingBar and the
        // four TextView lookups never run.
        missingId: {
            id = R.id.cvMain;
            CardView cvMain = (CardView) rootView.findViewById(id);
            if (cvMain == null) {
                break missingId;
            }

            id = R.id.ratingBar;
            // The cast expects ratingBar to be declared as a RatingBar or a subclass of it; any
            // other view type under that id throws ClassCastException rather than the missing-view
            // error.
            RatingBar ratingBar = (RatingBar) rootView.findViewById(id);
            if (ratingBar == null) {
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

            // Reached only when all six lookups succeed. The root is cast last, so a top view that
            // is not a RelativeLayout fails here.
            return new LayoutDialogRateUsBinding((RelativeLayout) rootView, cvMain, ratingBar,
                    tvCancel, tvDialogDesc, tvDialogTitle, tvExit);
        }
        // Reached through a break. The resource name of the id that failed is looked up and placed
        // into the NullPointerException message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
