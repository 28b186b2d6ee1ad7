/*
 * Shows the after-sale application history as a paged, searchable list. getHistoryList requests
 * the page in page with keywords, and converts the response into section beans for
 * OrderReturnHistoryAdapter. It replaces the data on page 1 and appends it on later pages, while
 * mCurrentCount tracks how many records have loaded against the server's count. Search,
 * pull-to-refresh and onResume after a flagged event all go through onRefresh, which resets
 * paging. A cancel confirmation posts to the server and, on success, updates the row's status in
 * place.
 */
package com.qualeza.latte.ec.mine.delegate;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.qualeza.latte.GlobleError;
import com.qualeza.latte.GlobleRecyclerError;
import com.qualeza.latte.app.MessageEvent;
import com.qualeza.latte.ec.BaseEcFragment;
import com.qualeza.latte.ec.R;
import com.qualeza.latte.ec.R2;
import com.qualeza.latte.ec.mine.adapter.OrderReturnHistoryAdapter;
import com.qualeza.latte.ec.mine.adapter.OrderReturnListSectionBean;
import com.qualeza.latte.ec.mine.convert.OrderReturnDataConvert;
import com.qualeza.latte.net.RestClient;
import com.qualeza.latte.net.callback.ISuccess;
import com.qualeza.latte.ui.widget.SearchWithClearView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;

/**
 * 售后列表
 */
