/*
 * Connects OrderReturnListDelegate's annotated fields and click methods to the views under a given
 * root view. The constructor finds each view by id and assigns the typed field. For clickable ids
 * it installs a debounced listener that calls the matching handler. unbind nulls the same fields
 * and removes those listeners. Construction must run before the fragment uses any bound field, and
 * unbind exactly once afterwards.
 */
package com.qualeza.latte.ec.mine.delegate;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qualeza.latte.ec.R;
import com.qualeza.latte.ui.widget.SearchWithClearView;
import com.qualeza.latte.ui.widget.filter.SearchWithTimeFillterWidget;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Binds the views and click handlers of OrderReturnListDelegate; required lookups fail during
 * binding if an id is missing or has the wrong view type.
 */
public class OrderReturnListDelegate_ViewBinding implements Unbinder {
  /**
   * Held only between construction and unbind; null marks the binding as cleared.
   */
  private OrderReturnListDelegate target;

  /**
   * Views that carry click listeners, kept so unbind can remove them. tvFillter has no field on
   * the target, so tvFillterRef is its only reference here.
   */
  private View etSearchViewRef;
  private View tvSelectResetRef;
  private View layoutSearchRef;
  private View tvFillterRef;

  /**
   * source is the root view to search. Each required lookup throws, naming the quoted field or
   * method, if the id is absent or the view has another type.
   */
  public OrderReturnListDelegate_ViewBinding(final OrderReturnListDelegate target,
      View source) {
    this.target = target;

    View view;
    // Views without click handlers are found and cast in one step.
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'mSwipeRefreshLayout'", SmartRefreshLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'mRecyclerView'", RecyclerView.class);
    // This view is both a field and a click target, so it is fetched once and kept so unbind can
    // detach the listener.
    view = Utils.findRequiredView(source, R.id.et_search_view, "field 'mEtSearchView' and method 'onSearch1Click'");
    target.mEtSearchView = Utils.castView(view, R.id.et_search_view, "field 'mEtSearchView'", SearchWithClearView.class);
    etSearchViewRef = view;
    // Debounced, so a rapid double tap calls onSearch1Click once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSearch1Click();
      }
    });
    // Set before mLayoutFilterResult and mSearchFillter, but the order of these lookups does not
    // matter to the fragment, which uses them only after the constructor returns.
    target.mTvResult = Utils.findRequiredViewAsType(source, R.id.tvResult, "field 'mTvResult'", AppCompatTextView.class);
    view = Utils.findRequiredView(source, R.id.tvSelectReset, "field 'mTvSelectReset' and method 'onResetClick'");
    target.mTvSelectReset = Utils.castView(view, R.id.tvSelectReset, "field 'mTvSelectReset'", AppCompatTextView.class);
    tvSelectResetRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onResetClick();
      }
    });
    target.mLayoutFilterResult = Utils.findRequiredViewAsType(source, R.id.layoutFilterResult, "field 'mLayoutFilterResult'", LinearLayoutCompat.class);
    target.mSearchFillter = Utils.findRequiredViewAsType(source, R.id.searchFillter, "field 'mSearchFillter'", SearchWithTimeFillterWidget.class);
    view = Utils.findRequiredView(source, R.id.layoutSearch, "field 'mLayoutSearch' and method 'onSearchClick'");
    target.mLayoutSearch = Utils.castView(view, R.id.layoutSearch, "field 'mLayoutSearch'", LinearLayoutCompat.class);
    layoutSearchRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSearchClick();
      }
    });
    // Only a click handler is bound for tvFillter; the reference exists just for unbind.
    view = Utils.findRequiredView(source, R.id.tvFillter, "method 'onSearch2Click'");
    tvFillterRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSearch2Click();
      }
    });
  }

  @Override
  public void unbind() {
    OrderReturnListDelegate target = this.target;
    // A second unbind throws; target is nulled first so repeated calls fail here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling these lets the fragment's null check on mSwipeRefreshLayout in its response callback
    // see that the views are gone.
    target.mSwipeRefreshLayout = null;
    target.mRecyclerView = null;
    target.mEtSearchView = null;
    target.mTvResult = null;
    target.mTvSelectReset = null;
    target.mLayoutFilterResult = null;
    target.mSearchFillter = null;
    target.mLayoutSearch = null;

    // Detaching listeners keeps views that outlive the binding from calling into a destroyed
    // fragment.
    etSearchViewRef.setOnClickListener(null);
    etSearchViewRef = null;
    tvSelectResetRef.setOnClickListener(null);
    tvSelectResetRef = null;
    layoutSearchRef.setOnClickListener(null);
    layoutSearchRef = null;
    tvFillterRef.setOnClickListener(null);
    tvFillterRef = null;
  }
}
