/*
 * Binds a layout whose LinearLayout root holds a SurfaceView and exposes that surface as a typed
 * field. inflate produces the tree, and bind checks for the surface_view child and throws with its
 * resource name when it is absent.
 */
package com.bravarix.model.android.databinding;

import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravarix.model.android.R;

public final class ActivityModelViewerKtBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Looked up by surface_view; it is never null on a constructed binding, because bind throws
     * first.
     */
    @NonNull
    public final SurfaceView surfaceView;

    private ActivityModelViewerKtBinding(@NonNull LinearLayout rootView,
            @NonNull SurfaceView surfaceView) {
        this.rootView = rootView;
        this.surfaceView = surfaceView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityModelViewerKtBinding inflate(@NonNull LayoutInflater inflater) {
        // Shortcut with no parent and no attaching.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityModelViewerKtBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // A given parent only supplies layout params here. root is attached below only if asked,
        // and a null parent with a true flag throws.
        View root = inflater.inflate(R.layout.activity_model_viewer_kt, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityModelViewerKtBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first view that is missing.
        int id;
        missingId: {
            id = R.id.surface_view;
            SurfaceView surfaceView = ViewBindings.findChildViewById(rootView, id);
            if (surfaceView == null) {
                break missingId;
            }

            // Reached only after the surface was found; the root cast fails with
            // ClassCastException for any root that is not a LinearLayout.
            return new ActivityModelViewerKtBinding((LinearLayout) rootView, surfaceView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
