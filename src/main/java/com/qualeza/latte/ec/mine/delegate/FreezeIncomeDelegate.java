/*
 * Shows a settlement income screen with two totals from one endpoint and a paged list of income
 * entries from another, both filtered by the same date range. onBindView sends both requests at
 * once and then builds the start and end date pickers. The first totals response that carries a
 * "date" object sets the range from the server's preset, sets the preset label and builds the
 * preset popup. After that, a preset pick, a start or end date pick, or a sign-in event resets
 * page to 1 and repeats both requests, while the shop and member tabs and load-more repeat only
 * the list request. mStartDay, mEndDay, page and memberType are the shared state that each list
 * request reads.
 */
package com.qualeza.latte.ec.mine.delegate;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bigkoo.pickerview.view.TimePickerView;
import com.blankj.utilcode.util.TimeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.qualeza.latte.GlobleError;
import com.qualeza.latte.GlobleRecyclerError;
import com.qualeza.latte.app.MessageEvent;
import com.qualeza.latte.ec.BaseEcActivity;
import com.qualeza.latte.ec.R;
import com.qualeza.latte.ec.R2;
import com.qualeza.latte.ec.bean.TimeChooseBean;
import com.qualeza.latte.ec.mine.adapter.FreezeIncomeAdapter;
import com.qualeza.latte.ec.widget.TimeChooseWindow;
import com.qualeza.latte.net.RestClient;
import com.qualeza.latte.net.RestClientBuilder;
import com.qualeza.latte.net.callback.ISuccess;
import com.qualeza.latte.ui.entiy.CommonOb;
import com.qualeza.latte.ui.recycler.MultipleItemEntity;
import com.joanzapata.iconify.widget.IconTextView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import retrofit2.Call;

/**
 * Activity that is also the adapter's load-more listener, so reaching the end of the list calls
 * onLoadMoreRequested on this instance.
 */
public class FreezeIncomeDelegate extends BaseEcActivity implements BaseQuickAdapter.RequestLoadMoreListener {
    @BindView(R2.id.tv_title)
    AppCompatTextView mTvTitle;
    @BindView(R2.id.tv_general_total)
    AppCompatTextView mTvGeneralTotal;
    @BindView(R2.id.tv_store_total)
    AppCompatTextView mTvStoreTotal;
    @BindView(R2.id.icon_arrow)
    IconTextView mIconArrow;
    @BindView(R2.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R2.id.tv_store_title1)
    AppCompatTextView mTvStoreTitle1;
    @BindView(R2.id.tv_general_title)
    AppCompatTextView mTvGeneralTitle;
    @BindView(R2.id.tv_type)
    AppCompatTextView mTvType;
    @BindView(R2.id.tv_start_time)
    AppCompatTextView mTvStartTime;
    @BindView(R2.id.tv_end_time)
    AppCompatTextView mTvEndTime;
    @BindView(R2.id.tv1)
    AppCompatTextView mTv1;
    @BindView(R2.id.layout_member)
    ConstraintLayout mLayoutMember;
    @BindView(R2.id.layout_choose)
    ConstraintLayout mLayoutChoose;
    @BindView(R2.id.layout_toolbar)
    RelativeLayout mLayoutToolbar;
    @BindView(R2.id.layout_shop)
    ConstraintLayout mLayoutShop;
    @BindView(R2.id.layout_type)
    LinearLayoutCompat mLayoutType;
    private OptionsPickerView<TimeChooseBean> mOptionsPickerView;
    private View mHeaderView;
    private FreezeIncomeAdapter mAdapter;
    private TimePickerView startPicker, endPicker;
    private Date mStartDate, mEndDate;
    /**
     * Sent as end_time on every request and empty until the first totals response, a picker or a
     * preset sets it, so the first pair of requests goes out with empty dates.
     */
    private String mEndDay = "";
    private String mStartDay = "";
    /**
     * Index into contents of the last preset picked in the popup.
     */
    private int contentIndex;
    private TimeChooseWindow timeChooseWindow;
    /**
     * Preset choices in a fixed order (total, yesterday, today, current_week, current_month),
     * holding only the keys found in dateObject; initContent fills it.
     */
    private List<TimeChooseBean> contents = new ArrayList<>();
    /**
     * Server-sent map from preset key to an object with "begin" and "end" day strings; null until
     * a totals response contains "date".
     */
    private JSONObject dateObject;
    /**
     * Key used to look up dateObject; replaced by the server's "current_date" on the first
     * response and by each popup pick.
     */
    private String current_date = "today";
    /**
     * Stays true until a totals response carries "date"; while true, getData sends first=1 and
     * runs the preset block.
     */
    private boolean isFirst = true;
    /**
     * Stays true until a list request succeeds; while true, getList sends first=1.
     */
    private boolean isFirstList = true;
    private double general_money;
    private double store_money;
    private double partner_money;
    private int type;
    /**
     * Sent as member_type: 3 at start and after tapping layout_shop, 2 after tapping
     * layout_member.
     */
    private int memberType = 3;

