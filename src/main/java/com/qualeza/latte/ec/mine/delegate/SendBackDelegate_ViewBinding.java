/*
 * Does the same binding for SendBackDelegate: title and toolbar, plus a company text, a number
 * input and a commit button, with company, commit and back taps sent to onCompanyClick,
 * onCommitClick and onBackClick through debouncing listeners. unbind clears all of this once and
 * throws on a second call.
 */
package com.qualeza.latte.ec.mine.delegate;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qualeza.latte.ec.R;

public class SendBackDelegate_ViewBinding implements Unbinder {
  private SendBackDelegate target;

  /**
   * Views that carry click listeners are kept so unbind can detach them.
   */
  private View viewCompany;

  private View viewCommit;

  private View viewBack;

  @UiThread
  public SendBackDelegate_ViewBinding(SendBackDelegate target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SendBackDelegate_ViewBinding(final SendBackDelegate target, View source) {
    this.target = target;

    View view;
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'mTvTitle'", AppCompatTextView.class);
    target.mLayoutToolbar = Utils.findRequiredViewAsType(source, R.id.layoutToolbar, "field 'mLayoutToolbar'", RelativeLayout.class);
    // tvCompany serves as both a field and a click target, so it is found once and then cast to
    // the field's type.
    view = Utils.findRequiredView(source, R.id.tvCompany, "field 'mTvCompany' and method 'onCompanyClick'");
    target.mTvCompany = Utils.castView(view, R.id.tvCompany, "field 'mTvCompany'", AppCompatTextView.class);
    viewCompany = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCompanyClick();
      }
    });
    target.mEdtNumber = Utils.findRequiredViewAsType(source, R.id.edtNumber, "field 'mEdtNumber'", AppCompatEditText.class);
    // The commit button follows the same find-then-cast pattern, with its view kept for unbind.
    view = Utils.findRequiredView(source, R.id.btnCommit, "field 'mBtnCommit' and method 'onCommitClick'");
    target.mBtnCommit = Utils.castView(view, R.id.btnCommit, "field 'mBtnCommit'", AppCompatButton.class);
    viewCommit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCommitClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.iconBack, "method 'onBackClick'");
    viewBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SendBackDelegate target = this.target;
    // Same one-time guard as the other binding: a null target means the bindings were already
    // cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitle = null;
    target.mLayoutToolbar = null;
    target.mTvCompany = null;
    target.mEdtNumber = null;
    target.mBtnCommit = null;

    // All three click listeners are detached so none of them keeps the activity reachable.
    viewCompany.setOnClickListener(null);
    viewCompany = null;
    viewCommit.setOnClickListener(null);
    viewCommit = null;
    viewBack.setOnClickListener(null);
    viewBack = null;
  }
}
