/*
 * Shows cabin orders as a paged list with pull-to-refresh and load-more, and lets each item be
 * deleted or opened in detail. Refresh and load-more both set the shared pageIndex and call
 * getMyModelList. Its callback replaces the adapter data for page 1 or appends later pages, then
 * ends the matching refresh or load-more animation. A failed load goes through finishLoadFailed,
 * which on a later page steps pageIndex back so that page is asked for again. Delete and detail
 * each send their own request, then either reload page 1 or open the order in a detail screen.
 */
package com.bravarix.model.android.business.product.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.hjq.http.EasyHttp;
import com.hjq.http.listener.HttpCallback;
import com.hjq.toast.ToastUtils;
import com.bravarix.model.android.R;
import com.bravarix.model.android.app.AppActivity;
import com.bravarix.model.android.app.AppFragment;
import com.bravarix.model.android.business.order.moudle.CabinOrder;
import com.bravarix.model.android.business.order.moudle.CabinOrderDetailResponse;
import com.bravarix.model.android.business.order.moudle.CabinOrderList;
import com.bravarix.model.android.business.product.adapter.CabinModelAdapter;
import com.bravarix.model.android.http.api.CabinOrderDetailApi;
import com.bravarix.model.android.http.api.CabinOrderListApi;
import com.bravarix.model.android.http.api.DeleteModelApi;
import com.bravarix.model.android.http.api.MyModeListApi;
import com.bravarix.model.android.http.model.HttpData;
import com.bravarix.model.android.publiccomponents.ProgresssDialogUtils;
import com.bravarix.model.android.ui.activity.FragmentContainerActivity;
import com.bravarix.model.android.ui.dialog.MessageDialog;
import com.bravarix.model.android.widget.recycler.EmptyRecyclerView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import okhttp3.Call;

