/*
 * Connects UserResetPasswordDelegate to its layout using ButterKnife. The constructor looks up
 * each bound view by resource id, casts it and assigns it to the delegate's field. It gives four
 * of those views debouncing click listeners that call the delegate's click methods. unbind then
 * nulls the fields, detaches those listeners and can run only once per binding.
 */
package com.qualeza.latte.ec.mine.delegate;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qualeza.latte.ec.R;
import com.qualeza.latte.ui.widget.VerifyCodeTextView;
import com.joanzapata.iconify.widget.IconTextView;

/**
 * Holds the delegate and the four clickable views, so unbind can detach their listeners without a
 * second lookup.
 */
public class UserResetPasswordDelegate_ViewBinding implements Unbinder {
  private UserResetPasswordDelegate target;

  private View viewIconBack;

  private View viewLoginSure;

  private View viewIconRight;

  private View viewTvSend;

  /**
   * Uses the activity window's decor view as the root for every view lookup.
   */
  public UserResetPasswordDelegate_ViewBinding(UserResetPasswordDelegate target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup fails with an exception naming the field when the layout lacks the id or the view
   * has another type. So the layout must contain all eighteen ids before the delegate's onBindView
   * runs.
   */
  public UserResetPasswordDelegate_ViewBinding(final UserResetPasswordDelegate target, View source) {
    this.target = target;

    View view;
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'mTvTitle'", AppCompatTextView.class);
    // Views that carry both a field and a click method are fetched once, then cast, stored for
    // unbind and given a listener.
    view = Utils.findRequiredView(source, R.id.iconBack, "field 'mIconBack' and method 'onBackClick'");
    target.mIconBack = Utils.castView(view, R.id.iconBack, "field 'mIconBack'", IconTextView.class);
    viewIconBack = view;
    // ButterKnife's DebouncingOnClickListener drops rapid repeat clicks; this one forwards to
    // onBackClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onBackClick();
      }
    });
    target.mLayoutToolbar = Utils.findRequiredViewAsType(source, R.id.layoutToolbar, "field 'mLayoutToolbar'", RelativeLayout.class);
    target.mEdtNickName = Utils.findRequiredViewAsType(source, R.id.edtNickName, "field 'mEdtNickName'", AppCompatEditText.class);
    target.mIconClearNickName = Utils.findRequiredViewAsType(source, R.id.iconClearNickName, "field 'mIconClearNickName'", IconTextView.class);
    target.mLoginUserNameLly = Utils.findRequiredViewAsType(source, R.id.login_user_name_lly, "field 'mLoginUserNameLly'", LinearLayoutCompat.class);
    target.mLoginEdPhone = Utils.findRequiredViewAsType(source, R.id.login_ed_phone, "field 'mLoginEdPhone'", AppCompatEditText.class);
    target.mIconClearPhone = Utils.findRequiredViewAsType(source, R.id.iconClearPhone, "field 'mIconClearPhone'", IconTextView.class);
    target.mLoginPhoneLly = Utils.findRequiredViewAsType(source, R.id.login_phone_lly, "field 'mLoginPhoneLly'", LinearLayoutCompat.class);
    target.mLoginEdCode = Utils.findRequiredViewAsType(source, R.id.login_ed_code, "field 'mLoginEdCode'", AppCompatEditText.class);
    view = Utils.findRequiredView(source, R.id.tvSend, "field 'mTvSend' and method 'onSendClick'");
    target.mTvSend = Utils.castView(view, R.id.tvSend, "field 'mTvSend'", VerifyCodeTextView.class);
    viewTvSend = view;
    // The clicked view is passed on, and the delegate's sendCode later casts it to
    // VerifyCodeTextView to start the countdown.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onSendClick(v);
      }
    });
    target.mLoginPwdLly = Utils.findRequiredViewAsType(source, R.id.login_pwd_lly, "field 'mLoginPwdLly'", LinearLayoutCompat.class);
    target.mLoginEdPwd = Utils.findRequiredViewAsType(source, R.id.login_ed_pwd, "field 'mLoginEdPwd'", AppCompatEditText.class);
    target.mIconClearPwd = Utils.findRequiredViewAsType(source, R.id.iconClearPwd, "field 'mIconClearPwd'", IconTextView.class);
    target.mIconPwd = Utils.findRequiredViewAsType(source, R.id.iconPwd, "field 'mIconPwd'", IconTextView.class);
    target.mLoginSetPwdLly = Utils.findRequiredViewAsType(source, R.id.login_set_pwd_lly, "field 'mLoginSetPwdLly'", LinearLayoutCompat.class);
    view = Utils.findRequiredView(source, R.id.login_sure_lly, "field 'mLoginSureLly' and method 'onSureClick'");
    target.mLoginSureLly = Utils.castView(view, R.id.login_sure_lly, "field 'mLoginSureLly'", AppCompatTextView.class);
    viewLoginSure = view;
    // Taps reach onSureClick even while the delegate has marked this view non-clickable, because
    // setOnClickListener makes a view clickable again.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onSureClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.iconRight, "field 'mIconRight' and method 'onIconRightClick'");
    target.mIconRight = Utils.castView(view, R.id.iconRight, "field 'mIconRight'", IconTextView.class);
    viewIconRight = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onIconRightClick();
      }
    });
  }

  @Override
  public void unbind() {
    UserResetPasswordDelegate target = this.target;
    // A second unbind finds target already null and throws, so each binding can be cleared only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so a repeated unbind is caught even if a later step
    // fails.
    this.target = null;

    target.mTvTitle = null;
    target.mIconBack = null;
    target.mLayoutToolbar = null;
    target.mEdtNickName = null;
    target.mIconClearNickName = null;
    target.mLoginUserNameLly = null;
    target.mLoginEdPhone = null;
    target.mIconClearPhone = null;
    target.mLoginPhoneLly = null;
    target.mLoginEdCode = null;
    target.mTvSend = null;
    target.mLoginPwdLly = null;
    target.mLoginEdPwd = null;
    target.mIconClearPwd = null;
    target.mIconPwd = null;
    target.mLoginSetPwdLly = null;
    target.mLoginSureLly = null;
    target.mIconRight = null;

    // Detaching the listeners drops their references to the delegate, so the views no longer hold
    // the screen once unbound.
    viewIconBack.setOnClickListener(null);
    viewIconBack = null;
    viewTvSend.setOnClickListener(null);
    viewTvSend = null;
    viewLoginSure.setOnClickListener(null);
    viewLoginSure = null;
    viewIconRight.setOnClickListener(null);
    viewIconRight = null;
  }
}
