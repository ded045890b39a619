/*
 * Feeds banner entries to the youth banner view. Each page inflates an image item and loads the
 * entry's picture URL through Glide with a rounded-corner transform. Taps are forwarded to an
 * optional listener along with the tapped entry and its position.
 */
package com.bravarix.model.android.business.order.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bravarix.model.android.business.main.moudle.BannerData;
import com.bravarix.model.android.databinding.OrderBannerItemBinding;
import com.xq.android.utils.GlideRoundTransform;
import com.youth.banner.adapter.BannerAdapter;

import java.util.List;

public class OrderBannerAdapter extends BannerAdapter<BannerData, OrderBannerAdapter.BannerViewHolder> {

    public OrderBannerAdapter() {
        super(null);
    }

    public OrderBannerAdapter(List<BannerData> datas) {
        super(datas);
    }

    @Override
    public BannerViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        OrderBannerItemBinding bannerItemOrderBinding = OrderBannerItemBinding.inflate(
                LayoutInflater.from(parent.getContext()), parent, false);
        return new BannerViewHolder(bannerItemOrderBinding);

    }

    @Override
    public void onBindView(BannerViewHolder holder, BannerData data, int position, int size) {
        // GlideRoundTransform receives 4 as its rounding value. The request is started from the
        // item view, so Glide ties it to that view's lifecycle.
        Glide.with(holder.itemView)
                .load(data.getPic_url())
                .skipMemoryCache(false)
                .apply(RequestOptions.bitmapTransform(new GlideRoundTransform(4)))
                .into(holder.imageView);

        // A new click listener is set on every bind so it captures this page's data and position.
        // It reads onItemClickListener at click time, so a listener set after binding still gets
        // taps, and while it is null taps do nothing.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(view, data,position);
                }

            }
        });
    }

    /**
     * Keeps only the image view from the binding; the binding's root becomes itemView.
     */
    class BannerViewHolder extends RecyclerView.ViewHolder {
        ImageView imageView;

        public BannerViewHolder(OrderBannerItemBinding itemViewBinding) {
            super(itemViewBinding.getRoot());
            this.imageView = itemViewBinding.image;
        }
    }

    private OnItemClickListener onItemClickListener;

    public OnItemClickListener getOnItemClickListener() {
        return onItemClickListener;
    }

    /**
     * Callback for banner taps, given the clicked view, its entry and the position passed to
     * onBindView.
     */
    public interface OnItemClickListener {
        void onItemClick(View view, BannerData data,int position);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }
}
