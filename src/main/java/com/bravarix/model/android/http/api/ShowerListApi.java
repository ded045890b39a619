/*
 * Requests one page of buyer shows. The constructor supplies page and pageSize. product_id has no
 * constructor argument and stays 0 until setProduct_id is called, and every setter returns this
 * for chaining.
 */
package com.bravarix.model.android.http.api;

import com.hjq.http.config.IRequestApi;

public final class ShowerListApi implements IRequestApi {

    public ShowerListApi(int page, int pageSize) {
        this.page=page;
        this.pageSize=pageSize;
    }

    private int page;
    private int pageSize;
    private long product_id;

    public ShowerListApi setPage( int page ) {
        this.page = page;
        return this;
    }

    public ShowerListApi setPageSize( int pageSize ) {
        this.pageSize = pageSize;
        return this;
    }

    public ShowerListApi setProduct_id( long product_id ) {
        this.product_id = product_id;
        return this;
    }

    @Override
    public String getApi() {
        return "/magicbox/product/getBuyerShouPageList";
    }
}
