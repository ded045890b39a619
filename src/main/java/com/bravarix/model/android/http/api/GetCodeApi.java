/*
 * Requests an SMS code for a phone number on a given channel. Both values start null and are
 * filled through chained setters before sending.
 */
package com.bravarix.model.android.http.api;

import com.hjq.http.config.IRequestApi;

/**
 * 获取短信验证码
 */
public final class GetCodeApi implements IRequestApi {

    private String channel; // 验证码频道
    private String phone; // 电话号码

    public GetCodeApi setPhone(String phone) {
        this.phone = phone;
        return this;
    }

    public GetCodeApi setChannel(String channel) {
        this.channel = channel;
        return this;
    }

    @Override
    public String getApi() {
        return "/magicbox/member/sendRegisterLoginCode";
    }
}
