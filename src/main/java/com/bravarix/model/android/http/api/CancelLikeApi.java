/*
 * Withdraws a like from the buyer show identified by id. The constructor sets the id, and the
 * chained setId can replace it.
 */
package com.bravarix.model.android.http.api;

import com.hjq.http.config.IRequestApi;

public final class CancelLikeApi implements IRequestApi {

    public CancelLikeApi( long id) {
        this.id = id;
    }

    private long id;

    public CancelLikeApi setId( long id ) {
        this.id = id;
        return this;
    }

    @Override
    public String getApi() {
        return "/magicbox/product/cancelBuyerShowLike";
    }
}
