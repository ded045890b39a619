/*
 * Parameterless request for the count of the member's build tasks in progress; only getApi defines
 * it.
 */
package com.bravarix.model.android.http.api;

import com.hjq.http.config.IRequestApi;

/**
 * 我的正在制作中的任务数量
 */
public final class GetMyBuildingTaskCountApi implements IRequestApi {

    @Override
    public String getApi() {
        return "/magicbox/buildTask/getMyBuildingTaskCount";
    }

}
