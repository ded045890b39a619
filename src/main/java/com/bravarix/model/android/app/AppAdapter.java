/*
 * Keeps the item list of a RecyclerView adapter and pairs each change with the matching notify
 * call, so the list and the rows on screen stay in step. The list may be null until data arrives;
 * the count, getItem and removeItem(T) treat null as empty. setData keeps the caller's list object
 * itself, so later add and remove calls change that same list.
 */
package com.bravarix.model.android.app;

import android.content.Context;

import com.hjq.base.BaseAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Adapter base of the app: holds the list of items.
 */
public abstract class AppAdapter<T> extends BaseAdapter<BaseAdapter<?>.ViewHolder> {

    private List<T> mDataSet;

    public AppAdapter(Context context) {
        super(context);
    }

    @Override
    public int getItemCount() {
        return getCount();
    }

    public int getCount() {
        return mDataSet == null ? 0 : mDataSet.size();
    }

    public void setData(List<T> data) {
        mDataSet = data;
        notifyDataSetChanged();
    }

    public List<T> getData() {
        return mDataSet;
    }

    public void addData(List<T> data) {
        if (data == null || data.isEmpty()) {
            return;
        }
        if (mDataSet == null || mDataSet.isEmpty()) {
            // A null or empty list is replaced by a copy of data, so later edits leave the
            // caller's list alone; a full refresh is enough because no rows were shown.
            setData(new ArrayList<>(data));
            return;
        }
        mDataSet.addAll(data);
        // Example: 3 items plus 2 new ones give a size of 5, so the inserted range starts at 5 - 2
        // = 3 and holds 2 items.
        notifyItemRangeInserted(mDataSet.size() - data.size(), data.size());
    }

    /**
     * Puts the items before the current ones.
     */
    public void addDataPre(List<T> data) {
        if (data == null || data.isEmpty()) {
            return;
        }
        if (mDataSet == null) {
            mDataSet = new ArrayList<>();
        }
        // Existing items shift up by data.size(); with 4 items and 2 added, the old position 0
        // becomes 2.
        mDataSet.addAll(0, data);
        notifyItemRangeInserted(0, data.size());
    }

    public void clearData() {
        if (mDataSet == null || mDataSet.isEmpty()) {
            return;
        }
        mDataSet.clear();
        notifyDataSetChanged();
    }

    public T getItem(int position) {
        // An index out of range, or no data at all, gives null instead of an exception.
        return mDataSet == null || position < 0 || position >= mDataSet.size() ? null : mDataSet.get(position);
    }

    public void addItem(T item) {
        addItem(getCount(), item);
    }

    public void addItem(int position, T item) {
        if (mDataSet == null) {
            mDataSet = new ArrayList<>();
        }
        // A position past the end is clamped, so the item is appended. A negative position is not
        // clamped, and List.add throws for it.
        position = Math.min(position, mDataSet.size());
        mDataSet.add(position, item);
        notifyItemInserted(position);
    }

    public void removeItem(T item) {
        // indexOf compares with equals, so only the first equal item is removed.
        int index = mDataSet == null ? -1 : mDataSet.indexOf(item);
        if (index != -1) {
            removeItem(index);
        }
    }

    public void removeItem(int position) {
        // Requires a non-null list and an index in range. Unlike getItem, this method throws on
        // either.
        mDataSet.remove(position);
        notifyItemRemoved(position);
    }
}
