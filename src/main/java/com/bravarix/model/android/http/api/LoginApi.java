/*
 * Builder-style request: each setter returns this, so phone and code chain in one expression. The
 * library sends the fields as parameters, and getApi gives the path that is appended to the server
 * set in RequestHandler.init.
 */
package com.bravarix.model.android.http.api;

import com.hjq.http.config.IRequestApi;

/**
 * 手机号 + 短信验证码登录（未注册则注册）
 */
public final class LoginApi implements IRequestApi {

    private String phone; // 电话号码
    private String code; // 验证码

    public LoginApi setPhone(String phone) {
        this.phone = phone;
        return this;
    }

    public LoginApi setCode(String code) {
        this.code = code;
        return this;
    }

    @Override
    public String getApi() {
        return "/magicbox/member/registerLogin";
    }
}
