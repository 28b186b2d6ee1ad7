/*
 * Shows a paged list of lottery prizes fetched from v1/lucky-activity/prize-list, with
 * pull-to-refresh and load-more both going through getList. Paging is keyed by lastId: 0 marks a
 * first page, which replaces the adapter data, installs the empty view and sets the notice text,
 * and each response's data.id becomes the cursor for the next request. Row button clicks branch on
 * the prize status. Choosing an address opens chooser popups whose results come back as
 * MessageEvents, which use the awardId and itemPosition saved at the click and end in
 * changeAddress replacing that row. Gifting builds a share link and a page path from the locally
 * stored user profile.
 */
package com.qualeza.latte.ec.mine;

import com.alibaba.android.arouter.facade.annotation.Route;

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
import com.qualeza.latte.database.DataBaseUtil;
import com.qualeza.latte.database.UserProfile;
import com.qualeza.latte.ec.BaseEcActivity;
import com.qualeza.latte.ec.R;
import com.qualeza.latte.ec.R2;
import com.qualeza.latte.ec.mine.adapter.MineLotteryAdapter;
import com.qualeza.latte.ec.widget.CommonSharePop;
import com.qualeza.latte.ec.widget.LotteryAddressSurePop;
import com.qualeza.latte.ec.widget.LotteryChooseAddressPop;
import com.qualeza.latte.net.RestClient;
import com.qualeza.latte.net.callback.ISuccess;
import com.qualeza.latte.ui.entiy.CommonOb.ExtendFields;
import com.qualeza.latte.ui.entiy.CommonOb.MultipleFields;
import com.qualeza.latte.ui.recycler.MultipleItemEntity;
import com.qualeza.latte.util.ShareUtil;
import com.joanzapata.iconify.widget.IconTextView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;

/**
 * The route registration lets the generated injector fill activity_id and id_str from the
 * launching intent.
 */
@Route(path = "/mine/mine/lottery/list")
public class MineLotteryListActivity extends BaseEcActivity implements OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener {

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

    /**
     * Sent as a filter on every prize-list request; it stays empty unless the intent carries an
     * activity_id extra.
     */
    String activity_id = "";
    /**
     * Sent with each prize-list request, and also used as record_id inside the gift share query.
     */
    String id_str = "";

    @Override
    public int setLayout() {
        return R.layout.activity_mine_lottery_list;
    }

    @Override
    protected void onBindView(Bundle savedInstanceState) {
        setStatusBarHeight(mLayoutToolbar);
        mTvTitle.setText("我的奖品");
        mIconRight.setVisibility(View.VISIBLE);

        // The same icon shows a dot badge for unread messages through onMessageNumberShow.
        mIconRight.setOnClickListener((View view) -> {
            showQuickToolsPop();
        });

        mSmartRefresh.setOnRefreshListener(this);
        // The adapter starts empty; the first page fills it through setNewData and later pages
        // append to it.
        mAdapter = new MineLotteryAdapter(R.layout.item_mine_lottery_list, new ArrayList());
        mRecyclerView.setAdapter(mAdapter);
        // Load-more triggers land in onLoadMoreRequested, which reuses the lastId cursor from the
        // previous response.
        mAdapter.setOnLoadMoreListener(this, mRecyclerView);
        mAdapter.setOnItemChildClickListener((BaseQuickAdapter _adapter, View view, int position) -> {
            MultipleItemEntity entity = (MultipleItemEntity) _adapter.getItem(position);
            if (view.getId() == R.id.tvSubmit) {
                // buildItem stores status with getIntValue, so a row whose JSON has no status
                // reads as 0 and takes the address branch.
                int status = (int) entity.getField(MultipleFields.STATUS);
                if (status == 0) {
                    showChoosePop();
                    // Saved for the choose_address and lottery_address_choose events, which arrive
                    // later in onMessageEvent and need the row and the award.
                    this.itemPosition = position;
                    awardId = (int) entity.getField(MultipleFields.ID);
                } else if (status == 1) {
                    // Per buildItem, EXTEND_10 holds is_can_give, EXTEND_6 holds order_id and
                    // EXTEND_9 holds parent_id.
                    int canGive = (int)entity.getField(ExtendFields.EXTEND_10);
                    int orderId = (int) entity.getField(ExtendFields.EXTEND_6);
                    int type = (int) entity.getField(ExtendFields.EXTEND_9);
                    // For a status 1 row, is_can_give of 1 opens gifting; any other value opens
                    // the order detail by numeric order id, with postion and type both -1.
                    if (canGive==1){
                        sendGift(entity);
                    }else {
                        ARouter.getInstance().build("/order/detail")
                                .withInt("id", orderId)
                                .withInt("postion", -1)
                                .withInt("type", -1)
                                .navigation();
                    }
                } else if (status == 4) {
                    //赠送
                    sendGift(entity);
                }

            } else if (view.getId() == R.id.tvShowDetailSource) {
                // 查看详情
                String id = (String) entity.getField(ExtendFields.EXTEND_7);
                // Only rows whose parent_id is 0 open the order detail, using the luck_draw_from
                // string as order_sn; a failed cast or navigation error becomes a toast instead of
                // a crash.
                try {
                    int type = (int) entity.getField(ExtendFields.EXTEND_9);
                    if (type == 0) {
                        ARouter
                                .getInstance()
                                .build("/order/detail")
                                .withString("order_sn", id)
                                .withInt("postion", -1)
                                .withInt("type", -1)
                                .navigation();
                    }
                } catch (Exception e) {
                    showMessage("对不起，订单id错误");
                }
            } else if (view.getId() == R.id.tvGiftFriend) {
                // 赠送好友
                sendGift(entity);
            }
        });
        // The notice bar is hidden here, yet getList still writes the notice text into mTvNotice
        // on each first-page load.
        mLayoutNoticeTop.setVisibility(View.GONE);

        // The first load runs with lastId still 0, so it is treated as a first page.
        getList();

    }

