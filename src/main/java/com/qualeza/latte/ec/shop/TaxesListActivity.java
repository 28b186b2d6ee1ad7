/*
 * Shows a paged tax-detail list loaded from the v1/member-withdraw/tax-list endpoint, with
 * pull-to-refresh, load-more and a date-range filter. Refresh, load-more, filter confirm and reset
 * all end in getTaxesList, which reads the shared page, mStartTime, mEndTime and first fields when
 * it builds the request. Its success callback updates the totals header, turns each date group in
 * the response into a parent entity holding a list of child rows, and then either replaces or
 * appends adapter data before advancing page. The first successful response also stores the preset
 * date ranges, which onSureClick later uses to turn a chosen preset into begin and end times.
 */
package com.qualeza.latte.ec.shop;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.qualeza.latte.GlobleSmartRefreshRecyclerError;
import com.qualeza.latte.ec.BaseEcActivity;
import com.qualeza.latte.ec.R;
import com.qualeza.latte.ec.R2;
import com.qualeza.latte.ec.bean.AutoConverChooseObject;
import com.qualeza.latte.ec.shop.adapter.TaxesAdapter;
import com.qualeza.latte.net.RestClient;
import com.qualeza.latte.ui.entiy.CommonOb;
import com.qualeza.latte.ui.recycler.MultipleItemEntity;
import com.qualeza.latte.ui.widget.filter.FilterWidget;
import com.qualeza.latte.util.EmptyUtils;
import com.joanzapata.iconify.widget.IconTextView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import retrofit2.Call;

/**
 * Registers this screen with ARouter under this path, so other modules can open it by path instead
 * of by class.
 */
@Route(path = "/shop/taxes")
public class TaxesListActivity extends BaseEcActivity implements OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener, FilterWidget.OnFiltterSureClickLisenter {

    @BindView(R2.id.iconBack)
    IconTextView iconBack;
    @BindView(R2.id.tvTitle)
    AppCompatTextView tvTitle;
    @BindView(R2.id.layoutToolbar)
    RelativeLayout layoutToolbar;
    @BindView(R2.id.tvRight)
    AppCompatTextView tvRight;

    @BindView(R2.id.budget_title)
    AppCompatTextView budgetTitle;

    @BindView(R2.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R2.id.swipeRefreshLayout)
    SmartRefreshLayout swipeRefreshLayout;

    /**
     * Filter panel; it stays hidden until tvRight is tapped, and this activity is registered as
     * its listener for the confirm and reset callbacks.
     */
    @BindView(R2.id.layoutChoose)
    FilterWidget mSearchFillter;
    /**
     * Bar that shows the applied filter text; onSureClick shows it and a reset hides it.
     */
    @BindView(R2.id.layoutFilterResult)
    LinearLayoutCompat mLayoutFilterResult;
    @BindView(R2.id.tvResult)
    AppCompatTextView mTvResult;
    private TaxesAdapter mAdapter;
    /**
     * One-based page to request next; it only moves forward after a successful response that has
     * at least one group.
     */
    private int page = 1;
    private int type = 0;
    private boolean isRefresh;
    private boolean isSetting = false;
    private int mCurrentCount = 0;
    /**
     * 首次加载标记，首次请求时读取日期范围
     */
    private int  first = 1;
    /**
     * Totals from the latest response; the header text changes only when both totals are
     * non-empty, so it otherwise keeps its previous text.
     */
    private String tax_amount = "0";
    private String service_amount = "0";
    /**
     * Preset ranges keyed by time type, each holding begin and end; set once from the first
     * successful response and null until then.
     */
    private JSONObject dateObject;
    private AutoConverChooseObject object=new AutoConverChooseObject();
    private boolean isRefreshDate=false;

    @Override
    public int setLayout() {
        return R.layout.delegate_taxes_list_layout;
    }


    /**
     * Clears every filter value and hides the result bar, then reloads from page 1. Requests after
     * this send empty start_time and end_time.
     */
    @OnClick(R2.id.tvSelectReset)
    void onSelectResetClick() {
        mTimeType = "";
        mStartTime = "";
        mEndTime = "";
        mLayoutFilterResult.setVisibility(View.GONE);
        onRefresh(swipeRefreshLayout);
    }

    @OnClick(R2.id.tvRight)
    void onChooseClick() {
        mSearchFillter.setVisibility(View.VISIBLE);
    }

