/*
 * Binds the account-safety layout, whose LinearLayout root holds two SettingBar rows, to typed
 * fields. Both inflate overloads end in bind, which requires each row to be present and otherwise
 * throws with the missing id's resource name.
 */
package com.bravarix.model.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.widget.layout.SettingBar;
import com.bravarix.model.android.R;

public final class AccountSafeFragmentLayoutBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Found by account_save_logoff; like accountSavePhone, it is never null once construction
     * succeeds, because bind refuses to build the binding otherwise.
     */
    @NonNull
    public final SettingBar accountSaveLogoff;

    @NonNull
    public final SettingBar accountSavePhone;

    private AccountSafeFragmentLayoutBinding(@NonNull LinearLayout rootView,
            @NonNull SettingBar accountSaveLogoff, @NonNull SettingBar accountSavePhone) {
        this.rootView = rootView;
        this.accountSaveLogoff = accountSaveLogoff;
        this.accountSavePhone = accountSavePhone;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AccountSafeFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as passing a null parent and false, so no container layout params are applied to
        // the root.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AccountSafeFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.account_safe_fragment_layout, parent, false);
        // A true flag with a null parent throws here; the returned binding still wraps root, not
        // the parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AccountSafeFragmentLayoutBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first view that is missing.
        int id;
        // Both ids are checked in order; if only account_save_phone is missing, the first lookup
        // succeeds and the message names account_save_phone.
        missingId: {
            id = R.id.account_save_logoff;
            SettingBar accountSaveLogoff = ViewBindings.findChildViewById(rootView, id);
            if (accountSaveLogoff == null) {
                break missingId;
            }

            id = R.id.account_save_phone;
            SettingBar accountSavePhone = ViewBindings.findChildViewById(rootView, id);
            if (accountSavePhone == null) {
                break missingId;
            }

            return new AccountSafeFragmentLayoutBinding((LinearLayout) rootView, accountSaveLogoff,
                    accountSavePhone);
        }
        // Only a break reaches this line, because a successful pass returns inside the block.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
