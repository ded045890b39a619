/*
 * Requests one page of the member's receiving addresses. page and pageSize come from the
 * constructor, and the chained setters can change either before the request is sent.
 */
package com.bravarix.model.android.http.api;

import com.hjq.http.config.IRequestApi;

/**
 * desc   : 收货地址接口
 */
public final class AddressMyListApi implements IRequestApi {

    public AddressMyListApi(int page, int pageSize) {
        this.page=page;
        this.pageSize=pageSize;
    }

    private int page;
    private int pageSize;


    public AddressMyListApi setPage( int page ) {
        this.page = page;
        return this;
    }

    public AddressMyListApi setPageSize( int pageSize ) {
        this.pageSize = pageSize;
        return this;
    }

    @Override
    public String getApi() {
        return "/magicbox/member/memberAddressPageList";
    }
}
