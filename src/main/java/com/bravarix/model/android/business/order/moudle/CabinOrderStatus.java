/*
 * Maps each cabin order state to an int code and a display label; ALL carries -2, a code that no
 * real state uses, and CLOSED is -1.
 */
package com.bravarix.model.android.business.order.moudle;

public enum CabinOrderStatus {

    CLOSED(-1, "交易关闭"),
    WAIT_PAY(1, "待付款"),
    PAYED(2, "待发货"),
    BUILED(3, "已建模"),
    SENDED(4, "待收货"),
    COMPLETE(5, "已完成"),
    ALL(-2, "所有"),;

    public int value;
    public String label;

    CabinOrderStatus(int value, String label) {
        this.value = value;
        this.label = label;
    }
}
