/*
 * Connects BankAccountAddDelegate fields to views and clicks to its handlers. The constructor
 * looks up each view by id under a root view, stores it in its field and attaches listeners for
 * the back icon, the send label and the confirm button. unbind reverses this and may run only
 * once. The single-argument constructor roots the lookup at the window's decor view, so the
 * content view must already be set.
 */
package com.qualeza.latte.ec.mine.delegate;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qualeza.latte.ec.R;
import com.joanzapata.iconify.widget.IconTextView;

public class BankAccountAddDelegate_ViewBinding implements Unbinder {
  private BankAccountAddDelegate target;

  /**
   * Views given click listeners, kept so unbind can detach them.
   */
  private View iconBackView;

  private View tvSendView;

  private View btnSureView;

  public BankAccountAddDelegate_ViewBinding(BankAccountAddDelegate target) {
    this(target, target.getWindow().getDecorView());
  }

  public BankAccountAddDelegate_ViewBinding(final BankAccountAddDelegate target, View source) {
    this.target = target;

    View view;
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'mTvTitle'", AppCompatTextView.class);
    // findRequiredView throws, naming the field and method, when the id is absent, so a layout
    // lacking a bound view fails at bind time rather than on first use.
    view = Utils.findRequiredView(source, R.id.iconBack, "field 'mIconBack' and method 'onBackClick'");
    target.mIconBack = Utils.castView(view, R.id.iconBack, "field 'mIconBack'", IconTextView.class);
    iconBackView = view;
    // The debouncing listener drops a click that arrives before the previous one has been handled,
    // so a quick double tap runs the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onBackClick();
      }
    });
    target.mLayoutToolbar = Utils.findRequiredViewAsType(source, R.id.layoutToolbar, "field 'mLayoutToolbar'", RelativeLayout.class);
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.mSplit = Utils.findRequiredViewAsType(source, R.id.split, "field 'mSplit'", AppCompatTextView.class);
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'mTvName'", AppCompatTextView.class);
    target.mEdtName = Utils.findRequiredViewAsType(source, R.id.edtName, "field 'mEdtName'", AppCompatEditText.class);
    target.mEdtPhone = Utils.findRequiredViewAsType(source, R.id.edtPhone, "field 'mEdtPhone'", AppCompatEditText.class);
    view = Utils.findRequiredView(source, R.id.tvSend, "field 'mTvSend' and method 'onSendCode'");
    target.mTvSend = Utils.castView(view, R.id.tvSend, "field 'mTvSend'", AppCompatTextView.class);
    tvSendView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onSendCode();
      }
    });
    target.mEdtCode = Utils.findRequiredViewAsType(source, R.id.edtCode, "field 'mEdtCode'", AppCompatEditText.class);
    view = Utils.findRequiredView(source, R.id.btnSure, "field 'mBtnSure' and method 'onSureClick'");
    target.mBtnSure = Utils.castView(view, R.id.btnSure, "field 'mBtnSure'", AppCompatButton.class);
    btnSureView = view;
    // onSureClick receives the clicked view; it is the only handler here that takes an argument.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onSureClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    BankAccountAddDelegate target = this.target;
    // A second unbind finds target already null and throws rather than clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitle = null;
    target.mIconBack = null;
    target.mLayoutToolbar = null;
    target.mToolbar = null;
    target.mSplit = null;
    target.mTvName = null;
    target.mEdtName = null;
    target.mEdtPhone = null;
    target.mTvSend = null;
    target.mEdtCode = null;
    target.mBtnSure = null;

    // Detaching listeners stops later clicks from reaching an activity whose view fields are now
    // null.
    iconBackView.setOnClickListener(null);
    iconBackView = null;
    tvSendView.setOnClickListener(null);
    tvSendView = null;
    btnSureView.setOnClickListener(null);
    btnSureView = null;
  }
}
