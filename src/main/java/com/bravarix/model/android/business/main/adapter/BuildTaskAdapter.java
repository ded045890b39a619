/*
 * Shows a list of ProductTask build jobs in swipe-to-reveal rows, one row per task.
 * onCreateViewHolder inflates the row binding. The inner ViewHolder fills in the name, the
 * formatted creation time, a thumbnail and a status badge chosen from the task status, then sends
 * clicks to an OnItemActionListener set by the host. A shared ViewBinderHelper keys each row's
 * swipe state by task id, and the host passes its Bundle to saveStates and restoreStates so open
 * rows survive recreation. Only failed tasks can be dragged open, and only successful ones open
 * details.
 */
package com.bravarix.model.android.business.main.adapter;

import android.content.Context;
import android.os.Bundle;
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
import com.bravarix.model.android.business.main.moudle.ProductTask;
import com.bravarix.model.android.constants.BuildTaskStatus;
import com.bravarix.model.android.databinding.MyModelListItemBinding;
import com.xq.android.utils.GlideRoundTransform;
import com.xq.android.utils.TimeUtils;

/**
 * 我的模型列表适配器
 */
public class BuildTaskAdapter extends AppAdapter<ProductTask> {

    /**
     * One helper serves all rows and remembers which swipe layouts are open by the id string
     * passed to bind, so a recycled holder shows the state of its new task rather than the
     * previous one.
     */
    private final ViewBinderHelper binderHelper = new ViewBinderHelper();
    /**
     * Null until setOnItemActionListener is called; every click handler checks it and does nothing
     * while it is null.
     */
    private OnItemActionListener onItemActionListener;

    public BuildTaskAdapter(@NonNull Context context) {
        super(context);
    }


