/*
 * Looks up the views of an AddressManagerDelegateV under a source view, stores them in the
 * target's fields, and attaches debounced click handlers to the back icon and the add layout;
 * unbind later reverses all of this. Every lookup is required, so a missing id or a wrong view
 * type fails during construction rather than leaving a null field. Construction and unbind pair
 * one to one: after unbind the instance holds no target and cannot be reused.
 */
package com.qualeza.latte.ec.cart.delegate;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qualeza.latte.ec.R;
import com.qualeza.latte.ui.widget.SearchWithClearView;
import com.joanzapata.iconify.widget.IconTextView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class AddressManagerDelegateV_ViewBinding implements Unbinder {
  /**
   * Nulled by unbind and used as its marker, so a second unbind call throws instead of clearing
   * twice.
   */
  private AddressManagerDelegateV target;

  /**
   * Kept only so unbind can detach the listeners, because the target's own fields are cleared
   * first and can't be used for that.
   */
  private View viewIconBack;

  private View viewAddLayout;

  /**
   * Uses the window's decor view as the root, so ids are searched across the whole window
   * hierarchy.
   */
  public AddressManagerDelegateV_ViewBinding(AddressManagerDelegateV target) {
    this(target, target.getWindow().getDecorView());
  }

  public AddressManagerDelegateV_ViewBinding(final AddressManagerDelegateV target, View source) {
    this.target = target;

    View view;
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'mTvTitle'", AppCompatTextView.class);
    view = Utils.findRequiredView(source, R.id.iconBack, "field 'mIconBack' and method 'onClick'");
    target.mIconBack = Utils.castView(view, R.id.iconBack, "field 'mIconBack'", IconTextView.class);
    viewIconBack = view;
    // The debounced listener drops rapid repeat taps, and it calls the no-argument onClick, so the
    // handler never learns which view was tapped.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick();
      }
    });
    target.mTvRight = Utils.findRequiredViewAsType(source, R.id.tvRight, "field 'mTvRight'", AppCompatTextView.class);
    target.mLayoutToolbar = Utils.findRequiredViewAsType(source, R.id.layoutToolbar, "field 'mLayoutToolbar'", RelativeLayout.class);
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.mEtSearchView = Utils.findRequiredViewAsType(source, R.id.et_search_view, "field 'mEtSearchView'", SearchWithClearView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.addLayout, "field 'mAddLayoutTv' and method 'onAddAddress'");
    target.mAddLayoutTv = Utils.castView(view, R.id.addLayout, "field 'mAddLayoutTv'", AppCompatTextView.class);
    viewAddLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onAddAddress();
      }
    });
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefresh, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    AddressManagerDelegateV target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitle = null;
    target.mIconBack = null;
    target.mTvRight = null;
    target.mLayoutToolbar = null;
    target.mToolbar = null;
    target.mEtSearchView = null;
    target.mRecyclerView = null;
    target.mAddLayoutTv = null;
    target.smartRefreshLayout = null;

    viewIconBack.setOnClickListener(null);
    viewIconBack = null;
    viewAddLayout.setOnClickListener(null);
    viewAddLayout = null;
  }
}
