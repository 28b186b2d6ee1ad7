/*
 * Binds the refresh layout and recycler view of a BaseFavourableConditionDelege from the given
 * source view into the target's fields, and unbind clears them again; there are no click handlers.
 * Calling unbind twice throws IllegalStateException because the first call sets target to null.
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

public class BaseFavourableConditionDelege_ViewBinding implements Unbinder {
  private BaseFavourableConditionDelege target;

  @UiThread
  public BaseFavourableConditionDelege_ViewBinding(BaseFavourableConditionDelege target,
      View source) {
    this.target = target;

    // Both ids are required: a missing view makes the lookup throw rather than leave the field
    // null.
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'mSwipeRefreshLayout'", SmartRefreshLayout.class);
    target.mRecyclerviewe = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'mRecyclerviewe'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BaseFavourableConditionDelege target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSwipeRefreshLayout = null;
    target.mRecyclerviewe = null;
  }
}