    @NonNull
    @Override
    public BaseAdapter<?>.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated with attachToRoot false because the RecyclerView attaches the row itself.
        MyModelListItemBinding mBinding = MyModelListItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new ViewHolder(mBinding);
    }

    /**
     * Pass the host's outState here so the open or closed swipe states are written into the
     * Bundle; pair with restoreStates when the host is recreated.
     */
    public void saveStates(Bundle outState){
        binderHelper.saveStates(outState);
    }

    public void restoreStates(Bundle inState){
        binderHelper.restoreStates(inState);
    }

    public void setOnItemActionListener(OnItemActionListener onItemActionListener) {
        this.onItemActionListener = onItemActionListener;
    }

    /**
     * Each callback receives the clicked view, the adapter position captured at bind time, and the
     * task for that row.
     */
    public interface OnItemActionListener {
        void onDelete(View view, int position, ProductTask shower);

        void onError(View view, int position, ProductTask shower);
        void onDetail(View view, int position, ProductTask shower);
    }

    final private class ViewHolder extends BaseAdapter<?>.ViewHolder {
        MyModelListItemBinding mBinding;

        public ViewHolder(MyModelListItemBinding mBinding) {
            super(mBinding.getRoot());
            this.mBinding = mBinding;
        }

        @Override
        public void onBindView(int position) {
            final ProductTask itemData = getItem(position);
            // Keyed by task id, so id 42 becomes "42", and two rows with the same id would share
            // one swipe state.
            binderHelper.bind(mBinding.swipeLayout, itemData.getId() + "");
            mBinding.taskName.setText(itemData.getTask_name());
            String time = TimeUtils.formatZoneTime(itemData.getCreated_at());
            mBinding.taskTime.setText(time);

            String url = "";
            // The default thumbnail is the first product picture; if the magic product or its
            // picture list is missing or empty, the caught exception leaves url as "".
            try {
                url = itemData.getMagic_product().getProduct_pic().get(0);
            } catch (Exception e) {
                // no product picture available, keep the empty url
            }

            // Every status-driven view is reset to a neutral state first because holders are
            // reused; otherwise a row that was FAILED would keep its button and unlocked drag. A
            // status that matches no branch below keeps this neutral state.
            mBinding.tvTaskStatus.setVisibility(View.INVISIBLE);
            mBinding.swipeLayout.setLockDrag(true);
            mBinding.btnModelDetail.setVisibility(View.GONE);
            mBinding.ivArrowRight.setVisibility(View.GONE);
            if (itemData.getStatus() == BuildTaskStatus.SUCCESS.value) {
                mBinding.swipeLayout.setLockDrag(true);
                mBinding.tvTaskStatus.setBackgroundResource(R.drawable.my_model_list_item_status_success_bg);
                mBinding.tvTaskStatus.setText(BuildTaskStatus.SUCCESS.name);
                mBinding.tvTaskStatus.setVisibility(View.VISIBLE);
                mBinding.btnModelDetail.setVisibility(View.GONE);
                mBinding.ivArrowRight.setVisibility(View.VISIBLE);
                // Successful tasks show their front picture in place of the product picture.
                url = itemData.getFront_pic();
            } else if (itemData.getStatus() == BuildTaskStatus.FAILED.value) {
                // Only this branch unlocks dragging, so the swipe-revealed part of a row can be
                // opened only for failed tasks.
                mBinding.swipeLayout.setLockDrag(false);
                mBinding.tvTaskStatus.setBackgroundResource(R.drawable.my_model_list_item_status_failed_bg);
                mBinding.tvTaskStatus.setText(BuildTaskStatus.FAILED.name);
                mBinding.tvTaskStatus.setVisibility(View.VISIBLE);
                mBinding.ivArrowRight.setVisibility(View.GONE);

                mBinding.btnModelDetail.setVisibility(View.VISIBLE);
                mBinding.btnModelDetail.setBackgroundResource(R.drawable.button_stroke_red_selector);
                mBinding.btnModelDetail.setText("查看原因");
                mBinding.btnModelDetail.setTextColor(BuildTaskAdapter.this.getContext().getResources().getColor(R.color.red_stroke_button_text_color));
            }else if(itemData.getStatus() == BuildTaskStatus.BUILDING.value || itemData.getStatus() == BuildTaskStatus.START.value){
                mBinding.swipeLayout.setLockDrag(true);
                mBinding.tvTaskStatus.setBackgroundResource(R.drawable.my_model_list_item_status_building_bg);
                mBinding.tvTaskStatus.setText(BuildTaskStatus.BUILDING.name);
                mBinding.tvTaskStatus.setVisibility(View.VISIBLE);
                mBinding.btnModelDetail.setVisibility(View.GONE);
                mBinding.ivArrowRight.setVisibility(View.GONE);
            }

            // Loads the chosen url into the face view, with corners rounded by
            // GlideRoundTransform(4).
            Glide.with(mBinding.ivModelFace)
                    .load(url)
                    .apply(RequestOptions.bitmapTransform(new GlideRoundTransform(4)))
                    .into(mBinding.ivModelFace);

            mBinding.btnModelDetail.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (itemData == null) {
                        return;
                    }
                    // The button is visible only on FAILED rows, and only that status is forwarded
                    // to onError; other statuses do nothing here.
                    if (BuildTaskStatus.FAILED.value == itemData.getStatus()) {
                        if (null != onItemActionListener) {
                            onItemActionListener.onError(v, position, itemData);
                        }
                    } else if (BuildTaskStatus.SUCCESS.value == itemData.getStatus()) {

                    }
                }
            });

            mBinding.frontLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Tapping the row body opens details only for successful tasks.
                    if(BuildTaskStatus.SUCCESS.value == itemData.getStatus()) {
                        if (null != onItemActionListener) {
                            onItemActionListener.onDetail(v, position, itemData);
                        }
                    }
                }
            });

            mBinding.deleteLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Delete is forwarded whatever the task status; which rows can expose it
                    // depends on the drag lock set during bind.
                    if (null != onItemActionListener) {
                        onItemActionListener.onDelete(v, position, itemData);
                    }
                }
            });
        }
    }
}