    /**
     * The type extra is read back in onBindView, defaulting to 1 when absent, and is sent with
     * both requests.
     */
    public static Intent newInstance(Context context, int type) {
        Intent intent = new Intent(context, FreezeIncomeDelegate.class);
        intent.putExtra("type", type);
        return intent;
    }

    @Override
    public int setLayout() {
        return R.layout.delegate_freeze_income;
    }

    @OnClick(R2.id.tv_start_time)
    void onStartTimeClick() {
        startPicker.show();
    }

    @OnClick(R2.id.tv_end_time)
    void onEndTimeClick() {
        endPicker.show();
    }

    @OnClick(R2.id.layout_type)
    void onTypeClick(View view) {
        // timeChooseWindow exists only after initContent has run, so taps before the first totals
        // response with a "date" object do nothing.
        if (timeChooseWindow != null) {
            timeChooseWindow.showPopupWindow(view);
            // The arrow icon changes while the popup is open; a preset or date pick sets it back
            // to icon-arrow-right.
            mIconArrow.setText("{icon-651}");
        }
    }

    @OnClick(R2.id.layout_shop)
    public void onShopClick() {
        // Resets page so getList replaces the adapter's rows instead of appending; only the list
        // is refetched, since the totals request takes no member_type.
        memberType = 3;
        page = 1;
        getList();
    }

    @OnClick(R2.id.layout_member)
    public void onMemberClick() {
        memberType = 2;
        page = 1;
        getList();
    }


