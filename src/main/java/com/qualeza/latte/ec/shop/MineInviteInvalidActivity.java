/*
 * Shows a toolbar over a refreshable list, using the layout shared with other list screens.
 * onBindView hands the toolbar to the base class's status-bar handling, sets the title, registers
 * this activity as the refresh listener, and creates an InviteInvalidAdapter over an empty list,
 * kept in mAdapter. onRefresh and onLoadMoreRequested both have empty bodies.
 */
package com.qualeza.latte.ec.shop;

import android.os.Bundle;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.bingoogolapple.badgeview.BGABadgeIconTextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.qualeza.latte.ec.BaseEcActivity;
import com.qualeza.latte.ec.R;
import com.qualeza.latte.ec.R2;
import com.qualeza.latte.ec.shop.adapter.InviteInvalidAdapter;
import com.joanzapata.iconify.widget.IconTextView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;

public class MineInviteInvalidActivity extends BaseEcActivity implements BaseQuickAdapter.RequestLoadMoreListener, OnRefreshListener {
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
     * Created in onBindView with no rows, and held for the life of the activity.
     */
    private InviteInvalidAdapter mAdapter;

    @Override
    public int setLayout() {
        return R.layout.inclue_title_recycler;
    }

    @Override
    protected void onBindView(Bundle savedInstanceState) {
        super.setStatusBarHeight(mLayoutToolbar);
        setTitle("无效邀请");
        mSwipeRefreshLayout.setOnRefreshListener(this);
        // Built over an empty list, so the adapter starts with zero items.
        mAdapter = new InviteInvalidAdapter(R.layout.item_invite_invalid, new ArrayList<>());
    }

    @OnClick(R2.id.iconBack)
    void onBackClick() {
        // Defers to onBackPressed, so the usual back handling runs rather than a direct finish.
        onBackPressed();
    }

    @Override
    public void onLoadMoreRequested() {

    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {

    }
}
