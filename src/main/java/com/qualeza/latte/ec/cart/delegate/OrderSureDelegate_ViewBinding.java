/*
 * Binds the order-confirmation screen's views into an OrderSureDelegate and forwards taps on six
 * views to its click handlers. The constructor searches a root view once per id and writes each
 * result into the matching target field. It also records each clickable view in its own viewSource
 * slot. unbind reverses this: it nulls all twenty-two fields and detaches the six listeners, and a
 * second call throws because the target reference is already cleared.
 */
package com.qualeza.latte.ec.cart.delegate;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qualeza.latte.ec.R;

public class OrderSureDelegate_ViewBinding implements Unbinder {
  private OrderSureDelegate target;

  /**
   * The slots hold, in order, the no-address text, the submit text, the exchange text, the
   * address-confirm layout, the address view and the back icon; each is kept only so unbind can
   * clear its listener.
   */
  private View viewSource;

  private View viewSource1;

  private View viewSource2;

  private View viewSource3;

  private View viewSource4;

  private View viewSource5;

  public OrderSureDelegate_ViewBinding(OrderSureDelegate target) {
    // Searches the whole decor view of the target's window.
    this(target, target.getWindow().getDecorView());
  }

  public OrderSureDelegate_ViewBinding(final OrderSureDelegate target, View source) {
    this.target = target;

    View view;
    // The toolbar and the address layout are stored as plain View with no cast, so their widget
    // class can change without touching this line. Every other field is checked against the class
    // passed in.
    target.mLayoutToolbar = Utils.findRequiredView(source, R.id.layoutToolbar, "field 'mLayoutToolbar'");
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'mTvTitle'", AppCompatTextView.class);
    // The description names both the field and the handler, so the exception for a missing view
    // reports everything that depended on it.
    view = Utils.findRequiredView(source, R.id.tvNoAddress, "field 'mTvNoAddress' and method 'onNoAddressClick'");
    // castView reuses the view already found, so the field and the click listener refer to the
    // same instance.
    target.mTvNoAddress = Utils.castView(view, R.id.tvNoAddress, "field 'mTvNoAddress'", TextView.class);
    viewSource = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onNoAddressClick();
      }
    });
    target.mTvNoAddressLy = Utils.findRequiredViewAsType(source, R.id.tvNoAddressLy, "field 'mTvNoAddressLy'", LinearLayout.class);
    target.mLayoutAddress = Utils.findRequiredView(source, R.id.layoutAddress, "field 'mLayoutAddress'");
    target.mTvPeopleInfo = Utils.findRequiredViewAsType(source, R.id.tvPeopleInfo, "field 'mTvPeopleInfo'", AppCompatTextView.class);
    target.mTvAddress = Utils.findRequiredViewAsType(source, R.id.tvAddress, "field 'mTvAddress'", AppCompatTextView.class);
    // Field names are used as they stand: the id tvAddress_head feeds getmTvAddress_Head, and the
    // three item_address_tag ids feed the default, blue and green tag fields.
    target.getmTvAddress_Head = Utils.findRequiredViewAsType(source, R.id.tvAddress_head, "field 'getmTvAddress_Head'", AppCompatTextView.class);
    target.itemAddressDfTv = Utils.findRequiredViewAsType(source, R.id.item_address_tag_default, "field 'itemAddressDfTv'", AppCompatTextView.class);
    target.itemAddressTagBTv = Utils.findRequiredViewAsType(source, R.id.item_address_tag_blue, "field 'itemAddressTagBTv'", AppCompatTextView.class);
    target.itemAddressTagGTv = Utils.findRequiredViewAsType(source, R.id.item_address_tag_green, "field 'itemAddressTagGTv'", AppCompatTextView.class);
    target.mTvTotalPrice = Utils.findRequiredViewAsType(source, R.id.tvTotalPrice, "field 'mTvTotalPrice'", AppCompatTextView.class);
    view = Utils.findRequiredView(source, R.id.tvSubmit, "field 'mTvSubmit' and method 'onSubmitClick'");
    target.mTvSubmit = Utils.castView(view, R.id.tvSubmit, "field 'mTvSubmit'", AppCompatTextView.class);
    viewSource1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onSubmitClick();
      }
    });
    target.mLayoutBottom = Utils.findRequiredViewAsType(source, R.id.layoutBottom, "field 'mLayoutBottom'", LinearLayoutCompat.class);
    view = Utils.findRequiredView(source, R.id.tvExchange, "field 'mTvExchange' and method 'onExchangeClick'");
    target.mTvExchange = Utils.castView(view, R.id.tvExchange, "field 'mTvExchange'", AppCompatTextView.class);
    viewSource2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onExchangeClick();
      }
    });
    // mIvNoAddress takes the view with id ivAddressSplit and mIvAddress the view with id
    // ivAddressSplit_1.
    target.mIvNoAddress = Utils.findRequiredViewAsType(source, R.id.ivAddressSplit, "field 'mIvNoAddress'", AppCompatImageView.class);
    target.mIvAddress = Utils.findRequiredViewAsType(source, R.id.ivAddressSplit_1, "field 'mIvAddress'", AppCompatImageView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.nestedScrollView = Utils.findRequiredViewAsType(source, R.id.nestedScrollView, "field 'nestedScrollView'", NestedScrollView.class);
    view = Utils.findRequiredView(source, R.id.layoutAddress_sure, "field 'mLayoutAddressSure' and method 'onSureAddressClick'");
    target.mLayoutAddressSure = Utils.castView(view, R.id.layoutAddress_sure, "field 'mLayoutAddressSure'", LinearLayout.class);
    viewSource3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onSureAddressClick();
      }
    });
    target.mTvAddressSure = Utils.findRequiredViewAsType(source, R.id.tvAddress_sure, "field 'mTvAddressSure'", AppCompatTextView.class);
    target.mTvCreditInfo = Utils.findRequiredViewAsType(source, R.id.tvCreditInfo, "field 'mTvCreditInfo'", AppCompatTextView.class);
    // viewAddress and iconBack have no fields on the target; they are found only so click handlers
    // can be attached.
    view = Utils.findRequiredView(source, R.id.viewAddress, "method 'onAddressClick'");
    viewSource4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onAddressClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.iconBack, "method 'onBackClick'");
    viewSource5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onBackClick();
      }
    });
  }

  @Override
  public void unbind() {
    OrderSureDelegate target = this.target;
    // Clearing the target before touching any field makes a repeated unbind fail fast.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLayoutToolbar = null;
    target.mTvTitle = null;
    target.mTvNoAddress = null;
    target.mTvNoAddressLy = null;
    target.mLayoutAddress = null;
    target.mTvPeopleInfo = null;
    target.mTvAddress = null;
    target.getmTvAddress_Head = null;
    target.itemAddressDfTv = null;
    target.itemAddressTagBTv = null;
    target.itemAddressTagGTv = null;
    target.mTvTotalPrice = null;
    target.mTvSubmit = null;
    target.mLayoutBottom = null;
    target.mTvExchange = null;
    target.mIvNoAddress = null;
    target.mIvAddress = null;
    target.mRecyclerView = null;
    target.nestedScrollView = null;
    target.mLayoutAddressSure = null;
    target.mTvAddressSure = null;
    target.mTvCreditInfo = null;

    // Listeners are detached in the same slot order they were attached. Each slot is non-null here
    // because the constructor either fills all six or throws before a binding exists.
    viewSource.setOnClickListener(null);
    viewSource = null;
    viewSource1.setOnClickListener(null);
    viewSource1 = null;
    viewSource2.setOnClickListener(null);
    viewSource2 = null;
    viewSource3.setOnClickListener(null);
    viewSource3 = null;
    viewSource4.setOnClickListener(null);
    viewSource4 = null;
    viewSource5.setOnClickListener(null);
    viewSource5 = null;
  }
}
