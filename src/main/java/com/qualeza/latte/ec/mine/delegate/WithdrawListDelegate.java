/*
 * Shows the member's withdrawal records for a date range, paged by a record-id cursor, with
 * pull-to-refresh and load-more. onBindView sets a default range from one month ago to now, builds
 * the two date pickers and the six-span grid, then fetches the first page. getList is the one
 * fetch path. It sends the cursor mLastId and the range, replaces the list when the cursor is 0
 * and appends otherwise, then moves the cursor to the last item's id. Refresh, a picker change and
 * the sign-in event all end in getList.
 */
package com.qualeza.latte.ec.mine.delegate;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.blankj.utilcode.util.TimeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.qualeza.latte.GlobleSmartRefreshRecyclerError;
import com.qualeza.latte.app.MessageEvent;
import com.qualeza.latte.ec.BaseEcActivity;
import com.qualeza.latte.ec.R;
import com.qualeza.latte.ec.R2;
import com.qualeza.latte.ec.mine.adapter.MineSalesAdapter;
import com.qualeza.latte.net.RestClient;
import com.qualeza.latte.net.callback.ISuccess;
import com.qualeza.latte.ui.entiy.CommonOb;
import com.qualeza.latte.ui.recycler.MultipleItemEntity;
import com.joanzapata.iconify.widget.IconTextView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import retrofit2.Call;

public class WithdrawListDelegate extends BaseEcActivity implements OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener {
    @BindView(R2.id.tvTitle)
    AppCompatTextView mTvTitle = null;
    @BindView(R2.id.iconBack)
    IconTextView mIconBack = null;
    @BindView(R2.id.layoutToolbar)
    RelativeLayout mLayoutToolbar = null;
    @BindView(R2.id.swipeRefreshLayout)
    SmartRefreshLayout mSwipeRefreshLayout=null;
    @BindView(R2.id.rvVideo)
    RecyclerView mRecyclerView = null;
    @BindView(R2.id.tvStartTime)
    AppCompatTextView mTvStartTime = null;
    @BindView(R2.id.tvEndTime)
    AppCompatTextView mTvEndTime = null;
    @BindView(R2.id.tbSalesList)
    Toolbar mToolbar = null;

    /**
     * Range bounds as yyyy-MM-dd text, sent as the date parameter joined by "~"; the Date fields
     * hold the same picks.
     */
    private String mStartDay=null;
    private String mEndDay=null;
    private Date mStartDate=null;
    private Date mEndDate=null;
    /**
     * Paging cursor: 0 asks for the first page; any other value is the id of the last record
     * loaded.
     */
    private int mLastId=0;
    /**
     * Guards the one-time load-more and empty-view setup, which runs on the first successful
     * response.
     */
    private boolean isSetting=false;
    private MineSalesAdapter mAdapter=null;
    private  GridLayoutManager mLayoutManager=null;

    private TimePickerView startPicker=null;
    private TimePickerView endPicker=null;

    @OnClick(R2.id.iconBack)
    void onBackClick() {
        finish();
    }

    @OnClick(R2.id.tvStartTime)
    void onChooseStartTimeClick() {
        // startPicker is created in initSatrtTime, which onBindView calls.
        startPicker.show();
    }

    @OnClick(R2.id.tvEndTime)
    void onChooseEndTimeClick() {
        endPicker.show();
    }

    /**
     * The Intent carries no extras; the screen works out its range and cursor itself.
     */
    public static Intent newInstance(Context context) {
        final Intent intent = new Intent(context, WithdrawListDelegate.class);
        return intent;
    }
    @Override
    public int setLayout() {
        return R.layout.delegate_sales_list;
    }

