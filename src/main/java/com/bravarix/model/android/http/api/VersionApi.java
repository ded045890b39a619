/*
 * Asks for the latest app version for a channel. platform starts as "android", and channel comes
 * from the constructor or from setChannel.
 */
package com.bravarix.model.android.http.api;

import com.hjq.http.config.IRequestApi;

/**
 * 获取最新的 app 版本信息
 */
public final class VersionApi implements IRequestApi {

    private String channel;
    private String platform = "android";

    /**
     * Leaves channel null until setChannel is called.
     */
    public VersionApi() {}

    public VersionApi( String channel ) {
        this.channel = channel;
    }

    public VersionApi setChannel( String channel ) {
        this.channel = channel;
        return this;
    }

    @Override
    public String getApi() {
        return "/magicbox/common/getLastVersion";
    }
}
