/*
 * Parameterless request for the index navigation list; getApi's path is its only content.
 */
package com.bravarix.model.android.http.api;

import com.hjq.http.config.IRequestApi;

/**
 * desc   :获取 banner
 */
public final class BannerApi implements IRequestApi {

    @Override
    public String getApi() {
        return "/magicbox/common/getIndexNavList";
    }
}
