/*
 * Builds a team statistics screen from two REST responses: head counts, a three-series trend line
 * chart and a ranked member list. onBindView sets up the four time-range tabs and the list adapter
 * first. It then requests the ranking once and the trend data for the default of one month. Each
 * tab tap restyles the tabs and requests the trend data again with 1, 3, 6 or 12, and each trend
 * response rebuilds the three Entry lists, reconfigures the chart and sets its data. Chart
 * selection reads those same lists by the point's x value to fill a tip text, and clearing the
 * selection restores the plain tip.
 */
package com.qualeza.latte.ec.shop;

import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.qualeza.latte.GlobleError;
import com.qualeza.latte.GlobleRecyclerError;
import com.qualeza.latte.delegates.BaseActivity;
import com.qualeza.latte.ec.R;
import com.qualeza.latte.ec.R2;
import com.qualeza.latte.ec.shop.adapter.TeamRankListAdapter;
import com.qualeza.latte.ec.shop.widget.LineChartMarkView;
import com.qualeza.latte.net.RestClient;
import com.qualeza.latte.ui.entiy.CommonOb;
import com.qualeza.latte.ui.recycler.MultipleItemEntity;
import com.qualeza.latte.util.EmptyUtils;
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
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;

/**
 * Registered with ARouter under this path, so other screens open it with ARouter's build and
 * navigation calls rather than an explicit Intent.
 */
@Route(path = "/shop/team/list/line")
public class ShopTeamLineDelegate extends BaseActivity implements OnChartValueSelectedListener, OnRefreshListener {

    /**
     * Points of the customer series, one Entry per day; each trend response replaces this list,
     * and onValueSelected reads it by index.
     */
    private List mMemberVaules;
    /**
     * Points of the store-owner series; built in the same response and in the same way as
     * mMemberVaules, so index i means the same position in both.
     */
    private List mStoreMemberVaules;
    /**
     * Points of the team-total series; onValueSelected reads the same index from all three lists,
     * so it relies on the server's three arrays listing the same days in the same order.
     */
    private List mAllMemberVaules;
    @BindView(R2.id.layout_toolbar)
    RelativeLayout mLayoutToolbar;
    @BindView(R2.id.icon_back)
    IconTextView mIconBack;
    @BindView(R2.id.tv_title)
    AppCompatTextView mTvTitle;
    @BindView(R2.id.icon_right)
    IconTextView mIconRight;
    @BindView(R2.id.tv_right)
    AppCompatTextView mTvRight;
    @BindView(R2.id.toolbar)
    Toolbar mToolbar;
    /**
     * Pull-to-refresh is switched off in onBindView; the only other use is finishRefresh in the
     * trend callback and in onRefresh.
     */
    @BindView(R2.id.prt)
    SmartRefreshLayout mPrt;
    @BindView(R2.id.team_statistic_cl)
    ConstraintLayout mTeamStatisticCl;
    @BindView(R2.id.team_rank_list)
    RecyclerView mTeamRankList;
    /**
     * Drawn only after the first trend response that carries a nested data object; before that it
     * shows the library's no-data text.
     */
    @BindView(R2.id.time_line_chart)
    LineChart mTimeLineChart;
    //数据
    @BindView(R2.id.team_statistic_text)
    AppCompatTextView mTeamStatisticText;
    @BindView(R2.id.team_line_splite_1)
    View mTeamLineSplite1;
    @BindView(R2.id.team_line_all_tv)
    AppCompatTextView mTeamLineAllTv;
    @BindView(R2.id.team_line_all_tv_desc)
    AppCompatTextView mTeamLineAllTvDesc;
    @BindView(R2.id.team_line_v)
    Guideline mTeamLineV;
    @BindView(R2.id.time_line_store_tv)
    AppCompatTextView mTimeLineStoreTv;
    @BindView(R2.id.time_line_store_desc_tv)
    AppCompatTextView mTimeLineStoreDescTv;
    @BindView(R2.id.team_line_splite_2)
    View mTeamLineSplite2;
    @BindView(R2.id.time_line_member_desc_tv)
    AppCompatTextView mTimeLineMemberDescTv;
    @BindView(R2.id.team_rank_text_desc)
    AppCompatTextView mTeamRankTextDesc;
    @BindView(R2.id.team_rank_text)
    AppCompatTextView mTeamRankText;
    @BindView(R2.id.team_right_arrow)
    IconTextView mTeamRightArrow;
    //时间轴
    @BindView(R2.id.time_line_time_first)
    AppCompatTextView mTimeLineTimeFirst;
    @BindView(R2.id.time_line_time_second)
    AppCompatTextView mTimeLineTimeSecond;
    @BindView(R2.id.time_line_time_thrid)
    AppCompatTextView mTimeLineTimeThrid;
    @BindView(R2.id.time_line_time_four)
    AppCompatTextView mTimeLineTimeFour;
    @BindView(R2.id.time_line_custom_tv)
    AppCompatTextView mTimeLineCustomTv;
    /**
     * Plain hint shown while no point is selected; it swaps with mTimeLineTipText in
     * onValueSelected and onNothingSelected.
     */
    @BindView(R2.id.time_line_tip)
    AppCompatTextView mTimeLineTip;
    @BindView(R2.id.time_line_tip_text)
    AppCompatTextView mTimeLineTipText;
    /**
     * These three labels stand in for the hidden x axis, showing the first, middle and last dates
     * sent with each trend response.
     */
    @BindView(R2.id.time_line_time_start)
    AppCompatTextView mTimeLineTimeStart;
    @BindView(R2.id.time_line_time_middle)
    AppCompatTextView mTimeLineTimeMiddle;
    @BindView(R2.id.time_line_time_end)
    AppCompatTextView mTimeLineTimeEnd;
    //默认最近一个月
    private String preMonth = "1";

