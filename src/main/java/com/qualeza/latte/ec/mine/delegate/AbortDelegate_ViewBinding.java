/*
 * Wires AbortDelegate's views and click handlers: it looks up each id in a source view and writes
 * the result into the activity's package-visible fields. Lookups are required, so a missing id or
 * a view of the wrong type fails at bind time, with the field or method name in the error message.
 * Each clickable view is held in a field here so that unbind can detach its listener. unbind also
 * nulls the activity's fields and works only once. mIconRight is never assigned here; only its
 * click handler is attached.
 */
package com.qualeza.latte.ec.mine.delegate;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qualeza.latte.ec.R;
import com.joanzapata.iconify.widget.IconTextView;

public class AbortDelegate_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a second unbind finds null and throws.
   */
  private AbortDelegate target;

  /**
   * These view fields exist only so that unbind can remove the listeners it attached.
   */
  private View iconBackView;

  private View layoutPlatformView;

  private View layoutAccountAuthView;

  private View layoutPrivacyAuthView;

  private View layoutLogout1View;

  private View layoutSystemUpdateView;

  private View iconRightView;

  public AbortDelegate_ViewBinding(AbortDelegate target) {
    // Binding an activity searches its whole window decor view.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Fields and listeners are assigned in one pass. The quoted descriptions are used only in
   * failure messages.
   */
  public AbortDelegate_ViewBinding(final AbortDelegate target, View source) {
    this.target = target;

    View view;
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'mTvTitle'", AppCompatTextView.class);
    target.mLayoutToolBar = Utils.findRequiredView(source, R.id.layoutToolbar, "field 'mLayoutToolBar'");
    view = Utils.findRequiredView(source, R.id.iconBack, "field 'mIconBack' and method 'onBackClick'");
    target.mIconBack = Utils.castView(view, R.id.iconBack, "field 'mIconBack'", IconTextView.class);
    iconBackView = view;
    // DebouncingOnClickListener debounces rapid repeat taps, so a quick double tap runs the
    // handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onBackClick();
      }
    });
    target.mTvRight = Utils.findRequiredViewAsType(source, R.id.tvRight, "field 'mTvRight'", AppCompatTextView.class);
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    view = Utils.findRequiredView(source, R.id.layoutPlatform, "field 'mLayoutPlatform' and method 'onlayoutPlatformClick'");
    target.mLayoutPlatform = Utils.castView(view, R.id.layoutPlatform, "field 'mLayoutPlatform'", LinearLayoutCompat.class);
    layoutPlatformView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onlayoutPlatformClick();
      }
    });
    target.mTvResetPwd = Utils.findRequiredViewAsType(source, R.id.tvResetPwd, "field 'mTvResetPwd'", AppCompatTextView.class);
    target.mTvVersion = Utils.findRequiredViewAsType(source, R.id.tvVersion, "field 'mTvVersion'", AppCompatTextView.class);
    view = Utils.findRequiredView(source, R.id.layoutAccountAuth, "field 'mLayoutAccountAuth' and method 'onlayoutRegisterAuthClick'");
    target.mLayoutAccountAuth = Utils.castView(view, R.id.layoutAccountAuth, "field 'mLayoutAccountAuth'", LinearLayoutCompat.class);
    layoutAccountAuthView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onlayoutRegisterAuthClick();
      }
    });
    target.mTvChangePhone = Utils.findRequiredViewAsType(source, R.id.tvChangePhone, "field 'mTvChangePhone'", AppCompatTextView.class);
    view = Utils.findRequiredView(source, R.id.layoutPrivacyAuth, "field 'mLayoutPrivacyAuth' and method 'onlayoutPrivacyAuthClick'");
    target.mLayoutPrivacyAuth = Utils.castView(view, R.id.layoutPrivacyAuth, "field 'mLayoutPrivacyAuth'", LinearLayoutCompat.class);
    layoutPrivacyAuthView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onlayoutPrivacyAuthClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.layoutLogout1, "field 'mLayoutLogout1' and method 'layoutLogout1Click'");
    target.mLayoutLogout1 = Utils.castView(view, R.id.layoutLogout1, "field 'mLayoutLogout1'", LinearLayoutCompat.class);
    layoutLogout1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.layoutLogout1Click();
      }
    });
    target.mLayoutVersion = Utils.findRequiredViewAsType(source, R.id.layoutVersion, "field 'mLayoutVersion'", LinearLayoutCompat.class);
    target.mLayoutLogout = Utils.findRequiredViewAsType(source, R.id.layoutLogout, "field 'mLayoutLogout'", LinearLayoutCompat.class);
    // The system-update row is bound only for its click; the activity keeps no field for it.
    view = Utils.findRequiredView(source, R.id.layoutSystemUpdate, "method 'onLayoutSystemUpdateClick'");
    layoutSystemUpdateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onLayoutSystemUpdateClick();
      }
    });
    // Only the click is bound here; AbortDelegate finds this view itself in onBindView.
    view = Utils.findRequiredView(source, R.id.iconRight, "method 'onIconRightClick'");
    iconRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onIconRightClick();
      }
    });
  }

  @Override
  public void unbind() {
    AbortDelegate target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After unbind, the activity's view fields read null.
    target.mTvTitle = null;
    target.mLayoutToolBar = null;
    target.mIconBack = null;
    target.mTvRight = null;
    target.mToolbar = null;
    target.mLayoutPlatform = null;
    target.mTvResetPwd = null;
    target.mTvVersion = null;
    target.mLayoutAccountAuth = null;
    target.mTvChangePhone = null;
    target.mLayoutPrivacyAuth = null;
    target.mLayoutLogout1 = null;
    target.mLayoutVersion = null;
    target.mLayoutLogout = null;

    // Each listener captures target, so clearing it drops that reference from the view.
    iconBackView.setOnClickListener(null);
    iconBackView = null;
    layoutPlatformView.setOnClickListener(null);
    layoutPlatformView = null;
    layoutAccountAuthView.setOnClickListener(null);
    layoutAccountAuthView = null;
    layoutPrivacyAuthView.setOnClickListener(null);
    layoutPrivacyAuthView = null;
    layoutLogout1View.setOnClickListener(null);
    layoutLogout1View = null;
    layoutSystemUpdateView.setOnClickListener(null);
    layoutSystemUpdateView = null;
    iconRightView.setOnClickListener(null);
    iconRightView = null;
  }
}
