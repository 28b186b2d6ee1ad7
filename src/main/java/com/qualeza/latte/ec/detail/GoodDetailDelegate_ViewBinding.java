/*
 * Connects a GoodDetailDelegate's view fields and click handlers to views found by id in its
 * layout, and undoes that on unbind. The constructor fills each field on the target. For eight
 * clickable views it installs a debouncing listener that forwards to a method on the target, and
 * keeps the view in a field here. unbind may be called at most once: it clears the target's
 * fields, detaches those eight listeners and drops its own references.
 */
package com.qualeza.latte.ec.detail;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.bingoogolapple.badgeview.BGABadgeLinearLayoutCompat;

import com.qualeza.latte.ec.R;
import com.qualeza.latte.ec.config.StatusViewLayout;
import com.joanzapata.iconify.widget.IconTextView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class GoodDetailDelegate_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, which uses a null value here to detect a second call.
   */
  private GoodDetailDelegate target;

  /**
   * Kept only so unbind can detach listeners. The anonymous listeners capture the target, so a
   * view left holding its listener would keep the delegate reachable.
   */
  private View collectClickView;
  private View shoppingCartClickView;
  private View addCartClickView;
  private View buyClickView;
  private View serviceClickView;
  private View shareClickView;
  /**
   * The back and home icons get a listener but no field on the target, so these references are the
   * only handle unbind has on them.
   */
  private View iconBackView;
  private View iconHomeView;

  /**
   * Uses the window's decor view as the search root, which covers the whole screen content. The
   * layout must therefore already be set on the delegate before this runs.
   */
  public GoodDetailDelegate_ViewBinding(GoodDetailDelegate target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every lookup is required. A missing id or a view of the wrong class makes Butter Knife throw
   * an IllegalStateException that quotes the description string, so the layout must contain all
   * these ids.
   */
  public GoodDetailDelegate_ViewBinding(final GoodDetailDelegate target, View source) {
    this.target = target;

    target.mLayoutToolbar = Utils.findRequiredView(source, R.id.layoutToolbar, "field 'mLayoutToolbar'");
    target.mLayoutTabs = Utils.findRequiredView(source, R.id.layoutTabs, "field 'mLayoutTabs'");
    // Reused for each view that needs both a field and a click listener.
    View view;
    // Found once as a plain View and then cast for the field, so the same object serves as the
    // typed field and as the listener host.
    view = Utils.findRequiredView(source, R.id.layoutCollect, "field 'mLayoutCollect' and method 'onSerrviceClick'");
    target.mLayoutCollect = Utils.castView(view, R.id.layoutCollect, "field 'mLayoutCollect'", LinearLayoutCompat.class);
    collectClickView = view;
    // DebouncingOnClickListener filters rapid repeat clicks, so a double tap does not run the
    // handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onSerrviceClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.layoutShoppingCart, "field 'mLayoutShoppingCart' and method 'onShoppingCartClick'");
    target.mLayoutShoppingCart = Utils.castView(view, R.id.layoutShoppingCart, "field 'mLayoutShoppingCart'", BGABadgeLinearLayoutCompat.class);
    shoppingCartClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onShoppingCartClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.tvAddCart, "field 'mTvAddCart' and method 'onAddCartClick'");
    target.mTvAddCart = Utils.castView(view, R.id.tvAddCart, "field 'mTvAddCart'", AppCompatTextView.class);
    addCartClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onAddCartClick();
      }
    });
    // From here to tvCreitInfo the views are fields only, with no listener, so
    // findRequiredViewAsType looks up and casts in one call.
    target.mTvBuy = Utils.findRequiredViewAsType(source, R.id.tvBuy, "field 'mTvBuy'", AppCompatTextView.class);
    target.mLayoutBottom = Utils.findRequiredViewAsType(source, R.id.layoutBottom, "field 'mLayoutBottom'", LinearLayoutCompat.class);
    target.mLayoutGood = Utils.findRequiredViewAsType(source, R.id.layoutGood, "field 'mLayoutGood'", RelativeLayout.class);
    target.mLayoutPrasize = Utils.findRequiredViewAsType(source, R.id.layoutPrasize, "field 'mLayoutPrasize'", RelativeLayout.class);
    target.mLayoutMaterial = Utils.findRequiredViewAsType(source, R.id.layoutMaterial, "field 'mLayoutMaterial'", RelativeLayout.class);
    target.mLayoutDetail = Utils.findRequiredViewAsType(source, R.id.layoutDetail, "field 'mLayoutDetail'", RelativeLayout.class);
    target.mLayoutQa = Utils.findRequiredViewAsType(source, R.id.layoutQa, "field 'mLayoutQa'", RelativeLayout.class);
    target.mTvCollect = Utils.findRequiredViewAsType(source, R.id.tvCollect, "field 'mTvCollect'", AppCompatTextView.class);
    target.mIconCollect = Utils.findRequiredViewAsType(source, R.id.iconCollect, "field 'mIconCollect'", IconTextView.class);
    target.mIconShare = Utils.findRequiredViewAsType(source, R.id.iconShare, "field 'mIconShare'", IconTextView.class);
    target.mTvGood = Utils.findRequiredViewAsType(source, R.id.tvGood, "field 'mTvGood'", AppCompatTextView.class);
    target.mTvMaterial = Utils.findRequiredViewAsType(source, R.id.tvMaterial, "field 'mTvMaterial'", AppCompatTextView.class);
    target.mTvQa = Utils.findRequiredViewAsType(source, R.id.tvQa, "field 'mTvQa'", AppCompatTextView.class);
    target.mTvDetail = Utils.findRequiredViewAsType(source, R.id.tvDetail, "field 'mTvDetail'", AppCompatTextView.class);
    target.mTvPrasize = Utils.findRequiredViewAsType(source, R.id.tvPrasize, "field 'mTvPrasize'", AppCompatTextView.class);
    target.mLineGood = Utils.findRequiredViewAsType(source, R.id.lineGood, "field 'mLineGood'", TextView.class);
    target.mLineMaterial = Utils.findRequiredViewAsType(source, R.id.lineMaterial, "field 'mLineMaterial'", TextView.class);
    target.mLineQa = Utils.findRequiredViewAsType(source, R.id.lineQa, "field 'mLineQa'", TextView.class);
    target.mLineDetail = Utils.findRequiredViewAsType(source, R.id.lineDetail, "field 'mLineDetail'", TextView.class);
    target.mLinePrasize = Utils.findRequiredViewAsType(source, R.id.linePrasize, "field 'mLinePrasize'", TextView.class);
    target.tvCreitInfo = Utils.findRequiredViewAsType(source, R.id.tvCreitInfo, "field 'tvCreitInfo'", TextView.class);
    view = Utils.findRequiredView(source, R.id.layoutBuy, "field 'mLayoutBuy' and method 'onBuyClick'");
    target.mLayoutBuy = Utils.castView(view, R.id.layoutBuy, "field 'mLayoutBuy'", LinearLayoutCompat.class);
    buyClickView = view;
    // Unlike the other listeners, this one passes the clicked view through to onBuyClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onBuyClick(view);
      }
    });
    // Typed as a plain View, so no cast is applied.
    target.splieLine = Utils.findRequiredView(source, R.id.split_line, "field 'splieLine'");
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerViewMain, "field 'mRecyclerView'", RecyclerView.class);
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'mSwipeRefreshLayout'", SmartRefreshLayout.class);
    target.statusViewLayout = Utils.findRequiredViewAsType(source, R.id.status_root, "field 'statusViewLayout'", StatusViewLayout.class);
    // The field is a FrameLayout found under the webView id. The id and the field type must agree
    // in the layout, or the cast fails.
    target.mLayout = Utils.findRequiredViewAsType(source, R.id.webView, "field 'mLayout'", FrameLayout.class);
    view = Utils.findRequiredView(source, R.id.layoutService, "field 'layoutService' and method 'onServiceCartClick'");
    target.layoutService = Utils.castView(view, R.id.layoutService, "field 'layoutService'", BGABadgeLinearLayoutCompat.class);
    serviceClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onServiceCartClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.iconShareCl, "field 'mIconShareCl' and method 'iconShare'");
    target.mIconShareCl = Utils.castView(view, R.id.iconShareCl, "field 'mIconShareCl'", ConstraintLayout.class);
    shareClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.iconShare();
      }
    });
    // A listener-only binding: the description names just the method because there is no field.
    view = Utils.findRequiredView(source, R.id.iconBack, "method 'onBackClick'");
    iconBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onBackClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.iconHome, "method 'onIconHomeClick'");
    iconHomeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onIconHomeClick();
      }
    });
  }

  /**
   * Sets this.target to null before clearing anything. A second call therefore fails fast with the
   * exception instead of touching the views twice.
   */
  @Override
  public void unbind() {
    GoodDetailDelegate target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the views be freed while the delegate object lives on. Any delegate
    // code that reads them afterwards sees null.
    target.mLayoutToolbar = null;
    target.mLayoutTabs = null;
    target.mLayoutCollect = null;
    target.mLayoutShoppingCart = null;
    target.mTvAddCart = null;
    target.mTvBuy = null;
    target.mLayoutBottom = null;
    target.mLayoutGood = null;
    target.mLayoutPrasize = null;
    target.mLayoutMaterial = null;
    target.mLayoutDetail = null;
    target.mLayoutQa = null;
    target.mTvCollect = null;
    target.mIconCollect = null;
    target.mIconShare = null;
    target.mTvGood = null;
    target.mTvMaterial = null;
    target.mTvQa = null;
    target.mTvDetail = null;
    target.mTvPrasize = null;
    target.mLineGood = null;
    target.mLineMaterial = null;
    target.mLineQa = null;
    target.mLineDetail = null;
    target.mLinePrasize = null;
    target.tvCreitInfo = null;
    target.mLayoutBuy = null;
    target.splieLine = null;
    target.mRecyclerView = null;
    target.mSwipeRefreshLayout = null;
    target.statusViewLayout = null;
    target.mLayout = null;
    target.layoutService = null;
    target.mIconShareCl = null;

    // Each stored view loses its listener and is then dropped. None of these fields is null here,
    // because the constructor either set all of them or threw.
    collectClickView.setOnClickListener(null);
    collectClickView = null;
    shoppingCartClickView.setOnClickListener(null);
    shoppingCartClickView = null;
    addCartClickView.setOnClickListener(null);
    addCartClickView = null;
    buyClickView.setOnClickListener(null);
    buyClickView = null;
    serviceClickView.setOnClickListener(null);
    serviceClickView = null;
    shareClickView.setOnClickListener(null);
    shareClickView = null;
    iconBackView.setOnClickListener(null);
    iconBackView = null;
    iconHomeView.setOnClickListener(null);
    iconHomeView = null;
  }
}
