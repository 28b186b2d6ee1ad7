/*
 * Binds OrderCreditListDelegate's recycler view, refresh layout, search view and search container
 * from the layout by id. It fails at once if any of them is missing or has another type; unbind
 * clears them and throws if called twice.
 */
package com.qualeza.latte.ec.mine.delegate;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qualeza.latte.ec.R;
import com.qualeza.latte.ui.widget.SearchWithClearView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class OrderCreditListDelegate_ViewBinding implements Unbinder {
  private OrderCreditListDelegate target;

  @UiThread
  public OrderCreditListDelegate_ViewBinding(OrderCreditListDelegate target, View source) {
    this.target = target;

    // The list field comes from the rv_order_list id.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_order_list, "field 'mRecyclerView'", RecyclerView.class);
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'mSwipeRefreshLayout'", SmartRefreshLayout.class);
    target.mEtSearchView = Utils.findRequiredViewAsType(source, R.id.et_search_view, "field 'mEtSearchView'", SearchWithClearView.class);
    target.mLayoutSearch = Utils.findRequiredViewAsType(source, R.id.layoutSearch, "field 'mLayoutSearch'", LinearLayoutCompat.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderCreditListDelegate target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Setting each field to null makes the fragment drop its references to the destroyed views.
    target.mRecyclerView = null;
    target.mSwipeRefreshLayout = null;
    target.mEtSearchView = null;
    target.mLayoutSearch = null;
  }
}
