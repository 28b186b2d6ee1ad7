/*
 * Connects IndexCouponListDelege's two view fields to the refresh layout and the list found under
 * the given root view, and Utils.findRequiredViewAsType fails if either id is missing or has
 * another type. unbind sets both fields back to null.
 */
package com.qualeza.latte.ec.cart.delegate;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qualeza.latte.ec.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class IndexCouponListDelege_ViewBinding implements Unbinder {
  private IndexCouponListDelege target;

  @UiThread
  public IndexCouponListDelege_ViewBinding(IndexCouponListDelege target, View source) {
    this.target = target;

    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'mSwipeRefreshLayout'", SmartRefreshLayout.class);
    target.mRecyclerviewe = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerviewe'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    IndexCouponListDelege target = this.target;
    // Only one unbind is allowed, because the first call clears target and a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSwipeRefreshLayout = null;
    target.mRecyclerviewe = null;
  }
}
