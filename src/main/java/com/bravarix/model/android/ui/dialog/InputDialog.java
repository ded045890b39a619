/*
 * Builds an input dialog on the CommonDialog frame. The constructor inflates the input layout into
 * the frame's container and starts with the sub title hidden. Setters fill the hint, the content
 * and the sub title. onClick() handles confirm and cancel: it runs autoDismiss(), then passes the
 * field's text, or the cancel, to the listener. The close icon's id matches neither branch here.
 */
package com.bravarix.model.android.ui.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import com.bravarix.model.android.R;
import com.bravarix.model.android.aop.SingleClick;
import com.bravarix.model.android.databinding.InputDialogBinding;
import com.hjq.base.BaseDialog;

/**
 * Dialog with an input field; confirm hands over the text typed.
 */
public final class InputDialog {

    public static final class Builder extends CommonDialog.Builder<Builder> {

        private final InputDialogBinding mBinding;
        private OnListener mListener;

        public Builder(Context context) {
            super(context);
            // findViewById finds the container because the superclass constructor has already set
            // the content view. Inflating against the container gives the layout its params, and
            // setCustomView() then adds it.
            mBinding = InputDialogBinding.inflate(LayoutInflater.from(context), findViewById(R.id.ll_ui_container), false);
            setCustomView(mBinding.getRoot());
            mBinding.tvMessage.setVisibility(View.GONE);
        }

        public Builder setHint(CharSequence text) {
            mBinding.tvInputMessage.setHint(text);
            return this;
        }

        public Builder setContent(CharSequence text) {
            mBinding.tvInputMessage.setText(text);
            // Moves the cursor to the end of the new text; after "abc" it sits at 3.
            mBinding.tvInputMessage.setSelection(mBinding.tvInputMessage.length());
            return this;
        }

        /** Empty or null hides the sub title. */
        public Builder setSubTitle(CharSequence text) {
            mBinding.tvMessage.setText(text);
            mBinding.tvMessage.setVisibility(TextUtils.isEmpty(text) ? View.GONE : View.VISIBLE);
            return this;
        }

        public Builder setListener(OnListener listener) {
            mListener = listener;
            return this;
        }

        @SingleClick
        @Override
        public void onClick(View view) {
            int viewId = view.getId();
            if (viewId == R.id.tv_ui_confirm) {
                autoDismiss();
                if (mListener != null) {
                    // String.valueOf turns the field's Editable into a String. autoDismiss() has
                    // already run at this point.
                    mListener.onConfirm(getDialog(), String.valueOf(mBinding.tvInputMessage.getText()));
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

        void onConfirm(BaseDialog dialog, String content);

        void onCancel(BaseDialog dialog);
    }
}
