/*
 * Shows a team order list with per-category counts, filtered by a date range. On bind it sends a
 * count request and a first-page list request. The first count response that carries a date map
 * supplies the default range, fills the start and end fields and builds the preset-range popup.
 * Any change of category tab, preset range or picked date resets the paging cursor mLastId to 0
 * and requests again, so the next list response replaces the adapter data instead of appending.
 * Load-more reuses the cursor returned by the previous page, and tapping a row routes to the order
 * detail page with its id.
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
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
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
import com.qualeza.latte.ec.mine.adapter.MineOrderTeamAdapter;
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
 * Acts as its own load-more listener, so when the adapter reaches the end of the list it calls
 * getList with the stored cursor.
 */
public class MineOrderNumberDelegate extends BaseEcActivity implements BaseQuickAdapter.RequestLoadMoreListener {

    @BindView(4036)
    IconTextView mIconArrow;
    @BindView(R2.id.layout_toolbar)
    RelativeLayout mLayoutToolbar;
    @BindView(R2.id.tv_title)
    AppCompatTextView mTvTitle;
    @BindView(R2.id.layout_status)
    ConstraintLayout mLayoutStatus;
    @BindView(R2.id.tv_all_order)
    AppCompatTextView mTvAllOrder;
    @BindView(R2.id.tv_general_order)
    AppCompatTextView mTvGeneralOrder;
    @BindView(R2.id.tv_store_order)
    AppCompatTextView mTvStoreOrder;
    @BindView(R2.id.tv_partner_order)
    AppCompatTextView mTvPartnerOrder;
    @BindView(R2.id.tv_start_time)
    AppCompatTextView mTvStartTime;
    @BindView(5837)
    AppCompatTextView mTv1;
    @BindView(R2.id.tv_end_time)
    AppCompatTextView mTvEndTime;
    @BindView(R2.id.layout_type)
    LinearLayoutCompat mLayoutType;
    @BindView(R2.id.tv_type)
    AppCompatTextView mTvType;
    @BindView(R2.id.layout_order)
    ConstraintLayout mLayoutOrder;
    @BindView(R2.id.recycler_view)
    RecyclerView mRecyclerView;

    private List<String> mTitles = new ArrayList<>();
    private List<Fragment> mDelegates = new ArrayList<>();
    /**
     * Parsed Date forms of the range strings, kept in step with mStartDay and mEndDay on every
     * path that changes the range.
     */
    private Date mStartDate, mEndDate;
    /**
     * Maps preset keys such as today or current_month to objects with begin and end day strings;
     * set once, from the first count response that has a date map.
     */
    private JSONObject dateObject;
    private TimePickerView startPicker, endPicker;
    private TimeChooseWindow timeChooseWindow;
    /**
     * Key of the active preset; replaced by the server's current_date on the first dated count
     * response and by popup selections.
     */
    private String current_date = "today";
    /**
     * Range bounds sent as start_time and end_time on both requests; written in yyyy-MM-dd form by
     * the pickers, or copied from a preset's begin and end.
     */
    private String mStartDay = "";
    private String mEndDay = "";
    /**
     * Popup entries built once by initContent; positions reported by the popup index into this
     * list.
     */
    private List<TimeChooseBean> contents = new ArrayList<>();
    private int contentIndex = -1;
    /**
     * The count request sends first=1 while this is true; it turns false only after a response
     * with a date map is handled, so initContent runs at most once.
     */
    private boolean isFirst = true;
    private OptionsPickerView<TimeChooseBean> mOptionsPickerView;
    private int type = 1; // 1 所有 2 客官 3 店主
    /**
     * Values from the last count response, shown in brackets on the selected tab label.
     */
    private int total_count, genearl_count, store_count, team_count;
    private MineOrderTeamAdapter mAdapter;
    /**
     * Paging cursor: 0 requests the first page and replaces the list; otherwise it holds the id
     * returned by the previous list response, and the next page is appended.
     */
    private int mLastId = 0;
    /**
     * The list request sends first=1 until any list response succeeds.
     */
    private boolean isFirstList = true,isRefresh;

