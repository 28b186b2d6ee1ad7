/*
 * Shows a paged list of the user's coupons or exchange coupons, chosen by the "type" argument,
 * with three status tabs and, on the first tab, claimable coupons listed above the user's own.
 * Every reload goes through onRefresh, which bumps requestGeneration, resets page to 1, issues the
 * claimable request (first tab only) and the paged request, then empties the adapter. Each success
 * callback compares its captured generation with the current one to drop stale responses. Tab
 * clicks set itemType and typeInt before refreshing, so the next request and converter see the new
 * tab. Claiming a coupon sends its id and reloads the list.
 */
package com.qualeza.latte.ec.cart.delegate;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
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
import com.qualeza.latte.ec.cart.CouponDataConverter;
import com.qualeza.latte.ec.cart.FavourableConditionFields;
import com.qualeza.latte.ec.cart.adapter.FavourableConditionAdapter;
import com.qualeza.latte.ec.config.CouponType;
import com.qualeza.latte.net.RestClient;
import com.qualeza.latte.net.callback.ISuccess;
import com.qualeza.latte.ui.entiy.CommonOb;
import com.qualeza.latte.ui.recycler.MultipleItemEntity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;

/**
 * Acts as its own pull-to-refresh and load-more listener, wired up in initRefreshLayout and
 * initRecyclerView.
 */
public class BaseFavourableConditionDelegeV extends BaseEcFragment implements OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener {

    private static final String TAG = "hjb";
    @BindView(R2.id.mRecyclerviewe)
    RecyclerView mRecyclerviewe;
    @BindView(R2.id.mSwipeRefreshLayout)
    SmartRefreshLayout mSwipeRefreshLayout;

    @BindView(R2.id.layout_type)
    LinearLayoutCompat mLayoutType;
    @BindView(R2.id.tvDoing)
    AppCompatTextView mTvDoing;
    @BindView(R2.id.tvDone)
    AppCompatTextView mTvDone;
    @BindView(R2.id.tvUnDo)
    AppCompatTextView mTvUndo;

    private int type;//1:优惠券  2：换购

    private int selectColor;
    private int unselectColor;
    private Drawable selectDrawable;
    private Drawable unselectDrawable;
    /**
     * Values of the "type" argument; any value other than TYPE_COUPON takes the exchange branch
     * everywhere, since every check is against TYPE_COUPON only.
     */
    public static final int TYPE_COUPON = 1;
    public static final int TYPE_EXCHANGE_FREE = 2;


    ArrayList<MultipleItemEntity> itemsPass = new ArrayList<>();
    private CouponDataConverter mConverter = null;
    private FavourableConditionAdapter mAdapter = null;
    /**
     * Next page to request; reset to 1 by onRefresh and incremented only by accepted responses in
     * getList or getListExchangeFree.
     */
    private int page = 1;
    /**
     * Status given to CouponDataConverter for the user's own list; set together with typeInt by
     * onBindView and the tab handlers.
     */
    private CouponType itemType = CouponType.TYPE_MINE_UNDO;
    /**
     * Sent as the "type" request parameter: 1, 2 and 3 for the undo, doing and done tabs; only 1
     * also loads claimable coupons.
     */
    private int typeInt = 1;

    /**
     * Incremented by onRefresh; responses to requests sent before the latest refresh are dropped.
     */
    private int requestGeneration = 0;

    private boolean isRefresh;//标志跳转登录的时候

    /**
     * Stores the type in the arguments bundle, where onBindView reads it back under the "type"
     * key.
     */
    public static BaseFavourableConditionDelegeV newInstance(int type) {
        BaseFavourableConditionDelegeV baseFavourableConditionDelege = new BaseFavourableConditionDelegeV();
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        baseFavourableConditionDelege.setArguments(bundle);
        return baseFavourableConditionDelege;
    }

    /**
     * Layout holding the recycler view, the refresh layout and the three tab labels bound above.
     */
    @Override
    public Object setLayout() {
        return R.layout.delegate_base_coupon;
    }

