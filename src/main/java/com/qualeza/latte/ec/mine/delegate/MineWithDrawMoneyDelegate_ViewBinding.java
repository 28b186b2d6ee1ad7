/*
 * Assigns MineWithDrawMoneyDelegate's views found under a given root and wires four debounced
 * clicks: mIcon_select, mBtn_sure, mTv_show_alipay and mTv_convert_all. There is only the
 * two-argument constructor, so the caller chooses the root view to search. Every lookup is
 * required and fails construction if the id is missing or the view's class does not match. unbind
 * nulls all 28 fields, then detaches the four listeners through the saved views, and it throws if
 * called again.
 */
package com.qualeza.latte.ec.mine.delegate;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.joanzapata.iconify.widget.IconTextView;
import com.qualeza.latte.ec.R;
import com.qualeza.latte.ui.widget.EditWithClearWidget;
import com.qualeza.latte.ui.widget.SingleButtonView;

/**
 * Binds MineWithDrawMoneyDelegate's views and click handlers (what ButterKnife's compiler writes for its @BindView and
 * @OnClick fields and methods); unbind() clears them again.
 */
public class MineWithDrawMoneyDelegate_ViewBinding implements Unbinder {
  /**
   * Null after unbind; the next call checks it first.
   */
  private MineWithDrawMoneyDelegate target;

  /**
   * One saved view per click handler; unbind uses them only to remove the listeners.
   */
  private View viewMBtnSure;
  private View viewMTvShowAlipay;
  private View viewMTvConvertAll;
  private View viewMIconSelect;

