/*
 * Looks up MineWithDrawDelegate's views in its window's decor view and connects six click targets:
 * back, tvRight, layoutAlipay, layoutWx, layoutBank and tvSure. Each clickable view is saved in
 * its own field so unbind can detach its listener after the target's fields are nulled. tvSure is
 * bound only for its click and has no field on the target. Every lookup is required, so a missing
 * id or a wrong view type fails while constructing, and a second unbind throws.
 */
package com.qualeza.latte.ec.mine.delegate;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.joanzapata.iconify.widget.IconTextView;
import com.qualeza.latte.ec.R;

/**
 * Binds MineWithDrawDelegate's views and click handlers (what ButterKnife's compiler writes for its @BindView and
 * @OnClick fields and methods); unbind() clears them again.
 */
public class MineWithDrawDelegate_ViewBinding implements Unbinder {
  /**
   * Cleared first in unbind; a null value means the binding is spent.
   */
  private MineWithDrawDelegate target;

  /**
   * One saved view per click handler. viewTvSure is the only reference to the confirm button,
   * since the target has no field for it.
   */
  private View viewIconBack;
  private View viewTvRight;
  private View viewLayoutBank;
  private View viewLayoutWx;
  private View viewLayoutAlipay;
  private View viewTvSure;

  public MineWithDrawDelegate_ViewBinding(MineWithDrawDelegate target) {
    // Searches the decor view, so the delegate's layout must already be set on its window.
    this(target, target.getWindow().getDecorView());
  }

