/*
 * Builds the home screen: a collapsing header with a clickable banner carousel, two menu entries,
 * and a pager that holds one recommended-list page. initView binds the views, sets up the banner
 * and pager, and registers for scrim changes; initData then requests banner data, and a successful
 * reply fills the carousel. When the scrim appears or disappears, the status bar font, toolbar
 * visibility and the host activity's tab icon change together. A banner tap is routed by its link
 * either to the browser, the product list, or a product-detail request that opens the detail
 * screen on success.
 */
package com.bravarix.model.android.ui.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import com.gyf.immersionbar.ImmersionBar;
import com.hjq.base.FragmentPagerAdapter;
import com.hjq.http.EasyHttp;
import com.hjq.http.listener.HttpCallback;
import com.bravarix.model.android.R;
import com.bravarix.model.android.app.AppFragment;
import com.bravarix.model.android.app.TitleBarFragment;
import com.bravarix.model.android.business.account.fragment.LoginFragment;
import com.bravarix.model.android.business.main.adapter.HomeBannerAdapter;
import com.bravarix.model.android.business.main.moudle.BannerData;
import com.bravarix.model.android.business.product.activity.ProductDetailActivity;
import com.bravarix.model.android.business.product.fragment.HomeProductFragment;
import com.bravarix.model.android.business.product.fragment.HomeRecommendListFragment;
import com.bravarix.model.android.business.product.fragment.ModelListContainerFragment;
import com.bravarix.model.android.business.product.fragment.ProductListFragment;
import com.bravarix.model.android.business.product.moudle.AppLink;
import com.bravarix.model.android.business.product.moudle.ProductDetail;
import com.bravarix.model.android.databinding.HomeFragmentBinding;
import com.bravarix.model.android.http.api.BannerApi;
import com.bravarix.model.android.http.api.GetProductDetailApi;
import com.bravarix.model.android.http.model.HttpData;
import com.bravarix.model.android.ui.activity.BrowserActivity;
import com.bravarix.model.android.ui.activity.FragmentContainerActivity;
import com.bravarix.model.android.ui.activity.HomeActivity;
import com.bravarix.model.android.utils.UserManager;
import com.bravarix.model.android.widget.XCollapsingToolbarLayout;
import com.youth.banner.Banner;
import com.youth.banner.indicator.RoundLinesIndicator;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import okhttp3.Call;

/**
 *    desc   : 首页
 */
