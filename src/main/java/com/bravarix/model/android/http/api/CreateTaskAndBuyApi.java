/*
 * Creates a build task and buys the model in one request. It carries the task fields plus a pay
 * type and a receiving address id. The six-argument constructor fills every field except
 * plat_form, which starts as "android". The empty constructor leaves the fields for the chained
 * setters.
 */
package com.bravarix.model.android.http.api;

import com.hjq.http.config.IRequestApi;

import java.util.List;

/**
 * 创建一个制作任务并购买样机模型,并创建购买订单
 */
public final class CreateTaskAndBuyApi implements IRequestApi {

    private String desc; // 任务描述
    private long product_id; // 产品 Id
    private List<String> pic_list; // 图片地址

    private long recive_address_id; // 收货地址 Id
    private String pay_type; // 支付类型
    private String plat_form = "android"; // 平台
    private String task_name;

    public CreateTaskAndBuyApi( String desc, List<String> pic_list, long product_id , String pay_type, long recive_address_id, String task_name ) {
        this.desc = desc;
        this.pic_list = pic_list;
        this.product_id = product_id;
        this.pay_type = pay_type;
        this.recive_address_id = recive_address_id;
        this.task_name = task_name;
    }

    /**
     * Leaves product_id and recive_address_id at 0 and the other fields null, apart from
     * plat_form. pic_list and product_id have no setter here, so they stay unset after this
     * constructor.
     */
    public CreateTaskAndBuyApi() {}

    public CreateTaskAndBuyApi setDesc( String desc ) {
        this.desc = desc;
        return this;
    }

    public CreateTaskAndBuyApi setPay_type( String pay_type ) {
        this.pay_type = pay_type;
        return this;
    }

    public CreateTaskAndBuyApi setRecive_address_id( long recive_address_id ) {
        this.recive_address_id = recive_address_id;
        return this;
    }

    /**
     * Writes task_name; the class has no task id field.
     */
    public CreateTaskAndBuyApi setTask_id( String task_name ) {
        this.task_name = task_name;
        return this;
    }

    public String getPay_type() {
        return pay_type;
    }

    @Override
    public String getApi() {
        return "/magicbox/order/appCreatAndBuyModel";
    }
}
