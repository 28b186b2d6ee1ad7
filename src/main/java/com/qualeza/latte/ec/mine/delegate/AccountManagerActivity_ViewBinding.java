/*
 * Binds AccountManagerActivity's fields and six click handlers from a source view by id. Lookups
 * are required, so a missing id or a wrong view type fails at bind time. Three rows and the right
 * icon are bound for clicks only and have no activity field. Views with listeners are held here so
 * that unbind can detach them; unbind also nulls the activity's fields and throws if called a
 * second time.
 */
package com.qualeza.latte.ec.mine.delegate;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qualeza.latte.ec.R;
import com.joanzapata.iconify.widget.IconTextView;

public class AccountManagerActivity_ViewBinding implements Unbinder {
  /**
   * Non-null while bindings are live; unbind clears it.
   */
  private AccountManagerActivity target;

  private View iconBackView;

  private View layoutLogout1View;

  private View iconRightView;

  private View layoutResetPwdView;

  private View layoutChangePhoneView;

  private View layoutChangePwdView;

  public AccountManagerActivity_ViewBinding(AccountManagerActivity target) {
    // Binding an activity searches its window decor view.
    this(target, target.getWindow().getDecorView());
  }

  public AccountManagerActivity_ViewBinding(final AccountManagerActivity target, View source) {
    this.target = target;

    View view;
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
    target.mTvRight = Utils.findRequiredViewAsType(source, R.id.tvRight, "field 'mTvRight'", AppCompatTextView.class);
    // The field is typed RelativeLayout, so a layout with a different container type at this id
    // fails the cast at bind time.
    target.mLayoutToolbar = Utils.findRequiredViewAsType(source, R.id.layoutToolbar, "field 'mLayoutToolbar'", RelativeLayout.class);
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    view = Utils.findRequiredView(source, R.id.layoutLogout1, "field 'mLayoutLogout1' and method 'onLayoutLogout1Click'");
    target.mLayoutLogout1 = Utils.castView(view, R.id.layoutLogout1, "field 'mLayoutLogout1'", LinearLayoutCompat.class);
    layoutLogout1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onLayoutLogout1Click();
      }
    });
    target.mLayoutLogout = Utils.findRequiredViewAsType(source, R.id.layoutLogout, "field 'mLayoutLogout'", LinearLayoutCompat.class);
    target.mTvPhoneNumber = Utils.findRequiredViewAsType(source, R.id.tvPhoneNumber, "field 'mTvPhoneNumber'", AppCompatTextView.class);
    // mIconRight is not assigned here; the activity looks it up itself.
    view = Utils.findRequiredView(source, R.id.iconRight, "method 'onIconRightClick'");
    iconRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onIconRightClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.layoutResetPwd, "method 'onRestPwd'");
    layoutResetPwdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onRestPwd();
      }
    });
    view = Utils.findRequiredView(source, R.id.layoutChangePhone, "method 'onRChangePhone'");
    layoutChangePhoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onRChangePhone();
      }
    });
    view = Utils.findRequiredView(source, R.id.layoutChangePwd, "method 'onRChangePwd'");
    layoutChangePwdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onRChangePwd();
      }
    });
  }

  @Override
  public void unbind() {
    AccountManagerActivity target = this.target;
    // A second call throws, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // From here on, the activity's bound view fields read null.
    target.mTvTitle = null;
    target.mIconBack = null;
    target.mTvRight = null;
    target.mLayoutToolbar = null;
    target.mToolbar = null;
    target.mLayoutLogout1 = null;
    target.mLayoutLogout = null;
    target.mTvPhoneNumber = null;

    // Each listener captures target, so detaching it drops that reference from the view.
    iconBackView.setOnClickListener(null);
    iconBackView = null;
    layoutLogout1View.setOnClickListener(null);
    layoutLogout1View = null;
    iconRightView.setOnClickListener(null);
    iconRightView = null;
    layoutResetPwdView.setOnClickListener(null);
    layoutResetPwdView = null;
    layoutChangePhoneView.setOnClickListener(null);
    layoutChangePhoneView = null;
    layoutChangePwdView.setOnClickListener(null);
    layoutChangePwdView = null;
  }
}
