/*
 * Maps general order states to int codes and labels; codes 3 and 4 mean other things here than in
 * CabinOrderStatus, and ALL is again -2.
 */
package com.bravarix.model.android.business.order.moudle;

public enum OrderStatus {

    CLOSED(-1, "已关闭"),
    WAIT_PAY(1, "待付款"),
    WAIT_SEND(2, "待发货"),
    COMPLETE(3, "已完成"),
    WAIT_RECEIVE(4, "待收货"),
    ALL(-2, "所有订单"),
    ;

    public int value;
    public String label;

    OrderStatus(int value, String label) {
        this.value = value;
        this.label = label;
    }
}
