/*
 * Shows a searchable, paged list of team orders and loads it from one of two server endpoints,
 * chosen by orderType. Navigation extras fill orderType and order_uid first. onBindView then sets
 * up the list, the type filter and the search box, and loads the first page. A keyword search, a
 * filter change and a refresh each reset the cursor lastId to "0", raise mQueryVersion and reload,
 * while scrolling to the end asks for the page after lastId. Each success callback drops replies
 * from an older query, replaces or appends adapter rows depending on whether the request was for
 * the first page, and stores the returned id as the next cursor.
 */
package com.qualeza.latte.ec.shop;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.bingoogolapple.badgeview.BGABadgeIconTextView;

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
import com.qualeza.latte.ec.shop.adapter.ShopOrderAdapter;
import com.qualeza.latte.net.RestClient;
import com.qualeza.latte.ui.entiy.CommonOb;
import com.qualeza.latte.ui.recycler.MultipleItemEntity;
import com.qualeza.latte.ui.widget.SearchWithClearView;
import com.qualeza.latte.ui.widget.typechoose.TypeChooseBean;
import com.qualeza.latte.ui.widget.typechoose.TypeChooseWidget;
import com.joanzapata.iconify.widget.IconTextView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;

/**
 * 订单搜索
 */
@Route(path = "/shop/order/search")
public class ShopOrderSearchActivity extends BaseEcActivity implements BaseQuickAdapter.RequestLoadMoreListener, OnRefreshListener , TypeChooseWidget.TypeChooseClickListener {

    @BindView(R2.id.tvTitle)
    AppCompatTextView mTvTitle;
    @BindView(R2.id.iconBack)
    IconTextView mIconBack;
    @BindView(R2.id.tvRight)
    AppCompatTextView mTvRight;
    @BindView(R2.id.layoutToolbar)
    RelativeLayout mLayoutToolbar;
    /**
     * Not bound by annotation; onBindView looks it up by id, so it stays null until then.
     */
    BGABadgeIconTextView mIconRight;

    @BindView(R2.id.tvType)
    AppCompatTextView mTvType;
    @BindView(R2.id.layoutType)
    LinearLayoutCompat mLayoutType;
    @BindView(R2.id.et_search_view)
    SearchWithClearView mEtSearchView;
    @BindView(R2.id.tvCancel)
    AppCompatTextView mTvCancel;
    @BindView(R2.id.layoutTop)
    LinearLayoutCompat mLayoutTop;
    @BindView(R2.id.recycler)
    RecyclerView mRecycler;
    @BindView(R2.id.smartRefresh)
    SmartRefreshLayout swipeRefreshLayout;

    @BindView(R2.id.typeChooseWidget)
    TypeChooseWidget mTypeChooseWidget;

    private ShopOrderAdapter mAdapter;

    /**
     * Filled by the navigation injector from the "orderType" extra; onBindView turns 0 (no extra)
     * into 1, where 1 selects the order endpoint and 2 the rebate endpoint.
     */
    int orderType;


    /**
     * Sent as "keyword". It starts from the "uid" extra, becomes "" when empty, and is replaced by
     * whatever the search box submits.
     */
    String order_uid;


    /**
     * "0" means the first page; each successful reply replaces it with the response's "id", and
     * only onRefresh sets it back to "0".
     */
    private String lastId = "0";//上一页最后一条的 id

    /**
     * Raised on every refresh; a response from an earlier query is ignored.
     */
    private int mQueryVersion = 0;

    /**
     * Both range fields are sent with every request, and nothing in this class changes them from
     * "".
     */
    private String start_time = "";//开始时间
    private String end_time = "";//结束时间

    /**
     * Filled once by initUserType and then handed to the filter widget.
     */
    private List<TypeChooseBean> userTypes = new ArrayList<>();
    /**
     * Sent as "type"; initUserType sets it to the first option's value, and onItemSelect replaces
     * it with the option picked.
     */
    private String type = "1";//订单类型
    @Override
    public int setLayout() {
        return R.layout.activity_shop_order_search;
    }

    @Override
    protected void onMessageNumberShow(int messageNumber) {
        // Any positive count shows only a dot, not the number.
        if (messageNumber > 0) {
            mIconRight.showCirclePointBadge();
        } else {
            mIconRight.hiddenBadge();
        }
    }

