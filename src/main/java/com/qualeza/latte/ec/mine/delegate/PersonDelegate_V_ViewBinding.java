/*
 * Connects PersonDelegate_V's view fields to views found by id under a given root, and wires the
 * two toolbar corners to its click handlers. The constructor does every lookup at once. unbind()
 * reverses them and may run only once, because a second call finds the target already cleared and
 * throws.
 */
package com.qualeza.latte.ec.mine.delegate;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.bingoogolapple.badgeview.BGABadgeLinearLayout;

import com.qualeza.latte.ec.R;
import com.joanzapata.iconify.widget.IconTextView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class PersonDelegate_V_ViewBinding implements Unbinder {
  private PersonDelegate_V target;

  /**
   * Kept only so unbind() can detach the click listeners; the typed fields on the target are
   * nulled separately.
   */
  private View layoutLeftView;

  private View layoutRightView;

  public PersonDelegate_V_ViewBinding(final PersonDelegate_V target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws with the field name in its message when the id is missing or the
    // view has a different type, so the layout and the field types must match.
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'mSwipeRefreshLayout'", SmartRefreshLayout.class);
    target.recyclerViewList = Utils.findRequiredViewAsType(source, R.id.person_list, "field 'recyclerViewList'", RecyclerView.class);
    target.mIconIndexScan = Utils.findRequiredViewAsType(source, R.id.icon_index_scan, "field 'mIconIndexScan'", IconTextView.class);
    view = Utils.findRequiredView(source, R.id.layoutLeft, "field 'mLayoutLeft' and method 'onQrClick'");
    target.mLayoutLeft = Utils.castView(view, R.id.layoutLeft, "field 'mLayoutLeft'", RelativeLayout.class);
    layoutLeftView = view;
    // The debouncing listener ignores repeat clicks that arrive before the first one has been
    // handled, so a quick double tap calls onQrClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onQrClick();
      }
    });
    target.mIconIndexMessage = Utils.findRequiredViewAsType(source, R.id.iconIndexMessage, "field 'mIconIndexMessage'", IconTextView.class);
    view = Utils.findRequiredView(source, R.id.layoutRight, "field 'mLayoutRight' and method 'onMessageClick'");
    target.mLayoutRight = Utils.castView(view, R.id.layoutRight, "field 'mLayoutRight'", BGABadgeLinearLayout.class);
    layoutRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMessageClick();
      }
    });
    target.mLayoutToolbar = Utils.findRequiredViewAsType(source, R.id.layoutToolbar, "field 'mLayoutToolbar'", RelativeLayout.class);
    target.mTbIndex = Utils.findRequiredViewAsType(source, R.id.tb_index, "field 'mTbIndex'", Toolbar.class);
    target.mTvRight = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'mTvRight'", AppCompatTextView.class);
  }

  @Override
  public void unbind() {
    PersonDelegate_V target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSwipeRefreshLayout = null;
    target.recyclerViewList = null;
    target.mIconIndexScan = null;
    target.mLayoutLeft = null;
    target.mIconIndexMessage = null;
    target.mLayoutRight = null;
    target.mLayoutToolbar = null;
    target.mTbIndex = null;
    target.mTvRight = null;

    // Removing the listeners matters because each anonymous listener holds the target, which would
    // otherwise stay reachable from the view.
    layoutLeftView.setOnClickListener(null);
    layoutLeftView = null;
    layoutRightView.setOnClickListener(null);
    layoutRightView = null;
  }
}
