/*
 * Shows a paged list of team orders in a pull-to-refresh list, with an optional row of status tabs
 * that carry per-status counts. The arguments from newInstance fix the starting status filter and
 * mOrderType. mOrderType sends both the list and the statistic requests to one of two endpoint
 * pairs, and any value other than 1 or 2 sends no request. Refresh, tab clicks and a sign-in event
 * restart the list from cursor "0", while load-more continues from the cursor the last response
 * returned. List requests share mListSeq so that only the newest response changes the adapter, and
 * statistic responses rewrite the tab labels and post the counts on EventBus.
 */
package com.qualeza.latte.ec.shop;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.qualeza.latte.GlobleError;
import com.qualeza.latte.GlobleSmartRefreshRecyclerError;
import com.qualeza.latte.app.MessageEvent;
import com.qualeza.latte.ec.BaseEcFragment;
import com.qualeza.latte.ec.R;
import com.qualeza.latte.ec.R2;
import com.qualeza.latte.ec.shop.adapter.ShopOrderAdapter;
import com.qualeza.latte.ec.shop.bean.NumberAction;
import com.qualeza.latte.net.RestClient;
import com.qualeza.latte.ui.entiy.CommonOb;
import com.qualeza.latte.ui.recycler.MultipleItemEntity;
import com.qualeza.latte.util.EmptyUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;

/**
 * Acts as the pull-down listener of the refresh layout and the end-of-list listener of the
 * adapter; both paths reach the network through getOrderList, and pull-down also reloads the
 * statistics.
 */
public class ShopOrderListDelegate extends BaseEcFragment implements OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener {


    @BindView(R2.id.swipe_refresh_layout)
    SmartRefreshLayout swipeRefreshLayout;
    @BindView(R2.id.shop_list_all)
    AppCompatTextView shopListAll;
    @BindView(R2.id.shop_list_pay)
    AppCompatTextView shopListPay;
    @BindView(R2.id.shop_list_goods)
    AppCompatTextView shopListGoods;
    @BindView(R2.id.shop_list_goodsed)
    AppCompatTextView shopListGoodsed;
    @BindView(R2.id.shop_list_return)
    AppCompatTextView shopListReturn;
    /**
     * Row that holds the five status tabs; onBindView shows it only when the starting status is
     * -1.
     */
    @BindView(R2.id.shop_list_show)
    LinearLayoutCompat shopListShow;
    @BindView(R2.id.recycler_view)
    RecyclerView recyclerView;
    private boolean isSetting = false;
    private ShopOrderAdapter mAdapter = null;
    private int mCurrentCount = 0;
    /**
     * Stays 0 in this class; it is sent to the clearing list request and to both statistic
     * requests.
     */
    private long order_uid = 0;
    /**
     * Sent as "pageSize"; onRefresh sets it back to 10 and nothing else here changes it.
     */
    private int page = 10;
    /**
     * Sent as the "type" request parameter and stays 0 here; it is separate from mOrderType, which
     * holds the "type" argument and picks the endpoints.
     */
    private int type = 0;
    /**
     * Status filter sent with list requests: -1 lists every order, and the tab handlers set 1, 2,
     * 3 or 6.
     */
    private int status = -1;
    private String lastId = "0";
    /**
     * Both start empty and are sent as empty strings, because nothing in this class assigns them.
     */
    private String end_time = "", start_time = "";
    private int mOrderType;
    /**
     * Sent as "first" with both statistic requests and stays 0.
     */
    private int first = 0;
    /**
     * Counts the list requests issued; each request keeps its own number, so a response can tell
     * whether a newer request has started since.
     */
    private int mListSeq = 0;
    private LinearLayoutManager mLayoutManager = null;

    @Override
    public Object setLayout() {
        return R.layout.delegate_shop_list_layout;
    }

