/*
 * Parameterless request whose only content is getApi's path for the Ali OSS STS call.
 */
package com.bravarix.model.android.http.api;

import com.hjq.http.config.IRequestApi;

/**
 * desc   : 获取 oss
 */
public final class AliOssStsApi implements IRequestApi {

    @Override
    public String getApi() {
        return "/magicbox/common/getAliOssSts";
    }

}
