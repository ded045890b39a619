/*
 * Shows the app name with the installed version and opens two agreement pages in BrowserActivity.
 * The binding is attached to the view already placed in the content frame, so initView must run
 * before initData and onClick use it.
 */
package com.bravarix.model.android.ui.activity;

import android.view.View;
import android.view.ViewGroup;

import com.bravarix.model.android.R;
import com.bravarix.model.android.app.AppActivity;
import com.bravarix.model.android.databinding.AboutActivityBinding;

/**
 * About page: app name and version, and the agreement links of the login screen.
 */
public final class AboutActivity extends AppActivity {

    private AboutActivityBinding binding;

    @Override
    protected int getLayoutId() {
        return R.layout.about_activity;
    }

    @Override
    protected void initView() {
        // Binds to the layout's root, the first child of the content frame, rather than inflating
        // a second copy.
        binding = AboutActivityBinding.bind(((ViewGroup) findViewById(android.R.id.content)).getChildAt(0));
        setOnClickListener(binding.loginUserReport, binding.loginUserRule);
    }

    @Override
    protected void initData() {
        String version = null;
        try {
            // Any lookup failure leaves version null.
            version = getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
        } catch (Exception ignored) {
        }
        // A null version shows the app name alone; version 1.2.0 shows the app name followed by "
        // V1.2.0".
        binding.tvVersion.setText(getString(R.string.app_name) + (version == null ? "" : " V" + version));
    }

    @Override
    public void onClick(View view) {
        if (view == binding.loginUserReport) {
            BrowserActivity.start(this, "https://app.example/magic-box/information/6995647693175394304");
        } else if (view == binding.loginUserRule) {
            BrowserActivity.start(this, "https://app.example/magic-box/information/6995662582883291136");
        }
    }
}
