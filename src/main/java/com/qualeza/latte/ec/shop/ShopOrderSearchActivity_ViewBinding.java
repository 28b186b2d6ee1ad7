/*
 * Binds the views of ShopOrderSearchActivity's layout into its annotated fields and wires the back
 * icon, the type label and the cancel text to onBackClick, onTypeClick and onCancelClick. The
 * one-argument constructor uses the activity window's decor view as the lookup root and passes it
 * to the two-argument one. unbind may run only once. Afterwards the twelve bound fields are null,
 * including swipeRefreshLayout, which the activity's request callbacks check before use, and the
 * three clickable views have no listeners.
 */
package com.qualeza.latte.ec.shop;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qualeza.latte.ec.R;
import com.qualeza.latte.ui.widget.SearchWithClearView;
import com.qualeza.latte.ui.widget.typechoose.TypeChooseWidget;
import com.joanzapata.iconify.widget.IconTextView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ShopOrderSearchActivity_ViewBinding implements Unbinder {
  /**
   * Null once unbind has run, which is how a second call is detected.
   */
  private ShopOrderSearchActivity target;

  /**
   * Keeps the back icon so unbind can remove its listener; the next two fields do the same for the
   * type label and the cancel text.
   */
  private View iconBackView;

  private View layoutTypeView;

  private View tvCancelView;

  public ShopOrderSearchActivity_ViewBinding(ShopOrderSearchActivity target) {
    // The decor view is the root of the whole window, so every id below is searched across the
    // activity's content.
    this(target, target.getWindow().getDecorView());
  }

  public ShopOrderSearchActivity_ViewBinding(final ShopOrderSearchActivity target, View source) {
    this.target = target;

    View view;
    // A missing id or a view of another type throws, and the error names the quoted field.
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'mTvTitle'", AppCompatTextView.class);
    view = Utils.findRequiredView(source, R.id.iconBack, "field 'mIconBack' and method 'onBackClick'");
    target.mIconBack = Utils.castView(view, R.id.iconBack, "field 'mIconBack'", IconTextView.class);
    iconBackView = view;
    // The debouncing listener ignores further clicks on any view using it until the main loop runs
    // again, so a double tap finishes the activity once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackClick();
      }
    });
    target.mTvRight = Utils.findRequiredViewAsType(source, R.id.tvRight, "field 'mTvRight'", AppCompatTextView.class);
    target.mLayoutToolbar = Utils.findRequiredViewAsType(source, R.id.layoutToolbar, "field 'mLayoutToolbar'", RelativeLayout.class);
    target.mTvType = Utils.findRequiredViewAsType(source, R.id.tvType, "field 'mTvType'", AppCompatTextView.class);
    view = Utils.findRequiredView(source, R.id.layoutType, "field 'mLayoutType' and method 'onTypeClick'");
    target.mLayoutType = Utils.castView(view, R.id.layoutType, "field 'mLayoutType'", LinearLayoutCompat.class);
    layoutTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTypeClick();
      }
    });
    target.mEtSearchView = Utils.findRequiredViewAsType(source, R.id.et_search_view, "field 'mEtSearchView'", SearchWithClearView.class);
    view = Utils.findRequiredView(source, R.id.tvCancel, "field 'mTvCancel' and method 'onCancelClick'");
    target.mTvCancel = Utils.castView(view, R.id.tvCancel, "field 'mTvCancel'", AppCompatTextView.class);
    tvCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCancelClick();
      }
    });
    target.mLayoutTop = Utils.findRequiredViewAsType(source, R.id.layoutTop, "field 'mLayoutTop'", LinearLayoutCompat.class);
    target.mRecycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'mRecycler'", RecyclerView.class);
    // The field is named swipeRefreshLayout but is bound to the view with id smartRefresh.
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefresh, "field 'swipeRefreshLayout'", SmartRefreshLayout.class);
    target.mTypeChooseWidget = Utils.findRequiredViewAsType(source, R.id.typeChooseWidget, "field 'mTypeChooseWidget'", TypeChooseWidget.class);
  }

  @Override
  public void unbind() {
    ShopOrderSearchActivity target = this.target;
    // The first unbind cleared this.target, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitle = null;
    target.mIconBack = null;
    target.mTvRight = null;
    target.mLayoutToolbar = null;
    target.mTvType = null;
    target.mLayoutType = null;
    target.mEtSearchView = null;
    target.mTvCancel = null;
    target.mLayoutTop = null;
    target.mRecycler = null;
    target.swipeRefreshLayout = null;
    target.mTypeChooseWidget = null;

    // Each anonymous listener captures target, so detaching them releases the activity from these
    // views.
    iconBackView.setOnClickListener(null);
    iconBackView = null;
    layoutTypeView.setOnClickListener(null);
    layoutTypeView = null;
    tvCancelView.setOnClickListener(null);
    tvCancelView = null;
  }
}
