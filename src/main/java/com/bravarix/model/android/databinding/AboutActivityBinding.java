/*
 * Binds the about screen layout to typed fields, so callers reach its views without doing their
 * own lookups. Both inflate overloads create the view tree and hand it to bind. bind finds each
 * required child by id, stops at the first one that is absent and throws an exception naming it,
 * and otherwise builds the binding. The binding holds only view references and keeps no other
 * state.
 */
package com.bravarix.model.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.view.ShapeTextView;
import com.hjq.widget.layout.SettingBar;
import com.bravarix.model.android.R;

public final class AboutActivityBinding implements ViewBinding {
    /**
     * Root of the inflated tree, returned by getRoot; bind casts the view it receives to
     * LinearLayout, so the layout's top element must be one.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final SettingBar aboutUsCheckUpdate;

    @NonNull
    public final SettingBar aboutUsComment;

    @NonNull
    public final TextView loginUserReport;

    @NonNull
    public final TextView loginUserRule;

    @NonNull
    public final AppCompatTextView tvVersion;

    @NonNull
    public final ShapeTextView updateNewTag;

    private AboutActivityBinding(@NonNull LinearLayout rootView, @NonNull SettingBar aboutUsCheckUpdate,
            @NonNull SettingBar aboutUsComment, @NonNull TextView loginUserReport,
            @NonNull TextView loginUserRule, @NonNull AppCompatTextView tvVersion,
            @NonNull ShapeTextView updateNewTag) {
        this.rootView = rootView;
        this.aboutUsCheckUpdate = aboutUsCheckUpdate;
        this.aboutUsComment = aboutUsComment;
        this.loginUserReport = loginUserReport;
        this.loginUserRule = loginUserRule;
        this.tvVersion = tvVersion;
        this.updateNewTag = updateNewTag;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AboutActivityBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the root gets no layout params from a container and is
        // left unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AboutActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Always inflates with attach false, so the parent only supplies layout params; attaching
        // is done by hand below so that bind receives root rather than the parent.
        View root = inflater.inflate(R.layout.about_activity, parent, false);
        // When attachToParent is true, a null parent throws NullPointerException here, so callers
        // must pass a parent in that case.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AboutActivityBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first view that is missing.
        int id;
        // id is reassigned before each lookup. For example, if about_us_comment is absent, the
        // first lookup succeeds, the break leaves with about_us_comment's id, and the later ids
        // are never searched.
        missingId: {
            id = R.id.about_us_check_update;
            SettingBar aboutUsCheckUpdate = ViewBindings.findChildViewById(rootView, id);
            if (aboutUsCheckUpdate == null) {
                break missingId;
            }

            id = R.id.about_us_comment;
            SettingBar aboutUsComment = ViewBindings.findChildViewById(rootView, id);
            if (aboutUsComment == null) {
                break missingId;
            }

            id = R.id.login_user_report;
            TextView loginUserReport = ViewBindings.findChildViewById(rootView, id);
            if (loginUserReport == null) {
                break missingId;
            }

            id = R.id.login_user_rule;
            TextView loginUserRule = ViewBindings.findChildViewById(rootView, id);
            if (loginUserRule == null) {
                break missingId;
            }

            id = R.id.tv_version;
            AppCompatTextView tvVersion = ViewBindings.findChildViewById(rootView, id);
            if (tvVersion == null) {
                break missingId;
            }

            id = R.id.update_new_tag;
            ShapeTextView updateNewTag = ViewBindings.findChildViewById(rootView, id);
            if (updateNewTag == null) {
                break missingId;
            }

            // Reached only when all six views were found; the cast throws ClassCastException if
            // rootView is not a LinearLayout.
            return new AboutActivityBinding((LinearLayout) rootView, aboutUsCheckUpdate, aboutUsComment,
                    loginUserReport, loginUserRule, tvVersion, updateNewTag);
        }
        // getResourceName turns the numeric id into its full resource name in the
        // package:type/entry form, so the exception message is readable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