    @Override
    public void onBindView(Bundle savedInstanceState) {
        setStatusBarHeight(mLayoutToolbar);
        mTvTitle.setText("提现明细");
        initSatrtTime();
        initEndTime();
        mSwipeRefreshLayout.setOnRefreshListener(this);
        // Six spans per row; the lookup below lets each item choose its own width.
        mLayoutManager = new GridLayoutManager(mContext, 6);
        mAdapter = MineSalesAdapter.create(new ArrayList<>());
        mRecyclerView.setLayoutManager(mLayoutManager);
        mRecyclerView.setAdapter(mAdapter);
        // Data rows take their SPAN_SIZE field, which getList sets to 6, so every record fills a
        // whole row. Positions past the data, such as a load-more footer or the empty view, also
        // get 6.
        mLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                final int count = mAdapter.getData().size();
                if (count > 0 && position < count) {
                    final int spanSize = (int) mAdapter.getData().get(position).getField(CommonOb.MultipleFields.SPAN_SIZE);
                    return spanSize;
                } else {
                    return 6;
                }
            }
        });
        // The first fetch runs with mLastId at 0 and the default range, so it replaces the list.
        getList();
    }

    @Override
    public void onMessageEvent(MessageEvent event) {
        super.onMessageEvent(event);
        // After sign-in the list is fetched again half a second later, using whatever cursor and
        // range are current.
        if (event.getAction().equals("sign_in")) {
            final Handler handler = new Handler();
            Runnable runnable = new Runnable() {
                @Override
                public void run() {
                    getList();
                }
            };
            handler.postDelayed(runnable, 500);
        }
    }

    /**
     * The start defaults to one month before now. Calendar clamps the day when the earlier month
     * is shorter, so that month's last day is used instead.
     */
    private void initSatrtTime() {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(new Date());
        calendar.add(Calendar.MONTH, -1);
        mStartDate = calendar.getTime();

        mStartDay = TimeUtils.date2String(mStartDate, new SimpleDateFormat("yyyy-MM-dd"));
        if (mStartDay != null) {
            mTvStartTime.setText(mStartDay);
        }

        // The six setType flags line up with the six setLabel labels; only the first three are
        // true, so only year, month and day wheels appear.
        startPicker = new TimePickerBuilder(mContext, new OnTimeSelectListener() {

            @Override
            public void onTimeSelect(Date date, View v) {
                // Only the day part is kept in mStartDay; the yyyy-MM-dd format drops any time of
                // day in date.
                mStartDate = date;
                mStartDay = TimeUtils.date2String(mStartDate, new SimpleDateFormat("yyyy-MM-dd"));
                if (mTvStartTime != null) {
                    mTvStartTime.setText(mStartDay);
                }

                // autoRefresh calls onRefresh, which resets the cursor and fetches; while a
                // refresh already shows it does nothing, so onRefresh is called here.
                if (mSwipeRefreshLayout == null || !mSwipeRefreshLayout.autoRefresh()) {
                    onRefresh(mSwipeRefreshLayout);
                }
            }
        }).setType(new boolean[]{true, true, true, false, false, false})
                .setCancelText("取消")//取消按钮文字
                .setSubmitText("完成")//确认按钮文字
                .setTitleText("选择开始时间")
                .setTitleSize(15)//标题文字大小
                .setSubCalSize(13)//确定和取消文字大小
                .setContentTextSize(16)//滚轮文字大小
                .setCancelColor(ContextCompat.getColor(mContext, R.color.ec_text_666666))
                .setSubmitColor(ContextCompat.getColor(mContext, R.color.ec_text_red_c20114))
                .setTitleColor(ContextCompat.getColor(mContext, R.color.ec_text_333333))
                .setTextColorCenter(ContextCompat.getColor(mContext, R.color.ec_text_red_c20114))
                .setTextColorOut(ContextCompat.getColor(mContext, R.color.ec_text_666666))
                .setLabel("年", "月", "日", "时", "分", "秒")
                .isCenterLabel(true).build();

    }

    private void initEndTime() {
        // The end defaults to the current moment, shown as today's date.
        mEndDate = Calendar.getInstance().getTime();
        mEndDay = TimeUtils.date2String(mEndDate, new SimpleDateFormat("yyyy-MM-dd"));
        mTvEndTime.setText(mEndDay);

        endPicker = new TimePickerBuilder(mContext, new OnTimeSelectListener() {

            @Override
            public void onTimeSelect(Date date, View v) {
                mEndDate = date;
                mEndDay = TimeUtils.date2String(mEndDate, new SimpleDateFormat("yyyy-MM-dd"));
                if (mTvEndTime != null) {
                    mTvEndTime.setText(mEndDay);
                }

                if (mSwipeRefreshLayout == null || !mSwipeRefreshLayout.autoRefresh()) {
                    onRefresh(mSwipeRefreshLayout);
                }
            }
        }).setType(new boolean[]{true, true, true, false, false, false})
                .setCancelText("取消")//取消按钮文字
                .setSubmitText("完成")//确认按钮文字
                .setTitleText("选择结束时间")
                .setTitleSize(15)//标题文字大小
                .setSubCalSize(13)//确定和取消文字大小
                .setContentTextSize(16)//滚轮文字大小
                .setCancelColor(ContextCompat.getColor(mContext, R.color.ec_text_666666))
                .setSubmitColor(ContextCompat.getColor(mContext, R.color.ec_text_red_c20114))
                .setTitleColor(ContextCompat.getColor(mContext, R.color.ec_text_333333))
                .setTextColorCenter(ContextCompat.getColor(mContext, R.color.ec_text_red_c20114))
                .setTextColorOut(ContextCompat.getColor(mContext, R.color.ec_text_666666))
                .setLabel("年", "月", "日", "时", "分", "秒")
                .isCenterLabel(true).build();
    }

    private void getList(){
        final Call call = RestClient.builder()
                .url("v1/member/withdraw-record")
                .params("id", mLastId)
                .params("date", mStartDay + "~" + mEndDay)
                .success(new ISuccess() {
                    @Override
                    public void onSuccess(String response) {
                        // The refresh spinner is stopped on every success, whatever the payload
                        // holds.
                        if (mSwipeRefreshLayout != null) {
                            mSwipeRefreshLayout.finishRefresh();
                        }
                        if (mAdapter != null) {
                            // Load-more is attached only once a first response has arrived. A
                            // preload number of 4 asks for the next page when the list scrolls
                            // within four items of its end.
                            if (!isSetting) {
                                isSetting = true;
                                mAdapter.setOnLoadMoreListener(WithdrawListDelegate.this, mRecyclerView);
                                mAdapter.setPreLoadNumber(4);
                                final View emptyView = LayoutInflater.from(mContext).inflate(R.layout.empty_list_order, null);
                                final AppCompatTextView tvText = emptyView.findViewById(R.id.tvText);
                                tvText.setText("暂无明细数据");
                                mAdapter.setEmptyView(emptyView);
                            }

                            // Records are read from data.items; each one becomes a single full-row
                            // item.
                            final JSONObject jsonObject = JSON.parseObject(response);
                            final JSONObject objectData = jsonObject.getJSONObject("data");
                            final JSONArray jsonArray = objectData.getJSONArray("items");
                            JSON.parseObject(response).getJSONObject("data").getIntValue("count");
                            // An empty page ends paging. On the first page it also clears the old
                            // rows, so a new range with no records shows the empty view.
                            if(jsonArray == null || jsonArray.size() == 0){
                                mAdapter.loadMoreEnd();
                                if(mLastId == 0){
                                    mAdapter.setNewData(new ArrayList<>());
                                    mAdapter.disableLoadMoreIfNotFullPage(mRecyclerView);
                                }
                            } else {
                                mAdapter.loadMoreComplete();
                                List<MultipleItemEntity> list=new ArrayList<>();
                                int count = jsonArray == null ? 0 : jsonArray.size();
                                for (int index = 0; index < count; index++) {
                                    final JSONObject jsonObjectData=jsonArray.getJSONObject(index);
                                    final String withdraw_sn=jsonObjectData.getString("withdraw_sn");
                                    final String created_at=jsonObjectData.getString("created_at");
                                    final String money=jsonObjectData.getString("money");
                                    final String status_name=jsonObjectData.getString("status_name");
                                    final int id=jsonObjectData.getIntValue("id");
                                    // The record's serial number goes into TEXT and its id into
                                    // ID, which later becomes the cursor.
                                    MultipleItemEntity item=MultipleItemEntity.builder()
                                            .setItemType(61)
                                            .setField(CommonOb.MultipleFields.SPAN_SIZE,6)
                                            .setField(CommonOb.MultipleFields.TITLE,"提现金额")
                                            .setField(CommonOb.MultipleFields.TEXT,withdraw_sn)
                                            .setField(CommonOb.MultipleFields.TIME,created_at)
                                            .setField(CommonOb.MultipleFields.PRICE,money)
                                            .setField(CommonOb.MultipleFields.STATUS,status_name)
                                            .setField(CommonOb.MultipleFields.ID,id)
                                            .build();
                                    list.add(item);
                                }


                                // A cursor of 0 means this answers a first load or a refresh, so
                                // the rows are replaced; disableLoadMoreIfNotFullPage turns
                                // load-more off when the rows don't fill the screen.
                                if (mLastId == 0) {
                                    mAdapter.setNewData(list);
                                    mAdapter.disableLoadMoreIfNotFullPage(mRecyclerView);
                                } else {
                                    mAdapter.addData(list);
                                }
                                // For example, a page whose last record has id 120 makes the next
                                // request send id 120.
                                if(list.size() > 0){
                                    mLastId=(int)list.get(list.size()-1).getField(CommonOb.MultipleFields.ID);
                                }
                            }
                        }
                    }
                })
                .error(new GlobleSmartRefreshRecyclerError(mAdapter,  mSwipeRefreshLayout))
                .build()
                .get();
        // The call is added to mCalls, a collection held by the base activity.
        mCalls.add(call);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Resetting the cursor makes getList replace the rows instead of appending to them.
        mLastId=0;
        getList();
    }

    @Override
    public void onLoadMoreRequested() {
        getList();
    }
}
