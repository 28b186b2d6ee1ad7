/*
 * Loads orders that can still be returned, one page at a time, and keeps them in step with a
 * keyword and time filter. onBindView wires the filter widget and the refresh layout, builds the
 * adapter and asks for page 1. After that, getListApply is the only loader, driven by
 * pull-to-refresh, the adapter's load-more callback, onSure and resetSearch. page and
 * mCurrentCount are the shared paging state: onRefresh zeroes them and each accepted response
 * advances them, so a reload from the top must go through onRefresh. The filter fields are written
 * only by onSure and resetSearch and are read by every request.
 */
package com.qualeza.latte.ec.mine.delegate;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.qualeza.latte.GlobleSmartRefreshRecyclerError;
import com.qualeza.latte.app.MessageEvent;
import com.qualeza.latte.ec.BaseEcFragment;
import com.qualeza.latte.ec.R;
import com.qualeza.latte.ec.R2;
import com.qualeza.latte.ec.mine.adapter.OrderReturnListAdapter;
import com.qualeza.latte.ec.mine.adapter.OrderReturnListSectionBean;
import com.qualeza.latte.ec.mine.convert.OrderReturnDataApplyConvertV;
import com.qualeza.latte.net.RestClient;
import com.qualeza.latte.ui.widget.SearchWithClearView;
import com.qualeza.latte.ui.widget.filter.SearchWithTimeFillterWidget;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;

/**
 * Tab 0 of OrderReturnDelegate: orders whose goods may still be returned (v1/sales/list-apply); a
 * row's apply button opens OrderReturnApplyDelegate for its order. Paged with load-more and pull-to-refresh,
 * filtered by keyword and either a preset time type or a start and end date taken from
 * SearchWithTimeFillterWidget.
 */
public class OrderReturnListDelegate extends BaseEcFragment implements BaseQuickAdapter.RequestLoadMoreListener, OnRefreshListener, SearchWithTimeFillterWidget.OnSearchListener {
    /**
     * Filled by the view binding and nulled by its unbind, which is why the response callback
     * checks it before use.
     */
    @BindView(R2.id.swipeRefreshLayout)
    SmartRefreshLayout mSwipeRefreshLayout = null;
    @BindView(R2.id.recyclerview)
    RecyclerView mRecyclerView = null;
    /**
     * Set by onMessageEvent and cleared by onResume once it has started a reload.
     */
    private boolean isRefresh;
    /**
     * Replaced in onBindView from the "type" argument; 55 only lasts until then.
     */
    private int type = 55;
    /**
     * Created in initRecyclerView; its load-more listener and empty view are attached later,
     * inside getListApply.
     */
    private OrderReturnListAdapter mAdapter = null;
    /**
     * Next page to request. onRefresh sets it to 1, and it grows only after a response that still
     * had rows to add.
     */
    private int page = 1;
    /**
     * Rows asked for per request; nothing changes it, so it sets the step in the paging example on
     * getListApply.
     */
    private int pageSize = 20;
    /**
     * Guards one-time adapter setup (load-more listener and empty view) that is done on the first
     * successful response, not at bind time.
     */
    private boolean isSetting = false;
    /**
     * Running total of rows received since the last refresh, compared against the server count to
     * decide when paging stops.
     */
    private int mCurrentCount = 0;
    /**
     * Filter values sent with every request. Empty strings mean no filter, and resetSearch
     * restores them.
     */
    private String mKeywords = "";
    private String mTimeType = "";
    /**
     * Used only for the summary label; it is not sent to the server.
     */
    private String mTimeTypeTitle = "";
    private String mStartTime = "";
    private String mEndTime = "";

    @BindView(R2.id.layoutFilterResult)
    LinearLayoutCompat mLayoutFilterResult;
    @BindView(R2.id.et_search_view)
    SearchWithClearView mEtSearchView;
    @BindView(R2.id.tvResult)
    AppCompatTextView mTvResult;
    @BindView(R2.id.tvSelectReset)
    AppCompatTextView mTvSelectReset;
    @BindView(R2.id.searchFillter)
    SearchWithTimeFillterWidget mSearchFillter;
    @BindView(R2.id.layoutSearch)
    LinearLayoutCompat mLayoutSearch;


    /**
     * Callers must create the fragment here; onBindView reads "type" from the arguments and fails
     * without them.
     */
    public static OrderReturnListDelegate newInstance(int type) {
        OrderReturnListDelegate delegate = new OrderReturnListDelegate();
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        delegate.setArguments(bundle);
        return delegate;

    }

    @Override
    public Object setLayout() {
        return R.layout.delegate_order_return_list;
    }

