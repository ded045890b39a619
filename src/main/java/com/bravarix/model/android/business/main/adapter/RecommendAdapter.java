/*
 * Feeds a grid of Shower items, each showing a cover, title, creator name and avatar, an optional
 * tag image, and a like count with a toggle. Each holder sizes its cover to half the usable screen
 * width at the cover's aspect ratio, then loads images with Glide. Like taps go to an
 * OnLikeListener. update takes a Shower, copies its like count and flag into the stored item with
 * the same id, then rebinds that row. A payload-aware onBindViewHolder refreshes only the like
 * icon and count when a Shower payload is given.
 */
package com.bravarix.model.android.business.main.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.hjq.base.BaseAdapter;
import com.bravarix.model.android.R;
import com.bravarix.model.android.app.AppAdapter;
import com.bravarix.model.android.business.main.moudle.Shower;
import com.xq.android.utils.DensityUtil;
import com.xq.android.utils.GlideRoundTransformTop;

import java.util.List;

public class RecommendAdapter extends AppAdapter<Shower> {

    private OnLikeListener onLikeListener;
    /**
     * Defaults to "0"; this adapter only stores and returns it and never reads it while binding.
     */
    private String selfTag = "0";

    public String getSelfTag() {
        return selfTag;
    }

    public void setSelfTag(String selfTag) {
        this.selfTag = selfTag;
    }

    public RecommendAdapter(@NonNull Context context) {
        super(context);
    }

