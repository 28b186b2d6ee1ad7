/*
 * Attaches the views of a FavourableConditionDelegateV by id and releases them again. Construction
 * finds the title, back icon, toolbar container, indicator, pager and toolbar in the source view
 * and stores them in the target's fields. It also gives the back icon a debounced click listener
 * that calls onBackClick. unbind nulls those fields and detaches the listener, and it may run only
 * once per binding. mIconRight is not set here.
 */
package com.qualeza.latte.ec.cart.delegate;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qualeza.latte.ec.R;
import com.joanzapata.iconify.widget.IconTextView;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class FavourableConditionDelegateV_ViewBinding implements Unbinder {
  private FavourableConditionDelegateV target;

  private View iconBackView;

  /**
   * Uses the window's decor view as the source, so the layout must already be set, or the
   * required-view lookups throw.
   */
  public FavourableConditionDelegateV_ViewBinding(FavourableConditionDelegateV target) {
    this(target, target.getWindow().getDecorView());
  }

  public FavourableConditionDelegateV_ViewBinding(final FavourableConditionDelegateV target,
      View source) {
    this.target = target;

    View view;
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'mTvTitle'", AppCompatTextView.class);
    view = Utils.findRequiredView(source, R.id.iconBack, "field 'mIconBack' and method 'onBackClick'");
    target.mIconBack = Utils.castView(view, R.id.iconBack, "field 'mIconBack'", IconTextView.class);
    iconBackView = view;
    // Clicks that arrive in rapid succession are dropped before they reach onBackClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackClick();
      }
    });
    target.mLayoutToolbar = Utils.findRequiredViewAsType(source, R.id.layoutToolbar, "field 'mLayoutToolbar'", RelativeLayout.class);
    target.mMagicIndicator = Utils.findRequiredViewAsType(source, R.id.magicIndicator, "field 'mMagicIndicator'", MagicIndicator.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'mViewPager'", ViewPager2.class);
    target.mToolBar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolBar'", Toolbar.class);
  }

  @Override
  public void unbind() {
    FavourableConditionDelegateV target = this.target;
    // A second unbind fails here because target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitle = null;
    target.mIconBack = null;
    target.mLayoutToolbar = null;
    target.mMagicIndicator = null;
    target.mViewPager = null;
    target.mToolBar = null;

    // The listener is removed because it holds a reference to the target.
    iconBackView.setOnClickListener(null);
    iconBackView = null;
  }
}
