/*
 * Shows a pull-to-refresh, load-more list of record rows that are built locally rather than
 * fetched. onBindView wires the SmartRefreshLayout, a MineGoodRecordAdapter and the RecyclerView,
 * calls getList once, and opens a ChooseFavoriteProductPop2 popup. getList feeds all three paths
 * (first bind, load-more and refresh), and each call appends 20 MultipleItemEntity rows to the
 * shared mAdapter. Refresh empties the adapter before calling getList. Load-more does not, so the
 * list keeps growing until the next refresh.
 */
package com.qualeza.latte.ec.shop;

import android.os.Bundle;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.bingoogolapple.badgeview.BGABadgeIconTextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.qualeza.latte.ec.BaseEcActivity;
import com.qualeza.latte.ec.R;
import com.qualeza.latte.ec.R2;
import com.qualeza.latte.ec.config.ViewConfig;
import com.qualeza.latte.ec.shop.adapter.MineGoodRecordAdapter;
import com.qualeza.latte.ec.shop.dialog.ChooseFavoriteProductPop2;
import com.qualeza.latte.ui.entiy.CommonOb;
import com.qualeza.latte.ui.recycler.MultipleItemEntity;
import com.joanzapata.iconify.widget.IconTextView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class MineGoodRecordListActivity extends BaseEcActivity implements BaseQuickAdapter.RequestLoadMoreListener, OnRefreshListener {
    @BindView(R2.id.iconBack)
    IconTextView mIconBack;
    @BindView(R2.id.tvTitle)
    AppCompatTextView mTvTitle;
    @BindView(R2.id.tvRight)
    AppCompatTextView mTvRight;
    @BindView(R2.id.iconRight)
    BGABadgeIconTextView mIconRight;
    @BindView(R2.id.layoutToolbar)
    RelativeLayout mLayoutToolbar;

    @BindView(R2.id.swipeRefreshLayout)
    SmartRefreshLayout mSwipeRefreshLayout;
    @BindView(R2.id.recyclerView)
    RecyclerView mRecyclerView;

    /**
     * Guards the one-time empty-view setup in getList. It starts true and is set to false on the
     * first call, so later calls skip setEmptyView.
     */
    private boolean isSettingEmpty = true;

    /**
     * Created in onBindView over an empty list. Every row later arrives through getList's addData.
     */
    private MineGoodRecordAdapter mAdapter;

    @Override
    public int setLayout() {
        // The toolbar, refresh layout and recycler bound in this class must all exist in this
        // layout, because the view binding requires each of them.
        return R.layout.inclue_title_recycler;
    }

    @Override
    protected void onBindView(Bundle savedInstanceState) {
        // Hands the toolbar to the base class's status-bar-height handling before any content is
        // set up.
        super.setStatusBarHeight(mLayoutToolbar);
        mTvTitle.setText("我的商品领取记录");
        mSwipeRefreshLayout.setOnRefreshListener(this);
        mAdapter = new MineGoodRecordAdapter(R.layout.item_mine_goood_record, new ArrayList<>());
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        mRecyclerView.setLayoutManager(layoutManager);
        mRecyclerView.setAdapter(mAdapter);
        // Registering load-more together with the RecyclerView lets the adapter call
        // onLoadMoreRequested when the list is scrolled to its end.
        mAdapter.setOnLoadMoreListener(this, mRecyclerView);
        // Fills the first page of 20 rows into the still-empty adapter.
        getList();
        // Opens the popup each time the view is bound, with a fixed title and image URL.
        new ChooseFavoriteProductPop2(mContext, "测试标题", "https://ss3.bdstatic.com/70cFv8Sh_Q1YnxGkpoWK1HF6hhy/it/u=1830914723,3154965800&fm=26&gp=0.jpg").showPopupWindow();
    }

    @OnClick(R2.id.iconBack)
    void onBackClick() {
        onBackPressed();
    }

    @Override
    public void onLoadMoreRequested() {
        // Appends 20 more rows synchronously, then marks the load finished so the adapter can ask
        // again. The adapter is never told the data has ended, so every scroll to the bottom adds
        // another 20.
        getList();
        mAdapter.loadMoreComplete();
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Emptying the data first makes the refreshed list hold exactly 20 rows. For example, 60
        // rows after two load-mores drop back to 20. finishRefresh then stops the refresh
        // indicator.
        mAdapter.setNewData(new ArrayList<>());
        getList();
        refreshLayout.finishRefresh();
    }


    /**
     * Builds 20 entries for i from 0 to 19. Each gets the same image URL, subtitle and status
     * name. TIME is a fixed prefix with i appended and is not zero-padded, so i=5 ends in "-5".
     * The title ends in i, and STATUS holds i itself.
     */
    private void getList() {
        List<MultipleItemEntity> list = new ArrayList<>();
        for (int i = 0; i < 20; i++) {
            MultipleItemEntity data = MultipleItemEntity.builder()
                    .setField(CommonOb.MultipleFields.IMAGE_URL, "https://ss3.bdstatic.com/70cFv8Sh_Q1YnxGkpoWK1HF6hhy/it/u=1830914723,3154965800&fm=26&gp=0.jpg")
                    .setField(CommonOb.MultipleFields.TIME, "2020-09-" + i)
                    .setField(CommonOb.MultipleFields.TITLE, "商品简介" + i)
                    .setField(CommonOb.MultipleFields.SUBTITLE, "水边谢谢")
                    .setField(CommonOb.MultipleFields.STATUS, i)
                    .setField(CommonOb.MultipleFields.STATUS_NAME, "已发放")
                    .build();
            list.add(data);
        }

        // addData appends; refresh clears the data first, so the list grows by 20 on bind or load-more.
        mAdapter.addData(list);
        // Only the first call installs the empty view, after the first batch is already added. The
        // adapter keeps that view, so refreshes and load-mores do not set it again.
        if (isSettingEmpty) {
            isSettingEmpty = false;
            mAdapter.setEmptyView(ViewConfig.setEmptyView(mContext, "暂时没有奖励记录，请继续加油哦~", "",  R.mipmap.icon_empty_goods));
        }
    }
}
