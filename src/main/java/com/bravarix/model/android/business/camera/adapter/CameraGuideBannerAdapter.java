/*
 * Feeds a banner view with image pages: each page inflates the camera-guide item layout, loads the
 * item's drawable resource into its image with Glide, and reports taps to an optional listener
 * stored on the adapter. onCreateHolder builds the holder and onBindView fills it. The listener
 * field is read only when a tap happens, so it can be set or replaced after pages are bound.
 */
package com.bravarix.model.android.business.camera.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bravarix.model.android.business.main.moudle.BannerData;
import com.bravarix.model.android.databinding.BannerModelCameraGuideBinding;
import com.youth.banner.adapter.BannerAdapter;

import java.util.List;

/**
 * 相机引导banner适配器
 */
public class CameraGuideBannerAdapter extends BannerAdapter<BannerData, RecyclerView.ViewHolder> {

    public CameraGuideBannerAdapter() {
        // Hands null to the base adapter instead of a list, so the banner starts with no supplied
        // data.
        super(null);
    }

    public CameraGuideBannerAdapter(List<BannerData> datas) {
        super(datas);
    }

    @Override
    public RecyclerView.ViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        BannerModelCameraGuideBinding binding = BannerModelCameraGuideBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new ImageViewHolder(binding);
    }

    @Override
    public void onBindView(RecyclerView.ViewHolder holder, BannerData data, int position,int size) {
        // The cast holds because onCreateHolder returns only ImageViewHolder instances.
        ImageViewHolder imgHolder = (ImageViewHolder) holder;
        imgHolder.bineData(data);
        // A fresh listener is set on every bind so that the data and position it captures match
        // the page now shown in this recycled view; with no listener set, a tap does nothing.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickListener!=null){
                    onItemClickListener.onItemClick(v,data,position);
                }
            }
        });
    }

    class ImageViewHolder extends RecyclerView.ViewHolder {
        ImageView imageView;

        public ImageViewHolder(@NonNull BannerModelCameraGuideBinding binding) {
            super(binding.getRoot());
            this.imageView = binding.imageView;
        }

        public void bineData(BannerData data) {
            // Loads by resource id; Glide.with(imageView) ties the request to that view, so a
            // later load into the same view replaces it.
            Glide.with(imageView).load(data.getDrawableResource()).into(imageView);
        }
    }

    public interface OnItemClickListener {
        void onItemClick(View v, BannerData data, int position);
    }

    private OnItemClickListener onItemClickListener;

    public OnItemClickListener getOnItemClickListener() {
        return onItemClickListener;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }
}
