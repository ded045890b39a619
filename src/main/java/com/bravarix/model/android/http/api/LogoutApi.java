/*
 * Parameterless request that logs the member out; only getApi's path defines it.
 */
package com.bravarix.model.android.http.api;

import com.hjq.http.config.IRequestApi;

/**
 * desc   : 退出登录
 */
public final class LogoutApi implements IRequestApi {

    @Override
    public String getApi() {
        return "/magicbox/member/loginOut";
    }
}
