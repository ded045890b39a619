package com.bravarix.model.android.business.order.moudle;

import java.io.Serializable;

/**
 * A Serializable result that carries an order id with payment data for two channels: a Wxpay
 * object, and Alipay data kept as an opaque string. Both can be set at once, and order_id reads 0
 * when it is absent.
 */
public class OrderResult implements Serializable {

    private Wxpay wxpay_data;
    private String alipay_data;
    private long order_id;

    public Wxpay getWxpay_data() {
        return wxpay_data;
    }

    public void setWxpay_data(Wxpay wxpay_data) {
        this.wxpay_data = wxpay_data;
    }

    public String getAlipay_data() {
        return alipay_data;
    }

    public void setAlipay_data(String alipay_data) {
        this.alipay_data = alipay_data;
    }

    public long getOrder_id() {
        return order_id;
    }

    public void setOrder_id(long order_id) {
        this.order_id = order_id;
    }
}
