/*
 * Finds the audit list screen's views in an inflated layout and assigns them to the fragment's
 * fields. It also wires a debounced click on the type row to the fragment's onTypeClick handler.
 * The constructor must run before those fields are used. unbind clears every field it set and
 * detaches the listener, and it may run only once.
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

public class BaseAuditListDelegate_ViewBinding implements Unbinder {
  private BaseAuditListDelegate target;

  /**
   * Holds the type row so that unbind can remove its click listener after the fields are nulled.
   */
  private View view7b0;

  public BaseAuditListDelegate_ViewBinding(BaseAuditListDelegate target, View source) {
    this.target = target;

    View view;
    // Each required lookup fails with an exception naming the field if the id is missing from the
    // layout or the view has another type.
    target.mTvType = Utils.findRequiredViewAsType(source, R.id.tvType, "field 'mTvType'", AppCompatTextView.class);
    // The type row serves both as a field and as the click source, so it is found once as a plain
    // View and then cast.
    view = Utils.findRequiredView(source, R.id.layoutType, "field 'mLayoutType' and method 'onTypeClick'");
    target.mLayoutType = Utils.castView(view, R.id.layoutType, "field 'mLayoutType'", LinearLayoutCompat.class);
    view7b0 = view;
    // The debouncing listener drops a click that follows another too closely, so a quick double
    // tap calls onTypeClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTypeClick();
      }
    });
    target.mEtSearchView = Utils.findRequiredViewAsType(source, R.id.et_search_view, "field 'mEtSearchView'", SearchWithClearView.class);
    target.mLayoutTop = Utils.findRequiredViewAsType(source, R.id.layoutTop, "field 'mLayoutTop'", LinearLayoutCompat.class);
    target.mRecycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'mRecycler'", RecyclerView.class);
    target.mSmartRefresh = Utils.findRequiredViewAsType(source, R.id.smartRefresh, "field 'mSmartRefresh'", SmartRefreshLayout.class);
    target.mTypeChooseWidget = Utils.findRequiredViewAsType(source, R.id.typeChooseWidget, "field 'mTypeChooseWidget'", TypeChooseWidget.class);
  }

  @Override
  public void unbind() {
    BaseAuditListDelegate target = this.target;
    // Because target is cleared before anything else, a second unbind throws here instead of
    // clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvType = null;
    target.mLayoutType = null;
    target.mEtSearchView = null;
    target.mLayoutTop = null;
    target.mRecycler = null;
    target.mSmartRefresh = null;
    target.mTypeChooseWidget = null;

    view7b0.setOnClickListener(null);
    view7b0 = null;
  }
}
