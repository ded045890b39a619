/*
 * Wraps one CabinOrder as the payload of an order-detail response, with a single getter and
 * setter.
 */
package com.bravarix.model.android.business.order.moudle;

public class CabinOrderDetailResponse {

    private CabinOrder order;

    public CabinOrder getOrder() {
        return order;
    }

    public void setOrder(CabinOrder order) {
        this.order = order;
    }
}
