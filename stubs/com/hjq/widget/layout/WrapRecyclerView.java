// Stand-in for the library's WrapRecyclerView, written for this project: a RecyclerView that shows footer views after the adapter's items.
package com.hjq.widget.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings({"rawtypes", "unchecked"})
public class WrapRecyclerView extends RecyclerView {

    private static final int FOOTER_TYPE = Integer.MIN_VALUE;
    private final List<View> mFooters = new ArrayList<>();
    private WrapAdapter mWrapAdapter;

    public WrapRecyclerView(Context context) {
        super(context);
    }

    public WrapRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void setAdapter(Adapter adapter) {
        mWrapAdapter = adapter == null ? null : new WrapAdapter(adapter);
        super.setAdapter(mWrapAdapter);
    }

    // This stub has footer views only; the library's WrapRecyclerView also offers header views
    // through addHeaderView.
    public View addFooterView(int layoutId) {
        View view = LayoutInflater.from(getContext()).inflate(layoutId, this, false);
        mFooters.add(view);
        if (mWrapAdapter != null) mWrapAdapter.notifyItemInserted(mWrapAdapter.getItemCount() - 1);
        return view;
    }

    private final class WrapAdapter extends Adapter<ViewHolder> {

        private final Adapter mInner;

        WrapAdapter(Adapter inner) {
            mInner = inner;
            inner.registerAdapterDataObserver(new AdapterDataObserver() {
                @Override public void onChanged() { notifyDataSetChanged(); }
                @Override public void onItemRangeChanged(int start, int count) { notifyItemRangeChanged(start, count); }
                @Override public void onItemRangeChanged(int start, int count, Object payload) { notifyItemRangeChanged(start, count, payload); }
                @Override public void onItemRangeInserted(int start, int count) { notifyItemRangeInserted(start, count); }
                @Override public void onItemRangeRemoved(int start, int count) { notifyItemRangeRemoved(start, count); }
                @Override public void onItemRangeMoved(int from, int to, int count) {
                    if (count == 1) notifyItemMoved(from, to); else notifyDataSetChanged();
                }
            });
        }

        private boolean isFooter(ViewHolder holder) {
            return holder.getItemViewType() >= FOOTER_TYPE && holder.getItemViewType() < FOOTER_TYPE + mFooters.size();
        }

        @Override
        public int getItemCount() {
            return mInner.getItemCount() + mFooters.size();
        }

        @Override
        public int getItemViewType(int position) {
            int count = mInner.getItemCount();
            return position < count ? mInner.getItemViewType(position) : FOOTER_TYPE + position - count;
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            if (viewType >= FOOTER_TYPE && viewType < FOOTER_TYPE + mFooters.size()) {
                ViewHolder holder = new ViewHolder(mFooters.get(viewType - FOOTER_TYPE)) {};
                // A footer view lives in one holder at a time, so its holder is never pooled.
                holder.setIsRecyclable(false);
                return holder;
            }
            return mInner.onCreateViewHolder(parent, viewType);
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            if (position < mInner.getItemCount()) mInner.onBindViewHolder(holder, position);
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position, @NonNull List<Object> payloads) {
            if (position < mInner.getItemCount()) mInner.onBindViewHolder(holder, position, payloads);
        }

        @Override
        public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
            mInner.onAttachedToRecyclerView(recyclerView);
        }

        @Override
        public void onDetachedFromRecyclerView(@NonNull RecyclerView recyclerView) {
            mInner.onDetachedFromRecyclerView(recyclerView);
        }

        @Override
        public void onViewRecycled(@NonNull ViewHolder holder) {
            if (!isFooter(holder)) mInner.onViewRecycled(holder);
        }

        @Override
        public void onViewAttachedToWindow(@NonNull ViewHolder holder) {
            if (!isFooter(holder)) mInner.onViewAttachedToWindow(holder);
        }

        @Override
        public void onViewDetachedFromWindow(@NonNull ViewHolder holder) {
            if (!isFooter(holder)) mInner.onViewDetachedFromWindow(holder);
        }
    }
}
