/*
 * Shows a detail screen for one team member: a header filled from route extras, then one or two
 * line charts filled from backend responses. onBindView fills the header from the @Autowired
 * fields and, depending on team_type, starts the member-count request and the order request, or
 * only the order request. Each success callback parses the JSON, sets the three date labels under
 * its chart, builds Entry points indexed by position, styles a LineDataSet and hands the chart to
 * initLineChartConfig before setting the data. Both charts share one configuration method and
 * register this activity as their value-selection listener.
 */
package com.qualeza.latte.ec.shop;

import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.qualeza.latte.GlobleError;
import com.qualeza.latte.delegates.BaseActivity;
import com.qualeza.latte.ec.R;
import com.qualeza.latte.ec.R2;
import com.qualeza.latte.ec.shop.widget.LineChartMarkView;
import com.qualeza.latte.net.RestClient;
import com.qualeza.latte.ui.image.GlideApp;
import com.qualeza.latte.ui.widget.TextBoldView;
import com.qualeza.latte.util.EmptyUtils;
import com.qualeza.latte.util.ImageOptionUtils;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.LargeValueFormatter;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.joanzapata.iconify.widget.IconTextView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.autosize.utils.AutoSizeUtils;

import retrofit2.Call;

@Route(path = "/shop/team/list/detail/line")
public class ShopTeamLineDetailDelegate extends BaseActivity implements OnChartValueSelectedListener {

    /**
     * Points for the team-size chart, rebuilt from scratch on each member-detail response and
     * passed as the backing list of that chart's LineDataSet.
     */
    private List mAllMemberVaules;
    /**
     * Points for the order-amount chart, rebuilt on each order response in the same way as
     * mAllMemberVaules.
     */
    private List mAllMemberOrderVaules;

    /**
     * Pull-to-refresh container; refresh is switched off at the end of onBindView, so the data is
     * loaded once per screen.
     */
    @BindView(R2.id.ptr)
    SmartRefreshLayout ptr;

    @BindView(R2.id.team_detail_line_name)
    TextBoldView mTeamDetailLineName;

    @BindView(R2.id.team_detail_line_id)
    AppCompatTextView mTeamDetailLineId;

    @BindView(R2.id.iv_image)
    AppCompatImageView mIvImage;

    @BindView(R2.id.tv_tag)
    AppCompatTextView mTvTag;

    @BindView(R2.id.team_detail_line_splite)
    View mTeamDetailLineSplite;

    @BindView(R2.id.team_detail_line_team)
    TextBoldView mTeamDetailLineTeam;

    @BindView(R2.id.team_detail_line_team_desc)
    AppCompatTextView mTeamDetailLineTeamDesc;

    @BindView(R2.id.team_detail_line_top)
    AppCompatTextView mTeamDetailLineTop;

    @BindView(R2.id.team_detail_line_time)
    AppCompatTextView mTeamDetailLineTime;

    @BindView(R2.id.team_detail_line_store_time)
    AppCompatTextView mTeamDetailLineStoreTime;

    @BindView(R2.id.team_detail_line_order)
    TextBoldView mTeamDetailLineOrder;

    @BindView(R2.id.team_detail_line_order_desc)
    AppCompatTextView mTeamDetailLineOrderDesc;

    @BindView(R2.id.time_line_chart)
    LineChart mTimeLineChart;

    @BindView(R2.id.time_line_order_chart)
    LineChart mTimeLineOrderChart;

    @BindView(R2.id.team_detail_line_splite_order)
    View mTeamDetailLineSpliteOrder;

    @BindView(R2.id.team_detail_line_team_cl)
    ConstraintLayout mTeamDetailLineTeamCl;

    @BindView(R2.id.team_detail_line_order_cl)
    ConstraintLayout mTeamDetailLineOrderCl;

    @BindView(R2.id.team_detail_line_cl_top)
    ConstraintLayout mTeamDetailLineClTop;


    @BindView(R2.id.icon_back)
    IconTextView mIconBack;
    @BindView(R2.id.icon_right)
    IconTextView mIconRight;

