/*
 * Wraps the fragment_all_files layout in a ViewBinding. The inflate overloads build the view tree
 * from the layout resource and pass its root to bind. bind finds each required child by id and
 * stores it in a public final field. The two included sub-layouts are wrapped through their own
 * binding classes' bind methods, and the list stays a plain RecyclerView. Every field points into
 * the same tree that getRoot returns, so the root serves as the content view and the fields reach
 * its children.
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

public final class FragmentAllFilesBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final LayoutFragmentListStatusBinding layoutNoResults;

    @NonNull
    public final LayoutFragmentListProgressBinding layoutProgress;

    @NonNull
    public final RecyclerView rvAllFiles;

    private FragmentAllFilesBinding(@NonNull RelativeLayout rootView,
            @NonNull LayoutFragmentListStatusBinding layoutNoResults,
            @NonNull LayoutFragmentListProgressBinding layoutProgress,
            @NonNull RecyclerView rvAllFiles) {
        this.rootView = rootView;
        this.layoutNoResults = layoutNoResults;
        this.layoutProgress = layoutProgress;
        this.rvAllFiles = rvAllFiles;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentAllFilesBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentAllFilesBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent goes in with attach set to false, so the inflater can size the view from it
        // without adding it yet. Attaching happens just below and only on request, so
        // attachToParent true needs a non-null parent for addView.
        View root = inflater.inflate(R.layout.fragment_all_files, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentAllFilesBinding bind(@NonNull View rootView) {
        int id;
        // Each step stores its id in id before the lookup, so a break leaves the id of the first
        // view not found. For example, if layoutNoResults is found but layoutProgress is not, the
        // exception names layoutProgress.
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

            // The root cast expects the layout's top view to be a RelativeLayout; any other type
            // throws ClassCastException here.
            return new FragmentAllFilesBinding((RelativeLayout) rootView, binding_layoutNoResults,
                    binding_layoutProgress, rvAllFiles);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
