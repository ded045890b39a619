/*
 * Confirms receipt of the cabin order whose id the constructor takes. setId returns this, so it
 * can replace the id inside a chain.
 */
package com.bravarix.model.android.http.api;

import com.hjq.http.config.IRequestApi;

public final class ConfirmReceiveCabinOrderApi implements IRequestApi {

    public ConfirmReceiveCabinOrderApi( long id) {
        this.id = id;
    }

    private long id;

    public ConfirmReceiveCabinOrderApi setId( long id ) {
        this.id = id;
        return this;
    }

    @Override
    public String getApi() {
        return "/magicbox/order/confirmCabinOrder";
    }
}
