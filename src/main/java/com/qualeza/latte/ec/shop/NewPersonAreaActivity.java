/*
 * Shows new-user zone goods in a two-column staggered grid, loaded page by page from the
 * newborn-zone endpoint with pull-to-refresh and load-more. page starts at 1; onRefresh resets it,
 * and getList fetches 10 goods, replacing the rows on page 1 and appending on later pages. page
 * advances only when a non-empty page arrives, so an empty load-more leaves it unchanged. Each
 * good becomes an item of type 500, the same value given to the grid decoration.
 */
package com.qualeza.latte.ec.shop;

import android.os.Bundle;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.bingoogolapple.badgeview.BGABadgeIconTextView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.qualeza.latte.GlobleSmartRefreshError;
import com.qualeza.latte.ec.BaseEcActivity;
import com.qualeza.latte.ec.R;
import com.qualeza.latte.ec.R2;
import com.qualeza.latte.ec.shop.adapter.LockAreaAdapter;
import com.qualeza.latte.ec.widget.SortGridDecoration;
import com.qualeza.latte.net.RestClient;
import com.qualeza.latte.ui.entiy.CommonOb.GoodFields;
import com.qualeza.latte.ui.entiy.CommonOb.MultipleFields;
import com.qualeza.latte.ui.recycler.MultipleItemEntity;
import com.qualeza.latte.ui.recycler.MyStaggeredGridLayoutManager;
import com.joanzapata.iconify.widget.IconTextView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;

public class NewPersonAreaActivity extends BaseEcActivity implements BaseQuickAdapter.RequestLoadMoreListener, OnRefreshListener {
    @BindView(R2.id.iconBack)
    IconTextView mIconBack;
    @BindView(R2.id.tvTitle)
    AppCompatTextView mTvTitle;
    @BindView(R2.id.tvRight)
    AppCompatTextView mTvRight;
    @BindView(R2.id.iconRight)
    BGABadgeIconTextView mIconRight;
    @BindView(R2.id.toolbar)
    Toolbar mToolbar;
    @BindView(R2.id.layoutToolbar)
    RelativeLayout mLayoutToolbar;
    @BindView(R2.id.ptr)
    SmartRefreshLayout mPtr;
    @BindView(R2.id.new_person_area_img)
    AppCompatImageView mNewPersonAreaImg;
    @BindView(R2.id.new_person_area_list)
    RecyclerView mNewPersonAreaList;

    private LockAreaAdapter mAdapter;
    /**
     * Number of the next page to request; 1 marks a first page, whose response replaces the
     * adapter data.
     */
    private int page = 1;

    @Override
    public void onLoadMoreRequested() {
        getList();
    }

    @Override
    public int setLayout() {
        return R.layout.activity_new_person_area_layout;
    }

    @Override
    protected void onBindView(Bundle savedInstanceState) {
        setStatusBarHeight(mLayoutToolbar);
        mTvTitle.setText(" 新人专区");
        // Two vertical columns; GAP_HANDLING_NONE stops the layout manager from moving items
        // between columns to close gaps.
        MyStaggeredGridLayoutManager manager = new MyStaggeredGridLayoutManager(2, MyStaggeredGridLayoutManager.VERTICAL);
        manager.setGapStrategy(MyStaggeredGridLayoutManager.GAP_HANDLING_NONE);
        mNewPersonAreaList.setLayoutManager(manager);
        // Gets 500, the same value getList sets as each item's type.
        mNewPersonAreaList.addItemDecoration(new SortGridDecoration(mContext, 500));
        List<MultipleItemEntity> entities = new ArrayList<>();
        mAdapter = new LockAreaAdapter(entities);
        mAdapter.setShare(false);
        mNewPersonAreaList.setAdapter(mAdapter);
        // Load-more requests reuse getList, which fetches the page number currently stored in
        // page.
        mAdapter.setOnLoadMoreListener(NewPersonAreaActivity.this, mNewPersonAreaList);
        mPtr.setOnRefreshListener(this);
        getList();
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Resetting to 1 makes the next response replace the rows instead of appending.
        page = 1;
        getList();
    }

    @OnClick(R2.id.iconBack)
    public void onClick() {
        onBackPressed();
    }

    private void getList() {
        // Example: page 1 returning 10 goods replaces the rows and moves page to 2; if page 2 then
        // returns none, load-more ends and page stays 2.
        Call call = RestClient.builder()
                .url("v1/laxin-activity/newborn-zone")
                .params("page", page)
                .params("page_size", 10)
                .success(response -> {
                    // Called on every success, including load-more responses, to stop any refresh
                    // animation.
                    mPtr.finishRefresh();
                    JSONObject object = com.alibaba.fastjson.JSONObject.parseObject(response).getJSONObject("data");
                    JSONArray array = object.getJSONArray("goods_list");
                    // A missing "goods_list" array counts as zero goods.
                    int size = array == null ? 0 : array.size();
                    List<MultipleItemEntity> entities = new ArrayList<>();
                    for (int i = 0; i < size; i++) {
                        JSONObject dataObject = array.getJSONObject(i);
                        MultipleItemEntity entity = MultipleItemEntity.builder()
                                .setItemType(500)
                                .setField(MultipleFields.TITLE, dataObject.getString("title"))
                                .setField(MultipleFields.SUBTITLE, dataObject.getString("subtitle"))
                                .setField(MultipleFields.IMAGE_URL, dataObject.getString("thumb"))
                                .setField(GoodFields.SHOP_PRICE, dataObject.getString("show_price"))
                                .setField(MultipleFields.TAG, "新人券后价")
                                .setField(MultipleFields.USED_TAG, dataObject.getString("stock"))
                                .setField(GoodFields.IS_COUPON_CONVERT, dataObject.getIntValue("is_coupon_convert"))
                                .build();
                        entities.add(entity);
                    }
                    if (size == 0) {
                        // Passing true to loadMoreEnd hides the end-of-list footer; on page 1 an
                        // empty list also clears earlier rows.
                        mAdapter.loadMoreEnd(true);
                        if (page == 1) {
                            mAdapter.setNewData(entities);
                            mAdapter.disableLoadMoreIfNotFullPage(mNewPersonAreaList);
                        }
                    } else {
                        if (page == 1) {
                            mAdapter.setNewData(entities);
                            mAdapter.disableLoadMoreIfNotFullPage(mNewPersonAreaList);
                        } else {
                            mAdapter.addData(entities);
                        }
                        mAdapter.loadMoreComplete();
                        // The page number advances only here, after a page with at least one good.
                        page++;
                    }
                })
                .error(new GlobleSmartRefreshError(mPtr))
                .build().get();

        mCalls.add(call);
    }


}
