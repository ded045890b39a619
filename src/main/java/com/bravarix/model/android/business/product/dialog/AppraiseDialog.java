/*
 * Builds a star-rating dialog that turns the bar's rating into a whole-number score with a text
 * label. It reports the result through an OnListener callback or through a cancel-comment event on
 * the default EventBus. The confirm and cancel buttons hand the current score to the listener. The
 * close icon, and any dismissal not caused by a button, post the cancel event instead. One
 * btnClick flag, shared by onClick and onDismiss, stops a button press from also firing the
 * dismiss-time event.
 */
package com.bravarix.model.android.business.product.dialog;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.hjq.base.BaseDialog;
import com.hjq.widget.view.SimpleRatingBar;
import com.bravarix.model.android.R;
import com.bravarix.model.android.aop.SingleClick;
import com.bravarix.model.android.business.EventMessageMoudle.EventBusEmptyMessage;
import com.bravarix.model.android.ui.dialog.CommonDialog;

import org.greenrobot.eventbus.EventBus;

public class AppraiseDialog {


    public static final class Builder
            extends CommonDialog.Builder<Builder>
            implements BaseDialog.OnShowListener, BaseDialog.OnDismissListener {

        private final SimpleRatingBar ratingBar;
        private final TextView appraiseTv;
        private OnListener mListener;

        /**
         * Score sent to the listener. It starts at 0, so confirming without touching the bar or
         * calling setGradle reports 0.
         */
        private int gradleInt = 0; //默认
        /**
         * Set by any of the three buttons and never cleared here, so onDismiss can tell a
         * button-driven close from any other.
         */
        private boolean btnClick = false;

        public Builder(Context context) {
            super(context);

            setCustomView(R.layout.dialog_appraise);

            ratingBar = findViewById(R.id.rating_bar);
            appraiseTv = findViewById(R.id.tv_appraise);


            addOnShowListener(this);
            addOnDismissListener(this);

            ratingBar.setOnRatingBarChangeListener(new SimpleRatingBar.OnRatingChangeListener() {
                @Override
                public void onRatingChanged(SimpleRatingBar ratingBar, float rating, boolean isTouchRating) {
                    // Partial stars round up: 2.5 gives 3 and the label 一般, and 0.1 gives 1. A
                    // value above 5 matches no branch and leaves the label as it was.
                    gradleInt = (int)Math.ceil(rating);
                    if (gradleInt == 0) {
                        appraiseTv.setText("");
                    } else if (gradleInt == 1) {
                        appraiseTv.setText("很差");
                    } else if (gradleInt == 2) {
                        appraiseTv.setText("差");
                    } else if (gradleInt == 3) {
                        appraiseTv.setText("一般");
                    } else if (gradleInt == 4) {
                        appraiseTv.setText("好评");
                    } else if (gradleInt == 5) {
                        appraiseTv.setText("非常棒");
                    }
                }
            });
        }

        /**
         * Sets the stored score and the bar together, so the reported score matches what is shown
         * even if the user never touches the bar.
         */
        public Builder setGradle(int grade) {
            gradleInt = grade;
            ratingBar.setGrade(grade);
            return this;
        }

        /**
         * 设置标题
         */
        @Override
        public Builder setTitle(int id) {
            return setTitle(getString(id));
        }

        /**
         * 设置监听对象
         */
        public Builder setListener(OnListener listener) {
            mListener = listener;
            return this;
        }

        /**
         * {@link BaseDialog.OnShowListener}
         */

        @Override
        public void onShow(BaseDialog dialog) {

        }

        /**
         * {@link BaseDialog.OnDismissListener}
         */

        @Override
        public void onDismiss(BaseDialog dialog) {
            // btnClick is still false here only when no button closed the dialog, so the cancel
            // event is not posted a second time.
            if (!btnClick) {
                EventBus.getDefault().post(new EventBusEmptyMessage(EventBusEmptyMessage.EventCode.CANCEL_COMMENT));
            }
        }

        @SingleClick
        @Override
        public void onClick(View v) {
            final int viewId = v.getId();
            if (viewId == R.id.tv_ui_confirm) {
                btnClick = true;
                // The dialog is dismissed before the listener runs; onDismiss then sees btnClick
                // true and stays silent. With no listener the dialog simply closes.
                autoDismiss();
                if (mListener == null) {
                    return;
                }
                mListener.onConfirm(getDialog(), gradleInt);

            } else if (viewId == R.id.tv_ui_cancel) {
                btnClick = true;
                autoDismiss();
                if (mListener == null) {
                    return;
                }
                mListener.onCancel(getDialog(), gradleInt);

            } else if (viewId == R.id.dialog_close) {
                // The close icon posts the cancel event itself and sets btnClick so onDismiss does not.
                btnClick = true;
                EventBus.getDefault().post(new EventBusEmptyMessage(EventBusEmptyMessage.EventCode.CANCEL_COMMENT));
                autoDismiss();
            }
        }
    }

    public interface OnListener {

        void onConfirm(BaseDialog dialog, int score);

        /**
         * The empty default means callers need only implement onConfirm; a cancel press then acts
         * as a plain close that posts no event.
         */
        default void onCancel(BaseDialog dialog, int score) {};
    }
}
