/*
 * Shows a vertically scrolling list of Shower items that starts from one passed-in item and grows
 * in both directions as the user nears either end. initData puts that item in the adapter and
 * fetches its neighbours. The scroll listener then asks for more items around the first or last
 * item, and requestPosition records which side is being filled. Each response is split around the
 * anchor id and added before or after the current items. hasLastShower, hasNextShower, requesting
 * and hasRequestId block finished directions, overlapping calls and repeated anchors. Like and
 * unlike events from the event bus refresh matching items.
 */
package com.bravarix.model.android.business.product.fragment;

import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.hjq.http.EasyHttp;
import com.hjq.http.listener.HttpCallback;
import com.bravarix.model.android.R;
import com.bravarix.model.android.app.AppActivity;
import com.bravarix.model.android.app.TitleBarFragment;
import com.bravarix.model.android.business.EventMessageMoudle.EbLike;
import com.bravarix.model.android.business.EventMessageMoudle.EbUnLike;
import com.bravarix.model.android.business.main.moudle.Shower;
import com.bravarix.model.android.business.product.adapter.ShowerDetailAdapter;
import com.bravarix.model.android.databinding.ShowerDetailListFragmentBinding;
import com.bravarix.model.android.http.api.GetShowerListApi;
import com.bravarix.model.android.http.model.HttpData;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ShowerDetailListFragment extends TitleBarFragment<AppActivity> {

    public static ShowerDetailListFragment newInstance() {
        return new ShowerDetailListFragment();
    }

    private ShowerDetailListFragmentBinding binding;
    private Shower shower;

    /**
     * Items of slack: a load starts once the visible edge is four or fewer positions from that end
     * of the list.
     */
    private final int PRE_NUMBER = 4;
    /**
     * Side the current request fills: -1 for the first load (both sides), 1 for earlier items, 2
     * for later items.
     */
    private int requestPosition = -1;
    /**
     * Each flag is cleared when a response holds only the anchor, and getDataList then refuses
     * that direction for good.
     */
    private boolean hasLastShower = true;
    private boolean hasNextShower = true;
    /**
     * Last scroll direction recorded by onScrolled: 1 for dy > 0, 2 for dy < 0, 0 when still.
     */
    private int scrollDirect = 0;
    /**
     * True while a request is in flight; the scroll listener and getDataList return early, so only
     * one request runs at a time.
     */
    private boolean requesting = false;
    /**
     * Optional product filter; it is sent with the request only when it is above 0.
     */
    private long productId = -1;
    /**
     * Anchor ids already requested. An id is added before its request is sent and is removed
     * only when that request fails, so each id is answered at most once.
     */
    private HashMap<Long, Long> hasRequestId = new HashMap<Long, Long>();
    /**
     * Tag shared with the adapter; bus events carrying it are ignored by onLike and onUnLike.
     */
    private String selfTag = "-1";


    @Override
    public void onDestroy() {
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Override
    public boolean isStatusBarEnabled() {
        // Reports the opposite of the base class's status bar setting.
        return !super.isStatusBarEnabled();
    }

    @Override
    public void onLeftClick(View v) {
        super.onLeftClick(v);
        finish();
    }

    @Override
    protected int getLayoutId() {
        // Registers for bus events here, guarded so a repeated call doesn't register twice;
        // onDestroy unregisters.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        return R.layout.shower_detail_list_fragment;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)//运行在主线程
    public void onLike(EbLike status) {
        if (status.getShower() == null) {
            return;
        }
        if (selfTag.equals(status.getTag())) {
            return;
        }
        if (mAdapter == null) {
            return;
        }
        mAdapter.updateShower(status.getShower());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)//运行在主线程
    public void onUnLike(EbUnLike status) {
        if (status.getShower() == null) {
            return;
        }
        if (selfTag.equals(status.getTag())) {
            return;
        }
        if (mAdapter == null) {
            return;
        }
        mAdapter.updateShower(status.getShower());
    }

    ShowerDetailAdapter mAdapter;

    @Override
    protected void initView() {
        mAdapter = new ShowerDetailAdapter(getAttachActivity());
        binding = ShowerDetailListFragmentBinding.bind(getView());

        // The adapter's hash code gives each instance a distinct tag, and handing it to the
        // adapter lets both sides compare against the same value.
        this.selfTag = String.valueOf(mAdapter.hashCode());
        mAdapter.setSelfTag(selfTag);
        Log.i("", "hashCode----" + this.selfTag);
        binding.rvShowerList.setAdapter(mAdapter);
        binding.rvShowerList.addOnScrollListener(new RecyclerView.OnScrollListener() {

            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                Log.i("", "addOnScrollListener:;newState:" + newState);
                if (mAdapter == null) {
                    return;
                }
                // Loading is decided when a fling starts settling, using the direction recorded by
                // onScrolled.
                if (newState == RecyclerView.SCROLL_STATE_SETTLING) {
                    if (requesting) {
                        return;
                    }
                    //获取最后一个可见的itemPosition
                    LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                    Shower firstShower = null;
                    int itemCount = mAdapter.getCount();
                    if (scrollDirect == 1 && hasNextShower) {
                        // Example: with 10 items and last visible position 6, 10 - 6 = 4 is not
                        // above PRE_NUMBER, so the last item becomes the anchor; at position 5 the
                        // gap is 5 and nothing loads.
                        if ((itemCount - layoutManager.findLastVisibleItemPosition()) > PRE_NUMBER) {
                            return;
                        }
                        requestPosition = 2;
                        if (mAdapter.getCount() > 0) {
                            firstShower = mAdapter.getItem(mAdapter.getCount() - 1);
                        }
                    } else if (scrollDirect == 2 && hasLastShower) {
                        // Earlier items load once the first visible position is 4 or less,
                        // anchored on the first item.
                        if ((layoutManager.findFirstVisibleItemPosition() - 0) > PRE_NUMBER) {
                            return;
                        }
                        firstShower = mAdapter.getItem(0);
                        requestPosition = 1;

                    }
                    // With direction 0 or a finished direction no anchor is chosen and nothing is
                    // requested.
                    if (firstShower != null) {
                        getDataList(firstShower.getId());
                    }
                }

            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                if (dy > 0) {
                    scrollDirect = 1;
                } else if (dy < 0) {
                    scrollDirect = 2;
                } else {
                    scrollDirect = 0;
                }
                Log.i("", "addOnScrollListener:;dy:" + dy);
            }
        });
    }

    @Override
    protected void initData() {
        try {
            shower = (Shower) getSerializable("key_data");
            productId = getLong("key_product_id", -1);
            if (shower != null) {
                ArrayList<Shower> list = new ArrayList<Shower>();
                list.add(shower);
                mAdapter.setData(list);
            }
            // The first load runs with requestPosition still -1, so its response fills both sides
            // of the seed item. Any exception here is printed and swallowed.
            getDataList(shower.getId(), productId);

        } catch (Exception ex) {
            ex.printStackTrace();
        }

    }


    private void getDataList(long request_id) {
        // Overload for scroll loads, reusing the productId read in initData.
        getDataList(request_id, productId);
    }

    private void getDataList(long request_id, long productId) {
        // Stop when the side being requested is already known to have no more items.
        if (requestPosition == 1 && !hasLastShower) {
            return;
        }
        if (requestPosition == 2 && !hasNextShower) {
            return;
        }
        GetShowerListApi getShowerListApi = new GetShowerListApi(request_id);
        if (productId > 0) {
            getShowerListApi.setProduct_id(productId);
        }

        if (requesting) {
            return;
        }
        // An anchor already in hasRequestId is pending or was answered, so it is not asked again.
        if (hasRequestId.containsKey(request_id)) {
            return;
        }
        Log.i("", "request_id:" + request_id);
        hasRequestId.put(request_id, request_id);
        requesting = true;
        EasyHttp.get(this)
                .api(getShowerListApi).request(new HttpCallback<HttpData<List<Shower>>>(this) {
            @Override
            public void onSucceed(HttpData<List<Shower>> result) {
                super.onSucceed(result);
                if (!result.isSucceed()) {
                    // A failed result releases the anchor id so a later scroll can retry it.
                    hasRequestId.remove(request_id);
                    requesting = false;
                    return;
                }
                List<Shower> showerList = result.getData();
                // An empty answer keeps the id in hasRequestId, so this anchor is not retried.
                if (showerList == null || showerList.size() == 0) {
                    requesting = false;
                    return;
                }
                updateShower(showerList, request_id);
                requesting = false;
            }

            @Override
            public void onFail(Exception e) {
                super.onFail(e);
                hasRequestId.remove(request_id);
                requesting = false;
            }
        });

    }

    /**
     * Expects the anchor plus items before and after it, in display order, and adds only the side
     * given by requestPosition.
     */
    private void updateShower(List<Shower> showerlist, long request_id) {
        //只返回了请求的shower时，该方向已没有更多数据
        if (showerlist.size() == 1) {
            if (showerlist.get(0) == null) {
                return;
            }
            // Only the anchor came back, so the requested side, or both on the first load, has
            // nothing more.
            if (request_id == showerlist.get(0).getId()) {
                if (requestPosition == -1) {
                    hasLastShower = false;
                    hasNextShower = false;
                } else if (requestPosition == 1) {
                    hasLastShower = false;
                } else if (requestPosition == 2) {
                    hasNextShower = false;
                }
                return;
            }
        }
        // If the anchor isn't found, showerPosition stays 0 and the first element is dropped as
        // though it were the anchor.
        int showerPosition = 0;
        for (int i = 0; i < showerlist.size(); i++) {
            if (showerlist.get(i) != null && request_id == showerlist.get(i).getId()) {
                showerPosition = i;
                break;
            }
        }

        // Example: [a, b, X, c] with anchor X gives position 2, preShowerList [a, b] and
        // nextShowerList [c]; the anchor itself is already shown and is left out.
        List<Shower> preShowerList = showerlist.subList(0, showerPosition);
        List<Shower> nextShowerList = showerlist.subList(showerPosition + 1, showerlist.size());
        // Items on the side that was not requested are discarded.
        if (requestPosition == -1) {
            mAdapter.addDataPre(preShowerList);
            mAdapter.addData(nextShowerList);
        } else if (requestPosition == 1) {
            mAdapter.addDataPre(preShowerList);
        } else if (requestPosition == 2) {
            mAdapter.addData(nextShowerList);
        }
    }
}
