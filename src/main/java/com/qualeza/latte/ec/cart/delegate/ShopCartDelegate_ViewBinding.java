/*
 * Connects ShopCartDelegate's view fields and click handlers to a given layout root, and clears
 * them again in unbind. The constructor resolves eleven fields by id and wires five click targets.
 * These are the edit text, which is also a field, plus four views held only here: the select-all
 * row, delete, collect and pay. Each click goes through a debounced listener to the matching
 * delegate method, and onClickEdit and onClickRemove receive the clicked view. Unbind nulls the
 * fields, then detaches all five listeners.
 */
package com.qualeza.latte.ec.cart.delegate;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.ViewStubCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qualeza.latte.ec.R;
import com.joanzapata.iconify.widget.IconTextView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ShopCartDelegate_ViewBinding implements Unbinder {
  private ShopCartDelegate target;

  /**
   * Views whose listeners this object installed, kept so unbind can detach them; four of the five
   * are not fields of the delegate.
   */
  private View tvEditView;

  private View layoutAllView;

  private View tvDeleteView;

  private View tvCollectView;

  private View tvShopCartPayView;

  /**
   * Takes the root to search from the caller, so the delegate's layout must be inflated first; a
   * missing or wrongly typed view throws at once.
   */
  @UiThread
  public ShopCartDelegate_ViewBinding(final ShopCartDelegate target, View source) {
    this.target = target;

    View view;
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.mIconSelectAll = Utils.findRequiredViewAsType(source, R.id.iconShopCartSelectAll, "field 'mIconSelectAll'", IconTextView.class);
    target.mIconBack = Utils.findRequiredViewAsType(source, R.id.iconBack, "field 'mIconBack'", IconTextView.class);
    target.mStubNoItem = Utils.findRequiredViewAsType(source, R.id.stubNoItem, "field 'mStubNoItem'", ViewStubCompat.class);
    target.mTvTotalPrice = Utils.findRequiredViewAsType(source, R.id.tvShopCartTotalPrice, "field 'mTvTotalPrice'", AppCompatTextView.class);
    view = Utils.findRequiredView(source, R.id.tvEdit, "field 'mTvEdit' and method 'onClickEdit'");
    target.mTvEdit = Utils.castView(view, R.id.tvEdit, "field 'mTvEdit'", AppCompatTextView.class);
    tvEditView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickEdit(v);
      }
    });
    target.mLayoutBuy = Utils.findRequiredViewAsType(source, R.id.layoutBuy, "field 'mLayoutBuy'", LinearLayoutCompat.class);
    target.mLayoutEdit = Utils.findRequiredViewAsType(source, R.id.layoutEdit, "field 'mLayoutEdit'", LinearLayoutCompat.class);
    // Bound as a plain View, so no cast is checked for the toolbar.
    target.mLayoutToolbar = Utils.findRequiredView(source, R.id.layoutToolbar, "field 'mLayoutToolbar'");
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'mSwipeRefreshLayout'", SmartRefreshLayout.class);
    target.mLayoutButtom = Utils.findRequiredViewAsType(source, R.id.layoutButtom, "field 'mLayoutButtom'", LinearLayoutCompat.class);
    // The select-all row only gets a listener; mIconSelectAll is a separate view bound above.
    view = Utils.findRequiredView(source, R.id.layoutAll, "method 'onClickSelectAll'");
    layoutAllView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickSelectAll();
      }
    });
    view = Utils.findRequiredView(source, R.id.tvDelete, "method 'onClickRemove'");
    tvDeleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Passes the tapped view on, as onClickEdit does; the other handlers take no argument.
        target.onClickRemove(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvCollect, "method 'onClickCollect'");
    tvCollectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickCollect();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_shop_cart_pay, "method 'onClickPay'");
    tvShopCartPayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickPay();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ShopCartDelegate target = this.target;
    // Calling unbind twice throws, because the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.mIconSelectAll = null;
    target.mIconBack = null;
    target.mStubNoItem = null;
    target.mTvTotalPrice = null;
    target.mTvEdit = null;
    target.mLayoutBuy = null;
    target.mLayoutEdit = null;
    target.mLayoutToolbar = null;
    target.mSwipeRefreshLayout = null;
    target.mLayoutButtom = null;

    // Removing the listeners drops their references to the delegate, so these views no longer keep
    // it reachable.
    tvEditView.setOnClickListener(null);
    tvEditView = null;
    layoutAllView.setOnClickListener(null);
    layoutAllView = null;
    tvDeleteView.setOnClickListener(null);
    tvDeleteView = null;
    tvCollectView.setOnClickListener(null);
    tvCollectView = null;
    tvShopCartPayView.setOnClickListener(null);
    tvShopCartPayView = null;
  }
}
