/*
 * Fetches one of the member's build tasks by id. The constructor sets the id, and setId can
 * replace it and returns this.
 */
package com.bravarix.model.android.http.api;

import com.hjq.http.config.IRequestApi;

/**
 * 获取任务详情
 */
public final class GetTaskDetailApi implements IRequestApi {

    public GetTaskDetailApi( long id) {
        this.id = id;
    }

    private long id;

    public GetTaskDetailApi setId(long id) {
        this.id = id;
        return this;
    }

    @Override
    public String getApi() {
        return "/magicbox/buildTask/getMyBuildTaskInfo";
    }
}
