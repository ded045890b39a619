/*
 * Shows one product's detail page from a Product passed in the arguments. The page has a square
 * banner (model, then video, then pictures), product-description images, service text and a
 * recommendation section. initView binds the views and wires scroll, click and banner listeners,
 * and initData then fills them, so initView must run first. Section titles in the collapsing
 * toolbar follow the scroll position and scroll to their section when tapped. A floating
 * customer-service view, shown under one shared EasyFloat tag, hides its label while the page
 * scrolls. Load-more is forwarded to a child RecommendListFragment, which reports back through
 * RefreshListener callbacks.
 */
package com.bravarix.model.android.business.product.fragment;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.hjq.http.EasyHttp;
import com.hjq.http.listener.HttpCallback;
import com.hjq.permissions.Permission;
import com.hjq.permissions.XXPermissions;
import com.lzf.easyfloat.EasyFloat;
import com.lzf.easyfloat.enums.SidePattern;
import com.bravarix.model.android.R;
import com.bravarix.model.android.app.AppActivity;
import com.bravarix.model.android.app.TitleBarFragment;
import com.bravarix.model.android.business.account.fragment.LoginFragment;
import com.bravarix.model.android.business.camera.fragment.CameraXFragmentImage;
import com.bravarix.model.android.business.camera.fragment.ModelCameraGuideFragment;
import com.bravarix.model.android.business.main.activity.ArCoreActivity;
import com.bravarix.model.android.business.main.activity.ModelViewerActivity;
import com.bravarix.model.android.business.main.moudle.BannerData;
import com.bravarix.model.android.business.main.moudle.Product;
import com.bravarix.model.android.business.main.moudle.ShowerList;
import com.bravarix.model.android.business.product.adapter.ProductTabAdapter;
import com.bravarix.model.android.business.product.moudle.ProductCategoryEnum;
import com.bravarix.model.android.business.product.moudle.ProductTab;
import com.bravarix.model.android.databinding.ProductDetailFragmentBinding;
import com.bravarix.model.android.databinding.ViewConnectionServicesBinding;
import com.bravarix.model.android.http.api.ShowerListApi;
import com.bravarix.model.android.http.model.HttpData;
import com.bravarix.model.android.other.PermissionCallback;
import com.bravarix.model.android.ui.activity.FragmentContainerActivity;
import com.bravarix.model.android.utils.UserManager;
import com.bravarix.model.android.widget.MyNestEdScrollView;
import com.bravarix.model.android.widget.XCollapsingToolbarLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.tencent.mm.opensdk.modelbiz.WXOpenCustomerServiceChat;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.xq.android.utils.DensityUtil;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnPageChangeListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 产品详情
 */
