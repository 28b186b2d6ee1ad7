/*
 * Binds BaseSortListDelege's refresh layout and recycler view from an inflated view, and clears
 * them again on unbind.
 */
package com.qualeza.latte.ec.sort;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qualeza.latte.ec.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class BaseSortListDelege_ViewBinding implements Unbinder {
  private BaseSortListDelege target;

  public BaseSortListDelege_ViewBinding(BaseSortListDelege target, View source) {
    this.target = target;

    // Each lookup is required and type-checked; the quoted string names the field in the error
    // raised when the view is missing or of another type.
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'mSwipeRefreshLayout'", SmartRefreshLayout.class);
    target.mRecyclerviewe = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'mRecyclerviewe'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    BaseSortListDelege target = this.target;
    // A second unbind throws, because target is set to null on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSwipeRefreshLayout = null;
    target.mRecyclerviewe = null;
  }
}
