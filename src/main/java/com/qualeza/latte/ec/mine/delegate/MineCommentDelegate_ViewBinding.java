/*
 * Binds a MineCommentDelegate's view fields to views found by id under a source view, and routes
 * clicks on the back icon to onBackClick. The one-argument constructor uses the target's window
 * decor view as the source and hands off to the two-argument one, which does every lookup. unbind
 * undoes the binding: it clears each bound field, detaches the back icon's listener, and throws if
 * it is called a second time.
 */
package com.qualeza.latte.ec.mine.delegate;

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

public class MineCommentDelegate_ViewBinding implements Unbinder {
  private MineCommentDelegate target;

  /**
   * Kept only so unbind can find the back icon again and remove its click listener after the field
   * on the target has been cleared.
   */
  private View iconBackView;

  public MineCommentDelegate_ViewBinding(MineCommentDelegate target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each required lookup throws if its id is absent under source or the view has another type, so
   * the layout must contain all seven ids before binding can succeed.
   */
  public MineCommentDelegate_ViewBinding(final MineCommentDelegate target, View source) {
    this.target = target;

    View view;
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'mTvTitle'", AppCompatTextView.class);
    // The back icon is looked up once as a plain View, then cast for the field and reused for the
    // listener, so the field and the listener share one view.
    view = Utils.findRequiredView(source, R.id.iconBack, "field 'mIconBack' and method 'onBackClick'");
    target.mIconBack = Utils.castView(view, R.id.iconBack, "field 'mIconBack'", IconTextView.class);
    iconBackView = view;
    // The debouncing listener filters out rapid repeat clicks, so a burst of taps on the back icon
    // reaches onBackClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackClick();
      }
    });
    target.mLayoutToolbar = Utils.findRequiredViewAsType(source, R.id.layoutToolbar, "field 'mLayoutToolbar'", RelativeLayout.class);
    target.mMagicIndicator = Utils.findRequiredViewAsType(source, R.id.magicIndicator, "field 'mMagicIndicator'", MagicIndicator.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'mViewPager'", ViewPager2.class);
    target.mBtnSure = Utils.findRequiredView(source, R.id.layoutService, "field 'mBtnSure'");
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
  }

  @Override
  public void unbind() {
    MineCommentDelegate target = this.target;
    // The target reference doubles as the bound flag: null means unbind already ran.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitle = null;
    target.mIconBack = null;
    target.mLayoutToolbar = null;
    target.mMagicIndicator = null;
    target.mViewPager = null;
    target.mBtnSure = null;
    target.mToolbar = null;

    iconBackView.setOnClickListener(null);
    iconBackView = null;
  }
}
