/*
 * Connects OrderReturnApplySuccessDelegate's toolbar and title fields, plus its four click
 * handlers, to views found under a root view. Each handler is wrapped in a debouncing listener.
 * The view is kept in a private field so unbind can detach that listener. unbind may run once: it
 * nulls the target's fields, removes the listeners, and throws if called again.
 */
package com.qualeza.latte.ec.mine.delegate;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qualeza.latte.ec.R;

public class OrderReturnApplySuccessDelegate_ViewBinding implements Unbinder {
  /**
   * Null after unbind, which is how a repeated unbind is detected.
   */
  private OrderReturnApplySuccessDelegate target;

  private View showDetailClickView;

  private View backClickView;

  private View completeClickView;

  private View homeClickView;

  public OrderReturnApplySuccessDelegate_ViewBinding(OrderReturnApplySuccessDelegate target) {
    // Searches the whole window hierarchy of the activity for the ids.
    this(target, target.getWindow().getDecorView());
  }

  public OrderReturnApplySuccessDelegate_ViewBinding(final OrderReturnApplySuccessDelegate target,
      View source) {
    this.target = target;

    View view;
    // A required lookup reports the quoted field name when the id is missing from the layout.
    target.mLayoutToolbar = Utils.findRequiredView(source, R.id.layoutToolbar, "field 'mLayoutToolbar'");
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'mTvTitle'", AppCompatTextView.class);
    // These four views are click targets only, so no field on the target receives them.
    view = Utils.findRequiredView(source, R.id.tvShowDetail, "method 'onShowDetail'");
    showDetailClickView = view;
    // The debouncing listener collapses rapid repeat taps into one call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onShowDetail();
      }
    });
    view = Utils.findRequiredView(source, R.id.iconBack, "method 'onBackClick'");
    backClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onBackClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnComplete, "method 'onCompleteClick'");
    completeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onCompleteClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.tvShowHome, "method 'onHomeClick'");
    homeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onHomeClick();
      }
    });
  }

  @Override
  public void unbind() {
    OrderReturnApplySuccessDelegate target = this.target;
    // A second call throws instead of clearing the bindings again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLayoutToolbar = null;
    target.mTvTitle = null;

    // Detaching each listener releases its captured reference to the target.
    showDetailClickView.setOnClickListener(null);
    showDetailClickView = null;
    backClickView.setOnClickListener(null);
    backClickView = null;
    completeClickView.setOnClickListener(null);
    completeClickView = null;
    homeClickView.setOnClickListener(null);
    homeClickView = null;
  }
}
