/*
 * Deletes one of the member's build tasks by id. The constructor takes the id, and setId can
 * replace it in a chain.
 */
package com.bravarix.model.android.http.api;

import com.hjq.http.config.IRequestApi;

public final class DeleteModelApi implements IRequestApi {

    public DeleteModelApi( long id) {
        this.id = id;
    }

    private long id;

    public DeleteModelApi setId( long id ) {
        this.id = id;
        return this;
    }

    @Override
    public String getApi() {
        return "/magicbox/buildTask/delMyBuildTask";
    }
}
