/*
 * Shows a paged list of subordinate shops for team sales, filtered by an optional start day and
 * end day picked from two date wheels. getList requests v1/member/my-store with the current page
 * and the day strings. It then either replaces the list (page 1) or appends to it, advancing page
 * and mCurrentCount. Pull-to-refresh and a new date selection both go through onRefresh, which
 * resets the paging state and reloads page 1, while the adapter's load-more callback asks for the
 * next page. On each page-1 response, the server's count is posted on EventBus under
 * team_sales_shopper_number.
 */
package com.qualeza.latte.ec.mine.delegate;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.blankj.utilcode.util.TimeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.qualeza.latte.GlobleSmartRefreshRecyclerError;
import com.qualeza.latte.app.MessageEvent;
import com.qualeza.latte.ec.BaseEcFragment;
import com.qualeza.latte.ec.R;
import com.qualeza.latte.ec.R2;
import com.qualeza.latte.ec.mine.adapter.TeamSalesShopperListAdapter;
import com.qualeza.latte.ec.mine.convert.TeamSalesShopperDataConvert;
import com.qualeza.latte.net.RestClient;
import com.qualeza.latte.net.callback.ISuccess;
import com.qualeza.latte.ui.recycler.MultipleItemEntity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;

/**
 * 团队销量下属店铺
 */

public class TeamSalesShopperDelegate extends BaseEcFragment implements OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener {
    /**
     * Created in initRecyclerView, which must run before getList because the request's error
     * handler is built with this reference.
     */
    private TeamSalesShopperListAdapter mAdapter;
    /**
     * Number of items loaded so far across pages, compared with the server's pageNum value to
     * decide whether more remain; onRefresh resets it to 0.
     */
    private int mCurrentCount;

    @BindView(R2.id.tvStartTime)
    AppCompatTextView mTvStartTime;
    @BindView(R2.id.tv1)
    AppCompatTextView mTv1;
    @BindView(R2.id.tvEndTime)
    AppCompatTextView mTvEndTime;
    @BindView(R2.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R2.id.swipeRefreshLayout)
    SmartRefreshLayout mSwipeRefreshLayout;

    /**
     * Sent as start_time and end_time in yyyy-MM-dd form; they stay empty until a day is picked,
     * so the first load sends both as empty strings.
     */
    private String mStartDay = "";
    private String mEndDay = "";
    private Date mStartDate = null;
    private Date mEndDate = null;
    private TimePickerView startPicker = null;
    private TimePickerView endPicker = null;

    /**
     * 1-based page to request next; it is incremented only after a response that arrived while
     * items were still outstanding.
     */
    private int page = 1;

    /**
     * Limits the adapter setup in onSuccess (load-more listener, preload distance, empty view) to
     * the first successful response.
     */
    private boolean isSetting = false;

    public static TeamSalesShopperDelegate newInstance() {
        return new TeamSalesShopperDelegate();
    }

    /**
     * startPicker is built in onBindView, so this handler depends on the view having been bound
     * first.
     */
    @OnClick(R2.id.tvStartTime)
    void onChooseStartTimeClick() {
        startPicker.show();
    }

    @OnClick(R2.id.tvEndTime)
    void onChooseEndTimeClick() {
        endPicker.show();
    }

    @Override
    public Object setLayout() {
        return R.layout.delegate_team_sales_shopper;
    }

    @Override
    public void onBindView(Bundle savedInstanceState, View rootView) {
        initRecyclerView();
        getList();
        initSatrtTime();
        initEndTime();
    }

