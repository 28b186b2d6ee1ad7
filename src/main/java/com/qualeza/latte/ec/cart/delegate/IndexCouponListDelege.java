/*
 * Fragment that shows one of two lists of claimable coupons, picked by the CouponType passed to
 * newInstance, and lets the user claim a coupon from a row. onBindView and onRefresh both switch
 * on that type and call getExchangeFreeCoupon or getCoupon. Their success callbacks parse the
 * response's data array into MultipleItemEntity rows and build a new FavourableConditionAdapter
 * every time. Tapping tvUse in a row sends that row's id to the matching claim request, and a
 * successful claim, or error code 40011, runs onRefresh so the list is fetched again. A sign_in
 * MessageEvent only sets a flag, and the reload waits for the next onResume.
 */
package com.qualeza.latte.ec.cart.delegate;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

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
import com.qualeza.latte.ec.cart.FavourableConditionFields;
import com.qualeza.latte.ec.cart.adapter.FavourableConditionAdapter;
import com.qualeza.latte.ec.config.CouponType;
import com.qualeza.latte.net.RestClient;
import com.qualeza.latte.net.callback.ISuccess;
import com.qualeza.latte.ui.entiy.CommonOb.ExtendFields;
import com.qualeza.latte.ui.entiy.CommonOb.MultipleFields;
import com.qualeza.latte.ui.recycler.MultipleItemEntity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;

import retrofit2.Call;

/**
 * 首页优惠券列表
 */


public class IndexCouponListDelege extends BaseEcFragment implements OnRefreshListener {

    @BindView(R2.id.swipeRefreshLayout)
    SmartRefreshLayout mSwipeRefreshLayout;
    @BindView(R2.id.recyclerView)
    RecyclerView mRecyclerviewe;


    /**
     * Replaced by a new adapter each time a list response is parsed, so it stays null until the
     * first response arrives.
     */
    private FavourableConditionAdapter mAdapter = null;

    /**
     * Read from the fragment arguments in onBindView. It decides the endpoint, item type, status
     * value and claim request, and any value other than TYPE_INDEX or TYPE_INDEX_EXCHANGE_FREE
     * loads nothing.
     */
    private CouponType type;

    /**
     * Set by a sign_in event and cleared in onResume, so any number of sign-ins received while
     * away lead to a single reload on the next resume.
     */
    private boolean isRefresh;

    /**
     * The type is stored under bundle_type and read back in onBindView, which uses getArguments()
     * without a null check, so the fragment must be created through this method.
     */
    public static IndexCouponListDelege newInstance(CouponType type) {
        final IndexCouponListDelege delege = new IndexCouponListDelege();
        Bundle args = new Bundle();
        args.putSerializable("bundle_type", type);
        delege.setArguments(args);
        return delege;
    }

    @Override
    public Object setLayout() {
        return R.layout.delegate_index_coupon_list;
    }

    @Override
    public void onBindView(@Nullable Bundle savedInstanceState, View rootView) {

        // Casts back the Serializable that newInstance wrote under the same key.
        type = (CouponType) getArguments().getSerializable("bundle_type");
        // Registers this fragment as the pull-to-refresh listener, and onRefresh repeats the same
        // type switch as below.
        initRefreshLayout();
        if (CouponType.TYPE_INDEX_EXCHANGE_FREE == type) {
            getExchangeFreeCoupon();
        } else if (CouponType.TYPE_INDEX == type) {
            getCoupon();
        }
    }

    /**
     * 获取退换省心券列表
     */
    private void getExchangeFreeCoupon() {
        // Fetches the exchange list with coupon_type 2, and the call is kept in the inherited
        // mCalls list.
        final Call call = RestClient.builder()
                .url("v1/coupon/list-up")
                .params("coupon_type", "2")
                .success(new ISuccess() {
                    @Override
                    public void onSuccess(String response) {
                        // The field is null once the binding's unbind has run, so a response that
                        // arrives later skips the indicator.
                        if (mSwipeRefreshLayout != null) {
                            mSwipeRefreshLayout.finishRefresh();
                        }
                        initRecyclerViewExchangeFree(response);
                    }
                })
                .error(new GlobleSmartRefreshRecyclerError(mAdapter, mSwipeRefreshLayout))
                .build()
                .get();
        mCalls.add(call);
    }


