/*
 * Connects IndexDelegate3's view fields to views looked up by id in the source view and attaches
 * debounced click handlers that call four of the fragment's methods. Each lookup is required, and
 * the typed variants also check the view's class, so the layout must contain every id. The four
 * clickable views are also kept in this object's own fields. unbind uses them to remove the
 * listeners after it nulls the fragment's fields, and it can run only once.
 */
package com.qualeza.latte.ec.main.delegate;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.bingoogolapple.badgeview.BGABadgeLinearLayout;

import com.qualeza.latte.ec.R;
import com.qualeza.latte.ui.widget.MarqueeView;
import com.qualeza.latte.ui.widget.SearchWithClearView;
import com.google.android.material.appbar.AppBarLayout;
import com.joanzapata.iconify.widget.IconTextView;
import com.ms.banner.Banner;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class IndexDelegate3_ViewBinding implements Unbinder {
  private IndexDelegate3 target;

  /**
   * These four fields hold the views that received click listeners. unbind needs them because
   * layoutLeft has no fragment field and the fragment fields are nulled before the listeners are
   * removed.
   */
  private View layoutRightClView;

  private View searchViewClickView;

  private View searchHeaderViewClickView;

  private View layoutLeftView;

  @UiThread
  public IndexDelegate3_ViewBinding(final IndexDelegate3 target, View source) {
    this.target = target;

    // Scratch variable reused for each view that is both stored in a field and given a click
    // handler.
    View view;
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'mSwipeRefreshLayout'", SmartRefreshLayout.class);
    target.mIconIndexScan = Utils.findRequiredViewAsType(source, R.id.icon_index_scan, "field 'mIconIndexScan'", IconTextView.class);
    // mLayoutLeft is bound to layoutLeftCl, while the scan-code click handler is attached to a
    // different id, layoutLeft.
    target.mLayoutLeft = Utils.findRequiredViewAsType(source, R.id.layoutLeftCl, "field 'mLayoutLeft'", ConstraintLayout.class);
    target.mIconIndexMessage = Utils.findRequiredViewAsType(source, R.id.iconIndexMessage, "field 'mIconIndexMessage'", IconTextView.class);
    target.mLayoutRight = Utils.findRequiredViewAsType(source, R.id.layoutRight, "field 'mLayoutRight'",
        BGABadgeLinearLayout.class);
    // Looked up once as a plain View so that the same object can be cast into the field and also
    // receive the listener. The error text names both the field and the method.
    view = Utils.findRequiredView(source, R.id.layoutRightCl, "field 'mlayoutRightCl' and method 'onClickSearchCode'");
    target.mlayoutRightCl = Utils.castView(view, R.id.layoutRightCl, "field 'mlayoutRightCl'", ConstraintLayout.class);
    layoutRightClView = view;
    // The debounced listener keeps rapid repeated taps from calling onClickSearchCode several
    // times; the anonymous class keeps a reference to the fragment until unbind removes it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickSearchCode();
      }
    });
    target.mLayoutToolbar = Utils.findRequiredViewAsType(source, R.id.layoutToolbar, "field 'mLayoutToolbar'", LinearLayoutCompat.class);
    target.mTbIndex = Utils.findRequiredViewAsType(source, R.id.tb_index, "field 'mTbIndex'", Toolbar.class);
    target.mAppBar = Utils.findRequiredViewAsType(source, R.id.appBar, "field 'mAppBar'", AppBarLayout.class);
    target.mCoordinatorLayout = Utils.findRequiredViewAsType(source, R.id.coordinatorLayout, "field 'mCoordinatorLayout'", CoordinatorLayout.class);
    target.mRecyclerViewMain = Utils.findRequiredViewAsType(source, R.id.recyclerViewMain, "field 'mRecyclerViewMain'", RecyclerView.class);
    target.mTvTeamTitle = Utils.findRequiredViewAsType(source, R.id.tvTeamTitle, "field 'mTvTeamTitle'", AppCompatImageView.class);
    target.mIndicator = Utils.findRequiredViewAsType(source, R.id.magicIndicator, "field 'mIndicator'", MagicIndicator.class);
    target.mainMagicList = Utils.findRequiredViewAsType(source, R.id.main_magic_list, "field 'mainMagicList'", MagicIndicator.class);
    target.mLayoutMagicIndicator = Utils.findRequiredViewAsType(source, R.id.layoutMagicIndicator, "field 'mLayoutMagicIndicator'", LinearLayoutCompat.class);
    // mLayoutBanner and magicIndicatorLine are bound as plain View with no type check.
    target.mLayoutBanner = Utils.findRequiredView(source, R.id.layoutBanner, "field 'mLayoutBanner'");
    target.authorAvatar = Utils.findRequiredViewAsType(source, R.id.author_store_avator, "field 'authorAvatar'", AppCompatImageView.class);
    target.authorNameTitle = Utils.findRequiredViewAsType(source, R.id.author_store_title, "field 'authorNameTitle'", MarqueeView.class);
    target.itemBanner = Utils.findRequiredViewAsType(source, R.id.item_banner, "field 'itemBanner'", Banner.class);
    // The body search view and the header search view are separate views, each with its own
    // handler on the fragment.
    view = Utils.findRequiredView(source, R.id.et_search_view, "field 'mEtSearchView' and method 'onEdtSearchClick'");
    target.mEtSearchView = Utils.castView(view, R.id.et_search_view, "field 'mEtSearchView'", SearchWithClearView.class);
    searchViewClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onEdtSearchClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.et_search_view_header, "field 'mEtSearchHeaderView' and method 'onEdtSearchHeaderClick'");
    target.mEtSearchHeaderView = Utils.castView(view, R.id.et_search_view_header, "field 'mEtSearchHeaderView'", SearchWithClearView.class);
    searchHeaderViewClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onEdtSearchHeaderClick();
      }
    });
    target.llSearchLy = Utils.findRequiredViewAsType(source, R.id.ll_search_ly, "field 'llSearchLy'", LinearLayout.class);
    target.authorLlys = Utils.findRequiredViewAsType(source, R.id.author_lly_s, "field 'authorLlys'", LinearLayoutCompat.class);
    target.clickToCouponImg = Utils.findRequiredViewAsType(source, R.id.click_to_red, "field 'clickToCouponImg'",
        AppCompatImageView.class);
    target.clickGifToRedImg = Utils.findRequiredViewAsType(source, R.id.click_gif_to_red, "field 'clickGifToRedImg'",
        AppCompatImageView.class);
    target.rootView = Utils.findRequiredViewAsType(source, R.id.rootView, "field 'rootView'", RelativeLayout.class);
    target.mainMessage = Utils.findRequiredViewAsType(source, R.id.main_message, "field 'mainMessage'", AppCompatTextView.class);
    target.mainShare = Utils.findRequiredViewAsType(source, R.id.main_share, "field 'mainShare'", AppCompatTextView.class);
    target.magicIndicatorLine = Utils.findRequiredView(source, R.id.magic_indicator_line, "field 'magicIndicatorLine'");
    target.layoutConfigList = Utils.findRequiredViewAsType(source, R.id.config_layout_list, "field 'layoutConfigList'", RecyclerView.class);
    target.mMainViewpager = Utils.findRequiredViewAsType(source, R.id.main_viewpager, "field 'mMainViewpager'", ViewPager2.class);
    target.popTopRoot = Utils.findRequiredViewAsType(source, R.id.pop_top_root, "field 'popTopRoot'", ConstraintLayout.class);
    // Bound only for its click handler; no fragment field receives this view, so layoutLeftView is
    // its only reference here.
    view = Utils.findRequiredView(source, R.id.layoutLeft, "method 'onClickScanQrCode'");
    layoutLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickScanQrCode();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    IndexDelegate3 target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is nulled first, so a repeated unbind throws before touching any field.
    this.target = null;

    target.mSwipeRefreshLayout = null;
    target.mIconIndexScan = null;
    target.mLayoutLeft = null;
    target.mIconIndexMessage = null;
    target.mLayoutRight = null;
    target.mlayoutRightCl = null;
    target.mLayoutToolbar = null;
    target.mTbIndex = null;
    target.mAppBar = null;
    target.mCoordinatorLayout = null;
    target.mRecyclerViewMain = null;
    target.mTvTeamTitle = null;
    target.mIndicator = null;
    target.mainMagicList = null;
    target.mLayoutMagicIndicator = null;
    target.mLayoutBanner = null;
    target.authorAvatar = null;
    target.authorNameTitle = null;
    target.itemBanner = null;
    target.mEtSearchView = null;
    target.mEtSearchHeaderView = null;
    target.llSearchLy = null;
    target.authorLlys = null;
    target.clickToCouponImg = null;
    target.clickGifToRedImg = null;
    target.rootView = null;
    target.mainMessage = null;
    target.mainShare = null;
    target.magicIndicatorLine = null;
    target.layoutConfigList = null;
    target.mMainViewpager = null;
    target.popTopRoot = null;

    // Removing the listeners releases the fragment reference that each anonymous listener holds;
    // after that, the holder fields are cleared.
    layoutRightClView.setOnClickListener(null);
    layoutRightClView = null;
    searchViewClickView.setOnClickListener(null);
    searchViewClickView = null;
    searchHeaderViewClickView.setOnClickListener(null);
    searchHeaderViewClickView = null;
    layoutLeftView.setOnClickListener(null);
    layoutLeftView = null;
  }
}
