// Stands in for BaseRecyclerViewAdapterHelper 2.x's BaseViewHolder: finds item views by id and
// registers the child views whose clicks go to the adapter's child-click listener.
package com.chad.library.adapter.base;

import android.util.SparseArray;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.LinkedHashSet;
import java.util.Set;

public class BaseViewHolder extends RecyclerView.ViewHolder {
    private final SparseArray<View> mViews = new SparseArray<>();
    private final Set<Integer> mChildClickIds = new LinkedHashSet<>();
    private final Set<Integer> mChildLongClickIds = new LinkedHashSet<>();
    BaseQuickAdapter mAdapter;

    public BaseViewHolder(View view) {
        super(view);
    }

    @SuppressWarnings("unchecked")
    public <T extends View> T getView(int viewId) {
        View view = mViews.get(viewId);
        if (view == null) {
            view = itemView.findViewById(viewId);
            mViews.put(viewId, view);
        }
        return (T) view;
    }

    public BaseViewHolder setText(int viewId, CharSequence value) {
        TextView view = getView(viewId);
        view.setText(value);
        return this;
    }

    public BaseViewHolder setTextColor(int viewId, int textColor) {
        TextView view = getView(viewId);
        view.setTextColor(textColor);
        return this;
    }

    public BaseViewHolder setVisible(int viewId, boolean visible) {
        getView(viewId).setVisibility(visible ? View.VISIBLE : View.INVISIBLE);
        return this;
    }

    public BaseViewHolder setGone(int viewId, boolean visible) {
        getView(viewId).setVisibility(visible ? View.VISIBLE : View.GONE);
        return this;
    }

    public BaseViewHolder addOnClickListener(int viewId) {
        mChildClickIds.add(viewId);
        View view = getView(viewId);
        if (view != null) {
            view.setOnClickListener(v -> {
                BaseQuickAdapter.OnItemChildClickListener l = mAdapter.mOnItemChildClickListener;
                int position = getLayoutPosition() - mAdapter.getHeaderLayoutCount();
                if (l != null && position >= 0) {
                    l.onItemChildClick(mAdapter, v, position);
                }
            });
        }
        return this;
    }

    /**
     * This only records the id, so only SimpleClickListener reacts to it; the library's holder
     * also makes the view long-clickable and sets a listener that calls the adapter's child
     * long-click listener.
     */
    public BaseViewHolder addOnLongClickListener(int viewId) {
        mChildLongClickIds.add(viewId);
        return this;
    }

    public Set<Integer> getChildClickViewIds() {
        return mChildClickIds;
    }

    public Set<Integer> getItemChildLongClickViewIds() {
        return mChildLongClickIds;
    }
}
