/*
 * Finds the budget list screen's recycler, refresh layout and summary text in an inflated layout
 * and assigns them to the fragment's fields. unbind sets the fields back to null, which is why
 * BudgetListDelegate's callbacks check swipeRefreshLayout for null. A second unbind throws
 * IllegalStateException because the target is cleared on the first call.
 */
package com.qualeza.latte.ec.shop;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qualeza.latte.ec.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class BudgetListDelegate_ViewBinding implements Unbinder {
  private BudgetListDelegate target;

  public BudgetListDelegate_ViewBinding(BudgetListDelegate target, View source) {
    this.target = target;

    // Each lookup throws, naming the field, if the id is missing or the view has another type.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'", SmartRefreshLayout.class);
    target.itemBudgetTitle = Utils.findRequiredViewAsType(source, R.id.budget_title, "field 'itemBudgetTitle'", AppCompatTextView.class);
  }

  @Override
  public void unbind() {
    BudgetListDelegate target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.swipeRefreshLayout = null;
    target.itemBudgetTitle = null;
  }
}