    //整理数据
    private List<MultipleItemEntity> peopleList = new ArrayList<>();
    /**
     * Created in initRecylerViewConfig; getMyTeamRankList hands it to its error handler and adds
     * rows to it, so initRecylerViewConfig must run before that request is built.
     */
    private TeamRankListAdapter adapter;


    @Override
    public int setLayout() {
        return R.layout.activity_shop_team_line_layout;
    }

    /**
     * The order matters: tab listeners and the adapter are set up before either request is sent.
     * Both requests then run side by side, and their callbacks only touch views and the adapter
     * that already exist.
     */
    @Override
    protected void onBindView(Bundle savedInstanceState) {
        setStatusBarHeight(mLayoutToolbar);
        mTvTitle.setText("我的团队");
        changePreMonthStyle();
        initRecylerViewConfig();

        getMyTeamRankList();
        // Uses the preMonth field, whose starting value "1" matches the first tab, the one month
        // range.
        getMyTeamPreList(preMonth);
        // With pull-to-refresh disabled, a user gesture never reaches onRefresh; the trend
        // callback's finishRefresh just ends any refresh state.
        mPrt.setEnableRefresh(false);
    }

    /**
     * 配置图表
     */
    private void initLineChartConfig(int minValue, int maxValue) {
        //定义图表
        mTimeLineChart.setOnChartValueSelectedListener(this);
        // Called from every trend response before setData, so the listener, axis range and a fresh
        // marker view are applied again each time the range tab changes.
        Legend mLengend = mTimeLineChart.getLegend();
        Description description = mTimeLineChart.getDescription();
        description.setEnabled(false);
        mTimeLineChart.setScaleEnabled(false);//设置缩放
        mTimeLineChart.setNoDataText("暂无数据");
        mTimeLineChart.setDoubleTapToZoomEnabled(false);
        // Dragging across the chart moves the highlight from point to point, so onValueSelected
        // fires for each point passed, not just on a tap.
        mTimeLineChart.setHighlightPerDragEnabled(true);
        //拖拽后不减速滑动
        mTimeLineChart.setDragDecelerationEnabled(false);
        // Replays the left to right drawing animation over 2.5 seconds on every call, that is, on
        // every tab change.
        mTimeLineChart.animateX(2500);

        mLengend.setForm(Legend.LegendForm.LINE);
        mLengend.setTextSize(12f);
        mLengend.setTextColor(ContextCompat.getColor(mContext, R.color.ec_color_bg_e5e5e5));
        mLengend.setVerticalAlignment(Legend.LegendVerticalAlignment.BOTTOM);
        mLengend.setHorizontalAlignment(Legend.LegendHorizontalAlignment.LEFT);
        mLengend.setOrientation(Legend.LegendOrientation.HORIZONTAL);
        mLengend.setDrawInside(false);
        // The legend is disabled after being styled, so none of the settings above show and the
        // series labels set on the datasets are never drawn.
        mLengend.setEnabled(false);

        XAxis xAxis = mTimeLineChart.getXAxis();
        //x轴的位置
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        //x轴字体大小
        xAxis.setTextSize(11f);
        xAxis.setDrawGridLines(false);
        //不绘制轴线
        xAxis.setDrawAxisLine(false);
        xAxis.setDrawGridLines(false);
        xAxis.setDrawLabels(false);
        //设置间隔
        xAxis.setGranularity(1f);
        // The whole x axis is hidden; x values are only list indexes, so the dates come from the
        // three time labels instead.
        xAxis.setEnabled(false);

        YAxis yAxis = mTimeLineChart.getAxisLeft();
        YAxis rightYaxis = mTimeLineChart.getAxisRight();
        // Only the left axis remains; a LineDataSet depends on the left axis by default, which
        // onValueSelected uses when centering.
        rightYaxis.setEnabled(false);

        yAxis.setTextColor(ContextCompat.getColor(mContext, R.color.ec_color_text_60646b));
        //设置y轴最小最大值
        yAxis.setAxisMinimum(Float.valueOf(minValue));
        yAxis.setAxisMaximum(Float.valueOf(maxValue));
        //设置y轴数据格式化
        yAxis.setValueFormatter(new LargeValueFormatter());
        //绘制网格线
        yAxis.setDrawGridLines(true);
        //不绘制轴线
        yAxis.setDrawAxisLine(false);
        //启用y轴刻度间隔
        yAxis.setGranularityEnabled(true);

        // A new marker view is created and attached on each call; the chart draws it at the
        // highlighted entry.
        LineChartMarkView lineChartMarkView = new LineChartMarkView(mContext);
        lineChartMarkView.setChartView(mTimeLineChart);
        mTimeLineChart.setMarker(lineChartMarkView);
    }