  /**
   * source must contain every id below, because each lookup is required.
   */
  public MineWithDrawMoneyDelegate_ViewBinding(final MineWithDrawMoneyDelegate target, View source) {
    this.target = target;

    View view;
    // The account, real-name and money inputs are EditWithClearWidget; the cast fails if the
    // layout uses another class.
    target.mEdtAccount = Utils.findRequiredViewAsType(source, R.id.mEdt_account, "field 'mEdtAccount'", EditWithClearWidget.class);
    // mIconClear is only assigned as a field, and no click is bound to it here.
    target.mIconClear = Utils.findRequiredViewAsType(source, R.id.mIcon_clear, "field 'mIconClear'", IconTextView.class);
    target.mSplit = Utils.findRequiredViewAsType(source, R.id.mSplit, "field 'mSplit'", AppCompatTextView.class);
    target.mEdtRealName = Utils.findRequiredViewAsType(source, R.id.mEdt_real_name, "field 'mEdtRealName'", EditWithClearWidget.class);
    // The select icon's field and its onSelectAllClick handler share one lookup.
    view = Utils.findRequiredView(source, R.id.mIcon_select, "field 'mIconSelect' and method 'onSelectAllClick'");
    target.mIconSelect = Utils.castView(view, R.id.mIcon_select, "field 'mIconSelect'", IconTextView.class);
    viewMIconSelect = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSelectAllClick();
      }
    });
    target.mTvAuth = Utils.findRequiredViewAsType(source, R.id.mTv_auth, "field 'mTvAuth'", AppCompatTextView.class);
    target.mLoginAuthorLly = Utils.findRequiredViewAsType(source, R.id.login_author_lly, "field 'mLoginAuthorLly'", RelativeLayout.class);
    // mBtnSure is a SingleButtonView, and its clicks reach onSureClick through the debouncing
    // listener, which drops rapid repeat taps.
    view = Utils.findRequiredView(source, R.id.mBtn_sure, "field 'mBtnSure' and method 'onSureClick'");
    target.mBtnSure = Utils.castView(view, R.id.mBtn_sure, "field 'mBtnSure'", SingleButtonView.class);
    viewMBtnSure = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSureClick();
      }
    });
    // The handler is named ontvShowAlipayClick, with a lowercase tv, and the binding calls exactly
    // that method.
    view = Utils.findRequiredView(source, R.id.mTv_show_alipay, "field 'mTvShowAlipay' and method 'ontvShowAlipayClick'");
    target.mTvShowAlipay = Utils.castView(view, R.id.mTv_show_alipay, "field 'mTvShowAlipay'", AppCompatTextView.class);
    viewMTvShowAlipay = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ontvShowAlipayClick();
      }
    });
    target.mLayoutAccount = Utils.findRequiredViewAsType(source, R.id.mLayout_account, "field 'mLayoutAccount'", LinearLayoutCompat.class);
    target.mEdtMoney = Utils.findRequiredViewAsType(source, R.id.mEdt_money, "field 'mEdtMoney'", EditWithClearWidget.class);
    view = Utils.findRequiredView(source, R.id.mTv_convert_all, "field 'mTvConvertAll' and method 'onConvertAllClick'");
    target.mTvConvertAll = Utils.castView(view, R.id.mTv_convert_all, "field 'mTvConvertAll'", AppCompatTextView.class);
    viewMTvConvertAll = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onConvertAllClick();
      }
    });
    // From here on the lookups only assign fields; mRecycler is assigned without a layout manager
    // or adapter.
    target.mRecycler = Utils.findRequiredViewAsType(source, R.id.mRecycler, "field 'mRecycler'", RecyclerView.class);
    target.mLayoutEditMoney = Utils.findRequiredViewAsType(source, R.id.mLayout_edit_money, "field 'mLayoutEditMoney'", LinearLayoutCompat.class);
    target.mTv1 = Utils.findRequiredViewAsType(source, R.id.tv_1, "field 'mTv1'", AppCompatTextView.class);
    target.mTvMostMoney = Utils.findRequiredViewAsType(source, R.id.mTv_most_money, "field 'mTvMostMoney'", AppCompatTextView.class);
    target.mLayoutTax = Utils.findRequiredViewAsType(source, R.id.mLayout_tax, "field 'mLayoutTax'", ConstraintLayout.class);
    target.mLayoutTop = Utils.findRequiredViewAsType(source, R.id.mLayout_top, "field 'mLayoutTop'", LinearLayoutCompat.class);
    target.mLayout2 = Utils.findRequiredViewAsType(source, R.id.mLayout2, "field 'mLayout2'", LinearLayoutCompat.class);
    target.mTvAccountName = Utils.findRequiredViewAsType(source, R.id.mTv_account_name, "field 'mTvAccountName'", AppCompatTextView.class);
    target.mLayoutInfo = Utils.findRequiredViewAsType(source, R.id.mLayout_info, "field 'mLayoutInfo'", LinearLayoutCompat.class);
    // tvNotice, tvActualMoney and the tax ids follow a different naming from the m-prefixed ids
    // above, and both spellings must be present in the layout.
    target.mTvNotice = Utils.findRequiredViewAsType(source, R.id.tvNotice, "field 'mTvNotice'", AppCompatTextView.class);
    target.mTvActualMoney = Utils.findRequiredViewAsType(source, R.id.tvActualMoney, "field 'mTvActualMoney'", AppCompatTextView.class);
    target.mTvTaxRateTitle = Utils.findRequiredViewAsType(source, R.id.tvTaxRateTitle, "field 'mTvTaxRateTitle'", AppCompatTextView.class);
    target.mTvTaxRateMoney = Utils.findRequiredViewAsType(source, R.id.tvTaxRateMoney, "field 'mTvTaxRateMoney'", AppCompatTextView.class);
    target.mTvTaxServiceMoney = Utils.findRequiredViewAsType(source, R.id.tvTaxServiceMoney, "field 'mTvTaxServiceMoney'", AppCompatTextView.class);
    target.mTvTaxServiceTitle = Utils.findRequiredViewAsType(source, R.id.tvTaxServiceTitle, "field 'mTvTaxServiceTitle'", AppCompatTextView.class);
    target.mTvActualTitle = Utils.findRequiredViewAsType(source, R.id.tvActualTitle, "field 'mTvActualTitle'", AppCompatTextView.class);
  }

  @Override
  public void unbind() {
    MineWithDrawMoneyDelegate target = this.target;
    // The first call set target to null, so a second call throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls the same 28 fields the constructor assigned, in the same order.
    target.mEdtAccount = null;
    target.mIconClear = null;
    target.mSplit = null;
    target.mEdtRealName = null;
    target.mIconSelect = null;
    target.mTvAuth = null;
    target.mLoginAuthorLly = null;
    target.mBtnSure = null;
    target.mTvShowAlipay = null;
    target.mLayoutAccount = null;
    target.mEdtMoney = null;
    target.mTvConvertAll = null;
    target.mRecycler = null;
    target.mLayoutEditMoney = null;
    target.mTv1 = null;
    target.mTvMostMoney = null;
    target.mLayoutTax = null;
    target.mLayoutTop = null;
    target.mLayout2 = null;
    target.mTvAccountName = null;
    target.mLayoutInfo = null;
    target.mTvNotice = null;
    target.mTvActualMoney = null;
    target.mTvTaxRateTitle = null;
    target.mTvTaxRateMoney = null;
    target.mTvTaxServiceMoney = null;
    target.mTvTaxServiceTitle = null;
    target.mTvActualTitle = null;

    // Listeners are detached through the saved views because mBtnSure and the other target fields
    // are null by now.
    viewMBtnSure.setOnClickListener(null);
    viewMBtnSure = null;
    viewMTvShowAlipay.setOnClickListener(null);
    viewMTvShowAlipay = null;
    viewMTvConvertAll.setOnClickListener(null);
    viewMTvConvertAll = null;
    viewMIconSelect.setOnClickListener(null);
    viewMIconSelect = null;
  }
}
