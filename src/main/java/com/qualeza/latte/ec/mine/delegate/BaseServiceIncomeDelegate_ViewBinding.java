/*
 * Assigns BaseServiceIncomeDelegate's list and refresh-layout fields from the inflated view and
 * clears them again in unbind. findRequiredViewAsType fails if either id is missing from source or
 * the view has another type. A second unbind throws IllegalStateException because the target
 * reference is already null.
 */
package com.qualeza.latte.ec.mine.delegate;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qualeza.latte.ec.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class BaseServiceIncomeDelegate_ViewBinding implements Unbinder {
  private BaseServiceIncomeDelegate target;

  public BaseServiceIncomeDelegate_ViewBinding(BaseServiceIncomeDelegate target, View source) {
    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'mSwipeRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    BaseServiceIncomeDelegate target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.mSwipeRefreshLayout = null;
  }
}
