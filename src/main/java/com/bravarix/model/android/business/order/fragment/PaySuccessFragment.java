/*
 * Shows a payment success page for the order passed under "key_order". The finish button closes
 * the page; the other button opens OrderDetailFragment for the same order in a
 * FragmentContainerActivity and then closes.
 */
package com.bravarix.model.android.business.order.fragment;

import android.os.Bundle;
import android.view.View;

import com.bravarix.model.android.R;
import com.bravarix.model.android.app.AppActivity;
import com.bravarix.model.android.app.TitleBarFragment;
import com.bravarix.model.android.business.order.moudle.Order;
import com.bravarix.model.android.databinding.OrderPaySuccessFragmentBinding;
import com.bravarix.model.android.ui.activity.FragmentContainerActivity;

public class PaySuccessFragment extends TitleBarFragment<AppActivity> {
    OrderPaySuccessFragmentBinding binding;

    private Order order;


    @Override
    protected int getLayoutId() {
        return R.layout.order_pay_success_fragment;
    }

    @Override
    protected void initView() {
        binding = OrderPaySuccessFragmentBinding.bind(getView());
        setOnClickListener(
                binding.payFinish
                , binding.payToOrderList
        );
    }

    @Override
    protected void initData() {
        // Not checked for null here; toOrderListActivity checks it before launching.
        order = (Order) getSerializable("key_order");
    }




    @Override
    public boolean isStatusBarEnabled() {
        // Returns the opposite of the base class's status bar setting.
        return !super.isStatusBarEnabled();
    }

    @Override
    public void onLeftClick(View view) {
        super.onLeftClick(view);
        finish();
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);

        if (view == binding.payFinish) {

            finish();
        } else if (view == binding.payToOrderList) {

            // Opens the detail page first, then closes this one.
            toOrderListActivity(order);
            finish();
        }

    }


    private void toOrderListActivity(Order order){

        // With no order nothing is launched, though onClick still finishes the page.
        if(order==null){
            return;
        }
        Bundle bundle=new Bundle();
        bundle.putSerializable("key_order",order);
        FragmentContainerActivity.launch(getAttachActivity(),OrderDetailFragment.class,bundle);

    }
}
