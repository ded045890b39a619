/*
 * Looks up delivery details for an ordinary order by id. The constructor sets the id, and setId
 * can replace it.
 */
package com.bravarix.model.android.http.api;

import com.hjq.http.config.IRequestApi;

/**
 * 查看物流详情
 */
public final class LogisticsByOrderIdApi implements IRequestApi {

    public LogisticsByOrderIdApi( long id) {
        this.id = id;
    }

    private long id;

    public LogisticsByOrderIdApi setId(long id) {
        this.id = id;
        return this;
    }

    @Override
    public String getApi() {
        return "/magicbox/order/lookOrderDeliver";
    }
}
