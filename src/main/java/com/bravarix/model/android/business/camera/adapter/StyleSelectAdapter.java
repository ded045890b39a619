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
import com.bravarix.model.android.business.camera.moudle.ImageStyle;
import com.bravarix.model.android.databinding.SelectStyleItemBinding;
import com.xq.android.utils.GlideRoundTransform;

/**
 * Shows image styles, each with a name and a rounded preview, marking one selected row with a
 * stroke and, separately, one row with a progress bar. Selection and progress live in adapter
 * fields that onBindView reads. setSelectPosition refreshes every row, while showProgress and
 * dismissProgress refresh only the progress row. dismissProgress needs to follow showProgress for
 * the same row, since it relies on showProgressPosition still holding that index.
 */
public class StyleSelectAdapter extends AppAdapter<ImageStyle> {

    /**
     * 选中的位置
     */
    private int selectPosition = 0;

    /**
     * 展示进度条的位置
     */
    private int showProgressPosition = -1;
    /**
     * 是否显示进度条
      */
    private boolean showProgress=false;

    public void setSelectPosition(int selectPosition) {
        // Selecting the row already selected returns early and avoids a full refresh.
        if (this.selectPosition == selectPosition) return;

        this.selectPosition = selectPosition;

        // A full refresh is used because the previously selected row must also lose its stroke,
        // and its index is no longer kept once overwritten.
        notifyDataSetChanged();
    }

    public StyleSelectAdapter(@NonNull Context context) {
        super(context);
    }


    public void showProgress(int pos){
        // Only one progress row is tracked; a new pos replaces the old index and only the new row
        // is notified.
        this.showProgressPosition = pos;
        this.showProgress = true;
        notifyItemChanged(showProgressPosition);
    }

    public void dismissProgress(){
        this.showProgress = false;
        // Rebinds the same row, where onBindView sees showProgress false, hides the bar and resets
        // the position. Example: showProgress(2) then dismissProgress() redraws row 2 twice, after
        // which no row matches.
        notifyItemChanged(showProgressPosition);
    }

    @Override
    public BaseAdapter<?>.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        SelectStyleItemBinding binding = SelectStyleItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new ViewHolder(binding);
    }

    private final class ViewHolder extends BaseAdapter<?>.ViewHolder {
        SelectStyleItemBinding mBinding;

        public ViewHolder(SelectStyleItemBinding binding) {
            super(binding.getRoot());

            mBinding = binding;
        }

        @Override
        public void onBindView(int position) {
            ImageStyle item = getItem(position);
            mBinding.tvStyleName.setText(item.getImageStyle().name);
            Glide.with(mBinding.ivStyleImage)
                    .load(item.getImageResource())
                    .apply(RequestOptions.bitmapTransform(new GlideRoundTransform(6)))
                    .into(mBinding.ivStyleImage);

            if (position == selectPosition){
                // VISIBLE versus INVISIBLE keeps the stroke's layout space in both cases, so row
                // size does not change with selection.
                mBinding.vImageStroke.setVisibility(View.VISIBLE);
            }else {
                mBinding.vImageStroke.setVisibility(View.INVISIBLE);
            }

            if (position == showProgressPosition){
                if (showProgress){
                    mBinding.progerss.setVisibility(View.VISIBLE);
                }else {
                    // Binding clears the position once progress is dismissed; -1 matches no
                    // adapter position, so later binds of this row hide the bar through the last
                    // branch.
                    showProgressPosition = -1;
                    mBinding.progerss.setVisibility(View.GONE);
                }
            }else {
                mBinding.progerss.setVisibility(View.GONE);
            }
        }
    }
}
