/*
 * A RecyclerView adapter for a product list in which image-type products sit ahead of all other
 * types. addImageProductList inserts new image products just before the first non-image item, and
 * addModelProductList appends to the end. So if each method gets only its own kind, the image
 * block stays first. Each row can show a category header above the product name and a front
 * picture with rounded top corners.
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
import com.bravarix.model.android.business.main.moudle.Product;
import com.bravarix.model.android.business.product.moudle.ProductCategoryEnum;
import com.bravarix.model.android.databinding.ProductListItemBinding;
import com.xq.android.utils.GlideRoundTransformTop;

import java.util.List;

public class ProductAdapter extends AppAdapter<Product> {


    public ProductAdapter(@NonNull Context context) {
        super(context);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ProductListItemBinding mBinding = ProductListItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new ViewHolder(mBinding);
    }


    /**
     * If no non-image item exists, insertPosition becomes size, so the items are appended at
     * the end. On an empty list that is 0, so they go in at index 0.
     */
    public void addImageProductList(List<Product> dataList) {
        // Null or empty input returns at once, so no insertion is reported.
        if (dataList == null || dataList.size() == 0) return;
        List<Product> mList = getData();
        int insertPosition = -1;
        // Finds the first non-null item whose product_type is not the IMAGE id, skipping null
        // entries. For example, types [IMAGE, IMAGE, other] with two new items give insertPosition
        // 2, and the list becomes [IMAGE, IMAGE, new, new, other].
        for (int i = 0; i < mList.size(); i++) {
            if (mList.get(i) != null && mList.get(i).getProduct_type() != ProductCategoryEnum.IMAGE.getId()) {//找到了模型的第一项
                insertPosition = i;
                break;
            }
        }
        if (insertPosition == -1) {
            insertPosition = mList.size();
        }
        mList.addAll(insertPosition, dataList);
        // The notification must use the same start and count as the addAll above, here
        // insertPosition and dataList.size().
        notifyItemRangeInserted(insertPosition, dataList.size());
    }


    /**
     * Null or empty input is ignored; otherwise addData appends without checking the product type.
     */
    public void addModelProductList(List<Product> dataList) {
        if (dataList == null || dataList.size() == 0) return;
        addData(dataList);
    }


    private final class ViewHolder extends BaseAdapter<BaseAdapter<?>.ViewHolder>.ViewHolder {
        ProductListItemBinding mBinding;

        public ViewHolder(ProductListItemBinding mBinding) {
            super(mBinding.getRoot());
            this.mBinding = mBinding;
        }

        @Override
        public void onBindView(int position) {
            Product item = getItem(position);
            if (item == null) return;
            // Visibility is set both ways on every bind so a recycled row does not keep another
            // product's category header.
            if (item.isShowCategory()) {
                mBinding.vCategoryContainer.setVisibility(View.VISIBLE);
                mBinding.tvCategory.setText(item.getCategoryName());
            } else {
                mBinding.vCategoryContainer.setVisibility(View.GONE);
            }
            mBinding.productNameTv.setText(item.getProduct_name());
            Glide.with(mBinding.productFaceIv)
                    .load(item.getProduct_front_pic())
                    .apply(RequestOptions.bitmapTransform(new GlideRoundTransformTop(8))).into(mBinding.productFaceIv);

        }
    }
}
