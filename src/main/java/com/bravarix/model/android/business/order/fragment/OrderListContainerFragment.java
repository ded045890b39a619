/*
 * Shows two order lists in a ViewPager under a matching two-item tab strip: box orders first, then
 * cabin orders. initView builds the pages, and initData adds the tab labels in the same order, so
 * indices line up. Selection is kept in sync both ways, through onPageSelected and onTabSelected.
 * onDestroy detaches the adapter and both listeners.
 */
package com.bravarix.model.android.business.order.fragment;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.hjq.base.FragmentPagerAdapter;
import com.bravarix.model.android.R;
import com.bravarix.model.android.app.AppActivity;
import com.bravarix.model.android.app.AppFragment;
import com.bravarix.model.android.databinding.OrderListContainerFragmentBinding;
import com.bravarix.model.android.ui.adapter.TabAdapter;

/**
 * 订单二级界面
 */
public class OrderListContainerFragment extends AppFragment<AppActivity> implements ViewPager.OnPageChangeListener, TabAdapter.OnTabListener {
    OrderListContainerFragmentBinding binding;
    public static OrderListContainerFragment newInstance() {
        return new OrderListContainerFragment();
    }

    private TabAdapter mTabAdapter;
    private FragmentPagerAdapter<AppFragment<?>> mPagerAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.order_list_container_fragment;
    }

    @Override
    protected void initView() {
        binding = OrderListContainerFragmentBinding.bind(getView());
        mPagerAdapter = new FragmentPagerAdapter<>(this);
        mTabAdapter = new TabAdapter(getAttachActivity());
        // 添加到 ViewPager 适配器
        mPagerAdapter.addFragment(AllOrderListFragment.newInstance(), "小模盒订单");

        mPagerAdapter.addFragment(CabinOrderListFragment.newInstance(), "小模舱订单");
        binding.vpModelPager.setAdapter(mPagerAdapter);
        binding.vpModelPager.addOnPageChangeListener(this);

        binding.rvModelTab.setAdapter(mTabAdapter);

    }

    @Override
    protected void initData() {
        // 添加到 TabView 适配器
        mTabAdapter.addItem("小模盒订单");
        // No starting position is set here, so whatever the tab adapter and pager select by
        // default is shown first.
        mTabAdapter.addItem("小模舱订单");
        mTabAdapter.setOnTabListener(this);

    }

    @Override
    public void onPageSelected(int position) {
        if (mTabAdapter == null) {
            return;
        }
        mTabAdapter.setSelectedPosition(position);
    }

    @Override
    public boolean onTabSelected(RecyclerView recyclerView, int position) {
        // Moves the pager, whose onPageSelected then sets the same tab index again.
        binding.vpModelPager.setCurrentItem(position);
        return true;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clearing the adapter and listeners drops the references the pager and tab adapter hold
        // back to this fragment.
        binding.vpModelPager.setAdapter(null);
        binding.vpModelPager.removeOnPageChangeListener(this);
        mTabAdapter.setOnTabListener(null);
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }
}
