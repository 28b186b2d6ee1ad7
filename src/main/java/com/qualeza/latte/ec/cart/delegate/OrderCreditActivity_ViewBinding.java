/*
 * Binds OrderCreditActivity's title and toolbar fields, looking them up under the window's decor
 * view by default. It also attaches a debouncing click listener to the back icon that calls
 * onBackClick. unbind nulls the two fields, removes the listener and throws if it is called twice.
 */
package com.qualeza.latte.ec.cart.delegate;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qualeza.latte.ec.R;

public class OrderCreditActivity_ViewBinding implements Unbinder {
  private OrderCreditActivity target;

  private View iconBackView;

  public OrderCreditActivity_ViewBinding(OrderCreditActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public OrderCreditActivity_ViewBinding(final OrderCreditActivity target, View source) {
    this.target = target;

    View view;
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'mTvTitle'", AppCompatTextView.class);
    target.mLayoutToolbar = Utils.findRequiredViewAsType(source, R.id.layoutToolbar, "field 'mLayoutToolbar'", RelativeLayout.class);
    // The back icon is looked up only for its listener and kept in iconBackView so unbind can
    // detach it; the activity has no field for it.
    view = Utils.findRequiredView(source, R.id.iconBack, "method 'onBackClick'");
    iconBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onBackClick();
      }
    });
  }

  @Override
  public void unbind() {
    OrderCreditActivity target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.mTvTitle = null;
    target.mLayoutToolbar = null;

    iconBackView.setOnClickListener(null);
    iconBackView = null;
  }
}
