/*
 * Shows the member's browsing history as a sectioned, paged list with pull-to-refresh and
 * load-more, filled from "v1/member/foot-sprint". The page counter advances only after a non-empty
 * response and is reset to 1 by onRefresh: the first page replaces the adapter data and later
 * pages are appended. The right toolbar text toggles edit mode, which is stored as a Boolean tag
 * on mTvRight. That flag shows the bottom bar, marks every row's audit state, and is passed to the
 * converter so newly loaded rows follow the current mode. Deleting (one row or the selected rows)
 * and collecting call the server. A successful delete reloads from page 1, while a collect change
 * updates its row in place. Every request's Call is added to mCalls.
 */
package com.qualeza.latte.ec.mine.delegate;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.qualeza.latte.GlobleError;
import com.qualeza.latte.GlobleSmartRefreshRecyclerError;
import com.qualeza.latte.app.MessageEvent;
import com.qualeza.latte.ec.BaseEcActivity;
import com.qualeza.latte.ec.R;
import com.qualeza.latte.ec.R2;
import com.qualeza.latte.ec.mine.MineFooterItemFileds;
import com.qualeza.latte.ec.mine.adapter.MIneFooterAdapter;
import com.qualeza.latte.ec.mine.adapter.MineFooterSectionBean;
import com.qualeza.latte.ec.mine.convert.MineFooterDataConvert;
import com.qualeza.latte.net.RestClient;
import com.qualeza.latte.net.callback.ISuccess;
import com.qualeza.latte.ui.entiy.CommonOb;
import com.qualeza.latte.ui.recycler.MultipleItemEntity;
import com.qualeza.latte.util.EmptyUtils;
import com.joanzapata.iconify.widget.IconTextView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;

public class MineFooterDelegate extends BaseEcActivity implements OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener {
    @BindView(R2.id.iconBack)
    IconTextView mIconBack;
    @BindView(R2.id.layoutToolbar)
    RelativeLayout mLayoutToolbar;
    @BindView(R2.id.toolbar)
    Toolbar mToolbar;
    @BindView(R2.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R2.id.swipeRefreshLayout)
    SmartRefreshLayout mSwipeRefreshLayout;
    @BindView(R2.id.iconAll)
    IconTextView mIconAll;
    @BindView(R2.id.layoutBottom)
    View mLayoutBottom;
    @BindView(R2.id.tvRight)
    AppCompatTextView mTvRight;
    @BindView(R2.id.tvTitle)
    AppCompatTextView mTvTitle;
    @BindView(R2.id.tvTotalNumber)
    AppCompatTextView mTvTotalNumber;
    @BindView(R2.id.tvTopButton)
    AppCompatTextView mTvTopButton;

    private MIneFooterAdapter mAdapter = null;
    private int pageSize = 20;
    /**
     * Next page to request, starting at 1. onRefresh resets it, and getMineFooter increments it
     * only after a response with records.
     */
    private int page = 1;
    private boolean isSetting = false;

    /**
     * Builds a plain Intent for this screen with no extras.
     */
    public static Intent newInstance(Context context) {
        return new Intent(context, MineFooterDelegate.class);
    }

    @Override
    public int setLayout() {
        return R.layout.delegate_mine_footer;
    }

    @OnClick(R2.id.iconBack)
    public void onBackClick() {
        finish();
    }

