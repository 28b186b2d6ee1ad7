/*
 * Shows a pull-to-refresh, load-more list of members fetched page by page from
 * "v1/member/regmember", ten records per request. onBindView sets up the toolbar and recycler,
 * then starts the first fetch. onRefresh resets the shared page counter to 1 and fetches again,
 * and onLoadMoreRequested fetches at the current counter. Each successful response either replaces
 * the adapter's data (page 1) or appends to it, and only then advances the counter. Responses
 * whose page no longer matches the counter are ignored, and every request is kept in mCalls.
 */
package com.qualeza.latte.ec.mine.delegate;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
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
import com.qualeza.latte.ec.BaseEcActivity;
import com.qualeza.latte.ec.R;
import com.qualeza.latte.ec.R2;
import com.qualeza.latte.ec.mine.adapter.TaPeopleAdapter;
import com.qualeza.latte.net.RestClient;
import com.qualeza.latte.net.callback.ISuccess;
import com.qualeza.latte.ui.entiy.CommonOb;
import com.qualeza.latte.ui.recycler.MultipleItemEntity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;

import retrofit2.Call;

public class TestAttionlistDelegate extends BaseEcActivity implements BaseQuickAdapter.RequestLoadMoreListener, OnRefreshListener {
    @BindView(R2.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R2.id.swipeRefreshLayout)
    SmartRefreshLayout mSwipeRefreshLayout;
    @BindView(R2.id.tvTitle)
    AppCompatTextView mTvTitle;
    @BindView(R2.id.layoutToolbar)
    View mLayoutToolbar;

    /**
     * Created in initRecycler; getFanList hands it to the error handler and the success callback,
     * so it must exist before any fetch.
     */
    private TaPeopleAdapter adapter;

    @OnClick(R2.id.iconBack)
    void onBackClick() {
        finish();
    }

    /**
     * Builds an explicit intent with no extras; the caller starts it.
     */
    public static Intent newInstance(Context context) {
        Intent intent = new Intent(context, TestAttionlistDelegate.class);
        return intent;
    }

    @Override
    public int setLayout() {
        return R.layout.inclue_title_recycler;
    }


    @Override
    public void onBindView(Bundle savedInstanceState) {
        setStatusBarHeight(mLayoutToolbar);
        mTvTitle.setText("我的粉丝");
        // Must run before getFanList, because the request captures adapter and the refresh layout
        // when it is built.
        initRecycler();

        getFanList();
    }

    private void initRecycler() {
        mSwipeRefreshLayout.setOnRefreshListener(this);
        final LinearLayoutManager manager = new LinearLayoutManager(this);
        mRecyclerView.setLayoutManager(manager);

        adapter = new TaPeopleAdapter(R.layout.item_people_attention,new ArrayList<MultipleItemEntity>());
        mRecyclerView.setAdapter(adapter);

        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

            }
        });
        // Inflated with no parent; the adapter shows it whenever its data list is empty, for
        // example after an empty page 1.
        View view = LayoutInflater.from(mContext).inflate(R.layout.empty_list_order, null);
        AppCompatTextView tvText = view.findViewById(R.id.tvText);
        tvText.setText("暂无数据");
        adapter.setEmptyView(view);

        // Ties load-more to this recycler, so scrolling near the end calls onLoadMoreRequested.
        adapter.setOnLoadMoreListener(this, mRecyclerView);
        mRecyclerView.setBackgroundColor(ContextCompat.getColor(mContext, R.color.item_white_txt_FFFFFF));
    }


    /**
     * 1-based number of the next page to request; only onRefresh lowers it, and only an accepted
     * response raises it.
     */
    private int page = 1;

    private void getFanList() {

        // Snapshot of the counter for the staleness check: if a page-3 load-more is in flight when
        // a refresh sets page to 1, the page-3 reply sees 3 != 1 and is dropped.
        final int requestPage = page;
        Call call = RestClient.builder()
                .url("v1/member/regmember")
                .params("page", page)
                .params("pageSize", 10)
                .success(new ISuccess() {
                    @Override
                    public void onSuccess(String response) {

                        // A response for a page other than the current one is outdated (a
                        // refresh reset the counter meanwhile) and is dropped.
                        if (requestPage != page) {
                            return;
                        }

                        // Guarded because unbinding the views sets this field to null.
                        if (mSwipeRefreshLayout != null) {
                            mSwipeRefreshLayout.finishRefresh();
                        }

                        final JSONArray data = JSON.parseObject(response)
                                .getJSONObject("data")
                                .getJSONArray("record");

                        // A missing "record" array counts as an empty page.
                        final int size = data != null ? data.size() : 0;

                        ArrayList<MultipleItemEntity> list = new ArrayList<>();
                        for (int i = 0; i < size; i++) {
                            JSONObject item = data.getJSONObject(i);
                            String avatar = item.getString("avatar");
                            String nickname = item.getString("nickname");
                            String reg_time = item.getString("reg_time");
                            String wechat = item.getString("wechat");
                            // getIntValue yields 0 when the key is absent, so a missing count
                            // still builds an item.
                            int view_goods = item.getIntValue("view_goods");


                            // The adapter reads these keys: view_goods is stored under STATUS and
                            // wechat under TEXT.
                            final MultipleItemEntity build = MultipleItemEntity.builder()
                                    .setField(CommonOb.MultipleFields.NAME, nickname)
                                    .setField(CommonOb.MultipleFields.IMAGE_URL, avatar)
                                    .setField(CommonOb.MultipleFields.TIME, reg_time)
                                    .setField(CommonOb.MultipleFields.STATUS, view_goods)
                                    .setField(CommonOb.MultipleFields.TEXT, wechat)
                                    .build();


                            list.add(build);
                        }



                        // An empty reply ends loading more; on page 1 it also clears the list so
                        // the empty view appears.
                        if (size == 0) {
                            adapter.loadMoreEnd(true);
                            if (page == 1) {
                                adapter.setNewData(new ArrayList<MultipleItemEntity>());
                                adapter.disableLoadMoreIfNotFullPage(mRecyclerView);
                            }
                        } else {
                            // Page 1 replaces the list, so a refresh drops old rows, and load-more
                            // is turned off if the rows do not fill the screen; later pages
                            // append.
                            if (page == 1) {
                                adapter.setNewData(list);
                                adapter.disableLoadMoreIfNotFullPage(mRecyclerView);
                            } else {
                                adapter.addData(list);
                                adapter.loadMoreComplete();
                            }
                        }

                        // Advanced only here, so after a failed request the next load-more asks
                        // for the same page again; for example, a full page 1 moves the counter to
                        // 2.
                        page++;
                    }
                })
                .error(new GlobleSmartRefreshRecyclerError(adapter, mSwipeRefreshLayout))
                .build()
                .get();

        // mCalls is inherited from BaseEcActivity; each request is added to it.
        mCalls.add(call);
    }


    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Resetting before the fetch makes the reply replace the list and makes any in-flight
        // older reply stale.
        page = 1;
        getFanList();
    }

    @Override
    public void onLoadMoreRequested() {
        getFanList();
    }
}
