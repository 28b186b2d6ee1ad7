/*
 * Each lookup searches the given root by id and throws if the id is missing. Typed lookups also
 * throw if the view is of another class. A layout change that drops or retypes any of these ids
 * therefore fails at binding time. The short constructor roots the search at the target's window
 * decor view. The back icon's click reaches the delegate's no-argument onClick, which receives no
 * view.
 */
package com.qualeza.latte.ec.shop;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qualeza.latte.ec.R;
import com.github.mikephil.charting.charts.LineChart;
import com.joanzapata.iconify.widget.IconTextView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Binds every view field of ShopTeamLineDelegate and wires the back icon's click, all at
 * construction; unbind() undoes both and may run only once.
 */
public class ShopTeamLineDelegate_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, which tests it to refuse a second call.
   */
  private ShopTeamLineDelegate target;

  /**
   * Kept only so unbind can remove the listener set on it.
   */
  private View iconBackView;

  public ShopTeamLineDelegate_ViewBinding(ShopTeamLineDelegate target) {
    // The decor view holds the whole window, so this constructor works only once the content view
    // is set.
    this(target, target.getWindow().getDecorView());
  }

  public ShopTeamLineDelegate_ViewBinding(final ShopTeamLineDelegate target, View source) {
    this.target = target;

    View view;
    // Lookups run in this order, and the first missing id throws and leaves the later fields
    // unassigned.
    target.mLayoutToolbar = Utils.findRequiredViewAsType(source, R.id.layoutToolbar, "field 'mLayoutToolbar'", RelativeLayout.class);
    // The message names both the field and the click method, so an error shows what the missing id
    // affects.
    view = Utils.findRequiredView(source, R.id.iconBack, "field 'mIconBack' and method 'onClick'");
    target.mIconBack = Utils.castView(view, R.id.iconBack, "field 'mIconBack'", IconTextView.class);
    iconBackView = view;
    // The debouncing listener drops a second click that arrives before the first is handled, so a
    // double tap calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // The clicked view is not passed on, because onClick takes no arguments.
        target.onClick();
      }
    });
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'mTvTitle'", AppCompatTextView.class);
    target.mIconRight = Utils.findRequiredViewAsType(source, R.id.iconRight, "field 'mIconRight'", IconTextView.class);
    target.mTvRight = Utils.findRequiredViewAsType(source, R.id.tvRight, "field 'mTvRight'", AppCompatTextView.class);
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.mPrt = Utils.findRequiredViewAsType(source, R.id.prt, "field 'mPrt'", SmartRefreshLayout.class);
    target.mTeamStatisticCl = Utils.findRequiredViewAsType(source, R.id.team_statistic_cl, "field 'mTeamStatisticCl'", ConstraintLayout.class);
    target.mTeamRankList = Utils.findRequiredViewAsType(source, R.id.team_rank_list, "field 'mTeamRankList'", RecyclerView.class);
    // The field's type is MPAndroidChart's LineChart, so any other view class under this id fails
    // the type check.
    target.mTimeLineChart = Utils.findRequiredViewAsType(source, R.id.time_line_chart, "field 'mTimeLineChart'", LineChart.class);
    target.mTeamStatisticText = Utils.findRequiredViewAsType(source, R.id.team_statistic_text, "field 'mTeamStatisticText'", AppCompatTextView.class);
    // mTeamLineSplite1 and mTeamLineSplite2 use the untyped lookup, so any view class fits them.
    target.mTeamLineSplite1 = Utils.findRequiredView(source, R.id.team_line_splite_1, "field 'mTeamLineSplite1'");
    target.mTeamLineAllTv = Utils.findRequiredViewAsType(source, R.id.team_line_all_tv, "field 'mTeamLineAllTv'", AppCompatTextView.class);
    target.mTeamLineAllTvDesc = Utils.findRequiredViewAsType(source, R.id.team_line_all_tv_desc, "field 'mTeamLineAllTvDesc'", AppCompatTextView.class);
    // A Guideline is a View subclass, so it is looked up like the others even though it draws
    // nothing.
    target.mTeamLineV = Utils.findRequiredViewAsType(source, R.id.team_line_v, "field 'mTeamLineV'", Guideline.class);
    target.mTimeLineStoreTv = Utils.findRequiredViewAsType(source, R.id.time_line_store_tv, "field 'mTimeLineStoreTv'", AppCompatTextView.class);
    target.mTimeLineStoreDescTv = Utils.findRequiredViewAsType(source, R.id.time_line_store_desc_tv, "field 'mTimeLineStoreDescTv'", AppCompatTextView.class);
    target.mTeamLineSplite2 = Utils.findRequiredView(source, R.id.team_line_splite_2, "field 'mTeamLineSplite2'");
    target.mTimeLineMemberDescTv = Utils.findRequiredViewAsType(source, R.id.time_line_member_desc_tv, "field 'mTimeLineMemberDescTv'", AppCompatTextView.class);
    target.mTeamRankTextDesc = Utils.findRequiredViewAsType(source, R.id.team_rank_text_desc, "field 'mTeamRankTextDesc'", AppCompatTextView.class);
    target.mTeamRankText = Utils.findRequiredViewAsType(source, R.id.team_rank_text, "field 'mTeamRankText'", AppCompatTextView.class);
    target.mTeamRightArrow = Utils.findRequiredViewAsType(source, R.id.team_right_arrow, "field 'mTeamRightArrow'", IconTextView.class);
    // The four time labels here and the start, middle and end labels below are separate fields,
    // and each must exist in the layout.
    target.mTimeLineTimeFirst = Utils.findRequiredViewAsType(source, R.id.time_line_time_first, "field 'mTimeLineTimeFirst'", AppCompatTextView.class);
    target.mTimeLineTimeSecond = Utils.findRequiredViewAsType(source, R.id.time_line_time_second, "field 'mTimeLineTimeSecond'", AppCompatTextView.class);
    target.mTimeLineTimeThrid = Utils.findRequiredViewAsType(source, R.id.time_line_time_thrid, "field 'mTimeLineTimeThrid'", AppCompatTextView.class);
    target.mTimeLineTimeFour = Utils.findRequiredViewAsType(source, R.id.time_line_time_four, "field 'mTimeLineTimeFour'", AppCompatTextView.class);
    target.mTimeLineCustomTv = Utils.findRequiredViewAsType(source, R.id.time_line_custom_tv, "field 'mTimeLineCustomTv'", AppCompatTextView.class);
    target.mTimeLineTip = Utils.findRequiredViewAsType(source, R.id.time_line_tip, "field 'mTimeLineTip'", AppCompatTextView.class);
    target.mTimeLineTipText = Utils.findRequiredViewAsType(source, R.id.time_line_tip_text, "field 'mTimeLineTipText'", AppCompatTextView.class);
    target.mTimeLineTimeStart = Utils.findRequiredViewAsType(source, R.id.time_line_time_start, "field 'mTimeLineTimeStart'", AppCompatTextView.class);
    target.mTimeLineTimeMiddle = Utils.findRequiredViewAsType(source, R.id.time_line_time_middle, "field 'mTimeLineTimeMiddle'", AppCompatTextView.class);
    target.mTimeLineTimeEnd = Utils.findRequiredViewAsType(source, R.id.time_line_time_end, "field 'mTimeLineTimeEnd'", AppCompatTextView.class);
  }

  @Override
  public void unbind() {
    ShopTeamLineDelegate target = this.target;
    // A second unbind throws here instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so unbind cannot run again even if a later step throws.
    this.target = null;

    // Dropping these references lets the views be collected while the delegate object stays alive.
    target.mLayoutToolbar = null;
    target.mIconBack = null;
    target.mTvTitle = null;
    target.mIconRight = null;
    target.mTvRight = null;
    target.mToolbar = null;
    target.mPrt = null;
    target.mTeamStatisticCl = null;
    target.mTeamRankList = null;
    target.mTimeLineChart = null;
    target.mTeamStatisticText = null;
    target.mTeamLineSplite1 = null;
    target.mTeamLineAllTv = null;
    target.mTeamLineAllTvDesc = null;
    target.mTeamLineV = null;
    target.mTimeLineStoreTv = null;
    target.mTimeLineStoreDescTv = null;
    target.mTeamLineSplite2 = null;
    target.mTimeLineMemberDescTv = null;
    target.mTeamRankTextDesc = null;
    target.mTeamRankText = null;
    target.mTeamRightArrow = null;
    target.mTimeLineTimeFirst = null;
    target.mTimeLineTimeSecond = null;
    target.mTimeLineTimeThrid = null;
    target.mTimeLineTimeFour = null;
    target.mTimeLineCustomTv = null;
    target.mTimeLineTip = null;
    target.mTimeLineTipText = null;
    target.mTimeLineTimeStart = null;
    target.mTimeLineTimeMiddle = null;
    target.mTimeLineTimeEnd = null;

    // Removing the listener stops a late click from calling onClick on a delegate whose fields are
    // now null.
    iconBackView.setOnClickListener(null);
    iconBackView = null;
  }
}
