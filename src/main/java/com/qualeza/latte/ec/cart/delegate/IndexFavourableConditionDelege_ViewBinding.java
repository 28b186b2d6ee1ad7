/*
 * Connects IndexFavourableConditionDelege's annotated fields to views found under a root view and
 * sends back-icon clicks to onBackClick. The one-argument constructor uses the activity window's
 * decor view as that root. unbind clears every field and the click listener. It may run only once,
 * because a second call finds target null and throws IllegalStateException.
 */
package com.qualeza.latte.ec.cart.delegate;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qualeza.latte.ec.R;
import com.joanzapata.iconify.widget.IconTextView;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class IndexFavourableConditionDelege_ViewBinding implements Unbinder {
  private IndexFavourableConditionDelege target;

  /**
   * Kept so that unbind can remove the click listener after mIconBack has been cleared.
   */
  private View iconBackView;

  @UiThread
  public IndexFavourableConditionDelege_ViewBinding(IndexFavourableConditionDelege target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public IndexFavourableConditionDelege_ViewBinding(final IndexFavourableConditionDelege target,
      View source) {
    this.target = target;

    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'mTvTitle'", AppCompatTextView.class);
    View view;
    // Looked up as a plain View first, because the same view both fills mIconBack through castView
    // and receives the click listener.
    view = Utils.findRequiredView(source, R.id.iconBack, "field 'mIconBack' and method 'onBackClick'");
    target.mIconBack = Utils.castView(view, R.id.iconBack, "field 'mIconBack'", IconTextView.class);
    iconBackView = view;
    // DebouncingOnClickListener drops repeated clicks that arrive close together, so quick double
    // taps do not call onBackClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackClick();
      }
    });
    target.mTvRight = Utils.findRequiredViewAsType(source, R.id.tvRight, "field 'mTvRight'", AppCompatTextView.class);
    target.mLayoutToolbar = Utils.findRequiredViewAsType(source, R.id.layoutToolbar, "field 'mLayoutToolbar'", RelativeLayout.class);
    target.mMagicIndicator = Utils.findRequiredViewAsType(source, R.id.magicIndicator, "field 'mMagicIndicator'", MagicIndicator.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'mViewPager'", ViewPager2.class);
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    IndexFavourableConditionDelege target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitle = null;
    target.mIconBack = null;
    target.mTvRight = null;
    target.mLayoutToolbar = null;
    target.mMagicIndicator = null;
    target.mViewPager = null;
    target.mToolbar = null;

    // Removing the listener drops its reference to the activity, which it holds through the final
    // target parameter.
    iconBackView.setOnClickListener(null);
    iconBackView = null;
  }
}
