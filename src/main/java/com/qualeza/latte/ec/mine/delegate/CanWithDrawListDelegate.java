/*
 * Shows a paged list of profit entries from "v1/member/profit-list" (type 2, member_type 1) with
 * load-more paging, and opens the order detail route when an entry is tapped. onBindView sets up
 * the adapter, empty view and click handler, then loads page 1. onLoadMoreRequested asks for the
 * next page. `page` holds the last page that loaded successfully: each request captures its own
 * page number and writes it back only on success, and the success handler either replaces the
 * adapter data (page 1) or appends to it.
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

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.qualeza.latte.GlobleRecyclerError;
import com.qualeza.latte.ec.BaseEcFragment;
import com.qualeza.latte.ec.R;
import com.qualeza.latte.ec.R2;
import com.qualeza.latte.ec.mine.adapter.FreezeIncomeAdapter;
import com.qualeza.latte.net.RestClient;
import com.qualeza.latte.net.callback.ISuccess;
import com.qualeza.latte.ui.entiy.CommonOb;
import com.qualeza.latte.ui.recycler.MultipleItemEntity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;

/**
 * Registered with the adapter at onBindView, so the adapter calls onLoadMoreRequested when the
 * list is scrolled to its end.
 */
public class CanWithDrawListDelegate extends BaseEcFragment implements BaseQuickAdapter.RequestLoadMoreListener {
    @BindView(R2.id.swipeRefreshLayout)
    SmartRefreshLayout mSwipeRefreshLayout;
    @BindView(R2.id.recyclerView)
    RecyclerView mRecyclerView = null;

    public static CanWithDrawListDelegate newInstance() {
        return new CanWithDrawListDelegate();
    }

    @Override
    public Object setLayout() {
        return R.layout.inclue_refresh_recycler;
    }

    private FreezeIncomeAdapter mAdapter;
    /**
     * Last page that loaded successfully, starting at 1; it only moves forward inside the success
     * callback.
     */
    private int page = 1;

    @Override
    public void onBindView(Bundle savedInstanceState, View rootView) {
        // Pull-to-refresh is turned off, so paging through load-more is the only way new data
        // arrives after the first load.
        mSwipeRefreshLayout.setEnabled(false);
        LinearLayoutManager manager = new LinearLayoutManager(mContext);
        mRecyclerView.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.ec_split_f0f0f0));
        mRecyclerView.setLayoutManager(manager);
        // The adapter starts with an empty list, so the empty view set below shows until page 1
        // arrives.
        mAdapter = new FreezeIncomeAdapter(R.layout.item_freeze_income, new ArrayList<>());
        mRecyclerView.setAdapter(mAdapter);

        mAdapter.setOnLoadMoreListener(this, mRecyclerView);
        View emptyView = LayoutInflater.from(mContext).inflate(R.layout.empty_list_order, null);
        ((AppCompatTextView) emptyView.findViewById(R.id.tvText)).setText("暂无明细");
        mAdapter.setEmptyView(emptyView);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // ORDER_ID is filled from getIntValue("id") in getList, so the field holds an
                // Integer and the cast unboxes it; an item without an id gives 0.
                int orderId = (int) ((MultipleItemEntity)adapter.getItem(position)).getField(CommonOb.MultipleFields.ORDER_ID);

                ARouter.getInstance()
                        .build("/order/sale/detail/good")
                        .withInt("id", orderId).navigation()
                ;
            }
        });
        getList();
    }

    private void getList() {
        // Captured before the request runs, because onLoadMoreRequested restores `page` as soon as
        // getList returns. Example: page is 1, load-more sets it to 2, requestPage becomes 2 and
        // page drops back to 1. Success then sets page to 2; on failure page stays 1, so the next
        // load-more asks for page 2 again.
        final int requestPage = page;
        final Call call = RestClient.builder().url("v1/member/profit-list")
                .loader(mContext)
                .params("type", 2)
                .params("page", page)
                .params("member_type", 1)
                .success(new ISuccess() {
                    @Override
                    public void onSuccess(String response) {
                        // Only a successful response advances `page`, so the page == 1 checks
                        // below refer to the page this response belongs to.
                        page = requestPage;
                        JSONObject res = JSON.parseObject(response);

                        JSONObject dataJson = res.getJSONObject("data");
                        JSONArray jsonArray = dataJson.getJSONArray("items");
                        // A missing "items" array is treated like an empty page.
                        final int size = jsonArray == null ? 0 : jsonArray.size();

                        JSONObject object;

                        List<MultipleItemEntity> data = new ArrayList<>();
                        for (int i = 0; i < size; i++) {
                            object = jsonArray.getJSONObject(i);
                            MultipleItemEntity multipleItemEntity = MultipleItemEntity
                                    .builder()
                                    .setField(CommonOb.MultipleFields.TITLE, object.getString("goods_title"))
                                    .setField(CommonOb.MultipleFields.TEXT, object.getString("receiver_name"))
                                    .setField(CommonOb.MultipleFields.IMAGE_URL, object.getString("avatar"))
                                    .setField(CommonOb.MultipleFields.NAME, object.getString("buyer_nickname"))
                                    .setField(CommonOb.MultipleFields.TAG, object.getString("order_sn"))
                                    .setField(CommonOb.MultipleFields.ORDER_ID, object.getIntValue("id"))
                                    .setField(CommonOb.MultipleFields.PRICE, object.getString("yongjin_money"))
                                    .build()
                                    ;
                            data.add(multipleItemEntity);
                        }

                        // An empty page ends paging. loadMoreEnd(true) also hides the load-more
                        // footer, and on page 1 the data is cleared so the empty view appears.
                        if (data.size() == 0) {
                            mAdapter.loadMoreEnd(true);
                            if (page == 1) {
                                mAdapter.setNewData(new ArrayList<>());
                                // Keeps load-more from firing repeatedly when the first page is
                                // too short to fill the screen.
                                mAdapter.disableLoadMoreIfNotFullPage(mRecyclerView);
                            }
                        } else {
                            // A non-empty page only finishes the current load-more, so further
                            // pages can still be requested.
                            mAdapter.loadMoreComplete();
                            if (page == 1) {
                                mAdapter.setNewData(data);
                                mAdapter.disableLoadMoreIfNotFullPage(mRecyclerView);
                            } else {
                                // Later pages are appended.
                                mAdapter.addData(data);
                            }
                            ;
                        }

                    }
                }).error(new GlobleRecyclerError(mAdapter)).build().get();
        // The call is kept in the inherited mCalls list together with the other requests of this
        // screen.
        mCalls.add(call);

    }

    @Override
    public void onLoadMoreRequested() {
        // The next page is requested, and `page` only keeps it once the request succeeds.
        page++;
        getList();
        // Safe to restore at once only because getList read `page` into requestPage and into the
        // request params before returning.
        page--;
    }
}