    /**
     * 初始化recyclerview相关配置
     */
    private void initRecylerViewConfig() {
        // The adapter starts with the empty peopleList; getMyTeamRankList appends a placeholder
        // row and then the ranked rows through addData.
        adapter = new TeamRankListAdapter(peopleList);
        mTeamRankList.setAdapter(adapter);
        mTeamRankList.setLayoutManager(new LinearLayoutManager(mContext));
        // The position indexes the adapter's full data, so position 0 is the header item. Its
        // fields are unset, so it is skipped below.
        adapter.setOnItemClickListener((adapter, view, position) -> {
            // Rows are read from the adapter's current data rather than from peopleList, so the
            // click sees whatever addData has added.
            List data = adapter.getData();
            if (data != null && data.size() > 0) {
                MultipleItemEntity entity = (MultipleItemEntity) data.get(position);
                // Only a row whose ITEM_TYPE field equals 1, like the placeholder that
                // getMyTeamRankList adds first, is skipped; calling equals on the constant means a
                // row with no ITEM_TYPE field does not throw and counts as clickable.
                if (EmptyUtils.isNotEmpty(entity) && !Integer.valueOf(1).equals(entity.getField(CommonOb.MultipleFields.ITEM_TYPE))) {
                    String userId = entity.getField(CommonOb.MultipleFields.ID);
                    String name = entity.getField(CommonOb.MultipleFields.NAME);
                    String avator = entity.getField(CommonOb.MultipleFields.IMAGE_URL);
                    // Opens the detail line screen for the tapped member, passing id, name and
                    // avatar read from the row, with team_type always 3.
                    ARouter.getInstance().build("/shop/team/list/detail/line")
                            .withString("team_id", userId)
                            .withString("team_name", name)
                            .withInt("team_type", 3)
                            .withString("team_avator", avator)
                            .navigation();
                }
            }
        });
    }


