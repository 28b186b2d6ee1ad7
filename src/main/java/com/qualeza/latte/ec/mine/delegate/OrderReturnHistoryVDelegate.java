/*
 * Shows a paged, pull-to-refresh list of after-sales return records fetched from
 * v1/sales/list-record, with keyword and time filtering and a per-row cancel action. onBindView
 * wires the refresh layout, the adapter and the filter widget, then makes the first request.
 * getListApply is the one fetch path: first bind, pull-to-refresh, load-more and every filter
 * change all end in it, and it reads the shared paging fields page and mCurrentCount plus the
 * filter fields. onRefresh zeroes the paging state before fetching, so filter changes and resets
 * go through it. Cancelling a row asks for confirmation, posts to v1/sales/refuse and patches that
 * row in place.
 */
package com.qualeza.latte.ec.mine.delegate;

import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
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
import com.qualeza.latte.GlobleError;
import com.qualeza.latte.GlobleSmartRefreshRecyclerError;
import com.qualeza.latte.app.MessageEvent;
import com.qualeza.latte.ec.BaseEcFragment;
import com.qualeza.latte.ec.R;
import com.qualeza.latte.ec.mine.adapter.OrderReturnListDealAdapter;
import com.qualeza.latte.ec.mine.adapter.OrderReturnListSectionBean;
import com.qualeza.latte.ec.mine.convert.OrderReturnDataConvert;
import com.qualeza.latte.ec.mine.convert.OrderReturnDataDealConvertV;
import com.qualeza.latte.net.RestClient;
import com.qualeza.latte.net.callback.ISuccess;
import com.qualeza.latte.ui.widget.SearchWithClearView;
import com.qualeza.latte.ui.widget.filter.SearchWithTimeFillterWidget;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;

/**
 * The fragment is its own load-more, pull-to-refresh and filter-widget listener, so those
 * callbacks all arrive at the methods below.
 */
public class OrderReturnHistoryVDelegate extends BaseEcFragment implements BaseQuickAdapter.RequestLoadMoreListener, OnRefreshListener, SearchWithTimeFillterWidget.OnSearchListener {
    @BindView(R.id.swipeRefreshLayout)
    SmartRefreshLayout mSwipeRefreshLayout = null;
    @BindView(R.id.recyclerview)
    RecyclerView mRecyclerView = null;
    @BindView(R.id.et_search_view)
    SearchWithClearView mEtSearchView;
    @BindView(R.id.tvResult)
    AppCompatTextView mTvResult;
    @BindView(R.id.tvSelectReset)
    AppCompatTextView mTvSelectReset;
    @BindView(R.id.layoutFilterResult)
    LinearLayoutCompat mLayoutFilterResult;
    @BindView(R.id.searchFillter)
    SearchWithTimeFillterWidget mSearchFillter;
    @BindView(R.id.layoutSearch)
    LinearLayoutCompat mLayoutSearch;

    /**
     * Overwritten in onBindView with the value passed to newInstance; 66 holds only until then.
     */
    private int type = 66;
    private OrderReturnDataConvert mConverter = null;
    private OrderReturnListDealAdapter mAdapter = null;
    /**
     * 1-based page number sent with the next request; it advances only after a response that added
     * rows, and onRefresh sets it back to 1.
     */
    private int page = 1;
    private int pageSize = 20;
    /**
     * Guards the one-time adapter setup done in the first successful response, so later responses
     * don't re-register the listener or replace the empty view.
     */
    private boolean isSetting = false;
    /**
     * Running total of rows received since the last refresh; getListApply compares it with the
     * server's count to decide whether the list has ended.
     */
    private int mCurrentCount = 0;

    /**
     * Current filter values, sent as request parameters on every fetch; each is an empty string
     * when that filter is not chosen.
     */
    private String mKeywords = "";
    private String mTimeType = "";
    private String mTimeTypeTitle = "";
    private String mStartTime = "";
    private String mEndTime = "";

    private String time_type="";
    /**
     * Set by onMessageEvent and cleared by onResume, which then reloads the list.
     */
    private boolean isRefresh;

