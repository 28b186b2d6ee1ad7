/*
 * Connects ShopHomeDelegateV2 to its inflated layout. The constructor assigns each required view
 * to its fragment field, and routes clicks on the setting and share icons to onShopClick and
 * onShareClick through debouncing listeners. unbind clears the fields and both listeners, and
 * throws if called a second time.
 */
package com.qualeza.latte.ec.shop;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qualeza.latte.ec.R;
import com.joanzapata.iconify.widget.IconTextView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ShopHomeDelegateV2_ViewBinding implements Unbinder {
  private ShopHomeDelegateV2 target;

  private View viewSetting;

  private View viewShare;

  public ShopHomeDelegateV2_ViewBinding(final ShopHomeDelegateV2 target, View source) {
    this.target = target;

    View view;
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'mRecyclerView'", RecyclerView.class);
    // The setting icon is looked up once and serves as both the mIvSetting field and the
    // onShopClick target. The description string covers both uses for the missing-view error.
    view = Utils.findRequiredView(source, R.id.ivSetting, "field 'mIvSetting' and method 'onShopClick'");
    target.mIvSetting = Utils.castView(view, R.id.ivSetting, "field 'mIvSetting'", IconTextView.class);
    viewSetting = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onShopClick();
      }
    });
    // The share icon follows the same pattern: one lookup for mIvShare and for the onShareClick
    // handler.
    view = Utils.findRequiredView(source, R.id.ivShare, "field 'mIvShare' and method 'onShareClick'");
    target.mIvShare = Utils.castView(view, R.id.ivShare, "field 'mIvShare'", IconTextView.class);
    viewShare = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onShareClick();
      }
    });
    // The remaining views are plain fields with no click handling.
    target.mLayoutTop = Utils.findRequiredViewAsType(source, R.id.layoutTop, "field 'mLayoutTop'", ConstraintLayout.class);
    target.mSmartRefresh = Utils.findRequiredViewAsType(source, R.id.smartRefresh, "field 'mSmartRefresh'", SmartRefreshLayout.class);
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
  }

  @Override
  public void unbind() {
    ShopHomeDelegateV2 target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.mIvSetting = null;
    target.mIvShare = null;
    target.mLayoutTop = null;
    target.mSmartRefresh = null;
    target.mToolbar = null;

    // The listeners reference the fragment, so they are detached together with the field
    // references.
    viewSetting.setOnClickListener(null);
    viewSetting = null;
    viewShare.setOnClickListener(null);
    viewShare = null;
  }
}
