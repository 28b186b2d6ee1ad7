/*
 * Shows a paged, pull-to-refresh list of members of the type given to newInstance, loaded from the
 * v1/member/my-member endpoint. A refresh on open, on pull or on a sign_in event resets page and
 * mCurrentCount and calls getMembers, and scrolling near the end calls it again for the next page.
 * Each successful response finishes the refresh and posts its counts as a members_num event. It
 * then either ends paging or converts the page into adapter rows, with page and mCurrentCount
 * carrying state between requests.
 */
package com.qualeza.latte.ec.mine.delegate;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.qualeza.latte.GlobleSmartRefreshRecyclerError;
import com.qualeza.latte.app.MessageEvent;
import com.qualeza.latte.ec.BaseEcFragment;
import com.qualeza.latte.ec.R;
import com.qualeza.latte.ec.R2;
import com.qualeza.latte.ec.mine.adapter.MineMemberAdapter;
import com.qualeza.latte.ec.mine.convert.MineMemberDataConvert;
import com.qualeza.latte.net.RestClient;
import com.qualeza.latte.net.callback.ISuccess;
import com.qualeza.latte.ui.recycler.MultipleItemEntity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;

public class MineMemberListDelegate extends BaseEcFragment implements
        OnRefreshListener,
        BaseQuickAdapter.RequestLoadMoreListener  {

    @BindView(R2.id.swipeRefreshLayout)
    SmartRefreshLayout mSwipeRefreshLayout = null;

    @BindView(R2.id.recyclerView)
    RecyclerView mRecyclerView = null;

    //转换器
    private MineMemberDataConvert mConvert = null;

    //布局管理器
    private LinearLayoutManager mLayoutManager = null;

    private MineMemberAdapter mAdapter = null;

    /**
     * Member type from the arguments; 0, 1 and 3 each pick which count field of the response
     * bounds paging.
     */
    private int type = 0;
    /**
     * Next page to request; starts at 1 and rises only after a response that added rows.
     */
    private int page = 1;
    /**
     * Set by the first successful response so the load-more listener and empty view are installed
     * once.
     */
    private boolean isSetting = false;
    /**
     * Rows already in the adapter, compared with the response's total to decide whether paging is
     * over.
     */
    private int mCurrentCount = 0;


    /**
     * Stores the type under the "type" argument key, which onBindView reads back.
     */
    public static MineMemberListDelegate newInstance(int memberType) {
        MineMemberListDelegate delegate = new MineMemberListDelegate();
        Bundle bundle = new Bundle();
        bundle.putInt("type",memberType);
        delegate.setArguments(bundle);
        return delegate;
    }

    @Override
    public Object setLayout() {
        return R.layout.delegate_list;
    }

    @Override
    public void onBindView(Bundle savedInstanceState, View rootView) {
        type = getArguments().getInt("type");
        mSwipeRefreshLayout.setOnRefreshListener(this);
        mLayoutManager = new LinearLayoutManager(getContext());
        mAdapter = new MineMemberAdapter(R.layout.item_mine_member, new ArrayList<>());
        mRecyclerView.setAdapter(mAdapter);
        mRecyclerView.setLayoutManager(mLayoutManager);
        // autoRefresh fires onRefresh when it starts, so the direct call below only runs when it
        // does not start.
        if (!mSwipeRefreshLayout.autoRefresh()) {
            getMembers();
        }
    }


    @Override
    public void onMessageEvent(MessageEvent data) {
        super.onMessageEvent(data);
        // A sign_in event reloads the list from page one.
        if(data.getAction().equals("sign_in")){
            onRefresh(mSwipeRefreshLayout);
        }
    }

    private void getMembers() {
        Call call = RestClient.builder()
                .url("v1/member/my-member")
                .params("page",page)
                .params("type",type)
                .success(new ISuccess() {
                    @Override
                    public void onSuccess(String response) {
                        // The bound views are nulled on unbind, so a response arriving after the
                        // view is gone skips the refresh update.
                        if (mSwipeRefreshLayout != null) {
                            mSwipeRefreshLayout.finishRefresh();
                        }
                        if (mAdapter != null) {
                            if(!isSetting){
                                isSetting = true;
                                mAdapter.setOnLoadMoreListener(MineMemberListDelegate.this, mRecyclerView);
                                // Asks for the next page once four rows remain below the visible
                                // end.
                                mAdapter.setPreLoadNumber(4);
                                View emptyView = LayoutInflater.from(mContext).inflate(R.layout.empty_list_order, null);
                                AppCompatTextView tvHint = emptyView.findViewById(R.id.tvText);
                                tvHint.setText("还没有相关代理呢~");
                                mAdapter.setEmptyView(emptyView);
                            }
                            JSONObject jsonObject = JSON.parseObject(response).getJSONObject("data");
                            int totalCount = 0;
                            // For any other type totalCount stays 0, so the check below always
                            // ends paging and the first page shows the empty view.
                            if(type==0){
                                totalCount = jsonObject.getIntValue("totalNum");
                            }else if(type==1){
                                totalCount = jsonObject.getIntValue("first_num");
                            }else if(type==3){
                                totalCount = jsonObject.getIntValue("second_num");
                            }
                            // Sent on every successful response, before the paging check, carrying
                            // the whole data object.
                            EventBus.getDefault().post(new MessageEvent<>("members_num",jsonObject));
                            // The count checked is the one from before this response, so paging
                            // ends one request late: with 25 in total and pages of 10, the third
                            // response brings the count to 25 and only the fourth ends paging.
                            if (mCurrentCount >= totalCount) {
                                mAdapter.loadMoreEnd();
                                if (page == 1) {
                                    mAdapter.setNewData(new ArrayList<MultipleItemEntity>());
                                    // Turns load-more off when the first page does not fill the
                                    // screen.
                                    mAdapter.disableLoadMoreIfNotFullPage(mRecyclerView);
                                }
                            } else {
                                mAdapter.loadMoreComplete();
                                ArrayList<MultipleItemEntity> list = new MineMemberDataConvert().setJsonData(response).convert();
                                if (page == 1) {
                                    // Page one replaces any earlier rows, which is how a refresh
                                    // clears the old list.
                                    mAdapter.setNewData(list);
                                    mAdapter.disableLoadMoreIfNotFullPage(mRecyclerView);
                                } else {
                                    mAdapter.addData(list);
                                }
                                page++;
                                // Taken from the adapter so it counts every row loaded across
                                // pages.
                                mCurrentCount = mAdapter.getData().size();
                            }

                        }
                    }
                })
                .error(new GlobleSmartRefreshRecyclerError(mAdapter, mSwipeRefreshLayout))
                .build()
                .get();
        // Kept in the inherited mCalls list along with earlier requests.
        mCalls.add(call);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Resetting both makes the next response take the page-one path even after paging had
        // ended.
        page = 1;
        mCurrentCount = 0;
        getMembers();
    }

    @Override
    public void onLoadMoreRequested() {
        getMembers();
    }

}