    @BindView(R2.id.layout_toolbar)
    RelativeLayout mLayoutToolbar;
    @BindView(R2.id.toolbar)
    Toolbar mToolbar;
    @BindView(R2.id.tv_title)
    AppCompatTextView mTvTitle;
    @BindView(R2.id.tv_right)
    AppCompatTextView mTvRight;

    //时间
    @BindView(R2.id.time_line_time_start)
    AppCompatTextView mTimeLineTimeStart;
    @BindView(R2.id.time_line_time_middle)
    AppCompatTextView mTimeLineTimeMiddle;
    @BindView(R2.id.time_line_time_end)
    AppCompatTextView mTimeLineTimeEnd;

    //时间
    @BindView(R2.id.time_line_order_start)
    AppCompatTextView mTimeLineOrderStart;
    @BindView(R2.id.time_line_order_middle)
    AppCompatTextView mTimeLineOrderMiddle;
    @BindView(R2.id.time_line_order_end)
    AppCompatTextView mTimeLineOrderEnd;

    @Autowired
    String team_name;
    @Autowired
    String team_id;
    @Autowired
    String team_avator;
    /**
     * Defaults to 1 when the extra is absent; any value above 1 is treated as a store owner (tag
     * text, tag background and the extra team chart), and 1 or less as a customer.
     */
    @Autowired
    int team_type = 1;

    @Override
    public int setLayout() {
        // Layout resource holding every view id bound by the @BindView fields above.
        return R.layout.activity_shop_team_line_detail_layout;
    }


    @Override
    protected void onBindView(Bundle savedInstanceState) {

        // Applies the status bar height to the toolbar container so the title row sits below the
        // status bar.
        setStatusBarHeight(mLayoutToolbar);
        mTvTitle.setText("用户详情");
        // Name and id only replace the layout's text when the extra is non-empty, so a missing
        // extra leaves the layout default in place.
        if (EmptyUtils.isNotEmpty(team_name)) {
            mTeamDetailLineName.setText(team_name);
        }
        if (EmptyUtils.isNotEmpty(team_id)) {
            mTeamDetailLineId.setText(team_id);
        }
        // Avatar is drawn with rounded corners of 4pt, converted to pixels for the current screen.
        GlideApp.with(mContext).load(team_avator).apply(ImageOptionUtils.getRoundOptions(AutoSizeUtils.pt2px(mContext, 4))).into(mIvImage);
        if (team_type > 1) {
            mTvTag.setText("店主");
            mTvTag.setBackgroundDrawable(ContextCompat.getDrawable(mContext, R.drawable.ec_shape_tag_direct));
        } else {
            mTvTag.setText("客户");
            mTvTag.setBackgroundDrawable(ContextCompat.getDrawable(mContext, R.drawable.ec_shape_tag_disdirect_1));
        }
        // Store owners get both requests and a visible team block with its divider; customers get
        // only the order request, and the team block and divider are removed from layout with
        // GONE.
        if (team_type > 1) {
            getLineTeamList(team_id);
            getLineTeamOrderList(team_id);
            mTeamDetailLineTeamCl.setVisibility(View.VISIBLE);
            mTeamDetailLineSplite.setVisibility(View.VISIBLE);
        } else {
            getLineTeamOrderList(team_id);
            mTeamDetailLineTeamCl.setVisibility(View.GONE);
            mTeamDetailLineSplite.setVisibility(View.GONE);
        }

        // Refresh is disabled because nothing here reloads on pull; the two requests are made once
        // from onBindView.
        ptr.setEnableRefresh(false);
    }

    @OnClick(R2.id.icon_back)
    public void onClick() {
        onBackPressed();
    }


    /**
     * Empty because OnChartValueSelectedListener requires it; the value shown on tap comes from
     * the marker view set in initLineChartConfig.
     */
    @Override
    public void onNothingSelected() {

    }

    /**
     * Also a required no-op; initLineChartConfig registers this activity as the listener on both
     * charts.
     */
    @Override
    public void onValueSelected(Entry e, Highlight h) {

    }