    @Override
    public void onBindView(Bundle savedInstanceState, View rootView) {
        type = getArguments().getInt("type");
        mSwipeRefreshLayout.setBackgroundColor(ContextCompat.getColor(getContext(), android.R.color.white));
        // Routes the widget's onSure and onReset back into this fragment.
        mSearchFillter.setListener(this);
        mSearchFillter.setHintText("请输入商品关键字或者订单号");
        initRefreshLayout();
        initRecyclerView();
        // The first load runs with page 1 and every filter empty.
        getListApply();
    }

    /**
     * The search row, the search box and the filter label only open the filter widget; the filter
     * is applied only through its onSure.
     */
    @OnClick(R2.id.layoutSearch)
    void onSearchClick() {
        mSearchFillter.setViewVisibility(View.VISIBLE);
    }

    @OnClick(R2.id.et_search_view)
    void onSearch1Click() {
        mSearchFillter.setViewVisibility(View.VISIBLE);
    }

    @OnClick(R2.id.tvFillter)
    void onSearch2Click() {
        mSearchFillter.setViewVisibility(View.VISIBLE);
    }

    @OnClick(R2.id.tvSelectReset)
    void onResetClick() {
        resetSearch();
    }

    /**
     * Clears every filter field, the widget and the search box before refreshing, so the reloaded
     * first page is unfiltered, then passes the cleared time range to the hosting
     * OrderReturnDelegate, which must be the activity.
     */
    private void resetSearch() {
        mSearchFillter.setVisibility(View.GONE);
        mStartTime = "";
        mEndTime = "";
        mKeywords = "";
        mTimeType = "";
        mTimeTypeTitle = "";
        mSearchFillter.setData("", "", "", "", "");
        mEtSearchView.setText("");
        mLayoutFilterResult.setVisibility(View.GONE);
        // Runs after the fields are cleared, because the request reads them when it is built.
        onRefresh(mSwipeRefreshLayout);
        ((OrderReturnDelegate) getActivity()).getCommonRefreshSearch(mStartTime, mEndTime, mTimeType);
    }


    @Override
    public void onResume() {
        super.onResume();
        // Set by onMessageEvent while the page may be hidden; the reload is deferred until the
        // page is shown again, and runs once.
        if (isRefresh) {
            isRefresh = false;
            onRefresh(mSwipeRefreshLayout);
        }
    }

    private void initRefreshLayout() {
        mSwipeRefreshLayout.setOnRefreshListener(this);
    }

