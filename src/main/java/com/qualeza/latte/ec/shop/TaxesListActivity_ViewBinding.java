/*
 * ButterKnife binding for TaxesListActivity that finds each required view in a root view by id,
 * casts it and assigns it to the activity's field. It attaches debounced click listeners that call
 * onClick, onChooseClick and onSelectResetClick. unbind undoes both: it nulls the fields, removes
 * the listeners, and throws if it is called a second time.
 */
package com.qualeza.latte.ec.shop;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qualeza.latte.ec.R;
import com.qualeza.latte.ui.widget.filter.FilterWidget;
import com.joanzapata.iconify.widget.IconTextView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class TaxesListActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind; clearing it marks the binding as used up.
   */
  private TaxesListActivity target;

  /**
   * Click views are kept only so unbind can remove their listeners.
   */
  private View viewIconBack;

  private View viewTvRight;

  private View viewTvSelectReset;

  public TaxesListActivity_ViewBinding(TaxesListActivity target) {
    // Uses the window's decor view as the root, so the search covers every view in the activity's
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  public TaxesListActivity_ViewBinding(final TaxesListActivity target, View source) {
    this.target = target;

    // A missing id or a wrong view type raises an exception whose message includes the quoted
    // description.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", AppCompatTextView.class);
    View view = Utils.findRequiredView(source, R.id.iconBack, "field 'iconBack' and method 'onClick'");
    target.iconBack = Utils.castView(view, R.id.iconBack, "field 'iconBack'", IconTextView.class);
    viewIconBack = view;
    // DebouncingOnClickListener filters rapid repeated taps, so one burst of taps on back calls
    // finish through onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.tvRight, "field 'tvRight' and method 'onChooseClick'");
    target.tvRight = Utils.castView(view, R.id.tvRight, "field 'tvRight'", AppCompatTextView.class);
    viewTvRight = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onChooseClick();
      }
    });
    target.layoutToolbar = Utils.findRequiredViewAsType(source, R.id.layoutToolbar, "field 'layoutToolbar'", RelativeLayout.class);
    target.budgetTitle = Utils.findRequiredViewAsType(source, R.id.budget_title, "field 'budgetTitle'", AppCompatTextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'", SmartRefreshLayout.class);
    target.mSearchFillter = Utils.findRequiredViewAsType(source, R.id.layoutChoose, "field 'mSearchFillter'", FilterWidget.class);
    target.mLayoutFilterResult = Utils.findRequiredViewAsType(source, R.id.layoutFilterResult, "field 'mLayoutFilterResult'", LinearLayoutCompat.class);
    target.mTvResult = Utils.findRequiredViewAsType(source, R.id.tvResult, "field 'mTvResult'", AppCompatTextView.class);
    // The reset button is bound only to a method, so no activity field is set and just the view
    // reference is kept.
    view = Utils.findRequiredView(source, R.id.tvSelectReset, "method 'onSelectResetClick'");
    viewTvSelectReset = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onSelectResetClick();
      }
    });
  }

  @Override
  public void unbind() {
    TaxesListActivity target = this.target;
    // A second call finds target already null and fails here, before any field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.iconBack = null;
    target.tvRight = null;
    target.layoutToolbar = null;
    target.budgetTitle = null;
    target.recyclerView = null;
    target.swipeRefreshLayout = null;
    target.mSearchFillter = null;
    target.mLayoutFilterResult = null;
    target.mTvResult = null;

    // Removing the listeners stops the views from holding the anonymous listeners that refer to
    // the activity.
    viewIconBack.setOnClickListener(null);
    viewIconBack = null;
    viewTvRight.setOnClickListener(null);
    viewTvRight = null;
    viewTvSelectReset.setOnClickListener(null);
    viewTvSelectReset = null;
  }
}
