/*
 * Order list page for OrderStatus.WAIT_RECEIVE. newInstance stores the given list in the arguments
 * under "key_order", and initData, after the base setup, asks BaseOrderListFragment to load orders
 * of that status.
 */
package com.bravarix.model.android.business.order.fragment;

import android.os.Bundle;

import com.bravarix.model.android.business.order.moudle.Order;
import com.bravarix.model.android.business.order.moudle.OrderStatus;

import java.util.ArrayList;
import java.util.List;

public class WaitReceiveOrderListFragment extends BaseOrderListFragment {
    public static WaitReceiveOrderListFragment newInstance(List<Order> parcelables) {

        WaitReceiveOrderListFragment fragment = new WaitReceiveOrderListFragment();
        Bundle bundle = new Bundle();
        // The cast requires the caller to pass an ArrayList; any other List type throws
        // ClassCastException.
        bundle.putSerializable("key_order", (ArrayList<Order>) parcelables);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void initData() {
        super.initData();

        getOrderList(OrderStatus.WAIT_RECEIVE);

    }
}
