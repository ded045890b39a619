/*
 * Feeds a banner carousel with product media, picking one of three row layouts from each item's
 * ProductTab type. The three are a 3D model cover with model and AR buttons, a video player behind
 * a cover image, and a plain image. Each holder binds its item through bineData. Every image goes
 * through covertImage, which sizes the view to the screen width from the image's own shape. Clicks
 * go to one OnItemClickListener, and attach and detach events reset or pause video rows so
 * off-screen videos stop.
 */
package com.bravarix.model.android.business.product.fragment;

import android.graphics.drawable.Drawable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomViewTarget;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.transition.Transition;
import com.bravarix.model.android.business.main.moudle.BannerData;
import com.bravarix.model.android.business.product.moudle.ProductTab;
import com.bravarix.model.android.databinding.ProductBannerImageBinding;
import com.bravarix.model.android.databinding.ProductBannerModelViewBinding;
import com.bravarix.model.android.databinding.ProductBannerVideoViewBinding;
import com.bravarix.model.android.utils.ArAvailabilityUtil;
import com.bravarix.model.android.widget.PlayerView;
import com.xq.android.utils.DensityUtil;
import com.youth.banner.adapter.BannerAdapter;

import java.util.List;

public class ProductBannerAdapter extends BannerAdapter<BannerData, RecyclerView.ViewHolder> {
    /**
     * Read at click time, so a listener set after binding still gets clicks. While it is null,
     * clicks are dropped.
     */
    private OnItemClickListener onItemClickListener;

    public ProductBannerAdapter() {
        super(null);
    }

    public ProductBannerAdapter(List<BannerData> datas) {
        super(datas);
    }

    @Override
    public int getItemViewType(int position) {
        // The banner's adapter positions can differ from data indexes, so the position is mapped
        // back before the item is read. The view type is the tab type minus one, and
        // onCreateHolder adds the one back. For example, tab type 2 becomes view type 1 and is
        // matched as 2 again.
        int realPos = getRealPosition(position);
        Log.i("position", "position:" + position + ";realPosition" + realPos);
        return getData(realPos).getProductTab().type - 1;
    }

    @Override
    public int getItemCount() {
        return super.getItemCount();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        // Model and video types get their own layouts. Any other type falls back to the plain
        // image layout.
        int type = viewType + 1;
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        if (type == ProductTab.MODEL.type) {
            ProductBannerModelViewBinding viewBinding = ProductBannerModelViewBinding.inflate(layoutInflater, parent, false);
            return new ModelViewHolder(viewBinding);
        }
        if (type == ProductTab.VIDEO.type) {
            ProductBannerVideoViewBinding viewBinding = ProductBannerVideoViewBinding.inflate(layoutInflater, parent, false);
            return new VideoViewHolder(viewBinding);
        }
        ProductBannerImageBinding imageBinding = ProductBannerImageBinding.inflate(layoutInflater, parent, false);
        return new ImageViewHolder(imageBinding);
    }

