/*
 * Lists the coupons a product offers and lets the user claim them. type chooses between normal
 * coupons (coupon_type "1") and exchange-free ones ("2"), and goodsId names the product. Both come
 * from routing injection or setData and must be set before onBindView runs. onBindView turns off
 * pull-to-refresh, sets up the adapter and empty view, then loads one list whose success callback
 * replaces the adapter data. A tvUse tap, throttled to one per two seconds, posts a claim. A 40011
 * reply marks that row in EXTEND_1 and rebinds it. Each request is kept in mCalls.
 */
package com.qualeza.latte.ec.good;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.qualeza.latte.GlobleError;
import com.qualeza.latte.GlobleSmartRefreshRecyclerError;
import com.qualeza.latte.delegates.BaseFragment;
import com.qualeza.latte.ec.R;
import com.qualeza.latte.ec.R2;
import com.qualeza.latte.ec.cart.CouponDataConverter;
import com.qualeza.latte.ec.cart.adapter.FavourableConditionAdapter;
import com.qualeza.latte.ec.config.CouponType;
import com.qualeza.latte.net.RestClient;
import com.qualeza.latte.net.callback.ISuccess;
import com.qualeza.latte.ui.entiy.CommonOb;
import com.qualeza.latte.ui.recycler.MultipleItemEntity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;

import retrofit2.Call;

public class GoodDetailCouponFragment extends BaseFragment {
    @BindView(R2.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R2.id.swipeRefreshLayout)
    SmartRefreshLayout mSwipeRefreshLayout;
    /**
     * Created in initRecyclerView and used by every network callback, so it must exist before any
     * request starts.
     */
    private FavourableConditionAdapter mAdapter;
    public static final int TYPE_COUPON = 1;
    public static final int TYPE_EXCHANGE_FREE = 2;
    @Autowired(name = "type")
    int type = GoodDetailCouponFragment.TYPE_COUPON;

    @Autowired(name = "id")
    int goodsId;

    @Override
    public Object setLayout() {
        return R.layout.delegate_list;
    }

    @Override
    public void onBindView(Bundle savedInstanceState, View view) {
        mSwipeRefreshLayout.setEnableRefresh(false);
        // initRecyclerView must run first, since the load callbacks and the error handler use
        // mAdapter.
        initRecyclerView();
        if (type == TYPE_COUPON) {
            getList();
        } else {
            getListExchangeFree();
        }
    }

