/*
 * Connects SortActivity's annotated view fields and click methods to their layout ids, then clears
 * them again on unbind. The one-argument constructor binds against the window's decor view. The
 * two-argument constructor looks up each required view, casts it to the field's type, and attaches
 * debouncing click listeners for the back icon and the search bar. Views that have listeners are
 * kept in fields so unbind can detach them.
 */
package com.qualeza.latte.ec.sort;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qualeza.latte.ec.R;
import com.qualeza.latte.ui.widget.SearchWithClearView;
import com.joanzapata.iconify.widget.IconTextView;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class SortActivity_ViewBinding implements Unbinder {
  private SortActivity target;

  /**
   * Kept only so unbind can remove the click listener it attached.
   */
  private View iconBackView;

  private View etSearchView;

  public SortActivity_ViewBinding(SortActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SortActivity_ViewBinding(final SortActivity target, View source) {
    this.target = target;

    // A missing id raises an error whose message names the field, here 'mLayoutToolbar'.
    target.mLayoutToolbar = Utils.findRequiredView(source, R.id.layoutToolbar, "field 'mLayoutToolbar'");
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.mMagicIndicator = Utils.findRequiredViewAsType(source, R.id.magicIndicator, "field 'mMagicIndicator'", MagicIndicator.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.fragment, "field 'mViewPager'", ViewPager2.class);
    View view;
    // One lookup serves both the field and the click method. The view is cast only for the field
    // and keeps its plain View type for the listener.
    view = Utils.findRequiredView(source, R.id.iconBack, "field 'mIconBack' and method 'onBackClcik'");
    target.mIconBack = Utils.castView(view, R.id.iconBack, "field 'mIconBack'", IconTextView.class);
    iconBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackClcik();
      }
    });
    view = Utils.findRequiredView(source, R.id.et_search_view, "field 'mEtSearchView' and method 'onEdtSearchClick'");
    target.mEtSearchView = Utils.castView(view, R.id.et_search_view, "field 'mEtSearchView'", SearchWithClearView.class);
    etSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onEdtSearchClick();
      }
    });
  }

  @Override
  public void unbind() {
    SortActivity target = this.target;
    // A second unbind fails here, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLayoutToolbar = null;
    target.mToolbar = null;
    target.mMagicIndicator = null;
    target.mViewPager = null;
    target.mIconBack = null;
    target.mEtSearchView = null;

    // Removing the listeners keeps the views from holding the activity through their anonymous
    // listeners once unbound.
    iconBackView.setOnClickListener(null);
    iconBackView = null;
    etSearchView.setOnClickListener(null);
    etSearchView = null;
  }
}