    @Override
    public boolean isLightStatusBar() {
        return true;
    }

    /**
     * ButterKnife binds this to the back icon; it only forwards to the normal back handling.
     */
    @OnClick(R2.id.icon_back)
    public void onClick() {
        onBackPressed();
    }


    /**
     * Only registers the four tab click listeners; no tab is restyled until one is tapped. Each
     * listener gives its own tab the accent color and background and resets the other three to
     * grey, then requests the trend data for its month count. Tapping the already selected tab
     * still sends a new request.
     */
    public void changePreMonthStyle() {
        //最近一个月
        mTimeLineTimeFirst.setOnClickListener(v -> {
            //最近一个月
            mTimeLineTimeFirst.setTextColor(ContextCompat.getColor(mContext, R.color.ec_color_8dc9c8));
            mTimeLineTimeFirst.setBackground(ContextCompat.getDrawable(mContext, R.drawable.bg_raduis_4_ec_fb0d5e_stroke_1_l));

            mTimeLineTimeSecond.setTextColor(ContextCompat.getColor(mContext, R.color.ec_color_text_60646b));
            mTimeLineTimeSecond.setBackground(ContextCompat.getDrawable(mContext, R.drawable.bg_raduis_4_ec_ffffff_stroke_1_no_r));

            mTimeLineTimeThrid.setTextColor(ContextCompat.getColor(mContext, R.color.ec_color_text_60646b));
            mTimeLineTimeThrid.setBackground(ContextCompat.getDrawable(mContext, R.drawable.raduis_1_stroke_ec_e5e5e));

            mTimeLineTimeFour.setTextColor(ContextCompat.getColor(mContext, R.color.ec_color_text_60646b));
            mTimeLineTimeFour.setBackground(ContextCompat.getDrawable(mContext, R.drawable.bg_raduis_4_ec_ffffff_stroke_1_r));

            // The field keeps the chosen range, and the literal is passed straight to the request.
            preMonth = "1";
            getMyTeamPreList("1");
        });

        //最近三个月
        mTimeLineTimeSecond.setOnClickListener(view -> {
            mTimeLineTimeFirst.setTextColor(ContextCompat.getColor(mContext, R.color.ec_color_text_60646b));
            mTimeLineTimeFirst.setBackground(ContextCompat.getDrawable(mContext, R.drawable.bg_raduis_4_ec_fffff_stroke_1_l));

            mTimeLineTimeSecond.setTextColor(ContextCompat.getColor(mContext, R.color.ec_color_8dc9c8));
            mTimeLineTimeSecond.setBackground(ContextCompat.getDrawable(mContext, R.drawable.bg_raduis_4_ec_fb0d5e_stroke_1_no_r));

            mTimeLineTimeThrid.setTextColor(ContextCompat.getColor(mContext, R.color.ec_color_text_60646b));
            mTimeLineTimeThrid.setBackground(ContextCompat.getDrawable(mContext, R.drawable.raduis_1_stroke_ec_e5e5e));

            mTimeLineTimeFour.setTextColor(ContextCompat.getColor(mContext, R.color.ec_color_text_60646b));
            mTimeLineTimeFour.setBackground(ContextCompat.getDrawable(mContext, R.drawable.bg_raduis_4_ec_ffffff_stroke_1_r));

            // Three months.
            preMonth = "3";
            getMyTeamPreList("3");
        });

        //最近半年
        mTimeLineTimeThrid.setOnClickListener(view -> {
            mTimeLineTimeFirst.setTextColor(ContextCompat.getColor(mContext, R.color.ec_color_text_60646b));
            mTimeLineTimeFirst.setBackground(ContextCompat.getDrawable(mContext, R.drawable.bg_raduis_4_ec_fffff_stroke_1_l));

            mTimeLineTimeSecond.setTextColor(ContextCompat.getColor(mContext, R.color.ec_color_text_60646b));
            mTimeLineTimeSecond.setBackground(ContextCompat.getDrawable(mContext, R.drawable.bg_raduis_4_ec_ffffff_stroke_1_no_r));

            mTimeLineTimeThrid.setTextColor(ContextCompat.getColor(mContext, R.color.ec_color_8dc9c8));
            mTimeLineTimeThrid.setBackground(ContextCompat.getDrawable(mContext, R.drawable.bg_raduis_4_ec_fb0d5e_stroke_1));

            mTimeLineTimeFour.setTextColor(ContextCompat.getColor(mContext, R.color.ec_color_text_60646b));
            mTimeLineTimeFour.setBackground(ContextCompat.getDrawable(mContext, R.drawable.bg_raduis_4_ec_ffffff_stroke_1_r));

            // Six months.
            preMonth = "6";
            getMyTeamPreList("6");
        });

        //最近一年
        mTimeLineTimeFour.setOnClickListener(view -> {
            mTimeLineTimeFirst.setTextColor(ContextCompat.getColor(mContext, R.color.ec_color_text_60646b));
            mTimeLineTimeFirst.setBackground(ContextCompat.getDrawable(mContext, R.drawable.bg_raduis_4_ec_fffff_stroke_1_l));

            mTimeLineTimeSecond.setTextColor(ContextCompat.getColor(mContext, R.color.ec_color_text_60646b));
            mTimeLineTimeSecond.setBackground(ContextCompat.getDrawable(mContext, R.drawable.bg_raduis_4_ec_ffffff_stroke_1_no_r));

            mTimeLineTimeThrid.setTextColor(ContextCompat.getColor(mContext, R.color.ec_color_text_60646b));
            mTimeLineTimeThrid.setBackground(ContextCompat.getDrawable(mContext, R.drawable.raduis_1_stroke_ec_e5e5e));

            mTimeLineTimeFour.setTextColor(ContextCompat.getColor(mContext, R.color.ec_color_8dc9c8));
            mTimeLineTimeFour.setBackground(ContextCompat.getDrawable(mContext, R.drawable.bg_raduis_4_ec_fb0d5e_stroke_1_r));
            // Twelve months.
            preMonth = "12";
            getMyTeamPreList("12");
        });

    }

