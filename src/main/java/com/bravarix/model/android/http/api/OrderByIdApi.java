/*
 * Fetches one of the member's orders by id. The constructor sets the id, and setId can replace it.
 */
package com.bravarix.model.android.http.api;

import com.hjq.http.config.IRequestApi;

public final class OrderByIdApi implements IRequestApi {

    public OrderByIdApi( long id) {
        this.id = id;
    }

    private long id;

    public OrderByIdApi setId(long id) {
        this.id = id;
        return this;
    }

    @Override
    public String getApi() {
        return "/magicbox/order/getMyOrderInfo";
    }
}