    //   v1/member-store/my-team-member-detail
    private void getLineTeamList(String uid) {
        // Fetches the member's team detail by uid and, on success, fills the inviter, registration
        // and store-owner texts, the team total and the team-size chart. The call is kept in the
        // inherited mCalls list.
        Call call = RestClient.builder()
                .url("v1/member-store/my-team-member-detail")
                .params("uid", uid)
                .success(response -> {
                    JSONObject itemValue = JSON.parseObject(response);
                    // Fields are read from the "data" object of the response; the chart payload is
                    // nested one level deeper under a second "data" key.
                    JSONObject object = itemValue.getJSONObject("data");
                    String invited_by = object.getString("invited_by");
                    String created_at = object.getString("created_at");
                    String be_store_time = object.getString("be_store_time");

                    if (EmptyUtils.isNotEmpty(invited_by)) {
                        mTeamDetailLineTop.setText("邀请人：" + invited_by);
                    }

                    if (EmptyUtils.isNotEmpty(created_at)) {
                        mTeamDetailLineTime.setText("注册时间：" + created_at);
                    }

                    if (EmptyUtils.isNotEmpty(be_store_time)) {
                        mTeamDetailLineStoreTime.setText("成为店主：" + be_store_time);
                    }

                    // getIntValue yields 0 when the key is absent, so a missing team_total_num is
                    // handed to the emptiness check as 0.
                    int team_total_num = object.getIntValue("team_total_num");
                    if (EmptyUtils.isNotEmpty(team_total_num)) {
                        mTeamDetailLineTeamDesc.setText("团队总人数：" + team_total_num);
                    }


                    JSONObject data = object.getJSONObject("data");
                    JSONObject axis = data.getJSONObject("axis");
                    JSONArray total = data.getJSONArray("total");
                    String first_date = axis.getString("first_date");
                    String minDate = axis.getString("minDate");
                    String end_date = axis.getString("end_date");
                    if (EmptyUtils.isNotEmpty(first_date)) {
                        mTimeLineTimeStart.setText(first_date);
                    }
                    if (EmptyUtils.isNotEmpty(minDate)) {
                        mTimeLineTimeMiddle.setText(minDate);
                    }
                    if (EmptyUtils.isNotEmpty(end_date)) {
                        mTimeLineTimeEnd.setText(end_date);
                    }

                    // The y range uses only the first and last entries of y_axis: for [0, 50, 100]
                    // start is 0 and end is 100. A missing or empty array leaves the fallback
                    // range 0 to 1. i and j are fixed at 0 and 1.
                    JSONArray yAxis = axis.getJSONArray("y_axis");
                    int yAxisSize = yAxis == null ? 0 : yAxis.size();
                    int i = 0;
                    int j = 1;
                    int start = 0;
                    int end = 1;
                    if (yAxisSize > 0) {
                        start = yAxis.getIntValue(i);
                        end = yAxis.getIntValue(yAxisSize - j);
                    }


                    // A missing "total" array counts as length 0, which yields an empty point list
                    // and an empty data set.
                    int totalLen = total == null ? 0 : total.size();

                    mAllMemberVaules = new ArrayList<>();
                    // The x value is the array index, not the date: three days give x = 0, 1, 2.
                    // The day string is attached as the entry's data object.
                    for (int k = 0; k < totalLen; k++) {
                        int people_num = total.getJSONObject(k).getIntValue("people_num");
                        String day = total.getJSONObject(k).getString("day");
                        mAllMemberVaules.add(new Entry(k, people_num, day));
                    }

                    //参数(表名字段，图例名)
                    LineDataSet set = new LineDataSet(mAllMemberVaules, "团队人数");
                    //数据
                    set.setColor(ContextCompat.getColor(mContext, R.color.ec_color_8dc9c8));
                    //禁用节点
                    set.setDrawCircles(false);
                    //点击横线余量
                    set.setHighLightColor(ContextCompat.getColor(mContext, R.color.ec_color_8dc9c8));
                    //点击横线size
                    set.enableDashedHighlightLine(10, 5, 0);
                    // Highlighting stays on so a tap or drag draws the dashed highlight line (10
                    // long, 5 gap, phase 0) and shows the marker.
                    set.setHighlightEnabled(true);
                    //线的size
                    set.setLineWidth(1f);
                    //图标背景色
                    set.setFillColor(ContextCompat.getColor(mContext, R.color.ec_color_hex_0D_fb0d5e));
                    //节点点击的数字
                    set.setDrawValues(false);

                    List<ILineDataSet> dataSets = new ArrayList();
                    dataSets.add(set);

                    // Axis bounds and chart styling are applied before setData, with the left axis
                    // pinned to the start..end range worked out above.
                    initLineChartConfig(start, end, mTimeLineChart);

                    LineData data1 = new LineData(dataSets);
                    mTimeLineChart.setData(data1);
                    // invalidate forces a redraw with the new data once the response has arrived.
                    mTimeLineChart.invalidate();

                })
                .error(new GlobleError())
                .build()
                .get();
        // The call is stored in the inherited mCalls list together with the other request's call.
        mCalls.add(call);
    }


