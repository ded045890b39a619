/*
 * Full-screen viewer for a list of BannerData read from the "key_data" argument, starting at
 * "key_position". The items are shown in a Banner through ProductMaterialBannerAdapter. The title
 * shows "current/total" and is updated on each page change. Tapping any page, or the left
 * title-bar button, closes the screen. initView creates the binding and adapter before initData
 * supplies the data.
 */
package com.bravarix.model.android.business.product.fragment;

import android.annotation.SuppressLint;
import android.view.View;

import com.bravarix.model.android.R;
import com.bravarix.model.android.app.AppActivity;
import com.bravarix.model.android.app.TitleBarFragment;
import com.bravarix.model.android.business.main.moudle.BannerData;
import com.bravarix.model.android.business.main.moudle.Product;
import com.bravarix.model.android.business.product.moudle.ProductTab;
import com.bravarix.model.android.databinding.ProductMaterialDetailFragmentBinding;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnPageChangeListener;

import java.util.ArrayList;
import java.util.List;

public class ProductMaterialDetailFragment extends TitleBarFragment<AppActivity> {
    private ProductMaterialDetailFragmentBinding binding;
    private ArrayList<BannerData> bannerDataList;
    private Product mProduct;

    /**
     * Builds the title counter; with page 2 of 5 it reads "2/5".
     */
    private String format = "%d/%d";

    @Override
    protected void initView() {
        // Binds to the view already inflated from getLayoutId, so this must run after the view is
        // created.
        binding = ProductMaterialDetailFragmentBinding.bind(getView());
        initBanner(binding.banner);
    }

    @SuppressLint("CheckResult")
    @Override
    protected void initData() {
        bannerDataList = (ArrayList<BannerData>) getSerializable("key_data");
        int p = getInt("key_position", 0);
        if (bannerDataList != null && bannerDataList.size() >= 1) {
            // The title first reads "1/N" before jumping to the requested page.
            setTitle(String.format(format, 1, bannerDataList.size()));
            updateBanner(bannerDataList);
        }
        try {
            // Jumps without animation to page p, and the title then shows p as is: with p=2 and 5
            // items it reads "2/5". If the list is null, size() throws and the catch leaves the
            // title unchanged.
            binding.banner.setCurrentItem(p, false);
            setTitle(String.format(format, p, bannerDataList.size()));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public boolean isStatusBarEnabled() {
        return !super.isStatusBarEnabled();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.product_material_detail_fragment;
    }

    @Override
    public void onLeftClick(View view) {
        super.onLeftClick(view);
        finish();
    }

    private void initBanner(Banner banner) {
        mProductBannerAdapter = new ProductMaterialBannerAdapter();
        // The lifecycle observer lets the banner follow this fragment's lifecycle.
        banner.addBannerLifecycleObserver(this).setAdapter(mProductBannerAdapter);
        mProductBannerAdapter.setOnItemClickListener(new ProductMaterialBannerAdapter.OnItemClickListener() {

            @Override
            public void onItemClick(View v, BannerData bannerData, int position) {

                // A tap on any page closes the viewer.
                finish();
            }

            @Override
            public void onShowModel(View v, BannerData bannerData) {

            }
        });

        banner.addOnPageChangeListener(new OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // Banner positions are zero-based, so position 0 of 5 shows "1/5".
                setTitle(String.format(format, position + 1, bannerDataList.size()));
                BannerData bannerPic = mProductBannerAdapter.getData(position);
                if (bannerPic.getProductTab() == ProductTab.VIDEO) {
                    // Rebinding a video page makes bineData set its video source and cover image
                    // again.
                    mProductBannerAdapter.notifyItemChanged(position);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }

    private void updateBanner(List<BannerData> data) {
        binding.banner.setDatas(data);
    }

    /**
     * Created in initBanner and read by the page-change listener to look up the selected page's
     * data.
     */
    private ProductMaterialBannerAdapter mProductBannerAdapter;
}
