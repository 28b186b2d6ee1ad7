/*
 * Connects a ReturnDetailDelegate's fields and click handlers to the views in its layout, and
 * later undoes that connection. The constructor looks up each view by resource id under one root
 * view, casts it to the declared type and stores it on the target. For a clickable view it also
 * attaches a debounced listener that calls a no-argument method on the target, and keeps the view
 * in a private field of this class. unbind may run once after construction: it nulls every target
 * field, then detaches each stored listener so the views stop holding the target through those
 * listeners.
 */
package com.qualeza.latte.ec.mine.delegate;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.iwgang.countdownview.CountdownView;

import com.qualeza.latte.ec.R;
import com.qualeza.latte.ec.widget.AuditView;

/**
 * Implements Unbinder, so a holder can release the bindings through that interface without knowing
 * the target's type.
 */
public class ReturnDetailDelegate_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared by unbind. A null value marks the bindings as already
   * released, and unbind checks it to reject a second call.
   */
  private ReturnDetailDelegate target;

  /**
   * Each holder field below keeps a view that got a click listener in the constructor, so unbind
   * can detach that listener later. The target's own field for the same view is nulled separately.
   */
  private View layoutProgressView;

  private View tvSendView;

  private View tvSupplementView;

  private View tvCancelView;

  private View tvMoneyInfoView;

  private View tvSureCommitView;

  private View tvRepairView;

  private View tvShowView;

  private View tvNoCopyView;

  private View tvAdCopyView;

  private View tvOrderSnCopyView;

  private View salePayView;

  private View clickKfSusView;

  /**
   * backView and layoutServiceView are the only holders with no matching field on the target,
   * because those two views are bound for clicks only.
   */
  private View backView;

  private View layoutServiceView;

  /**
   * Uses the decor view of the target's window as the search root, so each id below is searched
   * for across that whole window hierarchy.
   */
  public ReturnDetailDelegate_ViewBinding(ReturnDetailDelegate target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Binds in a fixed order, one lookup at a time. If a required id is missing or the found view
   * has another type, the library throws and binding stops there. Target fields assigned before
   * that point stay set and the rest stay untouched. The source must already hold the inflated
   * layout when this runs.
   */
  public ReturnDetailDelegate_ViewBinding(final ReturnDetailDelegate target, View source) {
    this.target = target;

    // Reused for every clickable lookup. It carries the found view to the cast, the holder field
    // and the listener, and the next lookup then overwrites it.
    View view;
    // mLayoutToolbar is kept as a plain View, so no cast is done. The quoted text only names the
    // field in the error raised when the id is absent.
    target.mLayoutToolbar = Utils.findRequiredView(source, R.id.layoutToolbar, "field 'mLayoutToolbar'");
    // findRequiredViewAsType does the lookup and the cast together. A view of another class under
    // tvTitle therefore fails here instead of at the first use of mTvTitle.
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'mTvTitle'", AppCompatTextView.class);
    target.mAuditView = Utils.findRequiredViewAsType(source, R.id.auditView, "field 'mAuditView'", AuditView.class);
    target.mTvApplyTime = Utils.findRequiredViewAsType(source, R.id.tvApplyTime, "field 'mTvApplyTime'", AppCompatTextView.class);
    target.mTvNO = Utils.findRequiredViewAsType(source, R.id.tvNO, "field 'mTvNO'", AppCompatTextView.class);
    target.mTvPrice = Utils.findRequiredViewAsType(source, R.id.tvPrice, "field 'mTvPrice'", AppCompatTextView.class);
    target.mTvGetAddress = Utils.findRequiredViewAsType(source, R.id.tvGetAddress, "field 'mTvGetAddress'", AppCompatTextView.class);
    target.mTvContactName = Utils.findRequiredViewAsType(source, R.id.tvContactName, "field 'mTvContactName'", AppCompatTextView.class);
    target.mTvPostCode = Utils.findRequiredViewAsType(source, R.id.tvPostCode, "field 'mTvPostCode'", AppCompatTextView.class);
    target.mTv1 = Utils.findRequiredViewAsType(source, R.id.tv1, "field 'mTv1'", AppCompatTextView.class);
    // A view with both a field and a click handler is looked up once and then cast separately. The
    // description names both, so a missing id reports the field and the method that depend on it.
    view = Utils.findRequiredView(source, R.id.layoutProgress, "field 'mLayoutProgress' and method 'onProgressClick'");
    // The cast is checked against LinearLayoutCompat, and a mismatch throws with the field name
    // from this description.
    target.mLayoutProgress = Utils.castView(view, R.id.layoutProgress, "field 'mLayoutProgress'", LinearLayoutCompat.class);
    // Kept as an untyped reference because unbind nulls the target field before it removes
    // listeners. This holder is how unbind still reaches the view.
    layoutProgressView = view;
    // The debouncing listener drops a click that comes before the re-enable step, which is posted
    // after an earlier click, has run. The guard is shared by all such listeners, so a quick tap
    // on any other bound view in that gap is ignored too.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Calls through the captured constructor parameter, not this.target, so each listener
        // holds a reference to the target until unbind removes the listener from the view.
        target.onProgressClick();
      }
    });
    // mLayoutMoney has no handler, so it uses the one-step typed lookup and needs no holder field.
    target.mLayoutMoney = Utils.findRequiredViewAsType(source, R.id.layoutMoney, "field 'mLayoutMoney'", LinearLayoutCompat.class);
    view = Utils.findRequiredView(source, R.id.tvSend, "field 'mTvSend' and method 'onSendClick'");
    target.mTvSend = Utils.castView(view, R.id.tvSend, "field 'mTvSend'", AppCompatTextView.class);
    tvSendView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onSendClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.tvSupplement, "field 'mTvSupplement' and method 'onViewClickToSupplement'");
    target.mTvSupplement = Utils.castView(view, R.id.tvSupplement, "field 'mTvSupplement'", AppCompatTextView.class);
    tvSupplementView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClickToSupplement();
      }
    });
    // The id tvCancel fills the target field spelled mTvCanel, and the error text uses that same
    // spelling, so a search for the id name alone will not find the field.
    view = Utils.findRequiredView(source, R.id.tvCancel, "field 'mTvCanel' and method 'onCancelOrder'");
    target.mTvCanel = Utils.castView(view, R.id.tvCancel, "field 'mTvCanel'", AppCompatTextView.class);
    tvCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onCancelOrder();
      }
    });
    view = Utils.findRequiredView(source, R.id.tvMoneyInfo, "field 'mTvMoneyInfo' and method 'onMoneyInfoWatch'");
    target.mTvMoneyInfo = Utils.castView(view, R.id.tvMoneyInfo, "field 'mTvMoneyInfo'", AppCompatTextView.class);
    tvMoneyInfoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onMoneyInfoWatch();
      }
    });
    view = Utils.findRequiredView(source, R.id.tvSureCommit, "field 'tvSureCommit' and method 'onViewClickCommitSure'");
    target.tvSureCommit = Utils.castView(view, R.id.tvSureCommit, "field 'tvSureCommit'", AppCompatTextView.class);
    tvSureCommitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClickCommitSure();
      }
    });
    view = Utils.findRequiredView(source, R.id.tvRepair, "field 'mTvRepair' and method 'onViewClickRepair'");
    target.mTvRepair = Utils.castView(view, R.id.tvRepair, "field 'mTvRepair'", AppCompatTextView.class);
    tvRepairView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClickRepair();
      }
    });
    target.mTvService = Utils.findRequiredViewAsType(source, R.id.tvService, "field 'mTvService'", AppCompatTextView.class);
    target.mTvArbitration = Utils.findRequiredViewAsType(source, R.id.tvArbitration, "field 'mTvArbitration'", AppCompatTextView.class);
    target.mLayoutArbitration = Utils.findRequiredViewAsType(source, R.id.layoutArbitration, "field 'mLayoutArbitration'", LinearLayoutCompat.class);
    // layoutAdressShow and llSalesShow are plain LinearLayout, while most containers here are
    // LinearLayoutCompat. If the layout uses the other class for either one, the cast throws.
    // llSalesShow is bound from the id layoutSalesShow.
    target.layoutAdressShow = Utils.findRequiredViewAsType(source, R.id.layoutAdressShow, "field 'layoutAdressShow'", LinearLayout.class);
    target.llSalesShow = Utils.findRequiredViewAsType(source, R.id.layoutSalesShow, "field 'llSalesShow'", LinearLayout.class);
    target.itemAdressShow = Utils.findRequiredViewAsType(source, R.id.item_address_show, "field 'itemAdressShow'", LinearLayoutCompat.class);
    target.tvGetTip = Utils.findRequiredViewAsType(source, R.id.tvGetTip, "field 'tvGetTip'", AppCompatTextView.class);
    // The view under countdownView must be a CountdownView from the cn.iwgang library, or the cast
    // fails.
    target.countdownView = Utils.findRequiredViewAsType(source, R.id.countdownView, "field 'countdownView'", CountdownView.class);
    target.mTvSplit = Utils.findRequiredViewAsType(source, R.id.split, "field 'mTvSplit'", AppCompatTextView.class);
    target.mTvOrderSn = Utils.findRequiredViewAsType(source, R.id.tvOrderSn, "field 'mTvOrderSn'", AppCompatTextView.class);
    target.mTvMoneyTitle = Utils.findRequiredViewAsType(source, R.id.tvMoneyTitle, "field 'mTvMoneyTitle'", AppCompatTextView.class);
    target.mTvReason = Utils.findRequiredViewAsType(source, R.id.tvReason, "field 'mTvReason'", AppCompatTextView.class);
    target.mTvType = Utils.findRequiredViewAsType(source, R.id.tvType, "field 'mTvType'", AppCompatTextView.class);
    target.mTvDesc = Utils.findRequiredViewAsType(source, R.id.tvDesc, "field 'mTvDesc'", AppCompatTextView.class);
    // The three RecyclerViews are only found and stored here. No adapter or layout manager is set
    // on them in this binding.
    target.goodList = Utils.findRequiredViewAsType(source, R.id.good_list, "field 'goodList'", RecyclerView.class);
    target.picList = Utils.findRequiredViewAsType(source, R.id.list_pic, "field 'picList'", RecyclerView.class);
    target.progressList = Utils.findRequiredViewAsType(source, R.id.progress_list, "field 'progressList'", RecyclerView.class);
    target.mTvGoodNumber = Utils.findRequiredViewAsType(source, R.id.tvGoodNumber, "field 'mTvGoodNumber'", AppCompatTextView.class);
    // The listener calls onShowClikc by that exact name on the target, so renaming the handler
    // there needs the same change here.
    view = Utils.findRequiredView(source, R.id.tvShow, "field 'tvShow' and method 'onShowClikc'");
    target.tvShow = Utils.castView(view, R.id.tvShow, "field 'tvShow'", AppCompatTextView.class);
    tvShowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onShowClikc();
      }
    });
    target.layoutWatch = Utils.findRequiredViewAsType(source, R.id.layoutWatchDetail, "field 'layoutWatch'", LinearLayoutCompat.class);
    target.layoutShow = Utils.findRequiredViewAsType(source, R.id.layoutShow, "field 'layoutShow'", LinearLayoutCompat.class);
    target.llySendShow = Utils.findRequiredViewAsType(source, R.id.llySendShow, "field 'llySendShow'", LinearLayoutCompat.class);
    target.logistiscShow = Utils.findRequiredViewAsType(source, R.id.layoutLogisticsShow, "field 'logistiscShow'", LinearLayout.class);
    target.tvLogisticName = Utils.findRequiredViewAsType(source, R.id.tv_logistics_name, "field 'tvLogisticName'", AppCompatTextView.class);
    target.tvLogisticOrder = Utils.findRequiredViewAsType(source, R.id.tv_logistics_order, "field 'tvLogisticOrder'", AppCompatTextView.class);
    target.tvLogisticTrace = Utils.findRequiredViewAsType(source, R.id.tv_logistics_trace, "field 'tvLogisticTrace'", AppCompatTextView.class);
    // tvShowLogClick is bound as a field only. No click listener is attached to it in this
    // binding.
    target.tvShowLogClick = Utils.findRequiredViewAsType(source, R.id.tvShow_logistics, "field 'tvShowLogClick'", AppCompatTextView.class);
    // The copy views under tvNoC_copy, tvAd_copy and tvOrderSn_copy each forward to their own
    // handler. No argument is passed, so each handler has to pick its own text to copy.
    view = Utils.findRequiredView(source, R.id.tvNoC_copy, "field 'tvNoCopy' and method 'onCopy_vNo'");
    target.tvNoCopy = Utils.castView(view, R.id.tvNoC_copy, "field 'tvNoCopy'", AppCompatTextView.class);
    tvNoCopyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onCopy_vNo();
      }
    });
    view = Utils.findRequiredView(source, R.id.tvAd_copy, "field 'tvAdCopy' and method 'onCopy_v'");
    target.tvAdCopy = Utils.castView(view, R.id.tvAd_copy, "field 'tvAdCopy'", AppCompatTextView.class);
    tvAdCopyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onCopy_v();
      }
    });
    view = Utils.findRequiredView(source, R.id.tvOrderSn_copy, "field 'tvOrderSnCopy' and method 'onCopy_vSn'");
    target.tvOrderSnCopy = Utils.castView(view, R.id.tvOrderSn_copy, "field 'tvOrderSnCopy'", AppCompatTextView.class);
    tvOrderSnCopyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onCopy_vSn();
      }
    });
    target.tvSendNameGet = Utils.findRequiredViewAsType(source, R.id.tvSendNameGet, "field 'tvSendNameGet'", AppCompatTextView.class);
    target.tvSendPhoneGet = Utils.findRequiredViewAsType(source, R.id.tvSendPhoneGet, "field 'tvSendPhoneGet'", AppCompatTextView.class);
    target.tvSendAdressGet = Utils.findRequiredViewAsType(source, R.id.tvSendAdressGet, "field 'tvSendAdressGet'", AppCompatTextView.class);
    target.tvGetNameGet = Utils.findRequiredViewAsType(source, R.id.tvGetNameGet, "field 'tvGetNameGet'", AppCompatTextView.class);
    target.tvGetPhoneGet = Utils.findRequiredViewAsType(source, R.id.tvGetPhoneGet, "field 'tvGetPhoneGet'", AppCompatTextView.class);
    target.tvGetAdressGet = Utils.findRequiredViewAsType(source, R.id.tvGetAdressGet, "field 'tvGetAdressGet'", AppCompatTextView.class);
    target.tvWeightGet = Utils.findRequiredViewAsType(source, R.id.tvWeightGet, "field 'tvWeightGet'", AppCompatTextView.class);
    target.tvMoneyGet = Utils.findRequiredViewAsType(source, R.id.tvMoneyGet, "field 'tvMoneyGet'", AppCompatTextView.class);
    target.tvTimeGet = Utils.findRequiredViewAsType(source, R.id.tvTimeGet, "field 'tvTimeGet'", AppCompatTextView.class);
    target.tvMaGet = Utils.findRequiredViewAsType(source, R.id.tvMaGet, "field 'tvMaGet'", AppCompatTextView.class);
    // The id tvLlyMa is cast to LinearLayoutCompat, not to a text view.
    target.llyMaGet = Utils.findRequiredViewAsType(source, R.id.tvLlyMa, "field 'llyMaGet'", LinearLayoutCompat.class);
    // layoutBottom is filled from the id layoutButtom, so the field name and the id are spelled
    // differently.
    target.layoutBottom = Utils.findRequiredViewAsType(source, R.id.layoutButtom, "field 'layoutBottom'", LinearLayoutCompat.class);
    target.layoutPay = Utils.findRequiredViewAsType(source, R.id.layoutPay, "field 'layoutPay'", LinearLayoutCompat.class);
    // salePayGet is only stored. salePay below also gets a click handler that calls
    // onPayActualMoney.
    target.salePayGet = Utils.findRequiredViewAsType(source, R.id.salePayGet, "field 'salePayGet'", AppCompatTextView.class);
    view = Utils.findRequiredView(source, R.id.salePay, "field 'salePay' and method 'onPayActualMoney'");
    target.salePay = Utils.castView(view, R.id.salePay, "field 'salePay'", AppCompatTextView.class);
    salePayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onPayActualMoney();
      }
    });
    // click_kf_sus is the only clickable view cast to AppCompatImageView. Every other clickable
    // field here is an AppCompatTextView or a LinearLayoutCompat.
    view = Utils.findRequiredView(source, R.id.click_kf_sus, "field 'clickKfSusImg' and method 'clickKfSuspetion'");
    target.clickKfSusImg = Utils.castView(view, R.id.click_kf_sus, "field 'clickKfSusImg'", AppCompatImageView.class);
    clickKfSusView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickKfSuspetion();
      }
    });
    target.layoutPicSupplement = Utils.findRequiredViewAsType(source, R.id.layoutPic_Supplement, "field 'layoutPicSupplement'", LinearLayoutCompat.class);
    target.listPicSl = Utils.findRequiredViewAsType(source, R.id.list_pic_sl, "field 'listPicSl'", RecyclerView.class);
    target.layoutSlDesclly = Utils.findRequiredViewAsType(source, R.id.layoutSlDesc, "field 'layoutSlDesclly'", LinearLayoutCompat.class);
    target.tvSlDescTv = Utils.findRequiredViewAsType(source, R.id.tvSlDesc, "field 'tvSlDescTv'", AppCompatTextView.class);
    target.mItemAssistRoot = Utils.findRequiredViewAsType(source, R.id.item_assist_root, "field 'mItemAssistRoot'", ConstraintLayout.class);
    target.mItemAssistTip = Utils.findRequiredViewAsType(source, R.id.item_assist_tip, "field 'mItemAssistTip'", AppCompatTextView.class);
    target.layoutThType = Utils.findRequiredViewAsType(source, R.id.layoutThType, "field 'layoutThType'", LinearLayoutCompat.class);
    target.mThTvType = Utils.findRequiredViewAsType(source, R.id.thTvType, "field 'mThTvType'", AppCompatTextView.class);
    // iconBack and layoutService are looked up only to attach handlers. The target has no field
    // for them, so the holder field is the binding's only reference to each view.
    view = Utils.findRequiredView(source, R.id.iconBack, "method 'onBackClick'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onBackClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.layoutService, "method 'onLayoutService'");
    layoutServiceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onLayoutService();
      }
    });
  }

  /**
   * Releases everything the constructor set up. The binding can be used only once and cannot be
   * rebound after this.
   */
  @Override
  public void unbind() {
    ReturnDetailDelegate target = this.target;
    // A second call finds target already null and throws, so callers must unbind exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before any field is touched, so the binding counts as released from this point on.
    this.target = null;

    // Nulls every field the constructor assigned on the target, including views that had
    // listeners. The holder fields below are separate references and are still needed after this.
    target.mLayoutToolbar = null;
    target.mTvTitle = null;
    target.mAuditView = null;
    target.mTvApplyTime = null;
    target.mTvNO = null;
    target.mTvPrice = null;
    target.mTvGetAddress = null;
    target.mTvContactName = null;
    target.mTvPostCode = null;
    target.mTv1 = null;
    target.mLayoutProgress = null;
    target.mLayoutMoney = null;
    target.mTvSend = null;
    target.mTvSupplement = null;
    target.mTvCanel = null;
    target.mTvMoneyInfo = null;
    target.tvSureCommit = null;
    target.mTvRepair = null;
    target.mTvService = null;
    target.mTvArbitration = null;
    target.mLayoutArbitration = null;
    target.layoutAdressShow = null;
    target.llSalesShow = null;
    target.itemAdressShow = null;
    target.tvGetTip = null;
    target.countdownView = null;
    target.mTvSplit = null;
    target.mTvOrderSn = null;
    target.mTvMoneyTitle = null;
    target.mTvReason = null;
    target.mTvType = null;
    target.mTvDesc = null;
    target.goodList = null;
    target.picList = null;
    target.progressList = null;
    target.mTvGoodNumber = null;
    target.tvShow = null;
    target.layoutWatch = null;
    target.layoutShow = null;
    target.llySendShow = null;
    target.logistiscShow = null;
    target.tvLogisticName = null;
    target.tvLogisticOrder = null;
    target.tvLogisticTrace = null;
    target.tvShowLogClick = null;
    target.tvNoCopy = null;
    target.tvAdCopy = null;
    target.tvOrderSnCopy = null;
    target.tvSendNameGet = null;
    target.tvSendPhoneGet = null;
    target.tvSendAdressGet = null;
    target.tvGetNameGet = null;
    target.tvGetPhoneGet = null;
    target.tvGetAdressGet = null;
    target.tvWeightGet = null;
    target.tvMoneyGet = null;
    target.tvTimeGet = null;
    target.tvMaGet = null;
    target.llyMaGet = null;
    target.layoutBottom = null;
    target.layoutPay = null;
    target.salePayGet = null;
    target.salePay = null;
    target.clickKfSusImg = null;
    target.layoutPicSupplement = null;
    target.listPicSl = null;
    target.layoutSlDesclly = null;
    target.tvSlDescTv = null;
    target.mItemAssistRoot = null;
    target.mItemAssistTip = null;
    target.layoutThType = null;
    target.mThTvType = null;

    // Removing each listener drops the anonymous listener, which holds the target through the
    // captured parameter. Nulling the holder then frees the view from this binding. Each holder is
    // non-null here, because the constructor either set all of them or threw before the binding
    // existed.
    layoutProgressView.setOnClickListener(null);
    layoutProgressView = null;
    tvSendView.setOnClickListener(null);
    tvSendView = null;
    tvSupplementView.setOnClickListener(null);
    tvSupplementView = null;
    tvCancelView.setOnClickListener(null);
    tvCancelView = null;
    tvMoneyInfoView.setOnClickListener(null);
    tvMoneyInfoView = null;
    tvSureCommitView.setOnClickListener(null);
    tvSureCommitView = null;
    tvRepairView.setOnClickListener(null);
    tvRepairView = null;
    tvShowView.setOnClickListener(null);
    tvShowView = null;
    tvNoCopyView.setOnClickListener(null);
    tvNoCopyView = null;
    tvAdCopyView.setOnClickListener(null);
    tvAdCopyView = null;
    tvOrderSnCopyView.setOnClickListener(null);
    tvOrderSnCopyView = null;
    salePayView.setOnClickListener(null);
    salePayView = null;
    clickKfSusView.setOnClickListener(null);
    clickKfSusView = null;
    // backView and layoutServiceView are cleared only here, since the target never had fields for
    // them.
    backView.setOnClickListener(null);
    backView = null;
    layoutServiceView.setOnClickListener(null);
    layoutServiceView = null;
  }
}
