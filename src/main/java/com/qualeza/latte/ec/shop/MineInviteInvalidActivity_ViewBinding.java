/*
 * Connects MineInviteInvalidActivity's annotated view fields and its back handler to views found
 * by id. The one-argument constructor searches the activity window's decor view, and the
 * two-argument one searches a given source view. A missing view or a wrong type fails at once in
 * the constructor. Clicks on iconBack go through a debouncing listener to onBackClick. unbind
 * works once: it nulls every bound field and removes that listener.
 */
package com.qualeza.latte.ec.shop;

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
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MineInviteInvalidActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind, so a second unbind can detect the repeat.
   */
  private MineInviteInvalidActivity target;

  /**
   * Stored only so unbind can remove the listener set on this view.
   */
  private View iconBackView;

  @UiThread
  public MineInviteInvalidActivity_ViewBinding(MineInviteInvalidActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MineInviteInvalidActivity_ViewBinding(final MineInviteInvalidActivity target,
      View source) {
    this.target = target;

    View view;
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'mTvTitle'", AppCompatTextView.class);
    // The back icon is both a bound field and a click source, so it is found once, cast, and given
    // the listener.
    view = Utils.findRequiredView(source, R.id.iconBack, "field 'mIconBack' and method 'onBackClick'");
    target.mIconBack = Utils.castView(view, R.id.iconBack, "field 'mIconBack'", IconTextView.class);
    iconBackView = view;
    // Debouncing drops repeated clicks that arrive before the first is handled, so one burst of
    // taps calls onBackClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onBackClick();
      }
    });
    target.mTvRight = Utils.findRequiredViewAsType(source, R.id.tvRight, "field 'mTvRight'", AppCompatTextView.class);
    target.mIconRight = Utils.findRequiredViewAsType(source, R.id.iconRight, "field 'mIconRight'", BGABadgeIconTextView.class);
    target.mLayoutToolbar = Utils.findRequiredViewAsType(source, R.id.layoutToolbar, "field 'mLayoutToolbar'", RelativeLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'mSwipeRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MineInviteInvalidActivity target = this.target;
    // Guards against unbinding twice: the line below nulls this.target, so a second call fails
    // here with a clear message.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitle = null;
    target.mIconBack = null;
    target.mTvRight = null;
    target.mIconRight = null;
    target.mLayoutToolbar = null;
    target.mRecyclerView = null;
    target.mSwipeRefreshLayout = null;

    // Removing the listener drops its captured reference to the activity along with the cleared
    // fields.
    iconBackView.setOnClickListener(null);
    iconBackView = null;
  }
}
