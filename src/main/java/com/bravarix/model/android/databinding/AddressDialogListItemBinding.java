/*
 * Binds one row layout of the address list: two images, a LinearLayout container and two text
 * views for the receiver's name and address. inflate creates the row tree, and bind resolves the
 * five views in field order, throwing with the first missing one's resource name.
 */
package com.bravarix.model.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravarix.model.android.R;

public final class AddressDialogListItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView leftMap;

    @NonNull
    public final TextView receiverAddress;

    /**
     * receiverContainer is a LinearLayout found below the root, distinct from rootView itself.
     */
    @NonNull
    public final LinearLayout receiverContainer;

    @NonNull
    public final TextView receiverName;

    @NonNull
    public final ImageView rightArrow;

    private AddressDialogListItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView leftMap,
            @NonNull TextView receiverAddress, @NonNull LinearLayout receiverContainer,
            @NonNull TextView receiverName, @NonNull ImageView rightArrow) {
        this.rootView = rootView;
        this.leftMap = leftMap;
        this.receiverAddress = receiverAddress;
        this.receiverContainer = receiverContainer;
        this.receiverName = receiverName;
        this.rightArrow = rightArrow;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflating without a parent leaves the root with no container layout params. Passing the
     * parent through the three-argument form lets the root's own size attributes take effect.
     */
    @NonNull
    public static AddressDialogListItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AddressDialogListItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is fixed at false, so the row root rather than the parent is returned and bound;
        // it is attached afterwards only when attachToParent is true.
        View root = inflater.inflate(R.layout.address_dialog_list_item, parent, false);
        // A true flag needs a non-null parent, or NullPointerException is thrown.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AddressDialogListItemBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first view that is missing.
        int id;
        // Views are looked up in field order; for example, if right_arrow is absent, the first
        // four are found before the break and the message names right_arrow.
        missingId: {
            id = R.id.left_map;
            ImageView leftMap = ViewBindings.findChildViewById(rootView, id);
            if (leftMap == null) {
                break missingId;
            }

            id = R.id.receiver_address;
            TextView receiverAddress = ViewBindings.findChildViewById(rootView, id);
            if (receiverAddress == null) {
                break missingId;
            }

            id = R.id.receiver_container;
            LinearLayout receiverContainer = ViewBindings.findChildViewById(rootView, id);
            if (receiverContainer == null) {
                break missingId;
            }

            id = R.id.receiver_name;
            TextView receiverName = ViewBindings.findChildViewById(rootView, id);
            if (receiverName == null) {
                break missingId;
            }

            id = R.id.right_arrow;
            ImageView rightArrow = ViewBindings.findChildViewById(rootView, id);
            if (rightArrow == null) {
                break missingId;
            }

            // All five references are non-null here; a root that is not a LinearLayout throws
            // ClassCastException at the cast.
            return new AddressDialogListItemBinding((LinearLayout) rootView, leftMap, receiverAddress,
                    receiverContainer, receiverName, rightArrow);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
