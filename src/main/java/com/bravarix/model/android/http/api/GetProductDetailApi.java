/*
 * Fetches one product's details by id, which the constructor takes. setId returns this, so it can
 * change the id in a chain.
 */
package com.bravarix.model.android.http.api;

import com.hjq.http.config.IRequestApi;

public final class GetProductDetailApi implements IRequestApi {

    public GetProductDetailApi( long id) {
        this.id = id;
    }

    private long id;

    public GetProductDetailApi setId(long id) {
        this.id = id;
        return this;
    }

    @Override
    public String getApi() {
        return "/magicbox/product/getProductInfo";
    }
}
