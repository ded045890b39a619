/*
 * Supplies the pages of a looping banner that shows a post's media, choosing one of three page
 * layouts from each item's ProductTab: a model cover with 3D and AR buttons, a video player under
 * a cover image, or a plain image. getItemViewType stores the tab type minus one and
 * onCreateHolder adds the one back to pick the holder. Taps on a page, the model button and the AR
 * button all go to the single OnItemClickListener the host sets. Attach and detach callbacks show
 * a video page's cover again and pause its player. Every image is loaded through covertImage,
 * which sizes the ImageView from the screen width and the image's own proportions.
 */
package com.bravarix.model.android.business.product.fragment;

import android.graphics.drawable.Drawable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomViewTarget;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.transition.Transition;
import com.bravarix.model.android.business.main.moudle.BannerData;
import com.bravarix.model.android.business.product.moudle.ProductTab;
import com.bravarix.model.android.databinding.ProductBannerVideoViewBinding;
import com.bravarix.model.android.databinding.ShowerBannerModelViewBinding;
import com.bravarix.model.android.databinding.ShowerMaterialImageBinding;
import com.bravarix.model.android.utils.ArAvailabilityUtil;
import com.bravarix.model.android.widget.PlayerView;
import com.xq.android.utils.DensityUtil;
import com.youth.banner.adapter.BannerAdapter;

import java.util.List;

public class ShowerBannerAdapter extends BannerAdapter<BannerData, RecyclerView.ViewHolder> {

    /**
     * Shared by every holder and read at click time, so it can be set after binding; while it is
     * null, all taps are ignored.
     */
    private ShowerBannerAdapter.OnItemClickListener onItemClickListener;

    /**
     * Starts with no items; ShowerDetailFragment fills the list later through Banner.setDatas.
     */
    public ShowerBannerAdapter() {
        super(null);
    }

    public ShowerBannerAdapter(List<BannerData> mDatas) {
        super(mDatas);
    }

    @Override
    public int getItemViewType(int position) {
        // A looping banner has extra pages at both ends, so the adapter position is turned into an
        // index into the data list before the item is looked up.
        int realPosition = getRealPosition(position);
        Log.i("position", "position:" + position + ";realPosition" + realPosition);
        BannerData data = getData(realPosition);
        // The type is shifted down by one and onCreateHolder shifts it back, so a tab whose type
        // is 1 gives view type 0 and creates the holder for type 1 again.
        return data.getProductTab().type - 1;
    }

    @Override
    public int getItemCount() {
        return super.getItemCount();
    }

