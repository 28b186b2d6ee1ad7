/*
 * Connects MineIntegralDelegate to its layout. The constructors look up each annotated view by id
 * in the source view, assign it to the matching field, and attach click listeners that forward
 * taps on tvRight and iconBack to onRuleClick and onBackClick. The views that carry those
 * listeners are kept so unbind can detach them. unbind clears the target, every bound field and
 * both listeners, and it can succeed only once.
 */
package com.qualeza.latte.ec.mine.delegate;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qualeza.latte.ec.R;
import com.google.android.material.appbar.AppBarLayout;
import com.joanzapata.iconify.widget.IconTextView;

public class MineIntegralDelegate_ViewBinding implements Unbinder {
  private MineIntegralDelegate target;

  private View ruleClickView;
  private View backClickView;

  /**
   * Uses the window's decor view as the source, so the activity's content view must already be set
   * before this is constructed.
   */
  public MineIntegralDelegate_ViewBinding(MineIntegralDelegate target) {
    this(target, target.getWindow().getDecorView());
  }

  public MineIntegralDelegate_ViewBinding(final MineIntegralDelegate target, View source) {
    this.target = target;

    // Each required lookup throws if the id is missing or the view has another type; the quoted
    // string names the field in that error message.
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'mTvTitle'", AppCompatTextView.class);
    target.mLayoutToolbar = Utils.findRequiredViewAsType(source, R.id.layoutToolbar, "field 'mLayoutToolbar'", RelativeLayout.class);
    target.mTv1 = Utils.findRequiredViewAsType(source, R.id.tv1, "field 'mTv1'", AppCompatTextView.class);
    target.mTvIntegral = Utils.findRequiredViewAsType(source, R.id.tvIntegral, "field 'mTvIntegral'", AppCompatTextView.class);
    target.mTv2 = Utils.findRequiredViewAsType(source, R.id.tv2, "field 'mTv2'", AppCompatTextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.mLayoutDetail = Utils.findRequiredViewAsType(source, R.id.layoutDetail, "field 'mLayoutDetail'", ConstraintLayout.class);
    target.mAppBar = Utils.findRequiredViewAsType(source, R.id.appBar, "field 'mAppBar'", AppBarLayout.class);
    View view;
    // tvRight is both a bound field and a click target, so it is found once as a plain View, cast
    // for the field, and kept for unbind.
    view = Utils.findRequiredView(source, R.id.tvRight, "field 'mTvRight' and method 'onRuleClick'");
    target.mTvRight = Utils.castView(view, R.id.tvRight, "field 'mTvRight'", AppCompatTextView.class);
    ruleClickView = view;
    // The debouncing listener ignores rapid repeat taps, so a quick double tap triggers
    // onRuleClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRuleClick();
      }
    });
    // mToolBar is bound here because the offset listener in the activity recolours it.
    target.mToolBar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolBar'", Toolbar.class);
    view = Utils.findRequiredView(source, R.id.iconBack, "field 'mIconBack' and method 'onBackClick'");
    target.mIconBack = Utils.castView(view, R.id.iconBack, "field 'mIconBack'", IconTextView.class);
    backClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackClick();
      }
    });
    target.mIconRight = Utils.findRequiredViewAsType(source, R.id.iconRight, "field 'mIconRight'", IconTextView.class);
  }

  @Override
  public void unbind() {
    MineIntegralDelegate target = this.target;
    // A second unbind call fails at once instead of clearing fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitle = null;
    target.mLayoutToolbar = null;
    target.mTv1 = null;
    target.mTvIntegral = null;
    target.mTv2 = null;
    target.mRecyclerView = null;
    target.mLayoutDetail = null;
    target.mAppBar = null;
    target.mTvRight = null;
    target.mToolBar = null;
    target.mIconBack = null;
    target.mIconRight = null;

    // Removing the listeners drops their references to the target activity, so the activity is no
    // longer reachable through these views.
    ruleClickView.setOnClickListener(null);
    ruleClickView = null;
    backClickView.setOnClickListener(null);
    backClickView = null;
  }
}
