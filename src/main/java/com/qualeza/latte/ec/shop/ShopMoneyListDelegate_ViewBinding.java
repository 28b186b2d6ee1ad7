/*
 * Binds ShopMoneyListDelegate's view fields from its inflated layout by id, and sends clicks on
 * the choose layout to onChoose; unbind undoes the binding.
 */
package com.qualeza.latte.ec.shop;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qualeza.latte.ec.R;
import com.qualeza.latte.ui.widget.TextBoldView;
import com.joanzapata.iconify.widget.IconTextView;

public class ShopMoneyListDelegate_ViewBinding implements Unbinder {
  private ShopMoneyListDelegate target;

  private View mLayoutChooseView;

  /**
   * Each required lookup throws if its id is missing from the layout or has the wrong view type,
   * naming the field in the message. The choose layout is also kept in mLayoutChooseView so unbind
   * can detach its listener. DebouncingOnClickListener drops rapid repeat clicks.
   */
  public ShopMoneyListDelegate_ViewBinding(final ShopMoneyListDelegate target, View source) {
    this.target = target;

    View view;
    target.mTvTime = Utils.findRequiredViewAsType(source, R.id.tvTime, "field 'mTvTime'", AppCompatTextView.class);
    target.mTvResult = Utils.findRequiredViewAsType(source, R.id.tvResult, "field 'mTvResult'", AppCompatTextView.class);
    target.mTvChoose = Utils.findRequiredViewAsType(source, R.id.tvChoose, "field 'mTvChoose'", TextBoldView.class);
    target.mIconArrow = Utils.findRequiredViewAsType(source, R.id.iconArrow, "field 'mIconArrow'", IconTextView.class);
    view = Utils.findRequiredView(source, R.id.layoutChoose, "field 'mLayoutChoose' and method 'onChoose'");
    target.mLayoutChoose = Utils.castView(view, R.id.layoutChoose, "field 'mLayoutChoose'", LinearLayoutCompat.class);
    mLayoutChooseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onChoose();
      }
    });
    target.mRecycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'mRecycler'", RecyclerView.class);
  }

  /**
   * target is nulled on the first call, so a second call throws IllegalStateException. Every bound
   * field and the click listener are cleared.
   */
  @Override
  public void unbind() {
    ShopMoneyListDelegate target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTime = null;
    target.mTvResult = null;
    target.mTvChoose = null;
    target.mIconArrow = null;
    target.mLayoutChoose = null;
    target.mRecycler = null;

    mLayoutChooseView.setOnClickListener(null);
    mLayoutChooseView = null;
  }
}