    @Override
    public void onBindView(Bundle savedInstanceState) {
        setStatusBarHeight(mLayoutToolbar);
        mTvTitle.setText("浏览足迹");
        mTvRight.setVisibility(View.VISIBLE);
        mTvRight.setText("编辑");
        // The tag is the edit-mode flag; it must be set here because onTopClick and getMineFooter
        // cast it to boolean without a null check.
        mTvRight.setTag(false);
        // Cached once so the select-all icon can switch colours without repeated resource lookups.
        redColor = ContextCompat.getColor(mContext, R.color.ec_text_red_c20114);
        grayColor = ContextCompat.getColor(mContext, R.color.ec_text_999999);
        mSwipeRefreshLayout.setOnRefreshListener(this);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        mRecyclerView.setLayoutManager(linearLayoutManager);
        mAdapter = new MIneFooterAdapter(R.layout.item_mine_footer, R.layout.item_mine_footer_header,new ArrayList<>());
        ((SimpleItemAnimator) mRecyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
        mRecyclerView.setAdapter(mAdapter);
        mAdapter.setDelegate(this);
        // Scrolling to the end calls onLoadMoreRequested, which fetches the current value of page.
        mAdapter.setOnLoadMoreListener(this, mRecyclerView);
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                int id = view.getId();
                // A single delete sends a one-element id list. Header rows carry no entity and are
                // skipped.
                if (id == R.id.right) {//删除单条足迹
                    if (adapter != null) {
                        ArrayList<Integer> ids = new ArrayList<>();
                        // position indexes the adapter data, which includes section headers, so it
                        // matches the list returned by getData.
                        MineFooterSectionBean footSectionBean = (MineFooterSectionBean) adapter.getData().get(position);
                        if (EmptyUtils.isNotEmpty(footSectionBean)) {
                            if (!footSectionBean.isHeader) {
                                MultipleItemEntity entity = footSectionBean.t;
                                ids.add((Integer) entity.getField(CommonOb.MultipleFields.ID));
                                delete(ids);
                            }
                        }
                    }
                } else if (id == R.id.tvCollection) {
                    if (adapter != null) {
                        List<MineFooterSectionBean> data = adapter.getData();
                        if (data != null && data.size() > 0) {
                            MineFooterSectionBean mineFooterSectionBean = (MineFooterSectionBean) adapter.getData().get(position);
                            if (!mineFooterSectionBean.isHeader) {
                                MultipleItemEntity entity = mineFooterSectionBean.t;
                                // Both casts unbox, so the converter must have set GOODS_ID and
                                // COLLECTED on every non-header entity.
                                int goodId = (int) entity.getField(CommonOb.MultipleFields.GOODS_ID);
                                boolean collected = (boolean) entity.getField(CommonOb.GoodFields.COLLECTED);
                                collectionClick(collected, goodId, entity, position,mineFooterSectionBean);
                            }
                        }
                    }
                }
            }
        });
        // Shown by the adapter whenever its data is empty, for example after page 1 returns no
        // records.
        View emptyView = LayoutInflater.from(mContext).inflate(R.layout.layout_empty_search, null);
        AppCompatImageView imageView = emptyView.findViewById(R.id.empty_img);
        AppCompatTextView textView1 = emptyView.findViewById(R.id.empty_title);
        AppCompatTextView textView2 = emptyView.findViewById(R.id.empty_desc);
        textView1.setText("暂无内容");
        textView2.setText("你还没任何足迹");
        imageView.setImageDrawable(ContextCompat.getDrawable(mContext,R.mipmap.icon_empty_goods));
        mAdapter.setEmptyView(emptyView);
        // autoRefresh triggers onRefresh, which calls getMineFooter, so the direct call below only
        // runs when it does not start.
        if (!mSwipeRefreshLayout.autoRefresh()) {
            getMineFooter();
        }
    }

    /**
     * Picks the endpoint from the row's current state: a collected good is removed, and an
     * uncollected one is added.
     */
    private void collectionClick(boolean collect, int goodId, MultipleItemEntity itemEntity, int position,MineFooterSectionBean footerSectionBean) {
        if (collect) {
            removeCollect(goodId, itemEntity, position,footerSectionBean);
        } else {
            addCollect(goodId, itemEntity, position,footerSectionBean);
        }
    }

    private int mCurrentCount = 0;
    private boolean isSelectAll = false;
    private int redColor;
    private int grayColor;

    @OnClick(R2.id.tvRight)
    public void onTopClick(View view) {
        // tag is the state before the click. For example, false means the list is entering edit
        // mode: the text becomes "完成", the bottom bar appears and showAudit(true) runs.
        boolean tag = (boolean) view.getTag();
        view.setTag(!tag);
        if (tag) {
            mTvRight.setText("编辑");
            mLayoutBottom.setVisibility(View.GONE);
        } else {
            mTvRight.setText("完成");
            mLayoutBottom.setVisibility(View.VISIBLE);
        }
        showAudit(!tag);
    }

    @OnClick(R2.id.iconAll)
    public void onAllClick() {
        // Applies the new value to every row, setting the section flag on headers and also the
        // SELECTED field on items. The whole range is then redrawn.
        isSelectAll = !isSelectAll;
        if (isSelectAll) {
            mIconAll.setTextColor(redColor);
            mIconAll.setText("{icon-70b}");
        } else {
            mIconAll.setTextColor(grayColor);
            mIconAll.setText("{icon-70c}");
        }
        List<MineFooterSectionBean> data = mAdapter.getData();
        for (MineFooterSectionBean followSectionBean : data) {
            followSectionBean.setSelect(isSelectAll);
            if(!followSectionBean.isHeader){
                followSectionBean.t.setField(MineFooterItemFileds.SELECTED,isSelectAll);
            }
        }
        mAdapter.notifyItemRangeChanged(0,data.size());
    }

    @OnClick(R2.id.tvDelete)
    public void onDeleteClick() {
        ArrayList<Integer> ids = new ArrayList<>();
        List<MineFooterSectionBean> data = mAdapter.getData();
        // Collects the ids of non-header rows whose SELECTED field is true; every item must carry
        // that field because the cast unboxes it.
        for (MineFooterSectionBean datum : data) {
            if(!datum.isHeader){
                boolean selected = (boolean) datum.t.getField(MineFooterItemFileds.SELECTED);
                if(selected){
                    ids.add((int)datum.t.getField(CommonOb.MultipleFields.ID));
                }
            }
        }
        // With nothing selected, it shows a message and opens no dialog.
        if(ids.size() ==0){
            showMessage("请先选择要删除的记录");
            return;
        }
        new AlertDialog.Builder(mContext)
                .setMessage("确定要删除所选记录？")
                .setNegativeButton(R.string.ec_string_cancel, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                })
                .setPositiveButton(R.string.ec_string_confirm, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        // ids is captured from the moment of the click; selections changed while
                        // the dialog is open are not picked up.
                        delete(ids);
                    }
                })
                .create()
                .show();
    }

    /**
     * 展示编辑与删除
     *
     * @param audit 是否处于编辑状态
     */
    private void showAudit(boolean audit) {
        // Sets the audit flag on every bean and the AUDIT field on every item, then redraws all
        // rows so the edit controls appear or disappear together.
        if (mAdapter != null) {
            List<MineFooterSectionBean> data = mAdapter.getData();
            for (MineFooterSectionBean datum : data) {
                datum.setAudit(audit);
                if(!datum.isHeader){
                    datum.t.setField(MineFooterItemFileds.AUDIT,audit);
                }
            }
            mAdapter.notifyItemRangeChanged(0,data.size());
        }
    }

    /**
     * Sends a GET with page and pageSize. On success it stops the refresh animation and reads
     * data.list from the response.
     */
    private void getMineFooter() {
        Call post = RestClient.builder()
                .url("v1/member/foot-sprint")
                .params("page", page)
                .params("pageSize", pageSize)
                .success(new ISuccess() {
                    @Override
                    public void onSuccess(String response) {
                        if (mSwipeRefreshLayout != null) {
                            mSwipeRefreshLayout.finishRefresh();
                        }
                        // The callback may arrive after the adapter is gone; in that case it stops
                        // here without touching the list.
                        if (mAdapter == null) return;
                        JSONObject jsonObject = JSON.parseObject(response);
                        JSONArray list = jsonObject.getJSONObject("data").getJSONArray("list");
                        // A missing list is treated as zero records.
                        int recordCount = list == null ? 0 : list.size();

                        // An empty response ends load-more and leaves page unchanged. On page 1 it
                        // also clears the list so the empty view shows.
                        if (recordCount == 0) {
                            mAdapter.loadMoreEnd();
                            if (page == 1) {
                                List<MineFooterSectionBean> followSectionBeans = new ArrayList<>();
                                mAdapter.setNewData(followSectionBeans);
                                mAdapter.disableLoadMoreIfNotFullPage(mRecyclerView);
                            }
                        } else {
                            mAdapter.loadMoreComplete();
                            MineFooterDataConvert dataConvert = new MineFooterDataConvert();
                            // The converter receives the whole response plus the edit flag. For
                            // example, page 1 with 20 records replaces the data and page becomes
                            // 2, and the next load-more appends page 2.
                            List<MineFooterSectionBean> followSectionBeans = dataConvert.convert(response,(boolean)mTvRight.getTag());
                            if (page == 1) {
                                mAdapter.setNewData(followSectionBeans);
                                // If the first page does not fill the screen, load-more is
                                // switched off so it is not triggered at once.
                                mAdapter.disableLoadMoreIfNotFullPage(mRecyclerView);
                            } else {
                                mAdapter.addData(followSectionBeans);
                            }
                            page++;
                        }
                    }
                })
                .error(new GlobleSmartRefreshRecyclerError(mAdapter,mSwipeRefreshLayout))
                .build()
                .get();
        mCalls.add(post);
    }


    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Resetting to 1 makes the next response replace the list instead of appending to it.
        page = 1;
        getMineFooter();
    }

    @Override
    public void onLoadMoreRequested() {
        // Uses page as already advanced by the previous successful load.
        getMineFooter();
    }

    /**
     * Sends the id list; on success the list is reloaded from page 1 rather than edited locally,
     * so the converter rebuilds the sections.
     */
    private void delete(ArrayList<Integer> ids) {
        Call post = RestClient.builder()
                .loader(mContext)
                .url("v1/member/foot-del")
                .params("ids", ids)
                .success(new ISuccess() {
                    @Override
                    public void onSuccess(String response) {
                        showMessage("删除成功");
                        onRefresh(mSwipeRefreshLayout);
                    }
                })
                .error(new GlobleError())
                .build()
                .get();
        mCalls.add(post);
    }


    /**
     * On success it marks the same entity as collected and calls setData at the captured position,
     * so that row rebinds with the new state.
     */
    public void addCollect(int goodId, MultipleItemEntity itemEntity, int position, MineFooterSectionBean footerSectionBean) {
        Call http = RestClient.builder()
                .url("v1/goods-collect/collect")
                .loader(mContext)
                .params("goods_id", goodId)
                .success(new ISuccess() {
                    @Override
                    public void onSuccess(String response) {
                        showMessage("添加收藏成功");
                        itemEntity.setField(CommonOb.GoodFields.COLLECTED,true);
                        mAdapter.setData(position,footerSectionBean);
                    }
                })
                .error(new GlobleError())
                .raw()
                .build()
                .postRaw();
        mCalls.add(http);
    }

    /**
     * Same as addCollect but clears COLLECTED and shows no message.
     */
    public void removeCollect(int goodId, MultipleItemEntity itemEntity, int position,MineFooterSectionBean footerSectionBean) {
        Call http = RestClient.builder()
                .url("v1/goods-collect/del")
                .loader(mContext)
                .params("goods_id", goodId)
                .success(new ISuccess() {
                    @Override
                    public void onSuccess(String response) {
                        itemEntity.setField(CommonOb.GoodFields.COLLECTED,false);
                        mAdapter.setData(position,footerSectionBean);
                    }
                })
                .error(new GlobleError())
                .raw()
                .build()
                .postRaw();
        mCalls.add(http);
    }
    @Override
    public boolean isLightStatusBar() {
        return true;
    }

    @Override
    public void onMessageEvent(MessageEvent msg) {
        super.onMessageEvent(msg);
        // The "footer_all" event carries a boolean and updates only the icon's colour and text;
        // isSelectAll keeps its value.
        if(msg.getAction().equals("footer_all")){
            boolean isSelectAllGoods = (boolean) msg.getData();
            if(isSelectAllGoods){
                mIconAll.setTextColor(redColor);
                mIconAll.setText("{icon-70b}");
            }else{
                mIconAll.setTextColor(grayColor);
                mIconAll.setText("{icon-70c}");
            }
        }else if (msg.getAction().equals("sign_in")) {//登陆成功了
            // new Handler() uses the calling thread's Looper. After 500 ms it reloads from page 1.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    onRefresh(mSwipeRefreshLayout);
                }
            },500);
        }
    }
}
