/*
 * Shows a paged list of cabin orders loaded from the server, twenty per request. Pull-to-refresh
 * resets pageIndex to 1 and load-more increments it, and both then call getOrderList. pageIndex,
 * mOrderStatus and totalSize are shared between the request methods and the response callback.
 * That callback replaces the adapter data for page one and appends it for later pages. Item
 * actions open the detail or payment screen, fetch and open logistics, or confirm receipt after a
 * dialog and then reload from page one. EventBus events clear the list on logout and reload it on
 * login.
 */
package com.bravarix.model.android.business.order.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.hjq.base.BaseAdapter;
import com.hjq.base.BaseDialog;
import com.hjq.http.EasyHttp;
import com.hjq.http.listener.HttpCallback;
import com.hjq.http.listener.OnHttpListener;
import com.bravarix.model.android.R;
import com.bravarix.model.android.app.AppActivity;
import com.bravarix.model.android.app.AppFragment;
import com.bravarix.model.android.business.EventMessageMoudle.EbLogin;
import com.bravarix.model.android.business.EventMessageMoudle.EventBusEmptyMessage;
import com.bravarix.model.android.business.order.adapter.CabinOrderAdapter;
import com.bravarix.model.android.business.order.moudle.CabinOrder;
import com.bravarix.model.android.business.order.moudle.CabinOrderList;
import com.bravarix.model.android.business.order.moudle.CabinOrderStatus;
import com.bravarix.model.android.business.order.moudle.Logistics;
import com.bravarix.model.android.business.order.moudle.LogisticsResponse;
import com.bravarix.model.android.databinding.OrderListFragmentBinding;
import com.bravarix.model.android.http.api.CabinOrderListApi;
import com.bravarix.model.android.http.api.ConfirmReceiveCabinOrderApi;
import com.bravarix.model.android.http.api.LogisticsByCabinOrderIdApi;
import com.bravarix.model.android.http.model.HttpData;
import com.bravarix.model.android.publiccomponents.ProgresssDialogUtils;
import com.bravarix.model.android.ui.activity.FragmentContainerActivity;
import com.bravarix.model.android.ui.dialog.MessageDialog;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.List;

