/*
 * Shows one order passed in the arguments under "key_order": its model picture, product, payment,
 * address and order number, plus a logistics summary for shipped and completed orders. initData
 * reads the order, then data2Ui fills the views. For waiting-to-receive and completed orders,
 * getLogistics fetches logistics asynchronously. The first returned record is stored as the tag of
 * logisticsContainer, and onClick reads that tag to open LogisticsDetailFragment. Tapping the
 * trade number copies it to the clipboard.
 */
package com.bravarix.model.android.business.order.fragment;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;

import com.bumptech.glide.Glide;
import com.hjq.http.EasyHttp;
import com.hjq.http.listener.HttpCallback;
import com.hjq.toast.ToastUtils;
import com.bravarix.model.android.R;
import com.bravarix.model.android.app.AppActivity;
import com.bravarix.model.android.business.order.moudle.Logistics;
import com.bravarix.model.android.business.order.moudle.LogisticsResponse;
import com.bravarix.model.android.business.order.moudle.Order;
import com.bravarix.model.android.business.order.moudle.OrderResult;
import com.bravarix.model.android.business.order.moudle.OrderStatus;
import com.bravarix.model.android.databinding.OrderDetailFragmentBinding;
import com.bravarix.model.android.http.api.LogisticsByOrderIdApi;
import com.bravarix.model.android.http.model.HttpData;
import com.bravarix.model.android.ui.activity.FragmentContainerActivity;
import com.bravarix.model.android.widget.pay.PayType;
import com.xq.android.utils.ClipboardUtil;
import com.xq.android.utils.PriceUtils;
import com.xq.android.utils.TimeUtils;

/**
 * 订单详情
 */
public class OrderDetailFragment extends PayFragment<AppActivity> {
    OrderDetailFragmentBinding binding;
    private OrderResult orderResult;
    private Order mOrder;
    private int hasPay = 0;

    CountDownTimer timer = null;

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (timer != null) {
            timer.onFinish();
            timer.cancel();
            timer = null;
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.order_detail_fragment;
    }

    @Override
    protected void initView() {
        // The binding wraps the inflated root, so every view access below depends on initView
        // having run first.
        binding = OrderDetailFragmentBinding.bind(getView());
        setOnClickListener(binding.addressContainer, binding.orderTradeNumber, binding.logisticsContainer);
    }

    @Override
    protected void initData() {
        try {
            // Every helper below checks or dereferences mOrder, so data2Ui must run only after
            // this assignment.
            mOrder = (Order) getSerializable("key_order");
            data2Ui();
        } catch (Exception e) {
        }
    }

    @Override
    public boolean isStatusBarEnabled() {
        // Inverts the base setting rather than returning a fixed value.
        return !super.isStatusBarEnabled();
    }

    @Override
    public void onLeftClick(View view) {
        super.onLeftClick(view);
        // Closing the host activity, not just popping this fragment, is what the back button does
        // here.
        finish();
    }

    private void data2Ui() {
        if (mOrder == null) {
            return;
        }
        try {
            // Any failure in the chain, such as an order without task info, is caught so the rest
            // of the page still fills.
            Glide.with(binding.ivModelFace).load(mOrder.getMagic_task_info().getFront_pic()).into(binding.ivModelFace);
        } catch (Exception e) {
            e.printStackTrace();
        }

        logistics2Ui();
        model2Ui();

        address2Ui();
        order2Ui();
    }

    private void logistics2Ui() {
        if (mOrder == null) {
            return;
        }
        // Only these three statuses change the logistics block. For a waiting-to-send order the
        // block is hidden because nothing has shipped. For any other status the layout defaults
        // stay.
        if (OrderStatus.WAIT_SEND.value == mOrder.getDo_status()) {
            binding.logisticsContainer.setVisibility(View.GONE);
        } else if (OrderStatus.WAIT_RECEIVE.value == mOrder.getDo_status()) {
            binding.orderStatus.setText("待收货");
            binding.orderSubStatus.setText("商品已寄出，可点击物流信息查看物流详情");
            binding.orderPayTime.setVisibility(View.VISIBLE);
            getLogistics();
        } else if (OrderStatus.COMPLETE.value == mOrder.getDo_status()) {
            binding.orderStatus.setText("交易完成");
            // This text stays unless the fetched record carries a non-empty status description.
            binding.tvLogisticsStatus.setText("已签收");
            binding.orderSubStatus.setText("感谢您的惠顾，期待您的再次光临");
            binding.orderPayTime.setVisibility(View.VISIBLE);
            getLogistics();
        }
    }

