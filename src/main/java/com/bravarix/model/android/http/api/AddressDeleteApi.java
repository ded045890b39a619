/*
 * Carries the id of the receiving address to delete. The constructor sets it, and setId can
 * replace it before the request is sent.
 */
package com.bravarix.model.android.http.api;

import com.hjq.http.config.IRequestApi;

public final class AddressDeleteApi implements IRequestApi {

    public AddressDeleteApi( long id) {
        this.id = id;
    }

    private long id;

    public AddressDeleteApi setId(long id) {
        this.id = id;
        return this;
    }

    @Override
    public String getApi() {
        return "/magicbox/member/delMemberReciveAddress";
    }
}