    @Override
    public void onBindView(@Nullable Bundle savedInstanceState, View rootView) {
        type = getArguments().getInt("type");

        // Colors and drawables are loaded here so they are ready before any tab click calls
        // changeType.
        selectColor = ContextCompat.getColor(mContext, R.color.item_white_txt_FFFFFF);
        unselectColor = ContextCompat.getColor(mContext, R.color.ec_text_999999);
        selectDrawable = ContextCompat.getDrawable(mContext, R.drawable.ec_shape_base_coupon_type_selected);
        unselectDrawable = ContextCompat.getDrawable(mContext, R.drawable.ec_shape_base_coupon_type_unselected);

        // Both must run before onRefresh, which clears mAdapter and registers callbacks that write
        // into it.
        initRefreshLayout();
        initRecyclerView();

        if (type == TYPE_COUPON) {
            itemType = CouponType.TYPE_MINE_UNDO;
        } else {
            itemType = CouponType.TYPE_EXCHANGE_FREE_UNDO;
        }
        // Loads the first tab; the tab labels keep the look the layout gives them until a tab is
        // clicked.
        onRefresh(mSwipeRefreshLayout);




    }

    //获取可领取的优惠券
    private void getUnReceiveCoupon() {
        // Captured at send time so the callback can tell whether onRefresh ran again before the
        // response arrived.
        final int generation = requestGeneration;
        Call call = RestClient.builder()
                .url("v1/coupon/list")
                .params("api_version", "1.0")
                .success(new ISuccess() {
                    @Override
                    public void onSuccess(String response) {
                        // The refresh indicator is stopped even for empty or stale responses.
                        if (mSwipeRefreshLayout != null) {
                            mSwipeRefreshLayout.finishRefresh();
                        }

                        // An empty body leaves the list unchanged once the indicator has stopped.
                        if (TextUtils.isEmpty(response)) {
                            return;
                        }

                        List<MultipleItemEntity> entitlList = new ArrayList<>();

                        JSONObject jsonObject = JSON.parseObject(response);
                        JSONArray mDatalists = jsonObject.getJSONArray("data");

                        final int size = mDatalists.size();
                        for (int i = 0; i < size; i++) {
                            JSONObject couponData = mDatalists.getJSONObject(i);
                            String startTime = couponData.getString("start_at");
                            String endTime = couponData.getString("end_at");
                            double max = couponData.getDoubleValue("max");
                            String minusPrice = couponData.getString("money");
                            int id = couponData.getIntValue("id");
                            String info = couponData.getString("info");
                            String title = couponData.getString("name");
                            String ticket_title = couponData.getString("remark");
                            String displayEnd = couponData.getString("time");
                            boolean isExpire = couponData.getIntValue("expire_flag") == 1;

                            int useType = couponData.getIntValue("use_coupon_time_type");//使用时间类型，1 时显示具体时间
                            // Each entry becomes an item with ITEM_TYPE 6, which the click handler
                            // uses to claim it through getCoupon. The condition text is "无门槛" when
                            // max is zero or less, otherwise built from the double, e.g. max 100
                            // gives "满100.0使用"; TIME shows the server's "time" text only when
                            // use_coupon_time_type is 1.
                            entitlList.add(MultipleItemEntity.builder()
                                    .setField(CommonOb.MultipleFields.ITEM_TYPE, 6)//coupon
                                    .setField(CommonOb.MultipleFields.TITLE, TextUtils.isEmpty(ticket_title) ? "" : ticket_title)
                                    .setField(CommonOb.MultipleFields.TEXT, title)//coupon.title
                                    .setField(CommonOb.MultipleFields.TIME, useType == 1 ? displayEnd : "领取后生效")
                                    .setField(FavourableConditionFields.CONDITION, max <= 0 ? "无门槛" : "满" + max + "使用")//condition
                                    .setField(FavourableConditionFields.MINUS_PRICE, minusPrice)//抵扣多少钱
                                    .setField(FavourableConditionFields.MAX, String.valueOf(max))
                                    .setField(FavourableConditionFields.END_TIME, endTime)
                                    .setField(CommonOb.MultipleFields.ID, id)
                                    .setField(CommonOb.MultipleFields.TAG, false)
                                    .setField(CommonOb.ExtendFields.EXTEND_14, isExpire)
                                    .setField(CommonOb.MultipleFields.STATUS, CouponType.TYPE_INDEX)
                                    .build());
                        }

                        // Inserted at index 0 so these items appear above the user's own coupons,
                        // whichever response arrives first; responses from before the latest
                        // refresh are dropped.
                        if (generation != requestGeneration) {
                            return;
                        }
                        mAdapter.addData(0, entitlList);

                    }
                }).error(new GlobleSmartRefreshRecyclerError(mAdapter, mSwipeRefreshLayout))
                .build().get();
        mCalls.add(call);
    }
    //获取可领取的兑换券
    private void getExchangeFreeCoupon() {
        // Same generation snapshot as getUnReceiveCoupon, here for exchange coupons.
        final int generation = requestGeneration;
        Call call = RestClient.builder()
                .url("v1/coupon/list-up")
                .params("coupon_type", "2")
                .success(new ISuccess() {
                    @Override
                    public void onSuccess(String response) {
                        if (mSwipeRefreshLayout != null) {
                            mSwipeRefreshLayout.finishRefresh();
                        }

                        if (TextUtils.isEmpty(response)) {
                            return;
                        }

                        List<MultipleItemEntity> entitlList = new ArrayList<>();

                        JSONObject jsonObject = JSON.parseObject(response);
                        JSONArray mDatalists = jsonObject.getJSONArray("data");

                        final int size = mDatalists.size();
                        for (int i = 0; i < size; i++) {
                            JSONObject couponData = mDatalists.getJSONObject(i);
                            String startTime = couponData.getString("start_at");
                            String endTime = couponData.getString("end_at");
                            double max = couponData.getDoubleValue("max");
                            String minusPrice = couponData.getString("money");
                            int id = couponData.getIntValue("id");
                            String info = couponData.getString("info");
                            String title = couponData.getString("coupon_name");
                            String ticket_title = couponData.getString("remark");
                            String displayEnd = couponData.getString("time");
                            boolean isExpire = couponData.getIntValue("expire_flag") == 1;

                            int useType = couponData.getIntValue("use_coupon_time_type");//使用时间类型，1 时显示具体时间
                            // Built like the coupon entries but with ITEM_TYPE 7, the
                            // "coupon_name" field as text and the exchange status, so a click
                            // claims it through getCouponExchange.
                            entitlList.add(MultipleItemEntity.builder()
                                    .setField(CommonOb.MultipleFields.ITEM_TYPE, 7)//coupon
                                    .setField(CommonOb.MultipleFields.TITLE, TextUtils.isEmpty(ticket_title) ? "" : ticket_title)
                                    .setField(CommonOb.MultipleFields.TEXT, title)//coupon.title
                                    .setField(CommonOb.MultipleFields.TIME, useType == 1 ? displayEnd : "领取后生效")
                                    .setField(FavourableConditionFields.CONDITION, max <= 0 ? "无门槛" : "满" + max + "使用")//condition
                                    .setField(FavourableConditionFields.MINUS_PRICE, minusPrice)//抵扣多少钱
                                    .setField(FavourableConditionFields.MAX, String.valueOf(max))
                                    .setField(FavourableConditionFields.END_TIME, endTime)
                                    .setField(CommonOb.MultipleFields.ID, id)
                                    .setField(CommonOb.MultipleFields.TAG, false)
                                    .setField(CommonOb.ExtendFields.EXTEND_14, isExpire)
                                    .setField(CommonOb.MultipleFields.STATUS, CouponType.TYPE_INDEX_EXCHANGE_FREE)
                                    .build());
                        }

                        // Same staleness check and top-of-list insertion as the coupon list.
                        if (generation != requestGeneration) {
                            return;
                        }
                        mAdapter.addData(0, entitlList);

                    }
                }).error(new GlobleSmartRefreshRecyclerError(mAdapter, mSwipeRefreshLayout))
                .build().get();
        mCalls.add(call);
    }

