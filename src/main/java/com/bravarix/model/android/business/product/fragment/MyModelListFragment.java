/*
 * Shows a paged list of the user's build tasks, optionally filtered by a product category passed
 * in the arguments. getMyModelList requests the current pageIndex. Pull-to-refresh resets it to
 * page 1, and load-more advances it. The callback then replaces or appends rows and ends the
 * matching refresh animation. Row actions from BuildTaskAdapter open a detail screen chosen by
 * category, delete a task and reload, or show the task's failure reason in a dialog.
 */
package com.bravarix.model.android.business.product.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;

import com.hjq.http.EasyHttp;
import com.hjq.http.listener.HttpCallback;
import com.bravarix.model.android.R;
import com.bravarix.model.android.app.AppActivity;
import com.bravarix.model.android.app.AppFragment;
import com.bravarix.model.android.business.main.adapter.BuildTaskAdapter;
import com.bravarix.model.android.business.main.moudle.MyModelList;
import com.bravarix.model.android.business.main.moudle.ProductTask;
import com.bravarix.model.android.business.product.moudle.ProductCategoryEnum;
import com.bravarix.model.android.http.api.DeleteModelApi;
import com.bravarix.model.android.http.api.MyModeListApi;
import com.bravarix.model.android.http.model.HttpData;
import com.bravarix.model.android.ui.activity.FragmentContainerActivity;
import com.bravarix.model.android.ui.dialog.MessageDialog;
import com.bravarix.model.android.widget.recycler.EmptyRecyclerView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

public class MyModelListFragment extends AppFragment<AppActivity> implements OnRefreshLoadMoreListener, BuildTaskAdapter.OnItemActionListener{
    private static final String KEY_PRODUCT_TYPE = "KEY_PRODUCT_TYPE";
    private EmptyRecyclerView mRecyclerView;
    private BuildTaskAdapter mAdapter;
    private SmartRefreshLayout mRefreshLayout;
    /**
     * Total row count taken from the first page's response. Later pages compare the adapter's row
     * count against it to find the end of the list.
     */
    private long totalSize = 0;
    private int pageIndex = 1;
    private int pageSize = 10;
    /**
     * -1 means no category filter is sent. initData overwrites it from the arguments.
     */
    private int productType = -1;

    public static MyModelListFragment newInstance(){
        return new MyModelListFragment();
    }

    public static MyModelListFragment newInstance(int productType){
        MyModelListFragment fragment = new MyModelListFragment();
        Bundle bundle = new Bundle();
        bundle.putInt(KEY_PRODUCT_TYPE, productType);
        fragment.setArguments(bundle);
        return fragment;
    }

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
        // The adapter is created here, but setAdapter attaches it to the list only after the first
        // page arrives.
        mAdapter = new BuildTaskAdapter(getAttachActivity());
        mRefreshLayout.setOnRefreshLoadMoreListener(this);
    }

    @Override
    protected void initData() {
        productType = getInt(KEY_PRODUCT_TYPE);
        getMyModelList();
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        pageIndex = 1;
        // Clears any no-more-data state left by an earlier load, so load-more works again after
        // the refresh.
        mRefreshLayout.resetNoMoreData();
        getMyModelList();
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // Incremented before the request goes out. A failed request rolls it back.
        pageIndex++;
        getMyModelList();
    }

    @Override
    public void onDelete(View view, int position, ProductTask task) {
        deleteModel(position,task);
    }

    @Override
    public void onDetail(View view, int position, ProductTask task) {
        // Image-category tasks open the 3D image detail. Every other type, including an unfiltered
        // list, opens the model detail. Both screens receive the task under the same bundle key.
        if (productType == ProductCategoryEnum.IMAGE.getId()){
            Bundle bundle = new Bundle();
            bundle.putSerializable("key_product_task",task);
            FragmentContainerActivity.launch(getAttachActivity(), Image3DDetailFragment.class,bundle);
        }else {
            Bundle bundle = new Bundle();
            bundle.putSerializable("key_product_task",task);
            FragmentContainerActivity.launch(getAttachActivity(), ModelDetailFragment.class,bundle);
        }
    }

    @Override
    public void onError(View view, int position, ProductTask task) {
        showReasonDialog(task.getTask_desc());
    }

    private void setAdapter(){
        // Attaches the adapter and the row listener once. Later page-1 responses find the adapter
        // already set and skip this.
        if (mRecyclerView.getAdapter() == null){
            mRecyclerView.setAdapter(mAdapter);
            mAdapter.setOnItemActionListener(this);
        }
    }

    private void getMyModelList(){
        MyModeListApi myModeListApi = new MyModeListApi(pageIndex,pageSize);
        // The filter is sent as a string. With productType -1 the request carries only the page
        // index and page size.
        if (productType>-1)myModeListApi.setProduct_type(productType+"");
        EasyHttp.get(this)
                .api(myModeListApi)
                .request(new HttpCallback<HttpData<MyModelList>>(this) {
                    @Override
                    public void onSucceed(HttpData<MyModelList> data) {
                        super.onSucceed(data);
                        // pageIndex 1 means a first load or a refresh, so the total is stored and
                        // the rows are replaced. Later pages are appended, and load-more is
                        // switched off once the row count equals the total. With a total of 25 and
                        // pageSize 10, page 2 leaves 20 rows and keeps loading, and page 3 reaches
                        // 25 and stops.
                        if (pageIndex == 1){
                            setAdapter();
                            totalSize = data.getData().getTotal();
                            mAdapter.setData(data.getData().getTask_list());
                            mRefreshLayout.finishRefresh(500);
                        }else {
                            mAdapter.addData(data.getData().getTask_list());
                            long count = mAdapter.getCount();
                            if (count == totalSize){
                                mRefreshLayout.finishLoadMoreWithNoMoreData();
                            }else {
                                mRefreshLayout.finishLoadMore(500);
                            }
                        }
                    }

                    @Override
                    public void onFail(Exception e) {
                        super.onFail(e);
                        // A failed first page keeps pageIndex at 1, so the next refresh asks for
                        // the same page.
                        if (pageIndex == 1){
                            mRefreshLayout.finishRefresh(false);
                        }else {
                            pageIndex--;
                            mRefreshLayout.finishLoadMore(false);
                        }
                    }
                });
    }

    private void deleteModel(int position, ProductTask task){
        if (task == null)return;
        DeleteModelApi deleteModelApi = new DeleteModelApi(task.getId());
        EasyHttp.post(this)
                .api(deleteModelApi)
                .request(new HttpCallback<HttpData<Void>>(this) {
                    @Override
                    public void onSucceed(HttpData<Void> result) {
                        super.onSucceed(result);
                        // The row is removed at once. autoRefresh then runs the refresh listener,
                        // which reloads from page 1 and resets the total.
                        mAdapter.removeItem(position);
                        mRefreshLayout.autoRefresh();
                    }
                });
    }

    private void showReasonDialog(String reason){
        // A confirm-only dialog that shows the failure reason. No cancel label is given.
        new MessageDialog.Builder(getContext())
                .setTitle("失败原因")
                .setMessage(reason)
                .setConfirm("确定")
                .setCancel(null)
                .show();
    }
}
