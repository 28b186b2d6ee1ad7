/*
 * Shows a paged list of the member's withdrawal records from "v1/member/withdraw-record" inside a
 * fragment. onBindView builds the list, its empty view and the load-more hook, then requests the
 * first page. Each request sends mLastId as a cursor: a response replaces the list when the cursor
 * is 0 and is appended otherwise, after which the cursor moves to the id of the last row received.
 * A "withdraw_success" event reloads from the first page at once, while a "sign_in" event only
 * sets isRefresh so the reload happens on the next onResume.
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
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.qualeza.latte.GlobleRecyclerError;
import com.qualeza.latte.app.MessageEvent;
import com.qualeza.latte.ec.BaseEcFragment;
import com.qualeza.latte.ec.R;
import com.qualeza.latte.ec.R2;
import com.qualeza.latte.ec.mine.adapter.MineCanWithdrawAdapter;
import com.qualeza.latte.net.RestClient;
import com.qualeza.latte.net.callback.ISuccess;
import com.qualeza.latte.ui.entiy.CommonOb;
import com.qualeza.latte.ui.recycler.MultipleItemEntity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;

import retrofit2.Call;

public class AlreadyWithDrawListDelegate extends BaseEcFragment implements BaseQuickAdapter.RequestLoadMoreListener {

    @BindView(R2.id.recyclerView)
    RecyclerView mRecyclerView;

    @BindView(R2.id.swipeRefreshLayout)
    SmartRefreshLayout mSwipeRefreshLayout;

    private MineCanWithdrawAdapter mAdapter;
    /**
     * Cursor sent as "id". It is 0 for the first page and otherwise holds the id of the last row
     * already shown, so it decides whether a response replaces or extends the list.
     */
    private int mLastId = 0;
    /**
     * Set by a "sign_in" event and cleared in onResume, so one sign-in causes exactly one reload
     * when the fragment becomes visible again.
     */
    private boolean isRefresh;


    public static AlreadyWithDrawListDelegate newInstance() {
        return new AlreadyWithDrawListDelegate();
    }

    @Override
    public Object setLayout() {
        return R.layout.inclue_refresh_recycler;
    }

    @Override
    public void onBindView(Bundle savedInstanceState, View rootView) {
        // Pull-to-refresh is switched off, so new rows come only from the adapter's load-more and
        // from the reloads triggered by events or onResume.
        mSwipeRefreshLayout.setEnabled(false);

        LinearLayoutManager manager = new LinearLayoutManager(mContext);

        mRecyclerView.setLayoutManager(manager);
        mAdapter = new MineCanWithdrawAdapter(R.layout.item_mine_can_with_draw, new ArrayList<>());
        mRecyclerView.setAdapter(mAdapter);

        // When the list is scrolled to its end, the adapter calls back into onLoadMoreRequested,
        // which fetches the page after mLastId.
        mAdapter.setOnLoadMoreListener(this, mRecyclerView);

        // The adapter shows this view whenever its data is empty, for example after a first page
        // that returns no items.
        View emptyView = LayoutInflater.from(mContext).inflate(R.layout.empty_list_order, null);
        AppCompatTextView tvText = (AppCompatTextView) emptyView.findViewById(R.id.tvText);
        tvText.setText("暂无明细");
        mAdapter.setEmptyView(emptyView);


        getList();
    }

    /**
     * Builds a GET request with the current cursor and parses data.items on success. The request
     * does not update mLastId; only the success handler moves it.
     */
    private void getList() {

        Call call = RestClient.builder()
                .url("v1/member/withdraw-record")
                .params("id", mLastId)
                .success(new ISuccess() {
                    @Override
                    public void onSuccess(String response) {
                        // Skips parsing when the adapter has not been created yet.
                        if (mAdapter != null) {
                            JSONObject resObj = JSON.parseObject(response);
                            JSONObject data = resObj.getJSONObject("data");
                            JSONArray items = data.getJSONArray("items");
                            // An empty page ends paging. loadMoreEnd(true) also hides the
                            // end-of-list footer, and on the first page the list is cleared so the
                            // empty view appears.
                            if (items.size() == 0) {
                                //没有更多
                                mAdapter.loadMoreEnd(true);
                                if (mLastId == 0) {
                                    mAdapter.setNewData(new ArrayList());
                                    mAdapter.disableLoadMoreIfNotFullPage(mRecyclerView);
                                }
                            } else {
                                // Marks this load as finished so the adapter can request another
                                // page later.
                                mAdapter.loadMoreComplete();
                                ArrayList<MultipleItemEntity> list = new ArrayList<>();
                                int size = items == null ? 0 : items.size();
                                for (int i = 0; i < size; i++) {
                                    JSONObject object = items.getJSONObject(i);
                                    String pay_type_name = object.getString("pay_type_name");
                                    String withdraw_sn = object.getString("withdraw_sn");
                                    String created_at = object.getString("created_at");
                                    String money = object.getString("money");
                                    String status_name = object.getString("status_name");
                                    int id = object.getIntValue("id");

                                    MultipleItemEntity build = MultipleItemEntity.builder()
                                            .setField(CommonOb.MultipleFields.TITLE, pay_type_name)
                                            .setField(CommonOb.MultipleFields.TEXT, withdraw_sn)
                                            .setField(CommonOb.MultipleFields.TIME, created_at)
                                            .setField(CommonOb.MultipleFields.PRICE, money)
                                            .setField(CommonOb.MultipleFields.STATUS, status_name)
                                            .setField(CommonOb.MultipleFields.ID, id)
                                            .build();
                                    list.add(build);
                                }

                                // The first page replaces the data. If it does not fill the
                                // screen, load-more is switched off so the adapter does not keep
                                // requesting pages right away. Later pages are appended.
                                if (mLastId == 0) {
                                    mAdapter.setNewData(list);
                                    mAdapter.disableLoadMoreIfNotFullPage(mRecyclerView);
                                } else {
                                    mAdapter.addData(list);
                                }

                                // Moves the cursor to the last row. For example, rows with ids 50,
                                // 49 and 48 set mLastId to 48, and the next request sends id=48.
                                if (list.size() > 0) {
                                    MultipleItemEntity entity = list.get(list.size() - 1);
                                    // The cast works because ID was stored from getIntValue as a
                                    // boxed int.
                                    mLastId = (Integer) entity.getField(CommonOb.MultipleFields.ID);

                                }

                            }
                        }


                    }
                })
                .error(new GlobleRecyclerError(mAdapter))
                .build().get();
        // The call is added to the inherited mCalls list.
        mCalls.add(call);
    }

    @Override
    public void onLoadMoreRequested() {
        getList();
    }

    @Override
    public void onMessageEvent(MessageEvent event) {
        super.onMessageEvent(event);
        String action = event.getAction();
        // After sign-in the reload is put off until onResume. After a successful withdrawal the
        // list reloads at once from the first page.
        if ("sign_in".equals(action)) {
            isRefresh = true;
        } else if ("withdraw_success".equals(action)) {
            mLastId = 0;
            getList();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The flag is cleared before fetching, so a second resume does not reload again.
        if (isRefresh) {
            isRefresh = false;
            mLastId = 0;
            getList();
        }
    }
}
