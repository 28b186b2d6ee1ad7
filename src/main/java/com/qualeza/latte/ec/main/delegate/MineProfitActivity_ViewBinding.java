/*
 * Wires a MineProfitActivity's view fields and two click handlers to views found by id, and
 * reverses that wiring on unbind. The one-argument constructor searches the window's decor view.
 * The two-argument one takes any root view, looks up each required id, casts the view to the
 * field's type and stores it on the target. The back icon and the rule text each get a debouncing
 * click listener that forwards to onBackClick or onRuleClick. Both views are kept here so unbind
 * can remove those listeners, and unbind may succeed only once per binding.
 */
package com.qualeza.latte.ec.main.delegate;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qualeza.latte.ec.R;
import com.google.android.material.appbar.AppBarLayout;
import com.joanzapata.iconify.widget.IconTextView;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class MineProfitActivity_ViewBinding implements Unbinder {
  /**
   * Held only until unbind; null afterwards marks the binding as cleared.
   */
  private MineProfitActivity target;

  private View iconBackView;

  /**
   * The rule view has no field on the target, so this is the only reference unbind can use to
   * remove its listener.
   */
  private View ruleView;

  @UiThread
  public MineProfitActivity_ViewBinding(MineProfitActivity target) {
    // Uses the whole window content as the search root, so every id must exist somewhere in the
    // activity's layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MineProfitActivity_ViewBinding(final MineProfitActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is missing or the view has another type; the quoted
    // text names the field in that error.
    target.mTvTotalMoney = Utils.findRequiredViewAsType(source, R.id.tvMoney, "field 'mTvTotalMoney'", AppCompatTextView.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'mTvTitle'", AppCompatTextView.class);
    // Looked up untyped first because the same view feeds both the field cast and the click
    // listener.
    view = Utils.findRequiredView(source, R.id.iconBack, "field 'mIconBack' and method 'onBackClick'");
    target.mIconBack = Utils.castView(view, R.id.iconBack, "field 'mIconBack'", IconTextView.class);
    iconBackView = view;
    // The debouncing listener suppresses rapid repeat clicks, so quick double taps do not call
    // onBackClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackClick();
      }
    });
    target.mLayoutToolbar = Utils.findRequiredViewAsType(source, R.id.layoutToolbar, "field 'mLayoutToolbar'", RelativeLayout.class);
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.mMagicIndicator = Utils.findRequiredViewAsType(source, R.id.magicIndicator, "field 'mMagicIndicator'", MagicIndicator.class);
    target.mAppbar = Utils.findRequiredViewAsType(source, R.id.appbar, "field 'mAppbar'", AppBarLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'mViewPager'", ViewPager2.class);
    target.mLayoutRule = Utils.findRequiredViewAsType(source, R.id.layoutRule, "field 'mLayoutRule'", LinearLayoutCompat.class);
    target.mGuide = Utils.findRequiredViewAsType(source, R.id.guide, "field 'mGuide'", Guideline.class);
    target.mTvCountTitle = Utils.findRequiredViewAsType(source, R.id.tvCountTitle, "field 'mTvCountTitle'", AppCompatTextView.class);
    target.mTvCount = Utils.findRequiredViewAsType(source, R.id.tvCount, "field 'mTvCount'", AppCompatTextView.class);
    target.mTvMoneyTitle = Utils.findRequiredViewAsType(source, R.id.tvMoneyTitle, "field 'mTvMoneyTitle'", AppCompatTextView.class);
    view = Utils.findRequiredView(source, R.id.tvRule, "method 'onRuleClick'");
    ruleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRuleClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MineProfitActivity target = this.target;
    // A second unbind fails here instead of touching views that were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTotalMoney = null;
    target.mTvTitle = null;
    target.mIconBack = null;
    target.mLayoutToolbar = null;
    target.mToolbar = null;
    target.mMagicIndicator = null;
    target.mAppbar = null;
    target.mViewPager = null;
    target.mLayoutRule = null;
    target.mGuide = null;
    target.mTvCountTitle = null;
    target.mTvCount = null;
    target.mTvMoneyTitle = null;

    // Listeners are removed so the views stop referencing the activity through the anonymous
    // listener classes.
    iconBackView.setOnClickListener(null);
    iconBackView = null;
    ruleView.setOnClickListener(null);
    ruleView = null;
  }
}