public final class HomeFragment extends TitleBarFragment<HomeActivity>
        implements XCollapsingToolbarLayout.OnScrimsListener  {

    /**
     * View binding created in initView; scrollToStart uses it, so that method must run only after
     * the view exists.
     */
    private HomeFragmentBinding binding;

    private XCollapsingToolbarLayout mCollapsingToolbarLayout;
    private AppCompatImageView mTitleView;
    private Toolbar mToolbar;
    private ViewPager mViewPager;
    private Banner mBanner;
    private RelativeLayout mMenuMyModel;
    private RelativeLayout mMenuTakePhoto;
    private FragmentPagerAdapter<AppFragment<?>> mPagerAdapter;
    private HomeBannerAdapter mHomeBannerAdapter;
    /**
     * Kept as a field so scrollToStart can forward the scroll-to-top request to the pager's only
     * page.
     */
    HomeRecommendListFragment mRecommendModelFragment;

    public static HomeFragment newInstance() {
        return new HomeFragment();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.home_fragment;
    }

    @Override
    protected void initView() {
        // getView() is only non-null here because the base fragment has already inflated
        // getLayoutId().
        binding = HomeFragmentBinding.bind(getView());
        mCollapsingToolbarLayout = binding.ctlHomeBar;
        mToolbar = binding.tbHomeTitle;
        mTitleView = binding.tvHomeTitle;
        mViewPager = binding.vpHomeFragmentPager;
        mBanner = binding.banner;
        mMenuMyModel = binding.homeMenuMyModel;
        mMenuTakePhoto = binding.homeMenuTakePhoto;

        initBanner(mBanner);

        mPagerAdapter = new FragmentPagerAdapter<>(this);
        mRecommendModelFragment = HomeRecommendListFragment.newInstance();
        // The pager holds this single page, so mRecommendModelFragment is the only fragment
        // scrollToStart has to reach.
        mPagerAdapter.addFragment(mRecommendModelFragment, "买家秀");
        mViewPager.setAdapter(mPagerAdapter);
        // Pads the toolbar by the status bar height so the title does not sit under the system
        // bar.
        ImmersionBar.setTitleBar(getAttachActivity(), mToolbar);

        mCollapsingToolbarLayout.setOnScrimsListener(this);
        setOnClickListener(mMenuTakePhoto, mMenuMyModel);
    }

    @Override
    protected void initData() {
        getBanner();
    }

    @Override
    public boolean isStatusBarEnabled() {
        // 不使用父类方式
        return !super.isStatusBarEnabled();
    }

    @Override
    public boolean isStatusBarDarkFont() {
        // Dark status bar icons are used only while the scrim is shown, meaning the header is
        // collapsed over a light background.
        return mCollapsingToolbarLayout.isScrimsShown();
    }

    @Override
    public void onScrimsStateChange(XCollapsingToolbarLayout layout, boolean shown) {
        // 重新初始化状态栏
        getStatusBarConfig().statusBarDarkFont(shown).init();
        // 设置标题栏可见性
        mToolbar.setVisibility(shown ? View.VISIBLE : View.INVISIBLE);
        // The host's tab icon is switched to match the header state, so the home tab looks
        // different while the header is collapsed.
        if (shown) {
            getAttachActivity().updateTabDrawable(R.drawable.home_home_top_selector);
        } else {
            getAttachActivity().updateTabDrawable(R.drawable.home_home_selector);
        }
    }

    @Override
    public void onStart(@NonNull Call call) {
        super.onStart(call);
        try{
            mBanner.start();
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        try{
            mBanner.stop();
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // 销毁 banner
        mBanner.destroy();
    }

    @Override
    public void onClick(View view) {
        if (view == mMenuMyModel) {
            // "My models" needs a logged-in user; otherwise the login screen opens in the same
            // container activity.
            if (UserManager.getInstance().isLogin()) {
                FragmentContainerActivity.launch(view.getContext(), "我的模型",
                        ModelListContainerFragment.class);
            } else {
                FragmentContainerActivity.launch(view.getContext(), LoginFragment.class);
            }
        } else if (view == mMenuTakePhoto) {
            HomeActivity.start(getActivity(), HomeProductFragment.class);
        }
    }

    private void initBanner(Banner banner) {
        mHomeBannerAdapter = new HomeBannerAdapter();
        // 设置网络轮播图
        banner.addBannerLifecycleObserver(this)//添加生命周期观察者
                .setAdapter(mHomeBannerAdapter)
                .setIndicator(new RoundLinesIndicator(getContext()));
        mHomeBannerAdapter.setOnItemClickListener(new HomeBannerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, BannerData data, int position) {
                try{
                    // Only items whose status equals 1 respond to taps; all others are ignored.
                    if (data.getStatus() != 1) return;
                    String app_link = data.getApp_link();
                    // The lower-case check sends both "http" and "https" links, in any letter
                    // case, to the in-app browser.
                    if (app_link.toLowerCase(Locale.ROOT).startsWith("http")) {
                       BrowserActivity.start(getActivity(), app_link);
                    } else if (app_link.startsWith("local:product/list")) {
                        // 跳转产品列表
                        HomeActivity.start(getActivity(), ProductListFragment.class);
                    }else if (app_link.startsWith("local:product/detail?id=")) {
                        // 跳转产品详情
                        try {
                            // For "local:product/detail?id=42", the id query parameter is "42" and
                            // the request is made for product 42; a missing or non-numeric id
                            // throws and is silently dropped here.
                            AppLink link = AppLink.parse(app_link);
                            String id = link.queryParameter("id");
                            getProductDetail(Long.parseLong(id));
                        } catch (Exception e) {}
                    }
                }catch (Exception e){
                    // A banner item with no link makes the startsWith calls throw, and the
                    // exception ends up here and is printed.
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * 更新banner数据
     */
    private void updateBanner(List<BannerData> list) {
        // Replaces the whole carousel content with the server list.
        mBanner.setDatas(list);
    }

    /**
     * 模拟banner数据
     */
    private List<BannerData> mockBanner() {
        List<BannerData> bannerList = new ArrayList<>();
        BannerData bannerData = new BannerData();
        bannerData.setPic_url("https://static.app.example/uploads/2022-11-11/636ddf23798e5.jpg");
        bannerList.add(bannerData);
        bannerData = new BannerData();
        bannerData.setPic_url("https://gimg2.baidu.com/image_search/src=http%3A%2F%2Fimg.zcool.cn%2Fcommunity%2F016e765d2d85a2a80120b5aba98d2e.jpg%401280w_1l_2o_100sh.jpg&refer=http%3A%2F%2Fimg.zcool.cn&app=2002&size=f9999,10000&q=a80&n=0&g=0n&fmt=auto?sec=1671074837&t=b20a2835e5bf57df01dd1e9e0f4c4288");
        bannerList.add(bannerData);
        return bannerList;
    }

    /**
     * 请求banner
     */
    private void getBanner() {
        // Passing this fragment to EasyHttp and to the callback ties the request to the fragment,
        // so its callbacks reach this fragment.
        EasyHttp.get(this)
                .api(new BannerApi())
                .request(new HttpCallback<HttpData<List<BannerData>>>(this) {

                    @Override
                    public void onSucceed(HttpData<List<BannerData>> data) {
                        super.onSucceed(data);
                        try {
                            // The update is wrapped in a try block so a bad reply only prints a
                            // trace instead of crashing the screen.
                            updateBanner(data.getData());
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    private void getProductDetail(long productId) {
        EasyHttp.get(this)
                .api(new GetProductDetailApi(productId))
                .request(new HttpCallback<HttpData<ProductDetail>>(this) {
                    @Override
                    public void onSucceed(HttpData<ProductDetail> data) {
                        super.onSucceed(data);
                        try {
                            Bundle bundle = new Bundle();
                            // Only the product_info part of the reply is passed on, under
                            // "key_product", for ProductDetailActivity to read from the bundle.
                            bundle.putSerializable("key_product", data.getData().getProduct_info());
                            ProductDetailActivity.launch(getAttachActivity(), bundle);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    public void scrollToStart() {
        // Expanding the app bar and then scrolling the list shows the very top of the screen,
        // banner included.
        binding.appbarLayout.setExpanded(true);
        mRecommendModelFragment.scrollToStart();
    }
}
