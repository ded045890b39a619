/*
 * Order list showing all orders: initData runs the base setup, then requests the ALL status, which
 * the base sends without a status filter.
 */
package com.bravarix.model.android.business.order.fragment;

import com.bravarix.model.android.business.order.moudle.OrderStatus;

public class AllOrderListFragment extends BaseOrderListFragment {

    public static AllOrderListFragment newInstance() {
        return new AllOrderListFragment();
    }

    @Override
    protected void initData() {
        super.initData();
        getOrderList(OrderStatus.ALL);
    }
}
