/*
 * Fetches a buyer show's info and list, keyed by id and optionally by product_id.
 */
package com.bravarix.model.android.http.api;

import com.hjq.http.config.IRequestApi;

public final class GetShowerListApi implements IRequestApi {

    /**
     * Leaves product_id at 0 unless setProduct_id is called later. The two-argument form sets both
     * at once.
     */
    public GetShowerListApi( long id) {
        this.id = id;
    }
    public GetShowerListApi(long id,long product_id) {
        this.id = id;
        this.product_id = product_id;
    }

    private long id;
    private long product_id;

    public GetShowerListApi setId( long id ) {
        this.id = id;
        return this;
    }

    public GetShowerListApi setProduct_id( long product_id ) {
        this.product_id = product_id;
        return this;
    }

    @Override
    public String getApi() {
        return "/magicbox/product/getBuyerShowInfoAndList";
    }
}
