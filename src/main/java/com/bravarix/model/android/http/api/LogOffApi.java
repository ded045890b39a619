/*
 * Parameterless request that writes off the member's account through getApi's path.
 */
package com.bravarix.model.android.http.api;

import com.hjq.http.config.IRequestApi;

/**
 * 用户注销
 */
public final class LogOffApi implements IRequestApi {

    @Override
    public String getApi() {
        return "/magicbox/member/writeOff";
    }

}
