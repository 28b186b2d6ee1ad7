/*
 * Shows a member's balance records of one type, grouped by date, in a pull-to-refresh list that
 * pages by cursor. A summary line of income and expense sits above the list. Each refresh resets
 * the cursor and fetches both the statistics and the first page, and load-more fetches the next
 * page using the id returned by the previous response. The first statistics response also supplies
 * a table of named date ranges, which refreshFillter uses to turn a filter's timeType into start
 * and end times. Filter changes and sign-in arrive as events, and sign-in only marks the page for
 * a reload on the next onResume.
 */
package com.qualeza.latte.ec.shop;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.qualeza.latte.GlobleError;
import com.qualeza.latte.GlobleSmartRefreshRecyclerError;
import com.qualeza.latte.app.MessageEvent;
import com.qualeza.latte.ec.BaseEcFragment;
import com.qualeza.latte.ec.R;
import com.qualeza.latte.ec.R2;
import com.qualeza.latte.ec.bean.AutoConverChooseObject;
import com.qualeza.latte.ec.shop.adapter.BudgetAdapter;
import com.qualeza.latte.net.RestClient;
import com.qualeza.latte.ui.entiy.CommonOb;
import com.qualeza.latte.ui.recycler.MultipleItemEntity;
import com.qualeza.latte.util.EmptyUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;

public class BudgetListDelegate extends BaseEcFragment implements OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener {
    @BindView(R2.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R2.id.swipeRefreshLayout)
    SmartRefreshLayout swipeRefreshLayout;
    @BindView(R2.id.budget_title)
    AppCompatTextView itemBudgetTitle;
    private BudgetAdapter mAdapter;
    /**
     * Record type from the arguments. It is sent with every list request and compared with a
     * filter event's index, so only the matching page reacts to a filter.
     */
    private int type = 0;
    private boolean isSetting = false;
    private int mCurrentCount = 0;
    /**
     * Set by a sign_in event and consumed by onResume, which then reloads once.
     */
    private boolean isRefresh;
    /**
     * Both times start empty until a filter sets them, and they are sent unchanged to both
     * endpoints.
     */
    private String end_time = "";
    private String start_time = "";
    /**
     * Stays 1 until the first statistics response arrives, then drops to 0, so only that response
     * is read for the date table.
     */
    private int first = 1;
    /**
     * Copied from the latest statistics response; only the income and expense values appear in the
     * summary text.
     */
    private String allMoney = "0";
    private String inComingMoney = "0";
    private String payMoney = "0";
    private String keywords = "";
    /**
     * Latest filter from an event, kept so it can be applied again once the date table arrives.
     */
    private AutoConverChooseObject object = new AutoConverChooseObject();
    /**
     * Named date ranges, each holding begin and end; null until the first statistics response.
     */
    private JSONObject dateObject;
    /**
     * Set when a filter names a timeType before dateObject exists; the statistics callback then
     * applies that filter and refreshes.
     */
    private boolean isRefreshDate = false;

    @Override
    public Object setLayout() {
        return R.layout.delegate_budget_list_layout;
    }

    @Override
    public void onBindView(Bundle savedInstanceState, View rootView) {

        type = getArguments().getInt("type");
        swipeRefreshLayout.setOnRefreshListener(this);
        LinearLayoutManager manager = new LinearLayoutManager(getContext());
        mAdapter = new BudgetAdapter(R.layout.item_budget_layout, new ArrayList<>());
        recyclerView.setLayoutManager(manager);
        recyclerView.setAdapter(mAdapter);
        // Passing the RecyclerView lets the adapter call onLoadMoreRequested when the list scrolls
        // to its end.
        mAdapter.setOnLoadMoreListener(this, recyclerView);
        getBudgetStatistic();

        // autoRefresh shows the refresh header and calls onRefresh through the listener set above;
        // that call loads the first page and requests the statistics again.
        swipeRefreshLayout.autoRefresh();
    }

    /**
     * This is the page size sent as pageSize, not a page number. Paging is driven by the lastId
     * cursor.
     */
    private int page = 20;


    /**
     * Stores the type under "type", the key onBindView reads it from.
     */
    public static BudgetListDelegate newInstance(int type) {
        BudgetListDelegate delegate = new BudgetListDelegate();
        Bundle args = new Bundle();
        args.putInt("type", type);
        delegate.setArguments(args);
        return delegate;
    }
    @Override
    public void onLoadMoreRequested() {
        // Continues from lastId, the cursor left by the previous page.
        getBudgetList();
    }

