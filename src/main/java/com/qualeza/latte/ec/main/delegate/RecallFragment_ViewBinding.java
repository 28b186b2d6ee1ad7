/*
 * Binds RecallFragment's annotated fields to views found by id in the inflated layout and routes
 * clicks on three views to its handlers. The constructor looks up each required view and throws if
 * one is missing or of the wrong type. It keeps the three clickable views so that unbind can
 * detach their listeners. unbind clears every bound field and listener and may run only once.
 */
package com.qualeza.latte.ec.main.delegate;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qualeza.latte.ec.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class RecallFragment_ViewBinding implements Unbinder {
  private RecallFragment target;

  /**
   * The clickable views are held only so that unbind can remove their listeners.
   */
  private View view7f080bc5;

  private View view7f080bc6;

  private View view7f080bc4;

  public RecallFragment_ViewBinding(final RecallFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws IllegalStateException when the layout lacks the id or the view
    // has another type.
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'mSwipeRefreshLayout'", SmartRefreshLayout.class);
    target.mRecallImg = Utils.findRequiredViewAsType(source, R.id.recall_img, "field 'mRecallImg'", AppCompatImageView.class);
    target.mRecallLevelList = Utils.findRequiredViewAsType(source, R.id.recall_level_list, "field 'mRecallLevelList'", RecyclerView.class);
    target.mRecallList = Utils.findRequiredViewAsType(source, R.id.recall_list, "field 'mRecallList'", RecyclerView.class);
    target.recallTip = Utils.findRequiredViewAsType(source, R.id.recall_tip, "field 'recallTip'", AppCompatTextView.class);
    target.mRecallPersonCl = Utils.findRequiredViewAsType(source, R.id.recall_activity_person_cl, "field 'mRecallPersonCl'", ConstraintLayout.class);
    target.mRecallRootCl = Utils.findRequiredViewAsType(source, R.id.recall_root_cl, "field 'mRecallRootCl'", ConstraintLayout.class);
    target.mRecallNestedScroll = Utils.findRequiredViewAsType(source, R.id.recall_nested_scroll, "field 'mRecallNestedScroll'", NestedScrollView.class);
    view = Utils.findRequiredView(source, R.id.recall_rule, "method 'OnClickToRule'");
    view7f080bc5 = view;
    // DebouncingOnClickListener drops a click that comes right after another, so a fast double tap
    // opens the rule page only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClickToRule();
      }
    });
    view = Utils.findRequiredView(source, R.id.recall_mine, "method 'onClickToMineLife'");
    view7f080bc6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickToMineLife();
      }
    });
    view = Utils.findRequiredView(source, R.id.recall_desc, "method 'onClickToMyProgress'");
    view7f080bc4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickToMyProgress();
      }
    });
  }

  @Override
  public void unbind() {
    RecallFragment target = this.target;
    // A second unbind throws, since the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets RecallFragment's null checks, such as the one on
    // mSwipeRefreshLayout, skip work after unbind.
    target.mSwipeRefreshLayout = null;
    target.mRecallImg = null;
    target.mRecallLevelList = null;
    target.mRecallList = null;
    target.recallTip = null;
    target.mRecallPersonCl = null;
    target.mRecallRootCl = null;
    target.mRecallNestedScroll = null;

    // The listeners are removed so the views no longer hold the fragment through the anonymous
    // listener classes.
    view7f080bc5.setOnClickListener(null);
    view7f080bc5 = null;
    view7f080bc6.setOnClickListener(null);
    view7f080bc6 = null;
    view7f080bc4.setOnClickListener(null);
    view7f080bc4 = null;
  }
}
