/*
 * Confirms receipt of an ordinary order by id, as the cabin-order confirmation does for cabin
 * orders. setId may replace the constructor's id.
 */
package com.bravarix.model.android.http.api;

import com.hjq.http.config.IRequestApi;

public final class ConfirmReceiveOrderApi implements IRequestApi {

    public ConfirmReceiveOrderApi( long id) {
        this.id = id;
    }

    private long id;

    public ConfirmReceiveOrderApi setId( long id ) {
        this.id = id;
        return this;
    }

    @Override
    public String getApi() {
        return "/magicbox/order/confirmOrder";
    }
}
