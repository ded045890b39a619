/*
 * Base builder for dialogs that share one frame: a title, a container that subclasses fill with
 * content, and confirm, cancel and close views. The constructor inflates the frame and registers
 * those three ids for click handling, so subclasses override onClick and branch on the view id.
 * The self-typed parameter B lets each setter return the subclass type, so chained calls keep
 * subclass methods in reach. autoDismiss() is for those click handlers and closes the dialog
 * unless setAutoDismiss(false) was called.
 */
package com.bravarix.model.android.ui.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.bravarix.model.android.R;
import com.bravarix.model.android.databinding.UiDialogBinding;
import com.hjq.base.BaseDialog;

/**
 * Dialog frame: title, a custom content view, confirm and cancel buttons. Their clicks (and the
 * close icon's) reach the Builder's onClick.
 */
public final class CommonDialog {

    /**
     * The unchecked casts of this to B hold as long as each subclass passes itself as B, as
     * InputDialog.Builder and MessageDialog.Builder do.
     */
    @SuppressWarnings("unchecked")
    public static class Builder<B extends Builder<?>> extends BaseDialog.Builder<B> {

        private final UiDialogBinding mUi;
        /**
         * True by default, so in the subclasses a button click closes the dialog before the
         * listener runs.
         */
        private boolean mAutoDismiss = true;

        public Builder(Context context) {
            super(context);
            mUi = UiDialogBinding.inflate(LayoutInflater.from(context));
            setContentView(mUi.getRoot());
            setOnClickListener(R.id.tv_ui_confirm, R.id.tv_ui_cancel, R.id.dialog_close);
        }

        public B setCustomView(int id) {
            // The view is inflated with the container as parent but not attached, so its layout
            // params come from the container; the other overload then adds it.
            return setCustomView(LayoutInflater.from(getContext()).inflate(id, mUi.llUiContainer, false));
        }

        public B setCustomView(View view) {
            // Views stack in the container in call order; earlier ones stay.
            mUi.llUiContainer.addView(view);
            return (B) this;
        }

        public B setTitle(int id) {
            return setTitle(getString(id));
        }

        public B setTitle(CharSequence text) {
            mUi.tvUiTitle.setText(text);
            // An empty or null title hides the text view so it takes no space.
            mUi.tvUiTitle.setVisibility(TextUtils.isEmpty(text) ? View.GONE : View.VISIBLE);
            return (B) this;
        }

        /** The colour is a resource id. */
        public B setTitleColor(int id) {
            mUi.tvUiTitle.setTextColor(ContextCompat.getColor(getContext(), id));
            return (B) this;
        }

        /** Empty or null hides the button. */
        public B setConfirm(CharSequence text) {
            mUi.tvUiConfirm.setText(text);
            mUi.tvUiConfirm.setVisibility(TextUtils.isEmpty(text) ? View.GONE : View.VISIBLE);
            return (B) this;
        }

        /** Empty or null hides the button and the line beside it. */
        public B setCancel(CharSequence text) {
            mUi.tvUiCancel.setText(text);
            int visibility = TextUtils.isEmpty(text) ? View.GONE : View.VISIBLE;
            mUi.tvUiCancel.setVisibility(visibility);
            mUi.vUiLine.setVisibility(visibility);
            return (B) this;
        }

        public B setCloseVisible(int visibility) {
            mUi.dialogClose.setVisibility(visibility);
            return (B) this;
        }

        public B setAutoDismiss(boolean dismiss) {
            mAutoDismiss = dismiss;
            return (B) this;
        }

        public void autoDismiss() {
            if (mAutoDismiss) {
                dismiss();
            }
        }
    }
}
