/*
 * Lists after-sale comment records with pull-to-refresh, paged loading and a keyword and time
 * filter. getListApply sends a GET to v1/sales/list-comment with the current filter, page and page
 * size. Its success handler either stops paging or converts and shows the returned items, then
 * advances page and mCurrentCount. onRefresh resets paging and reloads. The filter callbacks
 * update the filter fields, reload, and pass the time range to the hosting OrderReturnDelegate.
 * EventBus actions set isRefresh, and onResume turns that flag into a reload.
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
import com.qualeza.latte.ec.mine.adapter.OrderReturnListCommentAdapter;
import com.qualeza.latte.ec.mine.adapter.OrderReturnListSectionBean;
import com.qualeza.latte.ec.mine.convert.OrderReturnDataCommentConvertV;
import com.qualeza.latte.ec.mine.convert.OrderReturnDataConvert;
import com.qualeza.latte.net.RestClient;
import com.qualeza.latte.ui.widget.SearchWithClearView;
import com.qualeza.latte.ui.widget.filter.SearchWithTimeFillterWidget;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;

public class OrderReturnCommentListDelegate extends BaseEcFragment implements BaseQuickAdapter.RequestLoadMoreListener, OnRefreshListener, SearchWithTimeFillterWidget.OnSearchListener {
  @BindView(R2.id.layoutSearch)
  LinearLayoutCompat mLayoutSearch;

  @BindView(R2.id.etSearchView)
  SearchWithClearView mEtSearchView;
  @BindView(5501)
  SearchWithTimeFillterWidget mSearchFillter;
  @BindView(R2.id.layoutFilterResult)
  LinearLayoutCompat mLayoutFilterResult;
  @BindView(R2.id.tvResult)
  AppCompatTextView mTvResult;
  @BindView(R2.id.tvSelectReset)
  AppCompatTextView mTvSelectReset;

  @BindView(R2.id.swipeRefreshLayout)
  SmartRefreshLayout mSwipeRefreshLayout = null;
  @BindView(R2.id.recyclerView)
  RecyclerView mRecyclerView = null;

  /**
   * Overwritten in onBindView by the "type" argument.
   */
  private int type = 0x58;

  private OrderReturnDataConvert mConverter = null;
  private OrderReturnListCommentAdapter mAdapter = null;

  /**
   * page is the 1-based next page to request and mCurrentCount counts items received so far;
   * onRefresh resets both.
   */
  private int page = 1;
  private int pageSize = 20;
  /**
   * Set by message events and cleared in onResume, so the reload happens when the fragment resumes
   * rather than when the event arrives.
   */
  private boolean isRefresh;
  /**
   * Ensures the load-more listener and empty view are installed once, on the first successful
   * response.
   */
  private boolean isSetting = false;
  private int mCurrentCount = 0;

  /**
   * Sent as request parameters; empty strings mean no filter.
   */
  private String mKeywords = "";
  private String mTimeType = "";
  private String mTimeTypeTitle = "";
  private String mStartTime = "";
  private String mEndTime = "";
  private String time_type = "";

  public static OrderReturnCommentListDelegate newInstance(int type) {
    OrderReturnCommentListDelegate fragment = new OrderReturnCommentListDelegate();
    Bundle args = new Bundle();
    args.putInt("type", type);
    fragment.setArguments(args);
    return fragment;
  }

  @Override
  public Object setLayout() {
    return R.layout.delegate_order_return_list;
  }

  @Override
  public void onBindView(Bundle savedInstanceState, View rootView) {
    // getArguments must be non-null, so the fragment has to be created through newInstance.
    type = getArguments().getInt("type");

    mSwipeRefreshLayout.setBackgroundColor(ContextCompat.getColor(getContext(),android.R.color.white));
    // Makes this fragment the receiver of the widget's onSure and onReset callbacks.
    mSearchFillter.setListener(this);
    mSearchFillter.setHintText("请输入商品关键字或者订单号");
    initRefreshLayout();
    initRecyclerView();
    getListApply();
  }

  @OnClick(R2.id.layoutSearch)
  void onSearchClick() {
    mSearchFillter.setViewVisibility(View.VISIBLE);
  }

  @OnClick(R2.id.etSearchView)
  void onSearch1Click() {
    mSearchFillter.setViewVisibility(View.VISIBLE);
  }

  @OnClick(6017)
  void onSearch2Click() {
    mSearchFillter.setViewVisibility(View.VISIBLE);
  }

  @OnClick(R2.id.tvSelectReset)
  void onResetClick() {
    resetSearch();
  }

  /**
   * Clears every filter value, pushes the empty values back into the widget and search box, hides
   * the result bar, reloads from page 1, and gives the host the cleared range. The host activity
   * must be an OrderReturnDelegate or the cast throws.
   */
  private void resetSearch() {
    mSearchFillter.setVisibility(View.GONE);

    mStartTime = "";
    mEndTime = "";
    mKeywords = "";
    mTimeType = "";
    mTimeTypeTitle = "";
    mSearchFillter.setData(mKeywords, mTimeType, mTimeTypeTitle, mStartTime, mEndTime);
    mEtSearchView.setText(mKeywords);
    mLayoutFilterResult.setVisibility(View.GONE);
    onRefresh(mSwipeRefreshLayout);
    ((OrderReturnDelegate) getActivity()).getCommonRefreshSearch(mStartTime, mEndTime, mTimeType);
  }

  @Override
  public void onResume() {
    super.onResume();
    // Consumes the flag first so the reload runs once per batch of events.
    if (isRefresh) {
      // 重新刷新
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

    // Takes the item layout and the section header layout, and starts with an empty list.
    mAdapter = new OrderReturnListCommentAdapter(R.layout.item_order_return_item_comment_list, R.layout.item_order_return_list_header, new ArrayList<>());
    mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
      @Override
      public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The clicked bean's itemId and id are passed as ReturnDetailDelegate.newInstance's second
        // and third arguments.
        List<OrderReturnListSectionBean> data = adapter.getData();
        OrderReturnListSectionBean orderDetailBean = data.get(position);
        int id = orderDetailBean.getId();
        int itemId = orderDetailBean.getItemId();
        startActivity(ReturnDetailDelegate.newInstance(mContext, itemId, id));
      }
    });
    mRecyclerView.setAdapter(mAdapter);
  }

  public void getListApply() {
    final Call call = RestClient.builder()
      .url("v1/sales/list-comment")
      .params("keywords", mKeywords)
      .params("start_at", mStartTime)
      .params("end_at", mEndTime)
      .params("pageSize", pageSize)
      .params("time_type", mTimeType)
      .params("page", page)
      .success(response -> {
        // The bound views may already be nulled when a late response arrives, hence the checks.
        if (mSwipeRefreshLayout != null) {
          mSwipeRefreshLayout.finishRefresh();
        }
        if (mAdapter != null) {
          if (!isSetting) {
            isSetting = true;
            mAdapter.setOnLoadMoreListener(OrderReturnCommentListDelegate.this, mRecyclerView);
            // Load more is requested when the list scrolls within 4 items of its end.
            mAdapter.setPreLoadNumber(4);
            View emptyView = LayoutInflater.from(mContext).inflate(R.layout.empty_list_order, null);
            final AppCompatTextView textView = emptyView.findViewById(R.id.tvText);
            textView.setText("暂无售后评论数据");
            mAdapter.setEmptyView(emptyView);
          }
          final JSONObject object = JSON.parseObject(response);
          final JSONObject data = object.getJSONObject("data");

          final JSONArray dataArray = data.getJSONArray("items");
          // A missing "items" array counts as zero items.
          final int size = dataArray == null ? 0 : dataArray.size();
          int totalCount = data.getIntValue("count");

          // Compares the count received before this page with the server total. With pageSize 20
          // and count 45, three loads add 20, 20 and 5 (mCurrentCount 45), and the fourth request
          // ends paging. With count 0 on page 1, the list is cleared and the empty view shows.
          if (mCurrentCount >= totalCount) {
            mAdapter.loadMoreEnd();
            if (page == 1) {
              mAdapter.setNewData(new ArrayList<>());
              mAdapter.disableLoadMoreIfNotFullPage(mRecyclerView);
            }
          } else {
            mAdapter.loadMoreComplete();
            // The converter parses the full response again to build section beans.
            final List<OrderReturnListSectionBean> newData = new OrderReturnDataCommentConvertV().convert(response);
            if (page == 1) {
              mAdapter.setNewData(newData);
              // Switches load-more off when the first page does not fill the screen.
              mAdapter.disableLoadMoreIfNotFullPage(mRecyclerView);
            } else {
              mAdapter.addData(newData);
            }
            // Advances by the raw array size, not the converted list size.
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

  @Override
  public void onLoadMoreRequested() {
    getListApply();
  }

  @Override
  public void onRefresh(RefreshLayout refreshLayout) {
    // Restarts paging so the next response replaces the list instead of appending to it.
    page = 1;
    mCurrentCount = 0;
    getListApply();
  }

  @Override
  public void onMessageEvent(MessageEvent event) {
    super.onMessageEvent(event);
    String action = event.getAction();
    // Any of these three actions marks the list for reload on the next resume.
    if (action.equals("sign_in")) {
      // 登录成功后重新加载一次
      isRefresh = true;
    }
    if (action.equals("return_apply_success")) {
      // 售后申请成功
      isRefresh = true;
    }
    if ("comment_success".equals(action)) {
      // 评论成功
      isRefresh = true;
    }
  }

  @Override
  public int getCrashScene() {
    return 172644;
  }

  @Override
  public void onDestroyView() {
    // Clears the search view's listener before the views are released.
    mEtSearchView.setListener(null);
    super.onDestroyView();
  }

  @Override
  public void onSure(String keywords, String timeType, String timeTypeTitle, String startTime, String endTime) {
    this.mKeywords = keywords;
    this.mStartTime = startTime;
    this.mEndTime = endTime;
    this.mTimeType = timeType;
    this.mTimeTypeTitle = timeTypeTitle;
    if (!TextUtils.isEmpty(mTimeType)) {
      this.mStartTime = "";
      this.mEndTime = "";
      mTvResult.setText("已筛选：" + mTimeTypeTitle);
    } else {
      mTvResult.setText("已筛选：" + mStartTime + " 至 " + mEndTime);
    }
    mEtSearchView.setText(mKeywords);
    mLayoutFilterResult.setVisibility(View.VISIBLE);
    // Reloads from page 1 with the new filter, then gives the host activity the same time values.
    onRefresh(mSwipeRefreshLayout);
    ((OrderReturnDelegate) getActivity()).getCommonRefreshSearch(mStartTime, mEndTime, mTimeType);
  }

  @Override
  public void onReset() {
    resetSearch();
  }
}
