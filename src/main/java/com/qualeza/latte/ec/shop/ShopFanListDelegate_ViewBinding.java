/*
 * Connects ShopFanListDelegate to its inflated layout. The constructor looks up each required view
 * by ID, casts it into the matching fragment field, and routes clicks on the type row and the
 * cancel button to onTypeClick and onCancelClick. unbind reverses all of this: it nulls the fields
 * and detaches both click listeners, so the views no longer reach the fragment.
 */
package com.qualeza.latte.ec.shop;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qualeza.latte.ec.R;
import com.qualeza.latte.ui.widget.SearchWithClearView;
import com.qualeza.latte.ui.widget.typechoose.TypeChooseWidget;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ShopFanListDelegate_ViewBinding implements Unbinder {
  private ShopFanListDelegate target;

  private View viewLayoutType;

  private View viewCancel;

  public ShopFanListDelegate_ViewBinding(final ShopFanListDelegate target, View source) {
    this.target = target;

    View view;
    target.mTvType = Utils.findRequiredViewAsType(source, R.id.tvType, "field 'mTvType'", AppCompatTextView.class);
    // The type row is both a field and a click target, so one lookup serves both. The description
    // string names the two uses for the error raised when the view is missing.
    view = Utils.findRequiredView(source, R.id.layoutType, "field 'mLayoutType' and method 'onTypeClick'");
    target.mLayoutType = Utils.castView(view, R.id.layoutType, "field 'mLayoutType'", LinearLayoutCompat.class);
    viewLayoutType = view;
    // The debouncing listener drops rapid repeated taps, so a double tap toggles the chooser only
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onTypeClick();
      }
    });
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'mSwipeRefreshLayout'", SmartRefreshLayout.class);
    target.mTypeChooseWidget = Utils.findRequiredViewAsType(source, R.id.typeChooseWidget, "field 'mTypeChooseWidget'", TypeChooseWidget.class);
    target.mEtSearchView = Utils.findRequiredViewAsType(source, R.id.et_search_view, "field 'mEtSearchView'", SearchWithClearView.class);
    target.mLayoutSearch = Utils.findRequiredViewAsType(source, R.id.layoutSearch, "field 'mLayoutSearch'", LinearLayoutCompat.class);
    // The cancel button has no fragment field. It is kept only here so that unbind can detach its
    // listener.
    view = Utils.findRequiredView(source, R.id.tvCancel, "method 'onCancelClick'");
    viewCancel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onCancelClick();
      }
    });
  }

  @Override
  public void unbind() {
    ShopFanListDelegate target = this.target;
    // Unbinding works only once, and a second call throws because target has already been set to
    // null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvType = null;
    target.mLayoutType = null;
    target.mRecyclerView = null;
    target.mSwipeRefreshLayout = null;
    target.mTypeChooseWidget = null;
    target.mEtSearchView = null;
    target.mLayoutSearch = null;

    // Both click listeners hold the fragment, so they are removed as well as the field references.
    viewLayoutType.setOnClickListener(null);
    viewLayoutType = null;
    viewCancel.setOnClickListener(null);
    viewCancel = null;
  }
}
