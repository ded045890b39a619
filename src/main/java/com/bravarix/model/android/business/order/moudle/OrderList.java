package com.bravarix.model.android.business.order.moudle;

import java.util.List;

/**
 * One page of orders; total counts all pages.
 */
public class OrderList {
    private long total;
    private List<Order> orderList;

    public long getTotal() { return total; }
    public List<Order> getOrderList() { return orderList; }
}
