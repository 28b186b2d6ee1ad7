/*
 * Shows a paged, pull-to-refresh list of member records, loaded from either the visitor endpoint
 * or the registered-member endpoint according to the "type" argument. newInstance stores that
 * type, onBindView reads it and requests the first page, and onRefresh and onLoadMoreRequested
 * call the same two fetch methods again. Both fetch methods share the page counter and the
 * isSetting flag. Refresh resets page to 1, and page moves forward only after a response that
 * returned items. isSetting makes the load-more and empty-view setup run once, on the first
 * successful response from either endpoint. Each request is added to mCalls.
 */
package com.qualeza.latte.ec.main.delegate;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.qualeza.latte.GlobleSmartRefreshRecyclerError;
import com.qualeza.latte.app.MessageEvent;
import com.qualeza.latte.ec.BaseEcFragment;
import com.qualeza.latte.ec.R;
import com.qualeza.latte.ec.R2;
import com.qualeza.latte.ec.mine.adapter.VisitorListAdapter;
import com.qualeza.latte.ec.mine.convert.VisitorListDataConvert;
import com.qualeza.latte.net.RestClient;
import com.qualeza.latte.net.callback.ISuccess;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;

public class BaseVisitorListDelegate extends BaseEcFragment implements OnRefreshListener,
        BaseQuickAdapter.RequestLoadMoreListener {
    @BindView(R2.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R2.id.swipeRefreshLayout)
    SmartRefreshLayout mSwipeRefreshLayout;
    private LinearLayoutManager mLayoutManager;
    private VisitorListAdapter mAdapter;
    private VisitorListDataConvert mConvert;
    /**
     * Next page to request. It starts at 1, goes back to 1 on refresh, and is incremented only
     * when a response contains items, so an empty or failed page leaves it unchanged.
     */
    private int page = 1;
    /**
     * Chooses the endpoint: 26 means v1/member/visitors; onBindView uses v1/member/regmember only
     * for 25, while refresh and load-more use it for every value other than 26.
     */
    private int type;
    /**
     * Turns true on the first successful response, so the load-more listener, preload count and
     * empty view are installed once per fragment instance rather than on every page.
     */
    private boolean isSetting = false;

    /**
     * The fragment should be created here or otherwise given a "type" argument, because onBindView
     * calls getInt on getArguments() with no null check.
     */
    public static BaseVisitorListDelegate newInstance(int type) {
        Bundle args = new Bundle();
        args.putInt("type", type);
        BaseVisitorListDelegate fragment = new BaseVisitorListDelegate();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public Object setLayout() {
        return R.layout.inclue_refresh_recycler;
    }

    @Override
    public void onBindView(@Nullable Bundle savedInstanceState, View rootView) {
        type = getArguments().getInt("type");
        mSwipeRefreshLayout.setOnRefreshListener(this);
        mLayoutManager = new LinearLayoutManager(getContext());
        mRecyclerView.setLayoutManager(mLayoutManager);
        // The adapter starts with an empty list; rows arrive only through setNewData or addData in
        // the fetch callbacks.
        mAdapter = new VisitorListAdapter(new ArrayList<>());

        mRecyclerView.setAdapter(mAdapter);
        // Only types 26 and 25 load data at bind time. Any other type shows nothing until a
        // refresh, which then calls the registered-member endpoint.
        if (type == 26) {
            getVisistor();
        } else if (type == 25) {
            getRegVisistor();
        }
    }

    private void getVisistor() {
        final Call call = RestClient.builder()
                .url("v1/member/visitors")
                .params("page", page)
                .success(new ISuccess() {
                    @Override
                    public void onSuccess(String response) {
                        if (mSwipeRefreshLayout != null) {
                            mSwipeRefreshLayout.finishRefresh();
                        }

                        if (mAdapter != null) {
                            // Load-more is attached only after the first response arrives, so
                            // scrolling cannot request page 2 before page 1 has come back.
                            if (!isSetting) {
                                isSetting = true;
                                mAdapter.setOnLoadMoreListener(BaseVisitorListDelegate.this, mRecyclerView);
                                mAdapter.setPreLoadNumber(4);
                                // The empty view is inflated without a parent, and the adapter
                                // shows it when its data list is empty.
                                View view = LayoutInflater.from(mContext).inflate(R.layout.empty_list_order, null);
                                AppCompatTextView tvText = view.findViewById(R.id.tvText);
                                AppCompatImageView ivImage = view.findViewById(R.id.ivImage);
                                ivImage.setImageResource(R.mipmap.icon_empty_invite);
                                tvText.setText("暂无人浏览，赶快去分享一下吧~");
                                mAdapter.setEmptyView(view);
                            }
                            List list = new VisitorListDataConvert().setJsonData(response).convert();
                            // An empty result means there are no more pages. If page 1 is empty,
                            // the rows are cleared and the empty view appears. If page 3 is empty,
                            // the existing rows stay, the footer shows the end, and page stays at
                            // 3.
                            if (list.size() == 0) {
                                mAdapter.loadMoreEnd();
                                if (page == 1) {
                                    mAdapter.setNewData(new ArrayList<>());
                                    mAdapter.disableLoadMoreIfNotFullPage(mRecyclerView);
                                }
                            } else {
                                mAdapter.loadMoreComplete();
                                // Page 1 replaces every row and then disables load-more if the
                                // rows don't fill the screen. Later pages append. For example,
                                // refreshing after page 4 has loaded resets page to 1, replaces
                                // all rows, and leaves page at 2.
                                if (page == 1) {
                                    mAdapter.setNewData(list);
                                    mAdapter.disableLoadMoreIfNotFullPage(mRecyclerView);
                                } else {
                                    mAdapter.addData(list);
                                }
                                page++;
                            }
                        }

                    }
                })
                .error(new GlobleSmartRefreshRecyclerError(mAdapter, mSwipeRefreshLayout))
                .build()
                .get();
        // The call is kept in mCalls, a field inherited from the base fragment.
        mCalls.add(call);
    }

    @Override
    public void onMessageEvent(MessageEvent event) {
        super.onMessageEvent(event);
        // A "sign_in" event reloads the list from its first page through onRefresh.
        if (event.getAction().equals("sign_in")) {
            onRefresh(mSwipeRefreshLayout);
        }
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        page = 1;
        if (type == 26) {
            getVisistor();
        } else {
            getRegVisistor();
        }
    }

    @Override
    public void onLoadMoreRequested() {
        if (type == 26) {
            getVisistor();
        } else {
            getRegVisistor();
        }
    }

    /**
     * Follows the same flow as getVisistor, with the same empty view and text, but calls
     * v1/member/regmember and parses with convertReg. It shares page and isSetting with
     * getVisistor.
     */
    private void getRegVisistor() {
        final Call call = RestClient.builder()
                .url("v1/member/regmember")
                .params("page", page)
                .success(new ISuccess() {
                    @Override
                    public void onSuccess(String response) {
                        if (mSwipeRefreshLayout != null) {
                            mSwipeRefreshLayout.finishRefresh();
                        }

                        if (mAdapter != null) {
                            if (!isSetting) {
                                isSetting = true;
                                mAdapter.setOnLoadMoreListener(BaseVisitorListDelegate.this, mRecyclerView);
                                mAdapter.setPreLoadNumber(4);
                                View view = LayoutInflater.from(mContext).inflate(R.layout.empty_list_order, null);
                                AppCompatTextView tvText = view.findViewById(R.id.tvText);
                                AppCompatImageView ivImage = view.findViewById(R.id.ivImage);
                                ivImage.setImageResource(R.mipmap.icon_empty_invite);
                                tvText.setText("暂无人浏览，赶快去分享一下吧~");
                                mAdapter.setEmptyView(view);
                            }
                            // The cast keeps the value returned by setJsonData typed as
                            // VisitorListDataConvert, so convertReg can be called on it.
                            List list = ((VisitorListDataConvert) new VisitorListDataConvert().setJsonData(response)).convertReg();
                            if (list.size() == 0) {
                                mAdapter.loadMoreEnd();
                                if (page == 1) {
                                    mAdapter.setNewData(new ArrayList<>());
                                    mAdapter.disableLoadMoreIfNotFullPage(mRecyclerView);
                                }
                            } else {
                                mAdapter.loadMoreComplete();
                                if (page == 1) {
                                    mAdapter.setNewData(list);
                                    mAdapter.disableLoadMoreIfNotFullPage(mRecyclerView);
                                } else {
                                    mAdapter.addData(list);
                                }
                                page++;
                            }
                        }

                    }
                })
                .error(new GlobleSmartRefreshRecyclerError(mAdapter, mSwipeRefreshLayout))
                .build()
                .get();
        mCalls.add(call);
    }
}
