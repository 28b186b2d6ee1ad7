/*
 * Fills the fragment's mRecyclerView and mSwipeRefreshLayout from the inflated view, and unbind
 * nulls them again. findRequiredViewAsType throws if either view is missing or of another type.
 */
package com.qualeza.latte.ec.good;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qualeza.latte.ec.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class GoodDetailCouponFragment_ViewBinding implements Unbinder {
  private GoodDetailCouponFragment target;

  @UiThread
  public GoodDetailCouponFragment_ViewBinding(GoodDetailCouponFragment target, View source) {
    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'mSwipeRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GoodDetailCouponFragment target = this.target;
    // target is cleared on the first unbind, so a second call throws rather than nulling the
    // fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.mSwipeRefreshLayout = null;
  }
}
