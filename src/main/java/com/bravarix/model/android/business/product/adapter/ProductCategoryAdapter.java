/*
 * Lists product categories and highlights exactly one of them with its own text and background
 * colours while the rest use plain colours. The highlighted index lives in the adapter and each
 * holder reads it when it binds, so changing it through setSelectPosition and the full rebind that
 * follows is what moves the highlight from one row to another.
 */
package com.bravarix.model.android.business.product.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.hjq.base.BaseAdapter;
import com.bravarix.model.android.app.AppAdapter;
import com.bravarix.model.android.business.product.moudle.ProductCategory;
import com.bravarix.model.android.databinding.ProductCategoryItemBinding;

public class ProductCategoryAdapter extends AppAdapter<ProductCategory> {
    /**
     * Starts at 0, so the first category is highlighted before any call; it is not checked against
     * the item count, so an index outside the list highlights no row at all.
     */
    private int selectPosition =0;
    public ProductCategoryAdapter(Context context) {
        super(context);
    }

    /**
     * Returns early when the index is unchanged to avoid a needless refresh; otherwise every row
     * is rebound, since both the old and the new row must repaint.
     */
    public void setSelectPosition(int position){
        if (this.selectPosition==position){
            return;
        }
        this.selectPosition =position;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public BaseAdapter<?>.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        ProductCategoryItemBinding binding = ProductCategoryItemBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false);
        return new ViewHolder(binding);
    }
    private final class ViewHolder extends BaseAdapter<BaseAdapter<?>.ViewHolder>.ViewHolder {
        ProductCategoryItemBinding mBinding;
        public ViewHolder(ProductCategoryItemBinding binding) {
            super(binding.getRoot());
            this.mBinding = binding;
        }
        @Override
        public void onBindView(int position) {
            ProductCategory data = getItem(position);
            mBinding.productCategoryName.setText(data.getName());
            // Both branches set the text and background colour, so a recycled holder that last
            // showed the selected row does not keep its highlight.
            if (position == selectPosition){
                mBinding.productCategoryName.setTextColor(Color.parseColor("#FFFFB744"));
                mBinding.getRoot().setBackgroundColor(Color.parseColor("#FFF8F8F8"));
            }else {
                mBinding.productCategoryName.setTextColor(Color.parseColor("#FF666666"));
                mBinding.getRoot().setBackgroundColor(Color.WHITE);
            }
        }

    }
}
