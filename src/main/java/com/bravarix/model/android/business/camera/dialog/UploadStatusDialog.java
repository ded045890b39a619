/*
 * Builds an upload-status dialog on top of CommonDialog.Builder, with an icon, title and subtitle
 * plus confirm and cancel handling through an OnListener. The Builder sets the
 * dialog_upload_status layout in its constructor and looks up its three views, and each setter
 * writes into one of them and makes it visible. Clicks on the confirm or cancel id close the
 * dialog through autoDismiss before the listener is called, so the dialog closes even with no
 * listener. The outer class only groups the interface and the Builder.
 */
package com.bravarix.model.android.business.camera.dialog;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.appcompat.widget.AppCompatImageView;

import com.hjq.base.BaseDialog;
import com.bravarix.model.android.R;
import com.bravarix.model.android.aop.SingleClick;
import com.bravarix.model.android.ui.dialog.CommonDialog;

/**
 * 上传状态弹窗
 */
public class UploadStatusDialog {
    /**
     * Callbacks for the two buttons; onCancel has an empty default, so callers need only implement
     * onConfirm.
     */
    public interface OnListener {

        /**
         * 点击确定
         */
        void onConfirm(BaseDialog dialog);

        /**
         * 点击取消
         */
        default void onCancel(BaseDialog dialog) {}
    }

    public static final class Builder extends CommonDialog.Builder<Builder>
            implements BaseDialog.OnShowListener {

        /** 图标 */
        private final AppCompatImageView iconIv;
        /** 标题 */
        private final TextView titleTv;
        /**副标题*/
        private final TextView subTitleTv;

        /** 监听器对象 */
        private OnListener mListener;

        public Builder(Context context) {
            super(context);

            // The custom view must be set before findViewById, since the icon, title and subtitle
            // views come from that layout.
            setCustomView(R.layout.dialog_upload_status);
            iconIv = findViewById(R.id.iv_icon);
            titleTv = findViewById(R.id.tv_title);
            subTitleTv = findViewById(R.id.tv_sub_title);
            // Registers the builder for show events, handled by the empty onShow below.
            addOnShowListener(this);
        }

        @Override
        public Builder setTitle(int id) {
            // Resolves the string id and delegates to the CharSequence overload, so text and
            // visibility are set in one place.
            return setTitle(getString(id));
        }

        @Override
        public Builder setTitle(CharSequence text) {
            // Overrides the base title so the text lands in this layout's title view; views whose
            // setter is never called keep the visibility given by the layout.
            titleTv.setText(text);
            titleTv.setVisibility(View.VISIBLE);
            return this;
        }

        public Builder setSubTitle(int id) {
            return setSubTitle(getString(id));
        }

        public Builder setSubTitle(CharSequence text) {
            subTitleTv.setText(text);
            subTitleTv.setVisibility(View.VISIBLE);
            return this;
        }

        public Builder setIcon(@DrawableRes int id) {
            return setIcon(getDrawable(id));
        }

        public Builder setIcon(Drawable drawable) {
            iconIv.setImageDrawable(drawable);
            iconIv.setVisibility(View.VISIBLE);
            return this;
        }



        public Builder setListener(OnListener listener) {
            mListener = listener;
            return this;
        }

        @SingleClick
        @Override
        public void onClick(View v) {
            final int viewId = v.getId();

            if (viewId == R.id.tv_ui_confirm) {
                autoDismiss();
                // The listener is copied to a local before the null check, so the value checked is
                // the one called.
                final OnListener listener = mListener;
                if (listener == null) {
                    return;
                }
                listener.onConfirm(getDialog());
            } else if (viewId == R.id.tv_ui_cancel) {
                autoDismiss();
                final OnListener listener = mListener;
                if (listener == null) {
                    return;
                }
                listener.onCancel(getDialog());
            }
        }

        @Override
        public void onShow(BaseDialog dialog) {

        }


    }
}
