/*
 * Hosts four order lists as ViewPager pages, in this order: waiting to pay, waiting to send,
 * waiting to receive, complete. Above them sits a tab strip whose items are added in the same
 * order, so a tab index and a page index always mean the same list. The start index and the four
 * prefetched lists come from the fragment arguments. Page swipes update the selected tab, and tab
 * taps move the pager.
 */
package com.bravarix.model.android.business.order.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.hjq.base.FragmentPagerAdapter;
import com.bravarix.model.android.R;
import com.bravarix.model.android.app.AppActivity;
import com.bravarix.model.android.app.AppFragment;
import com.bravarix.model.android.app.TitleBarFragment;
import com.bravarix.model.android.business.order.moudle.OrderStatus;
import com.bravarix.model.android.databinding.OrderListHomeFragmentBinding;
import com.bravarix.model.android.ui.adapter.TabAdapter;

import java.util.List;

/**
 * 订单列表
 */
public class OrderHomeFragment extends TitleBarFragment<AppActivity> implements
        TabAdapter.OnTabListener, ViewPager.OnPageChangeListener {

    OrderListHomeFragmentBinding binding;
    private TabAdapter mTabAdapter;
    private FragmentPagerAdapter<AppFragment<?>> mPagerAdapter;
    /**
     * Page and tab index to open first. It defaults to 0, the waiting-to-pay list, when the
     * argument is absent.
     */
    int position = 0;

    @Override
    protected int getLayoutId() {
        return R.layout.order_list_home_fragment;
    }

    @Override
    protected void initView() {
        binding = OrderListHomeFragmentBinding.bind(getView());
        mTabAdapter = new TabAdapter(getAttachActivity());
        binding.rvOrderTab.setAdapter(mTabAdapter);
        List waitSend = null;
        List waitReceive = null;
        List completeList = null;
        List waitPay = null;
        // Reads are sequential, so a failure on one key leaves that list and every later one null.
        // Each null is passed to its page's newInstance as is.
        try {
            position = getInt("key_order_position");
            waitPay = (List) getSerializable("key_order_list_wait_pay");
            waitSend = (List) getSerializable("key_order_list_wait_send");
            waitReceive = (List) getSerializable("key_order_list_wait_receive");
            completeList = (List) getSerializable("key_order_list_complete");
        } catch (Exception e) {
            // 参数缺失或类型不符时，剩余列表保持为 null
        }

        // Page order here must match the tab order in initData, because both are driven by one
        // shared index.
        mPagerAdapter = new FragmentPagerAdapter<>(this);
        mPagerAdapter.addFragment(WaitPayOrderListFragment.newInstance(waitPay), OrderStatus.WAIT_PAY.label);
        mPagerAdapter.addFragment(WaitSendOrderListFragment.newInstance(waitSend), OrderStatus.WAIT_SEND.label);
        mPagerAdapter.addFragment(WaitReceiveOrderListFragment.newInstance(waitReceive), OrderStatus.WAIT_RECEIVE.label);
        mPagerAdapter.addFragment(CompleteOrderListFragment.newInstance(completeList), OrderStatus.COMPLETE.label);
        binding.vpOrderPager.setAdapter(mPagerAdapter);
        binding.vpOrderPager.addOnPageChangeListener(this);
    }

    @Override
    protected void initData() {
        // Uses mTabAdapter created in initView, so initData must run after it.
        mTabAdapter.addItem(OrderStatus.WAIT_PAY.label);
        mTabAdapter.addItem(OrderStatus.WAIT_SEND.label);
        mTabAdapter.addItem(OrderStatus.WAIT_RECEIVE.label);
        mTabAdapter.addItem(OrderStatus.COMPLETE.label);
        mTabAdapter.setOnTabListener(this);
        // Tab and pager are set to the same index so the opening page and highlighted tab agree.
        mTabAdapter.setSelectedPosition(position);
        binding.vpOrderPager.setCurrentItem(position);
    }

    @Override
    public boolean isStatusBarEnabled() {
        return !super.isStatusBarEnabled();
    }

    @Override
    public void onLeftClick(View view) {
        super.onLeftClick(view);
        finish();
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        // Guards against page events that arrive before initView has created the tab adapter.
        if (mTabAdapter == null) {
            return;
        }
        mTabAdapter.setSelectedPosition(position);
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    @Override
    public boolean onTabSelected(RecyclerView recyclerView, int position) {
        binding.vpOrderPager.setCurrentItem(position);
        // Returning true accepts the selection after the pager has been moved to the tapped page.
        return true;
    }
}
