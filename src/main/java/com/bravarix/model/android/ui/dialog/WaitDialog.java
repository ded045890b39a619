/*
 * Builds a wait dialog with no background dim and an optional message line; back presses cannot
 * cancel it.
 */
package com.bravarix.model.android.ui.dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import com.bravarix.model.android.databinding.WaitDialogBinding;
import com.hjq.base.BaseDialog;

/**
 * Wait dialog with an optional message; only dismiss() closes it.
 */
public final class WaitDialog {

    public static final class Builder extends BaseDialog.Builder<Builder> {

        private final WaitDialogBinding mBinding;

        public Builder(Context context) {
            super(context);
            mBinding = WaitDialogBinding.inflate(LayoutInflater.from(context));
            setContentView(mBinding.getRoot());
            setBackgroundDimEnabled(false);
            setCancelable(false);
        }

        /** Null hides the message. */
        public Builder setMessage(CharSequence text) {
            mBinding.tvWaitMessage.setText(text);
            // Only null hides the view. An empty string keeps it visible with no text, unlike the
            // TextUtils.isEmpty checks in the other dialogs.
            mBinding.tvWaitMessage.setVisibility(text == null ? View.GONE : View.VISIBLE);
            return this;
        }
    }
}