    @Override
    protected void onBindView(Bundle savedInstanceState) {
        setStatusBarHeight(mLayoutToolbar);
        mIconRight = findViewById(R.id.iconRight);
        mIconRight.setVisibility(View.VISIBLE);
        mIconRight.setOnClickListener(view -> showQuickToolsPop());
        // A null or empty keyword becomes "" so the first request sends an empty keyword rather
        // than null; a non-empty one is shown in the search box, so the user sees the filter the
        // first load uses.
        if (TextUtils.isEmpty(order_uid)){
            order_uid = "";
        }else{
            mEtSearchView.setText(order_uid);
        }

        // An intent without orderType leaves 0 here, so the default screen is the order list
        // titled 订单管理.
        if (orderType == 0){
            orderType = 1;
        }

        mTvTitle.setText(orderType == 1?"订单管理" : "返利订单");
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        mRecycler.setLayoutManager(linearLayoutManager);
        mAdapter = new ShopOrderAdapter(R.layout.item_shop_order, new ArrayList<>());
        // Passing mRecycler ties load-more to this list; the adapter calls onLoadMoreRequested
        // when the user scrolls to its end.
        mAdapter.setOnLoadMoreListener(this, mRecycler);
        //添加空数据占用符
        View view = LayoutInflater.from(mContext).inflate(R.layout.empty_list_order,null);
        AppCompatTextView tvText = view.findViewById(R.id.tvText);
        tvText.setText("还没有相关订单呢~");
        mAdapter.setEmptyView(view);
        mRecycler.setAdapter(mAdapter);

        // Must run before getList so that type already holds "1", the first option's value, when
        // the first request is built.
        initUserType();

        // A submitted search stores its text as the keyword and reloads from the first page
        // through onRefresh.
        mEtSearchView.setListener(new SearchWithClearView.OnSearchViewListener() {
            @Override
            public void onSearchClick(String search, boolean isClick) {
                order_uid = search;
                onRefresh(swipeRefreshLayout);
            }

        });

        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // ORDER_ID holds the integer "id" set in the success callbacks and is passed as
                // the "id" int extra to the detail route.
                MultipleItemEntity entity = (MultipleItemEntity) adapter.getItem(position);
                int id = entity.getField(CommonOb.MultipleFields.ORDER_ID);
                ARouter.getInstance().build("/order/sale/detail/good").withInt("id",id).navigation();
            }
        });

        // The first load runs with lastId "0" and mQueryVersion 0; no refresh animation is started
        // for it.
        getList();
    }




    @OnClick(R2.id.iconBack)
    void onBackClick(){
        finish();
    }

    @OnClick(R2.id.tvCancel)
    public void onCancelClick() {
        // Clears the keyword but does not reload, so the rows from the last search stay until the
        // next search, filter change or refresh.
        mEtSearchView.setText("");
        order_uid = "";
    }

    /**
     * Picks the endpoint by orderType. Both endpoints use the same lastId cursor.
     */
    private void getList(){
        // Any orderType other than 1 or 2 sends no request.
        if (orderType == 1){
            getOrderList();
        }else if (orderType == 2){
            getOrderRewordList();
        }
    }

    /**
     * Asks for the page after lastId, the cursor returned by the last response.
     */
    @Override
    public void onLoadMoreRequested() {
        // Load-more keeps the current mQueryVersion, so if a refresh starts while this page is
        // loading, the page's reply is ignored.
        getList();

    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Resetting the cursor first makes the new request ask for the first page, and makes its
        // callback replace rows instead of appending. For example, after two pages lastId holds a
        // server id; a refresh sets it to "0", and the reply goes to setNewData.
        lastId ="0";
        // Any reply still in flight now carries an older version and is dropped. For example, a
        // search made while page 2 is loading leaves version 1 in that callback against
        // mQueryVersion 2.
        mQueryVersion++;
        // Plays the header animation so that a search or a filter change, neither of which is a
        // pull gesture, still shows loading; finishRefresh in the success callback ends it.
        swipeRefreshLayout.autoRefreshAnimationOnly();
        getList();
    }


    @OnClick(R2.id.layoutType)
    public void onTypeClick() {
        // Each tap on the type label shows the filter list if it is hidden and hides it if it is
        // shown.
        mTypeChooseWidget.setVisibility(mTypeChooseWidget.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
    }

    private void initUserType()
    {
        // The values "1", "2" and "3" are what gets sent as "type", and the first entry is the
        // default.
        userTypes.add(new TypeChooseBean("全部订单","1",1));
        userTypes.add(new TypeChooseBean("店主订单","2",2));
        userTypes.add(new TypeChooseBean("客户订单","3",2));
        // getKey is the label shown to the user and getValue is the code sent to the server.
        mTvType.setText(userTypes.get(0).getKey());
        type = userTypes.get(0).getValue();
        mTypeChooseWidget.setListener(this);
        mTypeChooseWidget.setDatas(userTypes);
    }

    @Override
    public void onItemSelect(TypeChooseBean typeChooseBean) {
        // The label and the filter code change together, then the list restarts from the first
        // page.
        mTvType.setText(typeChooseBean.getKey());
        type = typeChooseBean.getValue();
        onRefresh(swipeRefreshLayout);
    }
    /**
     * Order list, 20 rows per page, starting after lastId.
     */
    private void getOrderList(){
        // Captured before the request is sent; the callback compares it with mQueryVersion when
        // the reply arrives.
        final int version = mQueryVersion;
        Call call = RestClient.builder()
                .url("v1/order/team-list-v2")
                .params("keyword", order_uid)
                .params("type",type)
                .params("pageSize", 20)
                .params("start_time", start_time)
                .params("end_time", end_time)
                .params("id",lastId)
                .success(s -> {
                    if (version != mQueryVersion) {
                        return;
                    }
                    // swipeRefreshLayout is null once the view bindings have been cleared, and a
                    // reply can arrive after that.
                    if (swipeRefreshLayout != null) {
                        swipeRefreshLayout.finishRefresh();
                    }
                    JSONObject dataObject = JSON.parseObject(s).getJSONObject("data");

                    JSONArray array = dataObject.getJSONArray("items");
                    // A missing "items" array counts as an empty page.
                    int total = array == null?0 : array.size();
                    List<MultipleItemEntity> entityList = new ArrayList<>();
                    for (int i = 0; i < total; i++) {
                        MultipleItemEntity entity = MultipleItemEntity.builder().build();
                        JSONObject objectItem = array.getJSONObject(i);
                        entity.setField(CommonOb.MultipleFields.IMAGE_URL, objectItem.getString("avatar"));
                        entity.setField(CommonOb.MultipleFields.NAME, objectItem.getString("username"));
                        entity.setField(CommonOb.MultipleFields.STATUS, objectItem.getString("status_name"));
                        // getIntValue gives 0 when "id" is absent, so an item without an id opens
                        // the detail route with id 0.
                        entity.setField(CommonOb.MultipleFields.ORDER_ID, objectItem.getIntValue("id"));
                        entity.setField(CommonOb.ExtendFields.EXTEND_1, objectItem.getString("goods_thumb"));//商品缩略图
                        entity.setField(CommonOb.ExtendFields.EXTEND_2, objectItem.getString("member_type_name"));//会员类型名称
                        entity.setField(CommonOb.ExtendFields.EXTEND_9, objectItem.getIntValue("member_type"));//会员类型
                        entity.setField(CommonOb.ExtendFields.EXTEND_3, objectItem.getString("order_sn"));//订单号
                        entity.setField(CommonOb.ExtendFields.EXTEND_4, objectItem.getString("actual_fee"));//付款
                        entity.setField(CommonOb.ExtendFields.EXTEND_5, objectItem.getString("goods_title"));//商品名
                        entity.setField(CommonOb.ExtendFields.EXTEND_6, objectItem.getString("created_at"));//创建时间
                        entity.setField(CommonOb.ExtendFields.EXTEND_7, objectItem.getString("yongjin_money"));//返利金额
                        entityList.add(entity);
                    }
                    // An empty page ends load-more. On the first page it also clears the old rows
                    // so the empty view shows, while on later pages the rows already loaded stay.
                    if (total == 0) {
                        mAdapter.loadMoreEnd();
                        if ("0".equals(lastId)) {
                            mAdapter.setNewData(entityList);
                        }
                    } else {
                        // The first page replaces the rows and later pages append;
                        // loadMoreComplete lets the adapter request the next page again.
                        if ("0".equals(lastId)) {
                            mAdapter.setNewData(entityList);
                        } else {
                            mAdapter.addData(entityList);
                        }
                        mAdapter.loadMoreComplete();
                    }

                    // Updated only after the branch above, so the "0".equals(lastId) checks still
                    // saw the cursor this request used. For example, the first reply is handled
                    // with "0" and setNewData, and only then does lastId take the server's id for
                    // the next load-more.
                    lastId = dataObject.getString("id");

                })
                .error(new GlobleSmartRefreshRecyclerError(mAdapter, swipeRefreshLayout))
                .build().get();
        // Kept in the inherited mCalls list together with this screen's other requests.
        mCalls.add(call);
    }

    /**
     * Same flow as getOrderList, but against the rebate endpoint with 10 rows per page; it reads
     * the same item fields and shares lastId and mQueryVersion with getOrderList.
     */
    private void getOrderRewordList(){
        final int version = mQueryVersion;
        Call call = RestClient.builder()
                .url("v1/order/team-clearing-list")
                .params("keyword", order_uid)
                .params("type",type)
                .params("pageSize", 10)
                .params("start_time", start_time)
                .params("end_time", end_time)
                .params("id",lastId)
                .success(s -> {
                    // Same stale-reply check as in getOrderList, using the version captured above.
                    if (version != mQueryVersion) {
                        return;
                    }
                    if (swipeRefreshLayout != null) {
                        swipeRefreshLayout.finishRefresh();
                    }
                    JSONObject dataObject = JSON.parseObject(s).getJSONObject("data");

                    JSONArray array = dataObject.getJSONArray("items");
                    int total = array == null?0 : array.size();
                    List<MultipleItemEntity> entityList = new ArrayList<>();
                    for (int i = 0; i < total; i++) {
                        MultipleItemEntity entity = MultipleItemEntity.builder().build();
                        JSONObject objectItem = array.getJSONObject(i);
                        entity.setField(CommonOb.MultipleFields.IMAGE_URL, objectItem.getString("avatar"));
                        entity.setField(CommonOb.MultipleFields.NAME, objectItem.getString("username"));
                        entity.setField(CommonOb.MultipleFields.STATUS, objectItem.getString("status_name"));
                        entity.setField(CommonOb.MultipleFields.ORDER_ID, objectItem.getIntValue("id"));
                        entity.setField(CommonOb.ExtendFields.EXTEND_1, objectItem.getString("goods_thumb"));//商品缩略图
                        entity.setField(CommonOb.ExtendFields.EXTEND_2, objectItem.getString("member_type_name"));//会员类型名称
                        entity.setField(CommonOb.ExtendFields.EXTEND_9, objectItem.getIntValue("member_type"));//会员类型
                        entity.setField(CommonOb.ExtendFields.EXTEND_3, objectItem.getString("order_sn"));//订单号
                        entity.setField(CommonOb.ExtendFields.EXTEND_4, objectItem.getString("actual_fee"));//付款
                        entity.setField(CommonOb.ExtendFields.EXTEND_5, objectItem.getString("goods_title"));//商品名
                        entity.setField(CommonOb.ExtendFields.EXTEND_6, objectItem.getString("created_at"));//创建时间
                        entity.setField(CommonOb.ExtendFields.EXTEND_7, objectItem.getString("yongjin_money"));//返利金额
                        entityList.add(entity);
                    }
                    if (total == 0) {
                        mAdapter.loadMoreEnd();
                        if ("0".equals(lastId)) {
                            mAdapter.setNewData(entityList);
                        }
                    } else {
                        if ("0".equals(lastId)) {
                            mAdapter.setNewData(entityList);
                        } else {
                            mAdapter.addData(entityList);
                        }
                        mAdapter.loadMoreComplete();
                    }

                    // As in getOrderList, the cursor changes only after the first-page checks have
                    // used the old value.
                    lastId = dataObject.getString("id");

                })
                .error(new GlobleSmartRefreshRecyclerError(mAdapter, swipeRefreshLayout))
                .build().get();
        mCalls.add(call);
    }


    @Override
    protected boolean isGetMessageNumber() {
        return true;
    }


}