    private String lastId = "0";

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Setting lastId back to "0" makes the next list response replace the rows and reinstall
        // the empty view rather than append.
        page = 20;
        lastId = "0";
        mCurrentCount = 0;
        getBudgetStatistic();
        getBudgetList();
    }


    @Override
    public void onResume() {
        super.onResume();
        // Clearing the flag first means one sign_in triggers a single reload, however many resumes
        // follow.
        if (isRefresh) {
            isRefresh = false;
            onRefresh(swipeRefreshLayout);
        }
    }


    @Override
    public void onMessageEvent(MessageEvent event) {
        super.onMessageEvent(event);
        String message = event.getAction();
        if (message.equals("sign_in")) {
            isRefresh = true;
        } else if (message.equals("shop_budge_refresh")) {
            // Every page receives this event and stores its filter. Only the page whose type
            // equals index applies it; a filter with index 2 is ignored by a page made with
            // newInstance(0).
            object = (AutoConverChooseObject) event.getData();
            if (object.index == type) {
                refreshFillter(object);
                onRefresh(swipeRefreshLayout);
            }
        }

    }


    /**
     * An empty timeType means a custom range, so startTime and endTime are copied directly.
     * Otherwise the range is looked up in dateObject by name, and an unknown name leaves the
     * previous times in place. If dateObject has not arrived yet, the lookup waits for the
     * statistics callback.
     */
    private void refreshFillter(AutoConverChooseObject object) {
        String timeType = object.timeType;
        //        自定义时间
        if (TextUtils.isEmpty(timeType)) {
            start_time = object.startTime;
            end_time = object.endTime;
        } else {
            if (dateObject != null) {
                if (dateObject.containsKey(timeType)) {
                    JSONObject obj = dateObject.getJSONObject(timeType);
                    start_time = obj.getString("begin");
                    end_time = obj.getString("end");
                }
            } else {
                isRefreshDate = true;
                // Clearing isRefresh stops onResume from starting a separate reload while the
                // deferred filter is pending.
                isRefresh = false;//第一次请求的数据
            }

        }
        // The keyword is set on every path, so the refresh the event handler starts right away
        // already carries it, even while the dates are still deferred.
        keywords = object.keyword;
    }

    //获取余额统计
    private void getBudgetStatistic() {
        Call call = RestClient.builder()
                .url("v1/member/balance-count")
                .params("start_time", start_time)
                .params("end_time", end_time)
                .params("first", first)
                .success(s -> {
                    JSONObject jsonObject = JSON.parseObject(s).getJSONObject("data");
                    // first is checked when a response arrives, so the first response to come back
                    // sets dateObject.
                    if (first == 1) {
                        first = 0;
                        dateObject = jsonObject.getJSONObject("date");
                    }
                    // When data is empty the summary is left unchanged and keeps its previous
                    // text.
                    if (EmptyUtils.isNotEmpty(jsonObject)) {
                        StringBuffer sb = new StringBuffer();
                        inComingMoney = jsonObject.getString("income_money");
                        payMoney = jsonObject.getString("backend_money");
                        allMoney = jsonObject.getString("total_money");
                        // With income_money 12.50 and backend_money 3.00 this shows 收入:12.50元,
                        // three spaces, 支出:3.00元, then four spaces; total_money is stored but not
                        // shown.
                        sb.append("收入:").append(inComingMoney).append("元").append("   ").append("支出:").append(payMoney).append("元")
                                .append("    ");
                        itemBudgetTitle.setText(sb.toString());
                    }
                    // dateObject is already set at this point, so refreshFillter finds the range
                    // instead of deferring again. The flag is cleared before onRefresh so the
                    // statistics response that onRefresh requests does not repeat this step.
                    if (isRefreshDate) {
                        refreshFillter(object);
                        isRefreshDate = false;
                        onRefresh(swipeRefreshLayout);
                    }
                })
                .error(new GlobleError())
                .build().get();

        mCalls.add(call);
    }

    /**
     * Fetches up to pageSize records after the cursor lastId, filtered by type, keywords and time
     * range. Each list entry is a date with an items array, and each becomes one row whose LIST
     * field holds one child entity per item. After the page is applied, lastId takes the
     * response's id for the next load-more.
     */
    private void getBudgetList() {
        Call call = RestClient.builder()
                .url("v1/member/balance-list")
                .params("type", type)
                .params("keywords", keywords)
                .params("pageSize", page)
                .params("start_time", start_time)
                .params("end_time", end_time)
                .params("id", lastId)
                .success(s -> {
                    // The view can be null here because the callback may run after unbind has
                    // cleared the bound fields.
                    if (swipeRefreshLayout != null) {
                        swipeRefreshLayout.finishRefresh();
                    }
                    if (null != mAdapter) {
                        // On a first page the empty view is installed with its message, so an
                        // empty result shows that view instead of a blank list.
                        if ("0".equals(lastId)) {
                            View inflate = LayoutInflater.from(mContext).inflate(R.layout.empty_list_order, null);
                            ((AppCompatTextView) inflate.findViewById(R.id.tvText)).setText("还没有相关订单呢~");
                            mAdapter.setEmptyView(inflate);
                        }
                        JSONObject jsonObject = JSON.parseObject(s).getJSONObject("data");
                        JSONArray jsonArray = jsonObject.getJSONArray("list");
                        // A missing list counts as an empty page.
                        int size = jsonArray == null ? 0 : jsonArray.size();
                        List<MultipleItemEntity> entities = new ArrayList<>();
                        for (int i = 0; i < size; i++) {
                            MultipleItemEntity item = MultipleItemEntity.builder().build();
                            List<MultipleItemEntity> sonItem = new ArrayList<>();
                            JSONObject object = jsonArray.getJSONObject(i);

                            String date = object.getString("date");//日期
                            JSONArray items = object.getJSONArray("items");
                            // A date with no items still produces a row, with an empty child list.
                            int sonSize = items == null ? 0 : items.size();
                            for (int j = 0; j < sonSize; j++) {
                                MultipleItemEntity sonEntity = MultipleItemEntity.builder().build();
                                JSONObject itemObject = items.getJSONObject(j);

                                String type_name = itemObject.getString("type_name");
                                String money = itemObject.getString("money");
                                String order_no = itemObject.getString("order_no");
                                String time = itemObject.getString("created_at");
                                int int_value_type = itemObject.getIntValue("type");
                                int target_id = itemObject.getIntValue("target_id");
                                String status_name = itemObject.getString("status_name");
                                String platform_type = itemObject.getString("platform_type");
                                String remark = itemObject.getString("remark");
                                String type_style = itemObject.getString("type_style");

                                sonEntity.setField(CommonOb.ExtendFields.EXTEND_1, type_name);//类型
                                sonEntity.setField(CommonOb.ExtendFields.EXTEND_2, money);//金额
                                sonEntity.setField(CommonOb.ExtendFields.EXTEND_3, order_no);//订单编号
                                sonEntity.setField(CommonOb.ExtendFields.EXTEND_4, time);//时间
                                sonEntity.setField(CommonOb.ExtendFields.EXTEND_5, int_value_type);//记录类型
                                sonEntity.setField(CommonOb.ExtendFields.EXTEND_6, type_style);//字段类型
                                sonEntity.setField(CommonOb.ExtendFields.EXTEND_7, target_id);//关联id
                                sonEntity.setField(CommonOb.ExtendFields.EXTEND_8, status_name);//状态
                                sonEntity.setField(CommonOb.ExtendFields.EXTEND_9, platform_type);//账户类型
                                sonEntity.setField(CommonOb.ExtendFields.EXTEND_10, remark);//备注
                                sonItem.add(sonEntity);
                            }

                            item.setField(CommonOb.CommonFields.TITLE, date);//日期
                            item.setField(CommonOb.CommonFields.LIST, sonItem);//内容
                            entities.add(item);

                        }


                        // For example, after a refresh lastId is "0", so a page of 3 dates
                        // replaces the rows, and loadMoreComplete allows the next scroll to load
                        // again. If a later page returns 0 dates, loadMoreEnd stops further
                        // loading. An empty first page also replaces the old rows, leaving only
                        // the empty view.
                        if (size == 0) {
                            mAdapter.loadMoreEnd();
                            if ("0".equals(lastId)) {
                                mAdapter.setNewData(entities);
                            }
                        } else {
                            if ("0".equals(lastId)) {
                                mAdapter.setNewData(entities);
                            } else {
                                mAdapter.addData(entities);
                            }
                            mAdapter.loadMoreComplete();
                        }
                        // The cursor comes from the response's id rather than from the last item,
                        // and it is updated even after an empty page.
                        lastId = jsonObject.getString("id");
                    }
                })
                .error(new GlobleSmartRefreshRecyclerError(mAdapter, swipeRefreshLayout))
                .build().get();

        mCalls.add(call);
    }
}
