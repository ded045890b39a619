/*
 * Likes the buyer show with the given id. The constructor sets the id, and setId can replace it in
 * a chain.
 */
package com.bravarix.model.android.http.api;

import com.hjq.http.config.IRequestApi;

public final class LikeApi implements IRequestApi {

    public LikeApi( long id) {
        this.id = id;
    }

    private long id;

    public LikeApi setId( long id ) {
        this.id = id;
        return this;
    }

    @Override
    public String getApi() {
        return "/magicbox/product/buyerShowLike";
    }
}
