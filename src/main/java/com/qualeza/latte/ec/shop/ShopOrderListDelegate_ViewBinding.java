/*
 * Binds the views of ShopOrderListDelegate's layout into its fields and wires five tab views to
 * the delegate's click handlers. The constructor looks up each view under the given root and casts
 * it to the field's type. The five clickable views are also kept in this object's own fields, so
 * unbind can detach their listeners later. unbind may run only once; afterwards the target's eight
 * view fields are null and the tab views no longer call back into it.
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
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ShopOrderListDelegate_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; a null value is how a second unbind is detected.
   */
  private ShopOrderListDelegate target;

  /**
   * Keeps the view behind shopListAll so unbind can still remove its listener after the target's
   * field has been nulled; the four View fields below do the same for the other tabs.
   */
  private View shopListAllView;

  private View shopListPayView;

  private View shopListGoodsView;

  private View shopListGoodsedView;

  private View shopListReturnView;

  public ShopOrderListDelegate_ViewBinding(final ShopOrderListDelegate target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the layout has no view with this id, and the quoted description
    // names the field and method in the error, so a missing tab fails at bind time rather than on
    // first tap.
    view = Utils.findRequiredView(source, R.id.shop_list_all, "field 'shopListAll' and method 'onAllClick'");
    target.shopListAll = Utils.castView(view, R.id.shop_list_all, "field 'shopListAll'", AppCompatTextView.class);
    shopListAllView = view;
    // The debouncing listener ignores further clicks on any view using it until the main loop runs
    // again, so a quick double tap calls onAllClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAllClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.shop_list_pay, "field 'shopListPay' and method 'onPayClick'");
    target.shopListPay = Utils.castView(view, R.id.shop_list_pay, "field 'shopListPay'", AppCompatTextView.class);
    shopListPayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPayClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.shop_list_goods, "field 'shopListGoods' and method 'onGoodsClick'");
    target.shopListGoods = Utils.castView(view, R.id.shop_list_goods, "field 'shopListGoods'", AppCompatTextView.class);
    shopListGoodsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onGoodsClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.shop_list_goodsed, "field 'shopListGoodsed' and method 'onGoodsedClick'");
    target.shopListGoodsed = Utils.castView(view, R.id.shop_list_goodsed, "field 'shopListGoodsed'", AppCompatTextView.class);
    shopListGoodsedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onGoodsedClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.shop_list_return, "field 'shopListReturn' and method 'onReturnClick'");
    target.shopListReturn = Utils.castView(view, R.id.shop_list_return, "field 'shopListReturn'", AppCompatTextView.class);
    shopListReturnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onReturnClick();
      }
    });
    // These three views get no listeners; findRequiredViewAsType does the lookup and the cast in
    // one step and fails the same way on a missing id or a wrong type.
    target.shopListShow = Utils.findRequiredViewAsType(source, R.id.shop_list_show, "field 'shopListShow'", LinearLayoutCompat.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    ShopOrderListDelegate target = this.target;
    // The first unbind cleared this.target, so a second call throws here instead of touching the
    // fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields keeps the delegate from holding on to views it no longer shows.
    target.shopListAll = null;
    target.shopListPay = null;
    target.shopListGoods = null;
    target.shopListGoodsed = null;
    target.shopListReturn = null;
    target.shopListShow = null;
    target.recyclerView = null;
    target.swipeRefreshLayout = null;

    // Each anonymous listener captures target, so removing them releases the delegate from the
    // views as well.
    shopListAllView.setOnClickListener(null);
    shopListAllView = null;
    shopListPayView.setOnClickListener(null);
    shopListPayView = null;
    shopListGoodsView.setOnClickListener(null);
    shopListGoodsView = null;
    shopListGoodsedView.setOnClickListener(null);
    shopListGoodsedView = null;
    shopListReturnView.setOnClickListener(null);
    shopListReturnView = null;
  }
}