    private void getLineTeamOrderList(String uid) {
        // Fetches the member's order history by uid, with an extra systemType parameter. Unlike
        // the team request, axis and the point array sit directly under the response's "data"
        // object, and each point carries actual_fee.
        Call call = RestClient.builder()
                .url("v1/member-store/my-team-member-detail-order")
                .params("uid", uid)
                .params("systemType", "android")
                .success(response -> {
                    JSONObject itemValue = JSON.parseObject(response);
                    JSONObject object = itemValue.getJSONObject("data");
                    // The total is read as a string, so it is displayed exactly as the server
                    // formats it.
                    String total_actual_fee = object.getString("total_actual_fee");

                    if (EmptyUtils.isNotEmpty(total_actual_fee)) {
                        mTeamDetailLineOrderDesc.setText("历史订单总额：" + total_actual_fee);
                    }


                    JSONObject axis = object.getJSONObject("axis");
                    JSONArray data = object.getJSONArray("data");
                    String first_date = axis.getString("first_date");
                    String minDate = axis.getString("minDate");
                    String end_date = axis.getString("end_date");
                    if (EmptyUtils.isNotEmpty(first_date)) {
                        mTimeLineOrderStart.setText(first_date);
                    }
                    if (EmptyUtils.isNotEmpty(minDate)) {
                        mTimeLineOrderMiddle.setText(minDate);
                    }
                    if (EmptyUtils.isNotEmpty(end_date)) {
                        mTimeLineOrderEnd.setText(end_date);
                    }

                    // Same range rule as the team chart: first and last y_axis values, or 0 to 1
                    // when y_axis is absent or empty.
                    JSONArray yAxis = axis.getJSONArray("y_axis");
                    int yAxisSize = yAxis == null ? 0 : yAxis.size();
                    int i = 0;
                    int j = 1;
                    int start = 0;
                    int end = 1;
                    if (yAxisSize > 0) {
                        start = yAxis.getIntValue(i);
                        end = yAxis.getIntValue(yAxisSize - j);
                    }


                    int totalLen = data == null ? 0 : data.size();

                    mAllMemberOrderVaules = new ArrayList<>();
                    for (int k = 0; k < totalLen; k++) {
                        // Amounts are read with getIntValue, so the chart plots integer values.
                        // The day string rides along as the entry's data object.
                        int actual_fee = data.getJSONObject(k).getIntValue("actual_fee");
                        String day = data.getJSONObject(k).getString("day");
                        mAllMemberOrderVaules.add(new Entry(k, actual_fee, day));
                    }

                    //参数(表名字段，图例名)
                    LineDataSet set = new LineDataSet(mAllMemberOrderVaules, "订单总额");
                    //数据
                    set.setColor(ContextCompat.getColor(mContext, R.color.ec_color_8dc9c8));
                    //禁用节点
                    set.setDrawCircles(false);
                    //点击横线余量
                    set.setHighLightColor(ContextCompat.getColor(mContext, R.color.ec_color_8dc9c8));
                    //点击横线size
                    set.enableDashedHighlightLine(10, 5, 0);
                    set.setHighlightEnabled(true);
                    //线的size
                    set.setLineWidth(1f);
                    //图标背景色
                    set.setFillColor(ContextCompat.getColor(mContext, R.color.ec_color_hex_0D_fb0d5e));
                    //节点点击的数字
                    set.setDrawValues(false);

                    List<ILineDataSet> dataSets = new ArrayList();
                    dataSets.add(set);

                    // Shares the configuration used by the team chart, so both charts look and
                    // behave the same apart from their y range.
                    initLineChartConfig(start, end, mTimeLineOrderChart);

                    LineData data1 = new LineData(dataSets);
                    mTimeLineOrderChart.setData(data1);
                    mTimeLineOrderChart.invalidate();

                })
                .error(new GlobleError())
                .build()
                .get();
        mCalls.add(call);
    }

