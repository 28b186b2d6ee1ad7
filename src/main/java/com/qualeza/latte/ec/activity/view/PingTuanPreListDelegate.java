/*
 * Shows tomorrow's upcoming group-buy goods as a paged list, with the same request, paging and
 * refresh flow as the today list but with display_time "tomorrow". Each item also carries its
 * start time and stock, and tapping an item opens the group-buy detail route with its id.
 * onBindView must create mAdapter before the first request, because the response handler writes to
 * it. Refresh and sign-in events reset page to 1 after 500 ms and reload.
 */
package com.qualeza.latte.ec.activity.view;

import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.qualeza.latte.GlobleRecyclerError;
import com.qualeza.latte.app.MessageEvent;
import com.qualeza.latte.ec.BaseEcFragment;
import com.qualeza.latte.ec.R;
import com.qualeza.latte.ec.R2;
import com.qualeza.latte.ec.activity.adapter.PTPreAdapter;
import com.qualeza.latte.net.RestClient;
import com.qualeza.latte.ui.entiy.CommonOb;
import com.qualeza.latte.ui.recycler.MultipleItemEntity;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;

public class PingTuanPreListDelegate extends BaseEcFragment implements BaseQuickAdapter.RequestLoadMoreListener {


    @BindView(R2.id.hotlist)
    RecyclerView hotlist;

    private PTPreAdapter mAdapter;
    private List<MultipleItemEntity> mData = new ArrayList<>();
    /**
     * Next page to request: it moves forward only after a response with items and returns to 1 on
     * a refresh event.
     */
    private int page = 1;
    private boolean isRefresh;
    private int pageSize = 15;


    public static PingTuanPreListDelegate newInstance() {
        return new PingTuanPreListDelegate();
    }

    @Override
    public Object setLayout() {
        // Reuses the hot list's layout, which is why the RecyclerView field is also bound to the
        // hotlist id.
        return R.layout.fragment_pt_hot_list_layout;
    }

    @Override
    public void onBindView(Bundle savedInstanceState, View rootView) {
        mAdapter = new PTPreAdapter(mData);
        hotlist.setLayoutManager(new LinearLayoutManager(getContext()));
        mAdapter.setOnLoadMoreListener(this, hotlist);
        hotlist.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Reads the id from the adapter's current data and sends it as group_id with isPt
                // true, the same route the banner taps use.
                int groupId = (int) mAdapter.getData().get(position).getField(CommonOb.MultipleFields.ID);
                ARouter.getInstance().build("/good/detail").withBoolean("isPt", true).withInt("group_id", groupId).navigation();
            }
        });
        View emptyView = LayoutInflater.from(mContext).inflate(R.layout.empty_list_order, null);
        AppCompatTextView tvText = emptyView.findViewById(R.id.tvText);
        tvText.setText("暂无数据");
        mAdapter.setEmptyView(emptyView);

        getPTGoodsList();

    }

    private void getPTGoodsList() {
        Call call1 = RestClient.builder()
                .url("v1/group-buy-new/list")
                .params("display_time", "tomorrow")
                .params("page", page)
                .params("pageSize", pageSize)
                .success(response -> {
                    JSONObject jo = JSON.parseObject(response);
                    // Items sit in data.data; a missing inner array yields zero items and ends
                    // load-more.
                    JSONArray ja = jo.getJSONObject("data").getJSONArray("data");
                    int size = ja == null ? 0 : ja.size();
                    List<MultipleItemEntity> list = new ArrayList<>();
                    for (int i = 0; i < size; i++) {
                        JSONObject jo1 = ja.getJSONObject(i);
                        int id = jo1.getIntValue("id");
                        int good_id = jo1.getIntValue("good_id");
                        String thumb = jo1.getString("thumb");
                        String title = jo1.getString("title");
                        // start_time is kept under TIME as the raw string from the response.
                        String startTime = jo1.getString("start_time");
                        Double price = jo1.getDoubleValue("member_group_price");
                        Double oldPrice = jo1.getDoubleValue("market_price");
                        Double ratio = jo1.getDoubleValue("bought_rate");
                        // stock goes into TAG, the field the today list fills with its sales
                        // count.
                        int stock = jo1.getIntValue("stock");
                        MultipleItemEntity entity = MultipleItemEntity.builder()
                                .setField(CommonOb.MultipleFields.ID, id)
                                .setField(CommonOb.MultipleFields.GOODS_ID, good_id)
                                .setField(CommonOb.MultipleFields.IMAGE_URL, thumb)
                                .setField(CommonOb.MultipleFields.TITLE, title)
                                .setField(CommonOb.MultipleFields.TIME, startTime)
                                .setField(CommonOb.GoodFields.SHOP_PRICE, price)
                                .setField(CommonOb.GoodFields.RATIO, ratio)
                                .setField(CommonOb.GoodFields.TAG, stock)
                                .setField(CommonOb.GoodFields.ORIGINAL_PRICE, oldPrice)
                                .build();
                        list.add(entity);
                    }
                    // With no items, load-more ends and page stays put; on page 1 the list is also
                    // replaced with the empty result so the empty view appears.
                    if (size == 0) {
                        mAdapter.loadMoreEnd(true);
                        if (page == 1) {
                            mAdapter.setNewData(list);
                            mAdapter.disableLoadMoreIfNotFullPage(hotlist);
                        }
                    } else {
                        // Page 1 replaces the data and switches load-more off if the rows do not
                        // fill the screen; later pages append. For example, two full pages of 15
                        // give 30 rows and set page to 3.
                        if (page == 1) {
                            mAdapter.setNewData(list);
                            mAdapter.disableLoadMoreIfNotFullPage(hotlist);
                        } else {
                            mAdapter.addData(list);
                        }
                        mAdapter.loadMoreComplete();
                        page += 1;
                    }

                }).error(new GlobleRecyclerError(mAdapter)).build().get();
        mCalls.add(call1);
    }

    @Override
    public void onLoadMoreRequested() {
        // Fetches the current page value, already advanced by the previous non-empty response.
        getPTGoodsList();
    }

    @Override
    public void onMessageEvent(MessageEvent event) {
        super.onMessageEvent(event);
        String action = event.getAction();
        if ("tuan_refresh".equals(action) || "sign_in".equals(action)) {
            // After 500 ms, page is set back to 1 inside the runnable, so the reload replaces the
            // list instead of appending to it.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    page = 1;
                    getPTGoodsList();
                }
            }, 500);
        }
    }

}