import okhttp3.Call;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CabinOrderListFragment extends AppFragment<AppActivity>
        implements OnRefreshLoadMoreListener,
        BaseAdapter.OnItemClickListener, CabinOrderAdapter.OnItemActionListener{
    OrderListFragmentBinding binding;
    CabinOrderAdapter mAdapter;

    /**
     * The page number is 1-based and sent with each list request; onFail steps it back after a
     * failed load-more so the same page is requested again.
     */
    int pageIndex = 1;
    private int defaultPageSize  = 20;
    /**
     * The server's total is compared with the adapter size to tell when every page has been
     * loaded.
     */
    private long totalSize  = 0;//满足条件的所有数据量
    /**
     * This filter is reused by refresh and load-more, and getOrderList(status, listener)
     * overwrites it.
     */
    private CabinOrderStatus mOrderStatus = CabinOrderStatus.ALL;
    List<CabinOrder> orderList = null;
    public static CabinOrderListFragment newInstance() {
        return new CabinOrderListFragment();
    }

    /**
     * EventBus主页登录状态被通知，清空订单列表
     * @param message
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLogout(EventBusEmptyMessage message){
        // Only the LOGOUT and LOGOFF codes clear the shown orders; other codes are ignored.
        if(message.getEventCode() == EventBusEmptyMessage.EventCode.LOGOUT
           || message.getEventCode() == EventBusEmptyMessage.EventCode.LOGOFF ){
            if (mAdapter != null) {
                mAdapter.clearData();
            }
        }
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    public  void  onLogin(EbLogin eb){
            // Reloading from the first page replaces whatever the adapter still holds.
            pageIndex = 1;
            getOrderList();
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        if(EventBus.getDefault().isRegistered(this)){
            EventBus.getDefault().unregister(this);
        }
    }

    @Override
    protected int getLayoutId() {
        // EventBus throws if the same subscriber registers twice, so registration is checked
        // first.
        if(!EventBus.getDefault().isRegistered(this)){
            EventBus.getDefault().register(this);
        }
        return R.layout.order_list_fragment;
    }

    @Override
    protected void initView() {
        binding = OrderListFragmentBinding.bind(getView());
        mAdapter = new CabinOrderAdapter(getAttachActivity());


        binding.rvList.setEmptyText("暂无相关订单哦～");

        mAdapter.setItemActionListener(this);
        binding.rlRefresh.setOnRefreshLoadMoreListener(this);

        // A list passed under key_order is shown at once as page one, and initData then skips the
        // first request.
        if(getArguments()!=null){
            try{
                // The cast is unchecked; a non-list value throws here and is printed, leaving the
                // list empty until the user refreshes.
                orderList = (List<CabinOrder>)getSerializable("key_order");
                if(orderList !=null && orderList.size()>0){
                    mAdapter.addData(orderList);
                    pageIndex = 1;
                }
            }catch (Exception e){
                e.printStackTrace();
            }
        }
        mAdapter.setOnItemClickListener(this);
        binding.rvList.setAdapter(mAdapter);
    }

    @Override
    protected void initData() {
        // Page one is requested only when no list was passed in; a passed-in list stays as given
        // until the user pulls to refresh.
        if(orderList ==null || orderList.size() ==0){
            pageIndex = 1;
            getOrderList();
        }

    }



    //刷新控件
    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // This is incremented before the request, e.g. from 2 to 3, and a failure undoes it in
        // onFail.
        pageIndex ++;
        getOrderList();
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        pageIndex = 1;
        getOrderList();
    }

    @Override
    public void onItemClick(RecyclerView recyclerView, View itemView, int position) {
        //订单详情
        CabinOrder order = mAdapter.getItem(position);
        if (order == null) {
            return;
        }
        Bundle bundle = new Bundle();
        // CabinOrderDetailFragment reads the order back from this same key.
        bundle.putSerializable("key_order", order);
        FragmentContainerActivity.launch(getAttachActivity(), CabinOrderDetailFragment.class, bundle);
    }

    /**
     * 重新发起支付
     * @param view
     * @param position
     * @param order
     */
    @Override
    public void onPay(View view, final int position, final CabinOrder order) {

        if (order == null) {
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putSerializable("key_order", order);
        FragmentContainerActivity.launch(getAttachActivity(), OrderPayFragment.class, bundle);
    }

    @Override
    public void onLogistics(View view, final int position, final CabinOrder order) {

        if (order == null) {
            return;
        }
        getLogistics(order.getId());
    }
    @Override
    public void onReceived(View view, int position, CabinOrder order) {
        showConfirmDialog(order.getId());
    }

    private void getOrderList() {
        // Returns without a request if the filter is null; it starts as ALL and only changes to a
        // status passed to getOrderList.
        if (mOrderStatus == null) {
            return;
        }
        getOrderList(mOrderStatus);
    }

    private void getOrderList(CabinOrderStatus orderStatus, OnHttpListener<?> listener) {
        mOrderStatus = orderStatus;
        // ALL uses the API's two-argument form with no status filter, and any other status also
        // sends its numeric value.
        if (orderStatus == CabinOrderStatus.ALL) {
            EasyHttp.get(this)
                    .api(new CabinOrderListApi(pageIndex, defaultPageSize))
                    .request(listener);

        } else {
            EasyHttp.get(this)
                    .api(new CabinOrderListApi(pageIndex, defaultPageSize, orderStatus.value))
                    .request(listener);
        }
    }

    protected void getOrderList(CabinOrderStatus orderStatus) {
        getOrderList(orderStatus, new HttpCallback<HttpData<CabinOrderList>>(this) {

            @Override
            public void onSucceed(HttpData<CabinOrderList> data) {
                super.onSucceed(data);
                try {
                    // Page one replaces the adapter contents, and later pages append. With a total
                    // of 45 and pages of 20, the third load brings the count to 45 and marks no
                    // more data. Earlier loads just end the load-more animation after 500 ms.
                    if (pageIndex == 1) {//第一页的数据
                        totalSize = data.getData().getTotal();
                        mAdapter.setData(data.getData().getData_list());
                        binding.rlRefresh.finishRefresh(500);
                    } else {//之后请求的数据在上一页的基础上添加
                        totalSize = data.getData().getTotal();
                        mAdapter.addData(data.getData().getData_list());
                        if(mAdapter.getCount() == totalSize){//数据添加完毕
                            binding.rlRefresh.finishLoadMoreWithNoMoreData();
                        }else{
                            binding.rlRefresh.finishLoadMore(500);
                        }
                    }
                }catch (Exception e){
                    e.printStackTrace();
                } finally {
                     // This runs after either branch and after a parsing error, so the refresh
                     // layout always leaves its loading state, even when the response body is
                     // null.
                     binding.rlRefresh.finishLoadMore(500);
                     binding.rlRefresh.finishRefresh(500);
                }
            }

            @Override
            public void onFail(Exception e) {
                // Only a failed load-more steps back. For example, a failure on page 3 returns
                // pageIndex to 2, so the next load-more asks for 3 again; page one is never
                // decremented.
                if (pageIndex > 1) {
                    pageIndex--;
                }
                binding.rlRefresh.finishRefresh(500);
                binding.rlRefresh.finishLoadMore(500);
            }
        });
    }

    private void toLogistics(Logistics logistics){
        if (logistics == null) {
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putSerializable("key_data", logistics);
        FragmentContainerActivity.launch(getAttachActivity(), LogisticsDetailFragment.class, bundle);
    }


    private void getLogistics(long orderId){
        // The dialog is dismissed both on success and in onEnd, which also runs when the request
        // fails.
        ProgresssDialogUtils.show(getContext());
        EasyHttp.get(this).api(new LogisticsByCabinOrderIdApi(orderId)).request(new HttpCallback<HttpData<LogisticsResponse>>(this) {

            @Override
            public void onSucceed(HttpData<LogisticsResponse> data) {
                super.onSucceed(data);
                ProgresssDialogUtils.dismiss();
                if (data == null || data.getData() == null) {
                    return;
                }
                try {
                    // Only the first entry is opened; an empty or null info list throws, is
                    // caught, and nothing opens.
                    Logistics logistics = data.getData().getInfo().get(0);
                    toLogistics(logistics);
                }catch(Exception e){
                    e.printStackTrace();
                }
            }

            @Override
            public void onEnd(Call call) {
                super.onEnd(call);
                ProgresssDialogUtils.dismiss();
            }
        });
    }

    private void confirmReceive(long orderId){
        ProgresssDialogUtils.show(getContext());
        EasyHttp.post(this).api(new ConfirmReceiveCabinOrderApi(orderId)).request(new HttpCallback<HttpData<Void>>(this) {

            @Override
            public void onSucceed(HttpData<Void> data) {
                super.onSucceed(data);
                // Only a reply marked successful reloads the list from page one, so the list shows
                // the server's state after the confirmation.
                if (data!=null && data.isSucceed()) {
                    pageIndex = 1;
                    getOrderList();
                }
            }

            @Override
            public void onEnd(Call call) {
                super.onEnd(call);
                ProgresssDialogUtils.dismiss();
            }
        });
    }

    private void showConfirmDialog(long orderId){
        // Confirm posts the receipt confirmation for the captured order id; the cancel handler is
        // empty.
        new MessageDialog.Builder(getActivity())
                .setTitle("是否确认收货")
                .setTitleColor(R.color.black)
                .setMessage("")
                // 确定按钮文本
                .setConfirm("确认")
                .setCancel(getString(R.string.common_cancel))
                .setListener(new MessageDialog.OnListener() {

                    @Override
                    public void onConfirm(BaseDialog dialog) {
                        confirmReceive(orderId);
                    }

                    @Override
                    public void onCancel(BaseDialog dialog) {
                    }
                })
                .show();
    }

}