    public static Intent newInstance(Context context){
        return new Intent(context, MineOrderNumberDelegate.class);
    }
    @OnClick(R2.id.iv_back_close)
    void onBackClick(){
        finish();
    }
    @Override
    public int setLayout() {
        return R.layout.delegate_service_income;
    }

    @Override
    public void onBindView(Bundle savedInstanceState) {
        setStatusBarHeight(mLayoutToolbar);
        mTvTitle.setText("订单");
        mTvAllOrder.setSelected(true);
        // These first requests use the range strings as initialised; the count response may
        // replace them later for the following requests.
        getTeamCount();
        getList();
        initSatrtTime();
        initEndTime();
        mAdapter = new MineOrderTeamAdapter(R.layout.item_mine_order_team, new ArrayList<>());
        mRecyclerView.setAdapter(mAdapter);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        mRecyclerView.setLayoutManager(linearLayoutManager);
        // Registering load-more, then clearing the data and disabling load-more while the list
        // does not fill the screen, keeps an empty list from triggering an immediate load-more
        // call.
        mAdapter.setOnLoadMoreListener(this,mRecyclerView);
        mAdapter.setNewData(new ArrayList<>());
        mAdapter.disableLoadMoreIfNotFullPage(mRecyclerView);
        View emptyView = LayoutInflater.from(this).inflate(R.layout.empty_list_order, mRecyclerView, false);
        AppCompatTextView tvText = emptyView.findViewById(R.id.tvText);
        tvText.setText("暂无数据");
        mAdapter.setEmptyView(emptyView);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Rows carry the order id in the ID field set in getList; it is passed as the int
                // extra id to the routed detail page.
                int id = (int) ((MultipleItemEntity) adapter.getItem(position)).getField(CommonOb.MultipleFields.ID);
                ARouter.getInstance().build("/order/sale/detail/good")
                        .withInt("id",id)
                        .navigation();
            }
        });
    }
    @OnClick(R2.id.tv_start_time)
    void onStartTimeClick(){
        startPicker.show();
    }
    @OnClick(R2.id.tv_end_time)
    void onEndTimeClick(){
        endPicker.show();
    }
    /**
     * Does nothing until initContent has created the popup, which happens only after a dated count
     * response; the arrow icon changes while the popup is open.
     */
    @OnClick(R2.id.layout_type)
    void onTypeClick(View v){
        if (timeChooseWindow != null){
            timeChooseWindow.showPopupWindow(v);
            mIconArrow.setText("{icon-651}");
        }
    }
    /**
     * Each tab stores its type code and resets the cursor so the response replaces the list, then
     * refreshes the tab labels; the partner tab uses code 4.
     */
    @OnClick(R2.id.tv_all_order)
    void onAllOrderClick(){
        type = 1;
        mLastId = 0;
        getList();
        showViews(true,false,false,false);
    }
    @OnClick(R2.id.tv_general_order)
    void onGeneralOrderClick(){
        type = 2;
        mLastId = 0;
        getList();
        showViews(false,true,false,false);
    }
    @OnClick(R2.id.tv_store_order)
    void onStoreOrderClick(){
        type = 3;
        mLastId = 0;
        getList();
        showViews(false,false,true,false);
    }
    @OnClick(R2.id.tv_partner_order)
    void onTeamOrderClick(){
        type = 4;
        mLastId = 0;
        getList();
        showViews(false,false,false,true);
    }

    /**
     * Only the selected tab shows its count in brackets, using the last values from getTeamCount;
     * with total_count 12 and the all tab chosen, that label reads 所有订单(12). The partner tab's
     * selection state changes, but its text is not set here.
     */
    private void showViews(boolean isAll,boolean isGeneral,boolean isStore,boolean isTeam){
        mTvAllOrder.setSelected(isAll);
        mTvGeneralOrder.setSelected(isGeneral);
        mTvStoreOrder.setSelected(isStore);
        mTvPartnerOrder.setSelected(isTeam);
        mTvAllOrder.setText(isAll ? "所有订单(" + total_count + ")" : "所有订单");
        mTvGeneralOrder.setText(isGeneral ? "客官订单(" + genearl_count + ")" : "客官订单");
        mTvStoreOrder.setText(isStore ? "店主订单(" + store_count + ")" : "店主订单");
    }

    /**
     * Requests the per-category counts for the current range and, on the first dated response,
     * sets up the default range and the preset popup.
     */
    private void getTeamCount(){
        RestClientBuilder restClientBuilder = RestClient.builder()
                .loader(mContext)
                .url("v1/order/team-count")
                .params("start_time", mStartDay)
                .params("end_time", mEndDay);

        if (isFirst)
            restClientBuilder.params("first", 1);


        Call call = restClientBuilder.success(new ISuccess() {
            @Override
            public void onSuccess(String response) {
                JSONObject jsonObject = JSON.parseObject(response);
                JSONObject data = jsonObject.getJSONObject("data");
                total_count = data.getIntValue("total_count");
                genearl_count = data.getIntValue("genearl_count");
                store_count = data.getIntValue("store_count");
                // Only the label of the selected type 1 to 3 is refreshed here; the other tabs
                // keep their plain text until showViews runs on a tab switch.
                if (type == 1){
                    mTvAllOrder.setText("所有订单(" + total_count + ")");
                }else if (type == 2){
                    mTvGeneralOrder.setText("客官订单(" + genearl_count + ")");
                }else if (type == 3){
                    mTvStoreOrder.setText("店主订单(" + store_count + ")");
                }
                // Runs only for the first response with a date map. It adopts the server's preset
                // as the active range and builds the popup, so later count responses leave a
                // user-chosen range alone.
                if (data.containsKey("date") && isFirst){
                    isFirst = false;
                    dateObject = data.getJSONObject("date");
                    current_date = data.getString("current_date");
                    if (dateObject != null){
                        // Looks up the preset named by current_date; for the key today, this gives
                        // the begin and end strings that fill both date fields.
                        JSONObject time = dateObject.getJSONObject(current_date);
                        mStartDay = time.getString("begin");
                        mEndDay = time.getString("end");
                        mTvStartTime.setText(mStartDay);
                        mTvEndTime.setText(mEndDay);
                        mStartDate = TimeUtils.string2Date(mStartDay,new SimpleDateFormat("yyyy-MM-dd"));
                        mEndDate = TimeUtils.string2Date(mEndDay,new SimpleDateFormat("yyyy-MM-dd"));
                        // Translates the preset key into the matching label on the type selector;
                        // an unknown key leaves the label unchanged.
                        if ("total".equals(current_date)){
                            mTvType.setText("累计");
                        }else if ("yesterday".equals(current_date)){
                            mTvType.setText("昨日");
                        }else if ("today".equals(current_date)){
                            mTvType.setText("今日");
                        }else if ("current_week".equals(current_date)){
                            mTvType.setText("本周");
                        }else if ("current_month".equals(current_date)){
                            mTvType.setText("本月");
                        }
                    }
                    initContent();
                }
            }
        }).error(new GlobleError()).build().get();
        // The pending call is stored in the inherited mCalls list.
        mCalls.add(call);
    }

    /**
     * Fetches one page of orders for the current type and range, starting from cursor mLastId, and
     * either replaces or appends the adapter data.
     */
    private void getList(){
        RestClientBuilder builder = RestClient.builder()
                .loader(mContext)
                .url("v1/order/team-list")
                .params("start_time", mStartDay)
                .params("end_time", mEndDay)
                .params("type", type)
                .params("id", mLastId);

        if (isFirstList)
            builder.params("first", 1);
        Call call = builder.success(new ISuccess() {
            @Override
            public void onSuccess(String response) {
                isFirstList = false;
                JSONObject jsonObject = JSON.parseObject(response);
                JSONObject data = jsonObject.getJSONObject("data");
                JSONArray items = data.getJSONArray("items");
                // A missing items array counts as an empty page.
                int size = items == null ? 0 : items.size();
                List<MultipleItemEntity> list = new ArrayList<>();
                for (int i = 0; i < size; i++) {
                    JSONObject item = items.getJSONObject(i);
                    JSONArray orderExtend = item.getJSONArray("orderExtend");
                    // Each order gets one nested text entry per orderExtend element, or one entry
                    // if the array is absent. Every entry repeats the order's goods_title, avatar
                    // and buyer_nickname, so an order with three extend elements yields three
                    // identical entries.
                    int orderExtendSize = orderExtend == null ? 1 : orderExtend.size();
                    List<MultipleItemEntity> texts = new ArrayList<>();
                    for (int j = 0; j < orderExtendSize; j++) {
                        texts.add(MultipleItemEntity.builder()
                                .setField(CommonOb.MultipleFields.TITLE,item.getString("goods_title"))
                                .setField(CommonOb.MultipleFields.IMAGE_URL,item.getString("avatar"))
                                .setField(CommonOb.MultipleFields.NAME,item.getString("buyer_nickname"))
                                .build());
                    }
                    // One row per order: yongjin_money goes to RIGHT, actual_fee to LEFT, and the
                    // nested entries go to TEXT for the item layout.
                    list.add(MultipleItemEntity.builder()
                            .setField(CommonOb.MultipleFields.TIME,item.getString("created_at"))
                            .setField(CommonOb.MultipleFields.RIGHT,item.getDoubleValue("yongjin_money"))
                            .setField(CommonOb.MultipleFields.LEFT,item.getDoubleValue("actual_fee"))
                            .setField(CommonOb.MultipleFields.STATUS,item.getString("status_name"))
                            .setField(CommonOb.MultipleFields.ID,item.getIntValue("id"))
                            .setField(CommonOb.MultipleFields.TEXT,texts)
                            .build());
                }
                // An empty page ends load-more; if it was the first page (cursor 0), the list is
                // also cleared so the empty view shows.
                if (list.size() == 0){
                    mAdapter.loadMoreEnd(true);
                    if (mLastId == 0){
                        mAdapter.setNewData(new ArrayList<>());
                        mAdapter.disableLoadMoreIfNotFullPage(mRecyclerView);
                    }
                }else {
                    mAdapter.loadMoreComplete();
                    // Cursor 0 means a fresh query after a tab, preset or date change, so the data
                    // is replaced; otherwise the page is added after the rows already loaded.
                    if (mLastId == 0){
                        mAdapter.setNewData(list);
                    }else {
                        mAdapter.addData(list);
                    }
                }
                // The next cursor comes from data.id, not from the last row, and is updated even
                // after an empty page; a missing id gives 0 through getIntValue, which turns the
                // next call into a first-page request.
                mLastId = data.getIntValue("id");
            }
        }).error(new GlobleRecyclerError(mAdapter)).build().get();
        mCalls.add(call);
    }
    @Override
    public void onMessageEvent(MessageEvent messageEvent) {
        super.onMessageEvent(messageEvent);
        // After a sign_in event the counts are fetched again 500 ms later; new Handler() posts to
        // the looper of the thread that delivers the event.
        if ("sign_in".equals(messageEvent.getAction())){
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    getTeamCount();
                }
            },500);
        }
    }

    /**
     * The flags show only the year, month and day columns, so the hour, minute and second labels
     * belong to hidden columns.
     */
    private void initSatrtTime() {
        startPicker = new TimePickerBuilder(mContext, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                // Picking a start date marks the selector as a custom filter, resets the cursor,
                // and reloads both the counts and the list for the new range.
                mStartDate = date;
                mStartDay = TimeUtils.date2String(date,new SimpleDateFormat("yyyy-MM-dd"));
                mTvStartTime.setText(mStartDay);
                mTvType.setText("筛选");
                mIconArrow.setText("{icon-arrow-right}");
                mLastId = 0;
                getTeamCount();
                getList();
            }
        })
                .setType(new boolean[]{true, true, true, false, false, false})
                .setCancelText("取消")
                .setSubmitText("完成")
                .setTitleText("选择开始时间")
                .setTitleSize(15)//标题文字大小
                .setSubCalSize(13)
                .setContentTextSize(16)
                .setCancelColor(ContextCompat.getColor(mContext, R.color.ec_text_666666))
                .setSubmitColor(ContextCompat.getColor(mContext, R.color.ec_text_red_c20114))
                .setTitleColor(ContextCompat.getColor(mContext, R.color.ec_text_333333))
                .setTextColorCenter(ContextCompat.getColor(mContext, R.color.ec_text_red_c20114))
                .setTextColorOut(ContextCompat.getColor(mContext, R.color.ec_text_666666))
                .setLabel("", "", "", "时", "分", "秒")
                .isCenterLabel(false)//是否只显示中间选中项的label文字，false则每项item全部都带有label。
                .build();
    }

    /**
     * Mirrors the start picker, but writes the end bound; a selection likewise resets the cursor
     * and reloads counts and list.
     */
    private void initEndTime() {
        endPicker = new TimePickerBuilder(mContext, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                mEndDate = date;
                mEndDay = TimeUtils.date2String(date,new SimpleDateFormat("yyyy-MM-dd"));
                mTvEndTime.setText(mEndDay);
                mTvType.setText("筛选");
                mIconArrow.setText("{icon-arrow-right}");
                mLastId = 0;
                getTeamCount();
                getList();
            }
        })
                .setType(new boolean[]{true, true, true, false, false, false})
                .setCancelText("取消")
                .setSubmitText("完成")
                .setTitleText("选择结束时间")
                .setTitleSize(15)//标题文字大小
                .setSubCalSize(13)
                .setContentTextSize(16)
                .setCancelColor(ContextCompat.getColor(mContext, R.color.ec_text_666666))
                .setSubmitColor(ContextCompat.getColor(mContext, R.color.ec_text_red_c20114))
                .setTitleColor(ContextCompat.getColor(mContext, R.color.ec_text_333333))
                .setTextColorCenter(ContextCompat.getColor(mContext, R.color.ec_text_red_c20114))
                .setTextColorOut(ContextCompat.getColor(mContext, R.color.ec_text_666666))
                .setLabel("", "", "", "时", "分", "秒")
                .isCenterLabel(false)//是否只显示中间选中项的label文字，false则每项item全部都带有label。
                .build();
    }

    /**
     * Adds popup entries in a fixed order (total, yesterday, today, current_week, current_month)
     * and skips any key missing from dateObject; with a null dateObject the popup is built with no
     * entries.
     */
    private void initContent(){
        if (dateObject != null){
            if (dateObject.containsKey("total"))
                contents.add(new TimeChooseBean("累计","total"));
            if (dateObject.containsKey("yesterday"))
                contents.add(new TimeChooseBean("昨日","yesterday"));
            if (dateObject.containsKey("today"))
                contents.add(new TimeChooseBean("今日","today"));
            if (dateObject.containsKey("current_week"))
                contents.add(new TimeChooseBean("本周","current_week"));
            if (dateObject.containsKey("current_month"))
                contents.add(new TimeChooseBean("本月","current_month"));
        }
        timeChooseWindow = new TimeChooseWindow(mContext, contents);
        timeChooseWindow.setBackground(0);
        timeChooseWindow.setListener(new TimeChooseWindow.onItemClickListener() {
            @Override
            public void onItemClick(int position, TimeChooseBean chooseBean) {
                // The clicked position indexes contents, and that entry's key selects the begin
                // and end pair in dateObject; with all five keys present, position 0 picks total.
                contentIndex = position;
                current_date = contents.get(contentIndex).getKey();
                if (dateObject != null){
                    JSONObject jsonObject = dateObject.getJSONObject(current_date);
                    mStartDay = jsonObject.getString("begin");
                    mEndDay = jsonObject.getString("end");
                    mStartDate = TimeUtils.string2Date(mStartDay,new SimpleDateFormat("yyyy-MM-dd"));
                    mEndDate = TimeUtils.string2Date(mEndDay,new SimpleDateFormat("yyyy-MM-dd"));
                    mTvStartTime.setText(mStartDay);
                    mTvEndTime.setText(mEndDay);
                }
                mIconArrow.setText("{icon-arrow-right}");
                mTvType.setText(contents.get(contentIndex).getValue());
                // As with the pickers, the cursor is reset before both reloads so that the list
                // response replaces the old rows.
                mLastId = 0;
                getTeamCount();
                getList();
            }
        });
    }

    /**
     * Uses the cursor stored by the previous list response, so the appended page follows the last
     * loaded one.
     */
    @Override
    public void onLoadMoreRequested() {
        getList();
    }
}
