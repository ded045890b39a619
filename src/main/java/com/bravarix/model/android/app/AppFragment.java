/*
 * Base of the app's fragments. The status bar config is built lazily and applied on each resume,
 * but only when a subclass turns it on, because it is off by default. Dark font follows the host
 * activity, or is true while the fragment has no host. onBackPressed calls finish() by default,
 * and the HTTP callbacks only toast the failure message.
 */
package com.bravarix.model.android.app;

import com.gyf.immersionbar.ImmersionBar;
import com.hjq.base.BaseFragment;
import com.hjq.http.listener.OnHttpListener;
import com.hjq.toast.ToastUtils;

import okhttp3.Call;

/**
 * Fragment base of the app: status bar, back key from the host, HTTP callbacks.
 */
public abstract class AppFragment<A extends AppActivity> extends BaseFragment<A> implements OnHttpListener<Object> {

    private ImmersionBar mImmersionBar;

    @Override
    public void onResume() {
        super.onResume();
        if (isStatusBarEnabled()) {
            // Runs on every resume, not just once, so returning to this fragment applies its bar
            // settings again.
            getStatusBarConfig().init();
        }
    }

    public boolean isStatusBarEnabled() {
        return false;
    }

    public boolean isStatusBarDarkFont() {
        // With no host activity attached yet, dark font defaults to true.
        return getAttachActivity() == null || getAttachActivity().isStatusBarDarkFont();
    }

    public ImmersionBar getStatusBarConfig() {
        if (mImmersionBar == null) {
            mImmersionBar = ImmersionBar.with(this).statusBarDarkFont(isStatusBarDarkFont());
        }
        return mImmersionBar;
    }

    /**
     * Called by the host activity for the back key; closes the host.
     */
    public void onBackPressed() {
        finish();
    }

    @Override
    public void onStart(Call call) {
    }

    @Override
    public void onSucceed(Object result) {
    }

    @Override
    public void onFail(Exception e) {
        ToastUtils.show(e.getMessage());
    }

    @Override
    public void onEnd(Call call) {
    }
}