    private void order2Ui() {
        binding.orderTradeNumber.setRightText(mOrder.getOrder_num());
        binding.orderCreateTime.setRightText(TimeUtils.formatZoneTime(mOrder.getCreated_at()));
    }

    private void model2Ui() {
        binding.tvModelName.setText(mOrder.getProduct_name());
        binding.tvModelSize.setText(mOrder.getProduct_desc());
        // order2Ui writes the same creation time again afterwards.
        binding.orderCreateTime.setRightText(TimeUtils.formatZoneTime(mOrder.getCreated_at()));
        binding.orderPayTime.setRightText(TimeUtils.formatZoneTime(mOrder.getPay_time()));
        // The payment label comes from the pay type code through PayType.getPayType, and the shown
        // name is its mName.
        binding.orderPayType.setRightText(PayType.getPayType(mOrder.getPay_type()).mName);
        binding.orderPayReal.setRightText(PriceUtils.formatPrice(mOrder.getPrice()));
        binding.tvPrice.setText(PriceUtils.formatPrice(mOrder.getPrice()));
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
        if (view == binding.orderTradeNumber) {
            ClipboardUtil.copyStr(getContext(), mOrder.getOrder_num());
            ToastUtils.show("已复制");
        } else if (view == binding.logisticsContainer) {
            // The tag is set only in UpdateLogisticsUi, so it holds the first record from the last
            // successful fetch; before that it is null and null is passed on.
            Logistics logistics = (Logistics) binding.logisticsContainer.getTag();
            Bundle bundle = new Bundle();
            bundle.putSerializable("key_data", logistics);
            FragmentContainerActivity.launch(getAttachActivity(), LogisticsDetailFragment.class, bundle);
        }
    }


    private void address2Ui() {
        if (mOrder == null) {
            return;
        }
        StringBuilder address = new StringBuilder();
        try {
            // Region parts are joined with no separator, then the street address is appended:
            // ["A", "B"] with "C" gives "ABC". If reading the parts throws, only the street
            // address remains.
            for (String val : mOrder.getRecive_value()) {
                address.append(val);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        address.append(mOrder.getRecive_address());
        binding.tvAddressTitle.setText(address.toString());
        // Name and phone are separated by three spaces in a single line.
        binding.tvAddressDetail.setText(String.format("%s   %s", mOrder.getRecive_name(), mOrder.getRecive_phone()));
        binding.tvAddressDetail.setVisibility(View.VISIBLE);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    private void getLogistics() {
        if (mOrder == null) {
            return;
        }
        // Bound to this fragment's lifecycle through EasyHttp.get(this). The callback updates
        // views on return.
        EasyHttp.get(this)
                .api(new LogisticsByOrderIdApi(mOrder.getId()))
                .request(new HttpCallback<HttpData<LogisticsResponse>>(this) {
                    @Override
                    public void onSucceed(HttpData<LogisticsResponse> data) {
                        super.onSucceed(data);
                        if (data != null && data.getData() != null) {
                            try {
                                // Only the first record of the info list is used. An empty list or
                                // a wrong element type throws here and is caught, leaving the
                                // block unchanged.
                                Logistics logistics = (Logistics) data.getData().getInfo().get(0);
                                UpdateLogisticsUi(logistics);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        } else {
                            // Both a missing response body and a failed request end in the same
                            // "no logistics information" text.
                            UpdateNoLogisticsUi();
                        }
                    }

                    @Override
                    public void onFail(Exception e) {
                        UpdateNoLogisticsUi();
                    }
                });
    }


    private void UpdateLogisticsUi(Logistics logistics) {
        // An empty description keeps whatever status text logistics2Ui set earlier.
        if (!TextUtils.isEmpty(logistics.getLogisticsStatusDesc())) {
            binding.tvLogisticsStatus.setText(logistics.getLogisticsStatusDesc());
        }
        binding.tvLogisticsTime.setText(logistics.getTheLastTime());
        binding.tvLogisticsDetail.setText(logistics.getTheLastMessage());

        binding.logisticsContainer.setVisibility(View.VISIBLE);
        // Stored for onClick, which forwards this record to the detail screen.
        binding.logisticsContainer.setTag(logistics);

        // A record with no trace entries still shows its last time and message, but the detail
        // line is then overwritten with the no-information text.
        if (logistics.getLogisticsTraceDetailList() == null || logistics.getLogisticsTraceDetailList().size() == 0) {
            UpdateNoLogisticsUi();
        }
        else {
            binding.vLogisticsStatus.setVisibility(View.VISIBLE);
        }
    }

    private void UpdateNoLogisticsUi() {
        binding.tvLogisticsDetail.setText("暂无物流信息");
    }

}
