/*
 * A Serializable response that pairs order_info with now_time, a time held as a string; nothing
 * here parses now_time or relates it to the order.
 */
package com.bravarix.model.android.business.order.moudle;

import java.io.Serializable;

public class OrderResponse implements Serializable {

    private String now_time;
    private Order order_info;

    public String getNow_time() {
        return now_time;
    }

    public void setNow_time(String now_time) {
        this.now_time = now_time;
    }

    public Order getOrder_info() {
        return order_info;
    }

    public void setOrder_info(Order order_info) {
        this.order_info = order_info;
    }
}
