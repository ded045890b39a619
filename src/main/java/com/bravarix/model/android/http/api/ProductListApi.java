/*
 * Requests one page of products, which can be filtered by product_type and child_product_type. A
 * constructor supplies page and pageSize, and each setter returns this.
 */
package com.bravarix.model.android.http.api;

import com.hjq.http.config.IRequestApi;

/**
 * desc   : 获取产品列表
 */
public final class ProductListApi implements IRequestApi {

    /**
     * Leaves both type fields at 0.
     */
    public ProductListApi(int page, int pageSize) {
        this.page=page;
        this.pageSize=pageSize;
    }
    /**
     * Sets the child type but leaves product_type at 0; call setProduct_type to set that too. For
     * example, (1, 20, 5) holds page 1, size 20, child type 5 and type 0.
     */
    public ProductListApi(int page, int pageSize ,int child_product_type) {
        this.page=page;
        this.pageSize=pageSize;
        this.child_product_type = child_product_type;
    }

    private int page;// 第几页
    private int pageSize; //分页大小

    private int product_type; // 产品分类类型
    private int child_product_type; //子产品分类 Id

    public ProductListApi setPage( int page ) {
        this.page = page;
        return this;
    }

    public ProductListApi setPageSize( int pageSize ) {
        this.pageSize = pageSize;
        return this;
    }

    public ProductListApi setProduct_type( int product_type ) {
        this.product_type = product_type;
        return this;
    }

    public ProductListApi setChild_product_type( int child_product_type ) {
        this.child_product_type = child_product_type;
        return this;
    }

    @Override
    public String getApi() {
        return "/magicbox/product/getProductList";
    }
}
