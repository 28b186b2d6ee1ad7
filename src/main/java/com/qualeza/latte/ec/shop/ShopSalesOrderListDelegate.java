/*
 * Shows a paged list of team sales orders, filtered by the pay state passed in the fragment
 * arguments, and loads each page from "v1/order/team-list-v2". onBindView sets up the refresh
 * layout, the adapter, the empty view and item clicks, then asks for the first page.
 * Pull-to-refresh resets the cursor to "0", while load-more reuses the cursor saved from the last
 * reply. A reply to a first-page request replaces the adapter data and copies the totals into
 * datas, which is posted on EventBus; any other reply appends its rows. A "sign_in" event marks
 * the list for a refresh that runs on the next onResume.
 */
package com.qualeza.latte.ec.shop;

import android.os.Bundle;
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
import com.qualeza.latte.GlobleSmartRefreshRecyclerError;
import com.qualeza.latte.app.MessageEvent;
import com.qualeza.latte.ec.BaseEcFragment;
import com.qualeza.latte.ec.R;
import com.qualeza.latte.ec.R2;
import com.qualeza.latte.ec.mine.convert.MineMemberDataConvert;
import com.qualeza.latte.ec.shop.adapter.ShopSalesOrderAdapter;
import com.qualeza.latte.net.RestClient;
import com.qualeza.latte.net.callback.ISuccess;
import com.qualeza.latte.ui.entiy.CommonOb;
import com.qualeza.latte.ui.recycler.MultipleItemEntity;
import com.qualeza.latte.ui.widget.typechoose.TypeChooseBean;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;

/**
 * Paged list of team sales orders. Paging is cursor based: lastId is "0" for the first page and
 * afterwards holds the "id" the server returned with the last response.
 */
public class ShopSalesOrderListDelegate extends BaseEcFragment implements OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener {
    public static final String MEMBER_TYPE_GENERAL = "general";
    public static final String MEMBER_TYPE_STORE = "store";
    public static final String TYPE_ALL = "1";
    public static final String TYPE_UN_GET = "2";
    public static final String TYPE_GET = "3";
    public static final String PAY_UN_SETTLE = "1";
    public static final String PAY_SETTLEED = "2";
    public static final String PAY_ALL = "-1";
    String ec_string_shop_fan_number;
    @BindView(R2.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R2.id.swipeRefreshLayout)
    SmartRefreshLayout mSwipeRefreshLayout;
    private int status;
    private MineMemberDataConvert mConvert = null;
    private LinearLayoutManager mLayoutManager = null;
    private ShopSalesOrderAdapter mAdapter = null;
    private int page = 1;
    private boolean isSetting = false;
    private int mCurrentCount = 0;
    private String type = TYPE_ALL;
    private String memberType = MEMBER_TYPE_GENERAL;
    private String searchId = "";
    private String startTime = "";
    private String endTime = "";
    private int mCurrentPage = 1;
    private List<TypeChooseBean> userTypes = new ArrayList<>();
    private String searchName = "";
    private String searchType = TYPE_ALL;
    private int pageSize = 20;
    private String start_time = "";
    private String end_time = "";
    /**
     * Only onRefresh sets this back to "0"; every reply overwrites it. For example, a first page
     * sent with "0" whose reply carries id "57" makes the next load-more send id "57".
     */
    private String lastId = "0";
    private String keyword = "";
    private boolean isRefresh;
    /**
     * Holds count, amount and income from the latest first-page reply, in that order. The same
     * array is posted on EventBus and returned by getDatas, so a later first page overwrites the
     * values in place.
     */
    private String[] datas = {"0", "0", "0"};

