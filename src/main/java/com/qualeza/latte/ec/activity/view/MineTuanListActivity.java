/*
 * Shows the user's group-buy records as a paged list with pull-to-refresh and load-more, and
 * routes each row's buttons to other screens. getList requests one page, turns each JSON record
 * into a MultipleItemEntity with the fields MineTuanAdapter reads, and then either replaces or
 * extends the list. The page field is shared state: onRefresh resets it to 1, each non-empty
 * response advances it, and onLoadMoreRequested asks for whatever value it holds. Views are bound
 * before onBindView runs, and onBindView builds the adapter and sends the first request.
 */
package com.qualeza.latte.ec.activity.view;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.qualeza.latte.GlobleSmartRefreshRecyclerError;
import com.qualeza.latte.ec.BaseEcActivity;
import com.qualeza.latte.ec.R;
import com.qualeza.latte.ec.R2;
import com.qualeza.latte.ec.config.util.ShopAuthorUtil;
import com.qualeza.latte.net.RestClient;
import com.qualeza.latte.net.callback.ISuccess;
import com.qualeza.latte.ui.entiy.CommonOb;
import com.qualeza.latte.ui.recycler.MultipleItemEntity;
import com.joanzapata.iconify.widget.IconTextView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的拼团列表
 */

@Route(path = "/activity/pintuan/mine_list")
public class MineTuanListActivity extends BaseEcActivity implements OnRefreshListener,
        BaseQuickAdapter.RequestLoadMoreListener {

    @BindView(R2.id.iconBack)
    IconTextView mIconBack;
    @BindView(R2.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R2.id.layoutToolbar)
    RelativeLayout mLayoutToolbar;
    @BindView(R2.id.tvTitle)
    AppCompatTextView mTvTitle;
    @BindView(R2.id.tvRight)
    AppCompatTextView mTvRight;
    /**
     * Created in onBindView before getList is called, so the request's error handler ends its
     * load-more.
     */
    private MineTuanAdapter mAdapter;
    @BindView(R2.id.swipeRefreshLayout)
    SmartRefreshLayout mSwipeRefreshLayout;
    /**
     * Next page to request, starting at 1. Only a response with at least one record moves it on.
     */
    private int page = 1;


    @Override
    public int setLayout() {
        return R.layout.inclue_title_recycler;
    }

    @Override
    protected void onBindView(Bundle savedInstanceState) {
        setStatusBarHeight(mLayoutToolbar);
        mTvTitle.setText("我的拼团");

        mSwipeRefreshLayout.setOnRefreshListener(this);

        final LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        mRecyclerView.setLayoutManager(layoutManager);
        mAdapter = new MineTuanAdapter(R.layout.item_mine_team, new ArrayList<MultipleItemEntity>());
        mRecyclerView.setAdapter(mAdapter);
        // The request is sent once the adapter exists, as its error handler holds it.
        getList();

        // Inflated without a parent. The adapter shows it only while its data list is empty, for
        // example after an empty first page.
        View view = LayoutInflater.from(mContext).inflate(R.layout.empty_list_order, null);
        AppCompatTextView tvText = view.findViewById(R.id.tvText);
        tvText.setText("暂无我的拼团数据");
        mAdapter.setEmptyView(view);

        // Passing the RecyclerView lets the adapter call onLoadMoreRequested when the list scrolls
        // to its last row.
        mAdapter.setOnLoadMoreListener(this, mRecyclerView);

        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Both buttons were registered for clicks in MineTuanAdapter.convert, and here
                // they are told apart by id.
                MultipleItemEntity item = (MultipleItemEntity) adapter.getItem(position);
                int viewId = view.getId();

                // tvGetGood opens the result screen with the record's group_sn (stored under
                // GOODS_ID), its order id, and its status passed as type.
                if (viewId == R.id.tvGetGood) {
                    String orderId = (String) item.getField(CommonOb.MultipleFields.ORDER_ID);
                    String goodId = (String) item.getField(CommonOb.MultipleFields.GOODS_ID);
                    int status = (int) item.getField(CommonOb.MultipleFields.STATUS);
                    ARouter.getInstance()
                            .build("/activity/pintuan/result")
                            .withString("id", goodId)
                            .withString("orderId", orderId)
                            .withInt("type", status)
                            .navigation();
                } else if (viewId == R.id.tvJoin) {
                    int status = (int) item.getField(CommonOb.MultipleFields.STATUS);
                    String goodId = (String) item.getField(CommonOb.MultipleFields.GOODS_ID);
                    String id = (String) item.getField(CommonOb.MultipleFields.ID);
                    // Routing follows the status: 1 shares the group using its group_sn, 3 goes
                    // back to the group-buy list, and 2 opens either the goods detail or the list
                    // depending on TAG. Any other status does nothing on this button.
                    if (status == 1) {
                        ARouter.getInstance().build("/share/platform")
                                .withString("groupSn", goodId)
                                .withInt("type", 1)
                                .navigation();

                    } else if (status == 3) {
                        ARouter.getInstance().build("/activity/pintuan/list").navigation();
                    } else if (status == 2) {
                        int tag = (int) item.getField(CommonOb.MultipleFields.TAG);
                        // TAG holds the record's is_active_finish value. When it is 0, the detail
                        // opens in group mode with group_id, which Integer.parseInt turns into an
                        // int; parseInt throws if the id is not a plain number.
                        if (tag == 0) {
                            ARouter.getInstance()
                                    .build("/good/detail")
                                    .withBoolean("isPt",true)
                                    .withInt("group_id", Integer.parseInt(id))
                                    .navigation();
                        } else {
                            ARouter.getInstance().build("/activity/pintuan/list").navigation();
                        }
                    }
                }

            }
        });
    }


    @OnClick(R2.id.iconBack)
    void onBack() {
        finish();
    }

    /**
     * Sends a GET for the current page. On success it ends any pull-to-refresh, maps the records
     * and updates the adapter. Failures go to GlobleSmartRefreshRecyclerError, which holds the
     * same adapter and refresh layout.
     */
    private void getList() {
        RestClient.builder()
                .url("v1/group-buy-record/my-group-buy")
                .params("page", page)
                .success(new ISuccess() {
                    @Override
                    public void onSuccess(String response) {
                        // The view binding's unbind sets this field to null, so a reply arriving
                        // after that skips this step.
                        if (mSwipeRefreshLayout != null)
                            mSwipeRefreshLayout.finishRefresh();

                        JSONObject data = JSON.parseObject(response).getJSONObject("data");
                        JSONArray dataData = data.getJSONArray("data");
                        // A missing data array counts as an empty page.
                        int count = dataData != null ? dataData.size() : 0;
                        List<MultipleItemEntity> datas = new ArrayList<>();
                        for (int i = 0; i < count; i++) {
                            JSONObject mobile = dataData.getJSONObject(i);
                            String groupSn = mobile.getString("group_sn");
                            String groupId = mobile.getString("group_id");
                            mobile.getString("id");
                            String orderId = mobile.getString("order_id");
                            String goodThumb = mobile.getString("good_thumb");
                            String goodName = mobile.getString("good_name");
                            String createdAt = mobile.getString("created_at");
                            double marketPrice = mobile.getDoubleValue("market_price");
                            long differTime = mobile.getLongValue("differ_time");
                            int status = mobile.getIntValue("status");
                            int differNum = mobile.getIntValue("differ_num");
                            int isActiveFinish = mobile.getIntValue("is_active_finish");
                            double priceGroupMember = mobile.getDoubleValue("member_group_price");
                            double priceGroupStore = mobile.getDoubleValue("store_group_price");
                            double priceGroupPartner = mobile.getDoubleValue("partner_group_price");

                            // ID carries group_id and GOODS_ID carries group_sn, matching how the
                            // click handler reads them back. SHOP_PRICE is the price
                            // ShopAuthorUtil.getTuanPrice picks from the member, store and partner
                            // group prices. TIME_END is differ_time times 1000, the millisecond
                            // count the adapter adds to the elapsed clock, so a differ_time of 90
                            // becomes 90000.
                            datas.add(MultipleItemEntity.builder()
                                    .setField(CommonOb.GoodFields.ORIGINAL_PRICE, marketPrice)
                                    .setField(CommonOb.GoodFields.SHOP_PRICE, ShopAuthorUtil.getTuanPrice(priceGroupMember, priceGroupStore, priceGroupPartner))
                                    .setField(CommonOb.MultipleFields.ID, groupId)
                                    .setField(CommonOb.MultipleFields.GOODS_ID, groupSn)
                                    .setField(CommonOb.MultipleFields.ORDER_ID, orderId)
                                    .setField(CommonOb.MultipleFields.TIME, createdAt)
                                    .setField(CommonOb.MultipleFields.STATUS, status)
                                    .setField(CommonOb.MultipleFields.TIME_END, differTime * 1000)
                                    .setField(CommonOb.MultipleFields.TEXT, differNum)
                                    .setField(CommonOb.MultipleFields.IMAGE_URL, goodThumb)
                                    .setField(CommonOb.MultipleFields.TITLE, goodName)
                                    .setField(CommonOb.MultipleFields.TAG, isActiveFinish)
                                    .build());

                        }

                        // An empty first page clears the list, which shows the empty view, and
                        // ends load-more. An empty later page only ends load-more, keeping the
                        // rows already loaded and leaving page unchanged.
                        if (count == 0) {
                            if (page == 1) {
                                mAdapter.loadMoreEnd(true);
                                mAdapter.setNewData(datas);
                                mAdapter.disableLoadMoreIfNotFullPage(mRecyclerView);
                            } else {
                                mAdapter.loadMoreEnd(true);//加载结束数据
                            }
                        } else {
                            // Page 1 replaces the data, so a refresh drops older pages;
                            // disableLoadMoreIfNotFullPage then turns load-more off when the rows
                            // do not fill the screen. Later pages are appended.
                            if (page == 1) {
                                mAdapter.setNewData(datas);//刷新页面
                                mAdapter.disableLoadMoreIfNotFullPage(mRecyclerView);
                            } else {
                                mAdapter.addData(datas);//加载更多页面
                            }
                            mAdapter.loadMoreComplete();//加载完毕，显示加载更多
                            // Example: after pages 1 and 2 have loaded, page is 3, so the next
                            // load-more asks for page 3.
                            page++;
                        }

                    }
                })
                .error(new GlobleSmartRefreshRecyclerError(mAdapter, mSwipeRefreshLayout))
                .build()
                .get();
    }


    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Resetting to 1 makes the reply replace the list instead of appending to it.
        page = 1;
        getList();
    }

    @Override
    public void onLoadMoreRequested() {
        // Uses the page value left by the last non-empty reply.
        getList();
    }
}
