/*
 * Requests one page of the member's ordinary orders. A constructor supplies page and pageSize,
 * while status and memberId are optional and set through chained setters.
 */
package com.bravarix.model.android.http.api;

import com.hjq.http.config.IRequestApi;

public final class OrderListApi implements IRequestApi {

    public OrderListApi(int page, int pageSize, int status) {
        this.page=page;
        this.pageSize=pageSize;
        this.status = status;
    }

    /**
     * status and memberId stay 0 here. For example, new OrderListApi(2, 10) asks for page 2 of
     * size 10 with status 0.
     */
    public OrderListApi(int page, int pageSize) {
        this.page=page;
        this.pageSize=pageSize;
    }

    private int page;
    private int pageSize;
    private int status;
    private long memberId;

    public OrderListApi setPage( int page ) {
        this.page = page;
        return this;
    }

    public OrderListApi setPageSize( int pageSize ) {
        this.pageSize = pageSize;
        return this;
    }

    public OrderListApi setStatus( int status ) {
        this.status = status;
        return this;
    }

    public OrderListApi setMemberId( long memberId ) {
        this.memberId = memberId;
        return this;
    }

    @Override
    public String getApi() {
        return "/magicbox/order/myOrderPageList";
    }
}
