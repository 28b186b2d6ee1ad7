/*
 * Attaches the views of a FavourableConditionDelegate by id and releases them again. The
 * constructor looks up the title, back icon, toolbar container, indicator, pager and confirm
 * button in the source view, failing if any id is absent. It writes each into the target's fields.
 * The back icon and the confirm button each get a debounced listener that forwards to onBackClick
 * or onSureClick. unbind clears the target reference first, so a second call throws. It then nulls
 * every bound field and removes both listeners.
 */
package com.qualeza.latte.ec.cart.delegate;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qualeza.latte.ec.R;
import com.joanzapata.iconify.widget.IconTextView;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class FavourableConditionDelegate_ViewBinding implements Unbinder {
  private FavourableConditionDelegate target;

  private View iconBackView;

  private View btnSureView;

  /**
   * The decor view serves as the search root, so this constructor is usable only after the
   * window's content has been set.
   */
  public FavourableConditionDelegate_ViewBinding(FavourableConditionDelegate target) {
    this(target, target.getWindow().getDecorView());
  }

  public FavourableConditionDelegate_ViewBinding(final FavourableConditionDelegate target,
      View source) {
    this.target = target;

    View view;
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'mTvTitle'", AppCompatTextView.class);
    view = Utils.findRequiredView(source, R.id.iconBack, "field 'mIconBack' and method 'onBackClick'");
    target.mIconBack = Utils.castView(view, R.id.iconBack, "field 'mIconBack'", IconTextView.class);
    iconBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackClick();
      }
    });
    target.mLayoutToolbar = Utils.findRequiredViewAsType(source, R.id.layoutToolbar, "field 'mLayoutToolbar'", RelativeLayout.class);
    target.mMagicIndicator = Utils.findRequiredViewAsType(source, R.id.magicIndicator, "field 'mMagicIndicator'", MagicIndicator.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'mViewPager'", ViewPager2.class);
    // The confirm button is both stored in mBtnSure and wired to onSureClick. Its view is kept in
    // btnSureView, which unbind needs to remove the listener.
    view = Utils.findRequiredView(source, R.id.btnSure, "field 'mBtnSure' and method 'onSureClick'");
    target.mBtnSure = Utils.castView(view, R.id.btnSure, "field 'mBtnSure'", AppCompatButton.class);
    btnSureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSureClick();
      }
    });
  }

  @Override
  public void unbind() {
    FavourableConditionDelegate target = this.target;
    // Guards against unbinding twice: the first call nulls target, and any later call throws
    // instead of touching already cleared fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitle = null;
    target.mIconBack = null;
    target.mLayoutToolbar = null;
    target.mMagicIndicator = null;
    target.mViewPager = null;
    target.mBtnSure = null;

    // Both listeners capture the target, so detaching them and dropping the saved views lets the
    // bound screen be released.
    iconBackView.setOnClickListener(null);
    iconBackView = null;
    btnSureView.setOnClickListener(null);
    btnSureView = null;
  }
}
