/*
 * Runs once per process, before any screen. It sets up the key-value store, toasts, the default
 * refresh header and footer for lists, and the HTTP layer. When a saved token exists, it adds the
 * token as a global x-token header, and then it records whether the device supports AR.
 */
package com.bravarix.model.android.app;

import android.app.Application;

import com.bravarix.model.android.http.model.RequestHandler;
import com.bravarix.model.android.utils.ArAvailabilityUtil;
import com.bravarix.model.android.utils.UserManager;
import com.bravarix.model.android.widget.IntenalHeader;
import com.google.ar.core.ArCoreApk;
import com.hjq.http.EasyConfig;
import com.hjq.toast.ToastUtils;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.tencent.mmkv.MMKV;

/**
 * The start: key-value store, toasts, refresh header and footer of every list, HTTP layer (server from Setting.SERVER_URL), login header, AR check.
 */
public final class AppApplication extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        // Initialized first, before UserManager is asked for the stored token below.
        MMKV.initialize(this);
        ToastUtils.init(this);
        SmartRefreshLayout.setDefaultRefreshHeaderCreator((context, layout) -> new IntenalHeader(context));
        SmartRefreshLayout.setDefaultRefreshFooterCreator((context, layout) -> new ClassicsFooter(context));
        // The token header is added only after this HTTP setup has run.
        RequestHandler.init();
        String token = UserManager.getInstance().getToken();
        if (token != null && !token.isEmpty()) {
            EasyConfig.getInstance().addHeader("x-token", token);
        }
        // The AR result is taken once, at start-up; only the isSupported flag is kept.
        ArAvailabilityUtil.setArAvailability(ArCoreApk.getInstance().checkAvailability(this).isSupported());
    }
}
