/*
 * Shows a paged list of the user's reward records from the server, with pull-to-refresh and
 * load-more both driven by the page counter. getList requests one page, turns each record into a
 * row through buildItem, and then moves page forward; onRefresh sets page back to 1 before calling
 * it. Tapping a row's submit button either starts choosing an address for the reward (status 0) or
 * opens the order detail route (status 1). Message events carry the address flow on: a chosen
 * address opens a confirmation popup, a confirmed address id is posted by changeAddress, and the
 * returned record replaces the remembered row.
 */
package com.qualeza.latte.ec.shop;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.bingoogolapple.badgeview.BGABadgeIconTextView;

import com.alibaba.android.arouter.launcher.ARouter;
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
import com.qualeza.latte.ec.shop.adapter.MineRewordRecordAdapter;
import com.qualeza.latte.ec.widget.LotteryAddressSurePop;
import com.qualeza.latte.ec.widget.LotteryChooseAddressPop;
import com.qualeza.latte.net.RestClient;
import com.qualeza.latte.net.callback.ISuccess;
import com.qualeza.latte.ui.entiy.CommonOb;
import com.qualeza.latte.ui.recycler.MultipleItemEntity;
import com.joanzapata.iconify.widget.IconTextView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;

/**
 * 描述:我的抽奖列表
 */
public class MineRewordListActivity extends BaseEcActivity implements OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener {
    @BindView(R2.id.tvTitle)
    AppCompatTextView mTvTitle;
    @BindView(R2.id.iconBack)
    IconTextView mIconBack;
    @BindView(R2.id.tvRight)
    AppCompatTextView mTvRight;

    @BindView(R2.id.iconRight)
    BGABadgeIconTextView mIconRight;
    @BindView(R2.id.layoutToolbar)
    RelativeLayout mLayoutToolbar;

    @BindView(R2.id.tvNotice)
    AppCompatTextView mTvNotice;
    @BindView(R2.id.layoutNoticeTop)
    LinearLayout mLayoutNoticeTop;
    @BindView(R2.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R2.id.smartRefresh)
    SmartRefreshLayout mSmartRefresh;

    private MineRewordRecordAdapter mAdapter;
    /**
     * Set by a sign_in event and read in onResume, so the list reloads once when the activity
     * comes back to the foreground.
     */
    private boolean isRefresh;

    /**
     * Every choose-address popup opened by showChoosePop is added here so the choose_address event
     * can dismiss them all at once.
     */
    List<LotteryChooseAddressPop> pops = new ArrayList<>();
    /**
     * Position and task record id of the row whose submit button started the address flow. The
     * choose_address and lottery_address_choose events read them later, so a second tap before
     * those events overwrites them.
     */
    int itemPosition;
    int awardId;
    @Override
    public int setLayout() {
        return R.layout.activity_mine_lottery_list;
    }

