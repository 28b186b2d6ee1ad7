/*
 * Binds the delegate's RecyclerView and SmartRefreshLayout by id from the inflated root view, and
 * clears them again. The constructor fails if either view is missing or has the wrong type. Unbind
 * sets both fields to null, and a second unbind throws.
 */
package com.qualeza.latte.ec.shop;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qualeza.latte.ec.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ShopSalesOrderListDelegate_ViewBinding implements Unbinder {
  private ShopSalesOrderListDelegate target;

  public ShopSalesOrderListDelegate_ViewBinding(ShopSalesOrderListDelegate target, View source) {
    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'mSwipeRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    ShopSalesOrderListDelegate target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind call hit the exception above.
    this.target = null;

    target.mRecyclerView = null;
    target.mSwipeRefreshLayout = null;
  }
}
