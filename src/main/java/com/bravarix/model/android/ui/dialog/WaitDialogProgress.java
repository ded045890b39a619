/*
 * Builds a wait dialog that cannot be cancelled, does not dim the screen, and shows a Lottie
 * animation with an optional message; the constructor inflates the layout once and the setters
 * then change those two views in place.
 */
package com.bravarix.model.android.ui.dialog;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.StringRes;

import com.airbnb.lottie.LottieAnimationView;
import com.hjq.base.BaseDialog;
import com.bravarix.model.android.R;

/**
 *    desc   : 等待加载进度对话框
 */
public final class WaitDialogProgress {

    public static final class Builder extends BaseDialog.Builder<Builder> {

        // 内容文本
        private final TextView mMessageView;
        // 动画图标
        private final LottieAnimationView mAnimationView;

        public Builder(Context context) {
            super(context);

            // The content view has to be set first, because the two view lookups below search this
            // inflated layout.
            setContentView(R.layout.wait_dialog_progress);
            setAnimStyle(android.R.style.Animation_Toast);
            setBackgroundDimEnabled(false);
            setCancelable(false);

            mMessageView = findViewById(R.id.tv_wait_message);
            mAnimationView = findViewById(R.id.lottie_animation_view);

        }

        public Builder setMessage(@StringRes int id) {
            return setMessage(getString(id));
        }

        public Builder setMessage(CharSequence text) {
            mMessageView.setText(text);
            // A null text hides the message row entirely instead of leaving an empty gap.
            mMessageView.setVisibility(text == null ? View.GONE : View.VISIBLE);
            return this;
        }

        public Builder setProgress(int progress){
            // Turns a 0 to 100 percentage into Lottie's 0 to 1 range; dividing by the float 100f
            // makes 50 give 0.5f, where integer division would give 0.
            mAnimationView.setProgress(progress / 100f);
            return this;
        }

    }
}
