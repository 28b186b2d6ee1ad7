/*
 * Wires a SignInCodeActivity's view fields to views in its layout and sends clicks on five of
 * those views to the activity's handler methods, then undoes that wiring. The constructor finds
 * each required view by resource id and casts it to the field's declared type. For each clickable
 * view, it keeps the view in a private field and sets a debouncing listener that calls the
 * matching method on the activity. unbind must follow construction and works only once: it nulls
 * the activity's fields, detaches the listeners from the kept views and drops them.
 */
package com.qualeza.latte.ec.sign;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qualeza.latte.ec.R;
import com.qualeza.latte.ui.widget.VerifyCodeTextView;
import com.joanzapata.iconify.widget.IconTextView;

public class SignInCodeActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity; it is set to null by unbind, which is how a repeated unbind is detected.
   */
  private SignInCodeActivity target;

  /**
   * Kept only so unbind can clear the listener set on this view; the other four View fields below
   * serve the same purpose for their views.
   */
  private View iconBackView;

  private View loginSureView;

  private View loginSignWithCodeView;

  private View iconRightView;

  private View layoutWxView;

  /**
   * Binds against the window's decor view, so each id is searched in the activity's whole view
   * tree; the content view must already be set, or the required lookups fail.
   */
  public SignInCodeActivity_ViewBinding(SignInCodeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SignInCodeActivity_ViewBinding(final SignInCodeActivity target, View source) {
    this.target = target;

    View view;
    // The description string names both the field and the click method, so the exception Butter
    // Knife throws for a missing id points at what the layout lacks.
    view = Utils.findRequiredView(source, R.id.iconBack, "field 'mIconBack' and method 'onClick'");
    // castView fails with a message naming the field if the view found under this id is not an
    // IconTextView.
    target.mIconBack = Utils.castView(view, R.id.iconBack, "field 'mIconBack'", IconTextView.class);
    iconBackView = view;
    // Debounced so that a rapid repeat tap does not call the handler twice; the clicked view is
    // not passed on, and onClick takes no arguments.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick();
      }
    });
    // Views without a click handler are found and cast in one call and are not kept here, because
    // unbind has no listener to detach from them.
    target.mLayoutToolbar = Utils.findRequiredViewAsType(source, R.id.layoutToolbar, "field 'mLayoutToolbar'", RelativeLayout.class);
    target.signLogo = Utils.findRequiredViewAsType(source, R.id.sign_logo, "field 'signLogo'", AppCompatTextView.class);
    target.mLoginEdPhone = Utils.findRequiredViewAsType(source, R.id.login_ed_phone, "field 'mLoginEdPhone'", AppCompatEditText.class);
    target.loginPhoneLly = Utils.findRequiredViewAsType(source, R.id.login_phone_lly, "field 'loginPhoneLly'", LinearLayoutCompat.class);
    target.mLoginEdPwd = Utils.findRequiredViewAsType(source, R.id.login_ed_pwd, "field 'mLoginEdPwd'", AppCompatEditText.class);
    target.loginPwdLly = Utils.findRequiredViewAsType(source, R.id.login_pwd_lly, "field 'loginPwdLly'", LinearLayoutCompat.class);
    target.loginAuthorLly = Utils.findRequiredViewAsType(source, R.id.login_author_lly, "field 'loginAuthorLly'", LinearLayoutCompat.class);
    // The id ivLogin is bound to the field loginSureLly and the method onLoginSureClick, so the
    // names do not match the id; a layout rename must update this line.
    view = Utils.findRequiredView(source, R.id.ivLogin, "field 'loginSureLly' and method 'onLoginSureClick'");
    target.loginSureLly = Utils.castView(view, R.id.ivLogin, "field 'loginSureLly'", AppCompatImageView.class);
    loginSureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onLoginSureClick();
      }
    });
    target.mIconClearPhone = Utils.findRequiredViewAsType(source, R.id.iconClearPhone, "field 'mIconClearPhone'", IconTextView.class);
    target.mIconClearPwd = Utils.findRequiredViewAsType(source, R.id.iconClearPwd, "field 'mIconClearPwd'", IconTextView.class);
    target.mIconPwd = Utils.findRequiredViewAsType(source, R.id.iconPwd, "field 'mIconPwd'", IconTextView.class);
    view = Utils.findRequiredView(source, R.id.login_sign_with_code, "field 'mLoginSignWithCode' and method 'onLogin_sign_with_codeClick'");
    target.mLoginSignWithCode = Utils.castView(view, R.id.login_sign_with_code, "field 'mLoginSignWithCode'", AppCompatTextView.class);
    loginSignWithCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onLogin_sign_with_codeClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.iconRight, "field 'mIconRight' and method 'onIconRightClick'");
    target.mIconRight = Utils.castView(view, R.id.iconRight, "field 'mIconRight'", AppCompatImageView.class);
    iconRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onIconRightClick();
      }
    });
    target.mIvWx = Utils.findRequiredViewAsType(source, R.id.ivWx, "field 'mIvWx'", AppCompatImageView.class);
    target.mTvWxText = Utils.findRequiredViewAsType(source, R.id.tvWxText, "field 'mTvWxText'", AppCompatTextView.class);
    view = Utils.findRequiredView(source, R.id.layoutWx, "field 'mLayoutWx' and method 'onWxClick'");
    target.mLayoutWx = Utils.castView(view, R.id.layoutWx, "field 'mLayoutWx'", LinearLayoutCompat.class);
    layoutWxView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onWxClick();
      }
    });
    target.mTv1 = Utils.findRequiredViewAsType(source, R.id.tv1, "field 'mTv1'", AppCompatTextView.class);
    target.mIconSelect = Utils.findRequiredViewAsType(source, R.id.iconSelect, "field 'mIconSelect'", IconTextView.class);
    target.mIvLogo = Utils.findRequiredViewAsType(source, R.id.ivLogo, "field 'mIvLogo'", AppCompatImageView.class);
    // The tvSend element must be a VerifyCodeTextView or a subclass, or the cast fails when the
    // activity is bound.
    target.mTvSend = Utils.findRequiredViewAsType(source, R.id.tvSend, "field 'mTvSend'", VerifyCodeTextView.class);
  }

  @Override
  public void unbind() {
    SignInCodeActivity target = this.target;
    // A second unbind throws instead of silently doing nothing, which exposes double-teardown
    // bugs.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIconBack = null;
    target.mLayoutToolbar = null;
    target.signLogo = null;
    target.mLoginEdPhone = null;
    target.loginPhoneLly = null;
    target.mLoginEdPwd = null;
    target.loginPwdLly = null;
    target.loginAuthorLly = null;
    target.loginSureLly = null;
    target.mIconClearPhone = null;
    target.mIconClearPwd = null;
    target.mIconPwd = null;
    target.mLoginSignWithCode = null;
    target.mIconRight = null;
    target.mIvWx = null;
    target.mTvWxText = null;
    target.mLayoutWx = null;
    target.mTv1 = null;
    target.mIconSelect = null;
    target.mIvLogo = null;
    target.mTvSend = null;

    // The kept views still hold listeners that capture the activity, so removing the listeners is
    // what releases the activity from those views.
    iconBackView.setOnClickListener(null);
    iconBackView = null;
    loginSureView.setOnClickListener(null);
    loginSureView = null;
    loginSignWithCodeView.setOnClickListener(null);
    loginSignWithCodeView = null;
    iconRightView.setOnClickListener(null);
    iconRightView = null;
    layoutWxView.setOnClickListener(null);
    layoutWxView = null;
  }
}
