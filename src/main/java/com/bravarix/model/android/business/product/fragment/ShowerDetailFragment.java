/*
 * Shows one post in detail: the author, the post time, the text, a banner of the post's model,
 * video and images, the linked product and a like toggle. initView creates the tab list and the
 * banner, and initData reads the Shower from the arguments, adds a tab for each kind of media
 * present, then builds the banner pages in the same order (model, video, images). Selecting a tab
 * scrolls the banner, and scrolling the banner selects a tab, both through mBannerData and
 * tabAdapter. A like or unlike goes to the server, and on success the fragment posts an EbLike or
 * EbUnLike event that its own subscriber methods use to refresh the icon and count. The EventBus
 * registration is made in getLayoutId and removed in onDestroy.
 */
package com.bravarix.model.android.business.product.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.android.filament.utils.Utils;
import com.hjq.http.EasyHttp;
import com.hjq.http.listener.HttpCallback;
import com.hjq.toast.ToastUtils;
import com.bravarix.model.android.R;
import com.bravarix.model.android.app.AppActivity;
import com.bravarix.model.android.app.TitleBarFragment;
import com.bravarix.model.android.business.EventMessageMoudle.EbLike;
import com.bravarix.model.android.business.EventMessageMoudle.EbUnLike;
import com.bravarix.model.android.business.account.fragment.LoginFragment;
import com.bravarix.model.android.business.main.activity.ArCoreActivity;
import com.bravarix.model.android.business.main.activity.ModelViewerActivity;
import com.bravarix.model.android.business.main.moudle.BannerData;
import com.bravarix.model.android.business.main.moudle.ShowContent;
import com.bravarix.model.android.business.main.moudle.Shower;
import com.bravarix.model.android.business.product.activity.ProductDetailActivity;
import com.bravarix.model.android.business.product.adapter.ProductTabAdapter;
import com.bravarix.model.android.business.product.moudle.ModelParameter;
import com.bravarix.model.android.business.product.moudle.ProductTab;
import com.bravarix.model.android.databinding.ShowerDetailFragmentBinding;
import com.bravarix.model.android.http.api.CancelLikeApi;
import com.bravarix.model.android.http.api.LikeApi;
import com.bravarix.model.android.http.model.HttpData;
import com.bravarix.model.android.ui.activity.FragmentContainerActivity;
import com.bravarix.model.android.utils.UserManager;
import com.xq.android.utils.GlideRoundTransform;
import com.xq.android.utils.TimeUtils;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnPageChangeListener;

