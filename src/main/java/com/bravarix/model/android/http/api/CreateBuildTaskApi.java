/*
 * Creates a build task from a list of picture addresses, a product id and a task name, all passed
 * to the constructor. Each setter returns this, which allows chained overrides of any field,
 * platform included.
 */
package com.bravarix.model.android.http.api;

import com.hjq.http.config.IRequestApi;

import java.util.List;

/**
 * 创建一个制作任务
 */
public final class CreateBuildTaskApi implements IRequestApi {

    private List<String> pic_list; // 图片地址
    private long product_id;// 产品Id
    /**
     * Starts as "android", so the request names this platform with no extra call. setPlatform
     * replaces it.
     */
    private String platform = "android";
    private String task_name; // 任务名称

    /**
     * The list reference is stored as given, so later changes the caller makes to that list show
     * up here.
     */
    public CreateBuildTaskApi( List<String> pic_list, long product_id, String task_name ) {
        this.pic_list = pic_list;
        this.product_id = product_id;
        this.task_name = task_name;
    }

    public CreateBuildTaskApi setPic_list( List<String> pic_list ) {
        this.pic_list = pic_list;
        return this;
    }
    public CreateBuildTaskApi setProduct_id( long product_id ) {
        this.product_id = product_id;
        return this;
    }
    public CreateBuildTaskApi setTask_name( String task_name ) {
        this.task_name = task_name;
        return this;
    }

    public CreateBuildTaskApi setPlatform( String platform ) {
        this.platform = platform;
        return this;
    }

    @Override
    public String getApi() {
        return "/magicbox/buildTask/creatMagicBuildTask";
    }
}