    @Override
    public void onBindView(Bundle savedInstanceState, View rootView) {
        // Relies on newInstance having stored both keys; Bundle.getInt returns 0 for a missing
        // key, so status would then be 0 and the tab row would be hidden.
        status = getArguments().getInt("status");
        mOrderType = getArguments().getInt("type");
        if (status != -1) {
            shopListShow.setVisibility(View.GONE);
        } else {
            shopListShow.setVisibility(View.VISIBLE);
        }
        swipeRefreshLayout.setOnRefreshListener(this);
        mLayoutManager = new LinearLayoutManager(getContext());
        // The adapter starts with an empty list; responses later fill it through setNewData for a
        // first page or addData for later pages.
        mAdapter = new ShopOrderAdapter(R.layout.item_shop_order, new ArrayList<>());
        recyclerView.setAdapter(mAdapter);
        recyclerView.setLayoutManager(mLayoutManager);
        // Binds load-more to this RecyclerView, so onLoadMoreRequested runs when the user reaches
        // the end, until a response calls loadMoreEnd.
        mAdapter.setOnLoadMoreListener(this, recyclerView);
        // The adapter shows this view whenever its data is empty, including after an empty first
        // page has replaced the list.
        View emptyView = LayoutInflater.from(mContext).inflate(R.layout.empty_list_order, null);
        AppCompatTextView textView = (AppCompatTextView) emptyView.findViewById(R.id.tvText);
        textView.setText("还没有相关订单呢~");
        mAdapter.setEmptyView(emptyView);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The cast to int works because both list parsers store ORDER_ID from getIntValue
                // as an Integer; the id then goes to the detail route as the "id" extra.
                MultipleItemEntity entity = (MultipleItemEntity) adapter.getItem(position);
                int order_id = (int) entity.getField(CommonOb.MultipleFields.ORDER_ID);
                ARouter.getInstance().build("/order/sale/detail/good").withInt("id", order_id).navigation();
            }

        });
        // This call also starts onRefresh, so together with the two direct calls more than one
        // list request can be in flight; the mListSeq check lets only the newest list response
        // reach the adapter.
        swipeRefreshLayout.autoRefresh();//第一次进入触发自动刷新
        getOrderStatistic();
        getOrderList();

    }

    public static ShopOrderListDelegate newInstance(int order_status, int type) {
        ShopOrderListDelegate delegate = new ShopOrderListDelegate();
        Bundle bundle = new Bundle();
        bundle.putInt("status", order_status);
        bundle.putInt("type", type);
        delegate.setArguments(bundle);
        return delegate;
    }

    /**
     * Load-more reuses the current cursor lastId, so each call continues from the last page
     * received.
     */
    @Override
    public void onLoadMoreRequested() {
        getOrderList();
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Resetting lastId to "0" makes the next list response replace the adapter data instead of
        // appending to it.
        page = 10;
        lastId = "0";
        // Only brings the header down, without calling this listener again; the reload itself
        // comes from the two calls below.
        swipeRefreshLayout.autoRefreshAnimationOnly();
        getOrderStatistic();
        getOrderList();
    }

    /**
     * Dispatches on mOrderType: 1 loads order rows, 2 loads clearing rows, and any other value
     * leaves the list untouched.
     */
    private void getOrderList() {
        if (mOrderType == 1) {
            getOrderListOrder();
        } else if (mOrderType == 2) {
            getOrderListReword();
        }
    }

    private void getOrderListOrder() {
        // Takes a fresh sequence number before the request starts; the lambda captures it to
        // compare against mListSeq later.
        final int seq = ++mListSeq;
        final Call call = RestClient.builder()
                .url("v1/order/team-list-v2")
                .params("type", type)
                .params("status", status)
                .params("pageSize", page)
                .params("start_time", start_time)
                .params("end_time", end_time)
                .params("id", lastId)
                .success(response -> {
                    // Runs before the sequence check, so the refresh header closes even when this
                    // response is older than the newest request.
                    if (swipeRefreshLayout != null) {
                        swipeRefreshLayout.finishRefresh();
                    }
                    // Drops the response when a later request has begun. Example: a tab click
                    // issues request 3 while request 2 is pending; when 2 arrives, seq is 2 and
                    // mListSeq is 3, so the list, the load-more state and lastId stay as request 3
                    // will set them.
                    if (mAdapter != null && seq == mListSeq) {
                        JSONObject object = JSON.parseObject(response);
                        JSONObject data = object.getJSONObject("data");
                        JSONArray jsonArray = data.getJSONArray("items");
                        List<MultipleItemEntity> list = new ArrayList<>();
                        // A missing "items" array counts as an empty page, so it ends load-more
                        // like a page with zero rows.
                        int size = jsonArray == null ? 0 : jsonArray.size();
                        for (int i = 0; i < size; i++) {
                            MultipleItemEntity entity = MultipleItemEntity.builder().build();
                            JSONObject jsonObject = jsonArray.getJSONObject(i);
                            entity.setField(CommonOb.MultipleFields.IMAGE_URL, jsonObject.getString("avatar"));
                            entity.setField(CommonOb.MultipleFields.NAME, jsonObject.getString("username"));
                            entity.setField(CommonOb.MultipleFields.STATUS, jsonObject.getString("status_name"));
                            entity.setField(CommonOb.MultipleFields.ORDER_ID, jsonObject.getIntValue("id"));
                            entity.setField(CommonOb.ExtendFields.EXTEND_1, jsonObject.getString("goods_thumb"));
                            entity.setField(CommonOb.ExtendFields.EXTEND_2, jsonObject.getString("member_type_name"));
                            entity.setField(CommonOb.ExtendFields.EXTEND_9, jsonObject.getIntValue("member_type"));
                            entity.setField(CommonOb.ExtendFields.EXTEND_3, jsonObject.getString("order_sn"));
                            entity.setField(CommonOb.ExtendFields.EXTEND_4, jsonObject.getString("actual_fee"));
                            entity.setField(CommonOb.ExtendFields.EXTEND_5, jsonObject.getString("goods_title"));
                            entity.setField(CommonOb.ExtendFields.EXTEND_6, jsonObject.getString("created_at"));
                            entity.setField(CommonOb.ExtendFields.EXTEND_7, jsonObject.getString("yongjin_money"));
                            // Only this endpoint fills EXTEND_10 from "platform_type"; rows from
                            // the clearing endpoint leave it unset.
                            entity.setField(CommonOb.ExtendFields.EXTEND_10, jsonObject.getString("platform_type"));
                            list.add(entity);
                        }
                        if (size == 0) {
                            // An empty page switches load-more off; on the first page it also
                            // clears the old rows with an empty list, so the empty view appears.
                            mAdapter.loadMoreEnd();
                            // lastId is still the cursor sent with this request here, because it is
                            // only overwritten after these checks. Moving the assignment above
                            // would break the first-page test.
                            if ("0".equals(lastId)) {
                                mAdapter.setNewData(list);
                            }
                        } else {
                            // On cursor "0" the page replaces the whole list; any other cursor
                            // appends it below the rows already shown.
                            if ("0".equals(lastId)) {
                                mAdapter.setNewData(list);
                            } else {
                                mAdapter.addData(list);
                            }
                            mAdapter.loadMoreComplete();
                        }
                        // lastId is the paging cursor: "0" means first page, so the next request
                        // continues after the last id the server returned. If the server omits
                        // "id", lastId becomes null and the next load sends a null cursor, which is
                        // neither "0" nor a real id.
                        lastId = data.getString("id");
                    }
                })
                .error(new GlobleSmartRefreshRecyclerError(mAdapter, swipeRefreshLayout))
                .build()
                .get();
        // Registers the call in mCalls, the list held by the base fragment; the statistic and
        // clearing requests do the same.
        mCalls.add(call);
    }

    /**
     * Loads clearing rows the same way as getOrderListOrder: same paging cursor, the same mListSeq
     * guard and the same first-page rule; it differs only in its endpoint, the extra "order_uid"
     * parameter and in not storing "platform_type".
     */
    private void getOrderListReword() {
        final int seq = ++mListSeq;
        final Call call = RestClient.builder()
                .url("v1/order/team-clearing-list")
                .params("order_uid", order_uid)
                .params("type", type)
                .params("status", status)
                .params("pageSize", page)
                .params("start_time", start_time)
                .params("end_time", end_time)
                .params("id", lastId)
                .success(response -> {
                    if (swipeRefreshLayout != null) {
                        swipeRefreshLayout.finishRefresh();
                    }
                    // The same guard as in the order list: a response from an older request is
                    // discarded, though the refresh header above has already closed.
                    if (mAdapter != null && seq == mListSeq) {
                        JSONObject object = JSON.parseObject(response);
                        JSONObject data = object.getJSONObject("data");
                        JSONArray jsonArray = data.getJSONArray("items");
                        List<MultipleItemEntity> list = new ArrayList<>();
                        int size = jsonArray == null ? 0 : jsonArray.size();
                        for (int i = 0; i < size; i++) {
                            MultipleItemEntity entity = MultipleItemEntity.builder().build();
                            JSONObject jsonObject = jsonArray.getJSONObject(i);
                            entity.setField(CommonOb.MultipleFields.IMAGE_URL, jsonObject.getString("avatar"));
                            entity.setField(CommonOb.MultipleFields.NAME, jsonObject.getString("username"));
                            entity.setField(CommonOb.MultipleFields.STATUS, jsonObject.getString("status_name"));
                            entity.setField(CommonOb.MultipleFields.ORDER_ID, jsonObject.getIntValue("id"));
                            entity.setField(CommonOb.ExtendFields.EXTEND_1, jsonObject.getString("goods_thumb"));
                            entity.setField(CommonOb.ExtendFields.EXTEND_2, jsonObject.getString("member_type_name"));
                            entity.setField(CommonOb.ExtendFields.EXTEND_9, jsonObject.getIntValue("member_type"));
                            entity.setField(CommonOb.ExtendFields.EXTEND_3, jsonObject.getString("order_sn"));
                            entity.setField(CommonOb.ExtendFields.EXTEND_4, jsonObject.getString("actual_fee"));
                            entity.setField(CommonOb.ExtendFields.EXTEND_5, jsonObject.getString("goods_title"));
                            entity.setField(CommonOb.ExtendFields.EXTEND_6, jsonObject.getString("created_at"));
                            entity.setField(CommonOb.ExtendFields.EXTEND_7, jsonObject.getString("yongjin_money"));
                            list.add(entity);
                        }
                        if (size == 0) {
                            mAdapter.loadMoreEnd();
                            if ("0".equals(lastId)) {
                                mAdapter.setNewData(list);
                            }
                        } else {
                            if ("0".equals(lastId)) {
                                mAdapter.setNewData(list);
                            } else {
                                mAdapter.addData(list);
                            }
                            mAdapter.loadMoreComplete();
                        }
                        // Advances the shared cursor, so a later load-more from either endpoint
                        // continues after this page.
                        lastId = data.getString("id");
                    }
                })
                .error(new GlobleSmartRefreshRecyclerError(mAdapter, swipeRefreshLayout))
                .build()
                .get();
        mCalls.add(call);
    }

    /**
     * Dispatches on mOrderType the same way as getOrderList; tab clicks do not call it, so the
     * counts change only on bind and refresh.
     */
    private void getOrderStatistic() {
        if (mOrderType == 1) {
            getOrderStaticOrder();
        } else if (mOrderType == 2) {
            getOrderStaticReword();
        }

    }

    /**
     * Fetches per-status counts for the order endpoint; the request sends no status or cursor, so
     * its result is the same for every tab.
     */
    private void getOrderStaticOrder() {
        final Call call = RestClient.builder()
                .url("v1/order/team-statistic")
                .params("order_uid", order_uid)
                .params("type", type)
                .params("start_time", start_time)
                .params("end_time", end_time)
                .params("first", first)
                .success(response -> {
                    // fastjson's getIntValue returns 0 for a missing key, so absent counts show as
                    // 0 rather than failing.
                    JSONObject object = JSON.parseObject(response);
                    JSONObject data = object.getJSONObject("data");
                    NumberAction action = new NumberAction();
                    action.ing_count = data.getIntValue("ing_count");
                    action.finish_count = data.getIntValue("finish_count");
                    action.close_count = data.getIntValue("close_count");
                    JSONObject nexts = data.getJSONObject("ing");
                    // Labels are rewritten and the event posted only when "ing" is present and not
                    // empty; otherwise the tabs keep their earlier text and no counts are
                    // broadcast.
                    if (EmptyUtils.isNotEmpty(nexts)) {
                        int ing_all_count = nexts.getIntValue("ing_all_count");
                        int wait_pay_count = nexts.getIntValue("wait_pay_count");
                        int wait_send_count = nexts.getIntValue("wait_send_count");
                        int wait_get_count = nexts.getIntValue("wait_get_count");
                        int after_sales_count = nexts.getIntValue("after_sales_count");
                        // Each label joins its tab text with the count in brackets; with
                        // ing_all_count 5 it reads "全部(5)".
                        shopListAll.setText("全部(" + ing_all_count + ")");
                        shopListPay.setText("待付款(" + wait_pay_count + ")");
                        shopListGoods.setText("待发货(" + wait_send_count + ")");
                        shopListGoodsed.setText("待收货(" + wait_get_count + ")");
                        shopListReturn.setText("售后(" + after_sales_count + ")");
                        // Sends the three top-level counts to EventBus subscribers under the
                        // action "action_shop_order_number"; the per-tab counts are shown only in
                        // the labels.
                        EventBus.getDefault().post(new MessageEvent<NumberAction>("action_shop_order_number", action));
                    }


                })
                .error(new GlobleError())
                .build()
                .get();
        mCalls.add(call);
    }

    /**
     * Same statistics handling as getOrderStaticOrder, against the clearing statistic endpoint; it
     * writes the same labels and posts the same event action.
     */
    private void getOrderStaticReword() {
        final Call call = RestClient.builder()
                .url("v1/order/team-clearing-statistic")
                .params("order_uid", order_uid)
                .params("type", type)
                .params("start_time", start_time)
                .params("end_time", end_time)
                .params("first", first)
                .success(response -> {
                    JSONObject object = JSON.parseObject(response);
                    JSONObject data = object.getJSONObject("data");
                    NumberAction action = new NumberAction();
                    action.ing_count = data.getIntValue("ing_count");
                    action.finish_count = data.getIntValue("finish_count");
                    action.close_count = data.getIntValue("close_count");
                    JSONObject nexts = data.getJSONObject("ing");
                    if (EmptyUtils.isNotEmpty(nexts)) {
                        int ing_all_count = nexts.getIntValue("ing_all_count");
                        int wait_pay_count = nexts.getIntValue("wait_pay_count");
                        int wait_send_count = nexts.getIntValue("wait_send_count");
                        int wait_get_count = nexts.getIntValue("wait_get_count");
                        int after_sales_count = nexts.getIntValue("after_sales_count");
                        shopListAll.setText("全部(" + ing_all_count + ")");
                        shopListPay.setText("待付款(" + wait_pay_count + ")");
                        shopListGoods.setText("待发货(" + wait_send_count + ")");
                        shopListGoodsed.setText("待收货(" + wait_get_count + ")");
                        shopListReturn.setText("售后(" + after_sales_count + ")");
                        EventBus.getDefault().post(new MessageEvent<NumberAction>("action_shop_order_number", action));
                    }
                })
                .error(new GlobleError())
                .build()
                .get();
        mCalls.add(call);
    }

    /**
     * Set by a "sign_in" event and consumed by the next onResume.
     */
    private boolean isRefresh;

    @Override
    public void onResume() {
        super.onResume();
        // Clearing the flag before refreshing means one sign-in event causes at most one reload,
        // and the reload waits until the fragment resumes.
        if (isRefresh) {
            isRefresh = false;
            onRefresh(swipeRefreshLayout);
        }
    }

    @Override
    public void onMessageEvent(MessageEvent event) {
        super.onMessageEvent(event);
        // Only "sign_in" is handled here; other actions go to the base class alone.
        if (event.getAction().equals("sign_in")) {
            isRefresh = true;
        }
    }

    @OnClick(R2.id.shop_list_all)
    public void onAllClick() {
        // Status -1 lists every order. The "0" cursor makes the response replace the current rows
        // instead of being appended, and the mListSeq guard drops any reply still pending from the
        // previous tab.
        status = -1;
        lastId = "0";
        // The selected tab gets the gradient drawable and white text, and the other four get the
        // plain drawable and grey text; every tab handler repeats this pattern for its own tab.
        shopListAll.setBackgroundDrawable(ContextCompat.getDrawable(mContext, R.drawable.shape_index_raduis_12_gradul));
        shopListAll.setTextColor(mContext.getResources().getColor(R.color.item_white_txt_FFFFFF));
        shopListPay.setBackgroundDrawable(ContextCompat.getDrawable(mContext, R.drawable.shape_index_raduis_12));
        shopListPay.setTextColor(mContext.getResources().getColor(R.color.ec_text_999999));
        shopListGoods.setBackgroundDrawable(ContextCompat.getDrawable(mContext, R.drawable.shape_index_raduis_12));
        shopListGoods.setTextColor(mContext.getResources().getColor(R.color.ec_text_999999));
        shopListGoodsed.setBackgroundDrawable(ContextCompat.getDrawable(mContext, R.drawable.shape_index_raduis_12));
        shopListGoodsed.setTextColor(mContext.getResources().getColor(R.color.ec_text_999999));
        shopListReturn.setBackgroundDrawable(ContextCompat.getDrawable(mContext, R.drawable.shape_index_raduis_12));
        shopListReturn.setTextColor(mContext.getResources().getColor(R.color.ec_text_999999));
        getOrderList();

    }

    @OnClick(R2.id.shop_list_pay)
    public void onPayClick() {
        // Selects status 1 and restarts the list from cursor "0", with the same highlight swap as
        // the other tabs.
        status = 1;
        lastId = "0";
        shopListAll.setBackgroundDrawable(ContextCompat.getDrawable(mContext, R.drawable.shape_index_raduis_12));
        shopListAll.setTextColor(mContext.getResources().getColor(R.color.ec_text_999999));
        shopListPay.setBackgroundDrawable(ContextCompat.getDrawable(mContext, R.drawable.shape_index_raduis_12_gradul));
        shopListPay.setTextColor(mContext.getResources().getColor(R.color.item_white_txt_FFFFFF));
        shopListGoods.setBackgroundDrawable(ContextCompat.getDrawable(mContext, R.drawable.shape_index_raduis_12));
        shopListGoods.setTextColor(mContext.getResources().getColor(R.color.ec_text_999999));
        shopListGoodsed.setBackgroundDrawable(ContextCompat.getDrawable(mContext, R.drawable.shape_index_raduis_12));
        shopListGoodsed.setTextColor(mContext.getResources().getColor(R.color.ec_text_999999));
        shopListReturn.setBackgroundDrawable(ContextCompat.getDrawable(mContext, R.drawable.shape_index_raduis_12));
        shopListReturn.setTextColor(mContext.getResources().getColor(R.color.ec_text_999999));
        getOrderList();
    }

    @OnClick(R2.id.shop_list_goods)
    public void onGoodsClick() {
        // Selects status 2 and restarts paging from cursor "0", so the response replaces the list.
        status = 2;
        lastId = "0";
        shopListAll.setBackgroundDrawable(ContextCompat.getDrawable(mContext, R.drawable.shape_index_raduis_12));
        shopListAll.setTextColor(mContext.getResources().getColor(R.color.ec_text_999999));
        shopListPay.setBackgroundDrawable(ContextCompat.getDrawable(mContext, R.drawable.shape_index_raduis_12));
        shopListPay.setTextColor(mContext.getResources().getColor(R.color.ec_text_999999));
        shopListGoods.setBackgroundDrawable(ContextCompat.getDrawable(mContext, R.drawable.shape_index_raduis_12_gradul));
        shopListGoods.setTextColor(mContext.getResources().getColor(R.color.item_white_txt_FFFFFF));
        shopListGoodsed.setBackgroundDrawable(ContextCompat.getDrawable(mContext, R.drawable.shape_index_raduis_12));
        shopListGoodsed.setTextColor(mContext.getResources().getColor(R.color.ec_text_999999));
        shopListReturn.setBackgroundDrawable(ContextCompat.getDrawable(mContext, R.drawable.shape_index_raduis_12));
        shopListReturn.setTextColor(mContext.getResources().getColor(R.color.ec_text_999999));
        getOrderList();
    }

    @OnClick(R2.id.shop_list_goodsed)
    public void onGoodsedClick() {
        // Selects status 3 and restarts paging from cursor "0", with the same highlight swap.
        status = 3;
        lastId = "0";
        shopListAll.setBackgroundDrawable(ContextCompat.getDrawable(mContext, R.drawable.shape_index_raduis_12));
        shopListAll.setTextColor(mContext.getResources().getColor(R.color.ec_text_999999));
        shopListPay.setBackgroundDrawable(ContextCompat.getDrawable(mContext, R.drawable.shape_index_raduis_12));
        shopListPay.setTextColor(mContext.getResources().getColor(R.color.ec_text_999999));
        shopListGoods.setBackgroundDrawable(ContextCompat.getDrawable(mContext, R.drawable.shape_index_raduis_12));
        shopListGoods.setTextColor(mContext.getResources().getColor(R.color.ec_text_999999));
        shopListGoodsed.setBackgroundDrawable(ContextCompat.getDrawable(mContext, R.drawable.shape_index_raduis_12_gradul));
        shopListGoodsed.setTextColor(mContext.getResources().getColor(R.color.item_white_txt_FFFFFF));
        shopListReturn.setBackgroundDrawable(ContextCompat.getDrawable(mContext, R.drawable.shape_index_raduis_12));
        shopListReturn.setTextColor(mContext.getResources().getColor(R.color.ec_text_999999));
        getOrderList();
    }

    @OnClick(R2.id.shop_list_return)
    public void onReturnClick() {
        // This tab sends status 6, not 4, to the list endpoint; paging restarts from cursor "0" as
        // in the other tabs.
        status = 6;
        lastId = "0";
        shopListAll.setBackgroundDrawable(ContextCompat.getDrawable(mContext, R.drawable.shape_index_raduis_12));
        shopListAll.setTextColor(mContext.getResources().getColor(R.color.ec_text_999999));
        shopListPay.setBackgroundDrawable(ContextCompat.getDrawable(mContext, R.drawable.shape_index_raduis_12));
        shopListPay.setTextColor(mContext.getResources().getColor(R.color.ec_text_999999));
        shopListGoods.setBackgroundDrawable(ContextCompat.getDrawable(mContext, R.drawable.shape_index_raduis_12));
        shopListGoods.setTextColor(mContext.getResources().getColor(R.color.ec_text_999999));
        shopListGoodsed.setBackgroundDrawable(ContextCompat.getDrawable(mContext, R.drawable.shape_index_raduis_12));
        shopListGoodsed.setTextColor(mContext.getResources().getColor(R.color.ec_text_999999));
        shopListReturn.setBackgroundDrawable(ContextCompat.getDrawable(mContext, R.drawable.shape_index_raduis_12_gradul));
        shopListReturn.setTextColor(mContext.getResources().getColor(R.color.item_white_txt_FFFFFF));
        getOrderList();
    }

}
