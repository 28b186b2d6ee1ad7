/*
 * Binds the views of a TuanResultActivity layout into the activity's fields and wires two click
 * handlers, then undoes all of it on unbind. The constructor looks up every view by id under one
 * root view, casts it to the field's type and assigns it straight into the activity. The back icon
 * and buy button also get debounced listeners that call the activity's onBack and onBuyClick.
 * unbind nulls those fields and detaches both listeners, and it may run only once.
 */
package com.qualeza.latte.ec.activity.view;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.iwgang.countdownview.CountdownView;

import com.qualeza.latte.ec.R;
import com.joanzapata.iconify.widget.IconTextView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Each instance serves one activity. It stays usable until unbind is called, after which a second
 * unbind throws.
 */
public class TuanResultActivity_ViewBinding implements Unbinder {
  /**
   * Held so unbind can reach the activity's fields. It is set to null there, which doubles as the
   * already-unbound marker.
   */
  private TuanResultActivity target;

  /**
   * Kept apart from the target field so unbind can still remove the click listener after the
   * activity's fields are cleared.
   */
  private View viewIconBack;

  /**
   * Kept for the same reason as viewIconBack: unbind detaches this view's listener through it.
   */
  private View viewBtnBuy;

  /**
   * Uses the window's decor view as the search root, so the activity's content view must already
   * be set or the required lookups below fail.
   */
  public TuanResultActivity_ViewBinding(TuanResultActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every lookup here is required: if any id is absent under source, Butterknife's Utils throws an
   * IllegalStateException naming the quoted field, and binding stops partway.
   */
  public TuanResultActivity_ViewBinding(final TuanResultActivity target, View source) {
    this.target = target;

    View view;
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'mTvTitle'", AppCompatTextView.class);
    // The back icon backs both a field and a click method, so it is found once as a plain View and
    // then cast, keeping the uncast reference for the listener.
    view = Utils.findRequiredView(source, R.id.iconBack, "field 'mIconBack' and method 'onBack'");
    target.mIconBack = Utils.castView(view, R.id.iconBack, "field 'mIconBack'", IconTextView.class);
    viewIconBack = view;
    // The debouncing listener drops a repeat tap that arrives before the previous click has been
    // processed, so onBack is not fired twice by a double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onBack();
      }
    });
    target.mTvRight = Utils.findRequiredViewAsType(source, R.id.tvRight, "field 'mTvRight'", AppCompatTextView.class);
    target.mLayoutToolbar = Utils.findRequiredViewAsType(source, R.id.layoutToolbar, "field 'mLayoutToolbar'", RelativeLayout.class);
    target.mRvAvatar = Utils.findRequiredViewAsType(source, R.id.rvAvatar, "field 'mRvAvatar'", RecyclerView.class);
    target.mTvJoinPeople = Utils.findRequiredViewAsType(source, R.id.tvJoinPeople, "field 'mTvJoinPeople'", AppCompatTextView.class);
    target.mCountdownView = Utils.findRequiredViewAsType(source, R.id.countdownView, "field 'mCountdownView'", CountdownView.class);
    target.mLayoutCountDown = Utils.findRequiredViewAsType(source, R.id.layoutCountDown, "field 'mLayoutCountDown'", LinearLayoutCompat.class);
    // Same field-plus-method pattern as the back icon: one lookup, one cast, and the raw view is
    // kept for unbind.
    view = Utils.findRequiredView(source, R.id.btnBuy, "field 'mBtnBuy' and method 'onBuyClick'");
    target.mBtnBuy = Utils.castView(view, R.id.btnBuy, "field 'mBtnBuy'", AppCompatTextView.class);
    viewBtnBuy = view;
    // Routes debounced taps on the buy button to the activity's onBuyClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onBuyClick();
      }
    });
    target.mTv1 = Utils.findRequiredViewAsType(source, R.id.tv1, "field 'mTv1'", AppCompatTextView.class);
    target.mTv2 = Utils.findRequiredViewAsType(source, R.id.tv2, "field 'mTv2'", AppCompatTextView.class);
    target.mTv3 = Utils.findRequiredViewAsType(source, R.id.tv3, "field 'mTv3'", AppCompatTextView.class);
    target.mSplit = Utils.findRequiredViewAsType(source, R.id.split, "field 'mSplit'", AppCompatTextView.class);
    target.mLayout1 = Utils.findRequiredViewAsType(source, R.id.layout1, "field 'mLayout1'", LinearLayoutCompat.class);
    target.mIconArrow1 = Utils.findRequiredViewAsType(source, R.id.iconArrow1, "field 'mIconArrow1'", IconTextView.class);
    target.mLayout2 = Utils.findRequiredViewAsType(source, R.id.layout2, "field 'mLayout2'", LinearLayoutCompat.class);
    target.mIconArrow2 = Utils.findRequiredViewAsType(source, R.id.iconArrow2, "field 'mIconArrow2'", IconTextView.class);
    target.mLayout3 = Utils.findRequiredViewAsType(source, R.id.layout3, "field 'mLayout3'", LinearLayoutCompat.class);
    target.mIconArrow3 = Utils.findRequiredViewAsType(source, R.id.iconArrow3, "field 'mIconArrow3'", IconTextView.class);
    target.mLayout4 = Utils.findRequiredViewAsType(source, R.id.layout4, "field 'mLayout4'", LinearLayoutCompat.class);
    target.mIconLeft = Utils.findRequiredViewAsType(source, R.id.iconLeft, "field 'mIconLeft'", IconTextView.class);
    target.mTvInfo = Utils.findRequiredViewAsType(source, R.id.tvInfo, "field 'mTvInfo'", AppCompatTextView.class);
    target.mTvLogisticsNO = Utils.findRequiredViewAsType(source, R.id.tvLogisticsNO, "field 'mTvLogisticsNO'", AppCompatTextView.class);
    target.mTvCopy = Utils.findRequiredViewAsType(source, R.id.tvCopy, "field 'mTvCopy'", AppCompatTextView.class);
    target.mTvTime = Utils.findRequiredViewAsType(source, R.id.tvTime, "field 'mTvTime'", AppCompatTextView.class);
    target.mIconArrow = Utils.findRequiredViewAsType(source, R.id.iconArrow, "field 'mIconArrow'", IconTextView.class);
    target.mLayoutLogistics = Utils.findRequiredViewAsType(source, R.id.layoutLogistics, "field 'mLayoutLogistics'", LinearLayoutCompat.class);
    target.mIconAddress = Utils.findRequiredViewAsType(source, R.id.iconAddress, "field 'mIconAddress'", IconTextView.class);
    target.mTvPeopleInfo = Utils.findRequiredViewAsType(source, R.id.tvPeopleInfo, "field 'mTvPeopleInfo'", AppCompatTextView.class);
    target.mTvAddress = Utils.findRequiredViewAsType(source, R.id.tvAddress, "field 'mTvAddress'", AppCompatTextView.class);
    target.mLayoutAddress = Utils.findRequiredViewAsType(source, R.id.layoutAddress, "field 'mLayoutAddress'", RelativeLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    TuanResultActivity target = this.target;
    // A second call finds target already null and fails here instead of nulling fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The binding's own reference is cleared before the fields, so the check above trips on any
    // later call.
    this.target = null;

    target.mTvTitle = null;
    target.mIconBack = null;
    target.mTvRight = null;
    target.mLayoutToolbar = null;
    target.mRvAvatar = null;
    target.mTvJoinPeople = null;
    target.mCountdownView = null;
    target.mLayoutCountDown = null;
    target.mBtnBuy = null;
    target.mTv1 = null;
    target.mTv2 = null;
    target.mTv3 = null;
    target.mSplit = null;
    target.mLayout1 = null;
    target.mIconArrow1 = null;
    target.mLayout2 = null;
    target.mIconArrow2 = null;
    target.mLayout3 = null;
    target.mIconArrow3 = null;
    target.mLayout4 = null;
    target.mIconLeft = null;
    target.mTvInfo = null;
    target.mTvLogisticsNO = null;
    target.mTvCopy = null;
    target.mTvTime = null;
    target.mIconArrow = null;
    target.mLayoutLogistics = null;
    target.mIconAddress = null;
    target.mTvPeopleInfo = null;
    target.mTvAddress = null;
    target.mLayoutAddress = null;
    target.mRecyclerView = null;
    target.swipeRefreshLayout = null;

    // Removing the listeners drops the anonymous classes that capture target, so the views stop
    // holding the activity after unbind.
    viewIconBack.setOnClickListener(null);
    viewIconBack = null;
    viewBtnBuy.setOnClickListener(null);
    viewBtnBuy = null;
  }
}
