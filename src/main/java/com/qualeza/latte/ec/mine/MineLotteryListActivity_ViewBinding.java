/*
 * Binds MineLotteryListActivity's annotated view fields to views found under a root and wires
 * iconBack clicks to onBackClick, while unbind reverses both. The one-argument constructor uses
 * the window's decor view as the root, so the activity's layout must be set first. Every lookup is
 * required, so a missing id or wrong view type fails during construction.
 */
package com.qualeza.latte.ec.mine;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.bingoogolapple.badgeview.BGABadgeIconTextView;

import com.qualeza.latte.ec.R;
import com.joanzapata.iconify.widget.IconTextView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MineLotteryListActivity_ViewBinding implements Unbinder {
  private MineLotteryListActivity target;

  /**
   * Kept only so unbind can detach the click listener.
   */
  private View iconBackView;

  public MineLotteryListActivity_ViewBinding(MineLotteryListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MineLotteryListActivity_ViewBinding(final MineLotteryListActivity target, View source) {
    this.target = target;

    View view;
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'mTvTitle'", AppCompatTextView.class);
    // Fetched once as a plain View so the same view can be cast into the field and given the
    // listener.
    view = Utils.findRequiredView(source, R.id.iconBack, "field 'mIconBack' and method 'onBackClick'");
    target.mIconBack = Utils.castView(view, R.id.iconBack, "field 'mIconBack'", IconTextView.class);
    iconBackView = view;
    // ButterKnife's debouncing listener coalesces rapid repeat clicks, so a double tap calls
    // onBackClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackClick();
      }
    });
    target.mTvRight = Utils.findRequiredViewAsType(source, R.id.tvRight, "field 'mTvRight'", AppCompatTextView.class);
    target.mIconRight = Utils.findRequiredViewAsType(source, R.id.iconRight, "field 'mIconRight'", BGABadgeIconTextView.class);
    target.mLayoutToolbar = Utils.findRequiredViewAsType(source, R.id.layoutToolbar, "field 'mLayoutToolbar'", RelativeLayout.class);
    target.mTvNotice = Utils.findRequiredViewAsType(source, R.id.tvNotice, "field 'mTvNotice'", AppCompatTextView.class);
    target.mLayoutNoticeTop = Utils.findRequiredViewAsType(source, R.id.layoutNoticeTop, "field 'mLayoutNoticeTop'", LinearLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.mSmartRefresh = Utils.findRequiredViewAsType(source, R.id.smartRefresh, "field 'mSmartRefresh'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    MineLotteryListActivity target = this.target;
    // A second unbind throws, which makes unbinding a one-time step.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitle = null;
    target.mIconBack = null;
    target.mTvRight = null;
    target.mIconRight = null;
    target.mLayoutToolbar = null;
    target.mTvNotice = null;
    target.mLayoutNoticeTop = null;
    target.mRecyclerView = null;
    target.mSmartRefresh = null;

    // Removing the listener stops the view from holding a reference to the activity through the
    // click callback.
    iconBackView.setOnClickListener(null);
    iconBackView = null;
  }
}
