/*
 * Looks up the ShopTeamFlowDelegate's toolbar, chart, time-label, rank and list views by id from a
 * source view, stores them in the delegate's fields and routes back-icon clicks to its onClick.
 * The constructor does every lookup at once, so the layout must already be in place. unbind later
 * nulls those same fields and detaches the click listener, and a binding can be unbound only once.
 */
package com.qualeza.latte.ec.shop;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.bingoogolapple.badgeview.BGABadgeIconTextView;

import com.qualeza.latte.ec.R;
import com.github.mikephil.charting.charts.LineChart;
import com.joanzapata.iconify.widget.IconTextView;

public class ShopTeamFlowDelegate_ViewBinding implements Unbinder {
  /**
   * Delegate whose fields get filled; unbind sets this to null, and that null is how a second
   * unbind call is detected.
   */
  private ShopTeamFlowDelegate target;

  /**
   * Kept so unbind can still remove the back icon's listener after the delegate's own mIconBack
   * field has been nulled.
   */
  private View iconBackView;

  /**
   * Uses the window's decor view as the search root, so it works only after the activity's content
   * view is set; otherwise the required lookups below throw.
   */
  public ShopTeamFlowDelegate_ViewBinding(ShopTeamFlowDelegate target) {
    this(target, target.getWindow().getDecorView());
  }

  public ShopTeamFlowDelegate_ViewBinding(final ShopTeamFlowDelegate target, View source) {
    this.target = target;

    // Each findRequiredViewAsType call throws if the id is missing from source or the view is not
    // of the given class, and the quoted text names the field in that error.
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'mTvTitle'", AppCompatTextView.class);
    View view;
    // The back icon is fetched and cast in two steps because the same View is also kept in
    // iconBackView and given a click listener.
    view = Utils.findRequiredView(source, R.id.iconBack, "field 'mIconBack' and method 'onClick'");
    target.mIconBack = Utils.castView(view, R.id.iconBack, "field 'mIconBack'", IconTextView.class);
    iconBackView = view;
    // The debouncing listener suppresses rapid repeat taps, and this anonymous class captures
    // target, which is why unbind must detach it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    target.mTvRight = Utils.findRequiredViewAsType(source, R.id.tvRight, "field 'mTvRight'", AppCompatTextView.class);
    target.mIconRight = Utils.findRequiredViewAsType(source, R.id.iconRight, "field 'mIconRight'", BGABadgeIconTextView.class);
    target.mLayoutToolbar = Utils.findRequiredViewAsType(source, R.id.layoutToolbar, "field 'mLayoutToolbar'", RelativeLayout.class);
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    // Bound as a plain View, so only the id's presence is checked, not its class.
    target.mShopTeamFlowView = Utils.findRequiredView(source, R.id.shop_team_flow_view, "field 'mShopTeamFlowView'");
    target.mShopTeamFlowTitle = Utils.findRequiredViewAsType(source, R.id.shop_team_flow_title, "field 'mShopTeamFlowTitle'", AppCompatTextView.class);
    target.mTeamLineChart = Utils.findRequiredViewAsType(source, R.id.team_line_chart, "field 'mTeamLineChart'", LineChart.class);
    target.mTimeLineTimeStart = Utils.findRequiredViewAsType(source, R.id.time_line_time_start, "field 'mTimeLineTimeStart'", AppCompatTextView.class);
    target.mTimeLineTimeMiddle = Utils.findRequiredViewAsType(source, R.id.time_line_time_middle, "field 'mTimeLineTimeMiddle'", AppCompatTextView.class);
    target.mTimeLineTimeEnd = Utils.findRequiredViewAsType(source, R.id.time_line_time_end, "field 'mTimeLineTimeEnd'", AppCompatTextView.class);
    target.mShopTeamFlowView1 = Utils.findRequiredView(source, R.id.shop_team_flow_view_1, "field 'mShopTeamFlowView1'");
    target.mTeamRankText = Utils.findRequiredViewAsType(source, R.id.team_rank_text, "field 'mTeamRankText'", AppCompatTextView.class);
    target.mTeamRankTextDesc = Utils.findRequiredViewAsType(source, R.id.team_rank_text_desc, "field 'mTeamRankTextDesc'", AppCompatTextView.class);
    target.mShopTeamFlowList = Utils.findRequiredViewAsType(source, R.id.shop_team_flow_list, "field 'mShopTeamFlowList'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ShopTeamFlowDelegate target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so a repeated call stops at the check above instead of
    // touching the delegate again.
    this.target = null;

    target.mTvTitle = null;
    target.mIconBack = null;
    target.mTvRight = null;
    target.mIconRight = null;
    target.mLayoutToolbar = null;
    target.mToolbar = null;
    target.mShopTeamFlowView = null;
    target.mShopTeamFlowTitle = null;
    target.mTeamLineChart = null;
    target.mTimeLineTimeStart = null;
    target.mTimeLineTimeMiddle = null;
    target.mTimeLineTimeEnd = null;
    target.mShopTeamFlowView1 = null;
    target.mTeamRankText = null;
    target.mTeamRankTextDesc = null;
    target.mShopTeamFlowList = null;

    // Removing the listener drops the view's reference to the delegate held by the anonymous
    // listener.
    iconBackView.setOnClickListener(null);
    iconBackView = null;
  }
}
