/*
 * The only paging state is page. onRefresh resets it to 1, and onLoadMoreRequested increments it
 * before calling getList. getList uses one request for both cases and checks page to decide
 * whether to replace or append the rows. type comes from the arguments set in newInstance, so the
 * fragment must be created through that method, or getArguments would be null. After a successful
 * delete, the tab's type is posted on EventBus as "collect_number_refresh".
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
import com.qualeza.latte.GlobleSmartRefreshRecyclerError;
import com.qualeza.latte.app.MessageEvent;
import com.qualeza.latte.database.DataBaseUtil;
import com.qualeza.latte.ec.ApiMethod;
import com.qualeza.latte.ec.BaseEcFragment;
import com.qualeza.latte.ec.R;
import com.qualeza.latte.ec.mine.adapter.MineCollectAdapter;
import com.qualeza.latte.ec.mine.convert.MineCollectDataConvert;
import com.qualeza.latte.net.RestClient;
import com.qualeza.latte.ui.entiy.CommonOb;
import com.qualeza.latte.ui.recycler.MultipleItemEntity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.qualeza.latte.GlobleError;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;

/**
 * One tab of the favourites (type 1 on sale, 2 coming, 3 no longer sold): the collected goods a
 * page at a time; a row opens its goods, its delete removes it from the favourites.
 */
public class MineCollectDelegate extends BaseEcFragment implements BaseQuickAdapter.RequestLoadMoreListener, OnRefreshListener {

    private SmartRefreshLayout mSwipeRefreshLayout;
    private RecyclerView mRecyclerView;
    private MineCollectAdapter mAdapter;
    /**
     * The tab filter; it is sent as the "type" param and also carried by the count-refresh event.
     */
    private int type;
    /**
     * 1-based page number, changed before each getList call; after a refresh and two load-mores it
     * is 3.
     */
    private int page = 1;

    public static MineCollectDelegate newInstance(int type) {
        Bundle args = new Bundle();
        args.putInt("type", type);
        MineCollectDelegate fragment = new MineCollectDelegate();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public Object setLayout() {
        return R.layout.inclue_refresh_recycler;
    }

    @Override
    public void onBindView(Bundle savedInstanceState, View rootView) {
        type = getArguments().getInt("type");
        mSwipeRefreshLayout = rootView.findViewById(R.id.swipeRefreshLayout);
        mRecyclerView = rootView.findViewById(R.id.recyclerView);
        mSwipeRefreshLayout.setOnRefreshListener(this);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mAdapter = new MineCollectAdapter(R.layout.item_mine_collect, new ArrayList<>());
        // The member type is read from the stored user info only once, at bind time.
        mAdapter.setMemberType(DataBaseUtil.getUserInfo().getType());
        mRecyclerView.setAdapter(mAdapter);
        // Inflated without a parent and handed to the adapter as its empty view; its text becomes
        // the no-favourites message.
        View empty = LayoutInflater.from(mContext).inflate(R.layout.empty_list_order, null);
        ((AppCompatTextView) empty.findViewById(R.id.tvText)).setText("暂无收藏");
        mAdapter.setEmptyView(empty);
        // Registers this fragment for onLoadMoreRequested, which drives the page++ path.
        mAdapter.setOnLoadMoreListener(this, mRecyclerView);
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            // Only taps on the content child open the goods. The stored GOODS_ID is cast to int,
            // so the converter must put an Integer there.
            if (view.getId() == R.id.content) {
                MultipleItemEntity item = mAdapter.getData().get(position);
                ARouter.getInstance().build("/good/detail")
                        .withInt("id", (int) item.getField(CommonOb.MultipleFields.GOODS_ID)).navigation();
            }
        });
        // The adapter calls delete with the row position and the goods id.
        mAdapter.setDeleteClick(this::delete);
        getList();
    }

    private void getList() {
        Call call = RestClient.builder()
                .url(ApiMethod.GOODS_COLLECT_LIST)
                .params("type", type)
                .params("page", page)
                .success(response -> {
                    if (mSwipeRefreshLayout != null) {
                        mSwipeRefreshLayout.finishRefresh();
                    }
                    List<MultipleItemEntity> list = new MineCollectDataConvert().setJsonData(response).convert();
                    // Page 1 replaces all rows. If they do not fill the list, load-more is
                    // switched off, so a short list does not ask for page 2 right away.
                    if (page == 1) {
                        mAdapter.setNewData(list);
                        mAdapter.disableLoadMoreIfNotFullPage(mRecyclerView);
                    } else if (list.isEmpty()) {
                        mAdapter.loadMoreEnd();
                    } else {
                        mAdapter.loadMoreComplete();
                        mAdapter.addData(list);
                    }
                })
                .error(new GlobleSmartRefreshRecyclerError(mAdapter, mSwipeRefreshLayout))
                .build()
                .get();
        mCalls.add(call);
    }

    /**
     * Removes the goods from the favourites, then its row, and has the tab's count fetched again.
     */
    private void delete(int position, int goodsId) {
        Call call = RestClient.builder()
                .url(ApiMethod.GOOD_COLLECT_DEL)
                .loader(mContext)
                .params("goods_id", goodsId)
                .success(response -> {
                    showMessage("取消收藏成功");
                    // The position is checked against the current size because the rows may have
                    // changed since the tap, for example when a refresh brought back fewer rows.
                    // An out-of-range position skips the removal, but the success message and the
                    // event are still sent.
                    if (position < mAdapter.getData().size()) {
                        mAdapter.remove(position);
                    }
                    // Carries this tab's type so that a subscriber can refresh the count for that
                    // tab.
                    EventBus.getDefault().post(new MessageEvent<Integer>("collect_number_refresh", type));
                })
                .error(new GlobleError())
                .raw()
                .build()
                .postRaw();
        mCalls.add(call);
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Resets paging so that the response takes the replace branch.
        page = 1;
        getList();
    }

    @Override
    public void onLoadMoreRequested() {
        // Advances before the request, so the response takes the append or end branch.
        page++;
        getList();
    }
}
