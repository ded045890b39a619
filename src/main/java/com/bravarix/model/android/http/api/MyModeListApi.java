/*
 * Requests one page of the member's build tasks. A constructor supplies page and pageSize, and the
 * request also holds an optional status and a product_type. Each setter returns this for chaining.
 */
package com.bravarix.model.android.http.api;

import com.hjq.http.config.IRequestApi;

/**
 * 获取我的模型列表
 */
public final class MyModeListApi implements IRequestApi {

    /**
     * Leaves status at 0, so new MyModeListApi(1, 20) holds page 1, size 20 and status 0.
     */
    public MyModeListApi(int page, int pageSize) {
        this.page=page;
        this.pageSize=pageSize;
    }
    public MyModeListApi(int page, int pageSize, int status) {
        this.page=page;
        this.pageSize=pageSize;
        this.status=status;
    }

    private int page;
    private int pageSize;
    private int status;
    /**
     * Defaults to "1", so every request carries a product type even if setProduct_type is never
     * called.
     */
    private String product_type = "1";


    public MyModeListApi setPage( int page ) {
        this.page = page;
        return this;
    }

    public MyModeListApi setPageSize( int pageSize ) {
        this.pageSize = pageSize;
        return this;
    }

    public MyModeListApi setStatus( int status ) {
        this.status = status;
        return this;
    }

    public MyModeListApi setProduct_type( String product_type ) {
        this.product_type = product_type;
        return this;
    }

    @Override
    public String getApi() {
        return "/magicbox/buildTask/getMyBuildTaskList";
    }
}
