/*
 * Binds the account log-off layout, a LinearLayout root with a button and a text view, to typed
 * fields. inflate creates the tree and passes it to bind, which looks up both views by id and
 * throws an exception naming the first one that is absent.
 */
package com.bravarix.model.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravarix.model.android.R;

public final class AccountLogoffFragmentBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Button btnLogoff;

    @NonNull
    public final TextView logoffAccount;

    private AccountLogoffFragmentBinding(@NonNull LinearLayout rootView, @NonNull Button btnLogoff,
            @NonNull TextView logoffAccount) {
        this.rootView = rootView;
        this.btnLogoff = btnLogoff;
        this.logoffAccount = logoffAccount;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AccountLogoffFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AccountLogoffFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The root is inflated unattached, so bind gets the layout's own root view; it is added to
        // the parent afterwards only when asked.
        View root = inflater.inflate(R.layout.account_logoff_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AccountLogoffFragmentBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first view that is missing.
        int id;
        // Lookups run in a fixed order; if btn_logoff is absent, the break happens at once and
        // logoff_account is never searched.
        missingId: {
            id = R.id.btn_logoff;
            Button btnLogoff = ViewBindings.findChildViewById(rootView, id);
            if (btnLogoff == null) {
                break missingId;
            }

            id = R.id.logoff_account;
            TextView logoffAccount = ViewBindings.findChildViewById(rootView, id);
            if (logoffAccount == null) {
                break missingId;
            }

            // The cast assumes the layout's top element is a LinearLayout; any other type throws
            // ClassCastException.
            return new AccountLogoffFragmentBinding((LinearLayout) rootView, btnLogoff, logoffAccount);
        }
        // id still holds the id of the failed lookup, so the message names that view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