    /**
     * 赠送好友
     */
    private void sendGift(MultipleItemEntity entity) {
        // The cover becomes the share image, and this local awardId shadows the field, so gifting
        // never disturbs the award saved for an address choice.
        String cover = (String) entity.getField(ExtendFields.EXTEND_2);
        int  awardId = (int) entity.getField(MultipleFields.ID);

        // The user id fills uid, send_uid, share_user and rid, so the sharer is also recorded as
        // the sender.
        UserProfile userInfo = DataBaseUtil.getUserInfo();
        long user_id = userInfo.getUserId();
        int type = userInfo.getType();
        // For example, id_str "5", user 42 and award 7 give
        // "record_id=5&uid=42&award_id=7&send_uid=42", which encoding turns into
        // "record_id%3D5%26uid%3D42%26award_id%3D7%26send_uid%3D42" so that it travels as the
        // single _query value.
        String query = "record_id=" + this.id_str
                + "&uid=" + user_id
                + "&award_id=" +  awardId
                + "&send_uid=" + user_id;
        try {
            // UTF-8 is a charset every Java runtime must support, so the query is left unencoded
            // only if this call throws.
            query = URLEncoder.encode(query, "utf-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        String url = "pages/webview/webview?route=myAward&_query=" + query + "&rid=" + user_id + "&rtype=" + type;

        // The web link repeats the same ids as plain parameters, adds app_type=android and rtype,
        // and is then passed through ShareUtil.shareLink.
        String shareUrl = ShareUtil.shareLink(2, "h5/index.html#/myAward?award_id="
                +  awardId
                + "&uid=" + user_id
                + "&send_uid=" + user_id
                + "&app_type=android"
                + "&share_user=" + user_id
                + "&rtype=" + type);
        CommonSharePop pop = new CommonSharePop(mContext, false, shareUrl, cover, url);
        pop.showPopupWindow();

    }

    @Override
    public int getCrashScene() {
        return 172664;
    }

    /**
     * Each chooser is kept in pops so that a choose_address event can dismiss every one that is
     * still open.
     */
    public void showChoosePop() {
        LotteryChooseAddressPop pop = new LotteryChooseAddressPop(this);
        pop.setAdjustInputMethod(false);
        pop.showPopupWindow();
        pops.add(pop);
    }

    /**
     * Paging cursor: 0 asks for the first page, and any other value is the id returned by the
     * previous response.
     */
    private int lastId;
    /**
     * Requests up to 20 prizes after lastId for the current activity_id and id_str.
     */
    private void getList() {
        Call call = RestClient.builder()
                .url("v1/lucky-activity/prize-list")
                .params("id", lastId)
                .params("activity_id", activity_id)
                .params("id_str", this.id_str)
                .params("page_size", 20)
                .params("api_version", "1.0")
                .success(new ISuccess() {
                    @Override
                    public void onSuccess(String response) {
                        // The view may already be unbound to null when a late response arrives, so
                        // refresh is finished only if it still exists.
                        if (mSmartRefresh != null) {
                            mSmartRefresh.finishRefresh();
                        }
                        int count;
                        // The empty view is set before the data, so a first page with no rows
                        // shows this message and image.
                        if (lastId == 0) {
                            View emptyView = LayoutInflater.from(mContext).inflate(R.layout.empty_list_order, null);
                            AppCompatTextView tvText = emptyView.findViewById(R.id.tvText);
                            tvText.setText("没有相关的中奖记录");
                            AppCompatImageView ivImage = emptyView.findViewById(R.id.ivImage);
                            ivImage.setImageDrawable(ContextCompat.getDrawable(mContext, R.mipmap.icon_empty_search));
                            mAdapter.setEmptyView(emptyView);
                        }
                        JSONObject jsonObject = JSON.parseObject(response);
                        JSONObject data = jsonObject.getJSONObject("data");
                        JSONArray array = data.getJSONArray("data");
                        List list = new ArrayList();
                        // A missing inner data array counts as zero rows instead of failing.
                        count = array == null ? 0 : array.size();
                        for (int i = 0; i < count; i++) {
                            JSONObject _data = array.getJSONObject(i);
                            list.add(buildItem(_data));
                        }
                        // With no rows, load-more is ended. On a first page the empty list also
                        // replaces old rows, so a refresh that returns nothing clears the list.
                        if (count == 0) {
                            mAdapter.loadMoreEnd();
                            if (lastId == 0) {
                                mAdapter.setNewData(list);
                                mAdapter.disableLoadMoreIfNotFullPage(mRecyclerView);
                            }
                        } else {
                            //未加载过数据
                            if (lastId == 0) {
                                mAdapter.setNewData(list);
                                // Turns the load-more footer off when the first page does not fill
                                // the screen.
                                mAdapter.disableLoadMoreIfNotFullPage(mRecyclerView);
                            } else {
                                mAdapter.addData(list);
                            }
                            mAdapter.loadMoreComplete();
                        }
                        if (lastId == 0) {
                            String notice = data.getString("notice_content");
                            mTvNotice.setText(notice);
                        }
                        // getIntValue yields 0 when id is absent, which makes the next load-more
                        // act as a first page and replace the rows instead of appending.
                        lastId = data.getIntValue("id");
                    }
                }).error(new GlobleSmartRefreshRecyclerError(mAdapter, mSmartRefresh) {
                    @Override
                    public void onError(int code, String msg) {
                        super.onError(code, msg);
                        // Runs after the shared error handling, and only for a first page while a
                        // context exists; unlike the success path, this empty view gets no image.
                        if (lastId == 0 && mContext != null) {
                            View emptyView = LayoutInflater.from(mContext).inflate(R.layout.empty_list_order, null);
                            AppCompatTextView tvText = emptyView.findViewById(R.id.tvText);
                            tvText.setText("没有相关的中奖记录");
                            mAdapter.setEmptyView(emptyView);
                        }
                    }
                }).build().get();

        // Stored in the inherited mCalls list, as changeAddress also does.
        mCalls.add(call);


    }

    @Override
    protected boolean isGetMessageNumber() {
        // Enables the message-count callback that drives the badge below.
        return true;
    }

    @Override
    protected void onMessageNumberShow(int numberMessage) {
        if (numberMessage > 0) {
            // Any positive count shows a plain dot rather than the number.
            mIconRight.showCirclePointBadge();
        } else {
            mIconRight.hiddenBadge();
        }
    }

    @OnClick(R2.id.iconBack)
    void onBackClick() {
        onBackPressed();
    }

    private MineLotteryAdapter mAdapter;

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Resetting the cursor makes the response replace the list and refresh the notice.
        lastId = 0;
        getList();
    }

    @Override
    public void onLoadMoreRequested() {
        getList();
    }

    /**
     * Set by a sign_in event and consumed in onResume, so the reload happens when the screen
     * becomes active again.
     */
    private boolean isRefresh;
    int awardId;
    int itemPosition;

    @Override
    public void onMessageEvent(MessageEvent event) {
        super.onMessageEvent(event);
        String action = event.getAction();
        if ("sign_in".equals(action)) {
            isRefresh = true;
        } else if ("choose_address".equals(action)) {

            // Closes every chooser opened so far before the confirmation popup appears.
            for (LotteryChooseAddressPop pop : pops) {
                pop.dismiss();
            }
            try {
                // The event data is expected to be a MultipleItemEntity; the current prize row is
                // attached under BANNERS, and any cast or popup failure is only printed.
                MultipleItemEntity entity = (MultipleItemEntity) event.getData();
                entity.setField(MultipleFields.BANNERS, mAdapter.getItem(itemPosition));
                LotteryAddressSurePop surePop = new LotteryAddressSurePop(mContext, entity);
                surePop.setAdjustInputMethod(true);
                surePop.setAdjustInputMode(R.id.et_search_view, 589824);
                surePop.showPopupWindow();
            } catch (Exception ex) {
                ex.printStackTrace();
            }


        } else if ("lottery_address_choose".equals(action)) {
            // Combines the chosen address id with the award and row saved at the click.
            int addressId = (int) event.getData();
            changeAddress(awardId, addressId, itemPosition);
        } else if ("lottery_address_choose_again".equals(action)) {
            // Reopens the chooser without changing the saved award or row.
            showChoosePop();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (isRefresh) {
            // The flag is cleared before reloading so one sign_in triggers only one refresh.
            isRefresh = false;
            onRefresh(mSmartRefresh);
        }
    }

    List<LotteryChooseAddressPop> pops = new ArrayList();

    /**
     * Posts draw_record_id and adr_id as a raw body. On success the first returned item replaces
     * the row at position, and an empty result falls back to a full refresh.
     */
    private void changeAddress(int drawRecordId, int adrId, int position) {
        Call call = RestClient.builder()
                .url("v1/lucky-activity/add-address")
                .params("draw_record_id", drawRecordId)
                .params("adr_id", adrId)
                .raw()
                .success(new ISuccess() {
                    @Override
                    public void onSuccess(String response) {
                        JSONObject jsonObject = JSON.parseObject(response);
                        JSONObject data = jsonObject.getJSONObject("data");
                        JSONArray array = data.getJSONArray("data");
                        int count = array == null ? 0 : array.size();
                        if (count > 0) {
                            MultipleItemEntity entity = buildItem(array.getJSONObject(0));
                            mAdapter.setData(position, entity);
                        } else {
                            onRefresh(mSmartRefresh);
                        }

                    }
                }).error(new GlobleError()).build().postRaw();

        mCalls.add(call);
    }

    /**
     * Maps one prize JSON object into a row: text fields use getString and are null when absent,
     * and numeric fields use getIntValue and are 0 when absent. For example,
     * {"status":1,"order_id":9,"is_can_give":0} gives a row whose submit button opens order 9.
     */
    private MultipleItemEntity buildItem(JSONObject data) {
        return MultipleItemEntity.builder()
                .setField(MultipleFields.TITLE, data.getString("title"))
                .setField(MultipleFields.TIME, data.getString("created_at"))
                .setField(MultipleFields.TEXT, data.getString("tips"))
                .setField(ExtendFields.EXTEND_1, data.getString("award_name"))
                .setField(ExtendFields.EXTEND_2, data.getString("cover"))
                .setField(ExtendFields.EXTEND_3, data.getString("award_num"))
                .setField(ExtendFields.EXTEND_4, data.getString("draw_from"))
                .setField(ExtendFields.EXTEND_5, data.getString("status_name"))
                .setField(MultipleFields.STATUS, data.getIntValue("status"))
                .setField(ExtendFields.EXTEND_6, data.getIntValue("order_id"))
                .setField(ExtendFields.EXTEND_7, data.getString("luck_draw_from"))
                .setField(ExtendFields.EXTEND_8, data.getIntValue("source"))
                .setField(MultipleFields.ID, data.getIntValue("id"))
                .setField(ExtendFields.EXTEND_9, data.getIntValue("parent_id"))
                .setField(ExtendFields.EXTEND_10, data.getIntValue("is_can_give"))
                .build();
    }
}