public class CabinModelListFragment extends AppFragment<AppActivity> implements
        OnRefreshLoadMoreListener, CabinModelAdapter.OnItemActionListener {

    private static final String KEY_PRODUCT_TYPE = "KEY_PRODUCT_TYPE";

    public static CabinModelListFragment newInstance() {
        return new CabinModelListFragment();
    }

    /**
     * Stores the type in the arguments under KEY_PRODUCT_TYPE, where initData reads it back into
     * productType.
     */
    public static CabinModelListFragment newInstance(String productType) {
        CabinModelListFragment fragment = new CabinModelListFragment();
        Bundle bundle = new Bundle();
        bundle.putString(KEY_PRODUCT_TYPE, productType);
        fragment.setArguments(bundle);
        return fragment;
    }

    private SmartRefreshLayout mRefreshLayout;
    private EmptyRecyclerView mRecyclerView;
    private CabinModelAdapter mAdapter;

    /**
     * Total item count the server reports with page 1. Load-more compares the adapter's count with
     * it to decide when paging ends.
     */
    private long totalSize = 0L;

    /**
     * One-based number of the page being requested. It is raised before a load-more and stepped
     * back by finishLoadFailed if that load fails.
     */
    private int pageIndex = 1;
    private int pageSize = 10;

    private String productType = null;


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_my_model_list;
    }

    @Override
    protected void initView() {
        mRefreshLayout = findViewById(R.id.rl_refresh);
        mRecyclerView = findViewById(R.id.rv_model_list);
        mRecyclerView.setEmptyText("暂无相关模型哦～");
        mRecyclerView.setEmptyImageResourceId(R.drawable.empty_model);
        // The adapter is built here but is attached to the list only by setAdapter, once the first
        // page arrives.
        mAdapter = new CabinModelAdapter(getAttachActivity());
        mAdapter.setOnItemActionListener(this);
        mRefreshLayout.setOnRefreshLoadMoreListener(this);
    }

    @Override
    protected void initData() {
        productType = getString(KEY_PRODUCT_TYPE);
        getMyModelList();
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // An earlier load may have marked the list as finished. Without resetNoMoreData, load-more
        // would stay disabled after a refresh.
        pageIndex = 1;
        mRefreshLayout.resetNoMoreData();
        getMyModelList();
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // Raised before the request so the callback sees the page it asked for.
        pageIndex++;
        getMyModelList();
    }

    /**
     * {@link CabinModelAdapter.OnItemActionListener}
     */
    @Override
    public void onError(View view, int position, CabinOrder item) {
    }

    @Override
    public void onDelete(View view, int position, CabinOrder item) {
        // deleteModel ignores a null item.
        deleteModel(position, item);
    }

    @Override
    public void onDetail(View view, int position, CabinOrder item) {
        getOrderDetail(item.getOrder_num());
    }

    /**
     * Attaches the adapter only the first time, so later page-1 loads reuse it and only swap its
     * data.
     */
    private void setAdapter() {
        if (mRecyclerView.getAdapter() == null) {
            mRecyclerView.setAdapter(mAdapter);
            mAdapter.setOnItemActionListener(this);
        }
    }

    /**
     * On page 1 the refresh is ended as failed. On a later page the index is stepped back so the
     * next load-more asks for the same page again. For example, a failed request for page 3 leaves
     * pageIndex at 2, and the next onLoadMore raises it to 3 again.
     */
    private void finishLoadFailed() {
        if (pageIndex == 1) {
            mRefreshLayout.finishRefresh(false);
        } else {
            pageIndex--;
            mRefreshLayout.finishLoadMore(false);
        }
    }

    private void getMyModelList() {
        EasyHttp.get(this)
                .api(new CabinOrderListApi(pageIndex, pageSize))
                .request(new HttpCallback<HttpData<CabinOrderList>>(this) {
                    @Override
                    public void onSucceed(HttpData<CabinOrderList> data) {
                        super.onSucceed(data);
                        // Any exception while reading the response, such as a missing data body,
                        // is handled like a failed request through finishLoadFailed.
                        try {
                            if (pageIndex == 1) {
                                setAdapter();
                                totalSize = data.getData().getTotal();
                                mAdapter.setData(data.getData().getData_list());
                                // The argument is a delay in milliseconds before the refresh
                                // header closes.
                                mRefreshLayout.finishRefresh(500);
                            } else {
                                // Paging ends when the adapter's count equals the server total.
                                // With a total of 23 and pages of 10, the counts go 10, 20, 23,
                                // and only the third page stops further loads.
                                mAdapter.addData(data.getData().getData_list());
                                // 检查是否完全加载完毕了 如果是就不能再进行加载更多了
                                if (mAdapter.getCount() == totalSize) {
                                    mRefreshLayout.finishLoadMoreWithNoMoreData();
                                } else {
                                    mRefreshLayout.finishLoadMore(500);
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            finishLoadFailed();
                        }
                    }

                    @Override
                    public void onFail(Exception e) {
                        super.onFail(e);
                        finishLoadFailed();
                    }
                });

        MyModeListApi api = new MyModeListApi(pageIndex, pageSize);
        if (!TextUtils.isEmpty(productType)) {
            api.setProduct_type(productType);
        }
    }

    /**
     * 删除制作的模型
     */
    private void deleteModel(int position, CabinOrder model) {
        if (model == null) {
            return;
        }
        // On success the item is removed locally at the position captured at click time.
        // autoRefresh then triggers onRefresh, so page 1 and the total are reloaded from the
        // server.
        EasyHttp.post(this)
                .api(new DeleteModelApi(model.getId()))
                .request(new HttpCallback<HttpData<Void>>(this) {
                    @Override
                    public void onSucceed(HttpData<Void> data) {
                        super.onSucceed(data);
                        mAdapter.removeItem(position);
                        mRefreshLayout.autoRefresh();
                    }
                });
    }

    private void showReasonDialog(String reason) {
        new MessageDialog.Builder(getContext())
                // 标题可以不用填写
                .setTitle("失败原因")
                // 内容必须要填写
                .setMessage(reason)
                // 确定按钮文本
                .setConfirm("确定")
                // 设置 null 表示不显示取消按钮
                .setCancel(null)
                .show();
    }

    /**
     * The order is passed as a Serializable under "key_product_task" to CabinModelDetailFragment,
     * which opens inside FragmentContainerActivity.
     */
    private void toOrderDetail(CabinOrder order) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("key_product_task", order);
        FragmentContainerActivity.launch(getAttachActivity(), CabinModelDetailFragment.class, bundle);
    }

    /**
     * Fetches the full order by its number before navigating, and shows a progress dialog from
     * onStart until onEnd.
     */
    private void getOrderDetail(String order_num) {
        EasyHttp.get(this)
                .api(new CabinOrderDetailApi(order_num))
                .request(new HttpCallback<HttpData<CabinOrderDetailResponse>>(this) {
                    @Override
                    public void onSucceed(HttpData<CabinOrderDetailResponse> result) {
                        super.onSucceed(result);
                        // Navigation happens only when the response succeeded and both its data
                        // and order are present. Every other outcome falls through to the
                        // data-error toast.
                        if (result.isSucceed()) {
                            if (result.getData() != null) {
                                CabinOrder order = result.getData().getOrder();
                                if (order != null) {
                                    toOrderDetail(order);
                                    return;
                                }
                            }
                        }
                        ToastUtils.show("数据错误");
                    }

                    /**
                     * 链接异常
                     */
                    @Override
                    public void onFail(Exception e) {
                        ToastUtils.show("网络错误");
                    }

                    @Override
                    public void onStart(Call call) {
                        ProgresssDialogUtils.show(getContext());
                    }

                    @Override
                    public void onEnd(Call call) {
                        super.onEnd(call);
                        ProgresssDialogUtils.dismiss();
                    }
                });
    }
}
