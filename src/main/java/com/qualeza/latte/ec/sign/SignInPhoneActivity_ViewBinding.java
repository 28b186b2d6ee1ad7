/*
 * Binds the views of SignInPhoneActivity's layout to the activity's fields and wires five
 * debounced click handlers, then undoes both in unbind. The constructor looks up each view by id
 * under a root view and casts it to the type its field expects. The five clickable views are also
 * kept in this object's own fields so that unbind can detach their listeners. unbind must run once
 * after binding; a second call throws IllegalStateException, because the target reference is
 * cleared on the first call.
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
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qualeza.latte.ec.R;
import com.joanzapata.iconify.widget.IconTextView;

public class SignInPhoneActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity until unbind; null means the bindings were already cleared.
   */
  private SignInPhoneActivity target;

  /**
   * This and the next four fields are the clickable views, kept only so unbind can set their
   * listeners back to null.
   */
  private View iconBackView;
  private View loginSureView;
  private View loginSignWithCodeView;
  private View iconRightView;
  private View layoutWxView;

  public SignInPhoneActivity_ViewBinding(SignInPhoneActivity target) {
    // Uses the window's decor view as the search root, so any view in the activity's window can be
    // found.
    this(target, target.getWindow().getDecorView());
  }

  public SignInPhoneActivity_ViewBinding(final SignInPhoneActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when no view with this id exists under source; the description
    // string names the field and method in that error.
    view = Utils.findRequiredView(source, R.id.iconBack, "field 'iconBack' and method 'onBackClick'");
    // castView fails with the same kind of error if the found view is not an IconTextView.
    target.iconBack = Utils.castView(view, R.id.iconBack, "field 'iconBack'", IconTextView.class);
    iconBackView = view;
    // DebouncingOnClickListener ignores further debounced clicks until the main thread has
    // finished handling this one, so a quick double tap runs onBackClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onBackClick();
      }
    });
    // For views without a click handler, findRequiredViewAsType does the lookup and the cast in
    // one call.
    target.layoutToolbar = Utils.findRequiredViewAsType(source, R.id.layoutToolbar, "field 'layoutToolbar'", RelativeLayout.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.signLogo = Utils.findRequiredViewAsType(source, R.id.sign_logo, "field 'signLogo'", AppCompatTextView.class);
    target.mEdtPhone = Utils.findRequiredViewAsType(source, R.id.login_ed_phone, "field 'mEdtPhone'", AppCompatEditText.class);
    target.loginPhoneLly = Utils.findRequiredViewAsType(source, R.id.login_phone_lly, "field 'loginPhoneLly'", LinearLayoutCompat.class);
    target.mEdtPassword = Utils.findRequiredViewAsType(source, R.id.login_ed_pwd, "field 'mEdtPassword'", AppCompatEditText.class);
    target.loginPwdLly = Utils.findRequiredViewAsType(source, R.id.login_pwd_lly, "field 'loginPwdLly'", LinearLayoutCompat.class);
    target.loginAuthorLly = Utils.findRequiredViewAsType(source, R.id.login_author_lly, "field 'loginAuthorLly'", LinearLayoutCompat.class);
    // The view with id ivLogin is bound to the field loginSureLly, and its click runs
    // onLoginSureClick.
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
    // The handler name keeps its underscores because it must match the activity method exactly.
    view = Utils.findRequiredView(source, R.id.login_sign_with_code, "field 'mLoginSignWithCode' and method 'onLogin_sign_with_codeClick'");
    target.mLoginSignWithCode = Utils.castView(view, R.id.login_sign_with_code, "field 'mLoginSignWithCode'", AppCompatTextView.class);
    loginSignWithCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onLogin_sign_with_codeClick();
      }
    });
    // iconRight is bound to mIconRight, and its click runs onIconRightClick.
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
    // The whole layoutWx container takes the click and runs onWxClick, while mIvWx and mTvWxText
    // above are bound only as fields.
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
  }

  @Override
  public void unbind() {
    // The target is copied to a local first, so the field can be nulled before the activity's
    // fields are cleared.
    SignInPhoneActivity target = this.target;
    // Guards against a second unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing every bound field drops the activity's references to the view tree.
    target.iconBack = null;
    target.layoutToolbar = null;
    target.toolbar = null;
    target.signLogo = null;
    target.mEdtPhone = null;
    target.loginPhoneLly = null;
    target.mEdtPassword = null;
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

    // Removing each listener breaks the link from the view to the anonymous listener, which holds
    // the target.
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