    /**
     * 请求个人中心：历史趋势图数据
     */
    public void getMyTeamPreList(String preMonth) {
        //按所选的最近月份数加载
        Call call = RestClient.builder()
                .url("v1/member-store/my-team-index")
                .params("month_num", preMonth)
                .success((String response) -> {
                    //结束刷新状态
                    if (mPrt != null) {
                        // Guards against the bound refresh view being null when the response
                        // arrives.
                        mPrt.finishRefresh();
                    }
                    // Expects a top-level data object; the head counts are read from it before the
                    // nested data object is checked.
                    JSONObject jsonObject = JSON.parseObject(response);
                    JSONObject data = jsonObject.getJSONObject("data");
                    //店主,客户，团队人数
                    initStoreNumber(data);

                    // The chart data sits in a second data object inside the first; when it is
                    // empty, the chart, the labels and the three Entry lists keep whatever the
                    // previous response set.
                    JSONObject data1 = data.getJSONObject("data");
                    if (EmptyUtils.isNotEmpty(data1)) {
                        JSONArray memberArray = data1.getJSONArray("member");
                        JSONArray storeArray = data1.getJSONArray("store");
                        JSONArray totalArray = data1.getJSONArray("total");
                        // The axis object must be present here, since its fields are read without
                        // a check.
                        JSONObject axis = data1.getJSONObject("axis");
                        // A missing or empty date leaves the label's previous text in place rather
                        // than clearing it.
                        String firstDate = axis.getString("first_date");
                        String minDate = axis.getString("minDate");
                        String endDate = axis.getString("end_date");
                        if (EmptyUtils.isNotEmpty(firstDate)) {
                            mTimeLineTimeStart.setText(firstDate);
                        }
                        if (EmptyUtils.isNotEmpty(minDate)) {
                            mTimeLineTimeMiddle.setText(minDate);
                        }
                        if (EmptyUtils.isNotEmpty(endDate)) {
                            mTimeLineTimeEnd.setText(endDate);
                        }

                        JSONArray yAxisArray = axis.getJSONArray("y_axis");
                        // A missing y_axis array counts as empty, which keeps the 0 to 1 fallback
                        // range.
                        int yAxisSize = yAxisArray == null ? 0 : yAxisArray.size();

                        int yMinValue = 0;
                        int yMaxValue = 1;
                        if (yAxisSize > 0) {
                            // Takes the first and last values as minimum and maximum, so it
                            // assumes the array is in ascending order; fastjson's getIntValue
                            // yields 0 for a null element.
                            yMinValue = yAxisArray.getIntValue(0);
                            yMaxValue = yAxisArray.getIntValue(yAxisSize - 1);
                        }
                        // A missing series array counts as zero points, giving an empty line for
                        // that series.
                        int memberSize = memberArray == null ? 0 : memberArray.size();
                        int storeSize = storeArray == null ? 0 : storeArray.size();
                        int totalSize = totalArray == null ? 0 : totalArray.size();

                        // New lists are made on each response so onValueSelected never mixes
                        // points from two ranges.
                        mMemberVaules = new ArrayList<>();
                        mStoreMemberVaules = new ArrayList<>();
                        mAllMemberVaules = new ArrayList<>();
                        int peopleNum = 0;
                        String day = "";
                        // The x value is the loop index, not the date; the day string rides along
                        // as the Entry's data object. For example the element {"day": d,
                        // "people_num": 5} at index 0 becomes Entry(0, 5, d), and a missing
                        // people_num becomes 0.
                        for (int i = 0; i < memberSize; i++) {
                            peopleNum = memberArray.getJSONObject(i).getIntValue("people_num");
                            day = memberArray.getJSONObject(i).getString("day");
                            mMemberVaules.add(new Entry(i, peopleNum, day));
                        }

                        for (int i = 0; i < storeSize; i++) {
                            peopleNum = storeArray.getJSONObject(i).getIntValue("people_num");
                            day = storeArray.getJSONObject(i).getString("day");
                            mStoreMemberVaules.add(new Entry(i, peopleNum, day));
                        }

                        for (int i = 0; i < totalSize; i++) {
                            peopleNum = totalArray.getJSONObject(i).getIntValue("people_num");
                            day = totalArray.getJSONObject(i).getString("day");
                            mAllMemberVaules.add(new Entry(i, peopleNum, day));
                        }
                        // These labels would appear in the legend, which is disabled.
                        LineDataSet memberLineDataSet = new LineDataSet(mMemberVaules, "客户人数");
                        LineDataSet storeLineDataSet = new LineDataSet(mStoreMemberVaules, "店主人数");
                        LineDataSet totalLineDataSet = new LineDataSet(mAllMemberVaules, "团队总人数");

                        // Each series gets its own color, the total series sharing the color used
                        // for every highlight line.
                        memberLineDataSet.setColor(ContextCompat.getColor(mContext, R.color.ec_color_3a9bf5));
                        memberLineDataSet.setDrawCircles(false);
                        storeLineDataSet.setColor(ContextCompat.getColor(mContext, R.color.ec_color_ff7800));
                        storeLineDataSet.setDrawCircles(false);
                        totalLineDataSet.setColor(ContextCompat.getColor(mContext, R.color.ec_color_8dc9c8));
                        totalLineDataSet.setDrawCircles(false);

                        memberLineDataSet.setHighLightColor(ContextCompat.getColor(mContext, R.color.ec_color_8dc9c8));
                        // The highlight line is drawn dashed, 10 pixels of line then 5 of gap,
                        // starting at phase 0.
                        memberLineDataSet.enableDashedHighlightLine(10f, 5f, 0f);
                        memberLineDataSet.setHighlightEnabled(true);
                        memberLineDataSet.setLineWidth(1f);

                        storeLineDataSet.setHighLightColor(ContextCompat.getColor(mContext, R.color.ec_color_8dc9c8));
                        storeLineDataSet.enableDashedHighlightLine(10f, 5f, 0f);
                        storeLineDataSet.setHighlightEnabled(true);
                        storeLineDataSet.setLineWidth(1f);

                        totalLineDataSet.setHighLightColor(ContextCompat.getColor(mContext, R.color.ec_color_8dc9c8));
                        totalLineDataSet.enableDashedHighlightLine(10f, 5f, 0f);
                        totalLineDataSet.setHighlightEnabled(true);
                        totalLineDataSet.setLineWidth(1f);

                        // No number is printed above each point; values appear only in the tip
                        // text and the marker.
                        memberLineDataSet.setDrawValues(false);
                        storeLineDataSet.setDrawValues(false);
                        totalLineDataSet.setDrawValues(false);

                        // Dataset order is customer, store owner, total; onValueSelected uses
                        // h.getDataSetIndex against this order.
                        ArrayList<ILineDataSet> dataSets = new ArrayList<>();
                        dataSets.add(memberLineDataSet);
                        dataSets.add(storeLineDataSet);
                        dataSets.add(totalLineDataSet);

                        // The chart is configured before setData, and invalidate forces a redraw
                        // with the new data.
                        initLineChartConfig(yMinValue, yMaxValue);
                        LineData lineData = new LineData(dataSets);
                        mTimeLineChart.setData(lineData);
                        mTimeLineChart.invalidate();
                    }

                })
                .error(new GlobleError())
                .build().get();

        // Each request's Call is added to mCalls, a list this class does not declare.
        mCalls.add(call);
    }

