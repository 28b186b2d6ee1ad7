/*
 * Binds the search-result screen's views to fields of SearchResultDelegate and routes taps on
 * seven of them to its handler methods. The constructor looks up every view under one root, casts
 * it to the field's type and attaches a debouncing click listener where a method is bound. Views
 * that carry a listener are also kept in this object's own fields so that unbind can detach them
 * later. unbind must come after construction and only once; it clears the delegate's fields and
 * the listeners, and a second call throws.
 */
package com.qualeza.latte.ec.main.delegate;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qualeza.latte.ec.R;
import com.qualeza.latte.ui.widget.SearchWithClearView;
import com.joanzapata.iconify.widget.IconTextView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class SearchResultDelegate_ViewBinding implements Unbinder {
  /**
   * Set back to null by unbind, which also marks the binding as already cleared.
   */
  private SearchResultDelegate target;

  /**
   * Each view field here holds a view that got a click listener, so unbind can remove that
   * listener; views bound only to delegate fields are not kept.
   */
  private View viewTvPeople;

  private View viewTvYong;

  private View viewLayoutPrice;

  private View viewLayoutChooice;

  private View viewIconBack;

  private View viewTvSure;

  private View viewTvReset;

  /**
   * Searches the whole window from its decor view, so the activity's layout must already be set,
   * or the first required lookup fails.
   */
  public SearchResultDelegate_ViewBinding(SearchResultDelegate target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every lookup is required: a missing id or a wrong type stops construction with an exception
   * whose message includes the quoted field or method description.
   */
  public SearchResultDelegate_ViewBinding(final SearchResultDelegate target, View source) {
    this.target = target;

    // Reused for each view that needs both a lookup and a listener before that view is stored in
    // its own field.
    View view;
    target.mLayoutToolbar = Utils.findRequiredView(source, R.id.layoutToolbar, "field 'mLayoutToolbar'");
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.mRecyclerViewChooice = Utils.findRequiredViewAsType(source, R.id.recyclerViewChooice, "field 'mRecyclerViewChooice'", RecyclerView.class);
    // tvPeople feeds both a field and a click method, so it is found once, cast for the field, and
    // then given the listener.
    view = Utils.findRequiredView(source, R.id.tvPeople, "field 'mTvPeople' and method 'onPeopleClick'");
    target.mTvPeople = Utils.castView(view, R.id.tvPeople, "field 'mTvPeople'", AppCompatTextView.class);
    viewTvPeople = view;
    // The debouncing listener ignores further clicks until the reset it posts after the first
    // click has run, so one quick double tap calls onPeopleClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onPeopleClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.tvYong, "field 'mTvYong' and method 'onYongClick'");
    target.mTvYong = Utils.castView(view, R.id.tvYong, "field 'mTvYong'", AppCompatTextView.class);
    viewTvYong = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onYongClick();
      }
    });
    // These views are bound only as fields, with no listener, so no copy is kept for unbind.
    target.mTvPrice = Utils.findRequiredViewAsType(source, R.id.tvPrice, "field 'mTvPrice'", AppCompatTextView.class);
    target.mIvPrice = Utils.findRequiredViewAsType(source, R.id.ivPrice, "field 'mIvPrice'", AppCompatImageView.class);
    target.mTvChooice = Utils.findRequiredViewAsType(source, R.id.tvChooice, "field 'mTvChooice'", AppCompatTextView.class);
    target.mEtSearchView = Utils.findRequiredViewAsType(source, R.id.et_search_view, "field 'mEtSearchView'", SearchWithClearView.class);
    target.mIconChooice = Utils.findRequiredViewAsType(source, R.id.iconChooice, "field 'mIconChooice'", IconTextView.class);
    target.mIconPriceDown = Utils.findRequiredViewAsType(source, R.id.iconPriceDown, "field 'mIconPriceDown'", IconTextView.class);
    target.mIconPriceUp = Utils.findRequiredViewAsType(source, R.id.iconPriceUp, "field 'mIconPriceUp'", IconTextView.class);
    target.mDrawerLayout = Utils.findRequiredViewAsType(source, R.id.drawerLayout, "field 'mDrawerLayout'", DrawerLayout.class);
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'mSwipeRefreshLayout'", SmartRefreshLayout.class);
    // layoutPrice is bound only to a method, so the delegate gets no field for it and
    // viewLayoutPrice is the only reference kept.
    view = Utils.findRequiredView(source, R.id.layoutPrice, "method 'onPriceClick'");
    viewLayoutPrice = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onPriceClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.layoutChooice, "method 'onChooiceClick'");
    viewLayoutChooice = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onChooiceClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.iconBack, "method 'onIconBackClick'");
    viewIconBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onIconBackClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.tvSure, "method 'onChooiceSureClick'");
    viewTvSure = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onChooiceSureClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.tvReset, "method 'onChooiceResetClick'");
    viewTvReset = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onChooiceResetClick();
      }
    });
  }

  @Override
  public void unbind() {
    // The local copy lets the fields below be cleared after this.target is already null.
    SearchResultDelegate target = this.target;
    if (target == null)throw new IllegalStateException("Bindings already cleared.");

    // Cleared before anything else, so a repeated unbind fails at the check above rather than
    // halfway through.
    this.target = null;

    target.mLayoutToolbar = null;
    target.mRecyclerView = null;
    target.mRecyclerViewChooice = null;
    target.mTvPeople = null;
    target.mTvYong = null;
    target.mTvPrice = null;
    target.mIvPrice = null;
    target.mTvChooice = null;
    target.mEtSearchView = null;
    target.mIconChooice = null;
    target.mIconPriceDown = null;
    target.mIconPriceUp = null;
    target.mDrawerLayout = null;
    target.mSwipeRefreshLayout = null;

    // The listeners capture the final target, so detaching them stops these views from keeping the
    // delegate reachable.
    viewTvPeople.setOnClickListener(null);
    viewTvPeople = null;
    viewTvYong.setOnClickListener(null);
    viewTvYong = null;
    viewLayoutPrice.setOnClickListener(null);
    viewLayoutPrice = null;
    viewLayoutChooice.setOnClickListener(null);
    viewLayoutChooice = null;
    viewIconBack.setOnClickListener(null);
    viewIconBack = null;
    viewTvSure.setOnClickListener(null);
    viewTvSure = null;
    viewTvReset.setOnClickListener(null);
    viewTvReset = null;
  }
}
