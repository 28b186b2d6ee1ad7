/*
 * Binds CreditAuthActivity's views for ButterKnife. The constructor finds five views in the source
 * view, which defaults to the window's decor view, casts them to their field types and stores them
 * in the activity. It also attaches debounced click listeners to the back icon and the button that
 * call onBackClick and onButtonClick. findRequiredView fails with the given description when an id
 * is absent. unbind clears those fields and listeners and can run only once.
 */
package com.qualeza.latte.ec.cart.delegate;

import android.view.View;
import android.webkit.WebView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qualeza.latte.ec.R;
import com.joanzapata.iconify.widget.IconTextView;

public class CreditAuthActivity_ViewBinding implements Unbinder {
  private CreditAuthActivity target;

  /**
   * Kept so unbind can detach the click listener; tvButtonView below serves the same purpose.
   */
  private View iconBackView;

  private View tvButtonView;

  @UiThread
  public CreditAuthActivity_ViewBinding(CreditAuthActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CreditAuthActivity_ViewBinding(final CreditAuthActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iconBack, "field 'mIconBack' and method 'onBackClick'");
    target.mIconBack = Utils.castView(view, R.id.iconBack, "field 'mIconBack'", IconTextView.class);
    iconBackView = view;
    // DebouncingOnClickListener ignores further clicks until the main thread has handled the
    // current one, so a rapid double tap reaches onBackClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onBackClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.tvButton, "field 'tvButton' and method 'onButtonClick'");
    target.tvButton = Utils.castView(view, R.id.tvButton, "field 'tvButton'", AppCompatTextView.class);
    tvButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onButtonClick();
      }
    });
    target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", WebView.class);
    target.mLayoutToolbar = Utils.findRequiredView(source, R.id.layoutToolbar, "field 'mLayoutToolbar'");
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'mTvTitle'", AppCompatTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CreditAuthActivity target = this.target;
    // A second unbind throws because target was set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIconBack = null;
    target.tvButton = null;
    target.webView = null;
    target.mLayoutToolbar = null;
    target.mTvTitle = null;

    // Detaching the listeners stops the views from keeping the activity reachable through them.
    iconBackView.setOnClickListener(null);
    iconBackView = null;
    tvButtonView.setOnClickListener(null);
    tvButtonView = null;
  }
}