    private void initRecyclerView() {

        final LinearLayoutManager manager = new LinearLayoutManager(getContext());
        mRecyclerView.setLayoutManager(manager);
        // Rows use the apply item layout and section headers use the header layout; the data
        // starts empty and getListApply fills it.
        mAdapter = new OrderReturnListAdapter(R.layout.item_order_return_item_apply_list, R.layout.item_order_return_list_header, new ArrayList<>());
        mRecyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // tvExit applies for an after-sale of the row's order.
                if (view.getId() == R.id.tvExit) {
                    // The clicked entry is cast to OrderReturnListSectionBean, so the position
                    // must map to a bean that holds an order id.
                    int orderId = ((OrderReturnListSectionBean) adapter.getData().get(position)).getId();
                    startActivity(OrderReturnApplyDelegate.newInstance(mContext, orderId));
                }
            }
        });



    }

    /**
     * Loads the current page with the active filters. On the first response the load-more listener
     * and empty view are installed once. If mCurrentCount has already reached the server count,
     * paging ends and page 1 is shown empty; otherwise rows are set for page 1 or appended, then
     * the count and page advance. Example: count 45, pageSize 20 gives pages of 20, 20 and 5, then
     * mCurrentCount 45 ends paging on the next request.
     */
    public void getListApply() {
        // The filter fields and page are read when the request is built, so later changes affect
        // only the next request.
        Call call = RestClient.builder()
                .url("v1/sales/list-apply")
                .params("keywords", mKeywords)
                .params("start_at", mStartTime)
                .params("end_at", mEndTime)
                .params("pageSize", pageSize)
                .params("time_type", mTimeType)
                .params("page", page)
                .success(response -> {
                    // The view may be unbound by the time the response arrives.
                    if (mSwipeRefreshLayout != null) {
                        // Ends the pull-to-refresh spinner whether or not the page carries rows.
                        mSwipeRefreshLayout.finishRefresh();
                    }
                    if (mAdapter != null) {
                        // isSetting is never reset, so a refresh does not attach the listener or
                        // the empty view a second time.
                        if (!isSetting) {
                            isSetting = true;
                            mAdapter.setOnLoadMoreListener(this, mRecyclerView);
                            View bindView = LayoutInflater.from(mContext).inflate(R.layout.empty_list_order, null);
                            ((AppCompatTextView) (bindView.findViewById(R.id.tvText))).setText("暂无可申请售后的订单");
                            mAdapter.setEmptyView(bindView);
                        }
                        // Parsed here only for items and count; the displayed rows come from
                        // OrderReturnDataApplyConvertV converting the same raw response.
                        JSONObject result = JSON.parseObject(response);
                        JSONObject dataObject = result.getJSONObject("data");
                        JSONArray items = dataObject.getJSONArray("items");
                        // A missing items array counts as zero rows; data is read unchecked, so a
                        // response without it throws.
                        int curCount = items == null ? 0 : items.size();
                        int count = dataObject.getIntValue("count");
                        // Example: with count 0, the first response lands here at once and clears
                        // the list, so the empty view set above appears.
                        if (mCurrentCount >= count) {
                            mAdapter.loadMoreEnd();
                            // Only page 1 is cleared; on later pages the rows already shown stay
                            // and load-more simply ends.
                            if (page == 1) {
                                mAdapter.setNewData(new ArrayList<>());
                                mAdapter.disableLoadMoreIfNotFullPage(mRecyclerView);
                            }
                        } else {
                            // Marks this page done, so the adapter may ask for the next one when
                            // the list is scrolled to its end.
                            mAdapter.loadMoreComplete();
                            //解析

                            List<OrderReturnListSectionBean> data = new OrderReturnDataApplyConvertV().convert(response);
                            if (page == 1) {
                                mAdapter.setNewData(data);
                                // Turns off load-more when the first page does not fill the
                                // screen, so a short list does not ask for another page.
                                mAdapter.disableLoadMoreIfNotFullPage(mRecyclerView);
                            } else {
                                mAdapter.addData(data);
                            }
                            // Advances by the raw item count from the response, not by the
                            // converted list size, which may include header rows.
                            mCurrentCount += curCount;
                            page++;
                        }
                    }
                })
                .error(new GlobleSmartRefreshRecyclerError(mAdapter, mSwipeRefreshLayout))
                .build()
                .get();
        // Stored in mCalls so pending requests can be handled with the fragment's lifecycle.
        mCalls.add(call);
    }

    /**
     * page was already advanced by the last accepted response, so this fetches the following page.
     */
    @Override
    public void onLoadMoreRequested() {
        getListApply();
    }

    /**
     * Starts again from page 1 with a zero running count; also used by reset and by applying a
     * filter.
     */
    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
        // Resetting both before the request sends the response down the page == 1 path, so rows
        // are replaced rather than appended.
        page = 1;
        mCurrentCount = 0;
        getListApply();
    }


    @Override
    public void onMessageEvent(MessageEvent event) {
        super.onMessageEvent(event);
        String action = event.getAction();
        // Only sign-in and a newly submitted return mark the list stale; the reload waits for
        // onResume.
        if (action.equals("sign_in") || action.equals("return_apply_success")) {
            isRefresh = true;
        }
    }

    @Override
    public void onDestroyView() {
        // Clears the search view's listener before the base class tears the view down, so it holds
        // no reference back to this fragment.
        mEtSearchView.setListener(null);
        super.onDestroyView();
    }

    @Override
    public int getCrashScene() {
        return 172643;
    }

    /**
     * A non-empty timeType takes precedence: the explicit start and end dates are dropped and the
     * summary shows the preset title instead of the date range.
     */
    @Override
    public void onSure(String search, String timeType, String timeTypeTitle, String startTime, String endTime) {
        // Stores the widget's values first, then drops the dates when a preset is chosen, so the
        // request and the activity both get the cleared range.
        mKeywords = search;
        mStartTime = startTime;
        mEndTime = endTime;
        mTimeType = timeType;
        mTimeTypeTitle = timeTypeTitle;
        if (!TextUtils.isEmpty(timeType)) {
            mStartTime = "";
            mEndTime = "";
            mTvResult.setText("已筛选：" + timeTypeTitle);
        } else {
            // Example: with an empty timeType and dates A and B, the label reads the prefix, then
            // A, " 至 ", and B.
            mTvResult.setText("已筛选：" + mStartTime + " 至 " + mEndTime);
        }
        // Copies the keyword into the search box and shows the filter-result row that resetSearch
        // hides again.
        mEtSearchView.setText(search);
        mLayoutFilterResult.setVisibility(View.VISIBLE);
        onRefresh(mSwipeRefreshLayout);
        ((OrderReturnDelegate) getActivity()).getCommonRefreshSearch(mStartTime, mEndTime, mTimeType);
    }

    /**
     * The widget's own reset takes the same path as a tap on tvSelectReset.
     */
    @Override
    public void onReset() {
        resetSearch();
    }
}
