/*
 * Connects MemberGuideActivity's annotated fields to views found under a root view, and routes
 * clicks on the back icon to onBackClick through a debouncing listener. The one-argument
 * constructor uses the window's decor view as that root. unbind clears every field and the
 * listener, and may run only once.
 */
package com.qualeza.latte.ec.main.delegate;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qualeza.latte.ec.R;
import com.joanzapata.iconify.widget.IconTextView;

public class MemberGuideActivity_ViewBinding implements Unbinder {
  private MemberGuideActivity target;

  /**
   * Kept so unbind can remove the click listener it set.
   */
  private View backView;

  public MemberGuideActivity_ViewBinding(MemberGuideActivity target) {
    // The decor view contains the views only after the content layout has been set.
    this(target, target.getWindow().getDecorView());
  }

  public MemberGuideActivity_ViewBinding(final MemberGuideActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view has another type; the quoted
    // text names the field in that error.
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
  }

  @Override
  public void unbind() {
    MemberGuideActivity target = this.target;
    // A second unbind fails here instead of clearing fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitle = null;
    target.mIconBack = null;
    target.mLayoutToolbar = null;
    target.mToolbar = null;
    target.mLayout = null;

    backView.setOnClickListener(null);
    backView = null;
  }
}
