/*
 * Looks up one cabin order by order number, which the constructor fixes because no setter exists.
 */
package com.bravarix.model.android.http.api;

import com.hjq.http.config.IRequestApi;

public final class CabinOrderDetailApi implements IRequestApi {

    private String order_num;

    public CabinOrderDetailApi(String order_num) {
        this.order_num = order_num;
    }

    @Override
    public String getApi() {
        return "/magicbox/order/getCabinOrderInfoByOrderNum";
    }
}
