/*
 * Buys a model from an existing build task and order. It carries the order id, task id, pay type,
 * buyer message and receiving address id. The five-argument constructor fills all of these, while
 * the empty one leaves them for the chained setters.
 */
package com.bravarix.model.android.http.api;

import com.hjq.http.config.IRequestApi;

/**
 * 通过模型创建购买并支付
 */
public final class OrderCreateAndBuyApi implements IRequestApi {

    /**
     * 订单Id
     */
    private long order_id;
    /**
     * 模型任务Id
     */
    private long task_id;

    /**
     * 支付类型
     */
    private String pay_type;

    /**
     * 留言
     */
    private String desc;

    /**
     * 收货地址Id
     */
    private long recive_address_id;

    /**
     * Fixed at "android", since no setter or constructor argument changes it.
     */
    private String plat_form = "android";

    public OrderCreateAndBuyApi( String desc, long order_id, String pay_type ,long recive_address_id ,long task_id) {
        this.desc = desc;
        this.order_id = order_id;
        this.pay_type = pay_type;
        this.recive_address_id = recive_address_id;
        this.task_id = task_id;
    }

    /**
     * Leaves order_id, task_id and recive_address_id at 0, and pay_type and desc null, until they
     * are set.
     */
    public OrderCreateAndBuyApi() {}

    public OrderCreateAndBuyApi setDesc( String desc ) {
        this.desc = desc;
        return this;
    }

    public OrderCreateAndBuyApi setOrder_id( long order_id ) {
        this.order_id = order_id;
        return this;
    }

    public OrderCreateAndBuyApi setPay_type( String pay_type ) {
        this.pay_type = pay_type;
        return this;
    }

    public OrderCreateAndBuyApi setRecive_address_id( long recive_address_id ) {
        this.recive_address_id = recive_address_id;
        return this;
    }

    public OrderCreateAndBuyApi setTask_id( long task_id ) {
        this.task_id = task_id;
        return this;
    }
    /**
     * This is the only getter, so callers can read the pay type after building.
     */
    public String getPay_type() {
        return pay_type;
    }

    @Override
    public String getApi() {
        return "/magicbox/order/commonBuyModel";
    }
}
