/*
 * Connects BankAddDelegate fields to views by id and routes clicks on the back icon, confirm
 * button and address label to their handlers. The constructor resolves each view under a root
 * view, throwing when an id is missing or the view has the wrong type. It keeps the three clicked
 * views so unbind can detach their listeners. unbind clears every bound field and listener and
 * throws on a second call; the single-argument form roots lookup at the window's decor view, so
 * the content view must already be set.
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

public class BankAddDelegate_ViewBinding implements Unbinder {
  private BankAddDelegate target;

  /**
   * Views holding click listeners, kept so unbind can remove them.
   */
  private View iconBackView;

  private View btnSureView;

  private View tvAddressView;

  public BankAddDelegate_ViewBinding(BankAddDelegate target) {
    this(target, target.getWindow().getDecorView());
  }

  public BankAddDelegate_ViewBinding(final BankAddDelegate target, View source) {
    this.target = target;

    View view;
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'mTvTitle'", AppCompatTextView.class);
    view = Utils.findRequiredView(source, R.id.iconBack, "field 'mIconBack' and method 'onBackClick'");
    target.mIconBack = Utils.castView(view, R.id.iconBack, "field 'mIconBack'", IconTextView.class);
    iconBackView = view;
    // Each click passes through a debouncing listener, which drops a click arriving before the
    // previous one has been handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onBackClick();
      }
    });
    target.mLayoutToolbar = Utils.findRequiredViewAsType(source, R.id.layoutToolbar, "field 'mLayoutToolbar'", RelativeLayout.class);
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'mTvName'", AppCompatTextView.class);
    target.mEdtName = Utils.findRequiredViewAsType(source, R.id.edtName, "field 'mEdtName'", AppCompatEditText.class);
    target.mEdtId = Utils.findRequiredViewAsType(source, R.id.edtId, "field 'mEdtId'", AppCompatEditText.class);
    target.mEdtBackNumber = Utils.findRequiredViewAsType(source, R.id.edtBackNumber, "field 'mEdtBackNumber'", AppCompatEditText.class);
    target.mTvBankType = Utils.findRequiredViewAsType(source, R.id.tvBankType, "field 'mTvBankType'", AppCompatTextView.class);
    target.mIconArrow = Utils.findRequiredViewAsType(source, R.id.iconArrow, "field 'mIconArrow'", IconTextView.class);
    target.mEdtBankAddress = Utils.findRequiredViewAsType(source, R.id.edtBankAddress, "field 'mEdtBankAddress'", AppCompatEditText.class);
    target.mEdtCode = Utils.findRequiredViewAsType(source, R.id.edtCode, "field 'mEdtCode'", AppCompatEditText.class);
    target.mEdtPhone = Utils.findRequiredViewAsType(source, R.id.edtPhone, "field 'mEdtPhone'", AppCompatEditText.class);
    // onSureClick gets the clicked view, and the handler picks the bind or confirm request from
    // the button's tag.
    view = Utils.findRequiredView(source, R.id.btnSure, "field 'mBtnSure' and method 'onSureClick'");
    target.mBtnSure = Utils.castView(view, R.id.btnSure, "field 'mBtnSure'", AppCompatButton.class);
    btnSureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onSureClick(v);
      }
    });
    // layoutCode is bound as a plain View because the activity only changes its visibility.
    target.mLayoutCode = Utils.findRequiredView(source, R.id.layoutCode, "field 'mLayoutCode'");
    // The address label is both a bound field and the click target that opens the region dialog.
    view = Utils.findRequiredView(source, R.id.tvAddress, "field 'mTvAddress' and method 'onAddressClick'");
    target.mTvAddress = Utils.castView(view, R.id.tvAddress, "field 'mTvAddress'", AppCompatTextView.class);
    tvAddressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onAddressClick();
      }
    });
  }

  @Override
  public void unbind() {
    BankAddDelegate target = this.target;
    // target doubles as the bound flag: null means unbind already ran.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitle = null;
    target.mIconBack = null;
    target.mLayoutToolbar = null;
    target.mToolbar = null;
    target.mTvName = null;
    target.mEdtName = null;
    target.mEdtId = null;
    target.mEdtBackNumber = null;
    target.mTvBankType = null;
    target.mIconArrow = null;
    target.mEdtBankAddress = null;
    target.mEdtCode = null;
    target.mEdtPhone = null;
    target.mBtnSure = null;
    target.mLayoutCode = null;
    target.mTvAddress = null;

    // Removing listeners keeps late clicks from calling handlers on an activity whose fields are
    // now null.
    iconBackView.setOnClickListener(null);
    iconBackView = null;
    btnSureView.setOnClickListener(null);
    btnSureView = null;
    tvAddressView.setOnClickListener(null);
    tvAddressView = null;
  }
}
