/*
 * Binds the address entry and edit form to typed fields: text inputs for name, phone and address
 * detail, several text views, an arrow image, a default switch and two containers. inflate creates
 * the tree, and bind resolves the twelve required views in a fixed order. It stops at the first
 * one that is absent and throws with its resource name. Nothing is held beyond the view
 * references.
 */
package com.bravarix.model.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravarix.model.android.R;

public final class AddressAddFragmentBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * bind requires both addContainer and editContainer, so neither can be left out of the layout,
     * even if a screen shows only one of them.
     */
    @NonNull
    public final LinearLayout addContainer;

    @NonNull
    public final TextView delete;

    @NonNull
    public final LinearLayout editContainer;

    @NonNull
    public final AppCompatImageView receiverAddressArrow;

    /**
     * receiverAddressDetailValue, receiverNameValue and receiverPhoneValue are EditText fields,
     * while receiverAddressValue is declared as a plain TextView.
     */
    @NonNull
    public final EditText receiverAddressDetailValue;

    @NonNull
    public final TextView receiverAddressLabel;

    @NonNull
    public final TextView receiverAddressValue;

    @NonNull
    public final EditText receiverNameValue;

    @NonNull
    public final EditText receiverPhoneValue;

    /**
     * submit and submitTwo are separate views with the distinct ids submit and submit_two; bind
     * requires both to exist.
     */
    @NonNull
    public final TextView submit;

    @NonNull
    public final TextView submitTwo;

    /**
     * Declared as the framework Switch, so the lookup of switch_default is assigned as that type;
     * a different widget class at that id fails at runtime with ClassCastException.
     */
    @NonNull
    public final Switch switchDefault;

    /**
     * Private; instances come only from bind, which passes every view non-null.
     */
    private AddressAddFragmentBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout addContainer, @NonNull TextView delete,
            @NonNull LinearLayout editContainer, @NonNull AppCompatImageView receiverAddressArrow,
            @NonNull EditText receiverAddressDetailValue, @NonNull TextView receiverAddressLabel,
            @NonNull TextView receiverAddressValue, @NonNull EditText receiverNameValue,
            @NonNull EditText receiverPhoneValue, @NonNull TextView submit,
            @NonNull TextView submitTwo, @NonNull Switch switchDefault) {
        this.rootView = rootView;
        this.addContainer = addContainer;
        this.delete = delete;
        this.editContainer = editContainer;
        this.receiverAddressArrow = receiverAddressArrow;
        this.receiverAddressDetailValue = receiverAddressDetailValue;
        this.receiverAddressLabel = receiverAddressLabel;
        this.receiverAddressValue = receiverAddressValue;
        this.receiverNameValue = receiverNameValue;
        this.receiverPhoneValue = receiverPhoneValue;
        this.submit = submit;
        this.submitTwo = submitTwo;
        this.switchDefault = switchDefault;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AddressAddFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AddressAddFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated without attaching, so the form's own root reaches bind; a given parent only
        // supplies layout params.
        View root = inflater.inflate(R.layout.address_add_fragment, parent, false);
        // A null parent with attachToParent true throws NullPointerException here.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AddressAddFragmentBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first view that is missing.
        int id;
        // Lookups run in field order. For example, if receiver_name_value is absent, the first
        // seven lookups succeed, the eighth breaks out, and the last four ids are never searched.
        missingId: {
            id = R.id.add_container;
            LinearLayout addContainer = ViewBindings.findChildViewById(rootView, id);
            if (addContainer == null) {
                break missingId;
            }

            id = R.id.delete;
            TextView delete = ViewBindings.findChildViewById(rootView, id);
            if (delete == null) {
                break missingId;
            }

            id = R.id.edit_container;
            LinearLayout editContainer = ViewBindings.findChildViewById(rootView, id);
            if (editContainer == null) {
                break missingId;
            }

            id = R.id.receiver_address_arrow;
            AppCompatImageView receiverAddressArrow = ViewBindings.findChildViewById(rootView, id);
            if (receiverAddressArrow == null) {
                break missingId;
            }

            id = R.id.receiver_address_detail_value;
            EditText receiverAddressDetailValue = ViewBindings.findChildViewById(rootView, id);
            if (receiverAddressDetailValue == null) {
                break missingId;
            }

            id = R.id.receiver_address_label;
            TextView receiverAddressLabel = ViewBindings.findChildViewById(rootView, id);
            if (receiverAddressLabel == null) {
                break missingId;
            }

            id = R.id.receiver_address_value;
            TextView receiverAddressValue = ViewBindings.findChildViewById(rootView, id);
            if (receiverAddressValue == null) {
                break missingId;
            }

            id = R.id.receiver_name_value;
            EditText receiverNameValue = ViewBindings.findChildViewById(rootView, id);
            if (receiverNameValue == null) {
                break missingId;
            }

            id = R.id.receiver_phone_value;
            EditText receiverPhoneValue = ViewBindings.findChildViewById(rootView, id);
            if (receiverPhoneValue == null) {
                break missingId;
            }

            id = R.id.submit;
            TextView submit = ViewBindings.findChildViewById(rootView, id);
            if (submit == null) {
                break missingId;
            }

            id = R.id.submit_two;
            TextView submitTwo = ViewBindings.findChildViewById(rootView, id);
            if (submitTwo == null) {
                break missingId;
            }

            id = R.id.switch_default;
            Switch switchDefault = ViewBindings.findChildViewById(rootView, id);
            if (switchDefault == null) {
                break missingId;
            }

            // All twelve references are non-null here; the cast requires the root element to be a
            // LinearLayout.
            return new AddressAddFragmentBinding((LinearLayout) rootView, addContainer, delete,
                    editContainer, receiverAddressArrow, receiverAddressDetailValue,
                    receiverAddressLabel, receiverAddressValue, receiverNameValue,
                    receiverPhoneValue, submit, submitTwo, switchDefault);
        }
        // id holds the lookup that failed, which is the first missing view in field order, and it
        // becomes its full resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