    /**
     * Copies the three team counts from the outer data object to their labels; a missing or empty
     * count leaves the old text in place.
     */
    private void initStoreNumber(JSONObject data) {
        String teamTotalNum = data.getString("team_total_num");
        String teamStoreNum = data.getString("team_store_num");
        String teamMemberNum = data.getString("team_member_num");
        if (EmptyUtils.isNotEmpty(teamTotalNum)) {
            mTeamLineAllTvDesc.setText(teamTotalNum);
        }

        if (EmptyUtils.isNotEmpty(teamStoreNum)) {
            mTimeLineStoreDescTv.setText(teamStoreNum);
        }

        if (EmptyUtils.isNotEmpty(teamMemberNum)) {
            mTimeLineMemberDescTv.setText(teamMemberNum);
        }
    }


    /**
     * 我的团队：获取我的团队昨日新增人数及排名
     */
    public void getMyTeamRankList() {
        // Sends no parameters and, unlike the trend request, runs only once, from onBindView.
        Call call = RestClient.builder()
                .url("v1/member-store/member-ranking-list")
                .success((String response) -> {
                    JSONObject jsonObject = JSON.parseObject(response);
                    JSONObject data = jsonObject.getJSONObject("data");
                    // A missing result array counts as zero rows below.
                    JSONArray resultArray = data.getJSONArray("result");
                    //昨日新增人数
                    String lastNewPeople = data.getString("last_new_people");
                    // The count is inserted into the shop_line_add_custom format string before
                    // display.
                    if (EmptyUtils.isNotEmpty(lastNewPeople)) {
                        String textStr = String.format(mContext.getString(R.string.shop_line_add_custom), lastNewPeople);
                        mTeamStatisticText.setText(textStr);
                    }
                    int rankListSize = resultArray == null ? 0 : resultArray.size();
                    // With no ranked rows, the list and both of its headings are hidden rather
                    // than left empty.
                    if (rankListSize == 0) {
                        mTeamRankList.setVisibility(View.GONE);
                        mTeamRankTextDesc.setVisibility(View.GONE);
                        mTeamRankText.setVisibility(View.GONE);
                    } else {
                        mTeamRankText.setVisibility(View.VISIBLE);
                        mTeamRankTextDesc.setVisibility(View.VISIBLE);
                        mTeamRankList.setVisibility(View.VISIBLE);
                        // A placeholder row with ITEM_TYPE 1 goes in first; the click listener
                        // skips it. Rows are appended, never replaced, which holds up only because
                        // this method runs once.
                        MultipleItemEntity emptyItem = MultipleItemEntity.builder()
                                .build();
                        emptyItem.setField(CommonOb.MultipleFields.ITEM_TYPE, 1);
                        adapter.addData(emptyItem);

                        for (int i = 0; i < rankListSize; i++) {
                            //uid:用户id
                            String userId = resultArray.getJSONObject(i).getString("uid");
                            String name = resultArray.getJSONObject(i).getString("username");
                            String used_num = resultArray.getJSONObject(i).getString("cnt");
                            String avatar = resultArray.getJSONObject(i).getString("avatar");
                            // Ranked rows use item type 2, telling them apart from the placeholder
                            // row.
                            MultipleItemEntity entity = MultipleItemEntity.builder()
                                    .setItemType(2)
                                    .build();
                            // Rank is one-based: the first element of result, at i = 0, gets rank
                            // 1.
                            entity.setField(CommonOb.GoodFields.RANK, i + 1);
                            entity.setField(CommonOb.MultipleFields.NAME, name);
                            entity.setField(CommonOb.MultipleFields.IMAGE_URL, avatar);
                            // The cnt value is stored as a string under TITLE.
                            entity.setField(CommonOb.GoodFields.TITLE, used_num);
                            entity.setField(CommonOb.CommonFields.ID, userId);
                            //扩展字段：交替的行背景色
                            entity.setField(CommonOb.ExtendFields.EXTEND_1, i % 2 == 0 ? R.color.picture_color_white : R.color.ec_color_f5f5f5);
                            adapter.addData(entity);
                        }
                    }
                })
                .error(new GlobleRecyclerError(adapter))
                .build().get();

        mCalls.add(call);
    }


