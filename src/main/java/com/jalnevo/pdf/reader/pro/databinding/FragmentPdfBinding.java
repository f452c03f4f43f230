/*
 * Binds the views of the fragment_pdf layout into typed fields. inflate builds the tree, and bind
 * looks up two included sub-layouts and two RecyclerViews by id, failing at the first one that is
 * absent. The included layouts are wrapped by their own binding classes, so their inner views are
 * reached through layoutNoResultsPdf and layoutProgress rather than directly. All fields and
 * getRoot refer to one view tree, which is built once per call to inflate or bind.
 */
package com.jalnevo.pdf.reader.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.jalnevo.pdf.reader.pro.R;

public final class FragmentPdfBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final LayoutFragmentListStatusBinding layoutNoResultsPdf;

    @NonNull
    public final LayoutFragmentListProgressBinding layoutProgress;

    @NonNull
    public final RecyclerView rvPdfFiles;

    @NonNull
    public final RecyclerView rvSearchPdfFiles;

    private FragmentPdfBinding(@NonNull RelativeLayout rootView,
            @NonNull LayoutFragmentListStatusBinding layoutNoResultsPdf,
            @NonNull LayoutFragmentListProgressBinding layoutProgress,
            @NonNull RecyclerView rvPdfFiles,
            @NonNull RecyclerView rvSearchPdfFiles) {
        this.rootView = rootView;
        this.layoutNoResultsPdf = layoutNoResultsPdf;
        this.layoutProgress = layoutProgress;
        this.rvPdfFiles = rvPdfFiles;
        this.rvSearchPdfFiles = rvSearchPdfFiles;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentPdfBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentPdfBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attach false lets the inflater take layout params from it. The
        // explicit addView that follows is the only attach, so a null parent with attachToParent
        // true fails there.
        View root = inflater.inflate(R.layout.fragment_pdf, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentPdfBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run in field order and stop at the first null, and id is set before each one so
        // the message afterward names that view. For example, a layout lacking both RecyclerViews
        // reports only rvPdfFiles, because rvSearchPdfFiles is never reached.
        missingId: {
            id = R.id.layoutNoResultsPdf;
            View layoutNoResultsPdf = rootView.findViewById(id);
            if (layoutNoResultsPdf == null) {
                break missingId;
            }
            LayoutFragmentListStatusBinding binding_layoutNoResultsPdf = LayoutFragmentListStatusBinding.bind(layoutNoResultsPdf);

            id = R.id.layoutProgress;
            View layoutProgress = rootView.findViewById(id);
            if (layoutProgress == null) {
                break missingId;
            }
            LayoutFragmentListProgressBinding binding_layoutProgress = LayoutFragmentListProgressBinding.bind(layoutProgress);

            id = R.id.rvPdfFiles;
            // The cast expects this id to be declared on a RecyclerView; a different view type
            // throws ClassCastException instead of the missing-view error.
            RecyclerView rvPdfFiles = (RecyclerView) rootView.findViewById(id);
            if (rvPdfFiles == null) {
                break missingId;
            }

            id = R.id.rvSearchPdfFiles;
            RecyclerView rvSearchPdfFiles = (RecyclerView) rootView.findViewById(id);
            if (rvSearchPdfFiles == null) {
                break missingId;
            }

            return new FragmentPdfBinding((RelativeLayout) rootView, binding_layoutNoResultsPdf,
                    binding_layoutProgress, rvPdfFiles, rvSearchPdfFiles);
        }
        // getResourceName turns the numeric id left by the break into its resource name for the
        // message, and this lookup runs only on the failure path.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
