/*
 * Feeds a banner carousel of BannerData pages. Each page's view type comes from the ProductTab of
 * its data. VIDEO pages get a holder with a player, cover image and play button, and every other
 * type gets a plain image holder. Binding loads images with Glide and routes taps to one
 * OnItemClickListener. The play button starts the player and hides the cover. Attaching a video
 * page shows the cover and button again, and detaching pauses the player.
 */
package com.bravarix.model.android.business.product.fragment;

import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bravarix.model.android.business.main.moudle.BannerData;
import com.bravarix.model.android.business.product.moudle.ProductTab;
import com.bravarix.model.android.databinding.ProductBannerModelViewBinding;
import com.bravarix.model.android.databinding.ProductBannerVideoViewBinding;
import com.bravarix.model.android.databinding.ProductMaterialImageBinding;
import com.bravarix.model.android.widget.PlayerView;
import com.xq.android.utils.DensityUtil;
import com.youth.banner.adapter.BannerAdapter;

import java.util.List;

public class ProductMaterialBannerAdapter extends BannerAdapter<BannerData, RecyclerView.ViewHolder> {
    private int verticalMargin = 60;
    private OnItemClickListener onItemClickListener;

    /**
     * Starts with no data; pages appear once the banner is given data through setDatas.
     */
    public ProductMaterialBannerAdapter() {
        super(null);
    }

    public ProductMaterialBannerAdapter(List<BannerData> data) {
        super(data);

    }

    @Override
    public int getItemViewType(int position) {
        // Banner positions can include extra looping pages; getRealPosition maps them back to an
        // index in the data list.
        int p = getRealPosition(position);
        Log.i("position", "position:" + position + ";realPosition" + p);
        ProductTab productTab = getData(p).getProductTab();
        // The type is stored minus 1, and onCreateHolder adds 1 back before comparing it with
        // ProductTab.VIDEO.type.
        return productTab.type - 1;
    }

    @Override
    public int getItemCount() {
        return super.getItemCount();
    }

    @Override
    public RecyclerView.ViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        verticalMargin = DensityUtil.dp2px(parent.getContext(), verticalMargin);
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // Only VIDEO gets the video holder; every other tab type, including model, is inflated as
        // an image holder.
        if (viewType + 1 == ProductTab.VIDEO.type) {
            ProductBannerVideoViewBinding bannerBinding = ProductBannerVideoViewBinding.inflate(inflater, parent, false);
            return new VideoViewHolder(bannerBinding);
        } else {
            ProductMaterialImageBinding bannerBinding = ProductMaterialImageBinding.inflate(inflater, parent, false);
            return new ImageViewHolder(bannerBinding);
        }
    }


    @Override
    public void onBindView(RecyclerView.ViewHolder holder, BannerData bannerPic, int position, int size) {
        // Each holder's inner image gets its own tap handler. All handlers report the same data
        // and the adapter position passed to this bind.
        if (holder instanceof ImageViewHolder) {
            ((ImageViewHolder) holder).bineData(bannerPic);
            ((ImageViewHolder) holder).imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onItemClickListener != null) {
                        onItemClickListener.onItemClick(v, bannerPic, position);
                    }
                }
            });
        }
        if (holder instanceof ModelViewHolder) {
            ((ModelViewHolder) holder).bineData(bannerPic);
            ((ModelViewHolder) holder).imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onItemClickListener != null) {
                        onItemClickListener.onItemClick(v, bannerPic, position);
                    }
                }
            });
        }

        if (holder instanceof VideoViewHolder) {
            ((VideoViewHolder) holder).bineData(bannerPic);
            ((VideoViewHolder) holder).faceImage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onItemClickListener != null) {
                        onItemClickListener.onItemClick(v, bannerPic, position);
                    }
                }
            });

        }
        // The whole page also reports taps, so touches outside the inner image still reach the
        // listener.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(v, bannerPic, position);
                }
            }
        });
    }

    @Override
    public void onViewAttachedToWindow(@NonNull RecyclerView.ViewHolder holder) {
        super.onViewAttachedToWindow(holder);
        Log.i("", "1111onViewAttachedToWindow");
        // A video page coming back on screen shows its cover and play button again, undoing the
        // state left by the play click.
        if (holder instanceof VideoViewHolder) {
            ((VideoViewHolder) holder).showFace();
        }
    }

    @Override
    public void onViewDetachedFromWindow(@NonNull RecyclerView.ViewHolder holder) {
        super.onViewDetachedFromWindow(holder);
        Log.i("", "1111onViewDetachedFromWindow");
        // A video page leaving the screen is paused, so it does not keep playing off screen.
        if (holder instanceof VideoViewHolder) {
            ((VideoViewHolder) holder).pause();
        }
    }


    /**
     * Glide ties the load to the ImageView, so each bind replaces the image with the new URL's.
     */
    private void covertImage(String url, ImageView imageView) {
        Glide.with(imageView).load(url).into(imageView);
    }


    class ImageViewHolder extends RecyclerView.ViewHolder {
        ImageView imageView;

        public ImageViewHolder(ProductMaterialImageBinding bannerBinding) {
            super(bannerBinding.getRoot());
            imageView = bannerBinding.imageView;

        }

        public void bineData(BannerData data) {

            covertImage(data.getPic_url(), imageView);
        }
    }

    class ModelViewHolder extends RecyclerView.ViewHolder {
        public ModelViewHolder(ProductBannerModelViewBinding bannerBinding) {
            super(bannerBinding.getRoot());
            imageView = bannerBinding.bannerImage;
            threeModelContainer = bannerBinding.threeModelContainer;
            // The 3D model container starts hidden in every model holder.
            threeModelContainer.setVisibility(View.GONE);
        }

        ImageView imageView;
        View threeModelContainer;

        public void bineData(BannerData data) {
            covertImage(data.getPic_url(), imageView);
        }
    }

    class VideoViewHolder extends RecyclerView.ViewHolder {
        PlayerView mPlayerView;
        ImageView faceImage;
        ImageView playBtn;

        public VideoViewHolder(ProductBannerVideoViewBinding bannerBinding) {
            super(bannerBinding.getRoot());
            mPlayerView = bannerBinding.pvVideoPlayView;
            faceImage = bannerBinding.ivVideoFace;
            playBtn = bannerBinding.ivVideoPlay;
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
            // The video source comes from the data field and the cover from pic_url; both are set
            // again on every bind.
            mPlayerView.setVideoSource(data.getData());
            covertImage(data.getPic_url(), faceImage);
            // Starting playback hides the button and the cover together; showFace restores both on
            // the next attach.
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

    public OnItemClickListener getOnItemClickListener() {
        return onItemClickListener;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * onItemClick receives the tapped view, its BannerData and the position passed to onBindView.
     */
    public interface OnItemClickListener {
        void onItemClick(View v, BannerData bannerData, int position);

        void onShowModel(View v, BannerData bannerData);
    }

}
