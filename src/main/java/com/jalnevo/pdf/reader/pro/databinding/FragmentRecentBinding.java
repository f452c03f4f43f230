/*
 * Holds typed references to the views of the fragment_recent layout: a status sub-layout, a
 * progress sub-layout and two RecyclerViews. inflate creates the tree from the layout resource,
 * optionally attaching it to a parent, and then defers to bind. bind resolves the four children in
 * a fixed order and throws as soon as one is absent. The object keeps only references into that
 * single tree and adds no state or behavior of its own.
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

public final class FragmentRecentBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final LayoutFragmentListStatusBinding layoutNoResults;

    @NonNull
    public final LayoutFragmentListProgressBinding layoutProgress;

    @NonNull
    public final RecyclerView rvAllFiles;

    @NonNull
    public final RecyclerView rvSearchAllFiles;

    private FragmentRecentBinding(@NonNull RelativeLayout rootView,
            @NonNull LayoutFragmentListStatusBinding layoutNoResults,
            @NonNull LayoutFragmentListProgressBinding layoutProgress,
            @NonNull RecyclerView rvAllFiles,
            @NonNull RecyclerView rvSearchAllFiles) {
        this.rootView = rootView;
        this.layoutNoResults = layoutNoResults;
        this.layoutProgress = layoutProgress;
        this.rvAllFiles = rvAllFiles;
        this.rvSearchAllFiles = rvSearchAllFiles;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentRecentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentRecentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating against parent without attaching lets the parent shape the layout params. The
        // view joins the parent only through the addView call below, which needs parent to be
        // non-null.
        View root = inflater.inflate(R.layout.fragment_recent, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentRecentBinding bind(@NonNull View rootView) {
        int id;
        // The labeled block lets any failed lookup jump straight to the error code with id still
        // holding the id that failed. A layout missing only rvSearchAllFiles passes the first
        // three checks and then reports that id.
        missingId: {
            id = R.id.layoutNoResults;
            View layoutNoResults = rootView.findViewById(id);
            if (layoutNoResults == null) {
                break missingId;
            }
            LayoutFragmentListStatusBinding binding_layoutNoResults = LayoutFragmentListStatusBinding.bind(layoutNoResults);

            id = R.id.layoutProgress;
            View layoutProgress = rootView.findViewById(id);
            if (layoutProgress == null) {
                break missingId;
            }
            LayoutFragmentListProgressBinding binding_layoutProgress = LayoutFragmentListProgressBinding.bind(layoutProgress);

            id = R.id.rvAllFiles;
            RecyclerView rvAllFiles = (RecyclerView) rootView.findViewById(id);
            if (rvAllFiles == null) {
                break missingId;
            }

            id = R.id.rvSearchAllFiles;
            RecyclerView rvSearchAllFiles = (RecyclerView) rootView.findViewById(id);
            if (rvSearchAllFiles == null) {
                break missingId;
            }

            // Reaching this return means all four lookups succeeded, so every @NonNull field is
            // set. The root is cast here, and this fails if the top view of fragment_recent is not
            // a RelativeLayout.
            return new FragmentRecentBinding((RelativeLayout) rootView, binding_layoutNoResults,
                    binding_layoutProgress, rvAllFiles, rvSearchAllFiles);
        }
        // The failure surfaces as a NullPointerException that carries the resource name, not the
        // numeric id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
