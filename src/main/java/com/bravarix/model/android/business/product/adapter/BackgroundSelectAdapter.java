/*
 * A RecyclerView adapter for ModelBackground tiles with a name and a rounded icon. It outlines one
 * selected tile and can show a progress indicator on one tile at a time. Both states are stored as
 * adapter positions; the setters rebind only what changed, and onBindView reads the fields to
 * choose each tile's stroke and progress visibility. onBindView also clears the progress position
 * once progress has been dismissed.
 */
package com.bravarix.model.android.business.product.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.hjq.base.BaseAdapter;
import com.bravarix.model.android.app.AppAdapter;
import com.bravarix.model.android.business.product.moudle.ModelBackground;
import com.bravarix.model.android.databinding.SelectModelBackgroundItemBinding;
import com.xq.android.utils.GlideRoundTransform;

public class BackgroundSelectAdapter extends AppAdapter<ModelBackground> {


    /**
     * Position of the outlined tile; it starts at 0, so the first item looks selected before any
     * call.
     */
    private int selectPosition = 0;

    /**
     * -1 means no tile holds a progress state; onBindView sets it back to -1 after a dismissal.
     */
    private int showProgressPosition = -1;

    /**
     * Affects only the tile at showProgressPosition; false with a real position makes the next
     * bind hide the indicator and clear that position.
     */
    private boolean showProgress = false;

    public BackgroundSelectAdapter(@NonNull Context context) {
        super(context);
    }

    /**
     * A call with the current position returns early; any other call redraws the whole list rather
     * than only the old and new tiles.
     */
    public void setSelectPosition(int selectPosition) {
        if (this.selectPosition == selectPosition) {
            return;
        }
        this.selectPosition = selectPosition;
        notifyDataSetChanged();
    }

    /**
     * First rebinds the earlier progress tile, if it differs, so it no longer matches and hides
     * its indicator, then the new one. For example, with progress on 2, showProgress(5) rebinds 2
     * (hidden) and 5 (visible).
     */
    public void showProgress(int position) {
        int previousPosition = showProgressPosition;
        showProgressPosition = position;
        if (previousPosition != -1 && previousPosition != position) {
            notifyItemChanged(previousPosition);
        }
        showProgress = true;
        notifyItemChanged(position);

    }

    /**
     * Keeps the position, so the rebind of that tile sees showProgress false, hides the indicator
     * and resets the position to -1.
     */
    public void dismissProgress() {
        showProgress = false;
        notifyItemChanged(showProgressPosition);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        SelectModelBackgroundItemBinding mBinding = SelectModelBackgroundItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new ViewHolder(mBinding);
    }

    private final class ViewHolder extends BaseAdapter<BaseAdapter<?>.ViewHolder>.ViewHolder {
        SelectModelBackgroundItemBinding mBinding;

        public ViewHolder(SelectModelBackgroundItemBinding mBinding) {
            super(mBinding.getRoot());
            this.mBinding = mBinding;
        }

        @Override
        public void onBindView(int position) {
            ModelBackground mBackground = getItem(position);
            mBinding.tvStyleName.setText(mBackground.getName());

            Glide.with(mBinding.ivStyleImage)
                    .load(mBackground.getIconResource())
                    .apply(RequestOptions.bitmapTransform(new GlideRoundTransform(6))).into(mBinding.ivStyleImage);
            //用个stroke给他描边
            if (position == selectPosition) {
                mBinding.vImageStroke.setVisibility(View.VISIBLE);
            } else {
                mBinding.vImageStroke.setVisibility(View.INVISIBLE);
            }
            // Clearing the position here finishes a dismissal, so later binds of this tile take
            // the else branch until showProgress is called again.
            if (position == showProgressPosition) {
                if (showProgress) {
                    mBinding.progerss.setVisibility(View.VISIBLE);
                } else {
                    showProgressPosition = -1;
                    mBinding.progerss.setVisibility(View.GONE);
                }
            } else {
                mBinding.progerss.setVisibility(View.GONE);
            }

        }
    }
}