    /**
     * The type goes into the arguments bundle because onBindView reads it from getArguments(); a
     * fragment created without this factory has no arguments, and that read throws
     * NullPointerException.
     */
    public static OrderReturnHistoryVDelegate newInstance(int type) {
        OrderReturnHistoryVDelegate fragment = new OrderReturnHistoryVDelegate();
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public Object setLayout() {
        return R.layout.delegate_order_return_list;
    }

    @Override
    public void onBindView(Bundle savedInstanceState, View rootView) {
        type = getArguments().getInt("type");
        mSwipeRefreshLayout.setBackgroundColor(ContextCompat.getColor(getContext(),android.R.color.white));
        initRefreshLayout();
        initRecyclerView();

        mSearchFillter.setListener(this);
        mSearchFillter.setHintText("请输入商品关键字或者订单号");
        // Loads page 1 at once, with the empty filter values set in the field initialisers.
        getListApply();
    }

    /**
     * This handler and the two below only reveal the filter widget; no request is made until the
     * widget calls onSure or onReset.
     */
    @OnClick(R.id.layoutSearch)
    void onSearchClick() {
        mSearchFillter.setViewVisibility(View.VISIBLE);
    }

    //点击搜索框进入
    @OnClick(R.id.et_search_view)
    void onSearch1Click() {
        mSearchFillter.setViewVisibility(View.VISIBLE);
    }

    //点击筛选进入
    @OnClick(R.id.tvFillter)
    void onSearch2Click() {
        mSearchFillter.setViewVisibility(View.VISIBLE);
    }

    @OnClick(R.id.tvSelectReset)
    void onResetClick() {
        resetSearch();
    }

    /**
     * Clears the filter both in this fragment's fields and in the widget, hides the result bar,
     * reloads from page 1, and passes the now-empty time values to the host activity. The host
     * must be an OrderReturnDelegate, or the cast throws ClassCastException.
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
        onRefresh(mSwipeRefreshLayout);
        ((OrderReturnDelegate) getActivity()).getCommonRefreshSearch(mStartTime, mEndTime, mTimeType);

    }

    /**
     * Applies a reload requested by onMessageEvent while the fragment was not showing; the flag is
     * cleared first, so each request triggers one reload.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (isRefresh){
            isRefresh=false;
            onRefresh(mSwipeRefreshLayout);
        }
    }

    private void initRefreshLayout() {
        mSwipeRefreshLayout.setOnRefreshListener(this);
    }

    private void initRecyclerView() {
        final LinearLayoutManager manager = new LinearLayoutManager(getContext());
        mRecyclerView.setLayoutManager(manager);
        mAdapter = new OrderReturnListDealAdapter(R.layout.item_order_return_item_deal_list, R.layout.item_order_return_list_header, new ArrayList<>());
        mRecyclerView.setAdapter(mAdapter);
        //售后列表item里面的按钮点击事件
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Cancel needs only the row's item id, but opening the detail screen passes both
                // the item id and the record id.
                if (view.getId() == R.id.tvCancel) {
                    OrderReturnListSectionBean bean = (OrderReturnListSectionBean) adapter.getData().get(position);
                    int id = bean.getItemId();
                    onCancel(id, position);
                } else if (view.getId() == R.id.rootView) {
                    OrderReturnListSectionBean bean = (OrderReturnListSectionBean) adapter.getData().get(position);
                    int id = bean.getId();
                    int itemId = bean.getItemId();
                    startActivity(ReturnDetailDelegate.newInstance(mContext, itemId, id));
                }
            }
        });
    }

    /**
     * Requests the next page using the filter fields and page. Example with pageSize 20 and a
     * count of 45: pages 1 to 3 bring 20, 20 and 5 rows, so mCurrentCount reaches 45 and page
     * becomes 4. The next load-more sees 45 >= 45 and ends paging without adding rows.
     */
    public void getListApply() {
        final Call call = RestClient.builder()
                .url("v1/sales/list-record")
                .params("keywords", mKeywords)
                .params("start_at",mStartTime)
                .params("end_at", mEndTime)
                .params("pageSize", pageSize)
                .params("time_type", mTimeType)
                .params("page", page)
                .success(response -> {
                    // Null checks cover a response that arrives after the views have been unbound.
                    if (mSwipeRefreshLayout != null) {
                        mSwipeRefreshLayout.finishRefresh();
                    }
                    if (mAdapter != null) {
                        // The load-more listener, a preload threshold of 4 rows and the empty-list
                        // view are set up here, on the first successful response, instead of in
                        // initRecyclerView.
                        if (!isSetting) {
                            isSetting = true;
                            mAdapter.setOnLoadMoreListener(this, mRecyclerView);
                            mAdapter.setPreLoadNumber(4);
                            final View empty = LayoutInflater.from(mContext).inflate(R.layout.empty_list_order, null);
                            ((AppCompatTextView) empty.findViewById(R.id.tvText)).setText("暂无售后申请数据");
                            mAdapter.setEmptyView(empty);
                        }
                        final JSONObject object = JSON.parseObject(response);
                        final JSONObject data = object.getJSONObject("data");
                        final JSONArray array = data.getJSONArray("items");
                        // size counts the raw items array; it is what advances mCurrentCount,
                        // while the rows shown come from the converter's parsing of the same
                        // response.
                        final int size = array == null ? 0 : array.size();
                        final int count = data.getIntValue("count");
                        // Paging ends when the rows already received reach the server's count.
                        // With count 0 on a refresh, 0 >= 0 holds, so the list is emptied and the
                        // empty view shows.
                        if (mCurrentCount >= count) {
                            mAdapter.loadMoreEnd();
                            if (page == 1) {
                                mAdapter.setNewData(new ArrayList<>());
                                // On page 1 this stops the load-more footer from firing when the
                                // rows shown do not fill the screen.
                                mAdapter.disableLoadMoreIfNotFullPage(mRecyclerView);
                            }
                        } else {
                            mAdapter.loadMoreComplete();
                            OrderReturnDataDealConvertV convert = new OrderReturnDataDealConvertV();
                            List<OrderReturnListSectionBean> mList = convert.convert(response);
                            if (page == 1) {
                                mAdapter.setNewData(mList);
                                mAdapter.disableLoadMoreIfNotFullPage(mRecyclerView);
                            } else {
                                mAdapter.addData(mList);
                            }
                            // mCurrentCount and page move only in this branch, so an end-of-list
                            // response leaves them unchanged.
                            mCurrentCount += size;
                            page++;
                        }
                    }
                })
                .error(new GlobleSmartRefreshRecyclerError(mAdapter, mSwipeRefreshLayout))
                .build()
                .get();
        mCalls.add(call);
    }

    /**
     * 取消退款均需确认
     */
    private void onCancel(final int id, int position) {
        // id is the row's item id; position is captured when the dialog opens and reused when the
        // request succeeds.
        new AlertDialog.Builder(mContext)
                .setMessage("是否确认取消售后申请？")
                .setTitle("温馨提示")
                .setPositiveButton("取消申请", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        final Call call = RestClient.builder()
                                .url("v1/sales/refuse")
                                .loader(mContext)
                                .params("id", id)
                                .success(new ISuccess() {
                                    @Override
                                    public void onSuccess(String response) {
                                        // Success does not reload the list: the bean at the saved
                                        // position gets status 4 and is rebound through setData.
                                        OrderReturnListSectionBean bean = mAdapter.getData().get(position);
                                        bean.setStatus(4);
                                        mAdapter.setData(position, bean);
                                    }
                                })
                                .error(new GlobleError())
                                .raw()
                                .build()
                                .postRaw();
                        mCalls.add(call);
                    }
                })
                .setNegativeButton("点错了", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                })
                .create().show();
    }

    @Override
    public void onLoadMoreRequested() {
        getListApply();
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Resetting both before the fetch makes getListApply replace the list through its page 1
        // branch instead of appending.
        page = 1;
        mCurrentCount = 0;
        getListApply();
    }

    @Override
    public void onMessageEvent(MessageEvent event) {
        super.onMessageEvent(event);
        final String action = event.getAction();
        // Only these two actions mark the list stale; the reload waits for the next onResume.
        if (action.equals("sign_in") || action.equals("return_apply_success")) {
            isRefresh=true;
        }
    }

    @Override
    public void onDestroyView() {
        // Clears the search view's listener before the base class tears down the view.
        mEtSearchView.setListener(null);
        super.onDestroyView();
    }

    @Override
    public void onSure(String keywords, String timeType, String timeTypeTitle, String startTime, String endTime) {
        mKeywords = keywords;
        mStartTime = startTime;
        mEndTime = endTime;
        mTimeType = timeType;
        mTimeTypeTitle = timeTypeTitle;
        if (!TextUtils.isEmpty(timeType)) {
            mStartTime = "";
            mEndTime = "";
            mTvResult.setText("已筛选：" + timeTypeTitle);
        } else {
            mTvResult.setText("已筛选：" + mStartTime + " 至 " + mEndTime);
        }
        mEtSearchView.setText(keywords);
        mLayoutFilterResult.setVisibility(View.VISIBLE);
        onRefresh(mSwipeRefreshLayout);
        ((OrderReturnDelegate) getActivity()).getCommonRefreshSearch(mStartTime, mEndTime, mTimeType);
    }

    @Override
    public void onReset() {
        resetSearch();
    }

    @Override
    public int getCrashScene() {
        return 172645;
    }
}
