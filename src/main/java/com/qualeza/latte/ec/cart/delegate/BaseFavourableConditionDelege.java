/*
 * Shows the coupons for one CouponType in a paged list, fetched from v1/coupon/my-coupon and
 * rendered by a FavourableConditionAdapter with pull-to-refresh and load-more. onBindView reads
 * the type from the arguments, maps it to the numeric request type, wires the refresh layout and
 * the list, then loads the first page. The page counter is the shared state: each request sends
 * it, each successful response advances it, refresh resets it to 1, and load-more reuses it. A
 * sign_in event marks the list stale, and the next onResume reloads it from page 1.
 */
package com.qualeza.latte.ec.cart.delegate;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.qualeza.latte.GlobleSmartRefreshRecyclerError;
import com.qualeza.latte.app.MessageEvent;
import com.qualeza.latte.ec.BaseEcFragment;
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
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;

import retrofit2.Call;

public class BaseFavourableConditionDelege extends BaseEcFragment implements OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener {
    @BindView(R2.id.recyclerview)
    RecyclerView mRecyclerviewe;
    @BindView(R2.id.smart_refresh)
    SmartRefreshLayout mSwipeRefreshLayout;
    ArrayList<MultipleItemEntity> itemsPass = new ArrayList<>();

    private CouponType type;
    private CouponDataConverter mConverter = null;
    private FavourableConditionAdapter mAdapter = null;

    /**
     * Next page to request; it starts at 1 and is advanced after each successful response, empty
     * ones included.
     */
    private int page = 1;
    /**
     * Stays 1 for any CouponType outside the three mapped cases.
     */
    private int typeInt = 1;

