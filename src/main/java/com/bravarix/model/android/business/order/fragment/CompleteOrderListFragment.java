/*
 * Builds an order list fragment seeded with the given orders, which then requests orders with the
 * COMPLETE status after the base class's setup.
 */
package com.bravarix.model.android.business.order.fragment;

import android.os.Bundle;

import com.bravarix.model.android.business.order.moudle.Order;
import com.bravarix.model.android.business.order.moudle.OrderStatus;

import java.util.ArrayList;
import java.util.List;

public class CompleteOrderListFragment  extends BaseOrderListFragment {

    public static CompleteOrderListFragment newInstance(List<Order> orderList) {
        CompleteOrderListFragment fragment = new CompleteOrderListFragment();
        Bundle bundle = new Bundle();
        // The caller must pass an ArrayList, since any other List type throws ClassCastException
        // at this cast.
        bundle.putSerializable("key_order", (ArrayList<Order>)orderList);
        fragment.setArguments(bundle);
        return fragment;
    }
    @Override
    protected void initData() {
        super.initData();
        getOrderList(OrderStatus.COMPLETE);
    }
}
