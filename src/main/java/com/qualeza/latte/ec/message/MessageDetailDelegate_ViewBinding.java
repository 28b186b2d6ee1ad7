/*
 * Binds MessageDetailDelegate's view fields by resource id, wires the back icon's click to
 * onBackClick, and clears them all again in unbind. The one-argument constructor searches the
 * activity's decor view, so it must run after the layout has been set. The required-view lookups
 * throw when an id is missing or the view has another type, and the quoted field name appears in
 * the message.
 */
package com.qualeza.latte.ec.message;

import android.view.View;
import android.webkit.WebView;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qualeza.latte.ec.R;
import com.joanzapata.iconify.widget.IconTextView;

public class MessageDetailDelegate_ViewBinding implements Unbinder {
  private MessageDetailDelegate target;

  /**
   * Kept so that unbind can detach the click listener.
   */
  private View viewIconBack;

  public MessageDetailDelegate_ViewBinding(MessageDetailDelegate target) {
    this(target, target.getWindow().getDecorView());
  }

  public MessageDetailDelegate_ViewBinding(final MessageDetailDelegate target, View source) {
    this.target = target;

    View view;
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'mTvTitle'", AppCompatTextView.class);
    view = Utils.findRequiredView(source, R.id.iconBack, "field 'mIconBack' and method 'onBackClick'");
    target.mIconBack = Utils.castView(view, R.id.iconBack, "field 'mIconBack'", IconTextView.class);
    viewIconBack = view;
    // DebouncingOnClickListener ignores rapid repeat taps, so one burst of taps calls onBackClick
    // only once.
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
    MessageDetailDelegate target = this.target;
    // A second unbind call throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitle = null;
    target.mIconBack = null;
    target.mLayoutToolbar = null;
    target.mToolbar = null;
    target.mWebView = null;

    viewIconBack.setOnClickListener(null);
    viewIconBack = null;
  }
}
