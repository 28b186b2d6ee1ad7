/*
 * Looks up the order list screen's recycler view, refresh layout and search view under a given
 * root view and stores them in the target's fields, and unbind later sets those fields back to
 * null. Binding happens once, in the constructor, so a single instance can be unbound only once.
 */
package com.qualeza.latte.ec.mine.delegate;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qualeza.latte.ec.R;
import com.qualeza.latte.ui.widget.SearchWithClearView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class OrderListDelegate_ViewBinding implements Unbinder {
    private OrderListDelegate target;

    public OrderListDelegate_ViewBinding(OrderListDelegate target, View source) {
        this.target = target;

        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_order_list, "field 'mRecyclerView'", RecyclerView.class);
        target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'mSwipeRefreshLayout'", SmartRefreshLayout.class);
        target.mEtSearchView = Utils.findRequiredViewAsType(source, R.id.et_search_view, "field 'mEtSearchView'", SearchWithClearView.class);
    }

    @Override
    public void unbind() {
        OrderListDelegate target = this.target;
        // The target reference is cleared as the first step, so a second unbind call finds it null
        // and throws instead of clearing the fields twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRecyclerView = null;
        target.mSwipeRefreshLayout = null;
        target.mEtSearchView = null;

    }
}
