/*
 * Shows the user's saved delivery addresses as a paged list with pull-to-refresh and load-more,
 * and lets the user add, edit or delete entries. Every reload goes through getMyAddressList, which
 * reads the shared pageIndex when the request is built. Refresh, a successful delete and the
 * EbAddressUpdate bus event first reset pageIndex to 1, while load-more bumps it. Adding and
 * editing open AddressDetailFragment in a container activity. The bus subscription starts in
 * getLayoutId and ends in onDestroy.
 */
package com.bravarix.model.android.business.order.fragment;

import android.os.Bundle;
import android.view.View;

import com.hjq.http.EasyHttp;
import com.hjq.http.listener.HttpCallback;
import com.hjq.toast.ToastUtils;
import com.bravarix.model.android.R;
import com.bravarix.model.android.app.AppActivity;
import com.bravarix.model.android.app.TitleBarFragment;
import com.bravarix.model.android.business.EventMessageMoudle.EbAddressUpdate;
import com.bravarix.model.android.business.order.adapter.AddressListAdapter;
import com.bravarix.model.android.business.order.moudle.Address;
import com.bravarix.model.android.business.order.moudle.AddressList;
import com.bravarix.model.android.constants.IntentKey;
import com.bravarix.model.android.databinding.AddressListFragmentBinding;
import com.bravarix.model.android.http.api.AddressDeleteApi;
import com.bravarix.model.android.http.api.AddressMyListApi;
import com.bravarix.model.android.http.model.HttpData;
import com.bravarix.model.android.ui.activity.FragmentContainerActivity;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class AddressListFragment extends TitleBarFragment<AppActivity> implements OnRefreshLoadMoreListener, AddressListAdapter.OnItemActionListener {
    AddressListFragmentBinding binding;
    /**
     * Total item count reported by the server, taken only from page-1 responses; load-more
     * compares the adapter's count against it to detect the end of the list.
     */
    private long totalSize = 0L;
    /**
     * 1-based page of the current request, shared by refresh, load-more, delete and the bus
     * handler.
     */
    private int pageIndex = 1;
    private int pageSize = 20;
    private AddressListAdapter mAdapter;

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Paired with the registration in getLayoutId so the bus drops this fragment once it is
        // destroyed.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    /**
     * Reloads the list from page 1 whenever an EbAddressUpdate is posted. MAIN mode is needed
     * because the reload touches the adapter and the refresh layout.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAddressUpdate(EbAddressUpdate event) {
        pageIndex = 1;
        getMyAddressList();
    }

    @Override
    protected int getLayoutId() {
        // Registration happens when the view is created; the isRegistered guard matters because
        // EventBus rejects registering the same subscriber twice, which a second layout request
        // would otherwise do.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        return R.layout.address_list_fragment;
    }

    @Override
    protected void initView() {
        binding = AddressListFragmentBinding.bind(getView());
        mAdapter = new AddressListAdapter(getAttachActivity());
        binding.rvList.setEmptyImageResourceId(R.drawable.ic_no_address);
        binding.rvList.setEmptyText("您还未添加收货地址哦～");
        mAdapter.setOnItemActionListener(this);
        binding.rvList.setAdapter(mAdapter);

        binding.rlRefresh.setOnRefreshLoadMoreListener(this);

        // Clicks on the add button are routed to onClick below.
        setOnClickListener(binding.addAddress);


    }

    @Override
    protected void initData() {
        getMyAddressList();
    }

    /**
     * Returns the opposite of the parent's setting.
     */
    @Override
    public boolean isStatusBarEnabled() {
        // 使用沉浸式状态栏
        return !super.isStatusBarEnabled();
    }


    /**
     * {@link OnTitleBarListener}
     */

    @Override
    public void onLeftClick(View view) {
        super.onLeftClick(view);
        finish();
    }


    /**
     * {@link OnClickListener}
     *
     * @param view
     */
    @Override
    public void onClick(View view) {
        super.onClick(view);
        if (view == binding.addAddress) {
            Bundle bundle = new Bundle();
            bundle.putString(IntentKey.KEY_TITLE, "新增收货地址");
            // Opens the detail screen with only a title, which is the add case; onEdit passes the
            // address and an extra flag as well.
            FragmentContainerActivity.launch(view.getContext(),
                    AddressDetailFragment.class, bundle);
        }
    }


    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // The page is bumped before the request is built; onFail rolls it back if the request
        // fails.
        pageIndex++;
        getMyAddressList();
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        pageIndex = 1;
        getMyAddressList();
    }

    @Override
    public void onDetail(View view, int position, Address data) {

    }

    @Override
    public void onEdit(View view, int position, Address data) {
        Bundle bundle = new Bundle();
        // Same detail screen as the add button, but with the address itself under key_address and
        // key_address_model set to true.
        bundle.putSerializable("key_address", data);
        bundle.putString(IntentKey.KEY_TITLE, "编辑收货地址");
        bundle.putBoolean("key_address_model", true);
        FragmentContainerActivity.launch(getContext(), AddressDetailFragment.class, bundle);
    }

    @Override
    public void onDelete(View view, int position, Address data) {
        // A null row is ignored, so no delete request is sent.
        if (data == null) return;
        EasyHttp.post(this).api(new AddressDeleteApi(data.getId())).request(new HttpCallback<HttpData<Void>>(this) {
            @Override
            public void onSucceed(HttpData<Void> data) {
                super.onSucceed(data);
                try {
                    // The list is reloaded from page 1 only when the server reports success.
                    // The server message is toasted either way.
                    if (data.isSucceed()) {
                        pageIndex = 1;
                        getMyAddressList();
                    }
                    ToastUtils.show(data.getMessage());
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    private void getMyAddressList() {
        // The page is captured per request so the callbacks can tell whether a newer request has
        // since changed pageIndex.
        final int requestPage = pageIndex;
        EasyHttp.get(this).api(new AddressMyListApi(pageIndex, pageSize)).request(new HttpCallback<HttpData<AddressList>>(this) {
            @Override
            public void onFail(Exception e) {
                super.onFail(e);
                // Rolls back the load-more increment only when no newer request has moved
                // pageIndex: load-more moves 1 to 2, the call fails, pageIndex returns to 1, and
                // the next load-more asks for page 2 again. Page 1 is never decremented.
                if (requestPage == pageIndex && pageIndex > 1) {
                    pageIndex--;
                }
                binding.rlRefresh.finishRefresh(500);
                binding.rlRefresh.finishLoadMore(500);
            }

            @Override
            public void onSucceed(HttpData<AddressList> data) {
                super.onSucceed(data);
                // Drops stale responses: if a refresh reset pageIndex to 1 while page 3 was in
                // flight, the page-3 result arrives with requestPage 3 and is ignored.
                if (requestPage != pageIndex) {
                    return;
                }

                // An empty response ends the refresh and marks the list as having no more data.
                if (data == null || data.getData() == null) {
                    binding.rlRefresh.finishRefresh(500);
                    binding.rlRefresh.finishLoadMoreWithNoMoreData();
                    return;
                }
                try {
                    // Page 1 replaces the rows and records the total; later pages append.
                    if (pageIndex == 1) {
                        totalSize = data.getData().getTotal();
                        mAdapter.setData(data.getData().getAddressList());
                        binding.rlRefresh.finishRefresh(500);
                    } else {
                        mAdapter.addData(data.getData().getAddressList());
                        // With 45 addresses and a page size of 20, the count reaches 45 after page
                        // 3, matching totalSize, so load-more is switched off.
                        if (mAdapter.getCount() == totalSize) {
                            binding.rlRefresh.finishLoadMoreWithNoMoreData();
                        } else {
                            binding.rlRefresh.finishLoadMore(500);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    binding.rlRefresh.finishRefresh(500);
                    binding.rlRefresh.finishLoadMore(500);
                }
            }
        });
    }
}