    @NonNull
    @Override
    public BaseAdapter<?>.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder();
    }

    @Override
    public long getItemId(int position) {
        return super.getItemId(position);
    }

    /**
     * Matches by id rather than by reference and copies only like_num and is_like into the stored
     * item. index counts every element before the match, null entries included, so it stays equal
     * to that item's adapter position.
     */
    public void update(Shower shower) {
        if(shower == null) return;
        int index = 0;
        if(this.getData() == null) return;
        for (Shower item : this.getData()) {
            if(item == null) { index++; continue; }
            if (item.getId() == shower.getId()) {
                item.setLike_num(shower.getLike_num());
                item.setIs_like(shower.getIs_like());
                break;
            }
            index++;
        }
        // No payload is passed here, so this reaches the full-bind path. If no id matches, nothing
        // is notified.
        if (index < getCount()) notifyItemRangeChanged(index,1);
    }

    @Override
    public void onBindViewHolder(@NonNull BaseAdapter<?>.ViewHolder holder, int position, @NonNull List<Object> payloads) {
        // RecyclerView passes a non-empty payload list only when a change was notified with a
        // payload. In that case only the like views change, and the cover, text and listeners from
        // the last full bind stay as they were.
        if (payloads.isEmpty()) {
            // Full bind
            onBindViewHolder(holder, position);
        } else {
            // Partial bind
            Object payload = payloads.get(0);
            // The first payload is treated as a Shower carrying the new like state; this path sets
            // the ic_like_big icons, whereas onBindView sets ic_like_on and ic_like_off.
            Shower item = (Shower) payload;
            if (item.isLike()) {
                ((ViewHolder) holder).mLikeIv.setImageResource(R.drawable.ic_like_big_on);
            } else {
                ((ViewHolder) holder).mLikeIv.setImageResource(R.drawable.ic_like_big_off);
            }
            ((ViewHolder) holder).mLikeNumberTv.setText(item.getLikeNumFormat());
        }
    }

    public OnLikeListener getOnLikeListener() {
        return onLikeListener;
    }

    public void setOnLikeListener(OnLikeListener onLikeListener) {
        this.onLikeListener = onLikeListener;
    }

    public interface OnLikeListener {
        /**
         * Both callbacks receive the RecyclerView, the row's item view, the bound position, and
         * the Shower whose like state should change.
         */
        void onlike(RecyclerView recyclerView, View item, int position, Shower shower);

        void onUnlike(RecyclerView recyclerView, View item, int position, Shower shower);
    }

    final private class ViewHolder extends BaseAdapter<?>.ViewHolder {
        private final TextView mModelNameTv;
        private final TextView mUserNameTv;
        private final ImageView mFaceIv;
        private final ImageView mUserIconIv;
        private final ImageView mLikeIv;
        private final TextView mLikeNumberTv;
        private final ImageView tagIv;

        /**
         * Inflates recommend_item_view through the parent ViewHolder constructor and caches each
         * child view once, so later binds avoid repeated lookups.
         */
        private ViewHolder() {
            super(R.layout.recommend_item_view);
            mModelNameTv = findViewById(R.id.recommend_model_name);
            mUserNameTv = findViewById(R.id.user_name);
            mLikeNumberTv = findViewById(R.id.like_number_tv);
            mFaceIv = findViewById(R.id.recommend_model_face);
            mUserIconIv = findViewById(R.id.user_icon);
            mLikeIv = findViewById(R.id.like_iv);
            tagIv = findViewById(R.id.tv_tag);
        }

        @Override
        public void onBindView(int position) {
            Shower model = getItem(position);
            // A null item leaves the row showing whatever the recycled holder last displayed.
            if (model == null) return;
            int padding = 10;
            // A 10dp margin is subtracted from the screen width before halving; for example, a
            // 1080px screen at density 3 gives 1080 - 30 = 1050 and a column width of 525px.
            int margin_dp = DensityUtil.dp2px(mFaceIv.getContext(),padding);
            int screenWidth = DensityUtil.getScreenWidth(mFaceIv.getContext())-margin_dp;

            ViewGroup.LayoutParams layoutParams = mFaceIv.getLayoutParams();
            float px = screenWidth/2;
            // Height is the column width times the cover's height/width, so a 600x800 cover gives
            // a ratio of 1.333 and a height of 700px. A cover width of 0 or less falls back to
            // WRAP_CONTENT, so the ratio from dividing by zero is never used.
            float ratio = (float) model.getCover_height()/model.getCover_width();
            int height = model.getCover_width() > 0 ? (int) (px * ratio) : ViewGroup.LayoutParams.WRAP_CONTENT;
            Log.i("","111height:"+height+";position:"+position);
            // scale the cover height to half the screen width, keeping its aspect ratio
            layoutParams.height = height;
            mFaceIv.setLayoutParams(layoutParams);
            mModelNameTv.setText(model.getTitle());
            mUserNameTv.setText(model.getCreate_user());
            mLikeNumberTv.setText(String.valueOf(model.getLikeNumFormat()));
            if (model.isLike()) {
                mLikeIv.setImageResource(R.drawable.ic_like_on);
            }else{
                mLikeIv.setImageResource(R.drawable.ic_like_off);
            }

            // An empty cover clears any pending load and the image in the recycled view, so an old
            // cover does not remain; covers get their top corners rounded by
            // GlideRoundTransformTop(12).
            if(!TextUtils.isEmpty(model.getCover())){
                Glide.with(mFaceIv.getContext()).load(model.getCover()).apply(RequestOptions.bitmapTransform(new GlideRoundTransformTop(12))).into(mFaceIv);
            }else {
                Glide.with(mFaceIv.getContext()).clear(mFaceIv);
            }

            if(!TextUtils.isEmpty(model.getCreate_avatar())){
                // The avatar is cropped to a circle.
                Glide.with(mUserIconIv.getContext()).load(model.getCreate_avatar()).apply(RequestOptions.bitmapTransform(new CircleCrop())).into(mUserIconIv);
            }else {
                Glide.with(mUserIconIv.getContext()).clear(mUserIconIv);
            }

            // INVISIBLE rather than GONE keeps the tag's space in the layout whether or not a tag
            // is shown; hiding it does not clear the previous tag image.
            if(!TextUtils.isEmpty(model.getTag_img())){
                Glide.with(tagIv.getContext()).load(model.getTag_img()).into(tagIv);
                tagIv.setVisibility(View.VISIBLE);
            }else {
                tagIv.setVisibility(View.INVISIBLE);
            }

            mLikeIv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The callback is chosen from the item's current like state: a liked item asks
                    // for unlike, anything else asks for like. The listener is called directly, so
                    // it must be set before any like icon is tapped.
                    if (model.isLike()) {
                        onLikeListener.onUnlike(getRecyclerView(),getItemView(),position,model);
                    } else {
                        onLikeListener.onlike(getRecyclerView(),getItemView(),position,model);
                    }
                }
            });
        }
    }
}
