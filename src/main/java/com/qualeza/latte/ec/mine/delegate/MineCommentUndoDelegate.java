/*
 * Shows a paged list of goods still waiting for an evaluation, fetched from v1/goods-evaluate/list
 * with the no_id cursor and the count_no total. The list loads once when views are bound, again on
 * pull-to-refresh or a sign_in event, and grows through the adapter's load-more callback.
 * onRefresh resets the cursor and count, then getCommentUndoList requests a page. Its success
 * handler replaces the list when the cursor is 0, appends otherwise, and then advances the cursor.
 * Rows use a single-column LinearLayoutManager and the item_comment_un_do layout.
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

import com.alibaba.fastjson.JSON;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.qualeza.latte.GlobleSmartRefreshRecyclerError;
import com.qualeza.latte.app.MessageEvent;
import com.qualeza.latte.ec.BaseEcFragment;
import com.qualeza.latte.ec.R;
import com.qualeza.latte.ec.R2;
import com.qualeza.latte.ec.mine.adapter.CommentUnDoAdapter;
import com.qualeza.latte.ec.mine.convert.CommentUnDoDataConvert;
import com.qualeza.latte.net.RestClient;
import com.qualeza.latte.net.callback.ISuccess;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;

import retrofit2.Call;

public class MineCommentUndoDelegate extends BaseEcFragment implements OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener {

    @BindView(R2.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R2.id.swipeRefreshLayout)
    SmartRefreshLayout mSwipeRefreshLayout;


    private int type;
    /**
     * Set by the first successful response, so the load-more listener and empty view are attached
     * only once.
     */
    private boolean isSetting = false;
    /**
     * Cursor sent as no_id. A value of 0 means the next response replaces the list. After each
     * shown page it is replaced by data.no_id.
     */
    private int mLastId = 0;
    private int pageSize = 20;
    private CommentUnDoAdapter adapterUndo = null;
    /**
     * Number of entities the adapter holds, compared against count_no to stop paging.
     */
    private int mCurrentCount = 0;


    public static MineCommentUndoDelegate newInstance() {

        return new MineCommentUndoDelegate();
    }

    @Override
    public Object setLayout() {
        return R.layout.delegate_list;
    }

    @Override
    public void onBindView( Bundle savedInstanceState, View rootView) {
        mSwipeRefreshLayout.setOnRefreshListener(this);
        mRecyclerView.setBackgroundColor(ContextCompat.getColor(getContext(), android.R.color.white));
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        mRecyclerView.setLayoutManager(linearLayoutManager);
        CommentUnDoDataConvert commentUnDoDataConvert = new CommentUnDoDataConvert();
        adapterUndo = new CommentUnDoAdapter(R.layout.item_comment_un_do, new ArrayList<>());
        mRecyclerView.setAdapter(adapterUndo);
        // Loads the first page as soon as the views are bound.
        onRefresh(mSwipeRefreshLayout);
    }

    @Override
    public void onMessageEvent(MessageEvent msgEvent) {
        super.onMessageEvent(msgEvent);
        // A sign_in event reloads the list from the first page.
        if (msgEvent.getAction().equals("sign_in")) {
            onRefresh(mSwipeRefreshLayout);
        }
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Zeroing both values makes the next response a first page, so it replaces the list.
        mLastId = 0;
        mCurrentCount = 0;
        getCommentUndoList();
    }

    //获取待评价列表
    private void getCommentUndoList() {
        // Shows the refresh indicator for every page request, including load-more, without
        // calling onRefresh.
        mSwipeRefreshLayout.autoRefreshAnimationOnly();
        RestClient builder = RestClient.builder()
                .url("v1/goods-evaluate/list")
                .params("pageSize", pageSize)
                .params("no_id", mLastId)
                .success(new ISuccess() {
                    @Override
                    public void onSuccess(String response) {
                        // Ends the animation started by this request. The null check covers a
                        // response that arrives after the views are unbound.
                        if (mSwipeRefreshLayout != null) {
                            mSwipeRefreshLayout.finishRefresh();
                        }
                        if (adapterUndo != null) {
                            if(!isSetting) {
                                isSetting = true;
                                adapterUndo.setOnLoadMoreListener(MineCommentUndoDelegate.this, mRecyclerView);
                                View empty_view = LayoutInflater.from(mContext).inflate(R.layout.empty_list_order, null);
                                AppCompatTextView tvText = empty_view.findViewById(R.id.tvText);
                                tvText.setText("暂无评价数据");
                                adapterUndo.setEmptyView(empty_view);
                            }
                            // This reads the pending count "count_no".
                            int countNo = JSON.parseObject(response).getJSONObject("data").getIntValue("count_no");
                            // The check uses the count from before this response. With count_no 30
                            // and pages of 20, mCurrentCount goes 0, 20, 30, and the next request
                            // sees 30 >= 30 and ends loading.
                            boolean isOver = mCurrentCount >= countNo;
                            if (isOver) {
                                adapterUndo.loadMoreEnd();
                                // An empty first page clears the list so the empty view appears.
                                if (mLastId == 0) {
                                    adapterUndo.setNewData(new ArrayList<>());
                                    adapterUndo.disableLoadMoreIfNotFullPage(mRecyclerView);
                                }
                            } else {
                                CommentUnDoDataConvert commentUnDoDataConvert = new CommentUnDoDataConvert();
                                commentUnDoDataConvert.setJsonData(response);
                                adapterUndo.loadMoreComplete();
                                // If a first page doesn't fill the screen, load-more is switched
                                // off so it does not fire right away.
                                if (mLastId == 0) {
                                    adapterUndo.setNewData(commentUnDoDataConvert.convert());
                                    adapterUndo.disableLoadMoreIfNotFullPage(mRecyclerView);
                                } else {
                                    adapterUndo.addData(commentUnDoDataConvert.convert());
                                }
                                mLastId = JSON.parseObject(response).getJSONObject("data").getIntValue("no_id");
                                // The count is taken from the adapter's size after replacing or
                                // appending, so it tracks the converted entities actually shown.
                                mCurrentCount = adapterUndo.getData().size();
                            }
                        }
                    }
                })
                .error(new GlobleSmartRefreshRecyclerError(adapterUndo, mSwipeRefreshLayout))
                .build();
        Call call = builder.get();
        // The call is added to the inherited mCalls list with the fragment's other requests.
        mCalls.add(call);

    }

    @Override
    public void onLoadMoreRequested() {
        // Uses the current cursor, so the request fetches the page after the last one shown.
        getCommentUndoList();
    }

    @Override
    public boolean useRxBus() {
        return true;
    }

}
