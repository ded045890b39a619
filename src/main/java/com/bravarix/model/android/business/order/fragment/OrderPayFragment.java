/*
 * Shows one order for payment and drives its purchase. initData reads the Order from the arguments
 * and fills the product image, product text, address and price rows, then starts a countdown to
 * the payment deadline. Tapping pay posts a create-and-buy request, keeps the returned
 * OrderResult, sets hasPay, and hands the returned payment data to the WeChat or Alipay launcher
 * in PayFragment. On each later onResume it fetches the order by id, and if its do_status is 2 it
 * opens PaySuccessFragment and closes. mOrder, orderResult, hasPay and timer are the state shared
 * across these steps.
 */
package com.bravarix.model.android.business.order.fragment;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.hjq.http.EasyHttp;
import com.hjq.http.listener.HttpCallback;
import com.hjq.toast.ToastUtils;
import com.bravarix.model.android.R;
import com.bravarix.model.android.app.AppActivity;
import com.bravarix.model.android.business.order.moudle.Order;
import com.bravarix.model.android.business.order.moudle.OrderResponse;
import com.bravarix.model.android.business.order.moudle.OrderResult;
import com.bravarix.model.android.business.order.moudle.OrderStatus;
import com.bravarix.model.android.databinding.OrderPayFragmentBinding;
import com.bravarix.model.android.http.api.OrderByIdApi;
import com.bravarix.model.android.http.api.OrderCreateAndBuyApi;
import com.bravarix.model.android.http.model.HttpData;
import com.bravarix.model.android.publiccomponents.ProgresssDialogUtils;
import com.bravarix.model.android.ui.activity.FragmentContainerActivity;
import com.bravarix.model.android.widget.pay.PayType;
import com.xq.android.utils.ClipboardUtil;
import com.xq.android.utils.GlideRoundTransform;
import com.xq.android.utils.PriceUtils;
import com.xq.android.utils.TimeUtils;

public class OrderPayFragment extends PayFragment<AppActivity> {

    /**
     * Bound in initView from the inflated view, so every rendering and click method depends on
     * initView having run first.
     */
    OrderPayFragmentBinding binding;

    private Order mOrder;
    /**
     * Stays 0 until a create-and-buy request succeeds, then becomes 1; onResume uses it to decide
     * whether to fetch the order again.
     */
    private int hasPay = 0;
    /**
     * 支付完成后返回的结果
     */
    private OrderResult orderResult;


    /**
     * Set only by CountDownTime, for an order waiting for payment with an end time of at least 1;
     * otherwise it stays null.
     */
    CountDownTimer timer = null;

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Runs the timer's onFinish body directly, which disables the pay button and shows the
        // closed text, then cancels so no more ticks arrive; nulling it means a repeat call skips
        // this block.
        if (timer != null) {
            timer.onFinish();
            timer.cancel();
            timer = null;
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.order_pay_fragment;
    }

    @Override
    protected void initView() {

        // Needs the layout from getLayoutId to be inflated already; clicks on the registered views
        // are routed to onClick.
        binding = OrderPayFragmentBinding.bind(getView());
        setOnClickListener(binding.tvOrderPay,

                binding.addressContainer,
                binding.tvOrderAttachVisible,
                binding.orderTradeNumber
        );
    }

