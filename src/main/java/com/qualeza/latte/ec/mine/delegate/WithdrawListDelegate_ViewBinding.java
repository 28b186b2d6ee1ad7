/*
 * Connects WithdrawListDelegate's view fields and click handlers to views in its layout, and
 * undoes that link on unbind. The two-argument constructor looks up each required view by id,
 * casts it and stores it on the target. For the back, start-time and end-time views it also keeps
 * the view here and attaches a debouncing click listener that calls the target's handler. unbind
 * must run at most once, after the constructor; it clears the target's fields and detaches the
 * three listeners.
 */
package com.qualeza.latte.ec.mine.delegate;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qualeza.latte.ec.R;
import com.joanzapata.iconify.widget.IconTextView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class WithdrawListDelegate_ViewBinding implements Unbinder {
  private WithdrawListDelegate target;

  /**
   * These three View fields exist only so unbind can remove their click listeners; they are set in
   * the constructor and cleared in unbind.
   */
  private View mIconBackView;

  private View mStartTimeView;

  private View mEndTimeView;

  /**
   * Binds against the target's window decor view, so the target must already have a window whose
   * content holds every id below.
   */
  public WithdrawListDelegate_ViewBinding(WithdrawListDelegate target) {
    this(target, target.getWindow().getDecorView());
  }

  public WithdrawListDelegate_ViewBinding(final WithdrawListDelegate target, View source) {
    this.target = target;

    View view;
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'mSwipeRefreshLayout'", SmartRefreshLayout.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'mTvTitle'", AppCompatTextView.class);
    // findRequiredView fails with an exception that quotes this description when the id is absent,
    // so every id looked up here must exist in the layout.
    view = Utils.findRequiredView(source, R.id.iconBack, "field 'mIconBack' and method 'onBackClick'");
    target.mIconBack = Utils.castView(view, R.id.iconBack, "field 'mIconBack'", IconTextView.class);
    mIconBackView = view;
    // DebouncingOnClickListener drops clicks that follow too closely on one it has accepted, so a
    // fast double tap runs onBackClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackClick();
      }
    });
    target.mLayoutToolbar = Utils.findRequiredViewAsType(source, R.id.layoutToolbar, "field 'mLayoutToolbar'", RelativeLayout.class);
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tvStartTime, "field 'mTvStartTime' and method 'onChooseStartTimeClick'");
    target.mTvStartTime = Utils.castView(view, R.id.tvStartTime, "field 'mTvStartTime'", AppCompatTextView.class);
    mStartTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onChooseStartTimeClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.tvEndTime, "field 'mTvEndTime' and method 'onChooseEndTimeClick'");
    target.mTvEndTime = Utils.castView(view, R.id.tvEndTime, "field 'mTvEndTime'", AppCompatTextView.class);
    mEndTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onChooseEndTimeClick();
      }
    });
  }

  @Override
  public void unbind() {
    WithdrawListDelegate target = this.target;
    // A second unbind throws instead of doing nothing. The target is copied to a local first so
    // this.target can be cleared before the target's fields are nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSwipeRefreshLayout = null;
    target.mTvTitle = null;
    target.mIconBack = null;
    target.mLayoutToolbar = null;
    target.mToolbar = null;
    target.mRecyclerView = null;
    target.mTvStartTime = null;
    target.mTvEndTime = null;

    // Removing the listeners drops the anonymous classes that hold the target, so these views no
    // longer keep it reachable.
    mIconBackView.setOnClickListener(null);
    mIconBackView = null;
    mStartTimeView.setOnClickListener(null);
    mStartTimeView = null;
    mEndTimeView.setOnClickListener(null);
    mEndTimeView = null;
  }
}