    private void initRecyclerView() {
        mSwipeRefreshLayout.setOnRefreshListener(this);
        LinearLayoutManager manager = new LinearLayoutManager(getContext());
        // Starts empty; the first page arrives through setNewData in getList.
        mAdapter = new TeamSalesShopperListAdapter(R.layout.item_team_sales_shopper, new ArrayList());
        mRecyclerView.setLayoutManager(manager);
        mRecyclerView.setAdapter(mAdapter);
    }

    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
        page = 1;
        mCurrentCount = 0;
        getList();
    }

    private void initSatrtTime() {
        startPicker = new TimePickerBuilder(getContext(), new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                mStartDate = date;
                // The string is what getList sends; the Date is kept alongside it.
                mStartDay = TimeUtils.date2String(date, new SimpleDateFormat("yyyy-MM-dd"));
                mTvStartTime.setText(mStartDay);

                // autoRefresh plays the pull animation and calls onRefresh, which resets paging
                // and starts the request; while a refresh already shows it does nothing, so
                // onRefresh is called here.
                if (!mSwipeRefreshLayout.autoRefresh()) {
                    onRefresh(mSwipeRefreshLayout);
                }
            }
        })
                .setType(new boolean[]{true, true, true, false, false, false})// 只显示年月日
                .setCancelText("取消")//取消按钮文字
                .setSubmitText("完成")//确定按钮文字
                .setTitleText("选择开始时间")//标题文字
                .setTitleSize(15)//标题文字大小
                .setSubCalSize(13)//确定和取消文字大小
                .setContentTextSize(16)//滚轮文字大小
                .setCancelColor(ContextCompat.getColor(getContext(), R.color.ec_text_666666))//取消按钮文字颜色
                .setSubmitColor(ContextCompat.getColor(getContext(), R.color.ec_text_red_c20114))//确定按钮文字颜色
                .setTitleColor(ContextCompat.getColor(getContext(), R.color.ec_text_333333))//标题文字颜色
                .setTextColorCenter(ContextCompat.getColor(getContext(), R.color.ec_text_red_c20114))//设置选中项的颜色
                .setTextColorOut(ContextCompat.getColor(getContext(), R.color.ec_text_666666))//设置没有被选中的item颜色
                .setLabel("年", "月", "日", "时", "分", "秒")//设置选中项的label单位
                .isCenterLabel(true)
                .build();
    }

    private void initEndTime() {
        endPicker = new TimePickerBuilder(getContext(), new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                mEndDate = date;
                mEndDay = TimeUtils.date2String(date, new SimpleDateFormat("yyyy-MM-dd"));
                mTvEndTime.setText(mEndDay);

                // Same fallback as the start picker: onRefresh is called directly when autoRefresh
                // does not start a refresh.
                if (!mSwipeRefreshLayout.autoRefresh()) {
                    onRefresh(mSwipeRefreshLayout);
                }
            }
        })
                .setType(new boolean[]{true, true, true, false, false, false})// 只显示年月日
                .setCancelText("取消")//取消按钮文字
                .setSubmitText("完成")//确定按钮文字
                .setTitleText("选择结束时间")//标题文字
                .setTitleSize(15)//标题文字大小
                .setSubCalSize(13)//确定和取消文字大小
                .setContentTextSize(16)//滚轮文字大小
                .setCancelColor(ContextCompat.getColor(getContext(), R.color.ec_text_666666))//取消按钮文字颜色
                .setSubmitColor(ContextCompat.getColor(getContext(), R.color.ec_text_red_c20114))//确定按钮文字颜色
                .setTitleColor(ContextCompat.getColor(getContext(), R.color.ec_text_333333))//标题文字颜色
                .setTextColorCenter(ContextCompat.getColor(getContext(), R.color.ec_text_red_c20114))//设置选中项的颜色
                .setTextColorOut(ContextCompat.getColor(getContext(), R.color.ec_text_666666))//设置没有被选中的item颜色
                .setLabel("年", "月", "日", "时", "分", "秒")//设置选中项的label单位
                .isCenterLabel(true)
                .build();
    }

    private void getList() {
        // The request is asynchronous and nothing after get() waits for it; the Call is registered
        // in the inherited mCalls list.
        final Call call = RestClient.builder()
                .url("v1/member/my-store")
                .params("page", page)
                .params("start_time", mStartDay)
                .params("end_time", mEndDay)
                .success(new ISuccess() {
                    @Override
                    public void onSuccess(String response) {
                        // The response can arrive after unbind has set this field to null, hence
                        // the check.
                        if (mSwipeRefreshLayout != null)
                            mSwipeRefreshLayout.finishRefresh();
                        if (mAdapter != null) {
                            if (!isSetting) {
                                isSetting = true;
                                // Load-more is attached only after the first response, so the
                                // adapter cannot ask for page 2 before page 1 exists; the preload
                                // of 4 triggers the request once scrolling reaches within four
                                // items of the end.
                                mAdapter.setOnLoadMoreListener(TeamSalesShopperDelegate.this, mRecyclerView);
                                mAdapter.setPreLoadNumber(4);
                                // The empty view is inflated with no parent and shows its no-data
                                // text whenever the adapter holds no items.
                                View view = LayoutInflater.from(mContext)
                                        .inflate(R.layout.empty_list_order, null);
                                AppCompatTextView mTvText = view.findViewById(R.id.tvText);
                                mTvText.setText("暂无数据");
                                mAdapter.setEmptyView(view);
                            }

                            final ArrayList<MultipleItemEntity> data = new TeamSalesShopperDataConvert()
                                    .setJsonData(response)
                                    .convert();
                            // The response is parsed a second time here only to read data.pageNum.
                            JSONObject jsonObject = JSON.parseObject(response).getJSONObject("data");

                            // pageNum is treated as the total item count: it is compared with
                            // mCurrentCount and posted as the shop number.
                            int total = jsonObject.getIntValue("pageNum");

                            // Example with pageNum 25 and pages of 10, 10 and 5: the count goes
                            // 0→10→20→25 and page goes 1→2→3→4. The next load-more request finds
                            // 25 >= 25, ends loading and, because page is 4, drops that response.
                            // With pageNum 0, the first response already takes this branch and
                            // sets an empty list, so the empty view shows.
                            if (mCurrentCount >= total) {
                                mAdapter.loadMoreEnd();
                                if (page == 1) {
                                    EventBus.getDefault().post(new MessageEvent<>("team_sales_shopper_number", total));
                                    mAdapter.setNewData(data);
                                    // Turns load-more off when page 1 does not fill the
                                    // RecyclerView, so a short list does not immediately request
                                    // page 2.
                                    mAdapter.disableLoadMoreIfNotFullPage(mRecyclerView);
                                }
                            } else {
                                mAdapter.loadMoreComplete();
                                if (page == 1) {
                                    EventBus.getDefault().post(new MessageEvent<>("team_sales_shopper_number", total));
                                    mAdapter.setNewData(data);
                                    mAdapter.disableLoadMoreIfNotFullPage(mRecyclerView);
                                } else {
                                    // Later pages append; page 1 replaces the whole list above.
                                    mAdapter.addData(data);
                                }
                                mCurrentCount = mCurrentCount + data.size();
                                page++;
                            }
                        }
                    }
                })
                .error(new GlobleSmartRefreshRecyclerError(mAdapter, mSwipeRefreshLayout))
                .build()
                .get();
        mCalls.add(call);
    }

    @Override
    public void onLoadMoreRequested() {
        getList();
    }
}