    /**
     * Rebuilds the whole list from the raw response. Each element of data becomes one row with
     * item type 7, text taken from coupon_name and status TYPE_INDEX_EXCHANGE_FREE.
     */
    private void initRecyclerViewExchangeFree(String response) {
        final LinearLayoutManager manager = new LinearLayoutManager(mContext);
        mRecyclerviewe.setLayoutManager(manager);

        ArrayList<MultipleItemEntity> mList = new ArrayList<>();
        // An empty or null response skips parsing and leaves mList empty, so the adapter shows the
        // empty view built below.
        if (!TextUtils.isEmpty(response)) {
            JSONArray jsonArray = JSON.parseObject(response).getJSONArray("data");
            for (int i = 0, size = jsonArray.size(); i < size; i++) {

                JSONObject jsonObject = jsonArray.getJSONObject(i);
                String start_at = jsonObject.getString("start_at");
                String end_at = jsonObject.getString("end_at");
                // fastjson's getDoubleValue and getIntValue return 0 for a missing key, so a
                // missing max gives the no-threshold label and a missing expire_flag gives false.
                double max = jsonObject.getDoubleValue("max");
                String money = jsonObject.getString("money");
                int id = jsonObject.getIntValue("id");
                String info = jsonObject.getString("info");
                String name = jsonObject.getString("coupon_name");
                String remark = jsonObject.getString("remark");
                String time = jsonObject.getString("time");
                int expireFlag = jsonObject.getIntValue("expire_flag");


                // Example of the threshold label: max 100.0 gives 满100.0使用, because the double is
                // joined to the text as written, while a max of 0 or below gives 无门槛. EXTEND_14 is
                // true only when expire_flag is 1.
                MultipleItemEntity entity = MultipleItemEntity.builder()
                        .setField(MultipleFields.ITEM_TYPE, 7)
                        .setField(MultipleFields.TITLE, remark)
                        .setField(MultipleFields.TEXT, name)
                        .setField(MultipleFields.TIME, time)
                        .setField(FavourableConditionFields.CONDITION, max > 0 ? "满" + max + "使用" : "无门槛")
                        .setField(FavourableConditionFields.MINUS_PRICE, money)
                        .setField(FavourableConditionFields.MAX, String.valueOf(max))
                        .setField(FavourableConditionFields.END_TIME, end_at)
                        .setField(MultipleFields.ID, id)
                        .setField(ExtendFields.EXTEND_14, expireFlag == 1 ? true : false)
                        .setField(MultipleFields.STATUS, CouponType.TYPE_INDEX_EXCHANGE_FREE)
                        .setField(MultipleFields.TAG, false)
                        .build();
                mList.add(entity);
            }
        }

        // A new adapter replaces the old one on every load, so the empty view and the click
        // listener below must be attached again each time.
        mAdapter = FavourableConditionAdapter.create(mList);
        mRecyclerviewe.setAdapter(mAdapter);

        // Inflated with no parent, and it is shown in place of the rows when mList is empty.
        View emptyView = LayoutInflater.from(mContext).inflate(R.layout.layout_empty_search, null);
        AppCompatImageView emptyImg = emptyView.findViewById(R.id.empty_img);
        AppCompatTextView emptyTitle = emptyView.findViewById(R.id.empty_title);
        AppCompatTextView emptyDesc = emptyView.findViewById(R.id.empty_desc);
        emptyTitle.setText("暂时没有优惠券");
        emptyDesc.setText("没有可领取的优惠券");
        emptyImg.setImageDrawable(ContextCompat.getDrawable(mContext, R.mipmap.icon_empty_coupon));
        mAdapter.setEmptyView(emptyView);
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Only the tvUse child starts a claim, and clicks on other children are ignored.
                int id = view.getId();
                if (id == R.id.tvUse) {
                    MultipleItemEntity item = (MultipleItemEntity) adapter.getItem(position);
                    // ID was stored as an int above, so this cast unboxes the Integer.
                    int ids = (int) item.getField(MultipleFields.ID);
                    // Claims through the exchange endpoint, which matches this list's type.
                    getCouponExchange(ids);
                }
            }
        });

    }

    @Override
    public void onResume() {
        super.onResume();
        // A sign-in seen while the fragment was not resumed is applied here, and the flag is
        // cleared first so onRefresh runs only once.
        if (isRefresh) {
            isRefresh = false;
            onRefresh(mSwipeRefreshLayout);
        }
    }

    @Override
    public void onMessageEvent(MessageEvent event) {
        super.onMessageEvent(event);
        String action = event.getAction();
        // Only the sign_in action is handled, and the reload is put off until onResume instead of
        // running inside the event callback.
        if ("sign_in".equals(action)) {
            isRefresh = true;
        }
    }

    private void initRefreshLayout() {
        mSwipeRefreshLayout.setOnRefreshListener(this);
    }

    /**
     * 获取优惠券列表
     */
    private void getCoupon() {
        // Fetches the standard list with api_version 1.0 and keeps the call in mCalls, the same as
        // the exchange request.
        final Call call = RestClient.builder()
                .url("v1/coupon/list")
                .params("api_version", "1.0")
                .success(new ISuccess() {
                    @Override
                    public void onSuccess(String response) {
                        if (mSwipeRefreshLayout != null) {
                            mSwipeRefreshLayout.finishRefresh();
                        }
                        initRecyclerView(response);
                    }
                })
                .error(new GlobleSmartRefreshRecyclerError(mAdapter, mSwipeRefreshLayout))
                .build()
                .get();
        mCalls.add(call);
    }

    /**
     * Parses the same way as initRecyclerViewExchangeFree, except that the text comes from the
     * name key, the item type is 6 and the status is TYPE_INDEX. If fields change, both methods
     * must be changed together.
     */
    private void initRecyclerView(String response) {
        final LinearLayoutManager manager = new LinearLayoutManager(mContext);
        mRecyclerviewe.setLayoutManager(manager);

        ArrayList<MultipleItemEntity> mList = new ArrayList<>();
        if (!TextUtils.isEmpty(response)) {
            JSONArray jsonArray = JSON.parseObject(response).getJSONArray("data");
            for (int i = 0, size = jsonArray.size(); i < size; i++) {
                JSONObject jsonObject = jsonArray.getJSONObject(i);
                String start_at = jsonObject.getString("start_at");
                String end_at = jsonObject.getString("end_at");
                double max = jsonObject.getDoubleValue("max");
                String money = jsonObject.getString("money");
                int id = jsonObject.getIntValue("id");
                String info = jsonObject.getString("info");
                String name = jsonObject.getString("name");
                String time = jsonObject.getString("time");
                int expireFlag = jsonObject.getIntValue("expire_flag");
                String remark = jsonObject.getString("remark");

                MultipleItemEntity entity = MultipleItemEntity.builder()
                        .setField(MultipleFields.ITEM_TYPE, 6)
                        .setField(MultipleFields.TITLE, remark)
                        .setField(MultipleFields.TEXT, name)
                        .setField(MultipleFields.TIME, time)
                        .setField(FavourableConditionFields.CONDITION, max > 0 ? "满" + max + "使用" : "无门槛")
                        .setField(FavourableConditionFields.MINUS_PRICE, money)
                        .setField(FavourableConditionFields.MAX, String.valueOf(max))
                        .setField(FavourableConditionFields.END_TIME, end_at)
                        .setField(MultipleFields.ID, id)
                        .setField(ExtendFields.EXTEND_14, expireFlag == 1 ? true : false)
                        .setField(MultipleFields.STATUS, CouponType.TYPE_INDEX)
                        .setField(MultipleFields.TAG, false)
                        .build();
                mList.add(entity);
            }
        }

        mAdapter = FavourableConditionAdapter.create(mList);
        mRecyclerviewe.setAdapter(mAdapter);

        View emptyView = LayoutInflater.from(mContext).inflate(R.layout.layout_empty_search, null);
        AppCompatImageView emptyImg = emptyView.findViewById(R.id.empty_img);
        AppCompatTextView emptyTitle = emptyView.findViewById(R.id.empty_title);
        AppCompatTextView emptyDesc = emptyView.findViewById(R.id.empty_desc);
        emptyTitle.setText("暂时没有优惠券");
        emptyDesc.setText("没有可领取的优惠券");
        emptyImg.setImageDrawable(ContextCompat.getDrawable(mContext, R.mipmap.icon_empty_coupon));
        mAdapter.setEmptyView(emptyView);
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                int id = view.getId();
                if (id == R.id.tvUse) {
                    MultipleItemEntity item = (MultipleItemEntity) adapter.getItem(position);
                    int ids = (int) item.getField(MultipleFields.ID);
                    // Calls the claim overload getCoupon(int), not the list fetch of the same
                    // name.
                    getCoupon(ids);
                }
            }
        });

    }

    /**
     * Claims one coupon by id through ajax-get. On success it shows a confirmation and reloads the
     * list so the row shows the claim.
     */
    private void getCoupon(int id) {
        final Call call = RestClient.builder()
                .url("v1/coupon/ajax-get")
                .loader(mContext)
                .params("ids", id)
                .success(new ISuccess() {
                    @Override
                    public void onSuccess(String response) {
                        showMessage("领取成功");
                        onRefresh(mSwipeRefreshLayout);
                    }
                })
                .error(new GlobleError() {

                    @Override
                    public void onError(int code, String msg) {
                        // For code 40011 the list is reloaded before GlobleError's default
                        // handling runs, and every other code gets only the default handling.
                        if (code == 40011) {
                            onRefresh(mSwipeRefreshLayout);
                        }
                        super.onError(code, msg);

                    }
                })
                .build()
                .get();
        mCalls.add(call);
    }

    /**
     * Exchange version of getCoupon(int), with the same success and error handling but sent to
     * ajax-get-up.
     */
    private void getCouponExchange(int id) {
        final Call call = RestClient.builder()
                .url("v1/coupon/ajax-get-up")
                .loader(mContext)
                .params("ids", id)
                .success(new ISuccess() {
                    @Override
                    public void onSuccess(String response) {
                        showMessage("领取成功");
                        onRefresh(mSwipeRefreshLayout);
                    }
                })
                .error(new GlobleError() {

                    @Override
                    public void onError(int code, String msg) {
                        if (code == 40011) {
                            onRefresh(mSwipeRefreshLayout);
                        }
                        super.onError(code, msg);
                    }
                })
                .build()
                .get();
        mCalls.add(call);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {

        // Does nothing once the views are cleared. finishRefresh ends the pull indicator at once,
        // not when the new data arrives. The refreshLayout argument is never read, and the callers
        // in this class pass mSwipeRefreshLayout.
        if (mSwipeRefreshLayout != null) {
            mSwipeRefreshLayout.finishRefresh();
            if (CouponType.TYPE_INDEX_EXCHANGE_FREE == type) {
                getExchangeFreeCoupon();
            } else if (CouponType.TYPE_INDEX == type) {
                getCoupon();
            }
        }
    }

    @Override
    public int getCrashScene() {
        return 172665;
    }


}
