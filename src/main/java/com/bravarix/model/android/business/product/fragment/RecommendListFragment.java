/*
 * Shows a paged list of Shower entries, optionally limited to one product, and lets the user like
 * or unlike entries. initData reads the optional Product argument and loads page 1; refresh and
 * loadMore reset or advance pageIndex and call getRecommendList, whose callback replaces or
 * appends adapter data and reports completion to the RefreshListener. A like or unlike request
 * that succeeds updates the tapped item in place and broadcasts it over EventBus tagged with
 * selfTag. Other instances of this fragment receive the broadcast and refresh the same Shower,
 * while the sender skips its own. The fragment registers with EventBus in getLayoutId and
 * unregisters in onDestroy.
 */
package com.bravarix.model.android.business.product.fragment;

import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.hjq.base.BaseAdapter;
import com.hjq.http.EasyHttp;
import com.hjq.http.listener.HttpCallback;
import com.hjq.toast.ToastUtils;
import com.hjq.widget.layout.WrapRecyclerView;
import com.bravarix.model.android.R;
import com.bravarix.model.android.app.AppActivity;
import com.bravarix.model.android.app.TitleBarFragment;
import com.bravarix.model.android.business.EventMessageMoudle.EbLike;
import com.bravarix.model.android.business.EventMessageMoudle.EbUnLike;
import com.bravarix.model.android.business.account.fragment.LoginFragment;
import com.bravarix.model.android.business.main.adapter.RecommendAdapter;
import com.bravarix.model.android.business.main.moudle.Product;
import com.bravarix.model.android.business.main.moudle.Shower;
import com.bravarix.model.android.business.main.moudle.ShowerList;
import com.bravarix.model.android.business.product.activity.ShowerDetailListActivity;
import com.bravarix.model.android.http.api.CancelLikeApi;
import com.bravarix.model.android.http.api.LikeApi;
import com.bravarix.model.android.http.api.ShowerListApi;
import com.bravarix.model.android.http.model.HttpData;
import com.bravarix.model.android.ui.activity.FragmentContainerActivity;
import com.bravarix.model.android.utils.UserManager;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * desc   : 推荐列表
 */
