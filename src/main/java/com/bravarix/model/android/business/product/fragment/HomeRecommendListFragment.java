/*
 * Shows a paged feed of showers, optionally limited to one product, with pull-to-refresh,
 * load-more, item detail, and like and unlike actions. pageIndex and totalSize are shared between
 * the refresh callbacks and getRecommendList. Its callback replaces the data on page 1 and appends
 * later pages. Like and unlike require a logged-in user. On success they update the item in place
 * and post an EventBus event tagged with selfTag. Each instance is subscribed from getLayoutId
 * until onDestroy. It passes events from other instances to its own adapter and skips its own.
 */
package com.bravarix.model.android.business.product.fragment;

import android.os.Bundle;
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
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class HomeRecommendListFragment extends TitleBarFragment<AppActivity> implements
        OnRefreshLoadMoreListener,
        BaseAdapter.OnItemClickListener, RecommendAdapter.OnLikeListener {

    public static HomeRecommendListFragment newInstance() {
        return new HomeRecommendListFragment();
    }

    /**
     * The product is stored under "key_product" and read back in initData to filter the feed by
     * its id.
     */
    public static HomeRecommendListFragment newInstance(Product product) {
        HomeRecommendListFragment fragment = new HomeRecommendListFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("key_product", product);
        fragment.setArguments(bundle);
        return fragment;
    }

    private RecommendModelViewModel mViewModel;

    private SmartRefreshLayout mRefreshLayout;
    private WrapRecyclerView mRecyclerView;
    private RecommendAdapter mAdapter;

    private Product mProduct;
    /**
     * Server total from page 1. It is compared with the adapter count to find the last page.
     */
    private long totalSize = 0L;

    private int pageSize = 10;
    private int pageIndex = 1;

    /**
     * Marks events posted by this instance. It starts as "-1" and becomes the adapter's hash code
     * in initView. Events carrying it are ignored because the item was already updated locally.
     */
    private String selfTag = "-1";

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in getLayoutId, so the bus stops delivering events to this
        // fragment once it is destroyed.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLike(EbLike eb) {
        // Events from this same instance are skipped. Events from other instances go to the
        // adapter's update, on the main thread as ThreadMode.MAIN requires.
        if (selfTag.equals(eb.getTag())) {
            return;
        }
        if (mAdapter != null) {
            mAdapter.update(eb.getShower());
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUnLike(EbUnLike eb) {
        if (selfTag.equals(eb.getTag())) {
            return;
        }
        if (mAdapter != null) {
            mAdapter.update(eb.getShower());
        }
    }

    @Override
    protected int getLayoutId() {
        // Registration is guarded by isRegistered because EventBus throws when the same subscriber
        // registers twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        return R.layout.fragment_shower_home_list;
    }

    @Override
    protected void initView() {
        mRefreshLayout = findViewById(R.id.rl_status_refresh);
        mRecyclerView = findViewById(R.id.rv_status_list);
        mAdapter = new RecommendAdapter(getAttachActivity());
        // The adapter's hash code gives each instance its own tag, and the adapter receives that
        // tag too.
        selfTag = String.valueOf(mAdapter.hashCode());
        mAdapter.setSelfTag(selfTag);
        mAdapter.setOnItemClickListener(this);
        mAdapter.setOnLikeListener(this);
        mRecyclerView.setAdapter(mAdapter);
        mRefreshLayout.setOnRefreshLoadMoreListener(this);

        mViewModel = new ViewModelProvider(this).get(RecommendModelViewModel.class);
    }

    @Override
    protected void initData() {
        try {
            // If the cast fails, the exception is caught and mProduct stays null, so the feed is
            // requested without a product filter.
            mProduct = (Product) getSerializable("key_product");
        } catch (Exception e) {
            e.printStackTrace();
        }
        getRecommendList();
    }

    // BaseAdapter.OnItemClickListener
    @Override
    public void onItemClick(RecyclerView parent, View itemView, int position) {
        try {
            // The tapped shower is passed under "key_data" to ShowerDetailListActivity. Errors
            // such as an invalid position are caught, and the tap is ignored.
            Shower item = mAdapter.getItem(position);
            Bundle bundle = new Bundle();
            bundle.putSerializable("key_data", item);
            ShowerDetailListActivity.launch(getAttachActivity(), bundle);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        pageIndex += 1;
        getRecommendList();
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        pageIndex = 1;
        // totalSize is cleared along with the page so the new page-1 response sets it afresh.
        totalSize = 0;
        getRecommendList();
        refreshLayout.resetNoMoreData();
    }

    /**
     * Resets paging the same way as onRefresh, but checks the refresh layout for null before using
     * it.
     */
    private void refresh() {
        pageIndex = 1;
        totalSize = 0;
        if (mRefreshLayout != null) {
            mRefreshLayout.resetNoMoreData();
        }
        getRecommendList();
    }

    /**
     * 点赞
     * {@link RecommendAdapter.OnLikeListener}
     */
    @Override
    public void onlike(RecyclerView parent, View itemView, int position, Shower shower) {
        // 点赞
        if (!UserManager.getInstance().isLogin()) {
            // Without a login the user is sent to the login screen and no like request is made.
            FragmentContainerActivity.launch(itemView.getContext(), LoginFragment.class);
            return;
        }
        if (shower != null) {
            likeAction(shower.getId(), position);
        }
    }

    /**
     * 取消点赞
     * {@link RecommendAdapter.OnLikeListener}
     */
    @Override
    public void onUnlike(RecyclerView parent, View itemView, int position, Shower shower) {
        // 取消点赞
        if (!UserManager.getInstance().isLogin()) {
            // Same login check as for liking: no unlike request is made while logged out.
            FragmentContainerActivity.launch(itemView.getContext(), LoginFragment.class);
            return;
        }
        if (shower != null) {
            unLikeAction(shower.getId(), position);
        }
    }

    /**
     * Builds ten placeholder showers numbered on from the current item count. With 20 items
     * loaded, they are numbered 20 to 29.
     */
    private List<Shower> mockData() {
        List<Shower> showerList = new ArrayList<>();
        for (int i = mAdapter.getCount(); i < mAdapter.getCount() + 10; i++) {
            showerList.add(new Shower("实物惊艳到我了！" + i));
        }
        return showerList;
    }

    private void getRecommendList() {
        ShowerListApi api = new ShowerListApi(pageIndex, pageSize);
        // Without a product the feed is requested unfiltered.
        if (mProduct != null) {
            api.setProduct_id(mProduct.getId());
        }
        EasyHttp.get(this).api(api)
                .request(new HttpCallback<HttpData<ShowerList>>(this) {
                    @Override
                    public void onSucceed(HttpData<ShowerList> result) {
                        super.onSucceed(result);
                        if (pageIndex == 1) {
                            totalSize = result.getData().getTotal();
                            mAdapter.setData(result.getData().getData_list());
                            mRefreshLayout.finishRefresh();
                        } else {
                            // With a total of 25 and pages of 10, the counts after each page are
                            // 10, 20, 25, and only the third load marks no more data.
                            mAdapter.addData(result.getData().getData_list());
                            // 检查是否完全加载完毕了 如果是就不能再进行加载更多了
                            if (mAdapter.getCount() == totalSize) {
                                mRefreshLayout.finishLoadMoreWithNoMoreData();
                            } else {
                                mRefreshLayout.finishLoadMore(500);
                            }
                        }
                    }

                    @Override
                    public void onFail(Exception e) {
                        super.onFail(e);
                        if (pageIndex == 1) {
                            mRefreshLayout.finishRefresh();
                        } else {
                            // A failed load-more steps the page back so the next attempt asks for
                            // the same page again.
                            pageIndex -= 1;
                            mRefreshLayout.finishLoadMore();
                        }
                    }
                });
    }


    private void unLikeAction(long id, int position) {
        // Sends the unlike request. Only a successful response changes the item at the position
        // captured when it was tapped.
        EasyHttp.get(this).api(new CancelLikeApi(id)).request(new HttpCallback<HttpData<Void>>(this) {
            @Override
            public void onSucceed(HttpData<Void> result) {
                super.onSucceed(result);
                try {
                    if (!result.isSucceed()) {
                        return;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }
                // Clears is_like, lowers like_num by one, redraws the row with the item as payload
                // and posts EbUnLike with selfTag so other instances update their copy. Any
                // exception stops the remaining steps silently.
                try {
                    ((Shower) mAdapter.getItem(position)).setIs_like(0);
                    ((Shower) mAdapter.getItem(position)).setLike_num(((Shower) mAdapter.getItem(position)).getLike_num() - 1);
                    mAdapter.notifyItemChanged(position, mAdapter.getItem(position));
                    EventBus.getDefault().post(new EbUnLike(mAdapter.getItem(position), selfTag));
                } catch (Exception e) {
                }
            }
        });
    }

    private void likeAction(long id, int position) {
        EasyHttp.get(this).api(new LikeApi(id)).request(new HttpCallback<HttpData<Void>>(this) {
            @Override
            public void onSucceed(HttpData<Void> result) {
                super.onSucceed(result);
                try {
                    if (!result.isSucceed()) {
                        return;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }
                // Mirrors the unlike path: sets is_like to 1, raises like_num by one, redraws that
                // one row, posts EbLike and then shows the server message. Any exception stops the
                // remaining steps silently.
                try {
                    ((Shower) mAdapter.getItem(position)).setIs_like(1);
                    ((Shower) mAdapter.getItem(position)).setLike_num(((Shower) mAdapter.getItem(position)).getLike_num() + 1);
                    mAdapter.notifyItemRangeChanged(position, 1, mAdapter.getItem(position));
                    EventBus.getDefault().post(new EbLike(mAdapter.getItem(position), selfTag));
                    ToastUtils.show(result.getMessage());
                } catch (Exception e) {
                }
            }
        });
    }

    /**
     * Scrolls the feed back to its first item and closes any open header or footer. If the views
     * are not yet set, the exception is caught.
     */
    public void scrollToStart() {
        try {
            mRecyclerView.getLayoutManager().scrollToPosition(0);
            mRefreshLayout.closeHeaderOrFooter();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
