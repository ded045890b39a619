/*
 * Keeps at most one wait dialog in a static field. show closes and replaces any current dialog,
 * dismiss closes and clears it, and dismissDelay schedules dismiss on the main looper. Exceptions
 * are caught so calling code keeps running.
 */
package com.bravarix.model.android.publiccomponents;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.hjq.base.BaseDialog;
import com.bravarix.model.android.ui.dialog.WaitDialog;

public class ProgresssDialogUtils {

    /**
     * Holds the dialog built from the caller's Context until dismiss clears it.
     */
    private static BaseDialog mProgressDialog;

    public static void show(Context context) {
        show(context, null);
    }

    public static void show(Context context, String msg) {
        try {
            if (mProgressDialog != null) {
                mProgressDialog.dismiss();
                mProgressDialog = null;
            }
            mProgressDialog = new WaitDialog.Builder(context)
                    .setMessage(msg)
                     .create();
            if (!mProgressDialog.isShowing()) {
                mProgressDialog.show();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void dismiss() {
        try {
            if (mProgressDialog != null) {
                mProgressDialog.dismiss();
                mProgressDialog = null;
            }
        } catch (Exception e) {
        }

    }

    /**
     * Closes whichever dialog is current when the delay runs out, so one shown again within the
     * delay is also closed.
     */
    public static void dismissDelay(long delayMillis) {
        try {
            new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                @Override
                public void run() {
                    dismiss();
                }
            }, delayMillis);
        } catch (Exception e) {
        }

    }
}