    /**
     * Each tab handler highlights its tab, sets the matching itemType and typeInt, then refreshes;
     * the order matters because onRefresh reads both values immediately when building the
     * requests.
     */
    @OnClick(R2.id.tvUnDo)
    void onUndo() {
        changeType(true, false, false);
        if (type == TYPE_COUPON) {
            itemType = CouponType.TYPE_MINE_UNDO;
        } else {
            itemType = CouponType.TYPE_EXCHANGE_FREE_UNDO;
        }
        typeInt = 1;
        onRefresh(mSwipeRefreshLayout);
    }

    @OnClick(R2.id.tvDoing)
    void onDoing() {
        changeType(false, true, false);
        if (type == TYPE_COUPON) {
            itemType = CouponType.TYPE_MINE_DOING;
        } else {
            itemType = CouponType.TYPE_EXCHANGE_FREE_DOING;
        }
        typeInt = 2;
        onRefresh(mSwipeRefreshLayout);
    }

    @OnClick(R2.id.tvDone)
    void onDone() {
        changeType(false, false, true);
        if (type == TYPE_COUPON) {
            itemType = CouponType.TYPE_MINE_DONE;
        } else {
            itemType = CouponType.TYPE_EXCHANGE_FREE_DONE;
        }
        typeInt = 3;
        onRefresh(mSwipeRefreshLayout);
    }

