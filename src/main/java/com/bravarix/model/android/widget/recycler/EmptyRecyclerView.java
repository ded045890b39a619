/*
 * Keeps a nearby empty-state view in step with the adapter's item count. setAdapter() moves one
 * shared observer from the old adapter to the new one, and that observer calls updateEmptyView()
 * on changes, inserts and removes. findEmptyView() walks up the parents and searches each one's
 * subtree for the id, so the empty view can sit anywhere around the list. When none is found, the
 * setters and the update do nothing.
 */
package com.bravarix.model.android.widget.recycler;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewParent;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.bravarix.model.android.R;
import com.bravarix.model.android.databinding.LayoutEmptyViewBinding;

/**
 * RecyclerView that shows the screen's empty view (the included layout id_empty_view) only while
 * its adapter has no items.
 */
public class EmptyRecyclerView extends RecyclerView {

    private final AdapterDataObserver mObserver = new AdapterDataObserver() {
        @Override
        public void onChanged() {
            updateEmptyView();
        }

        @Override
        public void onItemRangeInserted(int positionStart, int itemCount) {
            updateEmptyView();
        }

        @Override
        public void onItemRangeRemoved(int positionStart, int itemCount) {
            updateEmptyView();
        }
    };

    public EmptyRecyclerView(Context context) {
        super(context);
    }

    public EmptyRecyclerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void setAdapter(@Nullable Adapter adapter) {
        // The old adapter is unhooked first, so its later changes no longer toggle the empty view.
        Adapter<?> old = getAdapter();
        if (old != null) {
            old.unregisterAdapterDataObserver(mObserver);
        }
        super.setAdapter(adapter);
        if (adapter != null) {
            adapter.registerAdapterDataObserver(mObserver);
        }
        // Runs once now, since registering an observer does not fire it. A null adapter hides the
        // empty view.
        updateEmptyView();
    }

    public void setEmptyText(CharSequence text) {
        LayoutEmptyViewBinding binding = findEmptyView();
        if (binding != null) {
            binding.emptyText.setText(text);
        }
    }

    public void setEmptyImageResourceId(int id) {
        LayoutEmptyViewBinding binding = findEmptyView();
        if (binding != null) {
            binding.emptyIv.setImageResource(id);
        }
    }

    /** The nearest id_empty_view among the views around this one, or null. */
    @Nullable
    private LayoutEmptyViewBinding findEmptyView() {
        // Each step searches a wider subtree. The loop stops at the first parent that is not a
        // View, which is the view root.
        for (ViewParent parent = getParent(); parent instanceof View; parent = parent.getParent()) {
            View view = ((View) parent).findViewById(R.id.id_empty_view);
            if (view != null) {
                // bind() wraps the found view on every call; no binding is kept.
                return LayoutEmptyViewBinding.bind(view);
            }
        }
        return null;
    }

    private void updateEmptyView() {
        LayoutEmptyViewBinding binding = findEmptyView();
        if (binding != null) {
            Adapter<?> adapter = getAdapter();
            // The empty view is visible only for an adapter with 0 items. Three items, or no
            // adapter, give GONE.
            binding.getRoot().setVisibility(adapter != null && adapter.getItemCount() == 0 ? VISIBLE : GONE);
        }
    }
}
