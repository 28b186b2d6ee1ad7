/*
 * Connects PingTuanDelegate's annotated fields to views in its layout and wires the back icon,
 * then undoes both in unbind. The one-argument constructor uses the window's decor view as the
 * root. The second constructor looks up each id, checks its type and assigns the field. unbind
 * clears every field it set and removes the back icon's listener, so activity callbacks that run
 * later see null fields.
 */
package com.qualeza.latte.ec.activity.view;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qualeza.latte.ec.R;
import com.qualeza.latte.ui.widget.SuperSwipeRefreshLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.joanzapata.iconify.widget.IconTextView;
import com.ms.banner.Banner;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class PingTuanDelegate_ViewBinding implements Unbinder {
  private PingTuanDelegate target;

  /**
   * Kept separately so unbind can still remove the click listener after the target's field is
   * cleared.
   */
  private View iconBackView;

  public PingTuanDelegate_ViewBinding(PingTuanDelegate target) {
    this(target, target.getWindow().getDecorView());
  }

  public PingTuanDelegate_ViewBinding(final PingTuanDelegate target, View source) {
    this.target = target;

    // findRequiredViewAsType fails, quoting the field name, when the id is missing or the view has
    // another type.
    target.superSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'superSwipeRefreshLayout'", SuperSwipeRefreshLayout.class);
    target.mAppBar = Utils.findRequiredViewAsType(source, R.id.appBar, "field 'mAppBar'", AppBarLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", AppCompatTextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.iconBack, "field 'iconBack' and method 'onViewClicked'");
    target.iconBack = Utils.castView(view, R.id.iconBack, "field 'iconBack'", IconTextView.class);
    iconBackView = view;
    // The debounced listener forwards back-icon taps to onViewClicked, which finishes the
    // activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tvRight, "field 'tvRight'", AppCompatTextView.class);
    target.layoutToolbar = Utils.findRequiredViewAsType(source, R.id.layoutToolbar, "field 'layoutToolbar'", RelativeLayout.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.itemBanner = Utils.findRequiredViewAsType(source, R.id.item_banner, "field 'itemBanner'", Banner.class);
    target.magicIndicator = Utils.findRequiredViewAsType(source, R.id.magic_indicator, "field 'magicIndicator'", MagicIndicator.class);
    target.viewPage = Utils.findRequiredViewAsType(source, R.id.view_page, "field 'viewPage'", ViewPager2.class);
  }

  @Override
  public void unbind() {
    PingTuanDelegate target = this.target;
    // A second unbind throws, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.superSwipeRefreshLayout = null;
    target.mAppBar = null;
    target.tvTitle = null;
    target.iconBack = null;
    target.tvRight = null;
    target.layoutToolbar = null;
    target.toolbar = null;
    target.itemBanner = null;
    target.magicIndicator = null;
    target.viewPage = null;

    iconBackView.setOnClickListener(null);
    iconBackView = null;
  }
}
