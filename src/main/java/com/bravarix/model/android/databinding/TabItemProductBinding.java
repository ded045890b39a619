/*
 * Binds the tab_item_product layout: a LinearLayout root holding an AppCompatImageView icon and a
 * TextView label. Both inflate overloads funnel into bind, which resolves the children in the
 * order icon, then label. The first child not found stops the search, and its resource name goes
 * into the thrown NullPointerException.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravarix.model.android.R;

public final class TabItemProductBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final AppCompatImageView tabIcon;

    @NonNull
    public final TextView tabTv;

    private TabItemProductBinding(@NonNull LinearLayout rootView,
                                  @NonNull AppCompatImageView tabIcon, @NonNull TextView tabTv) {
        this.rootView = rootView;
        this.tabIcon = tabIcon;
        this.tabTv = tabTv;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static TabItemProductBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no layout params from a container and is left
        // detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TabItemProductBinding inflate(@NonNull LayoutInflater inflater,
                                                @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent while forcing false lets the inflater build layout params for the root
        // from parent without adding it. The add happens below, only on request.
        View root = inflater.inflate(R.layout.tab_item_product, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TabItemProductBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing child view.
        int id;
        missingId:
        {
            id = R.id.tab_icon;
            AppCompatImageView tabIcon = ViewBindings.findChildViewById(rootView, id);
            if (tabIcon == null) {
                break missingId;
            }

            id = R.id.tab_tv;
            TextView tabTv = ViewBindings.findChildViewById(rootView, id);
            if (tabTv == null) {
                break missingId;
            }

            return new TabItemProductBinding((LinearLayout) rootView, tabIcon, tabTv);
        }
        // id still holds the last id tried, which is the missing one. For example, if tab_icon is
        // found but tab_tv is not, the message names tab_tv.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
