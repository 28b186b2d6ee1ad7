/*
 * Binds AuthDetailCotentDelegate's title, back icon, toolbar layout, toolbar and WebView from a
 * view tree, and routes back-icon taps to onBackClick. The right badge icon is not bound here,
 * because the activity finds it by id itself. unbind nulls the five fields and removes the back
 * listener, and it can succeed only once.
 */
package com.qualeza.latte.ec.mine.delegate;

import android.view.View;
import android.webkit.WebView;
import android.widget.RelativeLayout;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qualeza.latte.ec.R;
import com.joanzapata.iconify.widget.IconTextView;

public class AuthDetailCotentDelegate_ViewBinding implements Unbinder {
  private AuthDetailCotentDelegate target;

  private View iconBackView;

  @UiThread
  public AuthDetailCotentDelegate_ViewBinding(AuthDetailCotentDelegate target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AuthDetailCotentDelegate_ViewBinding(final AuthDetailCotentDelegate target, View source) {
    this.target = target;

    View view;
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'mTvTitle'", AppCompatTextView.class);
    // The back icon is looked up once and serves two purposes, so the error description names both
    // the field and the method.
    view = Utils.findRequiredView(source, R.id.iconBack, "field 'mIconBack' and method 'onBackClick'");
    // castView throws if the view found under iconBack is not an IconTextView.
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
    target.mWebView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'mWebView'", WebView.class);
  }

  @Override
  public void unbind() {
    AuthDetailCotentDelegate target = this.target;
    // A repeated unbind throws here, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitle = null;
    target.mIconBack = null;
    target.mLayoutToolbar = null;
    target.mToolbar = null;
    target.mWebView = null;

    // target.mIconBack has already been nulled, so the separately held iconBackView is the only
    // way left to reach the icon and clear its listener.
    iconBackView.setOnClickListener(null);
    iconBackView = null;
  }
}
