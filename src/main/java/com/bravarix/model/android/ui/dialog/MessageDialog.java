/*
 * Builds a message dialog on the CommonDialog frame. The constructor adds the message layout to
 * the frame's container, setMessage() fills or hides the text, and onClick() dispatches confirm
 * and cancel. Each click first runs autoDismiss(), then calls the listener if one is set.
 */
package com.bravarix.model.android.ui.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import com.bravarix.model.android.R;
import com.bravarix.model.android.aop.SingleClick;
import com.bravarix.model.android.databinding.MessageDialogBinding;
import com.hjq.base.BaseDialog;

/**
 * Dialog with a message and confirm/cancel buttons.
 */
public final class MessageDialog {

    public static final class Builder extends CommonDialog.Builder<Builder> {

        private final MessageDialogBinding mBinding;
        private OnListener mListener;

        public Builder(Context context) {
            super(context);
            mBinding = MessageDialogBinding.inflate(LayoutInflater.from(context), findViewById(R.id.ll_ui_container), false);
            setCustomView(mBinding.getRoot());
        }

        public Builder setMessage(CharSequence text) {
            mBinding.tvMessageMessage.setText(text);
            mBinding.tvMessageMessage.setVisibility(TextUtils.isEmpty(text) ? View.GONE : View.VISIBLE);
            return this;
        }

        public Builder setMessage(CharSequence text, int gravity) {
            // Gravity is set before the text and stays for later setMessage(text) calls.
            mBinding.tvMessageMessage.setGravity(gravity);
            return setMessage(text);
        }

        public Builder setListener(OnListener listener) {
            mListener = listener;
            return this;
        }

        @SingleClick
        @Override
        public void onClick(View view) {
            int viewId = view.getId();
            // The close icon's id matches neither branch, so clicking it calls no listener method.
            if (viewId == R.id.tv_ui_confirm) {
                autoDismiss();
                if (mListener != null) {
                    mListener.onConfirm(getDialog());
                }
            } else if (viewId == R.id.tv_ui_cancel) {
                autoDismiss();
                if (mListener != null) {
                    mListener.onCancel(getDialog());
                }
            }
        }
    }

    public interface OnListener {

        void onConfirm(BaseDialog dialog);

        /**
         * A default body, so callers that only care about confirm implement one method; a cancel
         * click then does nothing beyond the auto-dismiss.
         */
        default void onCancel(BaseDialog dialog) {
        }
    }
}