    /**
     * The x value of any selected point is its index, so the same position is read from all three
     * lists no matter which line was touched. The lists are filled before setData, so they exist
     * whenever a point can be selected.
     */
    @Override
    public void onValueSelected(Entry e, Highlight h) {
        //获取选点
        int position = (int) e.getX();
        Entry member = (Entry) mMemberVaules.get(position);
        Entry store = (Entry) mStoreMemberVaules.get(position);
        Entry all = (Entry) mAllMemberVaules.get(position);
        // INVISIBLE rather than GONE keeps the hint's space, so the layout does not shift when the
        // tip text appears.
        if (mTimeLineTip.getVisibility() == View.VISIBLE) {
            mTimeLineTip.setVisibility(View.INVISIBLE);
        }
        if (mTimeLineTipText.getVisibility() == View.GONE) {
            mTimeLineTipText.setVisibility(View.VISIBLE);
        }
        // Arguments follow the format string's order: team total, store owners, customers, each
        // cut to an int.
        String textStr = String.format(mContext.getString(R.string.shop_line_tip_text), String.valueOf(((int) all.getY())), String.valueOf(((int) store.getY())), String.valueOf(((int) member.getY())));
        mTimeLineTipText.setText(textStr);
        LineData data = mTimeLineChart.getData();
        // The tapped dataset supplies its axis, which is always the left one here, for the 500 ms
        // centering animation.
        ILineDataSet set = data.getDataSetByIndex(h.getDataSetIndex());
        mTimeLineChart.centerViewToAnimated(e.getX(), e.getY(), set.getAxisDependency(), 500);
    }

    /**
     * Reverses the swap in onValueSelected: the hint comes back and the tip text is removed from
     * layout.
     */
    @Override
    public void onNothingSelected() {
        if (mTimeLineTip.getVisibility() == View.INVISIBLE) {
            mTimeLineTip.setVisibility(View.VISIBLE);
        }
        if (mTimeLineTipText.getVisibility() == View.VISIBLE) {
            mTimeLineTipText.setVisibility(View.GONE);
        }
    }


    /**
     * Ends any refresh at once without reloading; pull-to-refresh is disabled in onBindView.
     */
    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
        if (refreshlayout != null) {
            refreshlayout.finishRefresh();
        }
    }
}
