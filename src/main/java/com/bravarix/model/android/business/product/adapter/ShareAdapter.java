/*
 * Shows share targets, each a name with an image loaded by resource id through Glide and drawn
 * with a rounded-corner transform. Holders are built from a view-binding layout and filled by
 * position from the adapter's data.
 */
package com.bravarix.model.android.business.product.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.hjq.base.BaseAdapter;
import com.bravarix.model.android.app.AppAdapter;
import com.bravarix.model.android.business.product.moudle.ShareItem;
import com.bravarix.model.android.databinding.SharePanelItemBinding;
import com.xq.android.utils.GlideRoundTransform;

public class ShareAdapter extends AppAdapter<ShareItem> {
    public ShareAdapter(Context context) {
        super(context);
    }

    @NonNull
    @Override
    public BaseAdapter<?>.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        SharePanelItemBinding binding = SharePanelItemBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false);
        return new ViewHolder(binding);
    }

    private final class ViewHolder extends BaseAdapter<BaseAdapter<?>.ViewHolder>.ViewHolder {
        SharePanelItemBinding mBinding;
        /**
         * Keeps the binding so onBindView can reach tvName and ivImage directly; the binding's
         * root becomes the holder's item view.
         */
        public ViewHolder(SharePanelItemBinding binding) {
            super(binding.getRoot());
            this.mBinding = binding;
        }

        @Override
        public void onBindView(int position) {
            ShareItem data = getItem(position);
            mBinding.tvName.setText(data.getName());
            // Loading through Glide instead of setting the drawable directly is what applies the
            // rounded-corner transform, and loading into the same ImageView replaces any earlier
            // request when the holder is reused.
            Glide.with(mBinding.ivImage)
                    .load(data.getImageResourceId())
                    .apply(RequestOptions.bitmapTransform(new GlideRoundTransform(8)))
                    .into(mBinding.ivImage);
        }

    }

}
