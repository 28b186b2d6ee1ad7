/*
 * Lists goods in a pull-to-refresh RecyclerView, fetched page by page from MEMBER_VISITORS_GOODS
 * with 10 items per request. page is the shared state: onRefresh resets it to 1 and
 * onLoadMoreRequested increments it, each before calling getGoods. The success callback then reads
 * page to choose between replacing the list, ending paging, or appending. Each row keeps its goods
 * id, which a tap passes to the /good/detail route.
 */
package com.qualeza.latte.ec.mine.delegate;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.qualeza.latte.GlobleSmartRefreshRecyclerError;
import com.qualeza.latte.ec.ApiMethod;
import com.qualeza.latte.ec.BaseEcFragment;
import com.qualeza.latte.ec.R;
import com.qualeza.latte.ec.mine.adapter.AttentionGoodAdapter;
import com.qualeza.latte.net.RestClient;
import com.qualeza.latte.ui.entiy.CommonOb;
import com.qualeza.latte.ui.recycler.MultipleItemEntity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;

import retrofit2.Call;

/**
 * The visitor traffic's second tab: the user's goods that visitors browsed and shared, most first,
 * 10 a page; a row opens its goods.
 */
public class BaseAttionGoodDelegate extends BaseEcFragment implements BaseQuickAdapter.RequestLoadMoreListener, OnRefreshListener {

    private SmartRefreshLayout mSwipeRefreshLayout;
    private RecyclerView mRecyclerView;
    private AttentionGoodAdapter mAdapter;
    /**
     * The 1-based page to request next; 1 means a first load or a refresh.
     */
    private int page = 1;

    public static BaseAttionGoodDelegate newInstance() {
        return new BaseAttionGoodDelegate();
    }

    @Override
    public Object setLayout() {
        return R.layout.inclue_refresh_recycler;
    }

    @Override
    public void onBindView(Bundle savedInstanceState, View rootView) {
        mSwipeRefreshLayout = rootView.findViewById(R.id.swipeRefreshLayout);
        mRecyclerView = rootView.findViewById(R.id.recyclerView);
        mSwipeRefreshLayout.setOnRefreshListener(this);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mAdapter = new AttentionGoodAdapter(R.layout.item_attention_good, new ArrayList<>());
        mRecyclerView.setAdapter(mAdapter);
        // The adapter shows this view whenever it holds no rows, for example when the first page
        // comes back empty.
        View empty = LayoutInflater.from(mContext).inflate(R.layout.empty_list_order, null);
        ((AppCompatTextView) empty.findViewById(R.id.tvText)).setText("暂无数据");
        mAdapter.setEmptyView(empty);
        // Scrolling to the end of the list calls onLoadMoreRequested.
        mAdapter.setOnLoadMoreListener(this, mRecyclerView);
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            MultipleItemEntity item = mAdapter.getData().get(position);
            // getGoods stores GOODS_ID as an int, so the cast holds.
            ARouter.getInstance().build("/good/detail")
                    .withInt("id", (int) item.getField(CommonOb.MultipleFields.GOODS_ID)).navigation();
        });
        getGoods();
    }

    private void getGoods() {
        Call call = RestClient.builder()
                .url(ApiMethod.MEMBER_VISITORS_GOODS)
                .params("page", page)
                .params("pageSize", 10)
                .success(response -> {
                    if (mSwipeRefreshLayout != null) {
                        // Stops the pull spinner after both a refresh and a load-more.
                        mSwipeRefreshLayout.finishRefresh();
                    }
                    JSONArray list = JSON.parseObject(response).getJSONObject("data").getJSONArray("list");
                    ArrayList<MultipleItemEntity> datas = new ArrayList<>();
                    // A missing list counts as zero items.
                    int size = list == null ? 0 : list.size();
                    for (int i = 0; i < size; i++) {
                        JSONObject good = list.getJSONObject(i);
                        datas.add(MultipleItemEntity.builder()
                                .setField(CommonOb.MultipleFields.IMAGE_URL, good.getString("thumb"))
                                .setField(CommonOb.MultipleFields.NAME, good.getString("title"))
                                .setField(CommonOb.MultipleFields.TEXT, good.getIntValue("num"))
                                .setField(CommonOb.MultipleFields.GOODS_ID, good.getIntValue("goods_id"))
                                .build());
                    }
                    // Page 1 replaces all rows, so a refresh drops earlier pages. Example: the
                    // first load gives 10 rows, page 2 returns 4 and they append for 14, and page
                    // 3 returns 0 so loadMoreEnd stops further paging.
                    if (page == 1) {
                        mAdapter.setNewData(datas);
                    } else if (datas.isEmpty()) {
                        mAdapter.loadMoreEnd(true);
                    } else {
                        mAdapter.loadMoreComplete();
                        mAdapter.addData(datas);
                    }
                })
                .error(new GlobleSmartRefreshRecyclerError(mAdapter, mSwipeRefreshLayout))
                .build()
                .get();
        mCalls.add(call);
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // The reset comes before the request so the callback sees page 1 and replaces the data.
        page = 1;
        getGoods();
    }

    @Override
    public void onLoadMoreRequested() {
        // The increment comes before the request so it asks for the next page.
        page++;
        getGoods();
    }
}
