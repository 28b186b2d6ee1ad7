/*
 * Fills the activity's bound view fields from a root view and attaches the back icon's click
 * handler. unbind reverses this by clearing the fields and detaching the listener, and it may run
 * only once.
 */
package com.qualeza.latte.ec.mine.delegate;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qualeza.latte.ec.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class TestAttionlistDelegate_ViewBinding implements Unbinder {
  private TestAttionlistDelegate target;

  /**
   * Held so unbind can remove the click listener.
   */
  private View backView;

  public TestAttionlistDelegate_ViewBinding(TestAttionlistDelegate target) {
    // Uses the window's decor view as the root, so the content layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public TestAttionlistDelegate_ViewBinding(final TestAttionlistDelegate target, View source) {
    this.target = target;

    View view;
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'mSwipeRefreshLayout'", SmartRefreshLayout.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'mTvTitle'", AppCompatTextView.class);
    target.mLayoutToolbar = Utils.findRequiredView(source, R.id.layoutToolbar, "field 'mLayoutToolbar'");
    // A view that is missing or has the wrong type fails here, with the quoted member name in the
    // message.
    view = Utils.findRequiredView(source, R.id.iconBack, "method 'onBackClick'");
    backView = view;
    // Debounced, so rapid repeat taps do not call onBackClick several times.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onBackClick();
      }
    });
  }

  @Override
  public void unbind() {
    TestAttionlistDelegate target = this.target;
    // A second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.mSwipeRefreshLayout = null;
    target.mTvTitle = null;
    target.mLayoutToolbar = null;

    backView.setOnClickListener(null);
    backView = null;
  }
}
