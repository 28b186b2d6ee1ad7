/*
 * Binds MineCollectInfoActivity's annotated views, its back-icon click and its title string array.
 * The constructor runs every lookup against a root view, and unbind undoes the view bindings.
 */
package com.qualeza.latte.ec.mine.delegate;

import android.content.res.Resources;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.bingoogolapple.badgeview.BGABadgeIconTextView;

import com.qualeza.latte.ec.R;
import com.joanzapata.iconify.widget.IconTextView;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class MineCollectInfoActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind. Being null afterwards is how a second unbind is
   * detected.
   */
  private MineCollectInfoActivity target;

  /**
   * Holds the back icon so that unbind can detach its click listener.
   */
  private View view2131493095;

  public MineCollectInfoActivity_ViewBinding(MineCollectInfoActivity target) {
    // With no root given, lookups search the activity window's decor view, which covers the whole
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  public MineCollectInfoActivity_ViewBinding(final MineCollectInfoActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is missing or the view has the wrong type. The quoted
    // text names the field in that error.
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'mTvTitle'", AppCompatTextView.class);
    view = Utils.findRequiredView(source, R.id.iconBack, "field 'mIconBack' and method 'onClick'");
    target.mIconBack = Utils.castView(view, R.id.iconBack, "field 'mIconBack'", IconTextView.class);
    view2131493095 = view;
    // The debouncing listener filters rapid repeat taps before calling the activity's onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    target.mTvRight = Utils.findRequiredViewAsType(source, R.id.tvRight, "field 'mTvRight'", AppCompatTextView.class);
    target.mIconRight = Utils.findRequiredViewAsType(source, R.id.iconRight, "field 'mIconRight'", BGABadgeIconTextView.class);
    target.mLayoutToolbar = Utils.findRequiredViewAsType(source, R.id.layoutToolbar, "field 'mLayoutToolbar'", RelativeLayout.class);
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.mMagicIndicator = Utils.findRequiredViewAsType(source, R.id.magicIndicator, "field 'mMagicIndicator'", MagicIndicator.class);
    target.mViewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'mViewpager'", ViewPager2.class);

    Resources res = source.getContext().getResources();
    // The title patterns are read from the resources of the root view's context.
    target.collectTitle = res.getStringArray(R.array.ec_array_collect_title);
    
  }

  @Override
  public void unbind() {
    MineCollectInfoActivity target = this.target;
    // A second unbind fails here instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only the view fields are cleared; collectTitle keeps its array after unbinding.
    target.mTvTitle = null;
    target.mIconBack = null;
    target.mTvRight = null;
    target.mIconRight = null;
    target.mLayoutToolbar = null;
    target.mToolbar = null;
    target.mMagicIndicator = null;
    target.mViewpager = null;


    // Detaching the listener drops the anonymous listener, which holds a reference to the
    // activity.
    view2131493095.setOnClickListener(null);
    view2131493095 = null;
    
  }
}
