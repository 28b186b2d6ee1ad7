/*
 * Binds the delegate's toolbar views and list from a root view by id, and routes clicks on the
 * back icon to onBackClick through a debouncing listener. The one-argument constructor uses the
 * window's decor view as that root. unbind sets the bound fields to null and removes the back
 * icon's listener; after that, target is null, so a second unbind throws.
 */
package com.qualeza.latte.ec.mine.delegate;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.bingoogolapple.badgeview.BGABadgeIconTextView;

import com.qualeza.latte.ec.R;
import com.joanzapata.iconify.widget.IconTextView;

public class ReturnMInfoDetailDelegate_ViewBinding implements Unbinder {
  private ReturnMInfoDetailDelegate target;

  /**
   * Kept only so unbind can detach the click listener.
   */
  private View viewIconBack;

  @UiThread
  public ReturnMInfoDetailDelegate_ViewBinding(ReturnMInfoDetailDelegate target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ReturnMInfoDetailDelegate_ViewBinding(final ReturnMInfoDetailDelegate target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if its id is missing or the view has a different type, so the
    // layout must contain all six views.
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'mTvTitle'", AppCompatTextView.class);
    view = Utils.findRequiredView(source, R.id.iconBack, "field 'mIconBack' and method 'onBackClick'");
    target.mIconBack = Utils.castView(view, R.id.iconBack, "field 'mIconBack'", IconTextView.class);
    viewIconBack = view;
    // The debouncing listener ignores repeat clicks that arrive in quick succession, so a double
    // tap calls onBackClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onBackClick();
      }
    });
    target.mTvRight = Utils.findRequiredViewAsType(source, R.id.tvRight, "field 'mTvRight'", AppCompatTextView.class);
    target.mLayoutToolbar = Utils.findRequiredViewAsType(source, R.id.layoutToolbar, "field 'mLayoutToolbar'", RelativeLayout.class);
    target.mIconRight = Utils.findRequiredViewAsType(source, R.id.iconRight, "field 'mIconRight'", BGABadgeIconTextView.class);
    target.mList = Utils.findRequiredViewAsType(source, R.id.returnMoneyList, "field 'mList'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ReturnMInfoDetailDelegate target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is set to null before the fields are cleared, so any later unbind fails the check
    // above.
    this.target = null;

    target.mTvTitle = null;
    target.mIconBack = null;
    target.mTvRight = null;
    target.mLayoutToolbar = null;
    target.mIconRight = null;
    target.mList = null;

    viewIconBack.setOnClickListener(null);
    viewIconBack = null;
  }
}
