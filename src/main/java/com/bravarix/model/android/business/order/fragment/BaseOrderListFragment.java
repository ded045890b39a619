/*
 * Paged, pull-to-refresh list of the user's orders, shared by subclasses that pick a status by
 * calling getOrderList(status) from initData. That call stores the status in mOrderStatus.
 * Refresh, load-more, login and a confirmed receipt later reload with the same filter through the
 * no-argument getOrderList, which does nothing until a status is set. A non-empty list passed in
 * the arguments under key_order is shown at once instead of the page-1 fetch. Row taps open
 * payment or detail screens, the logistics action fetches tracking data and opens its first entry,
 * and the receive action asks for confirmation before posting.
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
import com.bravarix.model.android.business.order.adapter.BaseOrderAdapter;
import com.bravarix.model.android.business.order.moudle.Logistics;
import com.bravarix.model.android.business.order.moudle.LogisticsResponse;
import com.bravarix.model.android.business.order.moudle.Order;
import com.bravarix.model.android.business.order.moudle.OrderList;
import com.bravarix.model.android.business.order.moudle.OrderStatus;
import com.bravarix.model.android.databinding.OrderListFragmentBinding;
import com.bravarix.model.android.http.api.ConfirmReceiveOrderApi;
import com.bravarix.model.android.http.api.LogisticsByOrderIdApi;
import com.bravarix.model.android.http.api.OrderListApi;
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

public class BaseOrderListFragment extends AppFragment<AppActivity> implements
        OnRefreshLoadMoreListener, BaseAdapter.OnItemClickListener, BaseOrderAdapter.OnItemActionListener {
    OrderListFragmentBinding binding;
    BaseOrderAdapter mAdapter;
    /**
     * Filter of the last request; null until a subclass first calls getOrderList(status).
     */
    private OrderStatus mOrderStatus;
    /**
     * 1-based page of the current request, read when each request is built and shared by refresh,
     * load-more, login and receipt reloads.
     */
    int pageIndex = 1;
    private int defaultPageSize = 20;
    /**
     * Server total from the latest response; compared with the adapter count to end load-more.
     */
    private long totalSize = 0;
    /**
     * Orders passed in the arguments, if any; a non-empty list replaces the first fetch.
     */
    List<Order> orderList = null;

    @Subscribe(threadMode = ThreadMode.MAIN )
    public void onLogout(EventBusEmptyMessage msg) {
        // Only the logout and logoff codes clear the rows; other event codes are ignored, and
        // mAdapter is null until initView has run.
        if (msg.getEventCode() == EventBusEmptyMessage.EventCode.LOGOUT || msg.getEventCode() == EventBusEmptyMessage.EventCode.LOGOFF) {
            if (mAdapter != null) {
                mAdapter.clearData();
            }

        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN )
    public void onLogin(EbLogin event) {
        // Reloads page 1 with the remembered status; before any status is set, this does nothing.
        pageIndex = 1;
        getOrderList();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Ends the subscription begun in getLayoutId.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Override
    protected int getLayoutId() {
        // The guard keeps a second layout request from registering twice, which EventBus rejects.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        return R.layout.order_list_fragment;
    }

    @Override
    protected void initView() {
        binding = OrderListFragmentBinding.bind(getView());
        mAdapter = new BaseOrderAdapter(getAttachActivity());
        binding.rvList.setEmptyText("暂无相关订单哦～");
        mAdapter.setItemActionListener(this);


        binding.rlRefresh.setOnRefreshLoadMoreListener(this);
        if (getArguments() != null) {
            try {
                // Unchecked cast: a value that isn't a List throws, is caught below and leaves
                // orderList null, so initData fetches page 1 as usual.
                this.orderList = (List<Order>) getSerializable("key_order");
                if (this.orderList != null && this.orderList.size() > 0) {
                    mAdapter.addData(orderList);
                    // Seeded orders stand in for the first page, so the counter moves past page 1.
                    pageIndex=2;
                }
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
        mAdapter.setOnItemClickListener(this);
        binding.rvList.setAdapter(mAdapter);

    }

    @Override
    protected void initData() {
        // Skips the page-1 fetch when a seeded list was shown; otherwise the no-argument call only
        // fetches if a status was already set.
        if (this.orderList == null || this.orderList.size() == 0) {
            pageIndex = 1;
            getOrderList();
        }

    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        pageIndex++;
        getOrderList();
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        pageIndex = 1;
        getOrderList();
    }

    @Override
    public void onItemClick(RecyclerView recyclerView, View itemView, int position) {
        Order order = mAdapter.getItem(position);
        // A null item at this position ends the tap with no navigation.
        if (order == null) return;
        Bundle bundle = new Bundle();
        bundle.putSerializable("key_order", order);
        if (OrderStatus.WAIT_PAY.value == order.getDo_status()) {
            //待付款 跳转支付
            FragmentContainerActivity.launch(getAttachActivity(), OrderPayFragment.class, bundle);
        } else {
            //其他转为详情页
            FragmentContainerActivity.launch(getAttachActivity(), OrderDetailFragment.class, bundle);
        }
    }

    @Override
    public void onPay(View view, int position, Order order) {
        if (order == null) return;
        Bundle bundle = new Bundle();
        bundle.putSerializable("key_order", order);
        FragmentContainerActivity.launch(getAttachActivity(), OrderPayFragment.class, bundle);
    }

    @Override
    public void onLogistics(View view, int position, Order order) {
        if (order == null) return;
        // Only the order id is sent; the logistics screen opens once the response arrives.
        getLogistics(order.getId());
    }

    @Override
    public void onReceived(View view, int position, Order order) {
        if (order == null) return;
        // No request is made until the user confirms in the dialog.
        showConfirmDialog(order.getId());
    }

    private void getOrderList() {
        if (mOrderStatus == null) {
            return;
        }
        getOrderList(mOrderStatus);
    }

    protected void getOrderList(OrderStatus status) {
        getOrderList(status, new HttpCallback<HttpData<OrderList>>(this) {
            @Override
            public void onSucceed(HttpData<OrderList> data) {
                super.onSucceed(data);
                try {
                    // Page 1 replaces the rows; later pages append and refresh the total. For
                    // example, with 30 orders page 1 shows 20 and page 2 adds 10, so the count
                    // equals 30 and load-more is turned off.
                    if (pageIndex == 1) {
                        // A response with null data throws here and is caught below, leaving the
                        // rows unchanged.
                        totalSize = data.getData().getTotal();
                        mAdapter.setData(data.getData().getOrderList());
                        binding.rlRefresh.finishRefresh(500);
                    } else {
                        totalSize = data.getData().getTotal();
                        mAdapter.addData(data.getData().getOrderList());
                        if (mAdapter.getCount() == totalSize) {
                            binding.rlRefresh.finishLoadMoreWithNoMoreData();
                        } else {
                            binding.rlRefresh.finishLoadMore(500);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();

                } finally {
                    // Stops both spinners whatever the outcome above.
                    binding.rlRefresh.finishLoadMore(500);
                    binding.rlRefresh.finishRefresh(500);
                }
            }

            @Override
            public void onFail(Exception e) {
                // A failed request still stops both spinners, and a failed later page is
                // requested again on the next load-more.
                if (pageIndex > 1) {
                    pageIndex--;
                }
                binding.rlRefresh.finishRefresh(500);
                binding.rlRefresh.finishLoadMore(500);
            }
        });
    }

    private void getOrderList(OrderStatus status, OnHttpListener<?> listener) {
        // Stored before sending so that no-argument reloads reuse this filter.
        this.mOrderStatus = status;
        // ALL sends only the paging parameters; any other status also sends its value as a filter.
        if (status == OrderStatus.ALL) {
            EasyHttp.get(this).api(new OrderListApi(pageIndex, defaultPageSize)).request(listener);
            return;
        }
        EasyHttp.get(this).api(new OrderListApi(pageIndex, defaultPageSize, status.value)).request(listener);
    }

    private void toLogistics(Logistics items) {
        // A null entry opens nothing.
        if (items == null) return;
        Bundle bundle = new Bundle();
        bundle.putSerializable("key_data", items);
        FragmentContainerActivity.launch(getAttachActivity(), LogisticsDetailFragment.class, bundle);
    }

    private void getLogistics(long orderId) {
        EasyHttp.get(this).api(new LogisticsByOrderIdApi(orderId)).request(new HttpCallback<HttpData<LogisticsResponse>>(this) {
            @Override
            public void onSucceed(HttpData<LogisticsResponse> data) {
                super.onSucceed(data);
                if (data == null || data.getData() == null) return;
                try {
                    // Only the first entry in info is shown; an empty or null list throws, is
                    // caught, and no screen opens.
                    Logistics logistics = data.getData().getInfo().get(0);
                    toLogistics(logistics);
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }

            @Override
            public void onStart(Call call) {
                super.onStart(call);
                // The progress dialog stays up for the life of the request and is closed in onEnd.
                ProgresssDialogUtils.show(getContext());
            }

            @Override
            public void onEnd(Call call) {
                super.onEnd(call);
                ProgresssDialogUtils.dismiss();
            }
        });
    }

    private void confirmReceive(long orderId) {
        EasyHttp.post(this).api(new ConfirmReceiveOrderApi(orderId)).request(new HttpCallback<HttpData<Void>>(this) {
            @Override
            public void onSucceed(HttpData<Void> data) {
                super.onSucceed(data);
                // Reloads page 1 only when the server reports success; otherwise the list stays as
                // it is.
                if (data == null || !data.isSucceed()) return;
                pageIndex = 1;
                getOrderList();
            }
        });
    }


    private void showConfirmDialog(long orderId) {
        // Confirm posts the receipt for the captured order id; cancel sends nothing.
        new MessageDialog.Builder(getActivity())
                .setTitle("是否确认收货")
                .setTitleColor(R.color.black)
                .setMessage("")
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

                }).show();

    }
}
