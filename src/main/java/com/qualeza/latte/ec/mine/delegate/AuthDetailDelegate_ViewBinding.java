/*
 * Binds AuthDetailDelegate's title, back icon, toolbar layout and toolbar, and routes back-icon
 * taps to onBackClick. The WebView and right icon are not bound here, because the activity finds
 * them itself in onBindView. unbind clears the four fields and the back listener, and a second
 * call throws.
 */
package com.qualeza.latte.ec.mine.delegate;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qualeza.latte.ec.R;
import com.joanzapata.iconify.widget.IconTextView;

public class AuthDetailDelegate_ViewBinding implements Unbinder {
  private AuthDetailDelegate target;

  private View iconBackView;

  @UiThread
  public AuthDetailDelegate_ViewBinding(AuthDetailDelegate target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AuthDetailDelegate_ViewBinding(final AuthDetailDelegate target, View source) {
    this.target = target;

    View view;
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'mTvTitle'", AppCompatTextView.class);
    // The single lookup feeds both the mIconBack field and the click listener, so the description
    // names both.
    view = Utils.findRequiredView(source, R.id.iconBack, "field 'mIconBack' and method 'onBackClick'");
    // castView throws if the found view is not an IconTextView.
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
  }

  @Override
  public void unbind() {
    AuthDetailDelegate target = this.target;
    // The first unbind nulls target, so any later call fails at this guard.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitle = null;
    target.mIconBack = null;
    target.mLayoutToolbar = null;
    target.mToolbar = null;

    // The listener is removed through the separately held view, since mIconBack was already
    // cleared above.
    iconBackView.setOnClickListener(null);
    iconBackView = null;
  }
}