    @Override
    protected void onBindView(Bundle savedInstanceState) {
        setStatusBarHeight(mLayoutToolbar);
        mTvTitle.setText("我的奖励");

        mIconRight.setVisibility(View.VISIBLE);
        mIconRight.setOnClickListener(view -> showQuickToolsPop());
        mSmartRefresh.setOnRefreshListener(this);
        // The adapter starts with an empty list, and rows arrive only from getList.
        mAdapter = new MineRewordRecordAdapter(R.layout.item_reword_record_list, new ArrayList<>());
        mRecyclerView.setAdapter(mAdapter);
        // Load-more callbacks reach onLoadMoreRequested, which fetches whatever page currently
        // holds.
        mAdapter.setOnLoadMoreListener(this, mRecyclerView);
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            MultipleItemEntity item = (MultipleItemEntity) adapter.getItem(position);
            int id = view.getId();
            if (id == R.id.tvSubmit) {
                // STATUS is the int that buildItem stored from the status key. 0 starts the
                // address flow, 1 opens the linked order, and any other value does nothing.
                int status = (int) item.getField(CommonOb.MultipleFields.STATUS);
                if(status==0){
                    showChoosePop();
                    // Remembered so that changeAddress can later post this record id and replace
                    // this row.
                    itemPosition = position;
                    awardId = (int) item.getField(CommonOb.MultipleFields.ID);

                }else  if (status ==1) {
                    // EXTEND_6 holds order_id from buildItem. The route also gets -1 for both
                    // postion and type.
                    int orderId = (int) item.getField(CommonOb.ExtendFields.EXTEND_6);
                    //跳转订单详情
                    ARouter.getInstance().build("/order/detail")
                            .withInt("id", orderId)
                            .withInt("postion", -1)
                            .withInt("type", -1)
                            .navigation();
                }
            }
        });
        // The notice bar stays hidden, and the first page loads right after setup while page is
        // still 1.
        mLayoutNoticeTop.setVisibility(View.GONE);
        getList();
    }
    /**
     * Each call creates a new popup and adds it to pops. The lottery_address_choose_again event
     * also calls this.
     */
    public void showChoosePop(){
        LotteryChooseAddressPop pop = new LotteryChooseAddressPop(this);
        pop.setAdjustInputMethod(false);
        pop.showPopupWindow();
        pops.add(pop);
    }
    /**
     * The next page to request, starting at 1. It goes up only after a successful response, so a
     * failed request leaves the same page to be asked for again.
     */
    private int page = 1;

    private void getList() {
        // Requests page number page with 20 rows per page. The returned Call is added to mCalls.
        Call call = RestClient.builder()
                .url("v1/laxin-activity/invite-new-task-records")
                .params("page", page)
                .params("page_size", 20)
                .success(new ISuccess() {
                    @Override
                    public void onSuccess(String response) {
                        if (mSmartRefresh != null) {
                            mSmartRefresh.finishRefresh();
                        }

                        // The empty view is set only for the first page, so it appears when a
                        // refreshed list has no rows.
                        if (page == 1) {
                            View mView = LayoutInflater.from(mContext).inflate(R.layout.empty_list_order, null);
                            AppCompatTextView mTvText = mView.findViewById(R.id.tvText);
                            mTvText.setText("没有相关的中奖记录");
                            AppCompatImageView ivImage = mView.findViewById(R.id.ivImage);
                            ivImage.setImageDrawable(ContextCompat.getDrawable(mContext, R.mipmap.icon_empty_search));
                            mAdapter.setEmptyView(mView);
                        }
                        JSONObject object = JSON.parseObject(response);
                        JSONArray tab = object.getJSONArray("data");
                        List<MultipleItemEntity> datas = new ArrayList<>();
                        // A missing data array counts as zero rows.
                        int size = tab == null ? 0 : tab.size();

                        for (int i = 0; i < size; i++) {
                            JSONObject orderObject = tab.getJSONObject(i);
                            MultipleItemEntity entity = buildItem(orderObject);
                            datas.add(entity);
                        }

                        // Example: if page 3 returns no rows, loadMoreEnd ends paging. If page 1
                        // returns none, the list is replaced with the empty list so the empty view
                        // shows.
                        if (size == 0) {
                            mAdapter.loadMoreEnd();
                            if (page == 1) {
                                mAdapter.setNewData(datas);
                                // On the first page, disableLoadMoreIfNotFullPage turns load-more
                                // off when the rows do not fill the RecyclerView.
                                mAdapter.disableLoadMoreIfNotFullPage(mRecyclerView);
                            }
                        } else {
                            if (page == 1) {
                                mAdapter.setNewData(datas);
                                mAdapter.disableLoadMoreIfNotFullPage(mRecyclerView);
                            } else {
                                // Later pages are appended after the rows already shown.
                                mAdapter.addData(datas);
                            }
                            mAdapter.loadMoreComplete();
                        }
                        // Example: a refresh loads page 1 and page then becomes 2, so the next
                        // load-more asks for page 2.
                        page++;
                    }
                })
                .error(new GlobleSmartRefreshRecyclerError(mAdapter, mSmartRefresh) {
                    @Override
                    public void onError(int code, String msg) {
                        // The parent handler runs first. After a failed first page, the empty view
                        // is replaced with a text-only version, unless mContext is already null.
                        super.onError(code, msg);
                        if (page == 1) {
                            if (mContext == null) {
                                return;
                            }
                            View mView = LayoutInflater.from(mContext).inflate(R.layout.empty_list_order, null);
                            AppCompatTextView mTvText = mView.findViewById(R.id.tvText);
                            mTvText.setText("没有相关的中奖记录");
                            mAdapter.setEmptyView(mView);
                        }
                    }
                })
                .build()
                .get();
        mCalls.add(call);
    }

    @Override
    protected void onMessageNumberShow(int number) {
        // A dot badge on the right icon shows when the unread count is above zero and is hidden
        // otherwise.
        if (number > 0) {
            mIconRight.showCirclePointBadge();
        } else {
            mIconRight.hiddenBadge();
        }
    }

    @OnClick(R2.id.iconBack)
    void onBackClick() {
        onBackPressed();
    }

    @Override
    protected boolean isGetMessageNumber() {
        return true;
    }

    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
        // With page back at 1, getList replaces the adapter data instead of appending to it.
        page = 1;
        getList();
    }

    @Override
    public void onLoadMoreRequested() {
        // Uses the page value already advanced by the last successful load.
        getList();
    }

    @Override
    public void onMessageEvent(MessageEvent event) {
        super.onMessageEvent(event);
        String action = event.getAction();

        // A sign_in event only sets the reload flag; the refresh itself runs in onResume.
        if ("sign_in".equals(action)) {
            isRefresh = true;
        }else if("choose_address".equals(action)){
            // For choose_address, every stored choose popup is dismissed. A confirmation popup is
            // then built from the event's item, with the row at itemPosition stored under BANNERS.
            for(LotteryChooseAddressPop pop :pops){
                pop.dismiss();
            }
            MultipleItemEntity item = (MultipleItemEntity) event.getData();
            item.setField(CommonOb.MultipleFields.BANNERS,mAdapter.getItem(itemPosition));
            LotteryAddressSurePop pop =new LotteryAddressSurePop(mContext, item);
            pop.setAdjustInputMethod(true);
            pop.setAdjustInputMode(R.id.et_search_view, 589824);
            pop.showPopupWindow();
        }else if("lottery_address_choose".equals(action)){
            // The event data is the chosen address id. It is posted together with the awardId and
            // itemPosition saved when submit was tapped.
            int id   = (int)event.getData();
            changeAddress(awardId,id,itemPosition);
        }else if("lottery_address_choose_again".equals(action)){
            // Choosing again opens a new choose popup and leaves itemPosition and awardId
            // unchanged.
            showChoosePop();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (isRefresh) {
            // The flag is cleared before refreshing, so each sign_in event causes one reload.
            isRefresh = false;
            onRefresh(mSmartRefresh);
        }
    }

    /**
     * Posts the task record id and the address id as a raw body. The id parameter is the address
     * id, and position is the row to update.
     */
    private void changeAddress(int awardId, int id,int position) {
        Call call = RestClient.builder()
                .url("v1/laxin-activity/address-invite-new-task")
                .params("task_record_id", awardId)
                .params("addr_id", id)
                .raw()
                .success(new ISuccess() {
                    @Override
                    public void onSuccess(String response) {
                        JSONObject object = JSON.parseObject(response);
                        JSONObject jsonObject = object.getJSONObject("data");
                        // If the response carries the updated record, only the row at position is
                        // replaced. Otherwise the whole list reloads from page 1.
                        if(jsonObject!=null){
                            MultipleItemEntity multipleItemEntity = buildItem(jsonObject);
                            mAdapter.setData(position,multipleItemEntity);
                        }else{
                            onRefresh(mSmartRefresh);
                        }
                    }
                })
                .error(new GlobleError())
                .build()
                .postRaw();
        mCalls.add(call);
    }
    /**
     * Maps one server record to a row entity. status, order_id, task_record_id and task_type are
     * read with fastjson's getIntValue, which gives 0 for a missing key, so a record without
     * status is treated as status 0 and starts the address flow.
     */
    private MultipleItemEntity buildItem(JSONObject jsonObject) {
        MultipleItemEntity entity = MultipleItemEntity.builder()
                .setField(CommonOb.MultipleFields.TIME, jsonObject.getString("token_at"))
                .setField(CommonOb.ExtendFields.EXTEND_2, jsonObject.getString("task_img"))
                .setField(CommonOb.ExtendFields.EXTEND_1, jsonObject.getString("task_title"))
                .setField(CommonOb.ExtendFields.EXTEND_8, jsonObject.getString("task_type_desc"))
                .setField(CommonOb.ExtendFields.EXTEND_3, jsonObject.getString("task_num"))
                .setField(CommonOb.ExtendFields.EXTEND_5, jsonObject.getString("status_name"))
                .setField(CommonOb.MultipleFields.STATUS, jsonObject.getIntValue("status"))
                .setField(CommonOb.ExtendFields.EXTEND_6, jsonObject.getIntValue("order_id"))
                .setField(CommonOb.MultipleFields.ID, jsonObject.getIntValue("task_record_id"))
                .setField(CommonOb.ExtendFields.EXTEND_7,jsonObject.getIntValue("task_type"))
                .build();

        return entity;
    }
}
