/*
 * Wires the views of BindActivity's layout into the activity's fields and later clears them, in
 * ButterKnife's Unbinder form. A binding is built once per activity, from either the window's
 * decor view or a given root view. Each field is looked up by id and cast to its declared type,
 * and construction fails if any of those views is absent. unbind may be called only once, and
 * after it every bound view field of the activity is null.
 */
package com.qualeza.latte.ec.sign;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qualeza.latte.ec.R;
import com.qualeza.latte.ui.widget.VerifyCodeTextView;
import com.joanzapata.iconify.widget.IconTextView;

public class BindActivity_ViewBinding implements Unbinder {
  /**
   * Held only until unbind runs; a null here marks the binding as already cleared.
   */
  private BindActivity target;

  public BindActivity_ViewBinding(BindActivity target) {
    // With no root given, the lookup searches the whole window, so the activity's content view
    // must already be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  public BindActivity_ViewBinding(BindActivity target, View source) {
    this.target = target;

    // Every lookup is required: a missing id or a view of another class stops binding with an
    // exception, and the quoted string names the field in that message.
    target.mIconBack = Utils.findRequiredViewAsType(source, R.id.iconBack, "field 'mIconBack'", IconTextView.class);
    target.mLayoutToolbar = Utils.findRequiredViewAsType(source, R.id.layoutToolbar, "field 'mLayoutToolbar'", RelativeLayout.class);
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.signLogo = Utils.findRequiredViewAsType(source, R.id.sign_logo, "field 'signLogo'", AppCompatTextView.class);
    target.mLoginEdPhone = Utils.findRequiredViewAsType(source, R.id.login_ed_phone, "field 'mLoginEdPhone'", AppCompatEditText.class);
    target.loginPhoneLly = Utils.findRequiredViewAsType(source, R.id.login_phone_lly, "field 'loginPhoneLly'", LinearLayoutCompat.class);
    target.mLoginEdPwd = Utils.findRequiredViewAsType(source, R.id.login_ed_pwd, "field 'mLoginEdPwd'", AppCompatEditText.class);
    target.loginPwdLly = Utils.findRequiredViewAsType(source, R.id.login_pwd_lly, "field 'loginPwdLly'", LinearLayoutCompat.class);
    target.loginAuthorLly = Utils.findRequiredViewAsType(source, R.id.login_author_lly, "field 'loginAuthorLly'", LinearLayoutCompat.class);
    // The field mLoginSureLly takes the view whose id is tvLogin.
    target.mLoginSureLly = Utils.findRequiredViewAsType(source, R.id.tvLogin, "field 'mLoginSureLly'", AppCompatTextView.class);
    target.mIconClearPhone = Utils.findRequiredViewAsType(source, R.id.iconClearPhone, "field 'mIconClearPhone'", IconTextView.class);
    target.mIconClearPwd = Utils.findRequiredViewAsType(source, R.id.iconClearPwd, "field 'mIconClearPwd'", IconTextView.class);
    target.mIconPwd = Utils.findRequiredViewAsType(source, R.id.iconPwd, "field 'mIconPwd'", IconTextView.class);
    target.mTv1 = Utils.findRequiredViewAsType(source, R.id.tv1, "field 'mTv1'", AppCompatTextView.class);
    target.mIconSelect = Utils.findRequiredViewAsType(source, R.id.iconSelect, "field 'mIconSelect'", IconTextView.class);
    target.mTvSend = Utils.findRequiredViewAsType(source, R.id.tvSend, "field 'mTvSend'", VerifyCodeTextView.class);
    target.mIvLogo = Utils.findRequiredViewAsType(source, R.id.ivLogo, "field 'mIvLogo'", AppCompatImageView.class);
  }

  @Override
  public void unbind() {
    BindActivity target = this.target;
    // A second unbind throws rather than silently doing nothing, because the first call already
    // cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field releases the view references, so the activity no longer reaches the view
    // tree through them.
    target.mIconBack = null;
    target.mLayoutToolbar = null;
    target.mToolbar = null;
    target.signLogo = null;
    target.mLoginEdPhone = null;
    target.loginPhoneLly = null;
    target.mLoginEdPwd = null;
    target.loginPwdLly = null;
    target.loginAuthorLly = null;
    target.mLoginSureLly = null;
    target.mIconClearPhone = null;
    target.mIconClearPwd = null;
    target.mIconPwd = null;
    target.mTv1 = null;
    target.mIconSelect = null;
    target.mTvSend = null;
    target.mIvLogo = null;
  }
}
