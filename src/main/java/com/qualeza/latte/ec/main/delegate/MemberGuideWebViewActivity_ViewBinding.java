/*
 * Connects MemberGuideWebViewActivity's annotated fields to views found under a root view: the
 * title, back icon, toolbar, the container bound to R.id.webView, the circular progress view, the
 * tip, description and split-line texts, and layoutWhome. Two clicks are routed through debouncing
 * listeners, the back icon to onBackClick and the we_time_ok text to onOkTimeClick. The
 * one-argument constructor uses the window's decor view as the root. unbind sets each bound field
 * back to null, removes both listeners and may run only once.
 */
package com.qualeza.latte.ec.main.delegate;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qualeza.latte.ec.R;
import com.qualeza.latte.ec.widget.CircularProgressView;
import com.joanzapata.iconify.widget.IconTextView;

public class MemberGuideWebViewActivity_ViewBinding implements Unbinder {
  private MemberGuideWebViewActivity target;

  /**
   * Kept so unbind can remove the back icon's listener.
   */
  private View backView;

  /**
   * Kept so unbind can remove the listener for the we_time_ok view.
   */
  private View okView;

  public MemberGuideWebViewActivity_ViewBinding(MemberGuideWebViewActivity target) {
    // The decor view contains these ids only after the activity's content layout is set.
    this(target, target.getWindow().getDecorView());
  }

  public MemberGuideWebViewActivity_ViewBinding(final MemberGuideWebViewActivity target,
      View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is missing or the view has a different type; the
    // quoted text names the field in that error.
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'mTvTitle'", AppCompatTextView.class);
    view = Utils.findRequiredView(source, R.id.iconBack, "field 'mIconBack' and method 'onBackClick'");
    target.mIconBack = Utils.castView(view, R.id.iconBack, "field 'mIconBack'", IconTextView.class);
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onBackClick();
      }
    });
    target.mLayoutToolbar = Utils.findRequiredViewAsType(source, R.id.layoutToolbar, "field 'mLayoutToolbar'", RelativeLayout.class);
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.mLayout = Utils.findRequiredViewAsType(source, R.id.webView, "field 'mLayout'", FrameLayout.class);
    // The field circularProgressView is filled from the view with id wei_time.
    target.circularProgressView = Utils.findRequiredViewAsType(source, R.id.wei_time, "field 'circularProgressView'", CircularProgressView.class);
    target.weiTimeTip = Utils.findRequiredViewAsType(source, R.id.we_time_tip, "field 'weiTimeTip'", AppCompatTextView.class);
    // Found once and then used twice, as the weiTimeOk field and as the click source for
    // onOkTimeClick.
    view = Utils.findRequiredView(source, R.id.we_time_ok, "field 'weiTimeOk' and method 'onOkTimeClick'");
    target.weiTimeOk = Utils.castView(view, R.id.we_time_ok, "field 'weiTimeOk'", AppCompatTextView.class);
    okView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onOkTimeClick();
      }
    });
    target.weiTimeDesc = Utils.findRequiredViewAsType(source, R.id.wei_time_desc, "field 'weiTimeDesc'", AppCompatTextView.class);
    target.mLineSplite = Utils.findRequiredViewAsType(source, R.id.line_splite, "field 'mLineSplite'", AppCompatTextView.class);
    target.mLayoutWhome = Utils.findRequiredViewAsType(source, R.id.layoutWhome, "field 'mLayoutWhome'", ConstraintLayout.class);
  }

  @Override
  public void unbind() {
    MemberGuideWebViewActivity target = this.target;
    // A second unbind fails here instead of clearing fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitle = null;
    target.mIconBack = null;
    target.mLayoutToolbar = null;
    target.mToolbar = null;
    target.mLayout = null;
    target.circularProgressView = null;
    target.weiTimeTip = null;
    target.weiTimeOk = null;
    target.weiTimeDesc = null;
    target.mLineSplite = null;
    target.mLayoutWhome = null;

    // Removing both listeners stops the views from keeping references to the activity after
    // unbinding.
    backView.setOnClickListener(null);
    backView = null;
    okView.setOnClickListener(null);
    okView = null;
  }
}