    /**
     * Sets up the toolbar, the refresh listener, the adapter with load-more bound to recyclerView,
     * an empty view shown when the list has no rows, and the filter listener.
     */
    @Override
    protected void onBindView(Bundle savedInstanceState) {
        tvTitle.setText("纳税明细");
        setStatusBarHeight(layoutToolbar);
        tvRight.setText("筛选");
        tvRight.setVisibility(View.VISIBLE);
        swipeRefreshLayout.setOnRefreshListener(this);
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        mAdapter = new TaxesAdapter(R.layout.item_budget_layout, new ArrayList<>());
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(mAdapter);
        mAdapter.setOnLoadMoreListener(this, recyclerView);
        View emptyview = LayoutInflater.from(mContext).inflate(R.layout.empty_list_order, null);
        AppCompatTextView tvText = emptyview.findViewById(R.id.tvText);
        tvText.setText("还没有相关明细呢~");
        mAdapter.setEmptyView(emptyview);
        mSearchFillter.setOnFiltterSureClickLisenter(this);
        // Together with autoRefresh below, this can send two page-1 requests at startup; each
        // resets the list with setNewData and sets page to 2, so the result holds one page.
        getTaxesList();
        swipeRefreshLayout.autoRefresh();

    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @OnClick(R2.id.iconBack)
    public void onClick() {
        finish();
    }

    /**
     * Requests the current value of page, which the last non-empty success has already moved past
     * the loaded pages.
     */
    @Override
    public void onLoadMoreRequested() {
        getTaxesList();
    }

    /**
     * Resetting page to 1 makes the response replace the list instead of appending to it; the
     * filter fields are kept, so a pull-to-refresh keeps the active range.
     */
    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        page = 1;
        getTaxesList();
    }
    /**
     * Filter state; only mStartTime and mEndTime go into the request, and empty strings mean no
     * range.
     */
    private  String mTimeType="";
    private  String mTimeTypeTitle="";
    private  String mStartTime="";
    private  String mEndTime="";
    private void getTaxesList() {
        // Captured when the request is sent, because page can change before the response comes
        // back (a refresh sets it to 1); replace-or-append and the next page both depend on this
        // value, not on the field.
        final int requestPage = page;
        Call call = RestClient.builder()
                .url("v1/member-withdraw/tax-list")
                .params("pageSize", 20)
                .params("page", page)
                .params("start_time", mStartTime)
                .params("end_time", mEndTime)
                .params("first", first)
                .success(response -> {
                    // unbind in the view binding sets this field to null, so a response that
                    // arrives after unbinding skips the refresh-finish call.
                    if (swipeRefreshLayout != null) {
                        swipeRefreshLayout.finishRefresh();
                    }
                    if (null != mAdapter) {

                        JSONObject jsonObject = JSON.parseObject(response);
                        JSONObject data = jsonObject.getJSONObject("data");
                        // first goes out as 1 until a success clears it, so any request sent
                        // before that first response also asks for the date presets.
                        if(first==1){
                            first=0;
                            dateObject = data.getJSONObject("date");
                        }
                        tax_amount = data.getString("tax_amount");
                        service_amount = data.getString("service_amount");
                        // Example: tax_amount "12.50" and service_amount "1.00" give "纳税总额:12.50元
                        // 服务费:1.00元".
                        if(EmptyUtils.isNotEmpty(tax_amount)&&EmptyUtils.isNotEmpty(service_amount)){
                            StringBuffer stringBuffer = new StringBuffer();
                            stringBuffer.append("纳税总额:").append(tax_amount).append("元     ").append("服务费:").append(service_amount).append("元");
                            budgetTitle.setText(stringBuffer.toString());
                        }
                        JSONArray jsonArray = data.getJSONArray("items");
                        //解析数组数据
                        int size1 = jsonArray == null ? 0 : jsonArray.size();
                        List<MultipleItemEntity> items = new ArrayList<>();
                        // Each outer element is one date group; a missing items array gives size1
                        // 0 and goes to the empty-page branch.
                        for (int i = 0; i < size1; i++) {
                            //创建Item
                            MultipleItemEntity item = MultipleItemEntity.builder().build();
                            List<MultipleItemEntity> items1 = new ArrayList<>();
                            //解析data
                            JSONObject json = jsonArray.getJSONObject(i);
                            String date = json.getString("date");
                            JSONArray items2 = json.getJSONArray("items");
                            int size2 = items2 == null ? 0 : items2.size();
                            // Child rows go into EXTEND_1 to EXTEND_5 in the order description,
                            // money, service_fee, tax_fee, created_at; a group without items gets
                            // an empty child list.
                            for (int j = 0; j < size2; j++) {
                                //解析details
                                MultipleItemEntity item1 = MultipleItemEntity.builder().build();
                                JSONObject data1 = items2.getJSONObject(j);
                                item1.setField(com.qualeza.latte.ui.entiy.CommonOb.ExtendFields.EXTEND_1, data1.getString("description"));
                                item1.setField(com.qualeza.latte.ui.entiy.CommonOb.ExtendFields.EXTEND_2, data1.getString("money"));
                                item1.setField(com.qualeza.latte.ui.entiy.CommonOb.ExtendFields.EXTEND_3, data1.getString("service_fee"));
                                item1.setField(com.qualeza.latte.ui.entiy.CommonOb.ExtendFields.EXTEND_4, data1.getString("tax_fee"));
                                item1.setField(com.qualeza.latte.ui.entiy.CommonOb.ExtendFields.EXTEND_5, data1.getString("created_at"));
                                items1.add(item1);
                            }
                            // The parent entity carries the group date as TITLE and its rows as
                            // LIST for TaxesAdapter.
                            item.setField(com.qualeza.latte.ui.entiy.CommonOb.CommonFields.TITLE, date);
                            item.setField(com.qualeza.latte.ui.entiy.CommonOb.CommonFields.LIST, items1);
                            items.add(item);
                        }
                        // An empty page ends load-more and leaves page unchanged; on page 1 the
                        // list is also replaced with the empty list, which clears old rows and
                        // brings up the empty view.
                        if (size1 == 0) {
                            mAdapter.loadMoreEnd();
                            if (requestPage == 1) {
                                mAdapter.setNewData(items);
                            }
                        } else {
                            // Example: a successful request for page 3 appends its groups and sets
                            // page to 4; a page-1 response replaces everything and sets page to 2.
                            if (requestPage == 1) {
                                mAdapter.setNewData(items);
                            } else {
                                mAdapter.addData(items);
                            }
                            mAdapter.loadMoreComplete();
                            page = requestPage + 1;
                        }
                    }

                })
                .error(new GlobleSmartRefreshRecyclerError(mAdapter, swipeRefreshLayout))
                .build()
                .get();
        // Keeps the call in the mCalls collection held by BaseEcActivity.
        mCalls.add(call);
    }


