/*
 * Connects a ChooseFavourableConditionDelege activity to its layout. The constructor copies the
 * refresh layout, recycler view, title, right label and toolbar into the activity's fields, and
 * routes taps on the right label and back icon to onRightClick and onBackClick through debounced
 * listeners. unbind reverses this, nulling the fields and removing both listeners, and throws if
 * called a second time.
 */
package com.qualeza.latte.ec.cart.delegate;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qualeza.latte.ec.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ChooseFavourableConditionDelege_ViewBinding implements Unbinder {
  private ChooseFavourableConditionDelege target;

  private View viewTvRight;

  private View viewIconBack;

  /**
   * Uses the window's decor view as the lookup root, so the layout must already be set on the
   * activity before this runs.
   */
  @UiThread
  public ChooseFavourableConditionDelege_ViewBinding(ChooseFavourableConditionDelege target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChooseFavourableConditionDelege_ViewBinding(final ChooseFavourableConditionDelege target,
      View source) {
    this.target = target;

    View view;
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'mSwipeRefreshLayout'", SmartRefreshLayout.class);
    target.mRecyclerviewe = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerviewe'", RecyclerView.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'mTvTitle'", AppCompatTextView.class);
    view = Utils.findRequiredView(source, R.id.tvRight, "field 'mTvRight' and method 'onRightClick'");
    target.mTvRight = Utils.castView(view, R.id.tvRight, "field 'mTvRight'", AppCompatTextView.class);
    viewTvRight = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onRightClick();
      }
    });
    target.mLayoutToolbar = Utils.findRequiredViewAsType(source, R.id.layoutToolbar, "field 'mLayoutToolbar'", RelativeLayout.class);
    // iconBack is only looked up to attach the back handler; no field receives it, so viewIconBack
    // is the sole reference used to detach the listener later.
    view = Utils.findRequiredView(source, R.id.iconBack, "method 'onBackClick'");
    viewIconBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onBackClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ChooseFavourableConditionDelege target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSwipeRefreshLayout = null;
    target.mRecyclerviewe = null;
    target.mTvTitle = null;
    target.mTvRight = null;
    target.mLayoutToolbar = null;

    // Detaching the listeners matters because each one captures target and would otherwise keep
    // the activity reachable from its views.
    viewTvRight.setOnClickListener(null);
    viewTvRight = null;
    viewIconBack.setOnClickListener(null);
    viewIconBack = null;
  }
}
