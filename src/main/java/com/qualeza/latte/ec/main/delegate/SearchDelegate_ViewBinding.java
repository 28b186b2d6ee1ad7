/*
 * Binds the views of SearchDelegate to its fields and its click handlers to its methods. The
 * constructor looks up each required view under the source root, assigns the target's fields, and
 * attaches debounced listeners that call onDelete, onBackClick and onClickBack. unbind undoes this
 * once by nulling the fields and detaching the listeners.
 */
package com.qualeza.latte.ec.main.delegate;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qualeza.latte.ec.R;
import com.qualeza.latte.ui.widget.SearchInSearchDelegateView;
import com.joanzapata.iconify.widget.IconTextView;
import com.zhy.view.flowlayout.TagFlowLayout;

public class SearchDelegate_ViewBinding implements Unbinder {
  private SearchDelegate target;

  /**
   * The clickable views are kept so that unbind can remove their listeners.
   */
  private View iconDeleteView;

  private View iconBackView;

  private View tvCancelView;

  @UiThread
  public SearchDelegate_ViewBinding(SearchDelegate target) {
    // Uses the window's decor view as the root for every lookup.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SearchDelegate_ViewBinding(final SearchDelegate target, View source) {
    this.target = target;

    View view;
    target.mLayoutToolbar = Utils.findRequiredView(source, R.id.layoutToolbar, "field 'mLayoutToolbar'");
    target.mLayoutHistory = Utils.findRequiredViewAsType(source, R.id.layoutHistory, "field 'mLayoutHistory'", TagFlowLayout.class);
    target.mLayoutGuess = Utils.findRequiredViewAsType(source, R.id.layoutGuess, "field 'mLayoutGuess'", TagFlowLayout.class);
    target.mLayoutHotList = Utils.findRequiredViewAsType(source, R.id.layoutHotList, "field 'mLayoutHotList'", RecyclerView.class);
    // iconDelete is both a bound field and a click target, so the found view is cast and assigned
    // and also gets a listener.
    view = Utils.findRequiredView(source, R.id.iconDelete, "field 'mIconDelete' and method 'onDelete'");
    target.mIconDelete = Utils.castView(view, R.id.iconDelete, "field 'mIconDelete'", IconTextView.class);
    iconDeleteView = view;
    // DebouncingOnClickListener is Butterknife's listener that drops rapid repeat clicks, so a
    // double tap sends one delete request.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onDelete();
      }
    });
    target.mSearchEdit = Utils.findRequiredViewAsType(source, R.id.et_search_view, "field 'mSearchEdit'", SearchInSearchDelegateView.class);
    target.searchHistoryLly = Utils.findRequiredViewAsType(source, R.id.search_history_lly, "field 'searchHistoryLly'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.iconBack, "method 'onBackClick'");
    iconBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onBackClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.tvCancel, "method 'onClickBack'");
    tvCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickBack();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchDelegate target = this.target;
    // A second unbind throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields are nulled, so the binding is marked as released before
    // the cleanup runs.
    this.target = null;

    target.mLayoutToolbar = null;
    target.mLayoutHistory = null;
    target.mLayoutGuess = null;
    target.mLayoutHotList = null;
    target.mIconDelete = null;
    target.mSearchEdit = null;
    target.searchHistoryLly = null;

    iconDeleteView.setOnClickListener(null);
    iconDeleteView = null;
    iconBackView.setOnClickListener(null);
    iconBackView = null;
    tvCancelView.setOnClickListener(null);
    tvCancelView = null;
  }
}
