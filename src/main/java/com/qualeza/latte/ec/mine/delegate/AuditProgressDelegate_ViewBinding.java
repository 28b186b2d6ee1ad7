/*
 * Binds an AuditProgressDelegate's toolbar, text views and recycler view from a view tree, and
 * routes taps on the back icon to its onBackClick. It keeps its own reference to the back icon so
 * that unbind can remove the listener again. The one-argument constructor searches the activity
 * window's decor view. unbind nulls every bound field and can succeed only once per binding.
 */
package com.qualeza.latte.ec.mine.delegate;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qualeza.latte.ec.R;

public class AuditProgressDelegate_ViewBinding implements Unbinder {
  private AuditProgressDelegate target;

  /**
   * Held only so unbind can clear the click listener, because the target has no field for the back
   * icon.
   */
  private View iconBackView;

  @UiThread
  public AuditProgressDelegate_ViewBinding(AuditProgressDelegate target) {
    // Passes the window's whole decor view to the two-argument constructor, so any id in the
    // activity's layout can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AuditProgressDelegate_ViewBinding(final AuditProgressDelegate target, View source) {
    this.target = target;

    View view;
    // Each findRequired call throws if the id is absent, and the quoted description names the
    // field in that error.
    target.mLayoutToolbar = Utils.findRequiredView(source, R.id.layoutToolbar, "field 'mLayoutToolbar'");
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'mTvTitle'", AppCompatTextView.class);
    target.mTvApplyTime = Utils.findRequiredViewAsType(source, R.id.tvApplyTime, "field 'mTvApplyTime'", AppCompatTextView.class);
    target.mTvNO = Utils.findRequiredViewAsType(source, R.id.tvNO, "field 'mTvNO'", AppCompatTextView.class);
    target.mTvPrice = Utils.findRequiredViewAsType(source, R.id.tvPrice, "field 'mTvPrice'", AppCompatTextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.mTvMoneyTitle = Utils.findRequiredViewAsType(source, R.id.tvMoneyTitle, "field 'mTvMoneyTitle'", AppCompatTextView.class);
    view = Utils.findRequiredView(source, R.id.iconBack, "method 'onBackClick'");
    iconBackView = view;
    // The debouncing listener drops rapid repeat taps, so a double tap on back calls onBackClick
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onBackClick();
      }
    });
  }

  @Override
  public void unbind() {
    AuditProgressDelegate target = this.target;
    // The first unbind sets target to null, so a second call reaches this guard and throws instead
    // of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLayoutToolbar = null;
    target.mTvTitle = null;
    target.mTvApplyTime = null;
    target.mTvNO = null;
    target.mTvPrice = null;
    target.mRecyclerView = null;
    target.mTvMoneyTitle = null;

    // Removing the listener drops the anonymous class's hold on the target activity.
    iconBackView.setOnClickListener(null);
    iconBackView = null;
  }
}
