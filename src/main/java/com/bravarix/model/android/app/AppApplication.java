package com.bravarix.model.android.app;

import android.app.Application;

import com.bravarix.model.android.http.model.RequestHandler;
import com.bravarix.model.android.utils.ArAvailabilityUtil;
import com.bravarix.model.android.utils.UserManager;
import com.google.ar.core.ArCoreApk;
import com.hjq.http.EasyConfig;
import com.hjq.toast.ToastUtils;
import com.tencent.mmkv.MMKV;

/**
 * The start: key-value store, toasts, HTTP layer (server from Setting.SERVER_URL), login header, AR check.
 */
public final class AppApplication extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        MMKV.initialize(this);
        ToastUtils.init(this);
        RequestHandler.init();
        String token = UserManager.getInstance().getToken();
        if (token != null && !token.isEmpty()) {
            EasyConfig.getInstance().addHeader("x-token", token);
        }
        ArAvailabilityUtil.setArAvailability(ArCoreApk.getInstance().checkAvailability(this).isSupported());
    }
}
