/*
 * Shows one cabin order that was passed in through the fragment arguments. initData reads the
 * order, then data2Ui fills the logistics, product, address and order-number sections in turn. The
 * logistics section is filled twice: first from the order status, then from a network request. The
 * first entry that request returns replaces the text, shows the container and is stored as the
 * container's tag. Clicking the container opens a detail screen with that tag, so the click only
 * works after the request has succeeded.
 */
package com.bravarix.model.android.business.order.fragment;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;

import com.hjq.http.EasyHttp;
import com.hjq.http.listener.HttpCallback;
import com.hjq.toast.ToastUtils;
import com.bravarix.model.android.R;
import com.bravarix.model.android.app.AppActivity;
import com.bravarix.model.android.business.order.adapter.CabinOrderProductAdapter;
import com.bravarix.model.android.business.order.moudle.CabinOrder;
import com.bravarix.model.android.business.order.moudle.CabinOrderStatus;
import com.bravarix.model.android.business.order.moudle.Logistics;
import com.bravarix.model.android.business.order.moudle.LogisticsResponse;
import com.bravarix.model.android.business.order.moudle.OrderResult;
import com.bravarix.model.android.databinding.CabinOrderDetailFragmentBinding;
import com.bravarix.model.android.http.api.LogisticsByCabinOrderIdApi;
import com.bravarix.model.android.http.model.HttpData;
import com.bravarix.model.android.ui.activity.FragmentContainerActivity;
import com.xq.android.utils.ClipboardUtil;
import com.xq.android.utils.TimeUtils;

public class CabinOrderDetailFragment extends PayFragment<AppActivity> {

    CabinOrderDetailFragmentBinding binding;
    CabinOrderProductAdapter productAdapter;
    private CabinOrder mOrder;

    private OrderResult orderResult;
    private int hasPay = 0;
    //倒计时
    CountDownTimer timer = null;
    @Override
    protected int getLayoutId() {
        return R.layout.cabin_order_detail_fragment;
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Calling onFinish directly runs the timer's finish handling before cancel stops further
        // ticks, and clearing the field keeps a later destroy from repeating it.
        if (timer != null) {
            timer.onFinish();
            timer.cancel();
            timer = null;
        }
    }

    @Override
    protected void initView() {
       binding = CabinOrderDetailFragmentBinding.bind(getView());
       setOnClickListener(binding.addressContainer,binding.orderTradeNumber,binding.logisticsContainer);
       productAdapter = new CabinOrderProductAdapter(getContext());
       binding.cabinProductRecycler.setAdapter(productAdapter);
    }

    @Override
    protected void initData() {
        try {
            // A missing value leaves mOrder null, so data2Ui returns early; a value of another
            // type throws here, and the empty catch leaves the screen unfilled.
            mOrder = (CabinOrder)getSerializable("key_order");
            data2Ui();
        } catch (Exception e) {
        }
    }
    @Override
    public boolean isStatusBarEnabled() {
        return !super.isStatusBarEnabled();
    }
    @Override
    public void onLeftClick(View view) {
        super.onLeftClick(view);
        finish();
    }

    /**
     * 数据刷新界面
     */
    private void data2Ui() {
        // model2Ui and order2Ui do not check for null themselves, so this guard must run before
        // them.
        if (mOrder == null) {
            return;
        }

        logistics2Ui();//物流信息
        model2Ui();//产品信息
        address2Ui();//地址信息
        order2Ui();//订单相关信息

    }

