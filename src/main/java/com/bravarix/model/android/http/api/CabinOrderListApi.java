/*
 * Requests one page of the member's cabin orders. Both constructors set page and pageSize, while
 * status and memberId are optional. Each setter returns this, so calls chain.
 */
package com.bravarix.model.android.http.api;

import com.hjq.http.config.IRequestApi;

public final class CabinOrderListApi implements IRequestApi {

    public CabinOrderListApi(int page, int pageSize, int status) {
        this.page=page;
        this.pageSize=pageSize;
        this.status = status;
    }

    /**
     * This form leaves status and memberId at 0. For example, new CabinOrderListApi(1, 10) holds
     * page 1, size 10 and status 0 unless setStatus is called.
     */
    public CabinOrderListApi(int page, int pageSize) {
        this.page=page;
        this.pageSize=pageSize;
    }

    private int page;
    private int pageSize;
    private int status;
    private long memberId;

    public CabinOrderListApi setPage( int page ) {
        this.page = page;
        return this;
    }

    public CabinOrderListApi setPageSize( int pageSize ) {
        this.pageSize = pageSize;
        return this;
    }

    public CabinOrderListApi setStatus( int status ) {
        this.status = status;
        return this;
    }

    public CabinOrderListApi setMemberId( long memberId ) {
        this.memberId = memberId;
        return this;
    }

    @Override
    public String getApi() {
        return "/magicbox/order/myCabinOrderPageList";
    }
}