    @Override
    public void onSureClick(String timeType, String timeTypeTitle, String startTime, String endTime, Date startDate, Date endDate) {
        // The refresh starts after mStartTime and mEndTime are set below, so the request carries
        // the chosen range.
        mTimeType = timeType;

        StringBuffer resultFilterBuffer = new StringBuffer();
        resultFilterBuffer.append("已筛选：");

        // A preset type looks up its range in dateObject, giving the begin and end of
        // dateObject[timeType]. If the presets have not loaded yet, mStartTime and mEndTime keep
        // their earlier values. With no preset, the custom startTime and endTime are used as
        // given.
        if (!TextUtils.isEmpty(timeType)) {
            if (dateObject != null) {
                JSONObject timeDate = dateObject.getJSONObject(timeType);
                mStartTime = timeDate.getString("begin");
                mEndTime = timeDate.getString("end");
            }
        } else {
            mStartTime = startTime;
            mEndTime = endTime;
        }
        // autoRefresh drives the refresh indicator, and the direct onRefresh call resets page and
        // sends the request.
        swipeRefreshLayout.autoRefresh();
        onRefresh(swipeRefreshLayout);


        // The summary is built from the startTime and endTime arguments, not from the preset begin
        // and end looked up above.
        resultFilterBuffer.append(startTime).append(" 至 ").append(endTime);
        mLayoutFilterResult.setVisibility(View.VISIBLE);
        mTvResult.setText(resultFilterBuffer.toString());
    }

    /**
     * A reset from the filter panel does the same as the reset button: it clears the range and
     * reloads page 1.
     */
    @Override
    public void onResetClick() {
        onSelectResetClick();

    }
}