    @Override
    public void onBindView(RecyclerView.ViewHolder holder, BannerData data, int position, int size) {
        // Each holder is exactly one of the three unrelated holder classes, so only one of these
        // separate checks binds it.
        if (holder instanceof ImageViewHolder) {
            ImageViewHolder imageViewHolder = (ImageViewHolder) holder;
            imageViewHolder.bineData(data);
        }
        if (holder instanceof ModelViewHolder) {
            ModelViewHolder modelViewHolder = (ModelViewHolder) holder;
            modelViewHolder.bineData(data);
        }
        if (holder instanceof VideoViewHolder) {
            VideoViewHolder videoViewHolder = (VideoViewHolder) holder;
            videoViewHolder.bineData(data);
            // On video rows the cover image also takes clicks and reports the same item click as
            // the row itself.
            videoViewHolder.faceImage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onItemClickListener != null) {
                        onItemClickListener.onItemClick(v, data, position);
                    }
                }
            });
        }
        // Listeners are replaced on every bind, so a recycled holder reports the item it shows
        // now.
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
    public void onViewAttachedToWindow(@NonNull RecyclerView.ViewHolder holder) {
        super.onViewAttachedToWindow(holder);
        Log.i("", "1111onViewAttachedToWindow");
        // A video row that comes back on screen shows its cover and play button again, so playback
        // resumes only on a new tap.
        if (holder instanceof VideoViewHolder) {
            VideoViewHolder videoViewHolder = (VideoViewHolder) holder;
            videoViewHolder.showFace();
        }
    }

    @Override
    public void onViewDetachedFromWindow(@NonNull RecyclerView.ViewHolder holder) {
        super.onViewDetachedFromWindow(holder);
        Log.i("", "1111onViewDetachedFromWindow");
        // Pauses a video row as it leaves the window, so it does not keep playing off screen.
        if (holder instanceof VideoViewHolder) {
            VideoViewHolder videoViewHolder = (VideoViewHolder) holder;
            videoViewHolder.pause();
        }
    }

    public OnItemClickListener getOnItemClickListener() {
        return onItemClickListener;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    private void covertImage(String data, ImageView imageView) {
        // Loads the image at its original size, so the intrinsic width and height used below keep
        // the image's real proportions.
        Glide.with(imageView)
                .load(data)
                .override(Target.SIZE_ORIGINAL)
                .into(new CustomViewTarget<ImageView, Drawable>(imageView) {
                    @Override
                    public void onLoadFailed(@Nullable Drawable errorDrawable) {
                    }

                    @Override
                    protected void onResourceCleared(@Nullable Drawable placeholder) {
                        imageView.setImageDrawable(placeholder);
                    }

                    @Override
                    public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                        int w = resource.getIntrinsicWidth();
                        int h = resource.getIntrinsicHeight();
                        int screenWidth = DensityUtil.getScreenWidth(imageView.getContext());
                        ViewGroup.LayoutParams layoutParams = imageView.getLayoutParams();
                        // Landscape images fill the screen width and scale the height. Portrait
                        // and square images take a height of one screen width and scale the width.
                        // On a 1080-pixel screen, a 2000x1000 image becomes 1080x540, and a
                        // 1000x2000 image becomes 540x1080. Integer division drops any fraction.
                        if (w > h) {
                            layoutParams.height = (screenWidth * h) / w;
                            layoutParams.width = screenWidth;
                        } else {
                            layoutParams.width = (screenWidth * w) / h;
                            layoutParams.height = screenWidth;
                        }
                        imageView.setLayoutParams(layoutParams);
                        imageView.setImageDrawable(resource);
                    }
                });
    }

    /**
     * onItemClick fires for taps on a row and on a video cover. onShowModel and onShowAr come only
     * from the model row's two buttons.
     */
    public interface OnItemClickListener {
        void onItemClick(View v, BannerData data, int pos);

        void onShowModel(View v, BannerData data);

        void onShowAr(View v, BannerData data);
    }

    class ImageViewHolder extends RecyclerView.ViewHolder {
        ImageView imageView;

        public ImageViewHolder(ProductBannerImageBinding imageBinding) {
            super(imageBinding.getRoot());
            imageView = imageBinding.imageView;
        }

        public void bineData(BannerData data) {
            covertImage(data.getPic_url(), imageView);
        }
    }

    class ModelViewHolder extends RecyclerView.ViewHolder {
        ImageView imageView;
        View threeModelContainer;
        View arContainer;

        public ModelViewHolder(ProductBannerModelViewBinding modelBinding) {
            super(modelBinding.getRoot());
            imageView = modelBinding.bannerImage;
            threeModelContainer = modelBinding.threeModelContainer;
            arContainer = modelBinding.arContainer;
        }

        public void bineData(BannerData data) {
            Log.i("", "模型封面图:" + data.getPic_url());
            // The AR button is shown only when ArAvailabilityUtil reports support. Otherwise it is
            // removed from the layout.
            if (ArAvailabilityUtil.isArAvailability()) {
                arContainer.setVisibility(View.VISIBLE);
            } else {
                arContainer.setVisibility(View.GONE);
            }
            covertImage(data.getPic_url(), imageView);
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

        public VideoViewHolder(ProductBannerVideoViewBinding videoBinding) {
            super(videoBinding.getRoot());
            mPlayerView = videoBinding.pvVideoPlayView;
            faceImage = videoBinding.ivVideoFace;
            playBtn = videoBinding.ivVideoPlay;
            // Gestures on the player are turned off, so playback is started by the play button's
            // handler.
            mPlayerView.setGestureEnabled(false);
        }

        public void showFace() {
            playBtn.setVisibility(View.VISIBLE);
            faceImage.setVisibility(View.VISIBLE);
        }

        public void pause() {
            mPlayerView.pause();
        }

        public void bineData(BannerData mData) {
            // The video source and cover are set again on each bind. The play handler hides the
            // cover and the button only after start is called.
            mPlayerView.setVideoSource(mData.getData());
            covertImage(mData.getPic_url(), faceImage);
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
}
