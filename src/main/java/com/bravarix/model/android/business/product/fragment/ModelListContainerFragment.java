/*
 * Shows three product lists in a swipeable pager with a matching row of tabs. The first two pages
 * are MyModelListFragment filtered by the model and image category ids, and the third is a
 * CabinModelListFragment. A tab tap moves the pager through onTabSelected, and a page swipe moves
 * the tab highlight through onPageSelected, so the two views stay in step. A title and a starting
 * page can come from the fragment arguments.
 */
package com.bravarix.model.android.business.product.fragment;

import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.hjq.base.FragmentPagerAdapter;
import com.bravarix.model.android.R;
import com.bravarix.model.android.app.AppActivity;
import com.bravarix.model.android.app.AppFragment;
import com.bravarix.model.android.app.TitleBarFragment;
import com.bravarix.model.android.business.product.moudle.ProductCategoryEnum;
import com.bravarix.model.android.constants.IntentKey;
import com.bravarix.model.android.databinding.ModelListContainerFragmentBinding;
import com.bravarix.model.android.ui.adapter.TabAdapter;

public class ModelListContainerFragment extends TitleBarFragment<AppActivity> implements TabAdapter.OnTabListener, ViewPager.OnPageChangeListener {
    private ModelListContainerFragmentBinding binding;
    private FragmentPagerAdapter<AppFragment<?>> mPagerAdapter;
    private TabAdapter mTabAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.model_list_container_fragment;
    }

    @Override
    protected void initView() {
        // The layout named by getLayoutId is already inflated at this point, so the binding wraps
        // the existing view instead of inflating a new one.
        binding = ModelListContainerFragmentBinding.bind(getView());
        setTitle();
        mPagerAdapter = new FragmentPagerAdapter<>(this);
        mTabAdapter = new TabAdapter(getAttachActivity());
        // Pages are added in the same order as the tab titles in initData. Page index i and tab
        // index i must name the same list, because both listeners pass indexes straight across.
        mPagerAdapter.addFragment(MyModelListFragment.newInstance(ProductCategoryEnum.MODEL.getId()),"3D定制手办");
        mPagerAdapter.addFragment(MyModelListFragment.newInstance(ProductCategoryEnum.IMAGE.getId()),"3D照片");
        mPagerAdapter.addFragment(CabinModelListFragment.newInstance(),"小模舱");
        binding.vpModelPager.setAdapter(mPagerAdapter);
        binding.vpModelPager.addOnPageChangeListener(this);
        binding.rvModelTab.setAdapter(mTabAdapter);
    }

    @Override
    protected void initData() {
        mTabAdapter.addItem("3D定制手办");
        mTabAdapter.addItem("3D照片");
        mTabAdapter.addItem("小模舱");
        mTabAdapter.setOnTabListener(this);
        // Only 0 and 1 are applied here. Any other value, including 2 for the third tab, leaves
        // the selection as it is.
        int pos = getInt("key_position");
        if (pos == 0 || pos == 1){
            if (mTabAdapter == null)return;
            mTabAdapter.setSelectedPosition(pos);
            binding.vpModelPager.setCurrentItem(pos);
        }
    }

    @Override
    public boolean isStatusBarEnabled() {
        // Inverts the base setting, so status bar handling is on exactly when the base class would
        // have it off.
        return !super.isStatusBarEnabled();
    }

    @Override
    public void onLeftClick(View view) {
        super.onLeftClick(view);
        finish();
    }

    private void setTitle(){
        try{
            // A missing or empty title leaves the title bar as it is. Exceptions while reading the
            // arguments are only printed.
            if (getArguments() != null){
                String title = getArguments().getString(IntentKey.KEY_TITLE);
                if (!TextUtils.isEmpty(title))setTitle(title);
            }
        }catch (Exception ex){
            ex.printStackTrace();
        }
    }

    @Override
    public boolean onTabSelected(RecyclerView recyclerView, int position) {
        binding.vpModelPager.setCurrentItem(position);
        // The tab highlight is not set here. It follows through onPageSelected, which ViewPager
        // calls once its current item changes.
        return true;
    }

    @Override
    public void onPageSelected(int i) {
        if (mTabAdapter == null)return;
        mTabAdapter.setSelectedPosition(i);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Detaches the pager adapter and both listeners, so the pager and the tab adapter no
        // longer point back at this fragment.
        binding.vpModelPager.setAdapter(null);
        binding.vpModelPager.removeOnPageChangeListener(this);
        mTabAdapter.setOnTabListener(null);
    }
}