    /**
     * The type travels in the arguments under bundle_type, which onBindView reads back, so this
     * factory is what sets that key.
     */
    public static BaseFavourableConditionDelege newInstance(CouponType type) {

        Bundle args = new Bundle();
        args.putSerializable("bundle_type", type);
        BaseFavourableConditionDelege fragment = new BaseFavourableConditionDelege();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public Object setLayout() {
        return R.layout.delegate_base_sort;
    }

    @Override
    public boolean useRxBus() {
        return true;
    }

    @Override
    public void onBindView(Bundle savedInstanceState, View rootView) {

        type = (CouponType) getArguments().getSerializable("bundle_type");
        // Maps the type to the request's type parameter; for example, TYPE_MINE_DOING gives
        // typeInt 2, which is sent as type=2.
        switch (type) {
            case TYPE_MINE_UNDO:
                typeInt = 1;
                break;
            case TYPE_MINE_DOING:
                typeInt = 2;
                break;
            case TYPE_MINE_DONE:
                typeInt = 3;
                break;
            default:
                break;
        }

        initRefreshLayout();
        initRecyclerView();

        getList();
    }

    private void initRefreshLayout() {
        mSwipeRefreshLayout.setOnRefreshListener(this);
    }

    private void initRecyclerView() {
        final LinearLayoutManager manager = new LinearLayoutManager(getContext());
        mRecyclerviewe.setLayoutManager(manager);
        mAdapter = FavourableConditionAdapter.create(new ArrayList<MultipleItemEntity>());
        mRecyclerviewe.setAdapter(mAdapter);

        // Inflated without a parent and handed to the adapter, which shows it whenever the list
        // holds no items.
        View view = LayoutInflater.from(mContext).inflate(com.qualeza.latte.ec.R.layout.layout_empty_search, null);
        AppCompatImageView empty_img = (AppCompatImageView) view.findViewById(com.qualeza.latte.ec.R.id.empty_img);
        AppCompatTextView empty_title = (AppCompatTextView) view.findViewById(com.qualeza.latte.ec.R.id.empty_title);
        AppCompatTextView empty_desc = (AppCompatTextView) view.findViewById(com.qualeza.latte.ec.R.id.empty_desc);

        empty_title.setText("暂时没有优惠券");
        empty_desc.setText("没有可领取的优惠券");

        empty_img.setImageDrawable(ContextCompat.getDrawable(mContext, R.mipmap.icon_empty_coupon));

        mAdapter.setEmptyView(view);

        //注册点击事件
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int i) {
                // Only taps on the tvUse child act: the item's ID field, cast to String, is passed
                // as cid to the coupon search route.
                if (view.getId() == R.id.tvUse) {
                    MultipleItemEntity entity = (MultipleItemEntity) adapter.getItem(i);
                    String cid = (String) entity.getField(CommonOb.CommonFields.ID);
                    ARouter.getInstance().build("/pages/getCoupon/search").withString("cid", cid).navigation();
                }

            }
        });
        // Ties the adapter's load-more footer to this recycler view, so scrolling to the end calls
        // onLoadMoreRequested.
        mAdapter.setOnLoadMoreListener(this, mRecyclerviewe);
    }

    @Override
    public void onMessageEvent(MessageEvent event) {
        super.onMessageEvent(event);
        // Sign-in only sets a flag, and the reload waits for the next onResume.
        if (event.getAction().equals("sign_in")) {// 登录成功
            isRefresh = true;
        }
    }

    private boolean isRefresh;

    @Override
    public void onResume() {
        super.onResume();
        // The flag is cleared before loading so later resumes don't refetch, and page is reset so
        // the response replaces the list.
        if (isRefresh) {
            isRefresh = false;
            page = 1;
            getList();
        }
    }

    /**
     * Appends to the adapter when it exists; before initRecyclerView runs, the items are only
     * stored.
     */
    public void setData(ArrayList<MultipleItemEntity> itemsPass) {
        this.itemsPass = itemsPass;
        if (mAdapter != null) mAdapter.addData(itemsPass);
    }

    private void getList() {
        Call call = RestClient.builder()
                .url("v1/coupon/my-coupon")
                .params("api_version", "1.0")
                .params("page", page)
                .params("type", typeInt)
                .success(new ISuccess() {
                    @Override
                    public void onSuccess(String response) {
                        // Guarded because the bound view may be cleared by the time the response
                        // arrives.
                        if (mSwipeRefreshLayout != null) mSwipeRefreshLayout.finishRefresh();
                        // A fresh converter is made per response, and the type is set before the
                        // JSON so convert builds items for this coupon type.
                        CouponDataConverter mConverter = new CouponDataConverter();
                        mConverter.setDataType(type);
                        mConverter.setJsonData(response);
                        ArrayList<MultipleItemEntity> list = mConverter.convert();
                        // An empty page ends load-more with the footer hidden; on page 1 the data
                        // is also cleared so the empty view appears.
                        if (list.size() == 0) {
                            mAdapter.loadMoreEnd(true);
                            if (page == 1) {
                                mAdapter.setNewData(new ArrayList<MultipleItemEntity>());
                                mAdapter.disableLoadMoreIfNotFullPage(mRecyclerviewe);
                            }
                        } else {
                            mAdapter.loadMoreComplete();
                            // Page 1 replaces the list and turns load-more off when the items
                            // don't fill the screen, while later pages append.
                            if (page == 1) {
                                mAdapter.setNewData(list);
                                mAdapter.disableLoadMoreIfNotFullPage(mRecyclerviewe);
                            } else {
                                mAdapter.addData(list);
                            }
                        }
                        // Example: page 1 returns items, page becomes 2, and the next load-more
                        // requests page 2; the error path skips this step, so the same page is
                        // requested again.
                        page++;
                    }
                })
                .error(new GlobleSmartRefreshRecyclerError(mAdapter, mSwipeRefreshLayout))
                .build()
                .get();
        mCalls.add(call);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Resets to page 1 so the response replaces the list rather than appending to it.
        page = 1;
        getList();
    }

    @Override
    public void onLoadMoreRequested() {
        // Requests the current page value, which the last success already advanced.
        getList();
    }
}
