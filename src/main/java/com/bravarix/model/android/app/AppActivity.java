/*
 * Gives every activity of the app one shared setup step. After the base layout is set, it searches
 * the content view for the first TitleBar, sends that bar's clicks to this activity and, when the
 * status bar is enabled, applies a lazily built ImmersionBar config and hands the bar to
 * ImmersionBar.setTitleBar. Subclasses change the look by overriding isStatusBarEnabled or
 * isStatusBarDarkFont. The HTTP callbacks do nothing except onFail, which shows the exception
 * message as a toast.
 */
package com.bravarix.model.android.app;

import android.view.View;
import android.view.ViewGroup;

import com.gyf.immersionbar.ImmersionBar;
import com.hjq.bar.OnTitleBarListener;
import com.hjq.bar.TitleBar;
import com.hjq.base.BaseActivity;
import com.hjq.http.listener.OnHttpListener;
import com.hjq.toast.ToastUtils;

import okhttp3.Call;

/**
 * Activity base of the app: status bar, title bar clicks, HTTP callbacks.
 */
public abstract class AppActivity extends BaseActivity implements OnTitleBarListener, OnHttpListener<Object> {

    private ImmersionBar mImmersionBar;
    private TitleBar mTitleBar;

    @Override
    protected void initLayout() {
        super.initLayout();
        // The search runs only once, here, so a title bar added to the layout later is never
        // found, and getTitleBar and setTitle keep seeing null.
        mTitleBar = findTitleBar(findViewById(android.R.id.content));
        if (mTitleBar != null) {
            mTitleBar.setOnTitleBarListener(this);
        }
        if (isStatusBarEnabled()) {
            getStatusBarConfig().init();
            if (mTitleBar != null) {
                ImmersionBar.setTitleBar(this, mTitleBar);
            }
        }
    }

    /**
     * Depth-first and pre-order: the view itself is checked first, then each child in index order,
     * so when there are two bars the one earlier in the tree wins. Returns null when there is
     * none. Package-private so that TitleBarFragment can reuse it.
     */
    static TitleBar findTitleBar(View view) {
        if (view instanceof TitleBar) {
            return (TitleBar) view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                TitleBar bar = findTitleBar(group.getChildAt(i));
                if (bar != null) {
                    return bar;
                }
            }
        }
        return null;
    }

    public TitleBar getTitleBar() {
        return mTitleBar;
    }

    public boolean isStatusBarEnabled() {
        return true;
    }

    public boolean isStatusBarDarkFont() {
        return true;
    }

    public ImmersionBar getStatusBarConfig() {
        if (mImmersionBar == null) {
            // Dark font is read only once, on first use; a later change in what
            // isStatusBarDarkFont returns does not reach this cached instance.
            mImmersionBar = ImmersionBar.with(this).statusBarDarkFont(isStatusBarDarkFont());
        }
        return mImmersionBar;
    }

    @Override
    public void setTitle(CharSequence title) {
        super.setTitle(title);
        if (mTitleBar != null) {
            mTitleBar.setTitle(title);
        }
    }

    @Override
    public void onLeftClick(View view) {
        // The title bar's left button acts as the back key.
        onBackPressed();
    }

    @Override
    public void onTitleClick(View view) {
    }

    @Override
    public void onRightClick(View view) {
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