import java.io.Serializable;
import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ShowerDetailFragment extends TitleBarFragment<AppActivity> {

    ShowerDetailFragmentBinding binding;
    private ShowerBannerAdapter mProductBannerAdapter;
    /**
     * The banner's current list, stored by updateBanner; tab selection and item clicks read it to
     * find page positions and to pass the full list on.
     */
    private ArrayList<BannerData> mBannerData;
    /**
     * Read from the arguments in initData; the like calls change its count and flag in place
     * before posting events.
     */
    private Shower shower;
    private ProductTabAdapter tabAdapter;
    /**
     * True only when a model or a video exists; images alone leave the tab bar hidden and turn off
     * page-to-tab syncing.
     */
    private boolean showTab = false;

    @Override
    protected int getLayoutId() {
        // The Filament utilities are set up before the view is inflated.
        Utils.INSTANCE.init();
        // EventBus throws if an object registers twice, so the check keeps a repeated call to
        // getLayoutId from failing.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        return R.layout.shower_detail_fragment;
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLike(EbLike message) {
        // Any EbLike event updates this view, wherever it was posted; the count comes from the
        // shared shower object, which likeAction has already changed.
        binding.showerLikeIv.setImageResource(R.drawable.ic_like_big_on);
        binding.showerLikeTv.setText(shower.getLikeNumFormat());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUnLike(EbUnLike message) {
        binding.showerLikeIv.setImageResource(R.drawable.ic_like_big_off);
        binding.showerLikeTv.setText(shower.getLikeNumFormat());
    }

    @Override
    protected void initView() {
        // Binds to the view the base class has already inflated instead of inflating a new one.
        binding = ShowerDetailFragmentBinding.bind(getView());
        setOnClickListener(binding.showerLikeIv, binding.showerProductContainer);
        tabAdapter = new ProductTabAdapter(getAttachActivity());

        binding.rvProductTab.setAdapter(tabAdapter);
        // Only the adapter and listeners are set here; the pages arrive later through data2Ui and
        // updateBanner.
        initBanner(binding.banner);
    }

    @Override
    protected void initData() {
        try {
            // The post arrives under "key_data". A missing or wrong value throws here, the tabs
            // are skipped, and data2Ui then returns early on the null shower.
            Serializable param = getSerializable("key_data");
            shower = (Shower) param;
            ShowContent content = shower.getMagic_buyer_show_content();
            initProductTab(content);
        } catch (Exception e) {
            e.printStackTrace();
        }
        data2Ui(shower);
    }

    @Override
    public boolean isStatusBarEnabled() {
        // Reverses the base class's status-bar setting for this screen.
        return !super.isStatusBarEnabled();
    }


    @Override
    public void onClick(View view) {
        super.onClick(view);
        if (view == binding.showerLikeIv) {
            like();
        } else if (view == binding.showerProductContainer) {
            try {
                Bundle bundle = new Bundle();
                // The product goes to the detail screen under "key_product"; failures are only
                // logged.
                bundle.putSerializable("key_product", shower.getProduct_info());
                ProductDetailActivity.launch(getAttachActivity(), bundle);
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
    }

    private void initProductTab(ShowContent product) {
        if (product == null) {
            return;
        }
        // Tabs are added in the same order as the pages built in data2Ui: model, video, then
        // images.
        if (product.getModel() != null && !TextUtils.isEmpty(product.getModel().getUrl())) {
            tabAdapter.addItem(ProductTab.MODEL);
            showTab = true;
        }
        if (product.getVideo() != null && !TextUtils.isEmpty(product.getVideo().getUrl())) {
            tabAdapter.addItem(ProductTab.VIDEO);
            showTab = true;
        }
        if (product.getImages() != null && product.getImages().size() > 0) {
            tabAdapter.addItem(ProductTab.IMAGE);
        }
        // Without a model or a video, the tab bar is hidden and no tab listener is installed.
        if (!showTab) {
            binding.rvProductTab.setVisibility(View.GONE);
            return;
        }
        tabAdapter.setOnTabListener(new ProductTabAdapter.OnTabListener() {
            @Override
            public boolean onTabSelected(RecyclerView recyclerView, int position) {
                try {
                    ProductTab tab = (ProductTab) tabAdapter.getItem(position);
                    if (tab == null) {
                        return false;
                    }
                    if (mBannerData == null || mBannerData.size() == 0) {
                        return false;
                    }
                    // Looks for the first page whose tab matches; with pages [model, video, image,
                    // image], choosing the image tab finds index 2.
                    for (int i = 0; i < mBannerData.size(); i++) {
                        if (tab == mBannerData.get(i).getProductTab()) {
                            // The +1 skips the extra page the looping banner puts before data
                            // index 0, so data index 2 becomes banner item 3.
                            binding.banner.setCurrentItem(i + 1);
                            return true;
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return false;
            }
        });
    }

    private void data2Ui(Shower data) {
        if (data == null) {
            return;
        }
        //名字
        binding.showerUserName.setText(data.getCreate_user());
        //头像
        Glide.with(binding.showerUserIcon)
            .load(data.getCreate_avatar())
            .circleCrop()
            .into(binding.showerUserIcon);
        //秀时间
        String format_time = TimeUtils.formatZoneTime(data.getCreated_at());
        binding.showerTime.setText(format_time);
        //内容
        if (data.getMagic_buyer_show_content() != null) {
            ShowContent content = data.getMagic_buyer_show_content();
            binding.showerContentTv.setText(content.getContent());

            // This local list shadows the field; updateBanner stores it there afterwards.
            ArrayList<BannerData> mBannerData = new ArrayList<>();
            if (data.getMagic_buyer_show_content().getModel() != null
                && !TextUtils.isEmpty(data.getMagic_buyer_show_content().getModel().getUrl())) {
                BannerData bannerData = new BannerData();
                bannerData.setPic_url(data.getMagic_buyer_show_content().getModel().getCover());
                bannerData.setProductTab(ProductTab.MODEL);
                bannerData.setData(data.getMagic_buyer_show_content().getModel().getUrl());
                mBannerData.add(bannerData);
            }

            if (data.getMagic_buyer_show_content().getVideo() != null
                && !TextUtils.isEmpty(data.getMagic_buyer_show_content().getVideo().getUrl())) {
                BannerData bannerData = new BannerData();
                bannerData.setPic_url(data.getMagic_buyer_show_content().getVideo().getCover());
                bannerData.setProductTab(ProductTab.VIDEO);
                bannerData.setData(data.getMagic_buyer_show_content().getVideo().getUrl());
                mBannerData.add(bannerData);
            }

            if (data.getMagic_buyer_show_content() != null
                && data.getMagic_buyer_show_content().getImages() != null) {
                // Image pages carry only their picture URL, with no data value.
                for (String url : data.getMagic_buyer_show_content().getImages()) {
                    BannerData bannerData = new BannerData();
                    bannerData.setPic_url(url);
                    bannerData.setProductTab(ProductTab.IMAGE);
                    mBannerData.add(bannerData);
                }
            }
            updateBanner(mBannerData);
        }
        //商品名字
        if (data.getProduct_info() != null) {
            Glide.with(binding.showerProductFaceIv)
                .load(data.getProduct_info().getProduct_front_pic())
                .apply(RequestOptions.bitmapTransform(new GlideRoundTransform(8)))
                .into(binding.showerProductFaceIv);
            binding.showerProductName.setText(data.getProduct_info().getProduct_name());
        }
        //lik
        binding.showerLikeTv.setText(data.getLikeNumFormat());

        if (data.isLike()) {
            binding.showerLikeIv.setImageResource(R.drawable.ic_like_big_on);
        } else {
            binding.showerLikeIv.setImageResource(R.drawable.ic_like_big_off);
        }
    }

    @Override
    public void onLeftClick(View v) {
        super.onLeftClick(v);
        finish();
    }

    private void initBanner(Banner mBanner) {
        mBanner.setIndicator(binding.textIndicator, false);
        //初始化集成 adapter
        mProductBannerAdapter = new ShowerBannerAdapter();
        // Tying the banner to this fragment's lifecycle lets it react to the fragment's start,
        // stop and destroy.
        mBanner.addBannerLifecycleObserver(this).setAdapter(mProductBannerAdapter);
        mProductBannerAdapter.setOnItemClickListener(new ShowerBannerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, BannerData data, int position) {

                // Opens the material detail screen with the whole list and the tapped position
                // plus one, so tapping the first page sends 1.
                if (mBannerData == null || mBannerData.size() == 0) {
                    return;
                }

                Bundle bundle = new Bundle();
                bundle.putSerializable("key_data", mBannerData);
                bundle.putSerializable("key_position", position + 1);
                FragmentContainerActivity.launch(getAttachActivity(),
                    ProductMaterialDetailFragment.class, bundle);
            }

            @Override
            public void onShowModel(View view, BannerData data) {
                // The model parameter is optional and stays null when the post has no content; the
                // model URL comes from the page's data.
                ModelParameter parameter = null;
                if (shower != null && shower.getMagic_buyer_show_content() != null) {
                    parameter = shower.getMagic_buyer_show_content().getParameter();
                }
                ModelViewerActivity.launch(getAttachActivity(), data.getData(), parameter);
            }

            @Override
            public void onShowAr(View view, BannerData data) {

                // Same lookup as onShowModel, but the model is opened in the AR screen.
                ModelParameter parameter = null;
                if (shower != null && shower.getMagic_buyer_show_content() != null) {
                    parameter = shower.getMagic_buyer_show_content().getParameter();
                }
                ArCoreActivity.launch(getAttachActivity(), data.getData(), parameter);
            }
        });
        mBanner.addOnPageChangeListener(new OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset,
                int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // Page changes only move the tab selection when the tab bar is shown.
                if (!showTab) {
                    return;
                }
                try {
                    // Each page's tab is mapped to the matching tab selection; failures are only
                    // logged.
                    BannerData bannerData = mProductBannerAdapter.getData(position);
                    if (ProductTab.MODEL == bannerData.getProductTab()) {
                        tabAdapter.setSelection(ProductTab.MODEL);
                    } else if (ProductTab.VIDEO == bannerData.getProductTab()) {
                        tabAdapter.setSelection(ProductTab.VIDEO);
                    } else if (ProductTab.IMAGE == bannerData.getProductTab()) {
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

    private void updateBanner(ArrayList<BannerData> types) {
        // Keeps the list the banner shows so tab lookups and item clicks use the same order as the
        // pages.
        mBannerData = types;
        binding.banner.setDatas(types);
    }

    private void like() {
        // Users who are not logged in are sent to the login screen and no request is made.
        if (!UserManager.getInstance().isLogin()) {
            FragmentContainerActivity.launch(getContext(), LoginFragment.class);
            return;
        }
        if (shower == null) {
            return;
        }
        // The current state decides the direction: a liked post is unliked, and any other post is
        // liked.
        if (shower.isLike()) {
            unLikeAction(shower.getId());
        } else {
            likeAction(shower.getId());
        }
    }

    private void likeAction(long id) {
        EasyHttp.get(this).api(new LikeApi(id)).request(new HttpCallback<HttpData<Void>>(this) {
            @Override
            public void onSucceed(HttpData<Void> data) {
                super.onSucceed(data);
                try {
                    // The count and flag change only when the server reports success, before the
                    // event is posted, so the onLike handler reads the new count.
                    if (data.isSucceed()) {
                        shower.setLike_num(shower.getLike_num() + 1L);
                        shower.setIs_like(1);
                        EventBus.getDefault()
                            .post(new EbLike(shower, ShowerDetailFragment.class.getName()));
                        ToastUtils.show(data.getMessage());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    private void unLikeAction(long id) {
        EasyHttp.get(this).api(new CancelLikeApi(id)).request(new HttpCallback<HttpData<Void>>(this) {
            @Override
            public void onSucceed(HttpData<Void> data) {
                super.onSucceed(data);

                try {
                    if (data.isSucceed()) {
                        // Mirrors likeAction with the count lowered by one and the flag cleared;
                        // no toast is shown here.
                        shower.setLike_num(shower.getLike_num() - 1L);
                        shower.setIs_like(0);
                        EventBus.getDefault()
                            .post(new EbUnLike(shower, ShowerDetailFragment.class.getName()));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The registration check matches the guarded register call, since unregistering an object
        // that is not registered is not allowed.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }
}