    private void logistics2Ui(){
        if(mOrder ==null){
            return;
        }
        // Relies on the numeric ordering of status values: a status strictly between CLOSED and
        // SENDED hides logistics, and a status matched by no branch keeps the layout's default
        // texts.
        if(mOrder.getStatus() < CabinOrderStatus.SENDED.value && mOrder.getStatus() > CabinOrderStatus.CLOSED.value){
            binding.logisticsContainer.setVisibility(View.GONE);
        }else if(CabinOrderStatus.SENDED.value == mOrder.getStatus()){
            binding.orderStatus.setText("待收货");
            binding.orderSubStatus.setText("商品已寄出，可点击物流信息查看物流详情");
            binding.logisticsContainer.setVisibility(View.VISIBLE);
        }else if(CabinOrderStatus.COMPLETE.value == mOrder.getStatus()){
            binding.orderStatus.setText("交易完成");
            binding.tvLogisticsStatus.setText("已签收");
            binding.orderSubStatus.setText("感谢您的惠顾，期待您的再次光临");
            binding.logisticsContainer.setVisibility(View.VISIBLE);
        }else if(CabinOrderStatus.CLOSED.value == mOrder.getStatus()) {//订单已关闭
            binding.orderStatus.setText(CabinOrderStatus.CLOSED.label);
            binding.orderSubStatus.setText("订单已关闭");
            binding.logisticsContainer.setVisibility(View.GONE);
        }
        // Runs for every status, closed ones included; a successful response with at least one
        // entry makes the container visible again in UpdateLogisticsUi.
        getLogistics();
    }
    private void order2Ui(){
        binding.orderTradeNumber.setRightText(mOrder.getOrder_num());
        binding.orderCreateTime.setRightText(TimeUtils.formatZoneTime(mOrder.getC_time()));
    }
    private void model2Ui() {
        // Payment time and type are always hidden here; the send time appears only for statuses
        // whose value is at least SENDED's.
        binding.orderPayTime.setVisibility(View.GONE);
        binding.orderPayType.setVisibility(View.GONE);

        productAdapter.setData(mOrder.getOrder_product());

        if (mOrder.getStatus() >= CabinOrderStatus.SENDED.value) {
            binding.orderSendTime.setRightText(mOrder.getDeliver_time());
            binding.orderSendTime.setVisibility(View.VISIBLE);
        }

        // The price is shown after a yuan sign, e.g. a value of 59.9 appears as ¥59.9.
        binding.orderPayReal.setRightText("¥" + mOrder.getProduct_price());


    }

    @Override
    public void onClick(View view){
        super.onClick(view);
        if(view == binding.orderTradeNumber){//点击复制订单号到系统粘贴板
            ClipboardUtil.copyStr(getContext(),mOrder.getOrder_num());
            ToastUtils.show("已复制");
        }else if(view == binding.logisticsContainer){
            //进入物流详情画面
            Logistics l = (Logistics)binding.logisticsContainer.getTag();
            // The tag is set only by UpdateLogisticsUi, so it is null until a logistics request
            // has succeeded with at least one entry.
            if (l == null) {
                ToastUtils.show("暂无物流信息");
                return;
            }
            Bundle bundle = new Bundle();
            bundle.putSerializable("key_data", l);
            FragmentContainerActivity.launch(getAttachActivity(), LogisticsDetailFragment.class, bundle);
        }
    }

    private void address2Ui() {
        if (mOrder == null) {
            return;
        }
        binding.tvAddressTitle.setText(mOrder.getAddress());
        binding.tvAddressDetail.setText(String.format("%s   %s", mOrder.getUser_name(), mOrder.getPhone()));
        binding.tvAddressDetail.setVisibility(View.VISIBLE);
    }



    @Override
    public void onResume() {
        super.onResume();
    }


    /**
     * 获取物流信息
     */
    private void getLogistics(){
        if(mOrder == null){
            return;
        }
        EasyHttp.get(this).api(new LogisticsByCabinOrderIdApi(mOrder.getId())).request(new HttpCallback<HttpData<LogisticsResponse>>(this) {

            @Override
            public void onSucceed(HttpData<LogisticsResponse> data) {
                super.onSucceed(data);
                if (data == null || data.getData() == null) {
                    return;
                }
                try {
                    // Only the first entry is used; a null or empty info list throws here and is
                    // caught, leaving the status-based texts in place.
                    Logistics logistics = data.getData().getInfo().get(0);
                    UpdateLogisticsUi(logistics);
                }catch(Exception e){
                    e.printStackTrace();
                }
            }

            @Override
            public void onFail(Exception e) {
                // Only the detail text changes on failure; visibility and the tag stay as
                // logistics2Ui left them.
                binding.tvLogisticsDetail.setText("暂无物流信息");
            }
        });
    }

    private void UpdateLogisticsUi(Logistics logistics){
        // An empty description keeps the status text set earlier, such as the signed-for text
        // shown for completed orders.
        if(!TextUtils.isEmpty(logistics.getLogisticsStatusDesc())){
            binding.tvLogisticsStatus.setText(logistics.getLogisticsStatusDesc());
        }
        binding.tvLogisticsTime.setText(logistics.getTheLastTime());
        binding.tvLogisticsDetail.setText(logistics.getTheLastMessage());

        // With no trace entries the last message is replaced by the no-information text, but the
        // container is still shown and the entry is still stored for onClick.
        if(logistics.getLogisticsTraceDetailList() != null && logistics.getLogisticsTraceDetailList().size() !=0){
            binding.vLogisticsStatus.setVisibility(View.VISIBLE);
        }else{
            binding.tvLogisticsDetail.setText("暂无物流信息");
        }
        binding.logisticsContainer.setVisibility(View.VISIBLE);
        binding.logisticsContainer.setTag(logistics);
    }

}
