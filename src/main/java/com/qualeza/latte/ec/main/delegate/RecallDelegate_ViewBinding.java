/*
 * Connects RecallDelegate's toolbar, pager and indicator fields to views found by id, and clears
 * them again on unbind. The one-argument constructor searches the window's decor view, the other
 * searches any given root. Every lookup is required and typed, so a missing id or wrong view class
 * fails at bind time. The back icon gets a debouncing click listener that calls onClickToBack, and
 * its view is kept here so unbind can detach that listener.
 */
package com.qualeza.latte.ec.main.delegate;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qualeza.latte.ec.R;
import com.joanzapata.iconify.widget.IconTextView;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class RecallDelegate_ViewBinding implements Unbinder {
  private RecallDelegate target;

  /**
   * Kept for unbind because the target's mIconBack field is nulled before the listener is removed.
   */
  private View iconBackView;

  @UiThread
  public RecallDelegate_ViewBinding(RecallDelegate target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RecallDelegate_ViewBinding(final RecallDelegate target, View source) {
    this.target = target;

    View view;
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'mTvTitle'", AppCompatTextView.class);
    view = Utils.findRequiredView(source, R.id.iconBack, "field 'mIconBack' and method 'onClickToBack'");
    target.mIconBack = Utils.castView(view, R.id.iconBack, "field 'mIconBack'", IconTextView.class);
    iconBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickToBack();
      }
    });
    target.mTvRight = Utils.findRequiredViewAsType(source, R.id.tvRight, "field 'mTvRight'", AppCompatTextView.class);
    target.mLayoutToolbar = Utils.findRequiredViewAsType(source, R.id.layoutToolbar, "field 'mLayoutToolbar'", RelativeLayout.class);
    // The pager and indicator bound here stay empty until RecallDelegate's label request succeeds.
    target.mMainViewpager = Utils.findRequiredViewAsType(source, R.id.main_viewpager, "field 'mMainViewpager'", ViewPager2.class);
    target.magicIndicator = Utils.findRequiredViewAsType(source, R.id.main_magic_list, "field 'magicIndicator'", MagicIndicator.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RecallDelegate target = this.target;
    // Unbinding twice throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitle = null;
    target.mIconBack = null;
    target.mTvRight = null;
    target.mLayoutToolbar = null;
    target.mMainViewpager = null;
    // After this, RecallDelegate's tab-click handler sees a null pager and skips the page change.
    target.magicIndicator = null;

    iconBackView.setOnClickListener(null);
    iconBackView = null;
  }
}