    private void initRecyclerView() {
        final LinearLayoutManager manager = new LinearLayoutManager(getContext());
        mRecyclerView.setLayoutManager(manager);

        // Starts empty; the list is swapped in later by setNewData.
        mAdapter = FavourableConditionAdapter.create(new ArrayList<>());
        mRecyclerView.setAdapter(mAdapter);

        // Shown while the list is empty, including before the first response arrives.
        View emptyView = LayoutInflater.from(mContext).inflate(R.layout.layout_empty_search, null);
        AppCompatImageView  emptyImg = emptyView.findViewById(R.id.empty_img);
        AppCompatTextView emptyTitle = emptyView.findViewById(R.id.empty_title);
        AppCompatTextView  emptyDesc = emptyView.findViewById(R.id.empty_desc);

        emptyTitle.setText("暂时没有优惠券");
        emptyDesc.setText("没有可领取的优惠券");
        emptyImg.setImageDrawable(ContextCompat.getDrawable(mContext, R.mipmap.icon_empty_coupon));
        mAdapter.setEmptyView(emptyView);

        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            // Time of the last accepted tap, shared across all rows. It starts at 0, so the first
            // tap always passes.
            long time = 0;

            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (view.getId() == R.id.tvUse) {
                    long currentTimeMillis = System.currentTimeMillis();
                    // A tap at 10000 ms is accepted. Another at 11500 is ignored (1500 is not over
                    // 2000), and one at 12100 is accepted. time moves only on accepted taps.
                    if (currentTimeMillis - time > 2000) {
                        MultipleItemEntity multipleItemEntity = (MultipleItemEntity) adapter.getItem(position);
                        // EXTEND_2 must hold the coupon id as an Integer, or the unboxing cast
                        // throws.
                        int id = (int) multipleItemEntity.getField(CommonOb.ExtendFields.EXTEND_2);
                        if (type == TYPE_COUPON) {
                            getCoupon(id, position);
                        } else {
                            getCouponExchange(id, position);
                        }
                        time = currentTimeMillis;
                    }
                }

            }
        });
    }

    private void getList() {
        Call call = RestClient.builder()
                .url("v1/goods/get-coupon-by-goods-id")
                .params("coupon_type", "1")
                .params("goods_id", goodsId)
                .success(new ISuccess() {
                    @Override
                    public void onSuccess(String response) {
                        // The refresh layout is nulled when the views are unbound, so a late
                        // response must not touch it.
                        if (mSwipeRefreshLayout != null) {
                            mSwipeRefreshLayout.finishRefresh();
                        }
                        CouponDataConverter converter = new CouponDataConverter();
                        converter.setDataType(CouponType.TYPE_GOOD_DETAIL_COUPON);
                        converter.setJsonData(response);
                        //可领取的优惠券
                        ArrayList<MultipleItemEntity> data = converter.convert();
                        mAdapter.setNewData(data);
                        // After data arrives, the empty view becomes this layout inflated against
                        // mRecyclerView; it shows only if the new list is empty.
                        mAdapter.setEmptyView(R.layout.empty_list_coupon_good_detail, mRecyclerView);

                    }
                })
                .error(new GlobleSmartRefreshRecyclerError(mAdapter, mSwipeRefreshLayout))
                .build()
                .get();
        // Kept in the fragment's mCalls list along with every other request here.
        mCalls.add(call);
    }

    /**
     * Same request as getList, except it uses coupon_type "2", the exchange-free data type and
     * convertExchangeFree. On success it rebuilds the same empty view as initRecyclerView instead
     * of the layout getList uses.
     */
    private void getListExchangeFree() {
        Call call = RestClient.builder()
                .url("v1/goods/get-coupon-by-goods-id")
                .params("coupon_type", "2")
                .params("goods_id", goodsId)
                .success(new ISuccess() {
                    @Override
                    public void onSuccess(String response) {
                        if (mSwipeRefreshLayout != null) {
                            mSwipeRefreshLayout.finishRefresh();
                        }
                        CouponDataConverter converter = new CouponDataConverter();
                        converter.setDataType(CouponType.TYPE_GOOD_DETAIL_EXCHANGE_FREE);
                        converter.setJsonData(response);
                        //可领取的优惠券
                        ArrayList<MultipleItemEntity> data = converter.convertExchangeFree();
                        mAdapter.setNewData(data);
                        View emptyView = LayoutInflater.from(mContext).inflate(R.layout.layout_empty_search, null);
                        AppCompatImageView  emptyImg = emptyView.findViewById(R.id.empty_img);
                        AppCompatTextView emptyTitle = emptyView.findViewById(R.id.empty_title);
                        AppCompatTextView  emptyDesc = emptyView.findViewById(R.id.empty_desc);

                        emptyTitle.setText("暂时没有优惠券");
                        emptyDesc.setText("没有可领取的优惠券");
                        emptyImg.setImageDrawable(ContextCompat.getDrawable(mContext, R.mipmap.icon_empty_coupon));
                        mAdapter.setEmptyView(emptyView);

                    }
                })
                .error(new GlobleSmartRefreshRecyclerError(mAdapter, mSwipeRefreshLayout))
                .build()
                .get();
        mCalls.add(call);
    }

    /**
     * Claims one coupon by id, with a loading indicator tied to mContext. position is the row
     * tapped, so the list must not change before the reply.
     */
    private void getCoupon(int id, int position) {
        Call call = RestClient.builder()
                .url("v1/coupon/ajax-get")
                .loader(mContext)
                .params("ids", id)
                .success(new ISuccess() {
                    @Override
                    public void onSuccess(String response) {
                        showMessage("领取成功");

                    }
                })
                .error(new GlobleError() {
                    @Override
                    public void onError(int code, String msg) {
                        if (40011 == code) {
                            //40011 领取过了
                            MultipleItemEntity multipleItemEntity = mAdapter.getItem(position);
                            // Stores 2 in EXTEND_1 and re-sets the item at position, so the
                            // adapter rebinds that row with the new value.
                            multipleItemEntity.setField(CommonOb.ExtendFields.EXTEND_1, 2);
                            mAdapter.setData(position, multipleItemEntity);
                        } else {
                            // Any other code goes to the default GlobleError handling.
                            super.onError(code, msg);
                        }
                    }
                })
                .build()
                .get();
        mCalls.add(call);
    }

    /**
     * Same as getCoupon but posts to the exchange-free claim endpoint.
     */
    private void getCouponExchange(int id, int position) {
        Call call = RestClient.builder()
                .url("v1/coupon/ajax-get-up")
                .loader(mContext)
                .params("ids", id)
                .success(new ISuccess() {
                    @Override
                    public void onSuccess(String response) {
                        showMessage("领取成功");
                    }
                })
                .error(new GlobleError() {
                    @Override
                    public void onError(int code, String msg) {
                        if (40011 == code) {
                            //40011 领取过了
                            MultipleItemEntity multipleItemEntity = mAdapter.getItem(position);
                            multipleItemEntity.setField(CommonOb.ExtendFields.EXTEND_1, 2);
                            mAdapter.setData(position, multipleItemEntity);
                        } else {
                            super.onError(code, msg);
                        }
                    }
                })
                .build()
                .get();
        mCalls.add(call);
    }

    /**
     * An alternative to routing injection; it only affects which list loads if called before
     * onBindView.
     */
    public void setData(int type, int goodsId) {
        this.type = type;
        this.goodsId = goodsId;
    }
}
