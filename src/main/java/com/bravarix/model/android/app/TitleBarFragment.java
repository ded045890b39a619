/*
 * Turns on status-bar handling for fragments that have a title bar. When the view is created, the
 * first TitleBar inside the fragment's own view is found with AppActivity's depth-first search,
 * wired to this fragment's click callbacks and handed to ImmersionBar. Clicks do nothing by
 * default, and setTitle does nothing while no bar was found.
 */
package com.bravarix.model.android.app;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.gyf.immersionbar.ImmersionBar;
import com.hjq.bar.OnTitleBarListener;
import com.hjq.bar.TitleBar;

/**
 * Fragment with a title bar: its clicks reach onLeftClick, onTitleClick and onRightClick.
 */
public abstract class TitleBarFragment<A extends AppActivity> extends AppFragment<A> implements OnTitleBarListener {

    private TitleBar mTitleBar;

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // Runs before super.onViewCreated, so getTitleBar is already set for anything the base
        // call triggers.
        mTitleBar = AppActivity.findTitleBar(view);
        if (mTitleBar != null) {
            mTitleBar.setOnTitleBarListener(this);
            // True here unless a subclass overrides it. When it is false the bar still gets its
            // clicks, but it is not handed to ImmersionBar.
            if (isStatusBarEnabled()) {
                ImmersionBar.setTitleBar(this, mTitleBar);
            }
        }
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public boolean isStatusBarEnabled() {
        return true;
    }

    public TitleBar getTitleBar() {
        return mTitleBar;
    }

    public void setTitle(CharSequence title) {
        if (mTitleBar != null) {
            mTitleBar.setTitle(title);
        }
    }

    public void setTitle(int id) {
        setTitle(getString(id));
    }

    @Override
    public void onLeftClick(View view) {
    }

    @Override
    public void onTitleClick(View view) {
    }

    @Override
    public void onRightClick(View view) {
    }
}
