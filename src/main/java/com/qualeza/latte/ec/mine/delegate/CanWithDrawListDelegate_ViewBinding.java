/*
 * Binds the two views used by CanWithDrawListDelegate from its root view and clears them again on
 * unbind. findRequiredViewAsType throws when a view with the given id is absent or has the wrong
 * type, so a layout mismatch fails at bind time.
 */
package com.qualeza.latte.ec.mine.delegate;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qualeza.latte.ec.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class CanWithDrawListDelegate_ViewBinding implements Unbinder {
  private CanWithDrawListDelegate target;

  @UiThread
  public CanWithDrawListDelegate_ViewBinding(CanWithDrawListDelegate target, View source) {
    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'mSwipeRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CanWithDrawListDelegate target = this.target;
    // The target is dropped after the first unbind, so a second call is rejected with this
    // exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.mSwipeRefreshLayout = null;
  }
}