    @Override
    public RecyclerView.ViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        int type = viewType + 1;
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // Only MODEL and VIDEO have their own layouts; IMAGE, and any other tab, falls through to
        // the plain image holder.
        if (type == ProductTab.MODEL.type) {
            ShowerBannerModelViewBinding binding =
                ShowerBannerModelViewBinding.inflate(inflater, parent, false);
            return new ModelViewHolder(binding);
        } else if (type == ProductTab.VIDEO.type) {
            ProductBannerVideoViewBinding binding =
                ProductBannerVideoViewBinding.inflate(inflater, parent, false);
            return new VideoViewHolder(binding);
        } else {
            ShowerMaterialImageBinding binding =
                ShowerMaterialImageBinding.inflate(inflater, parent, false);
            return new ImageViewHolder(binding);
        }
    }

    @Override
    public void onBindView(RecyclerView.ViewHolder holder, BannerData data, int position,
        int size) {
        // Each holder binds its own views, and a holder is an instance of only one of these
        // classes, so exactly one branch runs.
        if (holder instanceof ImageViewHolder) {
            ImageViewHolder imageViewHolder = (ImageViewHolder) holder;
            imageViewHolder.bineData(data);
        }

        if (holder instanceof ModelViewHolder) {
            ModelViewHolder imageViewHolder = (ModelViewHolder) holder;
            imageViewHolder.bineData(data);
        }

        if (holder instanceof VideoViewHolder) {
            VideoViewHolder viewHolder = (VideoViewHolder) holder;
            viewHolder.bineData(data);
            // The video cover gets the same item-click forwarding as the page root, so a tap on
            // the cover still reports the page with its data and position.
            viewHolder.faceImage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onItemClickListener != null) {
                        onItemClickListener.onItemClick(v, data, position);
                    }
                }
            });
        }
        // Every page, whatever its type, reports a tap on its root with the data and the real
        // position the banner passed in.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(v, data, position);
                }
            }
        });
    }

    @Override
    public void onViewAttachedToWindow(RecyclerView.ViewHolder holder) {
        super.onViewAttachedToWindow(holder);
        Log.i("", "1111onViewAttachedToWindow");
        // When a video page comes back into view, its cover and play button return, so the user
        // has to tap play again to resume.
        if (holder instanceof VideoViewHolder) {
            VideoViewHolder viewHolder = (VideoViewHolder) holder;
            viewHolder.showFace();
        }
    }

    @Override
    public void onViewDetachedFromWindow(RecyclerView.ViewHolder holder) {
        super.onViewDetachedFromWindow(holder);
        Log.i("", "1111onViewDetachedFromWindow");
        // Pausing on detach stops sound and playback from a video page that has scrolled off
        // screen.
        if (holder instanceof VideoViewHolder) {
            VideoViewHolder viewHolder = (VideoViewHolder) holder;
            viewHolder.pause();
        }
    }

    public ShowerBannerAdapter.OnItemClickListener getOnItemClickListener() {
        return onItemClickListener;
    }

    public void setOnItemClickListener(ShowerBannerAdapter.OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * ImageViewHolder负责轮播Image类型的http图片在内的几种图片类型
     */
    class ImageViewHolder extends RecyclerView.ViewHolder {
        ImageView imageView;

        public ImageViewHolder(ShowerMaterialImageBinding binding) {
            super(binding.getRoot());
            imageView = binding.imageView;
        }

        public void bineData(BannerData data) {
            covertImage(data.getPic_url(), imageView);
        }
    }

    /**
     * ModelViewHolder负责轮播模型类型
     */
    class ModelViewHolder extends RecyclerView.ViewHolder {
        ImageView imageView;
        View threeModelContainer;
        View arContainer;

        public ModelViewHolder(ShowerBannerModelViewBinding binding) {
            super(binding.getRoot());
            imageView = binding.bannerImage;

            threeModelContainer = binding.threeModelContainer;
            arContainer = binding.arContainer;

            // The AR button is only made visible when AR is available; otherwise it keeps the
            // visibility set in the layout.
            if (ArAvailabilityUtil.isArAvailability()) {
                arContainer.setVisibility(View.VISIBLE);
            }
        }

        public void bineData(BannerData data) {
            covertImage(data.getPic_url(), imageView);
            // Listeners are set on every bind so they capture this page's data when the holder is
            // reused for another item.
            threeModelContainer.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onItemClickListener != null) {
                        onItemClickListener.onShowModel(v, data);
                    }
                }
            });
            arContainer.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onItemClickListener != null) {
                        onItemClickListener.onShowAr(v, data);
                    }
                }
            });
        }
    }

    class VideoViewHolder extends RecyclerView.ViewHolder {
        PlayerView mPlayerView;
        ImageView faceImage;
        ImageView playBtn;

        public VideoViewHolder(ProductBannerVideoViewBinding binding) {
            super(binding.getRoot());
            mPlayerView = binding.pvVideoPlayView;
            faceImage = binding.ivVideoFace;
            playBtn = binding.ivVideoPlay;
            mPlayerView.setGestureEnabled(false);
        }

        public void showFace() {
            playBtn.setVisibility(View.VISIBLE);
            faceImage.setVisibility(View.VISIBLE);
        }

        public void pause() {
            mPlayerView.pause();
        }

        public void bineData(BannerData data) {
            // For video items the data field holds the video URL, and pic_url holds the cover
            // shown until playback starts.
            mPlayerView.setVideoSource(data.getData());
            covertImage(data.getPic_url(), faceImage);
            // Starting playback hides the cover and the play button; showFace undoes this when the
            // page is attached again.
            playBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mPlayerView.start();
                    playBtn.setVisibility(View.GONE);
                    faceImage.setVisibility(View.GONE);
                }
            });
        }
    }

    /**
     * 点击事件监听
     */
    public interface OnItemClickListener {
        public void onItemClick(View view, BannerData data, int position);

        public void onShowModel(View view, BannerData data);

        public void onShowAr(View view, BannerData data);
    }

    private void covertImage(String imageUrl, ImageView imageView) {
        // The image is loaded at its original size so the drawable's intrinsic width and height
        // keep the source proportions used in onResourceReady.
        Glide.with(imageView).load(imageUrl)
                .override(Target.SIZE_ORIGINAL)
                .into(new CustomViewTarget<ImageView, Drawable>(imageView) {
            // A failed load leaves the view unchanged.
            @Override
            public void onLoadFailed(Drawable errorDrawable) {
            }

            @Override
            protected void onResourceCleared(Drawable placeholder) {
                // When Glide clears the request, the placeholder replaces the old drawable so a
                // reused view does not keep showing a released image.
                imageView.setImageDrawable(placeholder);
            }

            @Override
            public void onResourceReady(Drawable resource,
                Transition<? super Drawable> transition) {
                int intrinsicWidth = resource.getIntrinsicWidth();

                int intrinsicHeight = resource.getIntrinsicHeight();
                int screenWidth = DensityUtil.getScreenWidth(imageView.getContext());
                ViewGroup.LayoutParams layoutParams = imageView.getLayoutParams();
                // Landscape images fill the screen width, and all others get a height equal to the
                // screen width; with a 1080 px screen, a 2000x1000 image becomes 1080x540, a
                // 1000x2000 image 540x1080, and a square image takes the else branch at 1080x1080.
                // Multiplying before dividing keeps integer precision.
                if (intrinsicWidth > intrinsicHeight) {
                    layoutParams.height = screenWidth * intrinsicHeight / intrinsicWidth;
                    layoutParams.width = screenWidth;
                } else {
                    layoutParams.width = screenWidth * intrinsicWidth / intrinsicHeight;
                    layoutParams.height = screenWidth;
                }
                imageView.setLayoutParams(layoutParams);
                imageView.setImageDrawable(resource);
            }
        });
    }
}