    @Override
    protected void initData() {

        try {
            // The order arrives as a Serializable under "key_order"; any exception from the cast
            // or from rendering is swallowed, leaving the page unfilled.
            mOrder = (Order) getSerializable("key_order");

            data2Ui();
        } catch (Exception e) {
        }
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

    /**
     * 获渲染页面
     */
    private void data2Ui() {
        if (mOrder == null) {
            return;
        }
        try {
            // Applies a GlideRoundTransform with argument 4 to the product front picture; a Glide
            // failure is only logged, so the text rendering below still runs.
            Glide.with(binding.ivModelFace).load(mOrder.getProduct_front_pic())
                    .apply(RequestOptions.bitmapTransform(new GlideRoundTransform(4)))
                    .into(binding.ivModelFace);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Text sections render first, then the countdown; all of them read mOrder, which the guard
        // above has checked.
        model2Ui();
        address2Ui();
        order2Ui();
        CountDownTime();
    }

    private void order2Ui() {
        // The order number row here is also the click target that copies the number to the
        // clipboard.
        binding.orderTradeNumber.setRightText(mOrder.getOrder_num());
        binding.orderCreateTime.setRightText(TimeUtils.formatZoneTime(mOrder.getCreated_at()));
        // The model total, order total and bottom total all show the same order price through
        // PriceUtils.formatPrice.
        binding.orderModelTotalPrice.setRightText(PriceUtils.formatPrice(mOrder.getPrice()));
        binding.orderTotalPrice.setRightText(PriceUtils.formatPrice(mOrder.getPrice()));
        binding.tvTotalPrice.setText(PriceUtils.formatPrice(mOrder.getPrice()));
    }

    private void model2Ui() {
        binding.tvModelName.setText(mOrder.getProduct_name());
        binding.tvModelSize.setText(mOrder.getProduct_desc());
        binding.tvPrice.setText(PriceUtils.formatPrice(mOrder.getPrice()));
        binding.tvOrderAttach.setText(mOrder.getDesc());
    }

    /**
     * 页面点击
     *
     * @param view
     */
    @Override
    public void onClick(View view) {
        super.onClick(view);
        // Views are matched by identity against the binding's fields.
        if (view == binding.tvOrderPay) {
            makeOrderOrBuy();
        } else if (view == binding.orderTradeNumber) {
            ClipboardUtil.copyStr(getContext(), mOrder.getOrder_num());
            ToastUtils.show("已复制");
        } else if (view == binding.tvOrderAttachVisible) {

            // Toggles the attachment container and swaps the arrow: right when hidden, down when
            // shown.
            if (binding.vOrderAttachContainer.getVisibility() == View.VISIBLE) {
                binding.vOrderAttachContainer.setVisibility(View.GONE);
                Drawable drawable = getResources().getDrawable(R.drawable.ic_arrow_right_gray);
                // setCompoundDrawables draws with the drawable's own bounds, so they must be set
                // first or the icon has no size.
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                binding.tvOrderAttachVisible.setCompoundDrawables(null, null, drawable, null);
            } else {
                binding.vOrderAttachContainer.setVisibility(View.VISIBLE);
                Drawable drawable = getResources().getDrawable(R.drawable.ic_arrow_down_gray);
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                binding.tvOrderAttachVisible.setCompoundDrawables(null, null, drawable, null);
            }
        }
    }


    private void address2Ui() {
        if (mOrder == null) {
            return;
        }
        // The title is the recive_value strings joined with no separator, followed by
        // recive_address; for example ["A","B"] and "C" give "ABC".
        StringBuilder stringBuilder = new StringBuilder();
        try {
            for (String str : mOrder.getRecive_value()) {
                stringBuilder.append(str);
            }
        } catch (Exception e) {
            // If the list cannot be iterated (for example a null list), its parts are skipped but
            // the address is still appended.
            e.printStackTrace();
        }
        stringBuilder.append(mOrder.getRecive_address());
        binding.tvAddressTitle.setText(stringBuilder.toString());
        // Name and phone are separated by three spaces.
        binding.tvAddressDetail.setText(String.format("%s   %s", mOrder.getRecive_name(), mOrder.getRecive_phone()));
        binding.tvAddressDetail.setVisibility(View.VISIBLE);

    }


    /**
     * 下单
     * 1,发起下单，生成订单
     * 2，选择支付方式吊起支付
     * 3，刷新支付结果，如果支付成功，刷新数据
     * 4，进行相关跳转
     */
    private void makeOrderOrBuy() {

        if (mOrder == null) {
            return;
        }

        // The selector may return null; then the order's stored pay_type is sent instead.
        PayType currentPayType = binding.payTypeView.getCurrentPayType();


        // Arguments are positional: desc, order id, pay type value, magic_task_recive_id,
        // magic_task_id.
        OrderCreateAndBuyApi api = new OrderCreateAndBuyApi(
                mOrder.getDesc(),
                mOrder.getId(),
                currentPayType == null ? mOrder.getPay_type() : currentPayType.mValue,
                mOrder.getMagic_task_recive_id(),
                mOrder.getMagic_task_id()
        );


        makeOrderOrBuy(api);
    }


    private void makeOrderOrBuy(OrderCreateAndBuyApi api) {


        // The callback is tied to this fragment through HttpCallback(this).
        EasyHttp.post(this)
                .api(api)
                .request(new HttpCallback<HttpData<OrderResult>>(this) {

                    @Override
                    public void onSucceed(HttpData<OrderResult> data) {
                        super.onSucceed(data);
                        try {
                            /**
                             * 记录下单记录
                             */
                            orderResult = data.getData();
                            // Marked before launching payment so that returning from the payment
                            // app triggers the status check in onResume.
                            hasPay = 1;
                            // Only the WeChat and Alipay values launch a payment; any other pay
                            // type stores the result and does nothing more.
                            if (api.getPay_type().equals(PayType.WEI_XIN.mValue)) {
                                weixinPay(data.getData().getWxpay_data());
                            } else if (api.getPay_type().equals(PayType.ZHI_FU_BAO.mValue)) {
                                payZhiFuBaoV2(data.getData().getAlipay_data());
                            }

                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    }
                });
    }


    @Override
    public void onResume() {
        super.onResume();

        //之前下单成功了，重新刷新订单状态
        if (hasPay > 0) {
            // onResume also runs on first display, but hasPay is still 0 then, so no request is
            // made.
            getOrderById();
        }

    }


    /**
     * 刷新订单状态，如果支付成功，进入支付成功页面
     */
    private void getOrderById() {
        if (orderResult == null) {
            return;
        }



        // The dialog is shown before the request, dismissed at once on success or 500 ms after a
        // failure.
        ProgresssDialogUtils.show(getContext());

        // delay(1000) holds the request for one second before it is sent.
        EasyHttp.get(this)
                .api(new OrderByIdApi(
                        orderResult.getOrder_id()
                ))
                .delay(1000)
                .request(new HttpCallback<HttpData<OrderResponse>>(this) {

                    @Override
                    public void onSucceed(HttpData<OrderResponse> data) {
                        super.onSucceed(data);

                        ProgresssDialogUtils.dismiss();
                        if (data == null) {
                            return;
                        }
                        try {
                            //订单状态码
                            if (data.getData().getOrder_info().getDo_status() == 1) {

                            } else if (data.getData().getOrder_info().getDo_status() == 2) {
                                // toPaySuccess already calls finish, so the following finish
                                // repeats it.
                                toPaySuccess(data.getData().getOrder_info());
                                finish();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    }

                    @Override
                    public void onFail(Exception e) {
                        super.onFail(e);
                        ProgresssDialogUtils.dismissDelay(500);
                    }
                });


    }

    /**
     * Passes the server's order_info under the same "key_order" key that
     * PaySuccessFragment.initData reads.
     */
    private void toPaySuccess(Order order) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("key_order", order);
        FragmentContainerActivity.launch(getAttachActivity(), PaySuccessFragment.class, bundle);
        finish();
    }

    private void toPayFailed() {

    }

    private void CountDownTime() {
        if (mOrder == null) {
            return;
        }
        // Only orders whose do_status equals OrderStatus.WAIT_PAY get a countdown.
        if (mOrder.getDo_status() != OrderStatus.WAIT_PAY.value) {
            return;
        }
        // The zoned end_pay_time is converted to epoch milliseconds; a result below 1 is treated
        // as having no deadline.
        long endTime = TimeUtils.formatZoneTime2Mills(mOrder.getEnd_pay_time());


        if (endTime < 1) {
            return;
        }
        long currentTime = System.currentTimeMillis();
        // Duration is deadline minus now, ticking every 1000 ms; with an end of 10:30:00 and a
        // current time of 10:29:30 it runs 30000 ms. A deadline already past gives a non-positive
        // duration, and start then calls onFinish at once.
        timer = new CountDownTimer(endTime - currentTime, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                try {
                    // Remaining milliseconds are formatted by TimeUtils.formatDateTimePay into the
                    // sub-status text.
                    String time = (TimeUtils.formatDateTimePay(millisUntilFinished));
                    binding.orderSubStatus.setText(time);
                } catch (Exception e) {

                    e.printStackTrace();
                }
            }

            @Override
            public void onFinish() {
                try {
                    // When the deadline is reached, paying is disabled and the order is shown as
                    // closed.
                    binding.tvOrderPay.setEnabled(false);
                    binding.orderSubStatus.setText("订单已关闭");
                } catch (Exception e) {

                    e.printStackTrace();
                }

            }
        }.start();


    }


}
