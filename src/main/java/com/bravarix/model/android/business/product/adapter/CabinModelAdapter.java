/*
 * A RecyclerView adapter that lists cabin orders as swipe-layout rows with user name, creation
 * time, a thumbnail from the first ordered product, and a build state. A row whose order has a
 * non-empty fix_model_url counts as built: its status badge is hidden, an arrow shows, and a tap
 * is reported through onDetail. Any other row shows a failed or building badge and ignores taps.
 * Drag is locked in every branch. One shared ViewBinderHelper binds each swipe layout to its order
 * id, and saveStates and restoreStates let the host carry that helper's state through a Bundle.
 */
package com.bravarix.model.android.business.product.adapter;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.hjq.base.BaseAdapter;
import com.hjq.widget.swipereveallayout.ViewBinderHelper;
import com.bravarix.model.android.R;
import com.bravarix.model.android.app.AppAdapter;
import com.bravarix.model.android.business.order.moudle.CabinOrder;
import com.bravarix.model.android.business.order.moudle.CabinOrderProduct;
import com.bravarix.model.android.constants.BuildTaskStatus;
import com.bravarix.model.android.databinding.MyModelListItemBinding;
import com.xq.android.utils.GlideRoundTransform;

public class CabinModelAdapter extends AppAdapter<CabinOrder> {


    /**
     * Optional; taps on built rows are dropped while this is null.
     */
    private OnItemActionListener onItemActionListener;
    /**
     * A single helper for all rows, keyed by order id text, so the state it keeps follows the
     * order rather than the recycled view.
     */
    private final ViewBinderHelper binderHelper = new ViewBinderHelper();

    public CabinModelAdapter(@NonNull Context context) {
        super(context);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        MyModelListItemBinding mBinding = MyModelListItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new ViewHolder(mBinding);
    }

    /**
     * The host calls this while saving instance state and calls restoreStates with that Bundle
     * after recreation.
     */
    public void saveStates(Bundle outState) {
        binderHelper.saveStates(outState);
    }

    public void restoreStates(Bundle inState) {
        binderHelper.restoreStates(inState);
    }

    public void setOnItemActionListener(OnItemActionListener onItemActionListener) {
        this.onItemActionListener = onItemActionListener;
    }

    /**
     * Row actions, each given the view, the adapter position and the order.
     */
    public interface OnItemActionListener {

        void onDelete(View view, int position, CabinOrder item);

        void onDetail(View view, int position, CabinOrder item);

        void onError(View view, int position, CabinOrder item);
    }

    private final class ViewHolder extends BaseAdapter<BaseAdapter<?>.ViewHolder>.ViewHolder {
        MyModelListItemBinding mBinding;

        public ViewHolder(MyModelListItemBinding mBinding) {
            super(mBinding.getRoot());
            this.mBinding = mBinding;
        }


        @Override
        public void onBindView(int position) {

            final CabinOrder itemData = getItem(position);
            // A null item leaves the row as it was last bound.
            if (itemData == null) return;

            // The key is the id as text, so id 42 becomes "42"; two orders with the same id would
            // share one swipe state.
            binderHelper.bind(mBinding.swipeLayout, itemData.getId() + "");

            // getOrder_task() can be null; the exception is caught and the name set to blank, so a
            // recycled row does not keep another order's name.
            try {
                mBinding.taskName.setText(itemData.getOrder_task().getUser_name());
            } catch (Exception e) {
                e.printStackTrace();
                mBinding.taskName.setText("");
            }
            // Falls back to an empty URL when there are no products, the first entry is null, or
            // it lacks product info; only the first product is looked at.
            String faceUrl = "";
            if (itemData.getOrder_product() != null && itemData.getOrder_product().size() > 0) {
                CabinOrderProduct mOrderProduct = itemData.getOrder_product().get(0);
                if (mOrderProduct != null && mOrderProduct.getProduct_info() != null) {
                    faceUrl = mOrderProduct.getProduct_info().getProduct_pic();
                }
            }

            // These defaults are reset on every bind because rows are recycled; the branches below
            // then override them.
            mBinding.taskTime.setText(itemData.getC_time());
            mBinding.btnModelDetail.setVisibility(View.GONE);
            mBinding.swipeLayout.setLockDrag(true);
            mBinding.ivArrowRight.setVisibility(View.GONE);
            // A non-empty fix_model_url alone marks the row as built, whatever the task status is.
            if (!TextUtils.isEmpty(itemData.getFix_model_url())) {//建模成功
                mBinding.swipeLayout.setLockDrag(true);
                mBinding.tvTaskStatus.setVisibility(View.GONE);
                mBinding.btnModelDetail.setVisibility(View.GONE);
                mBinding.ivArrowRight.setVisibility(View.VISIBLE);
            } else {
                // A missing order task maps to -1, which shows the building state. Only FAILED shows
                // failed.
                int buildTaskStatusValue = itemData.getOrder_task() == null ? -1 : itemData.getOrder_task().getStatus();
                if (buildTaskStatusValue == BuildTaskStatus.FAILED.value) {
                    //建模失败
                    mBinding.tvTaskStatus.setBackgroundResource(R.drawable.my_model_list_item_status_failed_bg);
                    // Background and text are set together in each branch so a recycled row never
                    // mixes the failed and building looks.
                    mBinding.tvTaskStatus.setText(BuildTaskStatus.FAILED.name);
                    mBinding.tvTaskStatus.setVisibility(View.VISIBLE);
                } else {
                    //正在建模
                    mBinding.tvTaskStatus.setBackgroundResource(R.drawable.my_model_list_item_status_building_bg);
                    mBinding.tvTaskStatus.setText(BuildTaskStatus.BUILDING.name);
                    mBinding.tvTaskStatus.setVisibility(View.VISIBLE);
                }
            }


            Glide.with(mBinding.ivModelFace)
                    .load(faceUrl)
                    .apply(RequestOptions.bitmapTransform(new GlideRoundTransform(4))).into(mBinding.ivModelFace);

            // Each bind sets a new listener that captures this bind's order and position. It
            // checks fix_model_url again at tap time and does nothing for unbuilt rows or when no
            // listener is set.
            mBinding.frontLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (!TextUtils.isEmpty(itemData.getFix_model_url()) && onItemActionListener != null) {
                        onItemActionListener.onDetail(v, position, itemData);
                    }
                }
            });
        }
    }
}
