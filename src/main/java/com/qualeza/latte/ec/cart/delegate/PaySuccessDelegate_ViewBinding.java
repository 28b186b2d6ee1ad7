/*
 * Binds the payment-success screen's views into a PaySuccessDelegate and connects three clickable
 * views to its handlers. The constructor fills nine fields from a root view and keeps the back
 * icon, the right text and the credit layout in viewSource slots. unbind nulls the fields,
 * detaches those three listeners and may run only once.
 */
package com.qualeza.latte.ec.cart.delegate;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qualeza.latte.ec.R;
import com.joanzapata.iconify.widget.IconTextView;

public class PaySuccessDelegate_ViewBinding implements Unbinder {
  private PaySuccessDelegate target;

  private View viewSource;

  private View viewSource1;

  private View viewSource2;

  public PaySuccessDelegate_ViewBinding(PaySuccessDelegate target) {
    // Uses the window's decor view as the root, so every id below must be in that window.
    this(target, target.getWindow().getDecorView());
  }

  public PaySuccessDelegate_ViewBinding(final PaySuccessDelegate target, View source) {
    this.target = target;

    View view;
    target.mRecycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'mRecycler'", RecyclerView.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'mTvTitle'", AppCompatTextView.class);
    // The back icon calls onBack2Click, not onBackClick; onBackClick is reached only from the
    // right text view below.
    view = Utils.findRequiredView(source, R.id.iconBack, "field 'mIconBack' and method 'onBack2Click'");
    target.mIconBack = Utils.castView(view, R.id.iconBack, "field 'mIconBack'", IconTextView.class);
    viewSource = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onBack2Click();
      }
    });
    view = Utils.findRequiredView(source, R.id.tvRight, "field 'mTvRight', method 'onCompleteClick', and method 'onBackClick'");
    target.mTvRight = Utils.castView(view, R.id.tvRight, "field 'mTvRight'", AppCompatTextView.class);
    viewSource1 = view;
    // One listener runs both handlers in order, so onCompleteClick finishes before onBackClick
    // starts, and any state the first sets is visible to the second.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onCompleteClick();
        target.onBackClick();
      }
    });
    // iconRight is bound here as a field only and gets no listener, unlike in the order-success
    // binding.
    target.mIconRight = Utils.findRequiredViewAsType(source, R.id.iconRight, "field 'mIconRight'", IconTextView.class);
    target.mLayoutToolbar = Utils.findRequiredViewAsType(source, R.id.layoutToolbar, "field 'mLayoutToolbar'", RelativeLayout.class);
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.tvCreditInfo = Utils.findRequiredViewAsType(source, R.id.tvCreditInfo, "field 'tvCreditInfo'", AppCompatTextView.class);
    // Tapping the credit layout calls onshowCreditInfoClick; tvCreditInfo above is bound only as a
    // field.
    view = Utils.findRequiredView(source, R.id.layoutCreditBuy, "field 'mLayoutCredit' and method 'onshowCreditInfoClick'");
    target.mLayoutCredit = Utils.castView(view, R.id.layoutCreditBuy, "field 'mLayoutCredit'", LinearLayoutCompat.class);
    viewSource2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onshowCreditInfoClick();
      }
    });
  }

  @Override
  public void unbind() {
    PaySuccessDelegate target = this.target;
    // The guard makes a second unbind throw instead of touching fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecycler = null;
    target.mTvTitle = null;
    target.mIconBack = null;
    target.mTvRight = null;
    target.mIconRight = null;
    target.mLayoutToolbar = null;
    target.mToolbar = null;
    target.tvCreditInfo = null;
    target.mLayoutCredit = null;

    // Detaching the listeners drops the hold on the target that the anonymous classes keep through
    // the final constructor parameter.
    viewSource.setOnClickListener(null);
    viewSource = null;
    viewSource1.setOnClickListener(null);
    viewSource1 = null;
    viewSource2.setOnClickListener(null);
    viewSource2 = null;
  }
}
