/*
 * Binds layout_dialog_change_page_pdf to typed fields. The layout holds a CardView, a title
 * TextView, an EditText for a page number and two further TextViews. inflate builds the view tree,
 * optionally under a parent, and bind resolves all five children by id in a fixed order, throwing
 * at the first one that is absent. The class holds only references; it sets no text, listeners or
 * other state on the views.
 */
package com.jalnevo.pdf.reader.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.jalnevo.pdf.reader.pro.R;

public final class LayoutDialogChangePagePdfBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView cancelPageDialogId;

    @NonNull
    public final CardView cvMain;

    @NonNull
    public final TextView goPageDialogId;

    @NonNull
    public final EditText searchDialogPageNo;

    @NonNull
    public final TextView tvDialogTitle;

    private LayoutDialogChangePagePdfBinding(@NonNull RelativeLayout rootView,
            @NonNull TextView cancelPageDialogId, @NonNull CardView cvMain,
            @NonNull TextView goPageDialogId, @NonNull EditText searchDialogPageNo,
            @NonNull TextView tvDialogTitle) {
        this.rootView = rootView;
        this.cancelPageDialogId = cancelPageDialogId;
        this.cvMain = cvMain;
        this.goPageDialogId = goPageDialogId;
        this.searchDialogPageNo = searchDialogPageNo;
        this.tvDialogTitle = tvDialogTitle;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutDialogChangePagePdfBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutDialogChangePagePdfBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is given to the inflater only for layout params, with attach false. The
        // addView below is the single attach point and needs parent to be non-null whenever
        // attachToParent is true.
        View root = inflater.inflate(R.layout.layout_dialog_change_page_pdf, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutDialogChangePagePdfBinding bind(@NonNull View rootView) {
        int id;
        // Every step records its id before searching, so a break carries the first id not found to
        // the error code. For example, if cancel_page_dialog_id and cvMain exist but
        // go_page_dialog_id does not, the exception names go_page_dialog_id.
        missingId: {
            id = R.id.cancel_page_dialog_id;
            TextView cancelPageDialogId = (TextView) rootView.findViewById(id);
            if (cancelPageDialogId == null) {
                break missingId;
            }

            id = R.id.cvMain;
            CardView cvMain = (CardView) rootView.findViewById(id);
            if (cvMain == null) {
                break missingId;
            }

            id = R.id.go_page_dialog_id;
            TextView goPageDialogId = (TextView) rootView.findViewById(id);
            if (goPageDialogId == null) {
                break missingId;
            }

            id = R.id.search_dialog_page_no;
            // The field is typed EditText, so a plain TextView under search_dialog_page_no throws
            // ClassCastException here. TextView is a superclass of EditText, so the cast cannot
            // narrow it.
            EditText searchDialogPageNo = (EditText) rootView.findViewById(id);
            if (searchDialogPageNo == null) {
                break missingId;
            }

            id = R.id.tvDialogTitle;
            TextView tvDialogTitle = (TextView) rootView.findViewById(id);
            if (tvDialogTitle == null) {
                break missingId;
            }

            // All five lookups have succeeded at this point. The root is cast as the last step, so
            // a top view that is not a RelativeLayout fails only after every child check has
            // passed.
            return new LayoutDialogChangePagePdfBinding((RelativeLayout) rootView,
                    cancelPageDialogId, cvMain, goPageDialogId, searchDialogPageNo, tvDialogTitle);
        }
        // Reached only through a break. The resource name of the id that failed becomes part of
        // the NullPointerException message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
