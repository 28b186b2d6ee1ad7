/*
 * Connects JoinTuanActivity's view fields to the views in its layout and sends taps on the back
 * icon and the buy button to onBack and onBuyClick. Each lookup fails with the quoted field
 * description when the id is missing or the view has the wrong type, so a layout mismatch surfaces
 * at bind time. unbind reverses this only once: it nulls every bound field and detaches both click
 * listeners, and a second call throws.
 */
package com.qualeza.latte.ec.activity.view;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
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
import com.zhy.view.flowlayout.TagFlowLayout;

public class JoinTuanActivity_ViewBinding implements Unbinder {
  private JoinTuanActivity target;

  /**
   * The back view is kept here so unbind can remove its click listener.
   */
  private View viewIconBack;

  /**
   * The buy view is kept so unbind can detach its listener. Because it is the same view, this also
   * clears a listener that getInfo set on mBtnBuy when status is 3.
   */
  private View viewBtnBuy;

  public JoinTuanActivity_ViewBinding(JoinTuanActivity target) {
    // This constructor uses the window's decor view as the root, so it can be used only after the
    // activity's content view has been set.
    this(target, target.getWindow().getDecorView());
  }

  public JoinTuanActivity_ViewBinding(final JoinTuanActivity target, View source) {
    this.target = target;

    View view;
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'mTvTitle'", AppCompatTextView.class);
    // The view is found once and serves two purposes: it is cast into the field and given the
    // click listener. The message names both the field and the method, so an error points at each.
    view = Utils.findRequiredView(source, R.id.iconBack, "field 'mIconBack' and method 'onBack'");
    target.mIconBack = Utils.castView(view, R.id.iconBack, "field 'mIconBack'", IconTextView.class);
    viewIconBack = view;
    // ButterKnife's DebouncingOnClickListener drops rapid repeat taps before it calls doClick, so
    // onBack runs once per burst of taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBack();
      }
    });
    target.mTvRight = Utils.findRequiredViewAsType(source, R.id.tvRight, "field 'mTvRight'", AppCompatTextView.class);
    target.mLayoutToolbar = Utils.findRequiredViewAsType(source, R.id.layoutToolbar, "field 'mLayoutToolbar'", RelativeLayout.class);
    target.mIvImage = Utils.findRequiredViewAsType(source, R.id.ivImage, "field 'mIvImage'", AppCompatImageView.class);
    target.mTvStatusTitle = Utils.findRequiredViewAsType(source, R.id.tvStatusTitle, "field 'mTvStatusTitle'", AppCompatTextView.class);
    target.mRvAvatar = Utils.findRequiredViewAsType(source, R.id.rvAvatar, "field 'mRvAvatar'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.btnBuy, "field 'mBtnBuy' and method 'onBuyClick'");
    target.mBtnBuy = Utils.castView(view, R.id.btnBuy, "field 'mBtnBuy'", AppCompatTextView.class);
    viewBtnBuy = view;
    // This listener also goes through the debouncer. It stays in effect only until getInfo
    // installs its own listener on the same view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBuyClick();
      }
    });
    target.mSplit100 = Utils.findRequiredViewAsType(source, R.id.split100, "field 'mSplit100'", AppCompatTextView.class);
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
    target.mSplit101 = Utils.findRequiredViewAsType(source, R.id.split101, "field 'mSplit101'", AppCompatTextView.class);
    target.mIvThumb = Utils.findRequiredViewAsType(source, R.id.ivThumb, "field 'mIvThumb'", AppCompatImageView.class);
    target.mTvGoodTitle = Utils.findRequiredViewAsType(source, R.id.tvGoodTitle, "field 'mTvGoodTitle'", AppCompatTextView.class);
    target.mTvInfo = Utils.findRequiredViewAsType(source, R.id.tvInfo, "field 'mTvInfo'", AppCompatTextView.class);
    target.mLayoutLabel = Utils.findRequiredViewAsType(source, R.id.layoutLabel, "field 'mLayoutLabel'", TagFlowLayout.class);
    target.mTvGroupPrice = Utils.findRequiredViewAsType(source, R.id.tvGroupPrice, "field 'mTvGroupPrice'", AppCompatTextView.class);
    target.mTvShopPrice = Utils.findRequiredViewAsType(source, R.id.tvShopPrice, "field 'mTvShopPrice'", AppCompatTextView.class);
    target.mCountdownView = Utils.findRequiredViewAsType(source, R.id.countdownView, "field 'mCountdownView'", CountdownView.class);
    target.mLayoutCountDown = Utils.findRequiredViewAsType(source, R.id.layoutCountDown, "field 'mLayoutCountDown'", LinearLayoutCompat.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    JoinTuanActivity target = this.target;
    // A null target means unbind already ran, so a second call fails here instead of touching
    // views that were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields, so any later call hits the guard above.
    this.target = null;

    // Every bound field is set to null, which the activity's null check on swipeRefreshLayout
    // relies on.
    target.mTvTitle = null;
    target.mIconBack = null;
    target.mTvRight = null;
    target.mLayoutToolbar = null;
    target.mIvImage = null;
    target.mTvStatusTitle = null;
    target.mRvAvatar = null;
    target.mBtnBuy = null;
    target.mSplit100 = null;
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
    target.mSplit101 = null;
    target.mIvThumb = null;
    target.mTvGoodTitle = null;
    target.mTvInfo = null;
    target.mLayoutLabel = null;
    target.mTvGroupPrice = null;
    target.mTvShopPrice = null;
    target.mCountdownView = null;
    target.mLayoutCountDown = null;
    target.swipeRefreshLayout = null;

    // Detaching the listeners stops the views from holding the activity through the anonymous
    // click classes.
    viewIconBack.setOnClickListener(null);
    viewIconBack = null;
    viewBtnBuy.setOnClickListener(null);
    viewBtnBuy = null;
  }
}
