/*
 * Looks up the history fragment's refresh layout, list and search view by ID in the given root
 * view and stores them in its fields. unbind clears those fields and may run only once.
 */
package com.qualeza.latte.ec.mine.delegate;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qualeza.latte.ec.R;
import com.qualeza.latte.ui.widget.SearchWithClearView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * 售后历史列表
 */
public class OrderReturnHistoryDelegate_ViewBinding implements Unbinder {

    private OrderReturnHistoryDelegate target;

    @UiThread
    public OrderReturnHistoryDelegate_ViewBinding(OrderReturnHistoryDelegate target, View source) {
        this.target = target;

        target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'mSwipeRefreshLayout'", SmartRefreshLayout.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'mRecyclerView'", RecyclerView.class);
        target.mEtSearchView = Utils.findRequiredViewAsType(source, R.id.et_search_view, "field 'mEtSearchView'", SearchWithClearView.class);
    }

    @Override
    public void unbind() {
        OrderReturnHistoryDelegate target = this.target;
        // Calling unbind a second time throws, because target is already null after the first
        // call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing these fields stops the fragment from holding views after its layout is
        // released.
        target.mSwipeRefreshLayout = null;
        target.mRecyclerView = null;
        target.mEtSearchView = null;

    }
}
