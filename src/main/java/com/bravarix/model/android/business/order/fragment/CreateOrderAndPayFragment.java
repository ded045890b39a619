/*
 * Shows a product passed in the fragment arguments, either a ProductTask's product or a plain
 * Product, lets the user choose a shipping address and payment type, and submits the order.
 * initData fills the views and loads the address list. The pay button sends one of two order
 * requests, then starts WeChat or Alipay payment through the PayFragment helpers. The shared
 * fields orderResult and hasPay carry the result into onResume or the Alipay success callback,
 * which query the order status and open the success or pay page. The fragment registers with
 * EventBus in getLayoutId and unregisters in onDestroy, so address edits elsewhere reload the
 * list.
 */
package com.bravarix.model.android.business.order.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
import android.view.View;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.hjq.base.BaseDialog;
import com.hjq.http.EasyHttp;
import com.hjq.http.listener.HttpCallback;
import com.hjq.toast.ToastUtils;
import com.bravarix.model.android.R;
import com.bravarix.model.android.app.AppActivity;
import com.bravarix.model.android.business.EventMessageMoudle.EbAddressUpdate;
import com.bravarix.model.android.business.EventMessageMoudle.EbPayFinish;
import com.bravarix.model.android.business.main.moudle.Product;
import com.bravarix.model.android.business.main.moudle.ProductTask;
import com.bravarix.model.android.business.order.dialog.AddressSelectDialog;
import com.bravarix.model.android.business.order.moudle.Address;
import com.bravarix.model.android.business.order.moudle.AddressList;
import com.bravarix.model.android.business.order.moudle.Order;
import com.bravarix.model.android.business.order.moudle.OrderResponse;
import com.bravarix.model.android.business.order.moudle.OrderResult;
import com.bravarix.model.android.databinding.OrderCreateFragmentBinding;
import com.bravarix.model.android.http.api.AddressMyListApi;
import com.bravarix.model.android.http.api.CreateTaskAndBuyApi;
import com.bravarix.model.android.http.api.OrderByIdApi;
import com.bravarix.model.android.http.api.OrderCreateAndBuyApi;
import com.bravarix.model.android.http.model.HttpData;
import com.bravarix.model.android.publiccomponents.ProgresssDialogUtils;
import com.bravarix.model.android.ui.activity.FragmentContainerActivity;
import com.bravarix.model.android.ui.dialog.MessageDialog;
import com.bravarix.model.android.utils.FastClickHelper;
import com.bravarix.model.android.widget.pay.PayType;
import com.xq.android.utils.GlideRoundTransform;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CreateOrderAndPayFragment extends PayFragment<AppActivity>{

    OrderCreateFragmentBinding binding;
    /**
     * Non-null only while the selection dialog is open, so a reloaded address list can be pushed
     * into it.
     */
    private AddressSelectDialog mAddressSelectDialog;

    /**
     * When set, the order goes through OrderCreateAndBuyApi with this task's id; when null,
     * CreateTaskAndBuyApi is sent with imageList, product and taskName instead.
     */
    private ProductTask mProductTask;
    private List<String> imageList;
    private Product product;
    private String taskName;
    /**
     * Becomes 1 once an order request succeeds and is never reset, so every later onResume of a
     * WeChat order queries its status again.
     */
    private int hasPay = 0;
    private int startY = 0;
    /**
     * Only the value "key_from_camera_x_fragment" matters: it makes back navigation ask for
     * confirmation first.
     */
    private String from = null;
    FastClickHelper fastClickHelper = new FastClickHelper();
    @Override
    public void onDestroy() {
        super.onDestroy();
        fastClickHelper.onDestroy();
        // The check keeps unregister from running for a subscriber that never registered.
        if(EventBus.getDefault().isRegistered(this)){
            EventBus.getDefault().unregister(this);
        }
    }

    /**
     * Delivered on the main thread, so the reload and its view updates run on the UI thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAddressUpdate(EbAddressUpdate message) {
        getMyAddressList();
    }

    @Override
    protected int getLayoutId() {
        // EventBus throws if the same subscriber registers twice, so the guard allows this method
        // to be called more than once.
        if(!EventBus.getDefault().isRegistered(this)){
            EventBus.getDefault().register(this);
        }
        return R.layout.order_create_fragment;
    }

    @Override
    protected void initView() {
        binding = OrderCreateFragmentBinding.bind(getView());
        // All three views go to onClick; the two address views open the same address flow.
        setOnClickListener(binding.tvOrderPay, binding.addressContainer, binding.vContainerAddress);
        fastClickHelper.init(binding.payContainer);
        // Shows a live count against 100, for example 37 characters gives "37/100"; the watcher
        // does not limit the input.
        binding.etOrderAttach.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                try {
                    binding.tvOrderAttachCharNumber
                            .setText(String.format("%d/100", s.length()));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // fade the title bar in as the content scrolls
        binding.nestedScrollView.setOnScrollChangeListener(new View.OnScrollChangeListener() {
            @Override
            public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                Log.i("","onScrollChange:scrollY"+scrollY+";oldScrollY:"+oldScrollY);
                // Below 10 the bar is fully transparent and from 140 on fully opaque; in between
                // scrollY is used directly as alpha, so scrollY 80 gives alpha 80 of 255.
                if(scrollY < 10){
                    binding.titleBar.setBackgroundColor(Color.argb(0,255,255,255));
                }
                else if(scrollY >= 140){
                    binding.titleBar.setBackgroundColor(Color.argb(255,255,255,255));
                }else{
                    binding.titleBar.setBackgroundColor(Color.argb(scrollY,255,255,255));
                }
            }
        });
    }

    @Override
    protected void initData() {
       try {
           // A product inside the task takes precedence; the "key_product" argument is read only
           // when no task was passed.
           mProductTask = (ProductTask) getSerializable("key_product_task");
           if(mProductTask !=null){
               product = mProductTask.getMagic_product();
           }else{
               product = (Product) getSerializable("key_product");
           }

           from = getString("key_from");
           imageList = getStringArrayList("key_picture_list");
           taskName = getString("key_task_name");

           // Any exception here is caught without logging, so the views may stay partly filled.
           data2Ui();
           getMyAddressList();
       }catch (Exception exception){}
    }

    @Override
    public boolean isStatusBarEnabled() {
        return !super.isStatusBarEnabled();
    }
    @Override
    public void onLeftClick(View v) {
        super.onLeftClick(v);

        // Only when opened from the camera flow does the title bar back button ask before leaving;
        // the dialog finishes the page itself on confirm.
        if(from!=null&&from.equals("key_from_camera_x_fragment")){
            showBackDialog();
            return ;
        }
        finish();
    }

    @Override
    public void onBackPressed() {
        // Same rule as the title bar back button, so both exits show the confirmation.
        if(from!=null&&from.equals("key_from_camera_x_fragment")){
            showBackDialog();
            return ;
        }
        super.onBackPressed();
    }


    /**
     * A null product leaves every product view untouched.
     */
    private void data2Ui() {
        if(product==null)
        {
            return;
        }

        try {
            GlideRoundTransform mGlideRoundTransform = new GlideRoundTransform(4);
            // Loads the front picture with 4-pixel rounded corners; a thrown exception is only
            // logged, so the text fields below are still filled.
            Glide.with(binding.ivModelFace)
                    .load(product.getProduct_front_pic())
                    .apply(RequestOptions.bitmapTransform(mGlideRoundTransform))
                    .into(binding.ivModelFace);

        }catch (Exception e)
        {
            e.printStackTrace();
        }

        model2Ui(product);
    }

    private void model2Ui(Product model) {
        if(model==null)
        {
            return;
        }
        binding.tvModelName.setText(model.getProduct_name());
        binding.tvModelSize.setText(model.getProduct_desc());

        // The same formatted price fills both the unit price and the total.
        String price= model.getFormatPrice();
        binding.tvTotalPrice.setText(price);
        binding.tvPrice.setText(price);
        binding.tvServiceDesc.setText(model.getService_desc());
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        if (v == binding.tvOrderPay) {
            makeOrderOrBuy();
        }
        else if (v == binding.vContainerAddress || v == binding.addressContainer) {
            // GONE is what the empty address response sets, so with no address the user is sent to
            // the address editor instead of the selection dialog.
            if(binding.tvAddressDetail.getVisibility()==View.GONE)
            {
                FragmentContainerActivity.launch(getAttachActivity(),AddressDetailFragment.class);
            }else{
                // The cast needs mAddressList to be an ArrayList or null, as returned by
                // getAddressList.
                mAddressSelectDialog = AddressSelectDialog.newInstance((ArrayList<Address>)mAddressList,mAddress)
                        .selectListener(new AddressSelectDialog.OnItemSelectListener() {
                            @Override
                            public void onItemSelected(View itemView, Address address, int position) {
                                // The picked address becomes mAddress, which makeOrderOrBuy sends
                                // with the order.
                                address2Ui(address);
                                mAddressSelectDialog.dismiss();
                                mAddressSelectDialog = null;
                            }
                        });

                mAddressSelectDialog.show(getChildFragmentManager(), AddressSelectDialog.class.getName());
            }
        }
    }

    private List<Address> mAddressList;
    private Address mAddress;
    private void getMyAddressList() {

        EasyHttp.get(this)
                .api(new AddressMyListApi(1,20))
                .request(new HttpCallback<HttpData<AddressList>>(this) {
                    @Override
                    public void onSucceed(HttpData<AddressList> data) {
                        super.onSucceed(data);
                        // With no address, the title reverts to the add-address prompt and
                        // mAddress is cleared, so the pay button refuses to order; mAddressList
                        // keeps its previous value.
                        if(data==null || data.getData() == null||data.getData().getAddress()==null){
                            binding.tvAddressTitle.setText("添加收货地址");
                            binding.tvAddressDetail.setVisibility(View.GONE);
                            mAddress = null;
                            if(mAddressSelectDialog!=null){
                                mAddressSelectDialog.dismiss();
                                mAddressSelectDialog = null;
                            }
                            return;
                        }

                        mAddressList = data.getData().getAddressList();
                        // The address from the response replaces any address the user picked
                        // earlier.
                        address2Ui(data.getData().getAddress());

                        // An open selection dialog gets the new list and selection instead of
                        // being closed.
                        if(mAddressSelectDialog!=null){
                            mAddressSelectDialog.setAddressList(mAddressList);
                            mAddressSelectDialog.setAddress(mAddress);
                            mAddressSelectDialog.update();
                        }
                    }
                });

    }

    private void address2Ui(Address address) {
        // Assigned before the null check, so a null address clears the selection while the views
        // keep their old text.
        mAddress = address;
        if(address==null)
        {
            return;
        }
        binding.tvAddressTitle.setText(address.detailAddress());
        binding.tvAddressDetail.setText(String.format("%s   %s",address.getName(),address.getPhone()));
        binding.tvAddressDetail.setVisibility(View.VISIBLE);
    }


    /**
     * Checks run in order: missing address, then missing payment type; each shows a toast and
     * sends nothing.
     */
    private void makeOrderOrBuy(){
        if(mAddress==null){
            ToastUtils.show("请选择收货地址");
            return ;
        }
        PayType pay_type = binding.payTypeView.getCurrentPayType();
        if(null==pay_type){
            ToastUtils.show("请选择支付方式");
            return ;
        }
        String reserve_remark = binding.etOrderAttach.getText().toString();

        if(mProductTask !=null){
            OrderCreateAndBuyApi api = new OrderCreateAndBuyApi(reserve_remark,0L,pay_type.mValue,mAddress.getId(),mProductTask.getId());
            makeOrderOrBuy(api);
            return ;
        }else{
            CreateTaskAndBuyApi api = new CreateTaskAndBuyApi(reserve_remark,imageList,product.getId(),pay_type.mValue,mAddress.getId(),
                    taskName);
            makeOrderOrBuy(api);
        }

    }

    private OrderResult orderResult;
    /**
     * On success the result is stored and hasPay set before payment starts, so onResume can query
     * the order later. The pay type chosen in the request picks WeChat or Alipay; any other value
     * starts no payment. A null body throws and is only logged.
     */
    private void makeOrderOrBuy(OrderCreateAndBuyApi api) {
        EasyHttp.post(this)
                .api(api)
                .request(new HttpCallback<HttpData<OrderResult>>(this) {
                    @Override
                    public void onSucceed(HttpData<OrderResult> data) {
                        super.onSucceed(data);
                        try {
                            orderResult = data.getData();
                            hasPay = 1;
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

    /**
     * Same success handling as the task order request, for orders that also create the task from
     * imageList and taskName.
     */
    private void makeOrderOrBuy(CreateTaskAndBuyApi api) {
        EasyHttp.post(this)
                .api(api)
                .request(new HttpCallback<HttpData<OrderResult>>(this) {
                    @Override
                    public void onSucceed(HttpData<OrderResult> data) {
                        super.onSucceed(data);
                        try {
                            orderResult = data.getData();
                            hasPay = 1;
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
        // Only WeChat orders, those with wxpay_data, are queried here; Alipay orders are queried
        // from onZhiFuBaoPaySuccess.
        if(hasPay>0){
            if(null == orderResult){
                return ;
            }
            if(orderResult.getWxpay_data() == null ){
               return ;
            }
            getOrderById();
        }
    }

    private void getOrderById(){
        // The waiting dialog is dismissed inside onSucceed and onFail.
        ProgresssDialogUtils.show(getContext());
        // The request is sent after a 1000 ms delay.
        EasyHttp.get(this)
                .api(new OrderByIdApi(orderResult.getOrder_id()))
                .delay(1000L)
                .request(new HttpCallback<HttpData<OrderResponse>>(this) {
                    @Override
                    public void onFail(Exception e) {
                        super.onFail(e);
                        ProgresssDialogUtils.dismiss();
                    }

                    @Override
                    public void onSucceed(HttpData<OrderResponse> data) {
                        super.onSucceed(data);
                        ProgresssDialogUtils.dismiss();
                        if(data==null){
                            return ;
                        }
                        try {
                            // Status 1 opens the order pay page, status 2 the success page; any
                            // other status only posts EbPayFinish. The event is posted for every
                            // status unless the response throws first.
                            if(data.getData().getOrder_info().getDo_status()==1){
                                toPayFailed(data.getData().getOrder_info());

                            }
                            else if(data.getData().getOrder_info().getDo_status()==2){
                                toPaySuccess(data.getData().getOrder_info());
                                finish();
                            }
                            EventBus.getDefault().post(new EbPayFinish());
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
    }
    /**
     * Passes the order under "key_order" to the success page and closes this fragment.
     */
    private void toPaySuccess(Order order){
        Bundle bundle = new Bundle();
        bundle.putSerializable("key_order",order);

        FragmentContainerActivity.launch(getAttachActivity(), PaySuccessFragment.class,bundle);
        finish();
    }

    private void toPayFailed(Order order){
        // A null order leaves the user on this page with no navigation.
        if(order == null){return;}
        Bundle bundle = new Bundle();
        bundle.putSerializable("key_order",order);
        FragmentContainerActivity.launch(getAttachActivity(), OrderPayFragment.class,bundle);
        finish();
    }

    @Override
    protected void onZhiFuBaoPaySuccess() {
        super.onZhiFuBaoPaySuccess();
        if(null == orderResult){
            return ;
        }
        getOrderById();
    }

    private void showBackDialog() {
        // Auto-dismiss is off, so each button listener dismisses the dialog itself.
        MessageDialog.Builder builder =  new MessageDialog.Builder(getContext()).setTitle(null)
                .setMessage("返回拍照界面无法保存图片信息哦",Gravity.CENTER)
                .setConfirm("确认返回")
                .setCancel("取      消")
                .setAutoDismiss(false);
        // Not cancelable, so the user must tap one of the two buttons; only confirm finishes the
        // page.
        builder.setCancelable(false).setListener(new MessageDialog.OnListener() {
            @Override
            public void onConfirm(BaseDialog dialog) {
                dialog.dismiss();
                finish();
            }

            @Override
            public void onCancel(BaseDialog dialog) {
                dialog.dismiss();
            }

        })
                .show();
    }
}
