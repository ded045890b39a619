package com.bravarix.model.android.other;

import com.hjq.permissions.OnPermissionCallback;
import com.hjq.toast.ToastUtils;

import java.util.List;

/**
 * Permission answer whose denial is told to the user by a toast.
 */
public abstract class PermissionCallback implements OnPermissionCallback {

    @Override
    public void onDenied(List<String> permissions, boolean never) {
        ToastUtils.show(never ? "权限已被拒绝，请在系统设置中授予" : "获取权限失败，请授予权限");
    }
}
