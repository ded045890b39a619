/*
 * Hosts the four main tabs. A ViewPager fed by FragmentPagerAdapter holds one fragment per tab,
 * and a RecyclerView grid of NavigationItem cells acts as the bottom bar. switchFragment keeps the
 * two in step by moving the pager without animation and marking the same cell selected. start and
 * onNewIntent let other screens jump to a tab by fragment class. Positions are shared between bar
 * and pager, so the tab order in initView must match the fragment order in initData.
 */
package com.bravarix.model.android.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;

import com.bravarix.model.android.R;
import com.bravarix.model.android.app.AppActivity;
import com.bravarix.model.android.app.AppAdapter;
import com.bravarix.model.android.app.AppFragment;
import com.bravarix.model.android.business.me.fragment.MeFragment;
import com.bravarix.model.android.business.order.fragment.OrderListContainerFragment;
import com.bravarix.model.android.business.product.fragment.HomeProductFragment;
import com.bravarix.model.android.business.product.fragment.ProductListFragment;
import com.bravarix.model.android.databinding.HomeActivityBinding;
import com.bravarix.model.android.databinding.HomeNavigationItemBinding;
import com.bravarix.model.android.ui.fragment.HomeFragment;
import com.hjq.base.BaseAdapter;
import com.hjq.base.FragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * The launcher: four tabs (home, products, orders, me) over a pager without swiping.
 */
public final class HomeActivity extends AppActivity {

    /**
     * This extra holds a Class object, which is Serializable, naming the fragment whose tab to
     * show.
     */
    private static final String INTENT_KEY_FRAGMENT_CLASS = "key_fragment_class";

    private HomeActivityBinding binding;
    private FragmentPagerAdapter<AppFragment<?>> mPagerAdapter;
    private NavigationAdapter mNavigationAdapter;

    /**
     * Brings the home screen to the front on the tab that shows the given fragment class.
     */
    public static void start(Context context, Class<? extends Fragment> fragmentClass) {
        Intent intent = new Intent(context, HomeActivity.class);
        // A null class selects the first tab in onNewIntent.
        intent.putExtra(INTENT_KEY_FRAGMENT_CLASS, fragmentClass);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        // CLEAR_TOP with SINGLE_TOP finishes the activities above an existing HomeActivity and
        // delivers the intent to its onNewIntent instead of creating another instance.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.home_activity;
    }

    @Override
    protected void initView() {
        binding = HomeActivityBinding.bind(((ViewGroup) findViewById(android.R.id.content)).getChildAt(0));
        mNavigationAdapter = new NavigationAdapter(this);
        mNavigationAdapter.addItem(new NavigationItem("首页", R.drawable.home_home_selector));
        mNavigationAdapter.addItem(new NavigationItem("产品", R.drawable.home_product_selector));
        mNavigationAdapter.addItem(new NavigationItem("订单", R.drawable.home_order_selector));
        mNavigationAdapter.addItem(new NavigationItem("我的", R.drawable.home_me_selector));
        // Clicks go through switchFragment so that the pager and the bar never disagree.
        mNavigationAdapter.setOnItemClickListener((recyclerView, itemView, position) -> switchFragment(position));
        // The span count equals the item count, so the four cells share one row.
        binding.rvHomeNavigation.setLayoutManager(new GridLayoutManager(this, mNavigationAdapter.getCount()));
        binding.rvHomeNavigation.setAdapter(mNavigationAdapter);
    }

    @Override
    protected void initData() {
        mPagerAdapter = new FragmentPagerAdapter<>(this);
        // The fragments are added in the same order as the navigation items; index i in the pager
        // matches index i in the bar.
        mPagerAdapter.addFragment(HomeFragment.newInstance());
        mPagerAdapter.addFragment(HomeProductFragment.newInstance());
        mPagerAdapter.addFragment(OrderListContainerFragment.newInstance());
        mPagerAdapter.addFragment(MeFragment.newInstance());
        binding.vpHomePager.setAdapter(mPagerAdapter);
        // Applies the launch intent the same way as later intents. It needs mPagerAdapter, so it
        // must come after the adapter is set.
        onNewIntent(getIntent());
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // getSerializableExtra returns null when the extra is absent, which leads to tab 0.
        @SuppressWarnings("unchecked")
        Class<? extends Fragment> fragmentClass = (Class<? extends Fragment>) intent.getSerializableExtra(INTENT_KEY_FRAGMENT_CLASS);
        if (fragmentClass == ProductListFragment.class) {
            // The product list lives inside the product tab.
            fragmentClass = HomeProductFragment.class;
        }
        // An index outside 0 to count-1 is ignored by switchFragment, leaving the current tab in
        // place.
        switchFragment(fragmentClass == null ? 0 : mPagerAdapter.getFragmentIndex(fragmentClass));
    }

    private void switchFragment(int position) {
        // Guards both click positions and looked-up indexes; with four tabs, only 0 to 3 pass.
        if (position < 0 || position >= mPagerAdapter.getCount()) {
            return;
        }
        // false turns off the slide animation, so a jump from tab 0 to 3 does not scroll through 1
        // and 2.
        binding.vpHomePager.setCurrentItem(position, false);
        mNavigationAdapter.setSelectedPosition(position);
    }

    /**
     * Sets the icon of the home tab.
     */
    public void updateTabDrawable(int drawableId) {
        // Index 0 is the home tab. drawableId is the only mutable field of an item, so the icon
        // can change while the text stays fixed.
        mNavigationAdapter.getItem(0).drawableId = drawableId;
        // Rebinds just that cell, and onBindView recomputes its selected state from
        // mSelectedPosition.
        mNavigationAdapter.notifyItemChanged(0);
    }

    private static final class NavigationItem {
        private final String text;
        private int drawableId;

        NavigationItem(String text, int drawableId) {
            this.text = text;
            this.drawableId = drawableId;
        }
    }

    private static final class NavigationAdapter extends AppAdapter<NavigationItem> {

        /**
         * Defaults to 0, the home tab, until switchFragment sets it.
         */
        private int mSelectedPosition;

        NavigationAdapter(Context context) {
            super(context);
        }

        void setSelectedPosition(int position) {
            mSelectedPosition = position;
            // Rebinds every cell because both the old and the new selected cells change; with four
            // items this stays cheap.
            notifyDataSetChanged();
        }

        @NonNull
        @Override
        public BaseAdapter<?>.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // attachToParent is false because RecyclerView adds the view itself.
            return new ViewHolder(HomeNavigationItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        }

        private final class ViewHolder extends BaseAdapter<?>.ViewHolder {

            private final HomeNavigationItemBinding binding;

            ViewHolder(HomeNavigationItemBinding binding) {
                super(binding.getRoot());
                this.binding = binding;
            }

            @Override
            public void onBindView(int position) {
                NavigationItem item = getItem(position);
                binding.ivHomeNavigationIcon.setImageResource(item.drawableId);
                binding.tvHomeNavigationTitle.setText(item.text);
                // The icon and the title both get the selected state, so both views can change
                // with it.
                binding.ivHomeNavigationIcon.setSelected(mSelectedPosition == position);
                binding.tvHomeNavigationTitle.setSelected(mSelectedPosition == position);
            }
        }
    }
}
