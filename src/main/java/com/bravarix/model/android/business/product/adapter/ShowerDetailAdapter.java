/*
 * Binds each Shower into a feed row showing the author, publish date, text, a square banner, a tab
 * strip, a product card and a like toggle. In onBindView, the banner list (mBannerData) is rebuilt
 * from the show content by updateBanner, and the tab list and showTab flag by updateProductTab.
 * Banner page changes move the tab selection, and tab taps move the banner, both through that
 * per-holder state. Likes go through EasyHttp, patch the Shower in place and post an EventBus
 * event carrying selfTag. updateShower applies such changes from outside.
 */
package com.bravarix.model.android.business.product.adapter;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.hjq.base.BaseAdapter;
import com.hjq.http.EasyHttp;
import com.hjq.http.listener.HttpCallback;
import com.hjq.toast.ToastUtils;
import com.bravarix.model.android.R;
import com.bravarix.model.android.app.AppActivity;
import com.bravarix.model.android.app.AppAdapter;
import com.bravarix.model.android.business.EventMessageMoudle.EbLike;
import com.bravarix.model.android.business.EventMessageMoudle.EbUnLike;
import com.bravarix.model.android.business.account.fragment.LoginFragment;
import com.bravarix.model.android.business.main.activity.ArCoreActivity;
import com.bravarix.model.android.business.main.activity.ModelViewerActivity;
import com.bravarix.model.android.business.main.moudle.BannerData;
import com.bravarix.model.android.business.main.moudle.ShowContent;
import com.bravarix.model.android.business.main.moudle.Shower;
import com.bravarix.model.android.business.product.activity.ProductDetailActivity;
import com.bravarix.model.android.business.product.fragment.ProductMaterialDetailFragment;
import com.bravarix.model.android.business.product.fragment.ShowerBannerAdapter;
import com.bravarix.model.android.business.product.moudle.ModelParameter;
import com.bravarix.model.android.business.product.moudle.ProductTab;
import com.bravarix.model.android.databinding.ShowerDetailListItemBinding;
import com.bravarix.model.android.http.api.CancelLikeApi;
import com.bravarix.model.android.http.api.LikeApi;
import com.bravarix.model.android.http.model.HttpData;
import com.bravarix.model.android.ui.activity.FragmentContainerActivity;
import com.bravarix.model.android.utils.UserManager;
import com.xq.android.utils.DensityUtil;
import com.xq.android.utils.GlideRoundTransform;
import com.youth.banner.listener.OnPageChangeListener;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

public class ShowerDetailAdapter extends AppAdapter<Shower> {
    /**
     * Tag copied into every EbLike and EbUnLike event this adapter posts; it stays "0" unless
     * setSelfTag is called.
     */
    private String selfTag = "0";

    public ShowerDetailAdapter(Context context) {
        super(context);
    }