    /**
     * Sets up one chart: it registers this activity for selection callbacks, turns off the
     * description, scaling, double-tap zoom and fling after drag, allows highlighting while
     * dragging, and animates the x direction over 2500 ms. It also hides the legend, x-axis and
     * right axis, pins the left axis to lowV..highV, and attaches the tap marker.
     */
    private void initLineChartConfig(int lowV, int highV, LineChart lineChart) {
        lineChart.setOnChartValueSelectedListener(this);

        Legend l = lineChart.getLegend();

        Description description = lineChart.getDescription();
        description.setEnabled(false);

        //设置是否可以缩放
        lineChart.setScaleEnabled(false);
        // This text is drawn only while the chart has no data set.
        lineChart.setNoDataText("暂无数据");
        //禁用双击缩放
        lineChart.setDoubleTapToZoomEnabled(false);
        // 允许拖曳高亮
        lineChart.setHighlightPerDragEnabled(true);
        // 关闭拖动后的惯性滚动
        lineChart.setDragDecelerationEnabled(false);
        // 动画
        lineChart.animateX(2500);

        l.setForm(Legend.LegendForm.LINE);
        // 设置尺寸、外观和标签的文本颜色
        l.setTextSize(12f);
        l.setTextColor(ContextCompat.getColor(mContext, R.color.ec_color_bg_e5e5e5));
        // 图例在轴内还是轴外
        l.setVerticalAlignment(Legend.LegendVerticalAlignment.BOTTOM);
        l.setHorizontalAlignment(Legend.LegendHorizontalAlignment.LEFT);
        l.setOrientation(Legend.LegendOrientation.HORIZONTAL);
        l.setDrawInside(false);
        // The legend is disabled after being styled, so the styling above has no visible effect
        // unless this line changes.
        l.setEnabled(false);

        // The whole x-axis is disabled further down. Dates are shown instead by the three start,
        // middle and end text views that each request fills.
        XAxis xAxis = lineChart.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setTextSize(11f);
        //设置竖的网格线
        xAxis.setDrawGridLines(false);
        //设置X轴的线
        xAxis.setDrawAxisLine(false);
        xAxis.setDrawGridLines(false);
        //设置X轴的label
        xAxis.setDrawLabels(false);
        //设置X轴的显示间隔
        xAxis.setGranularity(1f);
        //设置X轴不启用
        xAxis.setEnabled(false);


        YAxis leftAxis = lineChart.getAxisLeft();
        YAxis rightAxis = lineChart.getAxisRight();
        //设置右边那个Y轴的格式
        rightAxis.setEnabled(false);

        leftAxis.setTextColor(ContextCompat.getColor(mContext, R.color.ec_color_text_60646b));

        // Fixing both bounds stops the library from auto-scaling to the data: y_axis [0, 200]
        // gives an axis from 0 to 200, and the fallback gives 0 to 1.
        leftAxis.setAxisMinimum(Float.valueOf(lowV)); // this replaces setStartAtZero(true)
        leftAxis.setAxisMaximum(Float.valueOf(highV));
        // LargeValueFormatter shortens large labels, for example 1500 to 1.5k.
        leftAxis.setValueFormatter(new LargeValueFormatter());

        //是否绘制lineChart背后的网格线
        leftAxis.setDrawGridLines(true);
        leftAxis.setDrawAxisLine(false);
        leftAxis.setGranularityEnabled(true);

        //设置点击 显示规则
        LineChartMarkView mv = new LineChartMarkView(mContext);
        // The marker is tied to this chart so it can place itself next to the highlighted point.
        mv.setChartView(lineChart);
        lineChart.setMarker(mv);

    }

}
