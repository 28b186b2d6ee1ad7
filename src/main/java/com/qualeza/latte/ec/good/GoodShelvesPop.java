/*
 * Shows a popup with a two-column staggered grid of goods recommended for one goods id, loaded six
 * at a time. Construction does two things in order: it fires an apply-buy POST for the goods and
 * order ids, then it requests the first page. Later pages are fetched by the adapter's load-more
 * callback. Each successful page appends its converted entities to the list and advances the
 * shared page counter. Tapping an item routes to the goods detail screen, and destroying the popup
 * releases all video players.
 */
package com.qualeza.latte.ec.good;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.qualeza.latte.GlobleError;
import com.qualeza.latte.GlobleRecyclerError;
import com.qualeza.latte.database.DataBaseUtil;
import com.qualeza.latte.ec.R;
import com.qualeza.latte.ec.main.adapter.IndexRecyclerAdapter3;
import com.qualeza.latte.ec.main.convert.BP.IndexDataConver_BP;
import com.qualeza.latte.ec.widget.BaseHeightPopWindow;
import com.qualeza.latte.ec.widget.SortGridDecoration;
import com.qualeza.latte.net.RestClient;
import com.qualeza.latte.net.callback.ISuccess;
import com.qualeza.latte.ui.entiy.CommonOb;
import com.qualeza.latte.ui.recycler.MultipleItemEntity;
import com.qualeza.latte.ui.recycler.MyStaggeredGridLayoutManager;
import com.shuyu.gsyvideoplayer.GSYVideoManager;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;

public class GoodShelvesPop extends BaseHeightPopWindow {
    private Context mContext;
    private IndexRecyclerAdapter3 mAdapter;
    /**
     * The 1-based page number for the next request, advanced after every successful response.
     */
    private int page = 1;
    /**
     * Ensures the "no data" empty view is installed only once, on the first successful response.
     */
    private boolean isFirst = true;
    private int goodsId;
    private int orderId;

    public GoodShelvesPop(Context context, int goodsId, int orderId) {
        super(context);
        this.mContext = context;
        RecyclerView mRecyclerView = (RecyclerView) findViewById(R.id.recyclerView);

        MyStaggeredGridLayoutManager gridLayoutManager = new MyStaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        mAdapter = new IndexRecyclerAdapter3(new ArrayList<>());
        mRecyclerView.setAdapter(mAdapter);
        mRecyclerView.setLayoutManager(gridLayoutManager);
        mRecyclerView.addItemDecoration(new SortGridDecoration(mContext, 8));
        // Load-more reuses getList, so each scroll to the end requests the page currently held in
        // page.
        mAdapter.setOnLoadMoreListener(() -> {
            getList();
        }, mRecyclerView);
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Reads the item's ID field and passes it as the "id" extra to the /good/detail route.
            MultipleItemEntity entity = (MultipleItemEntity) adapter.getItem(position);
            int id = entity.getField(CommonOb.MultipleFields.ID);
            ARouter.getInstance().build("/good/detail").withInt("id", id).navigation();
        });
        // The ids must be stored before applyBuy and getList run, because both read these fields
        // to build their requests.
        this.goodsId = goodsId;
        this.orderId = orderId;
        // The member type is given to the adapter before any data arrives.
        mAdapter.setMemberType(DataBaseUtil.getMemberType());
        applyBuy();
        getList();
    }

    @Override
    public View onCreateContentView() {
        return createPopupById(R.layout.activity_good_shelves);
    }

    private void getList() {
        Call call = getCall();
        // The returned call is added to the inherited mCalls list, so the popup keeps a reference
        // to every in-flight request.
        mCalls.add(call);
    }

    private Call getCall() {
        return RestClient.builder()
                .url("v1/goods/recommend-by-goods-id")
                .params("goods_id", goodsId)
                .params("page", page)
                .params("page_size", 6)
                .success(new ISuccess() {
                    @Override
                    public void onSuccess(String response) {
                        // The empty view is set before any data is added, so an empty first page
                        // shows the "暂无数据" message in place of a blank grid.
                        if (isFirst) {
                            isFirst = false;
                            View notOrderView = LayoutInflater.from(mContext).inflate(R.layout.empty_list_order, null);
                            AppCompatTextView tvText = notOrderView.findViewById(R.id.tvText);
                            tvText.setText("暂无数据");
                            mAdapter.setEmptyView(notOrderView);
                        }
                        JSONObject jsonObject = JSON.parseObject(response);
                        List<MultipleItemEntity> entities = new ArrayList<>();
                        // A missing "data" array counts as size 0, the same as an empty one.
                        JSONArray array = jsonObject.getJSONArray("data");
                        int size = array == null ? 0 : array.size();
                        for (int i = 0; i < size; i++) {
                            JSONObject object = array.getJSONObject(i);
                            // Each object is converted with its index within the current page, not
                            // its position in the whole list.
                            MultipleItemEntity entity = IndexDataConver_BP.getBP_GusseLove_Detail(object, new ArrayList<>(), i);
                            entities.add(entity);
                        }
                        // An empty page ends load-more. A non-empty page marks loading complete
                        // and appends its entities. For example, a first response with 6 items
                        // adds them and sets page to 2, and a later empty response calls
                        // loadMoreEnd.
                        if (size == 0) {
                            mAdapter.loadMoreEnd();
                        } else {
                            mAdapter.loadMoreComplete();
                            mAdapter.addData(entities);
                        }
                        // Incremented even after an empty page, so page always equals the number
                        // of successful responses plus one.
                        page++;
                    }
                })
                .error(new GlobleRecyclerError(mAdapter))
                .build().get();

    }

    /**
     * Posts goods_id and order_id as a raw body. Both the success and error handlers are empty, so
     * neither the reply nor a failure changes the popup.
     */
    private void applyBuy() {
        RestClient.builder()
                .url("v1/order/apply-buy")
                .params("goods_id", goodsId)
                .params("order_id", orderId)
                .success(new ISuccess() {
                    @Override
                    public void onSuccess(String response) {

                    }
                })
                .error(new GlobleError() {
                    @Override
                    public void onError(int code, String msg) {

                    }

                    @Override
                    public void onError(JSONObject error) {

                    }
                })
                .raw()
                .build()
                .postRaw();
    }

    @Override
    public void onDestroy() {
        // Every player managed by GSYVideoManager is released before the base class runs its own
        // teardown.
        GSYVideoManager.releaseAllVideos();
        super.onDestroy();
    }
}
