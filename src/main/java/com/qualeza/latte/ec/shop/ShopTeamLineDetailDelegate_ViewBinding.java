/*
 * Connects a ShopTeamLineDetailDelegate to its layout. The constructor looks up every view the
 * delegate shows and stores each in the delegate's fields: the toolbar and header texts, the two
 * LineChart panels with their start, middle and end labels, and the SmartRefreshLayout. Only the
 * back icon gets a click handler, which calls the delegate's onClick(). unbind() reverses this by
 * nulling every field and detaching that handler, and it may run only once per binding.
 */
package com.qualeza.latte.ec.shop;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qualeza.latte.ec.R;
import com.qualeza.latte.ui.widget.TextBoldView;
import com.github.mikephil.charting.charts.LineChart;
import com.joanzapata.iconify.widget.IconTextView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ShopTeamLineDetailDelegate_ViewBinding implements Unbinder {
  private ShopTeamLineDetailDelegate target;

  /**
   * Kept only so unbind() can remove the click listener attached in the constructor; the
   * delegate's own mIconBack field is nulled separately.
   */
  private View iconBackView;

  /**
   * Binds against the window's decor view, so every id below is searched in the target's whole
   * window rather than in one sub-view.
   */
  public ShopTeamLineDetailDelegate_ViewBinding(ShopTeamLineDetailDelegate target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup throws an exception naming the field when its id is absent from source or the view
   * has a different class, so the layout must contain every id used here with the matching widget
   * type.
   */
  public ShopTeamLineDetailDelegate_ViewBinding(final ShopTeamLineDetailDelegate target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType combines the lookup and the cast; the quoted text is used only in the
    // failure message.
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'mTvTitle'", AppCompatTextView.class);
    // The back icon is fetched as a plain View first, so the same reference can be cast into the
    // field, remembered in iconBackView and given the listener.
    view = Utils.findRequiredView(source, R.id.iconBack, "field 'mIconBack' and method 'onClick'");
    target.mIconBack = Utils.castView(view, R.id.iconBack, "field 'mIconBack'", IconTextView.class);
    iconBackView = view;
    // DebouncingOnClickListener ignores taps that arrive before the main thread has re-enabled it
    // after the previous tap, so rapid taps on the back icon call onClick() once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick();
      }
    });
    target.mTvRight = Utils.findRequiredViewAsType(source, R.id.tvRight, "field 'mTvRight'", AppCompatTextView.class);
    target.mIconRight = Utils.findRequiredViewAsType(source, R.id.iconRight, "field 'mIconRight'", IconTextView.class);
    target.mLayoutToolbar = Utils.findRequiredViewAsType(source, R.id.layoutToolbar, "field 'mLayoutToolbar'", RelativeLayout.class);
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.mIvImage = Utils.findRequiredViewAsType(source, R.id.ivImage, "field 'mIvImage'", AppCompatImageView.class);
    target.mTvTag = Utils.findRequiredViewAsType(source, R.id.tvTag, "field 'mTvTag'", AppCompatTextView.class);
    target.mTeamDetailLineName = Utils.findRequiredViewAsType(source, R.id.team_detail_line_name, "field 'mTeamDetailLineName'", TextBoldView.class);
    target.mTeamDetailLineId = Utils.findRequiredViewAsType(source, R.id.team_detail_line_id, "field 'mTeamDetailLineId'", AppCompatTextView.class);
    target.mTeamDetailLineTop = Utils.findRequiredViewAsType(source, R.id.team_detail_line_top, "field 'mTeamDetailLineTop'", AppCompatTextView.class);
    target.mTeamDetailLineTime = Utils.findRequiredViewAsType(source, R.id.team_detail_line_time, "field 'mTeamDetailLineTime'", AppCompatTextView.class);
    target.mTeamDetailLineStoreTime = Utils.findRequiredViewAsType(source, R.id.team_detail_line_store_time, "field 'mTeamDetailLineStoreTime'", AppCompatTextView.class);
    target.mTeamDetailLineClTop = Utils.findRequiredViewAsType(source, R.id.team_detail_line_cl_top, "field 'mTeamDetailLineClTop'", ConstraintLayout.class);
    // The two divider ids are bound with findRequiredView and no cast, so any View subclass is
    // accepted there.
    target.mTeamDetailLineSplite = Utils.findRequiredView(source, R.id.team_detail_line_splite, "field 'mTeamDetailLineSplite'");
    target.mTeamDetailLineTeam = Utils.findRequiredViewAsType(source, R.id.team_detail_line_team, "field 'mTeamDetailLineTeam'", TextBoldView.class);
    target.mTeamDetailLineTeamDesc = Utils.findRequiredViewAsType(source, R.id.team_detail_line_team_desc, "field 'mTeamDetailLineTeamDesc'", AppCompatTextView.class);
    target.mTimeLineChart = Utils.findRequiredViewAsType(source, R.id.time_line_chart, "field 'mTimeLineChart'", LineChart.class);
    target.mTimeLineTimeStart = Utils.findRequiredViewAsType(source, R.id.time_line_time_start, "field 'mTimeLineTimeStart'", AppCompatTextView.class);
    target.mTimeLineTimeMiddle = Utils.findRequiredViewAsType(source, R.id.time_line_time_middle, "field 'mTimeLineTimeMiddle'", AppCompatTextView.class);
    target.mTimeLineTimeEnd = Utils.findRequiredViewAsType(source, R.id.time_line_time_end, "field 'mTimeLineTimeEnd'", AppCompatTextView.class);
    target.mTeamDetailLineTeamCl = Utils.findRequiredViewAsType(source, R.id.team_detail_line_team_cl, "field 'mTeamDetailLineTeamCl'", ConstraintLayout.class);
    target.mTeamDetailLineSpliteOrder = Utils.findRequiredView(source, R.id.team_detail_line_splite_order, "field 'mTeamDetailLineSpliteOrder'");
    target.mTeamDetailLineOrder = Utils.findRequiredViewAsType(source, R.id.team_detail_line_order, "field 'mTeamDetailLineOrder'", TextBoldView.class);
    target.mTeamDetailLineOrderDesc = Utils.findRequiredViewAsType(source, R.id.team_detail_line_order_desc, "field 'mTeamDetailLineOrderDesc'", AppCompatTextView.class);
    target.mTimeLineOrderChart = Utils.findRequiredViewAsType(source, R.id.time_line_order_chart, "field 'mTimeLineOrderChart'", LineChart.class);
    target.mTimeLineOrderStart = Utils.findRequiredViewAsType(source, R.id.time_line_order_start, "field 'mTimeLineOrderStart'", AppCompatTextView.class);
    target.mTimeLineOrderMiddle = Utils.findRequiredViewAsType(source, R.id.time_line_order_middle, "field 'mTimeLineOrderMiddle'", AppCompatTextView.class);
    target.mTimeLineOrderEnd = Utils.findRequiredViewAsType(source, R.id.time_line_order_end, "field 'mTimeLineOrderEnd'", AppCompatTextView.class);
    target.mTeamDetailLineOrderCl = Utils.findRequiredViewAsType(source, R.id.team_detail_line_order_cl, "field 'mTeamDetailLineOrderCl'", ConstraintLayout.class);
    target.ptr = Utils.findRequiredViewAsType(source, R.id.ptr, "field 'ptr'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    ShopTeamLineDetailDelegate target = this.target;
    // A second call throws because target is set to null before the fields are cleared; target is
    // read into a local first so the clearing below still has it.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitle = null;
    target.mIconBack = null;
    target.mTvRight = null;
    target.mIconRight = null;
    target.mLayoutToolbar = null;
    target.mToolbar = null;
    target.mIvImage = null;
    target.mTvTag = null;
    target.mTeamDetailLineName = null;
    target.mTeamDetailLineId = null;
    target.mTeamDetailLineTop = null;
    target.mTeamDetailLineTime = null;
    target.mTeamDetailLineStoreTime = null;
    target.mTeamDetailLineClTop = null;
    target.mTeamDetailLineSplite = null;
    target.mTeamDetailLineTeam = null;
    target.mTeamDetailLineTeamDesc = null;
    target.mTimeLineChart = null;
    target.mTimeLineTimeStart = null;
    target.mTimeLineTimeMiddle = null;
    target.mTimeLineTimeEnd = null;
    target.mTeamDetailLineTeamCl = null;
    target.mTeamDetailLineSpliteOrder = null;
    target.mTeamDetailLineOrder = null;
    target.mTeamDetailLineOrderDesc = null;
    target.mTimeLineOrderChart = null;
    target.mTimeLineOrderStart = null;
    target.mTimeLineOrderMiddle = null;
    target.mTimeLineOrderEnd = null;
    target.mTeamDetailLineOrderCl = null;
    target.ptr = null;

    // Removing the listener drops the anonymous handler's reference to target, which nulling the
    // fields alone would leave attached to the view.
    iconBackView.setOnClickListener(null);
    iconBackView = null;
  }
}