  public MineWithDrawDelegate_ViewBinding(final MineWithDrawDelegate target, View source) {
    this.target = target;

    View view;
    // A view used for both a field and a click is found once as a plain View, cast for the field,
    // saved, and then given its listener.
    view = Utils.findRequiredView(source, R.id.iconBack, "field 'mIconBack' and method 'onBackClick'");
    target.mIconBack = Utils.castView(view, R.id.iconBack, "field 'mIconBack'", IconTextView.class);
    viewIconBack = view;
    // Debounced, so a quick double tap calls onBackClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackClick();
      }
    });
    // The toolbar id here is layout_toolbar, not the layoutToolbar id the other screens bind, so
    // the delegate's layout must use this spelling.
    target.mLayoutToolbar = Utils.findRequiredViewAsType(source, R.id.layout_toolbar, "field 'mLayoutToolbar'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.tvRight, "field 'mTvRight' and method 'onRightClick'");
    target.mTvRight = Utils.castView(view, R.id.tvRight, "field 'mTvRight'", AppCompatTextView.class);
    viewTvRight = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRightClick();
      }
    });
    // The tax row and its rate and service titles and amounts are only assigned as fields; nothing
    // here sets their content.
    target.mLayoutTax = Utils.findRequiredViewAsType(source, R.id.layoutTax, "field 'mLayoutTax'", ConstraintLayout.class);
    target.mTvTaxRateTitle = Utils.findRequiredViewAsType(source, R.id.tvTaxRateTitle, "field 'mTvTaxRateTitle'", AppCompatTextView.class);
    target.mTvTaxRateMoney = Utils.findRequiredViewAsType(source, R.id.tvTaxRateMoney, "field 'mTvTaxRateMoney'", AppCompatTextView.class);
    target.mTvTaxServiceTitle = Utils.findRequiredViewAsType(source, R.id.tvTaxServiceTitle, "field 'mTvTaxServiceTitle'", AppCompatTextView.class);
    target.mTvTaxServiceMoney = Utils.findRequiredViewAsType(source, R.id.tvTaxServiceMoney, "field 'mTvTaxServiceMoney'", AppCompatTextView.class);
    // layoutAlipay and layoutWx each get their own handler. The select icons next to them are
    // bound only as fields for the delegate to update.
    view = Utils.findRequiredView(source, R.id.layoutAlipay, "field 'mLayoutAlipay' and method 'onAliPayClick'");
    target.mLayoutAlipay = Utils.castView(view, R.id.layoutAlipay, "field 'mLayoutAlipay'", RelativeLayout.class);
    viewLayoutAlipay = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAliPayClick();
      }
    });
    target.mIvAlipaySelect = Utils.findRequiredViewAsType(source, R.id.ivAlipaySelect, "field 'mIvAlipaySelect'", AppCompatImageView.class);
    view = Utils.findRequiredView(source, R.id.layoutWx, "field 'mLayoutWx' and method 'onWxClick'");
    target.mLayoutWx = Utils.castView(view, R.id.layoutWx, "field 'mLayoutWx'", RelativeLayout.class);
    viewLayoutWx = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onWxClick();
      }
    });
    target.mIvWxSelect = Utils.findRequiredViewAsType(source, R.id.ivWxSelect, "field 'mIvWxSelect'", AppCompatImageView.class);
    target.mLayoutInfo = Utils.findRequiredViewAsType(source, R.id.layoutInfo, "field 'mLayoutInfo'", LinearLayoutCompat.class);
    target.mLayoutAccount = Utils.findRequiredViewAsType(source, R.id.layoutAccount, "field 'mLayoutAccount'", LinearLayoutCompat.class);
    target.mSplit = Utils.findRequiredViewAsType(source, R.id.split, "field 'mSplit'", AppCompatTextView.class);
    target.mLayout1 = Utils.findRequiredViewAsType(source, R.id.layout_1, "field 'mLayout1'", LinearLayoutCompat.class);
    // onBankClick is the only handler that receives the clicked view; p0 is the layoutBank view
    // itself.
    view = Utils.findRequiredView(source, R.id.layoutBank, "field 'mLayoutBank' and method 'onBankClick'");
    target.mLayoutBank = Utils.castView(view, R.id.layoutBank, "field 'mLayoutBank'", LinearLayoutCompat.class);
    viewLayoutBank = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBankClick(p0);
      }
    });
    target.mLayoutContent = Utils.findRequiredViewAsType(source, R.id.layoutContent, "field 'mLayoutContent'", LinearLayoutCompat.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'mTvTitle'", AppCompatTextView.class);
    // mEdtAccount and mEdtRealName are EditText while mEdtMoney is AppCompatEditText; a view of
    // any other class fails the cast.
    target.mEdtAccount = Utils.findRequiredViewAsType(source, R.id.edtAccount, "field 'mEdtAccount'", EditText.class);
    target.mEdtRealName = Utils.findRequiredViewAsType(source, R.id.edtRealName, "field 'mEdtRealName'", EditText.class);
    target.mEdtMoney = Utils.findRequiredViewAsType(source, R.id.edt_money, "field 'mEdtMoney'", AppCompatEditText.class);
    target.mTvCanWithDraw = Utils.findRequiredViewAsType(source, R.id.tvCanWithDraw, "field 'mTvCanWithDraw'", AppCompatTextView.class);
    target.mTvActualMoney = Utils.findRequiredViewAsType(source, R.id.tvActualMoney, "field 'mTvActualMoney'", AppCompatTextView.class);
    target.mTvActualTitle = Utils.findRequiredViewAsType(source, R.id.tvActualTitle, "field 'mTvActualTitle'", AppCompatTextView.class);
    target.mTv1 = Utils.findRequiredViewAsType(source, R.id.tv_1, "field 'mTv1'", AppCompatTextView.class);
    // The description names only the method, so a missing tvSure reports the handler, not a field.
    view = Utils.findRequiredView(source, R.id.tvSure, "method 'onSureClick'");
    viewTvSure = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSureClick();
      }
    });
  }

  @Override
  public void unbind() {
    MineWithDrawDelegate target = this.target;
    // The first call set target to null, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field set in the constructor is nulled, the clickable ones included, so the delegate
    // keeps no view references afterwards.
    target.mIconBack = null;
    target.mLayoutToolbar = null;
    target.mTvRight = null;
    target.mLayoutTax = null;
    target.mTvTaxRateTitle = null;
    target.mTvTaxRateMoney = null;
    target.mTvTaxServiceTitle = null;
    target.mTvTaxServiceMoney = null;
    target.mLayoutAlipay = null;
    target.mIvAlipaySelect = null;
    target.mLayoutWx = null;
    target.mIvWxSelect = null;
    target.mLayoutInfo = null;
    target.mLayoutAccount = null;
    target.mSplit = null;
    target.mLayout1 = null;
    target.mLayoutBank = null;
    target.mLayoutContent = null;
    target.mTvTitle = null;
    target.mEdtAccount = null;
    target.mEdtRealName = null;
    target.mEdtMoney = null;
    target.mTvCanWithDraw = null;
    target.mTvActualMoney = null;
    target.mTvActualTitle = null;
    target.mTv1 = null;

    // Listeners are removed through the saved views because the target fields are already null.
    // The six pairs match the six click bindings, tvSure included.
    viewIconBack.setOnClickListener(null);
    viewIconBack = null;
    viewTvRight.setOnClickListener(null);
    viewTvRight = null;
    viewLayoutBank.setOnClickListener(null);
    viewLayoutBank = null;
    viewLayoutWx.setOnClickListener(null);
    viewLayoutWx = null;
    viewLayoutAlipay.setOnClickListener(null);
    viewLayoutAlipay = null;
    viewTvSure.setOnClickListener(null);
    viewTvSure = null;
  }
}
