/*
 * Wires the shop capital screen's views to fields of ShopCapitalActivity and routes clicks on
 * eleven views to its handler methods, then undoes all of it. The constructor finds each view by
 * id under a source view and casts it to the expected widget class. Each clickable view gets a
 * debouncing listener that calls one method on the activity, and it is also kept in one of the
 * *View fields. unbind may run only after the constructor has finished, and only once: it nulls
 * the activity's view fields, then detaches each kept listener and drops the reference.
 */
package com.qualeza.latte.ec.shop;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qualeza.latte.ec.R;
import com.joanzapata.iconify.widget.IconTextView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ShopCapitalActivity_ViewBinding implements Unbinder {
  /**
   * The activity that receives the views and clicks; unbind sets this to null and treats null as
   * "already cleared".
   */
  private ShopCapitalActivity target;

  /**
   * Views that carry a click listener are kept in these fields so unbind can detach the listener
   * later; each is assigned in the constructor right before its listener is attached.
   */
  private View iconBackView;

  private View shopCapitalMxView;

  private View shopCapitalArrowView;

  private View shopCapitalIncomeClickView;

  private View shopCapitalTaxesClickView;

  private View shopCapitalWaitClickView;

  private View shopCapitalQuestionWaitView;

  private View shopCapitalQuestIncomeView;

  private View shopCapitalQuestionTaxesView;

  /**
   * tvCanWithDraw and tvRecharge have no field on the activity, so these two references are the
   * only way unbind can reach them.
   */
  private View tvCanWithDrawView;

  private View tvRechargeView;

  /**
   * Uses the window's decor view as the search root, so every id below must be somewhere in the
   * activity's content; the layout has to be set before this runs or the lookups fail.
   */
  @UiThread
  public ShopCapitalActivity_ViewBinding(ShopCapitalActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShopCapitalActivity_ViewBinding(final ShopCapitalActivity target, View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", AppCompatTextView.class);
    // One local is reused for every entry that needs both a field and a listener: the view is
    // found once, cast into the field, remembered for unbind, then given its listener.
    View view;
    view = Utils.findRequiredView(source, R.id.iconBack, "field 'iconBack' and method 'onClick'");
    target.iconBack = Utils.castView(view, R.id.iconBack, "field 'iconBack'", IconTextView.class);
    iconBackView = view;
    // The anonymous listener captures target, which is why unbind must remove it.
    // DebouncingOnClickListener drops a click that arrives while an earlier debounced click is
    // still pending, so a quick double tap calls onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tvRight, "field 'tvRight'", AppCompatImageView.class);
    target.layoutToolbar = Utils.findRequiredViewAsType(source, R.id.layoutToolbar, "field 'layoutToolbar'", RelativeLayout.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.shopCapitalBalance = Utils.findRequiredViewAsType(source, R.id.shop_capital_balance, "field 'shopCapitalBalance'", AppCompatTextView.class);
    target.shopCapitalName = Utils.findRequiredViewAsType(source, R.id.shop_capital_name, "field 'shopCapitalName'", AppCompatTextView.class);
    view = Utils.findRequiredView(source, R.id.shop_capital_mx, "field 'shopCapitalMx' and method 'onClickToMx'");
    target.shopCapitalMx = Utils.castView(view, R.id.shop_capital_mx, "field 'shopCapitalMx'", AppCompatTextView.class);
    shopCapitalMxView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickToMx();
      }
    });
    view = Utils.findRequiredView(source, R.id.shop_capital_arrow, "field 'shopCapitalArrow' and method 'onClickToRightArrow'");
    target.shopCapitalArrow = Utils.castView(view, R.id.shop_capital_arrow, "field 'shopCapitalArrow'", IconTextView.class);
    shopCapitalArrowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickToRightArrow();
      }
    });
    target.shopCapitalHeader = Utils.findRequiredViewAsType(source, R.id.shop_capital_header, "field 'shopCapitalHeader'", ConstraintLayout.class);
    target.shopCapitalIncome = Utils.findRequiredViewAsType(source, R.id.shop_capital_income, "field 'shopCapitalIncome'", AppCompatTextView.class);
    // The click goes to the shop_capital_income_click container, which is bound apart from the
    // shop_capital_income text view just above; the taxes and wait rows follow the same pattern.
    view = Utils.findRequiredView(source, R.id.shop_capital_income_click, "field 'shopCapitalIncomeClick' and method 'onClickToIcome'");
    target.shopCapitalIncomeClick = Utils.castView(view, R.id.shop_capital_income_click, "field 'shopCapitalIncomeClick'", LinearLayoutCompat.class);
    shopCapitalIncomeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickToIcome();
      }
    });
    target.shopCapitalTaxes = Utils.findRequiredViewAsType(source, R.id.shop_capital_taxes, "field 'shopCapitalTaxes'", AppCompatTextView.class);
    view = Utils.findRequiredView(source, R.id.shop_capital_taxes_click, "field 'shopCapitalTaxesClick' and method 'onClickToTaxes'");
    target.shopCapitalTaxesClick = Utils.castView(view, R.id.shop_capital_taxes_click, "field 'shopCapitalTaxesClick'", LinearLayoutCompat.class);
    shopCapitalTaxesClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickToTaxes();
      }
    });
    target.shopCapitalWait = Utils.findRequiredViewAsType(source, R.id.shop_capital_wait, "field 'shopCapitalWait'", AppCompatTextView.class);
    view = Utils.findRequiredView(source, R.id.shop_capital_wait_click, "field 'shopCapitalWaitClick' and method 'onClickToWaitPay'");
    target.shopCapitalWaitClick = Utils.castView(view, R.id.shop_capital_wait_click, "field 'shopCapitalWaitClick'", LinearLayoutCompat.class);
    shopCapitalWaitClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickToWaitPay();
      }
    });
    // smartRefresh is bound only as a field; no listener is attached to it here.
    target.smartRefresh = Utils.findRequiredViewAsType(source, R.id.smartRefresh, "field 'smartRefresh'", SmartRefreshLayout.class);
    // The three question icons (wait, income, taxes) each get their own handler: waitPopClick,
    // inComePopClick and inTaxesClick.
    view = Utils.findRequiredView(source, R.id.shop_capital_question_wait, "field 'shopCapitalQuestionWait' and method 'waitPopClick'");
    target.shopCapitalQuestionWait = Utils.castView(view, R.id.shop_capital_question_wait, "field 'shopCapitalQuestionWait'", AppCompatImageView.class);
    shopCapitalQuestionWaitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.waitPopClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.shop_capital_question_income, "field 'shopCapitalQuestIncome' and method 'inComePopClick'");
    target.shopCapitalQuestIncome = Utils.castView(view, R.id.shop_capital_question_income, "field 'shopCapitalQuestIncome'", AppCompatImageView.class);
    shopCapitalQuestIncomeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.inComePopClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.shop_capital_question_taxes, "field 'shopCapitalQuestionTaxes' and method 'inTaxesClick'");
    target.shopCapitalQuestionTaxes = Utils.castView(view, R.id.shop_capital_question_taxes, "field 'shopCapitalQuestionTaxes'", AppCompatImageView.class);
    shopCapitalQuestionTaxesView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.inTaxesClick();
      }
    });
    // Only a method is bound for this id, so the cast step is skipped and the view is held only in
    // tvCanWithDrawView.
    view = Utils.findRequiredView(source, R.id.tvCanWithDraw, "method 'onWithClick'");
    tvCanWithDrawView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onWithClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.tvRecharge, "method 'onRechargeClick'");
    tvRechargeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRechargeClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // The binding reads target into a local and nulls the field before any other work. A second
    // call therefore throws "Bindings already cleared." instead of touching views that were
    // already released.
    ShopCapitalActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing all twenty view fields set in the constructor lets the old view tree be collected
    // while the activity object lives on.
    target.tvTitle = null;
    target.iconBack = null;
    target.tvRight = null;
    target.layoutToolbar = null;
    target.toolbar = null;
    target.shopCapitalBalance = null;
    target.shopCapitalName = null;
    target.shopCapitalMx = null;
    target.shopCapitalArrow = null;
    target.shopCapitalHeader = null;
    target.shopCapitalIncome = null;
    target.shopCapitalIncomeClick = null;
    target.shopCapitalTaxes = null;
    target.shopCapitalTaxesClick = null;
    target.shopCapitalWait = null;
    target.shopCapitalWaitClick = null;
    target.smartRefresh = null;
    target.shopCapitalQuestionWait = null;
    target.shopCapitalQuestIncome = null;
    target.shopCapitalQuestionTaxes = null;

    // Removing each listener cuts the path from the view through the anonymous listener back to
    // the activity. These calls assume the constructor completed, since a field left null would
    // throw NullPointerException here.
    iconBackView.setOnClickListener(null);
    iconBackView = null;
    shopCapitalMxView.setOnClickListener(null);
    shopCapitalMxView = null;
    shopCapitalArrowView.setOnClickListener(null);
    shopCapitalArrowView = null;
    shopCapitalIncomeClickView.setOnClickListener(null);
    shopCapitalIncomeClickView = null;
    shopCapitalTaxesClickView.setOnClickListener(null);
    shopCapitalTaxesClickView = null;
    shopCapitalWaitClickView.setOnClickListener(null);
    shopCapitalWaitClickView = null;
    shopCapitalQuestionWaitView.setOnClickListener(null);
    shopCapitalQuestionWaitView = null;
    shopCapitalQuestIncomeView.setOnClickListener(null);
    shopCapitalQuestIncomeView = null;
    shopCapitalQuestionTaxesView.setOnClickListener(null);
    shopCapitalQuestionTaxesView = null;
    tvCanWithDrawView.setOnClickListener(null);
    tvCanWithDrawView = null;
    tvRechargeView.setOnClickListener(null);
    tvRechargeView = null;
  }
}
