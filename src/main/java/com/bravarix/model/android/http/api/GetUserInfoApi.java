/*
 * Parameterless request for the logged-in member's info; getApi's path is its whole content.
 */
package com.bravarix.model.android.http.api;

import com.hjq.http.config.IRequestApi;

/**
 * desc   : 获取登录用户信息
 */
public final class GetUserInfoApi implements IRequestApi {

    @Override
    public String getApi() {
        return "/magicbox/member/getMemberInfo";
    }

}
