/*
 * Shows String tab titles as a one-row RecyclerView grid and tracks one selected position.
 * Whenever items change, or the adapter attaches, refreshLayoutManager() installs a new
 * GridLayoutManager whose span count equals the item count, so all tabs sit side by side. A click
 * goes through onItemClick(), which asks the OnTabListener before moving the selection.
 * setSelectedPosition() marks the old and new rows changed so onBindView() restyles both.
 */
package com.bravarix.model.android.ui.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bravarix.model.android.app.AppAdapter;
import com.bravarix.model.android.databinding.TabItemDesignBinding;
import com.hjq.base.BaseAdapter;

/**
 * Tab strip on a RecyclerView: the String tabs share one grid row, the selected one is underlined.
 */
public final class TabAdapter extends AppAdapter<String> implements BaseAdapter.OnItemClickListener {

    /**
     * Index into the items. Starting at 0 means the first tab shows selected before any click.
     */
    private int mSelectedPosition = 0;
    private OnTabListener mListener;

    public interface OnTabListener {
        /** Returns false to keep the current tab. */
        boolean onTabSelected(RecyclerView recyclerView, int position);
    }

    public TabAdapter(Context context) {
        super(context);
        // The adapter handles its own item clicks so that a tap can move the selection.
        setOnItemClickListener(this);
        // The grid's span count follows the number of tabs.
        registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                refreshLayoutManager();
            }

            @Override
            public void onItemRangeInserted(int positionStart, int itemCount) {
                refreshLayoutManager();
            }

            @Override
            public void onItemRangeRemoved(int positionStart, int itemCount) {
                refreshLayoutManager();
            }
        });
    }

    @NonNull
    @Override
    public BaseAdapter<?>.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new DesignViewHolder(TabItemDesignBinding.inflate(LayoutInflater.from(getContext()), parent, false));
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        // With no item animator, notifyItemChanged() rebinds the two tabs without a change
        // animation.
        recyclerView.setItemAnimator(null);
        // The data observer does not fire on attach, so the span count is set here for items added
        // before attaching.
        refreshLayoutManager();
    }

    private void refreshLayoutManager() {
        RecyclerView recyclerView = getRecyclerView();
        if (recyclerView != null) {
            // GridLayoutManager rejects a span count below 1, so no tabs still gives one span. For
            // example, 4 tabs give 4 spans with one cell each. Before attach, getRecyclerView()
            // gives null and nothing is set.
            recyclerView.setLayoutManager(new GridLayoutManager(getContext(), Math.max(1, getCount())));
        }
    }

    public int getSelectedPosition() {
        return mSelectedPosition;
    }

    public void setSelectedPosition(int position) {
        // Returning early here avoids rebinding the same row twice.
        if (mSelectedPosition == position) {
            return;
        }
        // The old index must be notified before the field is overwritten, or that row would never
        // be restyled.
        notifyItemChanged(mSelectedPosition);
        mSelectedPosition = position;
        notifyItemChanged(mSelectedPosition);
    }

    public void setOnTabListener(OnTabListener listener) {
        mListener = listener;
    }

    @Override
    public void onItemClick(RecyclerView recyclerView, View itemView, int position) {
        // Clicking the current tab does nothing and does not ask the listener.
        if (mSelectedPosition == position) {
            return;
        }
        // With no listener every click selects. When a listener is set and returns false, the old
        // tab stays selected.
        if (mListener == null || mListener.onTabSelected(recyclerView, position)) {
            setSelectedPosition(position);
        }
    }

    private final class DesignViewHolder extends BaseAdapter<BaseAdapter<?>.ViewHolder>.ViewHolder {

        private final TabItemDesignBinding mBinding;

        private DesignViewHolder(TabItemDesignBinding binding) {
            super(binding.getRoot());
            mBinding = binding;
            // Each tab fills its grid cell.
            ViewGroup.LayoutParams layoutParams = itemView.getLayoutParams();
            layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
            itemView.setLayoutParams(layoutParams);
        }

        @Override
        public void onBindView(int position) {
            // The selected state drives the title's selected flag, its bold face and the
            // underline. Unselected tabs keep the line INVISIBLE rather than GONE, so its space is
            // kept.
            boolean selected = mSelectedPosition == position;
            mBinding.tvTabDesignTitle.setText(getItem(position));
            mBinding.tvTabDesignTitle.setSelected(selected);
            mBinding.tvTabDesignTitle.setTypeface(selected ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
            mBinding.vTabDesignLine.setVisibility(selected ? View.VISIBLE : View.INVISIBLE);
        }
    }
}