    @Override
    public BaseAdapter<?>.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToParent is false because the RecyclerView adds the row itself.
        ShowerDetailListItemBinding binding = ShowerDetailListItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new ViewHolder(binding);
    }

    public String getSelfTag() {
        return selfTag;
    }

    public void setSelfTag(String selfTag) {
        this.selfTag = selfTag;
    }


    /**
     * Copies only the like count and like flag from the given Shower onto the first stored item
     * with the same id, then refreshes that single row. A null argument or null data list is
     * ignored.
     */
    public void updateShower(Shower shower) {
        if (shower == null) return ;
        if (getData() == null) return ;
        // i counts list entries, so it is used as the adapter position and assumes every item in
        // getData maps one-to-one onto a row.
        int i = 0;
        for (Shower s : getData()) {
            if (s != null && s.getId() == shower.getId()) {
                s.setLike_num(shower.getLike_num());
                s.setIs_like(shower.getIs_like());
                // Only one row is refreshed. If no id matches, nothing is notified.
                notifyItemRangeChanged(i, 1);
                return;
            }
            i++;
        }
    }

    @Override
    public void onViewAttachedToWindow(BaseAdapter<?>.ViewHolder holder) {
        super.onViewAttachedToWindow(holder);
        Log.i("", "1111onViewAttachedToWindow");
        // The base holder type is generic, so only this adapter's own holder type is touched.
        if (holder instanceof ViewHolder) {
            ViewHolder viewHolder = (ViewHolder) holder;
            if (viewHolder.binding != null) {
                // force the content text to re-measure once attached
                viewHolder.binding.showerContentTv.requestLayout();
                viewHolder.binding.showerContentTv.invalidate();
            }
        }
    }

    @SuppressWarnings("CheckResult")
    private final class ViewHolder extends BaseAdapter<?>.ViewHolder {
        /**
         * Banner entries currently shown, in model, video, images order; the banner-click and tab
         * listeners read it at event time, not at bind time.
         */
        private ArrayList<BannerData> mBannerData;
        ShowerDetailListItemBinding binding;
        private ShowerBannerAdapter mProductBannerAdapter;
        /**
         * True only when the row has a model or a video; gates both the tab container's visibility
         * and the page-to-tab sync.
         */
        private boolean showTab = false;
        private ProductTabAdapter tabAdapter;
        public ViewHolder(ShowerDetailListItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            // The banner is forced square at full screen width, so the width and height set in the
            // layout file are overridden.
            int screenWidth = DensityUtil.getScreenWidth(binding.banner.getContext());
            ViewGroup.LayoutParams layoutParams = binding.banner.getLayoutParams();
            layoutParams.height = screenWidth;// 最后在代码中重设轮播高度为屏幕宽度
            layoutParams.width = screenWidth;
            binding.banner.setLayoutParams(layoutParams);
            binding.banner.setIndicator(binding.textIndicator, false);
            mProductBannerAdapter = new ShowerBannerAdapter();
            // getContext() must be an AppActivity, or this cast throws while the holder is being
            // created; the banner is bound to that activity's lifecycle.
            binding.banner.addBannerLifecycleObserver((AppActivity) getContext()).setAdapter(mProductBannerAdapter);
            tabAdapter = new ProductTabAdapter(ShowerDetailAdapter.this.getContext());
            binding.rvProductTab.setAdapter(tabAdapter);
            binding.banner.addOnPageChangeListener(new OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                }

                @Override
                public void onPageSelected(int position) {
                    // Rows whose tab strip is hidden skip the sync, including rows that have
                    // images only.
                    if (!showTab) return;
                    // A missing entry or a non-BannerData item at this position is caught and
                    // logged, so a bad page never crashes the scroll.
                    try {
                        BannerData data = ((BannerData) mProductBannerAdapter.getData(position));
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

        @Override
        public void onBindView(int position) {
            // Every listener below is reassigned on each bind and captures this bind's shower, so
            // a recycled holder acts on its current item.
            Shower shower = getItem(position);
            if (shower == null) return ;
            binding.showerUserName.setText(shower.getCreate_user());
            Glide.with(binding.showerUserIcon)
                    .load(shower.getCreate_avatar())
                    .circleCrop()
                    .into(binding.showerUserIcon);
            if (!TextUtils.isEmpty(shower.getPublish_date())) {
                binding.showerTime.setText(shower.getPublish_date());
            } else {
                binding.showerTime.setText("");
            }
            if (shower.getMagic_buyer_show_content() != null) {
                binding.showerContentTv.setText(shower.getMagic_buyer_show_content().getContent());
                updateBanner(shower.getMagic_buyer_show_content());
                updateProductTab(shower.getMagic_buyer_show_content());
            } else {
                binding.showerContentTv.setText("");
                mBannerData = new ArrayList<>();
                binding.banner.setDatas(mBannerData);
                tabAdapter.clearData();
                showTab = false;
                binding.vProductTabContainer.setVisibility(View.GONE);
            }
            if (shower.getProduct_info() != null) {
                Glide.with(binding.showerProductFaceIv)
                        .load(shower.getProduct_info().getProduct_front_pic())
                        .apply(RequestOptions.bitmapTransform(new GlideRoundTransform(4)))
                        .into(binding.showerProductFaceIv);
                binding.showerProductName.setText(shower.getProduct_info().getProduct_name());
                binding.showerProductContainer.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        try {
                            if (shower.getProduct_info() != null) {
                                // A product with status -1 shows a toast and does not open the
                                // detail page.
                                if (shower.getProduct_info().getStatus() == -1) {
                                    ToastUtils.show("产品已下架");
                                    return;
                                }
                            }
                            Bundle bundle = new Bundle();
                            // The product object goes to the detail screen whole, under
                            // "key_product".
                            bundle.putSerializable("key_product", shower.getProduct_info());
                            ProductDetailActivity.launch(v.getContext(), bundle);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
            }
            // The count text comes from the Shower's own formatting, and the icon reflects is_like
            // as of this bind.
            binding.showerLikeTv.setText(shower.getLikeNumFormat());
            if (shower.isLike()) {
                binding.showerLikeIv.setImageResource(R.drawable.ic_like_big_on);
            } else {
                binding.showerLikeIv.setImageResource(R.drawable.ic_like_big_off);
            }
            binding.showerLikeIv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Users who are not logged in are sent to the login screen and no request is
                    // made.
                    if (!UserManager.getInstance().isLogin()) {
                        FragmentContainerActivity.launch(ShowerDetailAdapter.this.getContext(), LoginFragment.class);
                        return ;
                    }
                    Log.i("", "hashCode----adapter:"+hashCode());
                    if (shower == null) return ;

                    // The request is chosen from the current flag; the flag flips only after the
                    // server succeeds, so a second quick tap sends the same request again.
                    if (shower.isLike()) {
                        unLike(binding.showerLikeIv, shower);
                    } else {
                        like(binding.showerLikeIv, shower);
                    }
                }
            });
            mProductBannerAdapter.setOnItemClickListener(new ShowerBannerAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(View v, BannerData data, int position) {
                    // No detail screen opens while the banner list is empty.
                    if (mBannerData == null || mBannerData.size() == 0) return;
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("key_data", mBannerData);
                    // The detail screen gets the full banner list and a position one above the
                    // clicked index; for example, a click on index 0 sends 1.
                    bundle.putInt("key_position", position + 1);
                    FragmentContainerActivity.launch(getContext(), ProductMaterialDetailFragment.class, bundle);
                }

                @Override
                public void onShowModel(View v, BannerData data) {
                    // The viewer gets null parameters when the show has no content; only the
                    // banner entry's data string (the model URL) is always passed.
                    ModelParameter parameter = null;
                    if (shower != null) {
                        if (shower.getMagic_buyer_show_content() != null) {
                            parameter = shower.getMagic_buyer_show_content().getParameter();
                        }
                    }
                    ModelViewerActivity.launch(getContext(), data.getData(), parameter);
                }

                @Override
                public void onShowAr(View v, BannerData data) {
                    ModelParameter parameter = null;
                    if (shower != null) {
                        if (shower.getMagic_buyer_show_content() != null) {
                            parameter = shower.getMagic_buyer_show_content().getParameter();
                        }
                    }
                    ArCoreActivity.launch(getContext(), data.getData(), parameter);
                }
            });
        }

        /**
         * Sends a cancel-like request for this shower's id. Only a successful result changes
         * anything: the icon, the like count (12 becomes 11), is_like set to 0, and an EbUnLike
         * event. A failed result leaves the row untouched.
         */
        private void unLike(ImageView like, Shower shower) {
            EasyHttp.get((AppActivity) getContext())
                    .api(new CancelLikeApi(shower.getId()))
                    .request(new HttpCallback<HttpData<Void>>((AppActivity) getContext()) {
                        @Override
                        public void onSucceed(HttpData<Void> result) {
                            super.onSucceed(result);
                            try {
                                // The view updates use the holder's binding, not the ImageView
                                // argument, so the holder must still show this shower when the
                                // reply arrives.
                                if (result.isSucceed()) {
                                    binding.showerLikeIv.setImageResource(R.drawable.ic_like_big_off);
                                    shower.setLike_num(shower.getLike_num() - 1);
                                    shower.setIs_like(0);
                                    binding.showerLikeTv.setText(shower.getLikeNumFormat());
                                    Log.i("", "hashCode----adapter:"+ShowerDetailAdapter.this.getSelfTag());
                                    // The event carries the same Shower object, already changed,
                                    // together with this adapter's tag.
                                    EventBus.getDefault().post(new EbUnLike(shower, ShowerDetailAdapter.this.getSelfTag()));
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }

                        }

                    });
        }

        /**
         * Mirrors unLike: on success the count goes up by one (12 becomes 13), is_like becomes 1,
         * and EbLike is posted. Unlike unLike, it also toasts the server's message.
         */
        private void like(ImageView like, Shower shower) {
            EasyHttp.get((AppActivity) getContext())
                    .api(new LikeApi(shower.getId()))
                    .request(new HttpCallback<HttpData<Void>>((AppActivity) getContext()) {
                        @Override
                        public void onSucceed(HttpData<Void> result) {
                            super.onSucceed(result);
                            try {
                                if (result.isSucceed()) {
                                    shower.setLike_num(shower.getLike_num() + 1);
                                    shower.setIs_like(1);
                                    binding.showerLikeIv.setImageResource(R.drawable.ic_like_big_on);
                                    binding.showerLikeTv.setText(shower.getLikeNumFormat());
                                    Log.i("", "hashCode----adapter:"+ShowerDetailAdapter.this.getSelfTag());
                                    EventBus.getDefault().post(new EbLike(shower, ShowerDetailAdapter.this.getSelfTag()));
                                    ToastUtils.show(result.getMessage());
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }

                        }

                    });
        }

        /**
         * Builds a fresh banner list with at most one model entry, then at most one video entry,
         * then one entry per image. Model and video need a non-empty URL. Example: a model plus
         * two images gives [MODEL, IMAGE, IMAGE].
         */
        private void updateBanner(ShowContent showContent) {
            ArrayList<BannerData> bannerData = new ArrayList<>();
            // 添加模型
            if (showContent.getModel() != null && !TextUtils.isEmpty(showContent.getModel().getUrl())) {
                BannerData bannerData1 = new BannerData();
                bannerData1.setPic_url(showContent.getModel().getCover());
                bannerData1.setProductTab(ProductTab.MODEL);
                // Only model and video entries carry a playable URL in data; image entries hold
                // just pic_url.
                bannerData1.setData(showContent.getModel().getUrl());
                bannerData.add(bannerData1);
            }
            // 添加视频
            if (showContent != null) {
                if (showContent.getVideo() != null && !TextUtils.isEmpty(showContent.getVideo().getUrl())) {
                    BannerData bannerData1 = new BannerData();
                    bannerData1.setPic_url(showContent.getVideo().getCover());
                    bannerData1.setProductTab(ProductTab.VIDEO);
                    bannerData1.setData(showContent.getVideo().getUrl());
                    bannerData.add(bannerData1);
                }
            }
            // 添加图片
            if (showContent.getImages() != null) {
                for (String s : showContent.getImages()) {
                    BannerData bannerData1 = new BannerData();
                    bannerData1.setPic_url(s );
                    bannerData1.setProductTab(ProductTab.IMAGE);
                    bannerData.add(bannerData1);
                }
            }
            // The field is swapped for the new list, so listeners registered earlier read the
            // latest entries.
            mBannerData = bannerData;
            binding.banner.setDatas(mBannerData);
        }

        /**
         * Rebuilds the tab strip to match updateBanner's entry types and order, so the first entry
         * of each tab type can be found in mBannerData.
         */
        private void updateProductTab(ShowContent showContent) {
            if (showContent == null) return;
            // The old tabs and flag are cleared first so a rebound row cannot keep tabs from its
            // previous item.
            tabAdapter.clearData();
            showTab = false;
            if (showContent.getModel() != null) {
                if (!TextUtils.isEmpty(showContent.getModel().getUrl())) {
                    tabAdapter.addItem(ProductTab.MODEL);
                    showTab = true;
                }
            }
            if (showContent.getVideo() != null) {
                if (!TextUtils.isEmpty(showContent.getVideo().getUrl())) {
                    tabAdapter.addItem(ProductTab.VIDEO);
                    showTab = true;
                }
            }
            // Images add a tab but do not set showTab; a row with images only keeps the container
            // hidden.
            if (showContent.getImages() != null && showContent.getImages().size() > 0) {
                tabAdapter.addItem(ProductTab.IMAGE);
            }
            if (!showTab) {
                binding.vProductTabContainer.setVisibility(View.GONE);
            } else {
                binding.vProductTabContainer.setVisibility(View.VISIBLE);
                // The listener is set only when tabs are visible; it returns true only when it
                // moved the banner.
                tabAdapter.setOnTabListener(new ProductTabAdapter.OnTabListener() {
                    @Override
                    public boolean onTabSelected(RecyclerView recyclerView, int position) {

                        try {
                            ProductTab item = tabAdapter.getItem(position);
                            if (item == null) {
                                return false;
                            }
                            if (mBannerData == null || mBannerData.size() == 0) {
                                return false;
                            }
                            // The scan stops at the first entry of the tapped type; for [MODEL,
                            // IMAGE, IMAGE], the IMAGE tab finds index 1.
                            for (int i = 0; i < mBannerData.size(); i++) {
                                if (item == mBannerData.get(i).getProductTab()) {
                                    // The banner page is addressed one above the list index, so
                                    // index 1 becomes page 2, the same shift used for
                                    // key_position.
                                    binding.banner.setCurrentItem(i + 1);
                                    return true;
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        // Reached when the tapped type has no banner entry or an exception was
                        // caught.
                        return false;
                    }
                });

            }
        }
    }
}
