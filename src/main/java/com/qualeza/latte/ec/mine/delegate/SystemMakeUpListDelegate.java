/*
 * Shows system compensation records in a paged list backed by SystemMakeUpAdapter, fetched from
 * v1/member/system-compensate-list. onBindView sets up the RecyclerView, the adapter, the
 * load-more listener and the empty view, then loads the first page. Each later page is fetched
 * through getList when the adapter's load-more callback fires. Every response's data.items array
 * is mapped into MultipleItemEntity rows: page 1 replaces the adapter's data, later pages are
 * appended, and an empty array ends paging.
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
import com.qualeza.latte.ec.BaseEcFragment;
import com.qualeza.latte.ec.R;
import com.qualeza.latte.ec.R2;
import com.qualeza.latte.ec.mine.adapter.SystemMakeUpAdapter;
import com.qualeza.latte.net.RestClient;
import com.qualeza.latte.net.callback.ISuccess;
import com.qualeza.latte.ui.entiy.CommonOb;
import com.qualeza.latte.ui.recycler.MultipleItemEntity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;

import retrofit2.Call;

/**
 * Paged list of system compensation records. `page` starts at 1 and advances once a page
 * requested by the adapter's load-more callback has loaded.
 */
public class SystemMakeUpListDelegate extends BaseEcFragment implements BaseQuickAdapter.RequestLoadMoreListener {

    @BindView(R2.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R2.id.swipeRefreshLayout)
    SmartRefreshLayout mSwipeRefreshLayout;

    private SystemMakeUpAdapter mAdapter;
    /**
     * Number of the page last accepted from a successful response; it is also the first page
     * requested.
     */
    private int page = 1;

    public static SystemMakeUpListDelegate newInstance() {
        return new SystemMakeUpListDelegate();
    }

    @Override
    public Object setLayout() {
        return R.layout.inclue_refresh_recycler;
    }

    @Override
    public void onBindView(Bundle savedInstanceState, View rootView) {
        // The refresh layout is disabled, so the adapter's load-more is the only thing that
        // extends the list.
        mSwipeRefreshLayout.setEnabled(false);
        LinearLayoutManager manager = new LinearLayoutManager(mContext);
        mRecyclerView.setLayoutManager(manager);
        mAdapter = new SystemMakeUpAdapter(R.layout.item_mine_can_with_draw, new ArrayList<>());
        mRecyclerView.setAdapter(mAdapter);
        // Load-more is tied to mRecyclerView, so the adapter calls onLoadMoreRequested as that
        // list reaches its end.
        mAdapter.setOnLoadMoreListener(this, mRecyclerView);

        // Empty-state view the adapter shows while it holds no rows, for example after an empty
        // first page.
        View view = LayoutInflater.from(mContext).inflate(R.layout.empty_list_order, null);
        AppCompatTextView tvText = view.findViewById(R.id.tvText);
        tvText.setText("暂无明细");
        mAdapter.setEmptyView(view);
        getList();
    }

    private void getList() {
        // Copied before the request because onLoadMoreRequested restores page as soon as this
        // method returns. The callback needs this copy to know which page it received.
        final int requestPage = page;
        Call call = RestClient.builder().url("v1/member/system-compensate-list")
                .params("page", requestPage)
                .success(new ISuccess() {
                    @Override
                    public void onSuccess(String response) {
                        // A response that arrives while mAdapter is null is dropped and leaves
                        // page unchanged.
                        if (mAdapter != null) {
                            page = requestPage;
                            JSONObject jsonObject = JSON.parseObject(response);
                            JSONObject object = jsonObject.getJSONObject("data");
                            JSONArray array = object.getJSONArray("items");
                            // An empty items array ends load-more with the footer hidden. On later
                            // pages the rows already shown stay.
                            if (array.size() == 0) {
                                // 这里第一次如果没有数据就显示无数据
                                mAdapter.loadMoreEnd(true);
                                if (page == 1) {
                                    mAdapter.setNewData(new ArrayList<>());
                                    mAdapter.disableLoadMoreIfNotFullPage(mRecyclerView);
                                }
                            } else {
                                // Ends this load-more round so the adapter can request the next
                                // page.
                                mAdapter.loadMoreComplete();
                                ArrayList<MultipleItemEntity> mDataList = new ArrayList<>();
                                int size = array == null ? 0 : array.size();
                                for (int i = 0; i < size; i++) {
                                    JSONObject object1 = array.getJSONObject(i);
                                    String typeName = object1.getString("type_name");
                                    String order_no = object1.getString("order_no");
                                    String created_at = object1.getString("created_at");
                                    String money = object1.getString("money");
                                    // type and id are read as ints and stored under TAG and ID,
                                    // and fastjson's getIntValue yields 0 when a key is missing.
                                    // The other values stay strings.
                                    int type = object1.getIntValue("type");
                                    String income_status_name = object1.getString("income_status_name");
                                    int id = object1.getIntValue("id");
                                    MultipleItemEntity entity = MultipleItemEntity.builder()
                                            .setField(CommonOb.MultipleFields.TITLE, typeName)
                                            .setField(CommonOb.MultipleFields.TEXT, order_no)
                                            .setField(CommonOb.MultipleFields.TIME, created_at)
                                            .setField(CommonOb.MultipleFields.PRICE, money)
                                            .setField(CommonOb.MultipleFields.STATUS, income_status_name)
                                            .setField(CommonOb.MultipleFields.ID, id)
                                            .setField(CommonOb.MultipleFields.TAG, type)
                                            .build();
                                    mDataList.add(entity);
                                }
                                if (page == 1) {
                                    mAdapter.setNewData(mDataList);
                                    // After a first page, load-more is switched off when the rows
                                    // do not fill the screen, so a short list does not at once ask
                                    // for page 2.
                                    mAdapter.disableLoadMoreIfNotFullPage(mRecyclerView);
                                } else {
                                    mAdapter.addData(mDataList);
                                }
                            }

                        }
                    }
                }).error(new GlobleRecyclerError(mAdapter)).build().get();
        // The call is added to mCalls, inherited from BaseEcFragment.
        mCalls.add(call);
    }

    @Override
    public void onLoadMoreRequested() {
        // The next page is requested, and `page` only keeps it once the request succeeds.
        page++;
        getList();
        page--;
    }
}