    /**
     * Callers pass exactly one true flag, so one tab is highlighted and the other two are dimmed.
     */
    private void changeType(boolean isUndo, boolean isDoing, boolean isDone) {
        mTvUndo.setTextColor(isUndo ? selectColor : unselectColor);
        mTvDoing.setTextColor(isDoing ? selectColor : unselectColor);
        mTvDone.setTextColor(isDone ? selectColor : unselectColor);

        mTvUndo.setBackgroundDrawable(isUndo ? selectDrawable : unselectDrawable);
        mTvDoing.setBackgroundDrawable(isDoing ? selectDrawable : unselectDrawable);
        mTvDone.setBackgroundDrawable(isDone ? selectDrawable : unselectDrawable);
    }

    private void initRefreshLayout() {
        mSwipeRefreshLayout.setOnRefreshListener(this);
    }

    private void initRecyclerView() {
        //线性布局
        final LinearLayoutManager manager = new LinearLayoutManager(getContext());
        mRecyclerviewe.setLayoutManager(manager);

        mAdapter = FavourableConditionAdapter.create(new ArrayList<MultipleItemEntity>());

        mRecyclerviewe.setAdapter(mAdapter);

        // Empty view the adapter shows while its list is empty, e.g. right after onRefresh clears
        // it and before any response arrives.
        final View emptyView = LayoutInflater.from(mContext).inflate(R.layout.layout_empty_search, null);
        final AppCompatImageView emptyImg = emptyView.findViewById(R.id.empty_img);
        final AppCompatTextView emptyTitle = emptyView.findViewById(R.id.empty_title);
        final AppCompatTextView emptyDesc = emptyView.findViewById(R.id.empty_desc);

        emptyTitle.setText("暂时没有优惠券");
        emptyDesc.setText("没有可用的优惠券");
        emptyImg.setImageDrawable(ContextCompat.getDrawable(mContext, R.mipmap.icon_empty_coupon));

        mAdapter.setEmptyView(emptyView);
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {

            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                final int id = view.getId();
                // Only taps on the tvUse child act; the row's view type picks the action.
                if (id == R.id.tvUse) {
                    final MultipleItemEntity entity = (MultipleItemEntity) adapter.getItem(position);
                    // 6 and 7 are the ITEM_TYPE values set by getUnReceiveCoupon and
                    // getExchangeFreeCoupon; any other row opens the search page with its
                    // CommonFields.ID, passed as "cid" for coupons and as "exchangeId" for
                    // exchange coupons.
                    int viewType = adapter.getItemViewType(position);
                    if (viewType == 7) {//兑换优惠券
                        // The claimable builders store ID as an int, which this cast relies on.
                        final int couponId = (int) entity.getField(CommonOb.MultipleFields.ID);
                        getCouponExchange(couponId);
                    } else if (viewType == 6) {//优惠券
                        final int couponId = (int) entity.getField(CommonOb.MultipleFields.ID);
                        getCoupon(couponId);
                    } else {
                        //去搜索界面
                        final String cid = entity.getField(CommonOb.CommonFields.ID);
                        if (type == TYPE_COUPON) {
                            ARouter.getInstance()
                                    .build("/pages/getCoupon/search")
                                    .withString("cid", cid)
                                    .navigation();
                        } else {
                            ARouter.getInstance()
                                    .build("/pages/getCoupon/search")
                                    .withString("exchangeId", cid)
                                    .navigation();
                        }
                    }
                }
            }
        });
        // Load-more is attached to the recycler view; onLoadMoreRequested then asks for the
        // current page.
        mAdapter.setOnLoadMoreListener(this, mRecyclerviewe);
    }

    //获取兑换券
    private void getCouponExchange(int id) {
        // Shows a loader on mContext while claiming; on success both the claimable and the owned
        // lists are fetched again through onRefresh.
        Call call = RestClient.builder()
                .url("v1/coupon/ajax-get-up")
                .loader(mContext)
                .params("ids", id)
                .success(new ISuccess() {
                    @Override
                    public void onSuccess(String response) {
                        showMessage("领取成功");
                        BaseFavourableConditionDelegeV.this.onRefresh(mSwipeRefreshLayout);
                    }
                })
                .error(new GlobleError() {
                    @Override
                    public void onError(int code, String msg) {
                        // Error code 40011 also triggers a reload, and the default GlobleError
                        // handling still runs afterwards.
                        if (code == 40011) {
                            BaseFavourableConditionDelegeV.this.onRefresh(mSwipeRefreshLayout);
                        }
                        super.onError(code, msg);
                    }
                }).build().get();
        mCalls.add(call);
    }

    //获取优惠券
    private void getCoupon(int id) {
        // Same flow as getCouponExchange, but against the "v1/coupon/ajax-get" endpoint for
        // ordinary coupons.
        Call call = RestClient.builder()
                .url("v1/coupon/ajax-get")
                .loader(mContext)
                .params("ids", id)
                .success(new ISuccess() {
                    @Override
                    public void onSuccess(String response) {
                        showMessage("领取成功");
                        BaseFavourableConditionDelegeV.this.onRefresh(mSwipeRefreshLayout);
                    }
                })
                .error(new GlobleError() {
                    @Override
                    public void onError(int code, String msg) {
                        if (code == 40011) {
                            BaseFavourableConditionDelegeV.this.onRefresh(mSwipeRefreshLayout);
                        }
                        super.onError(code, msg);
                    }
                }).build().get();
        mCalls.add(call);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The flag is set by a sign_in event; it is cleared before reloading, so each sign-in
        // causes one reload on the next resume.
        if (isRefresh) {
            isRefresh = false;
            onRefresh(mSwipeRefreshLayout);
        }
    }

    @Override
    public void onMessageEvent(MessageEvent event) {
        super.onMessageEvent(event);
        // Only sets the flag; the reload itself waits for onResume.
        if (event.getAction().equals("sign_in")) {
            isRefresh = true;
        }
    }

    @Override
    public boolean useRxBus() {
        return true;
    }

    /**
     * Appends to the adapter only if initRecyclerView has already created it; otherwise the items
     * are only kept in itemsPass.
     */
    public void setData(ArrayList<MultipleItemEntity> data) {
        itemsPass = data;
        if (mAdapter != null) {
            mAdapter.addData(data);
        }
    }

    private void getList() {
        // Page, generation and tab are snapshotted at send time: the callback converts with the
        // tab that was requested, and refreshPage tells a first-page response from a load-more
        // one.
        final int refreshPage = page;
        final int generation = requestGeneration;
        final CouponType requestItemType = itemType;
        Call call = RestClient.builder()
                .url("v1/coupon/my-coupon")
                .params("api_version", "1.0")
                .params("page", page)
                .params("pageSize", 20)
                .params("type", typeInt)
                .success(new ISuccess() {
                    @Override
                    public void onSuccess(String response) {
                        if (mSwipeRefreshLayout != null) {
                            mSwipeRefreshLayout.finishRefresh();
                        }

                        // itemType is captured when the request is sent, and responses from
                        // before the latest refresh are dropped.
                        if (generation != requestGeneration) {
                            return;
                        }
                        final CouponDataConverter converter = new CouponDataConverter();
                        converter.setDataType(requestItemType);
                        converter.setJsonData(response);
                        final ArrayList<MultipleItemEntity> entitlList = converter.convert();
                        // An empty page ends load-more; on the first page the adapter keeps
                        // whatever claimable items have already been inserted.
                        if (entitlList.size() == 0) {//当前获取数据没有
                            mAdapter.loadMoreEnd(true);
                            // Both must be 1: refreshPage says this response answers page 1, and
                            // page still being 1 says no other page response has been applied
                            // since the refresh.
                            if (page == 1 && refreshPage == 1) {
                                mAdapter.setNewData(mAdapter.getData());
                                mAdapter.disableLoadMoreIfNotFullPage(mRecyclerviewe);
                            }
                        } else {
                            mAdapter.loadMoreComplete();

                            // On the first page the claimable items already at index 0 stay in
                            // place, the owned items are appended after them, and the list is
                            // passed back through setNewData before checking whether it fills the
                            // screen.
                            if (page == 1 && refreshPage == 1) {
                                mAdapter.addData(entitlList);
                                mAdapter.setNewData(mAdapter.getData());
                                mAdapter.disableLoadMoreIfNotFullPage(mRecyclerviewe);
                            } else {
                                mAdapter.addData(entitlList);
                            }
                        }

                        // Advancing only here means a stale or failed request leaves the next
                        // load-more asking for the same page; e.g. once page 1 is accepted, the
                        // next load-more sends page 2.
                        page++;
                    }
                }).error(new GlobleSmartRefreshRecyclerError(mAdapter, mSwipeRefreshLayout))
                .build().get();
        mCalls.add(call);
    }

    /**
     * Mirrors getList for exchange coupons, using the my-coupon-up endpoint with coupon_type 2 and
     * convertExchangeFree.
     */
    private void getListExchangeFree() {
        final int refreshPage = page;
        final int generation = requestGeneration;
        final CouponType requestItemType = itemType;
        Call call = RestClient.builder()
                .url("v1/coupon/my-coupon-up")
                .params("coupon_type", "2")
                .params("page", page)
                .params("pageSize", 20)
                .params("type", typeInt)
                .success(new ISuccess() {
                    @Override
                    public void onSuccess(String response) {
                        if (mSwipeRefreshLayout != null) {
                            mSwipeRefreshLayout.finishRefresh();
                        }
                        if (generation != requestGeneration) {
                            return;
                        }
                        final CouponDataConverter converter = new CouponDataConverter();
                        converter.setDataType(requestItemType);
                        converter.setJsonData(response);
                        final ArrayList<MultipleItemEntity> entitlList = converter.convertExchangeFree();
                        if (entitlList.size() == 0) {//当前获取数据没有
                            mAdapter.loadMoreEnd(true);
                            if (page == 1 && refreshPage == 1) {
                                mAdapter.setNewData(mAdapter.getData());
                                mAdapter.disableLoadMoreIfNotFullPage(mRecyclerviewe);
                            }
                        } else {
                            mAdapter.loadMoreComplete();

                            if (page == 1 && refreshPage == 1) {
                                mAdapter.addData(entitlList);
                                mAdapter.setNewData(mAdapter.getData());
                                mAdapter.disableLoadMoreIfNotFullPage(mRecyclerviewe);
                            } else {
                                mAdapter.addData(entitlList);
                            }
                        }

                        page++;
                    }
                }).error(new GlobleSmartRefreshRecyclerError(mAdapter, mSwipeRefreshLayout))
                .build().get();
        mCalls.add(call);
    }


    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Bumped first so every response to a request sent before this refresh fails its
        // generation check.
        requestGeneration++;
        page = 1;
        if (type == TYPE_COUPON) {
            // Claimable items are loaded only on the first tab (typeInt 1).
            if (typeInt == 1) {
                getUnReceiveCoupon();
            }
            getList();
            // The list is emptied after the requests are issued; their callbacks add to this new
            // empty list.
            mAdapter.setNewData(new ArrayList<>());
            mAdapter.disableLoadMoreIfNotFullPage(mRecyclerviewe);
        } else {
            if (typeInt == 1) {
                getExchangeFreeCoupon();
            }
            getListExchangeFree();
            mAdapter.setNewData(new ArrayList<>());
            mAdapter.disableLoadMoreIfNotFullPage(mRecyclerviewe);
        }
    }

    @Override
    public void onLoadMoreRequested() {
        // Load-more keeps the current generation and page, so it continues the list that the last
        // refresh started.
        Log.d(TAG, "getListExchangeFree onLoadMoreRequested: ");
        if (type == TYPE_COUPON) {
            getList();
        } else {
            getListExchangeFree();
        }
    }
}