public class OrderReturnHistoryDelegate extends BaseEcFragment implements BaseQuickAdapter.RequestLoadMoreListener
        , OnRefreshListener{

    @BindView(R2.id.swipeRefreshLayout)
    SmartRefreshLayout mSwipeRefreshLayout = null;
    @BindView(R2.id.recyclerview)
    RecyclerView mRecyclerView = null;
    @BindView(R2.id.et_search_view)
    SearchWithClearView mEtSearchView;
    private int type = 55;
    private OrderReturnDataConvert mConverter = null;
    private OrderReturnHistoryAdapter mAdapter = null;
    /**
     * Next page to request, starting at 1; it increases only after a response that added data.
     */
    private int page = 1;
    private int pageSize = 20;
    /**
     * Set by events and consumed in onResume, so a refresh waits until the page is visible again.
     */
    private boolean isRefresh;
    /**
     * Ensures the load-more listener and the empty view are installed once, on the first
     * successful response.
     */
    private boolean isSetting = false;
    /**
     * Number of server records loaded so far, compared with the response's count to detect the
     * end.
     */
    private int mCurrentCount = 0;
    private String keywords = "";


    /**
     * Instances must come from here, because onBindView reads type from the arguments Bundle and
     * would fail without it.
     */
    public static OrderReturnHistoryDelegate newInstance(int type) {
        OrderReturnHistoryDelegate delegate = new OrderReturnHistoryDelegate();
        Bundle args = new Bundle();
        args.putInt("type", type);
        delegate.setArguments(args);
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

        initRefreshLayout();
        initRecyclerView();
        mEtSearchView.setSearchHint("产品名称/收货人");
        // A search stores the keyword and restarts paging from page 1 with it.
        mEtSearchView.setListener(new SearchWithClearView.OnSearchViewListener() {
            @Override
            public void onSearchClick(String keyword, boolean isClear) {
                keywords = keyword;
                onRefresh(mSwipeRefreshLayout);
            }
        });
        // Loads the first page right away, using page 1 and empty keywords.
        getHistoryList();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Clears the flag before refreshing, so each flagged event gives one reload.
        if (isRefresh){
            isRefresh = false;
            onRefresh(mSwipeRefreshLayout);
        }
    }

    private void initRefreshLayout() {
        mSwipeRefreshLayout.setOnRefreshListener(this);
    }

    private void initRecyclerView() {
        mRecyclerView.setNestedScrollingEnabled(false);
        final LinearLayoutManager manager = new LinearLayoutManager(getContext());
        mRecyclerView.setLayoutManager(manager);
        mConverter = new OrderReturnDataConvert();


        // Takes separate layouts for item rows and section headers, and starts with an empty list.
        mAdapter = new OrderReturnHistoryAdapter(R.layout.item_order_return_history_item_list,
                R.layout.item_order_return_list_header, new ArrayList<>());
        mRecyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Only the cancel button reacts; the bean at the clicked adapter position supplies
                // the id sent to the server.
                if (view.getId() == R.id.tvCancel) {//取消售后
                    OrderReturnListSectionBean item = (OrderReturnListSectionBean) adapter.getData().get(position);
                    int id = item.getItemId();
                    onCancel(id,position);
                }
            }
        });
    }

    /**
     * Paging example with count 45 and pageSize 20: pages 1, 2 and 3 add 20, 20 and 5 records, so
     * mCurrentCount reaches 45 and page becomes 4. The next load-more sees 45 >= 45 and ends
     * loading. If count is 0 on page 1, the list is emptied so the empty view shows.
     */
    public void getHistoryList() {
        final Call call = RestClient.builder()
                .url("v1/sales/index")
                .params("pageSize", pageSize)
                .params("page", page)
                .params("keywords",keywords)
                .success(new ISuccess() {
                             @Override
                             public void onSuccess(String response) {

                                 // The view may be unbound when the response arrives, so the
                                 // refresh layout is checked before use.
                                 if (mSwipeRefreshLayout != null) {
                                     mSwipeRefreshLayout.finishRefresh();
                                 }

                                 if (!isSetting) {
                                     isSetting = true;
                                     // The load-more listener is attached at this point, after a
                                     // first response, not during setup.
                                     mAdapter.setOnLoadMoreListener(OrderReturnHistoryDelegate.this, mRecyclerView);
                                     View view = LayoutInflater.from(mContext).inflate(R.layout.empty_list_order, null);
                                     AppCompatTextView mTvText = view.findViewById(R.id.tvText);
                                     mTvText.setText("暂无申请记录");

                                     mAdapter.setEmptyView(view);
                                 }


                                 JSONObject object = JSON.parseObject(response);
                                 JSONObject data = object.getJSONObject("data");
                                 JSONArray array = data.getJSONArray("data");
                                 int size = array.size();
                                 int count = data.getIntValue("count");//订单总数

                                 // The end check runs before any of this response's data is used,
                                 // so the end is signalled on the request after the last page.
                                 if (mCurrentCount >= count) {
                                     mAdapter.loadMoreEnd();
                                     if (page == 1) {
                                         mAdapter.setNewData(new ArrayList<>());
                                         mAdapter.disableLoadMoreIfNotFullPage(mRecyclerView);
                                     }
                                 } else {
                                     // The converter parses the whole response string;
                                     // mCurrentCount then advances by the raw array size, not by
                                     // the converted list's length.
                                     List<OrderReturnListSectionBean> list = new OrderReturnDataConvert().convert(response);
                                     if (page == 1) {
                                         mAdapter.setNewData(list);
                                         mAdapter.disableLoadMoreIfNotFullPage(mRecyclerView);//第一页如果不够一页就不显示没有更多数据布局
                                     } else {
                                         mAdapter.addData(list);
                                     }
                                     mCurrentCount = mCurrentCount + size;
                                     mAdapter.loadMoreComplete();
                                     // Advancing page only here means an error response leaves the
                                     // same page to be requested again.
                                     page++;
                                 }
                             }
                         }

                )
                .error(new GlobleRecyclerError(mAdapter))
                .build()
                .get();

        mCalls.add(call);
    }


    /**
     * Asks for confirmation first. The confirm button posts the id as a raw body to
     * v1/sales/refuse, with a loader shown. On success, the row at the position captured at click
     * time is set to status 4 and redrawn via setData. The other button only closes the dialog.
     */
    private void onCancel(int id, int position) {
        AlertDialog.Builder builder = new AlertDialog.Builder(mContext)
                .setMessage("是否确认取消售后申请？")
                .setTitle("温馨提示")
                .setPositiveButton("取消申请", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        dialogInterface.dismiss();
                        final Call call = RestClient.builder()
                                .url("v1/sales/refuse")
                                .loader(mContext)
                                .params("id", id)
                                .success(new ISuccess() {
                                    @Override
                                    public void onSuccess(String response) {
                                        OrderReturnListSectionBean bean = mAdapter.getData().get(position);
                                        bean.setStatus(4);
                                        mAdapter.setData(position,bean);

                                    }
                                })
                                .error(new GlobleError())
                                .raw()
                                .build()
                                .postRaw();
                        mCalls.add(call);
                    }
                }).setNegativeButton("点错了", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        dialogInterface.dismiss();
                    }
                });
        builder.create().show();
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        page = 1;
        mCurrentCount = 0;
        getHistoryList();
    }

    @Override
    public void onMessageEvent(MessageEvent event) {
        super.onMessageEvent(event);
        // These events only set a flag; the reload itself runs in the next onResume.
        if (event.getAction().equals("sign_in") || event.getAction().equals("return_apply_success")){
            isRefresh = true;
        }
    }

    @Override
    public void onLoadMoreRequested() {
        getHistoryList();
    }

    @Override
    public void onDestroyView() {
        // Detaches the search listener before the view is torn down, so the search view no longer
        // calls back into this fragment.
        mEtSearchView.setListener(null);
        super.onDestroyView();
    }
}
