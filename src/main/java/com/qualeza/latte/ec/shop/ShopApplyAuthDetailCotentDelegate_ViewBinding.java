/*
 * Binds the agreement page's toolbar, web view and confirm button to
 * ShopApplyAuthDetailCotentDelegate's fields with ButterKnife, and sends back-icon taps to
 * onBackClick. unbind clears those fields and the listener, and may run only once after
 * construction.
 */
package com.qualeza.latte.ec.shop;

import android.view.View;
import android.webkit.WebView;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qualeza.latte.ec.R;
import com.joanzapata.iconify.widget.IconTextView;

public class ShopApplyAuthDetailCotentDelegate_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which then refuses a second call.
   */
  private ShopApplyAuthDetailCotentDelegate target;

  private View iconBackView;

  @UiThread
  public ShopApplyAuthDetailCotentDelegate_ViewBinding(
      ShopApplyAuthDetailCotentDelegate target) {
    // Searches from the window's decor view, so the ids may sit anywhere in the window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShopApplyAuthDetailCotentDelegate_ViewBinding(
      final ShopApplyAuthDetailCotentDelegate target, View source) {
    this.target = target;

    View view;
    // Each lookup throws when the id is missing or the view has another type.
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'mTvTitle'", AppCompatTextView.class);
    view = Utils.findRequiredView(source, R.id.iconBack, "field 'mIconBack' and method 'onBackClick'");
    target.mIconBack = Utils.castView(view, R.id.iconBack, "field 'mIconBack'", IconTextView.class);
    iconBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onBackClick();
      }
    });
    target.mLayoutToolbar = Utils.findRequiredViewAsType(source, R.id.layoutToolbar, "field 'mLayoutToolbar'", RelativeLayout.class);
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    // The activity later passes this web view through WebViewInitializer and stores the returned
    // view back in the same field.
    target.mWebView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'mWebView'", WebView.class);
    target.mBtnSure = Utils.findRequiredViewAsType(source, R.id.btnSure, "field 'mBtnSure'", AppCompatTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShopApplyAuthDetailCotentDelegate target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitle = null;
    target.mIconBack = null;
    target.mLayoutToolbar = null;
    target.mToolbar = null;
    target.mWebView = null;
    target.mBtnSure = null;

    // Detaching the listener releases its reference to the activity.
    iconBackView.setOnClickListener(null);
    iconBackView = null;
  }
}
