/*
 * Binds ShopCertificationUrlDelegate's toolbar views and its WebView by id, and sends clicks on
 * the back icon to onBackClick. unbind clears those fields and the listener, and it may run only
 * once.
 */
package com.qualeza.latte.ec.shop;

import android.view.View;
import android.webkit.WebView;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qualeza.latte.ec.R;
import com.joanzapata.iconify.widget.IconTextView;

public class ShopCertificationUrlDelegate_ViewBinding implements Unbinder {
  private ShopCertificationUrlDelegate target;

  private View iconBackView;

  @UiThread
  public ShopCertificationUrlDelegate_ViewBinding(ShopCertificationUrlDelegate target) {
    // Searches the activity's decor view, so the layout must already be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShopCertificationUrlDelegate_ViewBinding(final ShopCertificationUrlDelegate target, View source) {
    // A missing id or a view of the wrong widget class throws IllegalStateException here, with the
    // field named in the message.
    this.target = target;

    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'mTvTitle'", AppCompatTextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.iconBack, "field 'mIconBack' and method 'onBackClick'");
    target.mIconBack = Utils.castView(view, R.id.iconBack, "field 'mIconBack'", IconTextView.class);
    iconBackView = view;
    // This debounced listener calls onBackClick, which goes back through web history before
    // finishing the screen.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackClick();
      }
    });
    target.mTvRight = Utils.findRequiredViewAsType(source, R.id.tvRight, "field 'mTvRight'", AppCompatTextView.class);
    target.mLayoutToolbar = Utils.findRequiredViewAsType(source, R.id.layoutToolbar, "field 'mLayoutToolbar'", RelativeLayout.class);
    // onBindView later replaces this bound WebView in the field with the instance returned by
    // WebViewInitializer.createWebView.
    target.mWebView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'mWebView'", WebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShopCertificationUrlDelegate target = this.target;
    // target is nulled right after this check, so a second unbind throws instead of clearing
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitle = null;
    target.mIconBack = null;
    target.mTvRight = null;
    target.mLayoutToolbar = null;
    target.mWebView = null;

    // Detaching the listener removes the view's reference to the activity that was captured in the
    // constructor.
    iconBackView.setOnClickListener(null);
    iconBackView = null;
  }
}