    /**
     * The type given here is stored under "type", and onBindView reads it as the is_pay request
     * filter.
     */
    public static ShopSalesOrderListDelegate newInstance(String type) {

        Bundle args = new Bundle();
        ShopSalesOrderListDelegate fragment = new ShopSalesOrderListDelegate();
        args.putString("type", type);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Sent as the is_pay parameter. The "-1" default is replaced in onBindView by the "type"
     * argument.
     */
    private String is_pay = "-1";

    @Override
    public Object setLayout() {
        return R.layout.delegate_shop_team_list;
    }

    @Override
    public void onBindView(Bundle savedInstanceState, View rootView) {
        // Requires arguments set through newInstance; getString on null arguments would throw.
        is_pay = getArguments().getString("type");
        mSwipeRefreshLayout.setOnRefreshListener(this);
        mLayoutManager = new LinearLayoutManager(getContext());
        final List<MultipleItemEntity> data = new ArrayList<>();
        mAdapter = new ShopSalesOrderAdapter(R.layout.item_shop_sale_order, data);
        mRecyclerView.setAdapter(mAdapter);
        mRecyclerView.setLayoutManager(mLayoutManager);
        mSwipeRefreshLayout.autoRefresh();
        // Load-more calls back onLoadMoreRequested, which fetches from the stored cursor.
        mAdapter.setOnLoadMoreListener(this, mRecyclerView);
        View emptyView = LayoutInflater.from(mContext).inflate(R.layout.empty_list_order, null);
        AppCompatTextView tvText = emptyView.findViewById(R.id.tvText);
        tvText.setText("暂无数据");
        // The adapter shows this view whenever its data list is empty, including after an empty
        // first page.
        mAdapter.setEmptyView(emptyView);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                MultipleItemEntity item = (MultipleItemEntity) adapter.getItem(position);
                String uid = item.getField(CommonOb.MultipleFields.ID);
                // Sends the item's ID field to the user detail route as "uid".
                ARouter.getInstance().build("/shop/user/detail").withString("uid", uid).navigation();
            }
        });
        getMembers();
    }


    @Override
    public void onResume() {
        super.onResume();
        if (isRefresh) {
            // The flag is cleared first, so one sign_in causes at most one refresh.
            isRefresh = false;
            onRefresh(mSwipeRefreshLayout);
        }
    }

    @Override
    public void onMessageEvent(MessageEvent event) {
        super.onMessageEvent(event);
        if (event.getAction().equals("sign_in")) {
            isRefresh = true;
        }
    }

    /**
     * Fetches one page from the current lastId and updates the adapter, the totals and the cursor
     * from the reply. It is called for the initial load, for refresh and for load-more.
     */
    private void getMembers() {

        // Each call is added to mCalls so the base class can track it. Concurrent calls share lastId
        // for the next cursor, but each reply is judged by the cursor it was sent with.
        final String requestId = lastId;
        Call call = RestClient.builder().url("v1/order/team-list-v2")
                .params("pageSize", pageSize)
                .params("id", requestId)
                .params("is_pay", is_pay)
                .params("api_version", "2.0")
                .success(new ISuccess() {
                    @Override
                    public void onSuccess(String response) {
                        // The refresh animation is stopped before the adapter check. The null
                        // check covers replies that arrive once the views are unbound.
                        if (mSwipeRefreshLayout != null) {
                            mSwipeRefreshLayout.finishRefresh();
                        }
                        if (mAdapter == null) {
                            return;
                        }
                        // The response must be JSON with a "data" object; the totals, the items
                        // and the next cursor are all read from it.
                        final JSONObject jsonObject = JSON.parseObject(response).getJSONObject("data");
                        // Totals are only sent with the first page
                        if ("0".equals(requestId)) {
                            final String teamNumber = jsonObject.getString("count");
                            final String teamAmount = jsonObject.getString("amount");
                            final String teamIncome = jsonObject.getString("income");
                            //传值开始
                            datas[0] = teamNumber;
                            datas[1] = teamAmount;
                            datas[2] = teamIncome;
                            //传值结束
                            EventBus.getDefault().post(new MessageEvent<>("team_sales_order_number", datas));
                        }
                        final JSONArray array = jsonObject.getJSONArray("items");
                        final List<MultipleItemEntity> entities = new ArrayList<>();
                        // A missing "items" array is handled like an empty page.
                        int size = array == null ? 0 : array.size();
                        for (int i = 0; i < size; i++) {
                            // Each row's fields are stored under the CommonOb keys for
                            // ShopSalesOrderAdapter to read. Numeric ids and member types are kept
                            // as ints and everything else as strings.
                            MultipleItemEntity entity = MultipleItemEntity.builder()
                                    .build();
                            final JSONObject object = array.getJSONObject(i);
                            entity.setField(CommonOb.MultipleFields.IMAGE_URL, object.getString("avatar"));
                            entity.setField(CommonOb.MultipleFields.NAME, object.getString("username"));
                            entity.setField(CommonOb.MultipleFields.STATUS, object.getString("status_name"));
                            entity.setField(CommonOb.MultipleFields.ORDER_ID, object.getIntValue("id"));
                            entity.setField(CommonOb.MultipleFields.STATUS_NAME,object.getString("is_pay_name"));
                            entity.setField(CommonOb.ExtendFields.EXTEND_1, object.getString("goods_thumb"));
                            entity.setField(CommonOb.ExtendFields.EXTEND_2, object.getString("member_type_name"));
                            entity.setField(CommonOb.ExtendFields.EXTEND_9, object.getIntValue("member_type"));
                            entity.setField(CommonOb.ExtendFields.EXTEND_3, object.getString("order_sn"));
                            entity.setField(CommonOb.ExtendFields.EXTEND_4, object.getString("actual_fee"));
                            entity.setField(CommonOb.ExtendFields.EXTEND_5, object.getString("goods_title"));
                            entity.setField(CommonOb.ExtendFields.EXTEND_6, object.getString("created_at"));
                            entity.setField(CommonOb.ExtendFields.EXTEND_7, object.getString("yongjin_money"));
                            entity.setField(CommonOb.ExtendFields.EXTEND_10, object.getString("platform_type"));
                            entities.add(entity);
                        }
                        if (size == 0) {
                            // An empty page ends load-more. If the request was for the first page,
                            // the old rows are also replaced with the empty list so the empty view
                            // appears.
                            mAdapter.loadMoreEnd();
                            if ("0".equals(requestId)) {
                                mAdapter.setNewData(entities);
                                // Stops load-more from firing when the first page does not fill
                                // the screen.
                                mAdapter.disableLoadMoreIfNotFullPage(mRecyclerView);
                            }
                        } else {
                            if ("0".equals(requestId)) {
                                mAdapter.setNewData(entities);
                                mAdapter.disableLoadMoreIfNotFullPage(mRecyclerView);
                            } else {
                                mAdapter.addData(entities);
                            }
                            // Lets the adapter raise the next load-more request.
                            mAdapter.loadMoreComplete();
                        }
                        // Cursor for the next page
                        lastId = jsonObject.getString("id");

                    }
                })
                .error(new GlobleSmartRefreshRecyclerError(mAdapter, mSwipeRefreshLayout))
                .build()
                .get();
        // mCalls is kept by the base class, which can reach every request started here.
        mCalls.add(call);
    }

    /**
     * Returns the live array, not a copy, so callers see later updates.
     */
    public String[] getDatas() {
        return datas;
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // The "0" cursor makes the reply count as a first page, which replaces the list and
        // reposts the totals.
        lastId = "0";
        // Plays the refresh animation without firing onRefresh again, so there is no second
        // request.
        mSwipeRefreshLayout.autoRefreshAnimationOnly();
        getMembers();
    }

    @Override
    public void onLoadMoreRequested() {
        // Continues from the cursor saved by the previous reply.
        getMembers();
    }
}
