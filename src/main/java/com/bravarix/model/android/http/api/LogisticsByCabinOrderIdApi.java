/*
 * Looks up delivery details for the cabin order with the given id. The constructor sets the id,
 * and the chained setId can replace it.
 */
package com.bravarix.model.android.http.api;

import com.hjq.http.config.IRequestApi;

/**
 * 查看物流详情
 */
public final class LogisticsByCabinOrderIdApi implements IRequestApi {

    public LogisticsByCabinOrderIdApi( long id) {
        this.id = id;
    }

    private long id;

    public LogisticsByCabinOrderIdApi setId(long id) {
        this.id = id;
        return this;
    }

    @Override
    public String getApi() {
        return "/magicbox/order/lookCabinOrderDeliver";
    }
}