public class ProductDetailFragment extends TitleBarFragment<AppActivity>
        implements XCollapsingToolbarLayout.OnScrimsListener, MyNestEdScrollView.ScrollStateListener, OnRefreshLoadMoreListener, RecommendListFragment.RefreshListener {
    /**
     * Bound in initView from the fragment's existing view; every other method reads views through
     * it, so none of them may run before initView.
     */
    ProductDetailFragmentBinding binding;
    private final String TAG = "ProductDetailFragment";
    /**
     * Read from the "key_product" argument in initData; stays null when there are no arguments or
     * the cast fails, which data2Ui and getRecommendList check for.
     */
    private Product mProduct;
    private ProductBannerAdapter mProductBannerAdapter;
    /**
     * Same list instance the banner was given, so list index i here matches banner entry i when
     * tabs and item clicks map positions.
     */
    private ArrayList<BannerData> mBannerData;
    private ProductTabAdapter tabAdapter;
    /**
     * Set only when the product has a model or a video; a product with pictures alone still gets
     * an IMAGE tab but no tab listener, and page changes then leave the tab selection alone.
     */
    private boolean showTab = false;
    /**
     * Created once in addShowFragment, and only after the recommendation request returns a
     * non-empty list; until then load-more and refresh do nothing.
     */
    private RecommendListFragment mRecommendListFragment;
    private boolean installRequested;
    /**
     * Same view as binding.rlStatusRefresh; the null checks in the child callbacks guard calls
     * that arrive before initView has set it.
     */
    private SmartRefreshLayout mRefreshLayout;

    public static ProductDetailFragment newInstance() {
        return new ProductDetailFragment();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.product_detail_fragment;
    }

    @Override
    protected void initView() {
        // Binds to the view the fragment already has instead of inflating a new one, so getView
        // must be non-null at this point.
        binding = ProductDetailFragmentBinding.bind(getView());
        mRefreshLayout = binding.rlStatusRefresh;
        // Pull-to-refresh stays off; load-more is switched on later only if the recommendation
        // request finds entries.
        binding.rlStatusRefresh.setEnableRefresh(false);
        binding.rlStatusRefresh.setOnRefreshLoadMoreListener(this);
        // Taps on these views, and on makeMyModel below, reach this fragment's onClick.
        setOnClickListener(binding.tvServicesTitle, binding.tvProductTitle, binding.tvShowTitle,
                binding.vCustomerServicesContainer);
        // Drives onStartScroll and onStopScroll, which hide and show the text inside the floating
        // service view.
        binding.scrollView.setScrollStateListener(this);
        tabAdapter = new ProductTabAdapter(getAttachActivity());
        binding.rvProductTab.setAdapter(tabAdapter);
        initBanner(binding.banner);
        // The floating view was shown under this tag in showConnectionServicesDialog, so it is
        // dismissed before the page finishes.
        binding.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                EasyFloat.dismiss("ProductDetailFragment");
                finish();
            }
        });
        binding.ctlHomeBar.setOnScrimsListener(this);
        binding.scrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // percentY is only logged; for example, scrollY 500 with content 3000 px high in a
                // 1000 px viewport gives 500 / 2000 = 0.25.
                float percentY = scrollY / (float) (v.getChildAt(0).getMeasuredHeight() - v.getMeasuredHeight());
                Log.i("", "scrollY:" + scrollY + "percentY:" + percentY);
                // Sections are checked from the lowest up, so the deepest one reached wins. The
                // shower section needs its top to reach the scroll offset. Services and product
                // detail are picked a full screen height earlier, as soon as their top enters the
                // bottom of the screen. For example, with the services container at y = 2400 and a
                // 2000 px screen, services is selected from scrollY 400.
                if (scrollY >= binding.showerContainer.getY()) {
                    binding.tvProductTitle.setSelected(false);
                    binding.vProductTitleLine.setVisibility(View.INVISIBLE);
                    binding.tvServicesTitle.setSelected(false);
                    binding.vServicesTitleLine.setVisibility(View.INVISIBLE);

                    binding.tvShowTitle.setSelected(true);
                    binding.vShowTitleLine.setVisibility(View.VISIBLE);
                } else if (scrollY >= binding.vServicesContainer.getY() - DensityUtil.getScreenHeight(getContext())) {
                    binding.tvProductTitle.setSelected(false);
                    binding.vProductTitleLine.setVisibility(View.INVISIBLE);
                    binding.tvServicesTitle.setSelected(true);
                    binding.vServicesTitleLine.setVisibility(View.VISIBLE);
                    binding.tvShowTitle.setSelected(false);
                    binding.vShowTitleLine.setVisibility(View.INVISIBLE);
                } else if (scrollY >= binding.vProductDetailContainer.getY() - DensityUtil.getScreenHeight(getContext())) {
                    binding.tvProductTitle.setSelected(true);
                    binding.vProductTitleLine.setVisibility(View.VISIBLE);
                    binding.tvServicesTitle.setSelected(false);
                    binding.vServicesTitleLine.setVisibility(View.INVISIBLE);
                    binding.tvShowTitle.setSelected(false);
                    binding.vShowTitleLine.setVisibility(View.INVISIBLE);
                } else if (scrollY >= binding.tvProductName.getY()) {
                    binding.tvProductTitle.setSelected(true);
                    binding.tvServicesTitle.setSelected(false);
                    binding.tvShowTitle.setSelected(false);
                }
            }
        });
        // Start state: product title selected before any scroll event arrives.
        binding.tvProductTitle.setSelected(true);
        binding.tvServicesTitle.setSelected(false);
        binding.tvShowTitle.setSelected(false);
        setOnClickListener(binding.makeMyModel);
        // The floating service view is created on every initView call.
        showConnectionServicesDialog();
    }

    @Override
    public boolean isStatusBarEnabled() {
        // Inverts whatever the base class returns.
        return !super.isStatusBarEnabled();
    }

    @Override
    protected void initData() {
        // A failed cast or read is caught and printed, which leaves mProduct null. initProductTab
        // runs before data2Ui, so tabs exist before the banner is filled.
        if (getArguments() != null) {
            try {
                mProduct = (Product) getArguments().getSerializable("key_product");
                initProductTab(mProduct);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // Runs even without a product; the request then goes out with no product id.
        getRecommendList();
        data2Ui(mProduct);
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
        if (view == binding.makeMyModel) {
            if (!UserManager.getInstance().isLogin()) {
                FragmentContainerActivity.launch(view.getContext(), LoginFragment.class);
            } else {
                // A product whose type equals the IMAGE category id goes to image capture; every
                // other type goes to model capture.
                if (mProduct.getProduct_type() == ProductCategoryEnum.IMAGE.getId()) {
                    toCreateImage();
                } else {
                    toCreateModel();
                }
            }
        } else if (view == binding.tvProductTitle) {
            // Each title tap selects itself, shows its underline and scrolls so that section's top
            // sits at the scroll offset. The resulting scroll event can then reselect by the
            // thresholds in onScrollChange, for example when the shower section is also reached.
            binding.tvProductTitle.setSelected(true);
            binding.vProductTitleLine.setVisibility(View.VISIBLE);
            binding.tvServicesTitle.setSelected(false);
            binding.vServicesTitleLine.setVisibility(View.INVISIBLE);
            binding.tvShowTitle.setSelected(false);
            binding.vShowTitleLine.setVisibility(View.INVISIBLE);
            binding.scrollView.scrollTo((int) binding.vProductDetailContainer.getX(), (int) binding.vProductDetailContainer.getY());
        } else if (view == binding.tvServicesTitle) {
            binding.tvProductTitle.setSelected(false);
            binding.vProductTitleLine.setVisibility(View.INVISIBLE);
            binding.tvServicesTitle.setSelected(true);
            binding.vServicesTitleLine.setVisibility(View.VISIBLE);
            binding.tvShowTitle.setSelected(false);
            binding.vShowTitleLine.setVisibility(View.INVISIBLE);
            binding.scrollView.scrollTo((int) binding.vServicesContainer.getX(), (int) binding.vServicesContainer.getY());
        } else if (view == binding.tvShowTitle) {
            binding.tvProductTitle.setSelected(false);
            binding.vProductTitleLine.setVisibility(View.INVISIBLE);
            binding.tvServicesTitle.setSelected(false);
            binding.vServicesTitleLine.setVisibility(View.INVISIBLE);
            binding.tvShowTitle.setSelected(true);
            binding.vShowTitleLine.setVisibility(View.VISIBLE);
            binding.scrollView.scrollTo((int) binding.showerContainer.getX(), (int) binding.showerContainer.getY());
        } else if (view == binding.vCustomerServicesContainer) {
            openWeiXinCustomerService();
        }
    }

    @Override
    public void onBackPressed() {
        // Dismisses the float after the base handling, with the same tag used everywhere else.
        super.onBackPressed();
        EasyFloat.dismiss("ProductDetailFragment");
    }

    @Override
    public void onStartScroll(boolean b) {
        // Hides only the label inside the float and calls updateFloat so EasyFloat lays the view
        // out again.
        if (EasyFloat.getFloatView("ProductDetailFragment") != null) {
            try {
                TextView tvConnectionServices = EasyFloat.getFloatView("ProductDetailFragment").findViewById(R.id.tv_connection_services);
                tvConnectionServices.setVisibility(View.GONE);
                EasyFloat.updateFloat("ProductDetailFragment");
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onStopScroll() {
        // No existence check here: if the float is gone, the lookup throws and the catch prints
        // the exception.
        try {
            View tvConnectionServices = EasyFloat.getFloatView("ProductDetailFragment").findViewById(R.id.tv_connection_services);
            tvConnectionServices.setVisibility(View.VISIBLE);
            EasyFloat.updateFloat("ProductDetailFragment");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds the banner in a fixed order: model, then video, then each non-empty picture. For
     * example, a model plus pictures ["a", "", "b"] gives [MODEL, IMAGE a, IMAGE b]. Only the
     * model entry also carries the whole product via setDataObject.
     */
    private void data2Ui(Product product) {
        if (product == null) {
            return;
        }
        ArrayList<BannerData> datas = new ArrayList<>();
        if (product.getModel() != null && !TextUtils.isEmpty(product.getModel().getUrl())) {//模型
            BannerData bannerData = new BannerData();
            bannerData.setPic_url(product.getModel().getCover());
            bannerData.setProductTab(ProductTab.MODEL);
            bannerData.setData(product.getModel().getUrl());
            bannerData.setDataObject(product);
            datas.add(bannerData);
        }
        if (product.getVideo() != null && !TextUtils.isEmpty(product.getVideo().getUrl())) {//视频
            BannerData bannerData = new BannerData();
            bannerData.setPic_url(product.getVideo().getCover());
            bannerData.setProductTab(ProductTab.VIDEO);
            bannerData.setData(product.getVideo().getUrl());
            datas.add(bannerData);
        }

        // Empty picture strings are skipped here, but initProductTab adds the IMAGE tab when the
        // list merely has entries. A tab can then exist with no matching banner item, and
        // onTabSelected returns false for it.
        if (product.getProduct_pic() != null) {
            for (String pic : product.getProduct_pic()) {
                if (!TextUtils.isEmpty(pic)) {
                    BannerData bannerData = new BannerData(pic);
                    bannerData.setProductTab(ProductTab.IMAGE);
                    datas.add(bannerData);
                }
            }
        }
        updateBanner(datas);
        binding.tvProductName.setText(product.getProduct_name());
        // Label texts differ only by whether the product is of the image type.
        if (product.getProduct_type() == ProductCategoryEnum.IMAGE.getId()) {
            binding.tvCategoryDetail.setText("商品详情");
            binding.tagOne.setText("3分钟生成3D效果");
            binding.makeMyModel.setText("制作我的3D照片");
        } else {
            binding.tvCategoryDetail.setText("商品详情");
            binding.tagOne.setText("30分钟生成模型");
            binding.makeMyModel.setText("生成我的3D模型");
        }

        // Any exception in this block is swallowed silently and stops adding further description
        // images.
        try {
            List<String> pics = product.getProduct_desc_pic();
            if (pics != null) {
                // Clears earlier images so that a repeated call does not duplicate them.
                binding.vProductDetailContainer.removeAllViews();
                for (String image : pics) {
                    if (TextUtils.isEmpty(image)) {
                        continue;
                    }
                    Log.i("", "imagex:" + image);
                    // adjustViewBounds with match-parent width and wrap-content height lets the
                    // image keep its aspect ratio across the full width.
                    ImageView imageView = new ImageView(getContext());
                    imageView.setAdjustViewBounds(true);
                    LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                    // Each image takes its place in the product's order at once. It stays empty,
                    // with no height, until its load succeeds.
                    binding.vProductDetailContainer.addView(imageView, layoutParams);
                    // SIZE_ORIGINAL decodes at the source's pixel size rather than the view's, and
                    // PREFER_RGB_565 uses 2 bytes per pixel instead of 4 for ARGB_8888. For
                    // example, a 1080×4000 image takes about 8.6 MB instead of 17.3 MB.
                    Glide.with(imageView)
                            .load(image)
                            .override(Target.SIZE_ORIGINAL)
                            .addListener(new RequestListener<Drawable>() {
                                @Override
                                public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                                    // Returning false leaves failure handling to Glide; the view
                                    // keeps no drawable and no height.
                                    return false;
                                }

                                @Override
                                public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                                    // Returning false lets Glide place the drawable in the view.
                                    return false;
                                }
                            }).format(DecodeFormat.PREFER_RGB_565)
                            .into(imageView);
                }
            }
        } catch (Exception e) {

        }
        // Service description is set last, outside the try, so it still appears if the image block
        // fails.
        binding.tvServicesIntro.setText(product.getService_desc());
    }

    private void initBanner(Banner banner) {
        // The banner is made a square of the screen width; for example, a 1080 px wide screen
        // gives a 1080×1080 banner.
        int bannerSize = DensityUtil.getScreenWidth(binding.banner.getContext());
        ViewGroup.LayoutParams layoutParams = binding.banner.getLayoutParams();
        layoutParams.height = bannerSize;
        layoutParams.width = bannerSize;
        binding.banner.setLayoutParams(layoutParams);
        banner.setIndicator(binding.textIndicator, false);
        mProductBannerAdapter = new ProductBannerAdapter();
        // The fragment is registered as the banner's lifecycle owner before the adapter is
        // attached.
        banner.addBannerLifecycleObserver(this).setAdapter(mProductBannerAdapter);
        mProductBannerAdapter.setOnItemClickListener(new ProductBannerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, BannerData data, int position) {
                // Opens the material detail with the whole list and position + 1, the same
                // one-step offset that onTabSelected uses with setCurrentItem.
                if (mBannerData == null || mBannerData.size() == 0) {
                    return;
                }
                Bundle bundle = new Bundle();
                bundle.putSerializable("key_data", mBannerData);
                bundle.putInt("key_position", position + 1);
                FragmentContainerActivity.launch(getAttachActivity(), ProductMaterialDetailFragment.class, bundle);
            }

            @Override
            public void onShowModel(View view, BannerData data) {
                // For MODEL entries getData holds the model URL; it is passed along with the
                // product's parameter.
                ModelViewerActivity.launch(getAttachActivity(), data.getData(), mProduct.getParameter());
            }

            @Override
            public void onShowAr(View view, BannerData data) {
                ArCoreActivity.launch(getAttachActivity(), data.getData(), mProduct.getParameter());
            }
        });
        banner.addOnPageChangeListener(new OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Without a model or video tab, page changes never touch the tab selection.
                if (!showTab) {
                    return;
                }
                try {
                    //更新底部选中tab
                    BannerData data = (BannerData) mProductBannerAdapter.getData(position);
                    if (ProductTab.MODEL == data.getProductTab()) {
                        tabAdapter.setSelection(ProductTab.MODEL);
                    } else if (ProductTab.VIDEO == data.getProductTab()) {
                        tabAdapter.setSelection(ProductTab.VIDEO);
                    } else if (ProductTab.IMAGE == data.getProductTab()) {
                        tabAdapter.setSelection(ProductTab.IMAGE);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    private void updateBanner(ArrayList<BannerData> datas) {
        // Keeps the same reference the banner receives, so index lookups in both listeners stay
        // aligned.
        this.mBannerData = datas;
        binding.banner.setDatas(datas);
    }

    @Override
    public void onScrimsStateChange(XCollapsingToolbarLayout layout, boolean shown) {
        // When the scrim shows, the status bar gets dark text, the title row appears and the bar
        // turns white; otherwise the row is hidden and the bar is transparent.
        getStatusBarConfig().statusBarDarkFont(shown).init();
        binding.vTitleTvContainer.setVisibility(shown ? View.VISIBLE : View.INVISIBLE);
        if (shown) {
            binding.tbHomeTitle.setBackgroundColor(getColor(R.color.white));
        } else {
            binding.tbHomeTitle.setBackgroundColor(getColor(R.color.transparent));
        }
    }

    private void openWeiXinCustomerService() {
        // Creates and registers the WeChat API with the app ID on every call.
        final IWXAPI api = WXAPIFactory.createWXAPI(getAttachActivity(), "YOUR_WX_APP_ID");
        api.registerApp("YOUR_WX_APP_ID");
        // The request is sent only when the installed WeChat reports a support API level at or
        // above this fixed minimum; below it the tap does nothing and no message is shown.
        if (api.getWXAppSupportAPI() >= 671090490) {
            WXOpenCustomerServiceChat.Req req = new WXOpenCustomerServiceChat.Req();
            // corpId and url together pick the enterprise customer-service chat to open.
            req.corpId = "YOUR_WX_CORP_ID";//企业微信ID
            req.url = "https://work.weixin.qq.com/kfid/YOUR_KF_ID";//客户链接
            api.sendReq(req);
        }
    }

    private void initProductTab(Product product) {
        if (product == null) {
            return;
        }
        // Tabs are added in the same order as the banner entries in data2Ui: model, video, image.
        if (product.getModel() != null && !TextUtils.isEmpty(product.getModel().getUrl())) {
            tabAdapter.addItem(ProductTab.MODEL);
            showTab = true;
        }
        if (product.getVideo() != null && !TextUtils.isEmpty(product.getVideo().getUrl())) {
            tabAdapter.addItem(ProductTab.VIDEO);
            showTab = true;
        }
        if (product.getProduct_pic() != null && product.getProduct_pic().size() > 0) {
            tabAdapter.addItem(ProductTab.IMAGE);
        }
        if (!showTab) {
            return;
        }
        // Tab taps move the banner to the first entry of the same kind. For example, with a banner
        // of [MODEL, VIDEO, IMAGE, IMAGE], tapping IMAGE finds i = 2 and calls setCurrentItem(3).
        // The resulting onPageSelected then sets the tab selection to match.
        tabAdapter.setOnTabListener(new ProductTabAdapter.OnTabListener() {
            @Override
            public boolean onTabSelected(RecyclerView recyclerView, int position) {
                try {
                    ProductTab productTab = (ProductTab) tabAdapter.getItem(position);
                    if (productTab == null) {
                        return false;
                    }
                    if (mBannerData == null) {
                        return false;
                    }
                    if (mBannerData.size() == 0) {
                        return false;
                    }
                    for (int i = 0; i < mBannerData.size(); i++) {
                        if (productTab == mBannerData.get(i).getProductTab()) {
                            binding.banner.setCurrentItem(i + 1);
                            return true;
                        }
                    }
                    // No banner entry of that kind was found, for example an IMAGE tab whose
                    // pictures were all empty.
                    return false;
                } catch (Exception e) {
                    e.printStackTrace();
                    return false;
                }
            }
        });
    }

    /**
     * 获取拍摄任务
     */
    private void getBuildingTask() {
        Bundle bundle = new Bundle();
        // Hands the product to the capture guide screen.
        bundle.putSerializable("key_product", mProduct);
        FragmentContainerActivity.launch(getAttachActivity(), ModelCameraGuideFragment.class, bundle);
    }

    /**
     * 拍摄模型
     */
    private void toCreateModel() {
// 判断是否有存储和摄像头权限
        if (XXPermissions.isGranted(getContext(),
                Permission.READ_EXTERNAL_STORAGE,
                Permission.WRITE_EXTERNAL_STORAGE,
                Permission.CAMERA)) {
            // All three permissions must already be granted to skip the request.
            getBuildingTask();
        } else {
            // Requests all three together; the build task starts only when every one is granted,
            // and a partial grant does nothing.
            XXPermissions.with(this)
                    .permission(Permission.READ_EXTERNAL_STORAGE)
                    .permission(Permission.WRITE_EXTERNAL_STORAGE)
                    .permission(Permission.CAMERA)
                    .request(new PermissionCallback() {
                        @Override
                        public void onGranted(List<String> permissions, boolean all) {
                            if (all) {
                                getBuildingTask();
                            }
                        }
                    });
        }
    }

    /**
     * 图片
     */
    private void toCreateImage() {
        if (XXPermissions.isGranted(getContext(),
                Permission.READ_EXTERNAL_STORAGE,
                Permission.WRITE_EXTERNAL_STORAGE,
                Permission.CAMERA)) {
            // Same permission rule as toCreateModel, but opens image capture with the product.
            Bundle bundle = new Bundle();
            bundle.putSerializable("key_product", mProduct);
            FragmentContainerActivity.launch(getAttachActivity(), CameraXFragmentImage.class, bundle);
        } else {
            XXPermissions.with(this)
                    .permission(Permission.READ_EXTERNAL_STORAGE)
                    .permission(Permission.WRITE_EXTERNAL_STORAGE)
                    .permission(Permission.CAMERA)
                    .request(new PermissionCallback() {
                        @Override
                        public void onGranted(List<String> permissions, boolean all) {
                            if (all) {
                                Bundle bundle = new Bundle();
                                bundle.putSerializable("key_product", mProduct);
                                FragmentContainerActivity.launch(getAttachActivity(), CameraXFragmentImage.class, bundle);
                            }
                        }
                    });
        }
    }

    private void addShowFragment() {
        // The child is created once with the product and this fragment as its refresh listener, so
        // later calls reuse the same instance.
        if (mRecommendListFragment == null) {
            mRecommendListFragment = RecommendListFragment.newInstance(mProduct);
            mRecommendListFragment.setOnRefreshListener(this);
        }
        // commitNowAllowingStateLoss applies the replace at once and does not throw if the state
        // was already saved, for example when the response arrives after the page has stopped.
        getChildFragmentManager().beginTransaction().replace(binding.showerContent.getId(), mRecommendListFragment).commitNowAllowingStateLoss();
    }

    private void getRecommendList() {
        // Requests page 1 with 10 entries only to decide whether the section shows; the returned
        // list itself is not passed on.
        ShowerListApi showerListApi = new ShowerListApi(1, 10);
        if (mProduct != null) {
            showerListApi.setProduct_id(mProduct.getId());
        }
        EasyHttp.get(this).api(showerListApi).request(new HttpCallback<HttpData<ShowerList>>(this) {
            @Override
            public void onSucceed(HttpData<ShowerList> result) {
                super.onSucceed(result);
                // Any null or empty level in the response counts as "no recommendations".
                if (result.isSucceed() && result.getData() != null && result.getData().getData_list() != null && result.getData().getData_list().size() > 0) {
                    binding.rlStatusRefresh.setEnableLoadMore(true);
                    addShowFragment();
                    binding.vShowTitleContainer.setVisibility(View.VISIBLE);
                    binding.showerContainer.setVisibility(View.VISIBLE);
                } else {
                    binding.rlStatusRefresh.setEnableLoadMore(false);
                    // INVISIBLE keeps the container's space in the layout, while the title row is
                    // GONE and takes none.
                    binding.showerContainer.setVisibility(View.INVISIBLE);
                    binding.vShowTitleContainer.setVisibility(View.GONE);
                }
            }
        });
    }

    /**
     * 显示客服查看
     */
    private void showConnectionServicesDialog() {
        // Tapping anywhere on the floating view opens the same customer-service chat as the
        // in-page container.
        ViewConnectionServicesBinding connectionServicesBinding = ViewConnectionServicesBinding.inflate(getLayoutInflater());
        connectionServicesBinding.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openWeiXinCustomerService();
            }
        });
        // The tag must match the dismiss, getFloatView and updateFloat calls. The view sits at the
        // bottom-right, raised by 300 dp, and cannot be dragged.
        EasyFloat.with(getAttachActivity()).setTag("ProductDetailFragment")
                .setLayout(connectionServicesBinding.getRoot())
                .setGravity(Gravity.BOTTOM | Gravity.RIGHT, 0, -DensityUtil.dp2px(getContext(), 300.0F))
                .setSidePattern(SidePattern.RESULT_SIDE)
                .setDragEnable(false)
                .show();
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // Forwards load-more to the child, which ends it through onLoadMoreFinish or
        // onLoadMoreFinishNoData.
        if (mRecommendListFragment != null) {
            mRecommendListFragment.loadMore();
        }
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        if (mRecommendListFragment != null) {
            // Resetting the no-more-data flag lets load-more fire again after a refresh.
            mRecommendListFragment.refresh();
            try {
                mRefreshLayout.resetNoMoreData();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onRefreshFinish() {
        // Called by the child when its refresh ends; the null check covers calls made before
        // initView.
        if (mRefreshLayout != null) {
            mRefreshLayout.finishRefresh();
        }
    }

    @Override
    public void onLoadMoreFinish() {
        if (mRefreshLayout != null) {
            mRefreshLayout.finishLoadMore();
        }
    }

    @Override
    public void onLoadMoreFinishNoData() {
        // Marks the list as exhausted so the footer stops asking for more until resetNoMoreData.
        if (mRefreshLayout != null) {
            mRefreshLayout.finishLoadMoreWithNoMoreData();
        }
    }

    @Override
    public void resetNoMoreData() {
        // Called by the child to allow load-more again, for example after it reloads its first
        // page.
        if (mRefreshLayout != null) {
            mRefreshLayout.resetNoMoreData();
        }
    }
}
