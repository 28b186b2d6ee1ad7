/*
 * Implements ButterKnife's Unbinder for GoodsSelectedDelegate. The constructor looks up each
 * required view by id under a root view, assigns it to the delegate's fields, and attaches a
 * debouncing click listener to the back icon that calls target.onClick. unbind clears those fields
 * and removes the listener. Each binding can be unbound only once.
 */
package com.qualeza.latte.ec.detail;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.bingoogolapple.badgeview.BGABadgeIconTextView;
import cn.bingoogolapple.badgeview.BGABadgeLinearLayoutCompat;

import com.qualeza.latte.ec.R;
import com.qualeza.latte.ui.widget.TextBoldView;
import com.joanzapata.iconify.widget.IconTextView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class GoodsSelectedDelegate_ViewBinding implements Unbinder {
  /**
   * Holds the delegate until unbind; a null value marks the bindings as already cleared.
   */
  private GoodsSelectedDelegate target;

  /**
   * Kept so that unbind can remove the click listener from the back icon.
   */
  private View iconBackView;

  @UiThread
  public GoodsSelectedDelegate_ViewBinding(GoodsSelectedDelegate target) {
    // Uses the decor view of the delegate's window as the lookup root, so every id below must be
    // in that window's view hierarchy.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GoodsSelectedDelegate_ViewBinding(final GoodsSelectedDelegate target, View source) {
    this.target = target;

    // findRequiredViewAsType fails when the id is absent or the view has another type, and the
    // quoted text names the field in that error.
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'mTvTitle'", AppCompatTextView.class);
    View view;
    // The back icon is looked up once as a plain View, so the same reference is cast into the
    // field and also given the listener.
    view = Utils.findRequiredView(source, R.id.iconBack, "field 'mIconBack' and method 'onClick'");
    target.mIconBack = Utils.castView(view, R.id.iconBack, "field 'mIconBack'", IconTextView.class);
    iconBackView = view;
    // DebouncingOnClickListener ignores further clicks until its reset has been posted on the main
    // thread, so a fast double tap calls onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick();
      }
    });
    target.mTvRight = Utils.findRequiredViewAsType(source, R.id.tvRight, "field 'mTvRight'", AppCompatTextView.class);
    target.mIconRight = Utils.findRequiredViewAsType(source, R.id.iconRight, "field 'mIconRight'", BGABadgeIconTextView.class);
    target.mLayoutToolbar = Utils.findRequiredViewAsType(source, R.id.layoutToolbar, "field 'mLayoutToolbar'", RelativeLayout.class);
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.mIvGoodThumb = Utils.findRequiredViewAsType(source, R.id.ivGoodThumb, "field 'mIvGoodThumb'", AppCompatImageView.class);
    target.mSavePriceZ = Utils.findRequiredViewAsType(source, R.id.savePrice_z, "field 'mSavePriceZ'", AppCompatTextView.class);
    target.mTvSavePrice = Utils.findRequiredViewAsType(source, R.id.tvSavePrice, "field 'mTvSavePrice'", AppCompatTextView.class);
    target.mTvGoodTitle = Utils.findRequiredViewAsType(source, R.id.tvGoodTitle, "field 'mTvGoodTitle'", TextBoldView.class);
    target.mTvGoodTitleOhter = Utils.findRequiredViewAsType(source, R.id.tvGoodTitle_ohter, "field 'mTvGoodTitleOhter'", TextBoldView.class);
    target.mTvPrice = Utils.findRequiredViewAsType(source, R.id.tvPrice, "field 'mTvPrice'", AppCompatTextView.class);
    target.mTvPriceOral = Utils.findRequiredViewAsType(source, R.id.tvPrice_oral, "field 'mTvPriceOral'", AppCompatTextView.class);
    // These two fields are bound as plain View with no cast, so any view type with this id is
    // accepted.
    target.mGoodsSelectCartClick = Utils.findRequiredView(source, R.id.goods_select_cart_click, "field 'mGoodsSelectCartClick'");
    target.mLayoutGoodInfo = Utils.findRequiredViewAsType(source, R.id.layoutGoodInfo, "field 'mLayoutGoodInfo'", ConstraintLayout.class);
    target.mGoodsSelectList = Utils.findRequiredViewAsType(source, R.id.goods_select_list, "field 'mGoodsSelectList'", RecyclerView.class);
    target.mGoodsSelectPtr = Utils.findRequiredViewAsType(source, R.id.goods_select_ptr, "field 'mGoodsSelectPtr'", SmartRefreshLayout.class);
    target.mLayoutShoppingCart = Utils.findRequiredViewAsType(source, R.id.layoutShoppingCart, "field 'mLayoutShoppingCart'", BGABadgeLinearLayoutCompat.class);
    target.mGoodsSelectDot = Utils.findRequiredView(source, R.id.goods_select_dot, "field 'mGoodsSelectDot'");
  }

  @Override
  @CallSuper
  public void unbind() {
    GoodsSelectedDelegate target = this.target;
    // A second unbind throws here, before any field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The binding's own reference is cleared first, and the fields are then cleared through the
    // local copy.
    this.target = null;

    target.mTvTitle = null;
    target.mIconBack = null;
    target.mTvRight = null;
    target.mIconRight = null;
    target.mLayoutToolbar = null;
    target.mToolbar = null;
    target.mIvGoodThumb = null;
    target.mSavePriceZ = null;
    target.mTvSavePrice = null;
    target.mTvGoodTitle = null;
    target.mTvGoodTitleOhter = null;
    target.mTvPrice = null;
    target.mTvPriceOral = null;
    target.mGoodsSelectCartClick = null;
    target.mLayoutGoodInfo = null;
    target.mGoodsSelectList = null;
    target.mGoodsSelectPtr = null;
    target.mLayoutShoppingCart = null;
    target.mGoodsSelectDot = null;

    // Removes the listener, whose closure captures the delegate, so the icon no longer holds a
    // path back to it.
    iconBackView.setOnClickListener(null);
    iconBackView = null;
  }
}
