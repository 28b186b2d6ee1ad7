/*
 * Shows today's group-buy goods as a paged list that loads more as the user scrolls. onBindView
 * sets up the adapter, the load-more listener and the empty view, then requests page 1. Each
 * successful response replaces the data on page 1 or appends to it on later pages, and advances
 * page only when items arrived. A "tuan_refresh" or "sign_in" event resets page to 1 after 500 ms
 * and reloads, so the first page replaces what was shown.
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

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.qualeza.latte.GlobleRecyclerError;
import com.qualeza.latte.app.MessageEvent;
import com.qualeza.latte.ec.BaseEcFragment;
import com.qualeza.latte.ec.R;
import com.qualeza.latte.ec.R2;
import com.qualeza.latte.ec.activity.adapter.PTHotAdapter;
import com.qualeza.latte.net.RestClient;
import com.qualeza.latte.ui.entiy.CommonOb;
import com.qualeza.latte.ui.recycler.MultipleItemEntity;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;

public class PingTuanHotListDelegate extends BaseEcFragment implements BaseQuickAdapter.RequestLoadMoreListener {


    @BindView(R2.id.hotlist)
    RecyclerView hotlist;

    private PTHotAdapter mAdapter;
    /**
     * Initial data given to the adapter before any response arrives.
     */
    private List<MultipleItemEntity> mData = new ArrayList<>();
    /**
     * Next page to request: it starts at 1, grows by one per non-empty response, and goes back to
     * 1 on a refresh event.
     */
    private int page = 1;
    private boolean isRefresh;
    private int pageSize = 15;


    public static PingTuanHotListDelegate newInstance() {
        return new PingTuanHotListDelegate();
    }

    @Override
    public Object setLayout() {
        return R.layout.fragment_pt_hot_list_layout;
    }

    @Override
    public void onBindView(Bundle savedInstanceState, View rootView) {
        mAdapter = new PTHotAdapter(mData);
        hotlist.setLayoutManager(new LinearLayoutManager(getContext()));
        mAdapter.setOnLoadMoreListener(this, hotlist);
        hotlist.setAdapter(mAdapter);
        // Inflated without a parent; the adapter shows it, with the text set below, when the list
        // has no items.
        View emptyView = LayoutInflater.from(mContext).inflate(R.layout.empty_list_order, null);
        AppCompatTextView tvText = emptyView.findViewById(R.id.tvText);
        tvText.setText("暂无数据");
        mAdapter.setEmptyView(emptyView);

        getPTGoodsList();

    }

    private void getPTGoodsList() {
        Call call1 = RestClient.builder()
                .url("v1/group-buy-new/list")
                .params("display_time", "today")
                .params("page", page)
                .params("pageSize", pageSize)
                .success(response -> {
                    JSONObject jo = JSON.parseObject(response);
                    // Items sit in data.data; a missing inner array is treated as zero items.
                    JSONArray ja = jo.getJSONObject("data").getJSONArray("data");
                    int size = ja == null ? 0 : ja.size();
                    List<MultipleItemEntity> list = new ArrayList<>();
                    for (int i = 0; i < size; i++) {
                        JSONObject jo1 = ja.getJSONObject(i);
                        int id = jo1.getIntValue("id");
                        int good_id = jo1.getIntValue("good_id");
                        String thumb = jo1.getString("thumb");
                        String title = jo1.getString("title");
                        Double price = jo1.getDoubleValue("member_group_price");
                        Double oldPrice = jo1.getDoubleValue("market_price");
                        Double ratio = jo1.getDoubleValue("bought_rate");
                        // TAG holds the sales count here, while the forecast list stores stock in
                        // the same field.
                        int good_sale_num = jo1.getIntValue("goods_sale_num");
                        MultipleItemEntity entity = MultipleItemEntity.builder()
                                .setField(CommonOb.MultipleFields.ID, id)
                                .setField(CommonOb.MultipleFields.GOODS_ID, good_id)
                                .setField(CommonOb.MultipleFields.IMAGE_URL, thumb)
                                .setField(CommonOb.MultipleFields.TITLE, title)
                                .setField(CommonOb.GoodFields.SHOP_PRICE, price)
                                .setField(CommonOb.GoodFields.RATIO, ratio)
                                .setField(CommonOb.GoodFields.TAG, good_sale_num)
                                .setField(CommonOb.GoodFields.ORIGINAL_PRICE, oldPrice)
                                .build();
                        list.add(entity);
                    }
                    // An empty page ends load-more and leaves page unchanged; on page 1 it also
                    // replaces the list with the empty result, so the empty view shows.
                    if (size == 0) {
                        mAdapter.loadMoreEnd(true);
                        if (page == 1) {
                            mAdapter.setNewData(list);
                            mAdapter.disableLoadMoreIfNotFullPage(hotlist);
                        }
                    } else {
                        // For example, page 1 with 15 items replaces the data and sets page to 2.
                        // Page 2 with 15 more appends, giving 30 rows and page 3. If page 3
                        // returns nothing, load-more ends and page stays 3.
                        if (page == 1) {
                            mAdapter.setNewData(list);
                            // Turns load-more off when the first page does not fill the
                            // RecyclerView, so a short list triggers no extra requests.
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
        // Requests the current page value, which the last non-empty response has already advanced.
        getPTGoodsList();
    }

    @Override
    public void onMessageEvent(MessageEvent event) {
        super.onMessageEvent(event);
        String action = event.getAction();
        if ("tuan_refresh".equals(action) || "sign_in".equals(action)) {
            // The reload runs 500 ms later on this thread's looper; page is reset inside the
            // runnable so the request fetches page 1 and replaces the data.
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
