/*
 * Binds the address list dialog layout: a text view for adding an address, a close image and a
 * RecyclerView. inflate builds the tree, and bind resolves the three views by id in that order,
 * throwing with the resource name of the first one that is absent.
 */
package com.bravarix.model.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravarix.model.android.R;

public final class AddressDialogListBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView addAddress;

    @NonNull
    public final AppCompatImageView ivClose;

    /**
     * Only the RecyclerView reference is held; this class sets no adapter or layout manager on it.
     */
    @NonNull
    public final RecyclerView recyclerView;

    private AddressDialogListBinding(@NonNull LinearLayout rootView, @NonNull TextView addAddress,
            @NonNull AppCompatImageView ivClose, @NonNull RecyclerView recyclerView) {
        this.rootView = rootView;
        this.addAddress = addAddress;
        this.ivClose = ivClose;
        this.recyclerView = recyclerView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AddressDialogListBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent and false, giving an unattached root with no container layout
        // params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AddressDialogListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is always false here, so inflate returns the layout root itself, which is what
        // bind needs; attaching is done by hand next.
        View root = inflater.inflate(R.layout.address_dialog_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AddressDialogListBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first view that is missing.
        int id;
        // The order is add_address, iv_close, recycler_view. For example, with only iv_close
        // absent, add_address is found, and the exception names iv_close without recycler_view
        // ever being searched.
        missingId: {
            id = R.id.add_address;
            TextView addAddress = ViewBindings.findChildViewById(rootView, id);
            if (addAddress == null) {
                break missingId;
            }

            id = R.id.iv_close;
            AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
            if (ivClose == null) {
                break missingId;
            }

            id = R.id.recycler_view;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            // The root cast throws ClassCastException unless the layout's top element is a
            // LinearLayout.
            return new AddressDialogListBinding((LinearLayout) rootView, addAddress, ivClose,
                    recyclerView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
