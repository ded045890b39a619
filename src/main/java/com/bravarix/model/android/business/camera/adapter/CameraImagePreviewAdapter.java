/*
 * Lists captured pictures as rounded thumbnails, each with a delete button whose tap is passed to
 * an optional listener along with the bound position and picture. Holders wrap inflated item
 * bindings, and binding reads the item from the base adapter, loads its file path through Glide
 * and installs the delete handler. The adapter removes nothing itself; any deletion has to be done
 * by the listener.
 */
package com.bravarix.model.android.business.camera.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.hjq.base.BaseAdapter;
import com.bravarix.model.android.app.AppAdapter;
import com.bravarix.model.android.business.camera.moudle.Picture;
import com.bravarix.model.android.databinding.CameraImagePreviewItemBinding;
import com.xq.android.utils.GlideRoundTransform;

public class CameraImagePreviewAdapter extends AppAdapter<Picture> {

    public interface OnDeleteClickListener{
        void onDelete(View view,int position,Picture data);
    }
    public CameraImagePreviewAdapter(@NonNull Context context) {
        super(context);
    }

    @Override
    public BaseAdapter<?>.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        CameraImagePreviewItemBinding binding = CameraImagePreviewItemBinding.inflate(LayoutInflater.from(parent.getContext()),parent,false);
        return new ViewHolder(binding);
    }

    /**
     * Null until set; it is read at tap time, so setting it after rows are bound still takes
     * effect.
     */
    private OnDeleteClickListener mOnDeleteClickListener;

    public void setOnDeleteClickListener(OnDeleteClickListener onDeleteClickListener) {
        this.mOnDeleteClickListener = onDeleteClickListener;
    }

    private final class ViewHolder extends BaseAdapter<?>.ViewHolder {
        CameraImagePreviewItemBinding mBinding;
        public ViewHolder(CameraImagePreviewItemBinding binding) {
            super(binding.getRoot());
            mBinding=binding;
        }

        @Override
        public void onBindView(int position) {
            Picture picture = getItem(position);
            // A null item returns early, so a recycled holder keeps the image and delete handler
            // from its previous binding.
            if (picture == null){
                return;
            }
            // The rounded transform receives 6 as its corner argument and is applied as a bitmap
            // transform on the loaded image.
            Glide.with(mBinding.ivPreview)
                    .load(picture.getPath())
                    .apply(RequestOptions.bitmapTransform(new GlideRoundTransform(6)))
                    .into(mBinding.ivPreview);
            mBinding.ivDelete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mOnDeleteClickListener!=null){
                        // Reports the position and picture captured at bind time, not a value
                        // looked up when the tap happens.
                        mOnDeleteClickListener.onDelete(v,position,picture);
                    }
                }
            });
        }
    }
}
