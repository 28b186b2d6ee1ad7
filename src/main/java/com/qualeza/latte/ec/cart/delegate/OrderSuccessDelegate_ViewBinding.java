/*
 * Connects the order-success screen's views to fields of an OrderSuccessDelegate and routes taps
 * on three views to its handler methods. The constructor looks up each view under a root view,
 * casts it to the field's widget type and stores it on the target. The views that take clicks are
 * also kept in viewSource fields so that unbind can detach their listeners later. unbind may be
 * called only once, and it leaves every bound field null.
 */
package com.qualeza.latte.ec.cart.delegate;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.iwgang.countdownview.CountdownView;

import com.qualeza.latte.ec.R;
import com.joanzapata.iconify.widget.IconTextView;

public class OrderSuccessDelegate_ViewBinding implements Unbinder {
  private OrderSuccessDelegate target;

  /**
   * Holds the back icon so unbind can clear its click listener; viewSource1 holds the pay button
   * and viewSource2 the right icon, and the target has no field for either of those.
   */
  private View viewSource;

  private View viewSource1;

  private View viewSource2;

  public OrderSuccessDelegate_ViewBinding(OrderSuccessDelegate target) {
    // Uses the window's decor view as the search root, so every id below must lie somewhere in
    // that window's view hierarchy.
    this(target, target.getWindow().getDecorView());
  }

  public OrderSuccessDelegate_ViewBinding(final OrderSuccessDelegate target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws, with the quoted description in its message, if the id is absent
    // or the view is not of the given class. A layout change that drops or retypes one of these
    // views therefore fails here, at bind time, rather than later when the field is used.
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'mTvTitle'", AppCompatTextView.class);
    view = Utils.findRequiredView(source, R.id.iconBack, "field 'mIconBack' and method 'onBackClick'");
    target.mIconBack = Utils.castView(view, R.id.iconBack, "field 'mIconBack'", IconTextView.class);
    viewSource = view;
    // The debouncing listener drops a repeat click that arrives before it resets, so a quick
    // double tap reaches onBackClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onBackClick();
      }
    });
    target.mTvRight = Utils.findRequiredViewAsType(source, R.id.tvRight, "field 'mTvRight'", AppCompatTextView.class);
    target.mLayoutToolbar = Utils.findRequiredViewAsType(source, R.id.layoutToolbar, "field 'mLayoutToolbar'", RelativeLayout.class);
    target.mTvPayTitle = Utils.findRequiredViewAsType(source, R.id.tvPayTitle, "field 'mTvPayTitle'", AppCompatTextView.class);
    target.mTvPay = Utils.findRequiredViewAsType(source, R.id.tvPay, "field 'mTvPay'", AppCompatTextView.class);
    target.mTvLastTime = Utils.findRequiredViewAsType(source, R.id.tvLastTime, "field 'mTvLastTime'", AppCompatTextView.class);
    target.mCountdownView = Utils.findRequiredViewAsType(source, R.id.countdownView, "field 'mCountdownView'", CountdownView.class);
    target.mTvLastTime1 = Utils.findRequiredViewAsType(source, R.id.tvLastTime1, "field 'mTvLastTime1'", AppCompatTextView.class);
    target.mLayout1 = Utils.findRequiredViewAsType(source, R.id.layout1, "field 'mLayout1'", LinearLayoutCompat.class);
    target.mRecyclerview = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'mRecyclerview'", RecyclerView.class);
    target.mIconAlipay = Utils.findRequiredViewAsType(source, R.id.iconAlipay, "field 'mIconAlipay'", IconTextView.class);
    target.mLayoutAlipay = Utils.findRequiredViewAsType(source, R.id.layoutAlipay, "field 'mLayoutAlipay'", LinearLayoutCompat.class);
    // mTvNote reads the view with id tvNote2 and mTvNote1 the view with id tvNote; swapping these
    // lines would swap which text each field controls.
    target.mTvNote = Utils.findRequiredViewAsType(source, R.id.tvNote2, "field 'mTvNote'", AppCompatTextView.class);
    target.mTvNote1 = Utils.findRequiredViewAsType(source, R.id.tvNote, "field 'mTvNote1'", AppCompatTextView.class);
    // The pay button and the right icon are looked up only to attach listeners; the target keeps
    // no reference to them.
    view = Utils.findRequiredView(source, R.id.btnPay, "method 'onPayClick'");
    viewSource1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onPayClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.iconRight, "method 'setmIconRightClick'");
    viewSource2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.setmIconRightClick();
      }
    });
  }

  @Override
  public void unbind() {
    OrderSuccessDelegate target = this.target;
    // Reading and then clearing this.target first makes a second unbind throw at once instead of
    // nulling the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitle = null;
    target.mIconBack = null;
    target.mTvRight = null;
    target.mLayoutToolbar = null;
    target.mTvPayTitle = null;
    target.mTvPay = null;
    target.mTvLastTime = null;
    target.mCountdownView = null;
    target.mTvLastTime1 = null;
    target.mLayout1 = null;
    target.mRecyclerview = null;
    target.mIconAlipay = null;
    target.mLayoutAlipay = null;
    target.mTvNote = null;
    target.mTvNote1 = null;

    // Removing each listener drops the anonymous class's hold on the target, so the delegate is no
    // longer reachable through these views.
    viewSource.setOnClickListener(null);
    viewSource = null;
    viewSource1.setOnClickListener(null);
    viewSource1 = null;
    viewSource2.setOnClickListener(null);
    viewSource2 = null;
  }
}
