/*
 * Pairs the user info path from getApi with a nested inner Bean type that declares no members.
 */
package com.bravarix.model.android.http.api;

import com.hjq.http.config.IRequestApi;

/**
 * desc   : 获取登录用户信息接口
 */
public final class UserInfoApi implements IRequestApi {

    @Override
    public String getApi() {
        return "user/info";
    }

    public final class Bean {

    }

}
