/*
 * Holds typed references to the views of the item_list_document layout: two ImageViews, three
 * TextViews and several containers. bind checks eight ids one after another and throws at the
 * first one that is absent. The ninth field, rlRowContent, is not looked up; it reuses the root,
 * so rlRowContent and getRoot return the same LinearLayout. Each instance is built by one inflate
 * or bind call and keeps these references for as long as the binding is held.
 */
package com.jalnevo.pdf.reader.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jalnevo.pdf.reader.pro.R;

public final class ItemListDocumentBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivFileIcon;

    @NonNull
    public final ImageView ivOptions;

    @NonNull
    public final LinearLayout llText;

    @NonNull
    public final LinearLayout lnlItemFilePdf;

    /**
     * The same object as rootView. bind looks up no id for it, so it can never cause the
     * missing-view error.
     */
    @NonNull
    public final LinearLayout rlRowContent;

    @NonNull
    public final RelativeLayout rllItemFileAds;

    @NonNull
    public final TextView tvFileDate;

    @NonNull
    public final TextView tvFileName;

    @NonNull
    public final TextView tvFileSize;

    private ItemListDocumentBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivFileIcon,
            @NonNull ImageView ivOptions, @NonNull LinearLayout llText,
            @NonNull LinearLayout lnlItemFilePdf, @NonNull LinearLayout rlRowContent,
            @NonNull RelativeLayout rllItemFileAds, @NonNull TextView tvFileDate,
            @NonNull TextView tvFileName, @NonNull TextView tvFileSize) {
        this.rootView = rootView;
        this.ivFileIcon = ivFileIcon;
        this.ivOptions = ivOptions;
        this.llText = llText;
        this.lnlItemFilePdf = lnlItemFilePdf;
        this.rlRowContent = rlRowContent;
        this.rllItemFileAds = rllItemFileAds;
        this.tvFileDate = tvFileDate;
        this.tvFileName = tvFileName;
        this.tvFileSize = tvFileSize;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemListDocumentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemListDocumentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating against parent with attach false lets the parent supply layout params. The
        // addView below attaches only when asked, and it requires a non-null parent.
        View root = inflater.inflate(R.layout.item_list_document, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemListDocumentBinding bind(@NonNull View rootView) {
        int id;
        // id is assigned before every lookup, so after a break it names the first view not found.
        // If ivFileIcon and ivOptions exist but llText does not, the message names llText and the
        // later ids are never checked.
        missingId: {
            id = R.id.ivFileIcon;
            ImageView ivFileIcon = (ImageView) rootView.findViewById(id);
            if (ivFileIcon == null) {
                break missingId;
            }

            id = R.id.ivOptions;
            ImageView ivOptions = (ImageView) rootView.findViewById(id);
            if (ivOptions == null) {
                break missingId;
            }

            id = R.id.llText;
            LinearLayout llText = (LinearLayout) rootView.findViewById(id);
            if (llText == null) {
                break missingId;
            }

            // The resource id lnl_item_file__pdf differs in spelling from the field
            // lnlItemFilePdf, and a failure message shows the resource name.
            id = R.id.lnl_item_file__pdf;
            LinearLayout lnlItemFilePdf = (LinearLayout) rootView.findViewById(id);
            if (lnlItemFilePdf == null) {
                break missingId;
            }

            // The row content view is the root of this layout
            LinearLayout rlRowContent = (LinearLayout) rootView;

            // By this point the root has already been cast to LinearLayout for rlRowContent. A
            // root of any other type therefore throws ClassCastException before this or any later
            // lookup can report a missing id.
            id = R.id.rll_item_file__ads;
            RelativeLayout rllItemFileAds = (RelativeLayout) rootView.findViewById(id);
            if (rllItemFileAds == null) {
                break missingId;
            }

            id = R.id.tvFileDate;
            TextView tvFileDate = (TextView) rootView.findViewById(id);
            if (tvFileDate == null) {
                break missingId;
            }

            id = R.id.tvFileName;
            TextView tvFileName = (TextView) rootView.findViewById(id);
            if (tvFileName == null) {
                break missingId;
            }

            id = R.id.tvFileSize;
            TextView tvFileSize = (TextView) rootView.findViewById(id);
            if (tvFileSize == null) {
                break missingId;
            }

            return new ItemListDocumentBinding((LinearLayout) rootView, ivFileIcon, ivOptions,
                    llText, lnlItemFilePdf, rlRowContent, rllItemFileAds, tvFileDate, tvFileName,
                    tvFileSize);
        }
        // getResourceName converts the id left over from the break into its resource name, which
        // is placed in the exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
