/*
 * Connects a ShopTeamListDelegate to its layout by looking up the RecyclerView and
 * SmartRefreshLayout in source and storing them in the delegate's fields; unbind() nulls both
 * fields again and throws if run a second time.
 */
package com.qualeza.latte.ec.shop;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qualeza.latte.ec.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ShopTeamListDelegate_ViewBinding implements Unbinder {
  private ShopTeamListDelegate target;

  public ShopTeamListDelegate_ViewBinding(ShopTeamListDelegate target, View source) {
    this.target = target;

    // Either lookup throws if its id is missing from source or belongs to another widget type.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'mSwipeRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    ShopTeamListDelegate target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.mSwipeRefreshLayout = null;
  }
}