public class RecommendListFragment extends TitleBarFragment<AppActivity>
        implements BaseAdapter.OnItemClickListener, RecommendAdapter.OnLikeListener {

    /**
     * Argument key under which newInstance(Product) stores the product and initData reads it back.
     */
    private static final String KEY_PRODUCT = "key_product";
    private WrapRecyclerView mRecyclerView;
    private RecommendAdapter mAdapter;
    private RecommendModelViewModel mViewModel;
    private Product mProduct;//商品信息

    /**
     * Total count the server reports with page 1; loadMore results are compared against it to
     * detect the last page, and refresh resets it to 0.
     */
    private long totalSize = 0;
    private int pageSize = 10;
    /**
     * Page numbers start at 1; loadMore increments this before requesting, and onFail decrements
     * it so a retry asks for the same page again.
     */
    private int pageIndex = 1;

    /**
     * Receives refresh and load-more completion callbacks; it may be null, so every call on it is
     * null-checked.
     */
    private RefreshListener mRefreshListener = null;//刷新统一


    /**
     * 获取Fragment实例
     *
     * @return 新的Fragment实例
     */
    public static RecommendListFragment newInstance() {
        return new RecommendListFragment();
    }

    /**
     * The stored product makes getRecommendList send its id as product_id and makes onItemClick
     * pass it on to the detail screen.
     */
    public static RecommendListFragment newInstance(Product product) {
        RecommendListFragment fragment = new RecommendListFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable(KEY_PRODUCT, product);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Set to the adapter's hashCode in initView and attached to every like or unlike event this
     * instance posts, so the subscribers below can recognise and skip their own broadcasts.
     */
    private String selfTag = "-1";

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    /**
     * Applies a like made in another list instance; an event carrying this instance's own tag is
     * ignored because likeAction has already updated the item here.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLike(EbLike event) {
        if (selfTag.equals(event.getTag())) {
            return;
        }
        mAdapter.update(event.getShower());
    }

    /**
     * Mirror of onLike for unlike events, with the same own-tag check.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUnLike(EbUnLike event) {
        if (selfTag.equals(event.getTag())) {
            return;
        }
        mAdapter.update(event.getShower());
    }

    @Override
    protected int getLayoutId() {
        // The isRegistered check matters because EventBus throws if the same subscriber registers
        // twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        return R.layout.fragment_recomment_model;
    }

    @Override
    protected void initView() {
        mRecyclerView = findViewById(R.id.rv_status_list);
        mRecyclerView.setNestedScrollingEnabled(true);
        mAdapter = new RecommendAdapter(getAttachActivity());
        // Must be assigned before any like request can finish, since the events posted from those
        // callbacks carry this value.
        selfTag = String.valueOf(mAdapter.hashCode());
        mAdapter.setOnItemClickListener(this);
        mAdapter.setOnLikeListener(this);
        mRecyclerView.setAdapter(mAdapter);
        mViewModel = new ViewModelProvider(this).get(RecommendModelViewModel.class);
    }

    @Override
    protected void initData() {
        try {
            // If the argument is missing or not a Product, the error is only printed, mProduct
            // stays null and the list loads without a product filter.
            mProduct = (Product) getSerializable(KEY_PRODUCT);
        } catch (Exception e) {
            e.printStackTrace();
        }
        getRecommendList();
    }

    @Override
    public void onItemClick(RecyclerView recyclerView, View itemView, int position) {
        try {
            // An invalid position throws inside the try and is only printed, so no screen is
            // launched.
            Shower shower = mAdapter.getItem(position);
            Bundle bundle = new Bundle();
            bundle.putSerializable("key_data", shower);
            if (mProduct != null) {
                // The product id goes into the bundle only when this list was created for a
                // product.
                bundle.putLong("key_product_id", mProduct.getId());
            }
            ShowerDetailListActivity.launch(getAttachActivity(), bundle);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * 加载更多
     */
    public void loadMore() {
        // Advances the page before the request; a failed request rolls it back in onFail.
        pageIndex++;
        getRecommendList();
    }

    /**
     * 刷新
     */
    public void refresh() {
        // Restarts from page 1 and clears the stored total, and tells the listener to clear its
        // no-more-data state before the first page is fetched again.
        pageIndex = 1;
        totalSize = 0;
        if (mRefreshListener != null) {
            mRefreshListener.resetNoMoreData();
        }
        getRecommendList();
    }

    //刷新统一
    public void setOnRefreshListener(RefreshListener refreshListener) {
        mRefreshListener = refreshListener;
    }

    /**
     * Only onRefreshFinish and resetNoMoreData must be implemented; both load-more callbacks
     * default to doing nothing.
     */
    public interface RefreshListener {
        //刷新完成
        void onRefreshFinish();

        //加载更多完成
        default void onLoadMoreFinish() {
        }

        //加载更多完成，没有更多数据
        default void onLoadMoreFinishNoData() {
        }

        void resetNoMoreData();
    }

    @Override
    public void onlike(RecyclerView recyclerView, View itemView, int position, Shower shower) {
        // A logged-out user is sent to the login screen and no request is made.
        if (!UserManager.getInstance().isLogin()) {
            FragmentContainerActivity.launch(itemView.getContext(), LoginFragment.class);
            return;
        }
        if (shower != null) {
            likeAction(shower.getId(), position);
        }
    }

    @Override
    public void onUnlike(RecyclerView recyclerView, View itemView, int position, Shower shower) {
        // Same login gate as onlike, in front of the cancel-like request.
        if (!UserManager.getInstance().isLogin()) {
            FragmentContainerActivity.launch(itemView.getContext(), LoginFragment.class);
            return;
        }
        if (shower != null) {
            unLikeAction(shower.getId(), position);
        }
    }


    private List<Shower> mockData() {
        List<Shower> tempList = new ArrayList<>();
        for (int i = mAdapter.getCount(); i < mAdapter.getCount() + 10; i++) {
            tempList.add(new Shower("实物惊艳到我了！" + i));
        }
        return tempList;
    }

    /**
     * 获取推荐列表
     */
    private void getRecommendList() {
        Log.i("", "request_index:" + pageIndex);
        // Requests page pageIndex with pageSize entries, adding product_id only when a product was
        // supplied.
        ShowerListApi api = new ShowerListApi(pageIndex, pageSize);
        if (mProduct != null) {
            api.setProduct_id(mProduct.getId());
        }
        EasyHttp.get(RecommendListFragment.this)
                .api(api)
                .request(new HttpCallback<HttpData<ShowerList>>(RecommendListFragment.this) {
                    @Override
                    public void onSucceed(HttpData<ShowerList> data) {
                        super.onSucceed(data);
                        // Page 1 replaces the adapter contents and records the server total, so
                        // later pages are measured against that total.
                        if (pageIndex == 1) {
                            totalSize = data.getData().getTotal();
                            //刷新
                            mAdapter.setData(data.getData().getData_list());
                            if (mRefreshListener != null) {
                                mRefreshListener.onRefreshFinish();
                            }
                        } else {
                            // The count is read before addData, so it excludes the new page: with
                            // a total of 25, 20 items shown and 5 returned, 20 + 5 == 25 and the
                            // listener is told no more data remains.
                            if (mAdapter.getCount() + data.getData().getData_list().size() == totalSize) {
                                //已经最后一页
                                if (mRefreshListener != null) {
                                    mRefreshListener.onLoadMoreFinishNoData();
                                }
                            } else {
                                //还有下一页
                                if (mRefreshListener != null) {
                                    mRefreshListener.onLoadMoreFinish();
                                }
                            }
                            //加载更多
                            mAdapter.addData(data.getData().getData_list());
                        }
                    }

                    @Override
                    public void onFail(Exception e) {
                        super.onFail(e);
                        // A failed first page still ends the refresh; a failed later page undoes
                        // the pageIndex increment so the next loadMore requests it again.
                        if (pageIndex == 1) {
                            if (mRefreshListener != null) {
                                mRefreshListener.onRefreshFinish();
                            }
                        } else {
                            pageIndex--;
                            if (mRefreshListener != null) {
                                mRefreshListener.onLoadMoreFinish();
                            }
                        }
                    }
                });
    }

    /**
     * 取消点赞
     */
    private void unLikeAction(long id, int position) {
        // Sends the cancel-like request; on success the item at the clicked position is marked
        // unliked, its like count drops by 1, the row is redrawn and an EbUnLike event carrying
        // selfTag is posted.
        EasyHttp.get(RecommendListFragment.this)
                .api(new CancelLikeApi(id))
                .request(new HttpCallback<HttpData<Void>>(RecommendListFragment.this) {
                    @Override
                    public void onSucceed(HttpData<Void> data) {
                        super.onSucceed(data);
                        try {
                            // A response that reports failure leaves the item untouched; any
                            // exception in this check also returns without a change.
                            if (!data.isSucceed()) {
                                return;
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            return;
                        }
                        try {
                            // Errors while updating the item, such as a position no longer in the
                            // list, are silently ignored.
                            mAdapter.getItem(position).setIs_like(0);
                            mAdapter.getItem(position).setLike_num(mAdapter.getItem(position).getLike_num() - 1);
                            mAdapter.notifyItemChanged(position);
                            EventBus.getDefault().post(new EbUnLike(mAdapter.getItem(position), selfTag));
                        } catch (Exception e) {
                        }
                    }
                });
    }

    /**
     * 点赞
     */
    private void likeAction(long id, int position) {
        // Mirror of unLikeAction: on success it sets is_like to 1, adds 1 to like_num, redraws the
        // row, posts EbLike with selfTag and shows the server's message as a toast.
        EasyHttp.get(RecommendListFragment.this)
                .api(new LikeApi(id))
                .request(new HttpCallback<HttpData<Void>>(RecommendListFragment.this) {
                    @Override
                    public void onSucceed(HttpData<Void> data) {
                        super.onSucceed(data);
                        try {
                            if (!data.isSucceed()) {
                                return;
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            return;
                        }
                        try {
                            mAdapter.getItem(position).setIs_like(1);
                            mAdapter.getItem(position).setLike_num(mAdapter.getItem(position).getLike_num() + 1);
                            mAdapter.notifyItemChanged(position);
                            EventBus.getDefault().post(new EbLike(mAdapter.getItem(position), selfTag));
                            ToastUtils.show(data.getMessage());
                        } catch (Exception e) {
                        }
                    }
                });
    }

    public void scrollToStart() {
        try {
            // A RecyclerView without a layout manager throws here; the exception is only printed.
            mRecyclerView.getLayoutManager().scrollToPosition(0);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
