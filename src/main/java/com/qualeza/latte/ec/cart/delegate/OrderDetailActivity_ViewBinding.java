/*
 * Connects an order detail screen's activity to its layout. It looks up each required view by
 * resource id, casts it to the declared widget type and stores it in the activity's fields. It
 * also attaches debounced click listeners that forward taps to the activity's handler methods.
 * Construction must run after the activity's content view exists, because every lookup is required
 * and throws, naming the field, when a view is absent or has the wrong type. The nineteen
 * clickable views are also kept in private fields here so that unbind can detach their listeners,
 * and unbind works only once; a second call throws.
 */
package com.qualeza.latte.ec.cart.delegate;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.iwgang.countdownview.CountdownView;

import com.qualeza.latte.ec.R;
import com.qualeza.latte.ui.widget.TextBoldView;
import com.joanzapata.iconify.widget.IconTextView;

/**
 * Implements Unbinder so the holder of this object can call unbind when the views are no longer
 * needed; one instance serves one activity for one bind.
 */
public class OrderDetailActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared at the start of unbind; a null value marks the binding as
   * already released, which is how unbind detects a repeated call.
   */
  private OrderDetailActivity target;

  /**
   * Each of the nineteen View fields from here down holds one clickable view found in the
   * constructor. They exist so unbind can remove the listener from that exact view after the
   * activity's own field for it has already been nulled.
   */
  private View iconBackView;

  private View tvLogisticsView;

  private View layoutLogisticsView;

  private View tvCopyView;

  private View tvChangeAddressView;

  private View tvOrderCancelView;

  private View tvReBuyCancelView;

  private View tvLogisticsBtnView;

  private View tvConfirmView;

  private View tvReceiptView;

  private View tvReBuySuccessView;

  private View tvReturnApplyView;

  private View tvPayView;

  private View layoutServiceView;

  private View layoutAssistView;

  private View layoutShopInfoView;

  private View layoutCreditBuyView;

  private View tvMoreView;

  private View tvCreditBuyView;

  /**
   * Entry point for an activity: uses the window's decor view as the search root, so every id is
   * looked up in the whole window hierarchy. Call it only after setContentView, otherwise the
   * first lookup in the main constructor throws because the layout views do not exist yet.
   */
  public OrderDetailActivity_ViewBinding(OrderDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Binds in a fixed order, field by field. The first missing or wrongly typed view stops binding
   * with an exception, leaving earlier fields assigned and listeners attached, and later fields
   * untouched. target is final so the anonymous listeners can capture it.
   */
  public OrderDetailActivity_ViewBinding(final OrderDetailActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType combines lookup and cast; the quoted description goes into the
    // library's exception text, so a layout lacking tvTitle reports field 'mTvTitle'.
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'mTvTitle'", AppCompatTextView.class);
    // Scratch reference reused for every view that also gets a click listener; each such block
    // overwrites it before use.
    View view;
    // Clickable views take two steps instead of one: a plain lookup first, so the same View object
    // can be cast for the field, remembered in a private field and given a listener. The
    // description names both the field and the handler so an error message points at either.
    view = Utils.findRequiredView(source, R.id.iconBack, "field 'mIconBack' and method 'onBackClick'");
    target.mIconBack = Utils.castView(view, R.id.iconBack, "field 'mIconBack'", IconTextView.class);
    // Kept here because unbind still needs this view after target.mIconBack has been set to null.
    iconBackView = view;
    // DebouncingOnClickListener ignores repeat clicks that arrive in quick succession before
    // calling doClick; the same wrapper is used for every handler in this constructor.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onBackClick();
      }
    });
    // Views that are not clickable get the one-step lookup-and-cast, with no listener and no
    // private field here.
    target.mTvRight = Utils.findRequiredViewAsType(source, R.id.tvRight, "field 'mTvRight'", AppCompatTextView.class);
    target.mLayoutToolbar = Utils.findRequiredViewAsType(source, R.id.layoutToolbar, "field 'mLayoutToolbar'", RelativeLayout.class);
    target.mIvStatus = Utils.findRequiredViewAsType(source, R.id.ivStatus, "field 'mIvStatus'", AppCompatImageView.class);
    target.mTvStatusTitle = Utils.findRequiredViewAsType(source, R.id.tvStatusTitle, "field 'mTvStatusTitle'", AppCompatTextView.class);
    target.mTvStatusContent = Utils.findRequiredViewAsType(source, R.id.tvStatusContent, "field 'mTvStatusContent'", AppCompatTextView.class);
    target.mCountdownViewSuccess = Utils.findRequiredViewAsType(source, R.id.countdownViewSuccess, "field 'mCountdownViewSuccess'", CountdownView.class);
    target.mIvLogistics = Utils.findRequiredViewAsType(source, R.id.ivLogistics, "field 'mIvLogistics'", AppCompatImageView.class);
    // If the activity's handler is renamed, both the call inside doClick and this description
    // string must change together; only the call affects compilation, while the string affects
    // only error text.
    view = Utils.findRequiredView(source, R.id.tvLogistics, "field 'mTvLogistics' and method 'oLogisticsCommentClick2'");
    target.mTvLogistics = Utils.castView(view, R.id.tvLogistics, "field 'mTvLogistics'", AppCompatTextView.class);
    tvLogisticsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.oLogisticsCommentClick2();
      }
    });
    target.mTvLogisticsTime = Utils.findRequiredViewAsType(source, R.id.tvLogisticsTime, "field 'mTvLogisticsTime'", AppCompatTextView.class);
    target.mSplit = Utils.findRequiredViewAsType(source, R.id.split, "field 'mSplit'", AppCompatTextView.class);
    // Same two-step pattern for a layout container: the ConstraintLayout gets its own listener
    // calling onFlowClick, separate from the tvLogistics listener bound just above.
    view = Utils.findRequiredView(source, R.id.layoutLogistics, "field 'mLayoutLogistics' and method 'onFlowClick'");
    target.mLayoutLogistics = Utils.castView(view, R.id.layoutLogistics, "field 'mLayoutLogistics'", ConstraintLayout.class);
    layoutLogisticsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onFlowClick();
      }
    });
    target.mIvAddress = Utils.findRequiredViewAsType(source, R.id.ivAddress, "field 'mIvAddress'", AppCompatImageView.class);
    target.mTvAddress = Utils.findRequiredViewAsType(source, R.id.tvAddress, "field 'mTvAddress'", AppCompatTextView.class);
    target.mTvAddressTime = Utils.findRequiredViewAsType(source, R.id.tvAddressTime, "field 'mTvAddressTime'", AppCompatTextView.class);
    target.mLayoutAddress = Utils.findRequiredViewAsType(source, R.id.layoutAddress, "field 'mLayoutAddress'", ConstraintLayout.class);
    // The numbered CardView fields are bound purely by id with no listener, so they do not appear
    // in the list of views unbind walks.
    target.mLayout1 = Utils.findRequiredViewAsType(source, R.id.layout1, "field 'mLayout1'", CardView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.mLayout2 = Utils.findRequiredViewAsType(source, R.id.layout2, "field 'mLayout2'", CardView.class);
    target.mTvTotalMoney = Utils.findRequiredViewAsType(source, R.id.tvTotalMoney, "field 'mTvTotalMoney'", AppCompatTextView.class);
    target.mLayoutTotalMoney = Utils.findRequiredViewAsType(source, R.id.layoutTotalMoney, "field 'mLayoutTotalMoney'", LinearLayoutCompat.class);
    target.mTvMinusMoney = Utils.findRequiredViewAsType(source, R.id.tvMinusMoney, "field 'mTvMinusMoney'", AppCompatTextView.class);
    target.mLayoutMinusMoney = Utils.findRequiredViewAsType(source, R.id.layoutMinusMoney, "field 'mLayoutMinusMoney'", LinearLayoutCompat.class);
    target.mTvFreightMoney = Utils.findRequiredViewAsType(source, R.id.tvFreightMoney, "field 'mTvFreightMoney'", AppCompatTextView.class);
    target.mLayoutFreightMoney = Utils.findRequiredViewAsType(source, R.id.layoutFreightMoney, "field 'mLayoutFreightMoney'", LinearLayoutCompat.class);
    target.mSplit1 = Utils.findRequiredViewAsType(source, R.id.split1, "field 'mSplit1'", AppCompatTextView.class);
    target.mTvActualMoney = Utils.findRequiredViewAsType(source, R.id.tvActualMoney, "field 'mTvActualMoney'", AppCompatTextView.class);
    target.mLayoutActualMoney = Utils.findRequiredViewAsType(source, R.id.layoutActualMoney, "field 'mLayoutActualMoney'", LinearLayoutCompat.class);
    target.mLayout3 = Utils.findRequiredViewAsType(source, R.id.layout3, "field 'mLayout3'", CardView.class);
    target.mTvOrderSn = Utils.findRequiredViewAsType(source, R.id.tvOrderSn, "field 'mTvOrderSn'", AppCompatTextView.class);
    // tvCopy is the only clickable view in the order-number row; tvOrderSn, bound just above, has
    // no listener.
    view = Utils.findRequiredView(source, R.id.tvCopy, "field 'mTvCopy' and method 'onCopyClick'");
    target.mTvCopy = Utils.castView(view, R.id.tvCopy, "field 'mTvCopy'", AppCompatTextView.class);
    tvCopyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onCopyClick();
      }
    });
    target.mLayoutOrderSn = Utils.findRequiredViewAsType(source, R.id.layoutOrderSn, "field 'mLayoutOrderSn'", LinearLayoutCompat.class);
    target.mTvCommitTime = Utils.findRequiredViewAsType(source, R.id.tvCommitTime, "field 'mTvCommitTime'", AppCompatTextView.class);
    target.mLayoutCommitTime = Utils.findRequiredViewAsType(source, R.id.layoutCommitTime, "field 'mLayoutCommitTime'", LinearLayoutCompat.class);
    target.mTvPayTime = Utils.findRequiredViewAsType(source, R.id.tvPayTime, "field 'mTvPayTime'", AppCompatTextView.class);
    target.mLayoutPayTime = Utils.findRequiredViewAsType(source, R.id.layoutPayTime, "field 'mLayoutPayTime'", LinearLayoutCompat.class);
    target.mTvSendTime = Utils.findRequiredViewAsType(source, R.id.tvSendTime, "field 'mTvSendTime'", AppCompatTextView.class);
    target.mLayoutSendTime = Utils.findRequiredViewAsType(source, R.id.layoutSendTime, "field 'mLayoutSendTime'", LinearLayoutCompat.class);
    target.mTvDealTime = Utils.findRequiredViewAsType(source, R.id.tvDealTime, "field 'mTvDealTime'", AppCompatTextView.class);
    target.mLayoutDealTime = Utils.findRequiredViewAsType(source, R.id.layoutDealTime, "field 'mLayoutDealTime'", LinearLayoutCompat.class);
    target.mTvPayMethod = Utils.findRequiredViewAsType(source, R.id.tvPayMethod, "field 'mTvPayMethod'", AppCompatTextView.class);
    target.mLayoutPayMethod = Utils.findRequiredViewAsType(source, R.id.layoutPayMethod, "field 'mLayoutPayMethod'", LinearLayoutCompat.class);
    target.mLayout4 = Utils.findRequiredViewAsType(source, R.id.layout4, "field 'mLayout4'", CardView.class);
    // mLayout, mLayoutContent and mLayoutBottom bind container views; because the content is cast
    // to NestedScrollView, changing that element to another scroll container in the layout makes
    // this cast throw when the screen opens.
    target.mLayout = Utils.findRequiredViewAsType(source, R.id.layout, "field 'mLayout'", ConstraintLayout.class);
    target.mLayoutContent = Utils.findRequiredViewAsType(source, R.id.layoutContent, "field 'mLayoutContent'", NestedScrollView.class);
    target.mLayoutBottom = Utils.findRequiredViewAsType(source, R.id.layoutBottom, "field 'mLayoutBottom'", LinearLayoutCompat.class);
    target.mTvActualMoneyTitle = Utils.findRequiredViewAsType(source, R.id.tvActualMoneyTitle, "field 'mTvActualMoneyTitle'", AppCompatTextView.class);
    view = Utils.findRequiredView(source, R.id.tvChangeAddress, "field 'mTvChangeAddress' and method 'onTvChangeAddressClick'");
    target.mTvChangeAddress = Utils.castView(view, R.id.tvChangeAddress, "field 'mTvChangeAddress'", AppCompatTextView.class);
    tvChangeAddressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onTvChangeAddressClick();
      }
    });
    target.mTvTotalPrice = Utils.findRequiredViewAsType(source, R.id.tvTotalPrice, "field 'mTvTotalPrice'", AppCompatTextView.class);
    // tvOrderCancel and tvReBuyCancel, bound next, get separate handlers, onCancelClick and
    // onReBuyCancelClick.
    view = Utils.findRequiredView(source, R.id.tvOrderCancel, "field 'mTvOrderCancel' and method 'onCancelClick'");
    target.mTvOrderCancel = Utils.castView(view, R.id.tvOrderCancel, "field 'mTvOrderCancel'", AppCompatTextView.class);
    tvOrderCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onCancelClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.tvReBuyCancel, "field 'mTvReBuyCancel' and method 'onReBuyCancelClick'");
    target.mTvReBuyCancel = Utils.castView(view, R.id.tvReBuyCancel, "field 'mTvReBuyCancel'", AppCompatTextView.class);
    tvReBuyCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onReBuyCancelClick();
      }
    });
    // The resource id uses the form tvLogistics_btn while the private field is tvLogisticsBtnView,
    // so search by the id when tracing this button from the layout.
    view = Utils.findRequiredView(source, R.id.tvLogistics_btn, "field 'mTvLogistics_Btn' and method 'oLogisticsBtnClick2'");
    target.mTvLogistics_Btn = Utils.castView(view, R.id.tvLogistics_btn, "field 'mTvLogistics_Btn'", AppCompatTextView.class);
    tvLogisticsBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.oLogisticsBtnClick2();
      }
    });
    view = Utils.findRequiredView(source, R.id.tvConfirm, "field 'mTvConfirm' and method 'onConfirmClick'");
    target.mTvConfirm = Utils.castView(view, R.id.tvConfirm, "field 'mTvConfirm'", AppCompatTextView.class);
    tvConfirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onConfirmClick();
      }
    });
    // The id tvReceipt routes to onCommentClick, so the field name and the handler name do not
    // match; follow the handler, not the id, when changing what this button does.
    view = Utils.findRequiredView(source, R.id.tvReceipt, "field 'mTvReceipt' and method 'onCommentClick'");
    target.mTvReceipt = Utils.castView(view, R.id.tvReceipt, "field 'mTvReceipt'", AppCompatTextView.class);
    tvReceiptView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onCommentClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.tvReBuySuccess, "field 'mTvReBuySuccess' and method 'onReBuyClick'");
    target.mTvReBuySuccess = Utils.castView(view, R.id.tvReBuySuccess, "field 'mTvReBuySuccess'", AppCompatTextView.class);
    tvReBuySuccessView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onReBuyClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.tvReturnApply, "field 'mTvReturnApply' and method 'onReturnClick'");
    target.mTvReturnApply = Utils.castView(view, R.id.tvReturnApply, "field 'mTvReturnApply'", AppCompatTextView.class);
    tvReturnApplyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onReturnClick();
      }
    });
    // tvPay calls onPayClick; tvCreditBuy further down calls a separate handler, onCreditPayClick.
    view = Utils.findRequiredView(source, R.id.tvPay, "field 'mTvPay' and method 'onPayClick'");
    target.mTvPay = Utils.castView(view, R.id.tvPay, "field 'mTvPay'", AppCompatTextView.class);
    tvPayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onPayClick();
      }
    });
    // The field mToolbar is filled from the id layoutTop; the element with that id must be an
    // androidx Toolbar or the cast throws.
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.layoutTop, "field 'mToolbar'", Toolbar.class);
    target.mIconArrow = Utils.findRequiredViewAsType(source, R.id.iconArrow, "field 'mIconArrow'", IconTextView.class);
    target.mTvExchangeFreeMoney = Utils.findRequiredViewAsType(source, R.id.tvExchangeFreeMoney, "field 'mTvExchangeFreeMoney'", AppCompatTextView.class);
    target.mLayoutExchangeFree = Utils.findRequiredViewAsType(source, R.id.layoutExchangeFree, "field 'mLayoutExchangeFree'", LinearLayoutCompat.class);
    target.mTvReductionMoney = Utils.findRequiredViewAsType(source, R.id.tvReductionMoney, "field 'mTvReductionMoney'", AppCompatTextView.class);
    target.mTvReductionMemberMoney = Utils.findRequiredViewAsType(source, R.id.tvReductionMemberMoney, "field 'mTvReductionMemberMoney'", AppCompatTextView.class);
    target.mLayoutReductionMoney = Utils.findRequiredViewAsType(source, R.id.layoutReductionMoney, "field 'mLayoutReductionMoney'", LinearLayoutCompat.class);
    target.mLayoutReductionMemberMoney = Utils.findRequiredViewAsType(source, R.id.layoutReductionMemberMoney, "field 'mLayoutReductionMemberMoney'", LinearLayoutCompat.class);
    target.mIconRightService = Utils.findRequiredViewAsType(source, R.id.iconRightService, "field 'mIconRightService'", IconTextView.class);
    // The whole LinearLayoutCompat is the click target here; mIconRightService, bound just before,
    // has no listener of its own.
    view = Utils.findRequiredView(source, R.id.layoutService, "field 'mLayoutService' and method 'onServiceClick'");
    target.mLayoutService = Utils.castView(view, R.id.layoutService, "field 'mLayoutService'", LinearLayoutCompat.class);
    layoutServiceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onServiceClick();
      }
    });
    target.mSplit100 = Utils.findRequiredViewAsType(source, R.id.split100, "field 'mSplit100'", AppCompatTextView.class);
    target.mTvDelete = Utils.findRequiredViewAsType(source, R.id.tvDelete, "field 'mTvDelete'", TextBoldView.class);
    target.mTvSaleContent = Utils.findRequiredViewAsType(source, R.id.tvSaleContent, "field 'mTvSaleContent'", AppCompatTextView.class);
    // layoutAssist skips castView and is stored as a plain View, so its layout element may be any
    // View subclass. The activity's field must accept a View for the assignment below to compile.
    view = Utils.findRequiredView(source, R.id.layoutAssist, "field 'mLayoutAssist' and method 'onlayoutAssistClick'");
    target.mLayoutAssist = view;
    layoutAssistView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onlayoutAssistClick();
      }
    });
    target.mTvBuySubsidy = Utils.findRequiredViewAsType(source, R.id.tvBuySubsidy, "field 'mTvBuySubsidy'", AppCompatTextView.class);
    target.mLayoutBuySubsidy = Utils.findRequiredViewAsType(source, R.id.layoutBuySubsidy, "field 'mLayoutBuySubsidy'", LinearLayoutCompat.class);
    target.mLayoutRemark = Utils.findRequiredViewAsType(source, R.id.layoutRemark, "field 'mLayoutRemark'", CardView.class);
    target.mLayoutOrderRemark = Utils.findRequiredViewAsType(source, R.id.layoutOrderRemark, "field 'mLayoutOrderRemark'", LinearLayoutCompat.class);
    target.mLayoutSystemRemark = Utils.findRequiredViewAsType(source, R.id.layoutSystemRemark, "field 'mLayoutSystemRemark'", LinearLayoutCompat.class);
    target.mTvOrderRemark = Utils.findRequiredViewAsType(source, R.id.tvOrderRemark, "field 'mTvOrderRemark'", AppCompatTextView.class);
    target.mTvSystemRemark = Utils.findRequiredViewAsType(source, R.id.tvSystemRemark, "field 'mTvSystemRemark'", AppCompatTextView.class);
    target.mIconAssist = Utils.findRequiredViewAsType(source, R.id.iconAssist, "field 'mIconAssist'", IconTextView.class);
    target.mIvShopInfoLogo = Utils.findRequiredViewAsType(source, R.id.ivShopInfoLogo, "field 'mIvShopInfoLogo'", AppCompatImageView.class);
    target.mTvShopInfoTitle = Utils.findRequiredViewAsType(source, R.id.tvShopInfoTitle, "field 'mTvShopInfoTitle'", AppCompatTextView.class);
    target.mTvShopSubInfo = Utils.findRequiredViewAsType(source, R.id.tvShopSubInfo, "field 'mTvShopSubInfo'", AppCompatTextView.class);
    // The shop logo, title and subtitle bound above have no listeners; clicks on layoutShopInfo go
    // to onShopInfoClick.
    view = Utils.findRequiredView(source, R.id.layoutShopInfo, "field 'mLayoutShopInfo' and method 'onShopInfoClick'");
    target.mLayoutShopInfo = Utils.castView(view, R.id.layoutShopInfo, "field 'mLayoutShopInfo'", ConstraintLayout.class);
    layoutShopInfoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onShopInfoClick();
      }
    });
    // layoutCreditBuy and tvCreditBuy, bound below, have different handlers, onCreditInfoClick and
    // onCreditPayClick.
    view = Utils.findRequiredView(source, R.id.layoutCreditBuy, "field 'mLayoutCreditBuy' and method 'onCreditInfoClick'");
    target.mLayoutCreditBuy = Utils.castView(view, R.id.layoutCreditBuy, "field 'mLayoutCreditBuy'", ConstraintLayout.class);
    layoutCreditBuyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onCreditInfoClick();
      }
    });
    target.mTvCreditInfo = Utils.findRequiredViewAsType(source, R.id.tvCreditInfo, "field 'mTvCreditInfo'", AppCompatTextView.class);
    target.mTvCreditStatusInfo = Utils.findRequiredViewAsType(source, R.id.tvCreditStatusInfo, "field 'mTvCreditStatusInfo'", AppCompatTextView.class);
    view = Utils.findRequiredView(source, R.id.tvMore, "field 'mTvMore' and method 'onMoreClick'");
    target.mTvMore = Utils.castView(view, R.id.tvMore, "field 'mTvMore'", AppCompatTextView.class);
    tvMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onMoreClick();
      }
    });
    // This activity field lacks the m prefix used elsewhere; the description string and the
    // nulling in unbind both use the actual name, tvCreditBuy.
    view = Utils.findRequiredView(source, R.id.tvCreditBuy, "field 'tvCreditBuy' and method 'onCreditPayClick'");
    target.tvCreditBuy = Utils.castView(view, R.id.tvCreditBuy, "field 'tvCreditBuy'", AppCompatTextView.class);
    tvCreditBuyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onCreditPayClick();
      }
    });
    target.mTvCreditMoney = Utils.findRequiredViewAsType(source, R.id.tvCreditMoney, "field 'mTvCreditMoney'", AppCompatTextView.class);
    // Last binding: if the constructor returns, every activity field listed here is non-null until
    // unbind clears them.
    target.layoutBg = Utils.findRequiredViewAsType(source, R.id.layoutBg, "field 'layoutBg'", ConstraintLayout.class);
  }

  /**
   * Releases the binding in two passes. First every activity field set by the constructor is set
   * to null; then each remembered clickable view loses its listener and its reference here is
   * dropped.
   */
  @Override
  public void unbind() {
    // Copied to a local before this.target is cleared so the rest of the method can still reach
    // the activity.
    OrderDetailActivity target = this.target;
    // A second call finds target null and throws, so callers must unbind exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the field loop, so any later call reports the bindings as cleared rather than
    // running the method again.
    this.target = null;

    // The order of these assignments has no effect. Every field the constructor set is listed
    // once, including mLayoutAssist and tvCreditBuy, so a new binding in the constructor needs a
    // matching line here.
    target.mTvTitle = null;
    target.mIconBack = null;
    target.mTvRight = null;
    target.mLayoutToolbar = null;
    target.mIvStatus = null;
    target.mTvStatusTitle = null;
    target.mTvStatusContent = null;
    target.mCountdownViewSuccess = null;
    target.mIvLogistics = null;
    target.mTvLogistics = null;
    target.mTvLogisticsTime = null;
    target.mSplit = null;
    target.mLayoutLogistics = null;
    target.mIvAddress = null;
    target.mTvAddress = null;
    target.mTvAddressTime = null;
    target.mLayoutAddress = null;
    target.mLayout1 = null;
    target.mRecyclerView = null;
    target.mLayout2 = null;
    target.mTvTotalMoney = null;
    target.mLayoutTotalMoney = null;
    target.mTvMinusMoney = null;
    target.mLayoutMinusMoney = null;
    target.mTvFreightMoney = null;
    target.mLayoutFreightMoney = null;
    target.mSplit1 = null;
    target.mTvActualMoney = null;
    target.mLayoutActualMoney = null;
    target.mLayout3 = null;
    target.mTvOrderSn = null;
    target.mTvCopy = null;
    target.mLayoutOrderSn = null;
    target.mTvCommitTime = null;
    target.mLayoutCommitTime = null;
    target.mTvPayTime = null;
    target.mLayoutPayTime = null;
    target.mTvSendTime = null;
    target.mLayoutSendTime = null;
    target.mTvDealTime = null;
    target.mLayoutDealTime = null;
    target.mTvPayMethod = null;
    target.mLayoutPayMethod = null;
    target.mLayout4 = null;
    target.mLayout = null;
    target.mLayoutContent = null;
    target.mLayoutBottom = null;
    target.mTvActualMoneyTitle = null;
    target.mTvChangeAddress = null;
    target.mTvTotalPrice = null;
    target.mTvOrderCancel = null;
    target.mTvReBuyCancel = null;
    target.mTvLogistics_Btn = null;
    target.mTvConfirm = null;
    target.mTvReceipt = null;
    target.mTvReBuySuccess = null;
    target.mTvReturnApply = null;
    target.mTvPay = null;
    target.mToolbar = null;
    target.mIconArrow = null;
    target.mTvExchangeFreeMoney = null;
    target.mLayoutExchangeFree = null;
    target.mTvReductionMoney = null;
    target.mTvReductionMemberMoney = null;
    target.mLayoutReductionMoney = null;
    target.mLayoutReductionMemberMoney = null;
    target.mIconRightService = null;
    target.mLayoutService = null;
    target.mSplit100 = null;
    target.mTvDelete = null;
    target.mTvSaleContent = null;
    target.mLayoutAssist = null;
    target.mTvBuySubsidy = null;
    target.mLayoutBuySubsidy = null;
    target.mLayoutRemark = null;
    target.mLayoutOrderRemark = null;
    target.mLayoutSystemRemark = null;
    target.mTvOrderRemark = null;
    target.mTvSystemRemark = null;
    target.mIconAssist = null;
    target.mIvShopInfoLogo = null;
    target.mTvShopInfoTitle = null;
    target.mTvShopSubInfo = null;
    target.mLayoutShopInfo = null;
    target.mLayoutCreditBuy = null;
    target.mTvCreditInfo = null;
    target.mTvCreditStatusInfo = null;
    target.mTvMore = null;
    target.tvCreditBuy = null;
    target.mTvCreditMoney = null;
    target.layoutBg = null;

    // Listeners are removed because each anonymous listener captured the activity; otherwise a
    // later click would still call a handler on an activity whose view fields are now null. The
    // views come from these private fields because the activity's copies were cleared above.
    iconBackView.setOnClickListener(null);
    iconBackView = null;
    tvLogisticsView.setOnClickListener(null);
    tvLogisticsView = null;
    layoutLogisticsView.setOnClickListener(null);
    layoutLogisticsView = null;
    tvCopyView.setOnClickListener(null);
    tvCopyView = null;
    tvChangeAddressView.setOnClickListener(null);
    tvChangeAddressView = null;
    tvOrderCancelView.setOnClickListener(null);
    tvOrderCancelView = null;
    tvReBuyCancelView.setOnClickListener(null);
    tvReBuyCancelView = null;
    tvLogisticsBtnView.setOnClickListener(null);
    tvLogisticsBtnView = null;
    tvConfirmView.setOnClickListener(null);
    tvConfirmView = null;
    tvReceiptView.setOnClickListener(null);
    tvReceiptView = null;
    tvReBuySuccessView.setOnClickListener(null);
    tvReBuySuccessView = null;
    tvReturnApplyView.setOnClickListener(null);
    tvReturnApplyView = null;
    tvPayView.setOnClickListener(null);
    tvPayView = null;
    layoutServiceView.setOnClickListener(null);
    layoutServiceView = null;
    layoutAssistView.setOnClickListener(null);
    layoutAssistView = null;
    layoutShopInfoView.setOnClickListener(null);
    layoutShopInfoView = null;
    layoutCreditBuyView.setOnClickListener(null);
    layoutCreditBuyView = null;
    tvMoreView.setOnClickListener(null);
    tvMoreView = null;
    tvCreditBuyView.setOnClickListener(null);
    // After this the instance holds no references to the activity or its views and cannot be bound
    // again.
    tvCreditBuyView = null;
  }
}