    @Override
    public void onBindView(Bundle savedInstanceState) {
        setStatusBarHeight(mLayoutToolbar);
        type = getIntent().getIntExtra("type", 1);
        // Any type other than 1 gets the second title.
        mTvTitle.setText(type == 1 ? "待结算" : "已结算");
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        mRecyclerView.setLayoutManager(linearLayoutManager);
        mAdapter = new FreezeIncomeAdapter(R.layout.item_freeze_income, new ArrayList<>());
        // Load-more is bound to mRecyclerView; getList calls disableLoadMoreIfNotFullPage on page
        // 1 so that a short first page does not start a second load.
        mAdapter.setOnLoadMoreListener(this, mRecyclerView);
        mRecyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // ORDER_ID was stored from getIntValue in getList, so for rows built there the
                // field holds an Integer and the cast succeeds.
                int id = (Integer) ((MultipleItemEntity) adapter.getItem(position))
                        .getField(CommonOb.MultipleFields.ORDER_ID);
                ARouter.getInstance().build("/order/sale/detail/good").withInt("id", id).navigation();
            }
        });
        // Both requests start together with the initial empty dates; the pickers are built
        // afterwards and are only shown on tap.
        getData();
        getList();
        initSatrtTime();
        initEndTime();
    }

    @OnClick(R2.id.icon_back)
    public void onClick() {
        finish();
    }


    private void getData() {
        RestClientBuilder builder = RestClient.builder()
                .url("v1/member/new-profit")
                .loader(mContext)
                .params("type", type)
                .params("start_time", mStartDay)
                .params("end_time", mEndDay);
        // first=1 is sent until a response containing "date" clears isFirst.
        if (isFirst) {
            builder.params("first", 1);
        }
        Call call = builder.success(new ISuccess() {
            @Override
            public void onSuccess(String response) {
                // The totals are shown on every response; the preset block below runs once at
                // most.
                JSONObject jsonObject = JSON.parseObject(response).getJSONObject("data");
                general_money = jsonObject.getDoubleValue("general_money");
                store_money = jsonObject.getDoubleValue("store_money");
                mTvGeneralTotal.setText(String.valueOf(general_money));
                mTvStoreTotal.setText(String.valueOf(store_money));
                // Needs both conditions: once isFirst is false, later responses never rebuild
                // contents or the popup, so the presets are appended only once.
                if (jsonObject.containsKey("date") && isFirst) {
                    isFirst = false;
                    dateObject = jsonObject.getJSONObject("date");
                    current_date = jsonObject.getString("current_date");
                    if (dateObject != null) {
                        // Example: with current_date "current_week" this reads
                        // dateObject.current_week.begin and .end, fills both day strings and Date
                        // fields, and shows the week label.
                        JSONObject current_object = dateObject.getJSONObject(current_date);
                        mStartDay = current_object.getString("begin");
                        mEndDay = current_object.getString("end");
                        mStartDate = TimeUtils.string2Date(mStartDay, new SimpleDateFormat("yyyy-MM-dd"));
                        mEndDate = TimeUtils.string2Date(mEndDay, new SimpleDateFormat("yyyy-MM-dd"));
                        mTvStartTime.setText(mStartDay);
                        mTvEndTime.setText(mEndDay);
                        if ("total".equals(current_date)) {
                            mTvType.setText("累计");
                        } else if ("yesterday".equals(current_date)) {
                            mTvType.setText("昨日");
                        } else if ("today".equals(current_date)) {
                            mTvType.setText("今日");
                        } else if ("current_week".equals(current_date)) {
                            mTvType.setText("本周");
                        } else if ("current_month".equals(current_date)) {
                            mTvType.setText("本月");
                        }
                    }
                    // Runs even when dateObject is null, which gives a popup with an empty
                    // contents list.
                    initContent();
                }
            }
        }).error(new GlobleError()).build().get();
        // The call is added to the inherited mCalls list.
        mCalls.add(call);
    }

    /**
     * 1-based page of the list; each filter change resets it to 1 and load-more increments it.
     */
    private int page = 1;

    private void getList() {
        RestClientBuilder builder = RestClient.builder()
                .url("v1/member/profit-list")
                .loader(mContext)
                .params("type", type)
                .params("page", page)
                .params("member_type", memberType)
                .params("start_time", mStartDay)
                .params("end_time", mEndDay);
        if (isFirstList) {
            builder.params("first", 1);
        }
        Call call = builder.success(new ISuccess() {
            @Override
            public void onSuccess(String response) {
                // Cleared on the first success, so list requests send first=1 only until one
                // succeeds.
                isFirstList = false;
                JSONObject jsonObject = JSON.parseObject(response).getJSONObject("data");
                JSONArray array = jsonObject.getJSONArray("items");
                // A missing "items" array is treated as an empty page.
                int size = array == null ? 0 : array.size();
                List<MultipleItemEntity> list = new ArrayList<>();
                for (int i = 0; i < size; i++) {
                    JSONObject object = array.getJSONObject(i);
                    MultipleItemEntity entiy = MultipleItemEntity.builder()
                            .setField(CommonOb.MultipleFields.TITLE, object.getString("goods_title"))
                            .setField(CommonOb.MultipleFields.TEXT, object.getString("receiver_name"))
                            .setField(CommonOb.MultipleFields.IMAGE_URL, object.getString("avatar"))
                            .setField(CommonOb.MultipleFields.NAME, object.getString("buyer_nickname"))
                            .setField(CommonOb.MultipleFields.TAG, object.getString("order_sn"))
                            .setField(CommonOb.MultipleFields.ORDER_ID, object.getIntValue("id"))
                            .setField(CommonOb.MultipleFields.PRICE, object.getString("yongjin_money"))
                            .build();
                    list.add(entiy);
                }
                // For an empty page, load-more ends, and on page 1 the old rows are also cleared.
                // Example: after switching from shop to member with no member entries, page 1
                // returns nothing and the shop rows are removed.
                if (list.size() == 0) {
                    mAdapter.loadMoreEnd(true);
                    if (page == 1) {//第一页并且size == 0 表示当前没有数据
                        mAdapter.setNewData(new ArrayList<>());
                        mAdapter.disableLoadMoreIfNotFullPage(mRecyclerView);
                    }
                } else {
                    mAdapter.loadMoreComplete();
                    // Page 1 replaces the rows and later pages append, so page has to be 1 before
                    // any filter request or stale rows would stay.
                    if (page == 1) {
                        mAdapter.setNewData(list);
                        mAdapter.disableLoadMoreIfNotFullPage(mRecyclerView);
                    } else {
                        mAdapter.addData(list);
                    }
                }
            }
        }).error(new GlobleRecyclerError(mAdapter)).build().get();
        mCalls.add(call);
    }

    private void initSatrtTime() {
        startPicker = new TimePickerBuilder(mContext, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                // Only the start side changes; the end day keeps its value, and the preset label
                // is replaced by the filter label.
                mStartDate = date;
                mStartDay = TimeUtils.date2String(date, new SimpleDateFormat("yyyy-MM-dd"));
                mTvStartTime.setText(mStartDay);
                mTvType.setText("筛选");
                mIconArrow.setText("{icon-arrow-right}");
                page = 1;
                getData();
                getList();
            }
        })
                .setType(new boolean[]{true, true, true, false, false, false})
                .setCancelText("取消")
                .setSubmitText("完成")
                .setTitleText("选择开始时间")
                .setTitleSize(15)
                .setSubCalSize(13)
                .setContentTextSize(16)
                .setCancelColor(ContextCompat.getColor(mContext, R.color.ec_text_666666))
                .setSubmitColor(ContextCompat.getColor(mContext, R.color.ec_text_red_c20114))
                .setTitleColor(ContextCompat.getColor(mContext, R.color.ec_text_333333))
                .setTextColorCenter(ContextCompat.getColor(mContext, R.color.ec_text_red_c20114))
                .setTextColorOut(ContextCompat.getColor(mContext, R.color.ec_text_666666))
                .setLabel("", "", "", "时", "分", "秒")
                .isCenterLabel(false)
                .build();
    }

    private void initEndTime() {
        endPicker = new TimePickerBuilder(mContext, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                // Same flow as the start picker, but it sets end_time; the start day keeps its
                // value.
                mEndDate = date;
                mEndDay = TimeUtils.date2String(date, new SimpleDateFormat("yyyy-MM-dd"));
                mTvEndTime.setText(mEndDay);
                mTvType.setText("筛选");
                mIconArrow.setText("{icon-arrow-right}");
                page = 1;
                getData();
                getList();
            }
        })
                .setType(new boolean[]{true, true, true, false, false, false})
                .setCancelText("取消")
                .setSubmitText("完成")
                .setTitleText("选择结束时间")
                .setTitleSize(15)
                .setSubCalSize(13)
                .setContentTextSize(16)
                .setCancelColor(ContextCompat.getColor(mContext, R.color.ec_text_666666))
                .setSubmitColor(ContextCompat.getColor(mContext, R.color.ec_text_red_c20114))
                .setTitleColor(ContextCompat.getColor(mContext, R.color.ec_text_333333))
                .setTextColorCenter(ContextCompat.getColor(mContext, R.color.ec_text_red_c20114))
                .setTextColorOut(ContextCompat.getColor(mContext, R.color.ec_text_666666))
                .setLabel("", "", "", "时", "分", "秒")
                .isCenterLabel(false)
                .build();
    }


    /**
     * Builds the preset list in a fixed order from the keys present in dateObject, then creates
     * the popup. Example: if dateObject holds only "today" and "current_month", contents becomes
     * [today, current_month] and a pick at pos 1 selects current_month.
     */
    private void initContent() {
        if (dateObject != null) {
            if (dateObject.containsKey("total")) {
                contents.add(new TimeChooseBean("累计", "total"));
            }
            if (dateObject.containsKey("yesterday")) {
                contents.add(new TimeChooseBean("昨日", "yesterday"));
            }
            if (dateObject.containsKey("today")) {
                contents.add(new TimeChooseBean("今日", "today"));
            }
            if (dateObject.containsKey("current_week")) {
                contents.add(new TimeChooseBean("本周", "current_week"));
            }
            if (dateObject.containsKey("current_month")) {
                contents.add(new TimeChooseBean("本月", "current_month"));
            }
        }
        timeChooseWindow = new TimeChooseWindow(mContext, contents);
        timeChooseWindow.setBackground(Color.TRANSPARENT);
        timeChooseWindow.setListener(new TimeChooseWindow.onItemClickListener() {
            @Override
            public void onItemClick(int pos, TimeChooseBean bean) {
                contentIndex = pos;
                // pos is used as an index into contents, the same list handed to the window.
                current_date = contents.get(contentIndex).getKey();
                // With no dateObject the day strings keep their values, and only the label and
                // paging change.
                if (dateObject != null) {
                    JSONObject current_object = dateObject.getJSONObject(current_date);
                    mStartDay = current_object.getString("begin");
                    mEndDay = current_object.getString("end");
                    mStartDate = TimeUtils.string2Date(mStartDay, new SimpleDateFormat("yyyy-MM-dd"));
                    mEndDate = TimeUtils.string2Date(mEndDay, new SimpleDateFormat("yyyy-MM-dd"));
                    mTvStartTime.setText(mStartDay);
                    mTvEndTime.setText(mEndDay);
                }
                mIconArrow.setText("{icon-arrow-right}");
                mTvType.setText(contents.get(contentIndex).getValue());
                page = 1;
                getData();
                getList();
            }
        });
    }

    @Override
    public void onLoadMoreRequested() {
        // Incremented before the request, so the response handler sees page above 1 and appends
        // instead of replacing.
        page = page + 1;
        getList();
    }

    @Override
    public void onMessageEvent(MessageEvent event) {
        super.onMessageEvent(event);
        // Only the "sign_in" action starts a reload; super handles the event first.
        if ("sign_in".equals(event.getAction())) {
            // The reload runs 500 ms later, then resets page and requests totals and list again
            // with the current dates.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    page = 1;
                    getData();
                    getList();
                }
            }, 500);
        }
    }
}
