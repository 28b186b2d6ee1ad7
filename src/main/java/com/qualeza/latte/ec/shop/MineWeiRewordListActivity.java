/*
 * Shows the signed-in user's prize records from the lucky-draw prize list in a pull-to-refresh
 * list that loads more by cursor. getList asks for records after lastId, buildItem turns each JSON
 * record into a list entity, and the "id" returned in the response becomes the next cursor. A
 * cursor of 0 means a first page, which replaces the rows and sets the empty view and notice text.
 * Row buttons branch on the record's status to start address picking, share the prize or open its
 * order. Address picking runs through message events (picker pop, confirm pop, then
 * changeAddress), which reuse awardId and itemPosition saved at the tap.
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
import com.qualeza.latte.database.DataBaseUtil;
import com.qualeza.latte.database.UserProfile;
import com.qualeza.latte.ec.BaseEcActivity;
import com.qualeza.latte.ec.R;
import com.qualeza.latte.ec.R2;
import com.qualeza.latte.ec.shop.adapter.MineWeiRewordRecordAdapter;
import com.qualeza.latte.ec.widget.CommonSharePop;
import com.qualeza.latte.ec.widget.LotteryAddressSurePop;
import com.qualeza.latte.ec.widget.LotteryChooseAddressPop;
import com.qualeza.latte.net.RestClient;
import com.qualeza.latte.net.callback.ISuccess;
import com.qualeza.latte.ui.entiy.CommonOb;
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
 * 功能描述：中奖记录列表
 */
public class MineWeiRewordListActivity extends BaseEcActivity implements OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener {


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
     * Created in onBindView; getList, changeAddress and onMessageEvent all read it, so none of
     * them may run before onBindView.
     */
    private MineWeiRewordRecordAdapter mAdapter;

    /**
     * Set by a "sign_in" event and consumed by onResume, which then reloads the list from the
     * first page.
     */
    private boolean isRefresh;
    /**
     * Paging cursor sent as "id": 0 asks for the first page, and each successful load replaces it
     * with the "id" of the response's data object.
     */
    private int lastId;
    /**
     * Record id and adapter position of the last row whose submit button was tapped in status 0;
     * the address events later use both, so a newer tap overwrites what they act on.
     */
    int awardId;
    int itemPosition;
    /**
     * Every address-choice pop shown by showChoosePop, kept so the "choose_address" event can
     * dismiss each of them.
     */
    List<LotteryChooseAddressPop> pops = new ArrayList<>();

    @Override
    public int setLayout() {
        return R.layout.activity_mine_lottery_list;
    }

    @Override
    public int getCrashScene() {
        return 172664;
    }

    @Override
    protected void onBindView(Bundle savedInstanceState) {

        setStatusBarHeight(mLayoutToolbar);
        mTvTitle.setText("我的奖品");
        mIconRight.setVisibility(View.VISIBLE);
        mIconRight.setOnClickListener(view -> showQuickToolsPop());
        mSmartRefresh.setOnRefreshListener(this);
        mAdapter = new MineWeiRewordRecordAdapter(R.layout.item_mine_lottery_list, new ArrayList<MultipleItemEntity>());
        mRecyclerView.setAdapter(mAdapter);
        // Each load-more request calls getList with the current cursor, so it appends the records
        // after the last loaded page.
        mAdapter.setOnLoadMoreListener(this, mRecyclerView);

        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            MultipleItemEntity entity = (MultipleItemEntity) adapter.getItem(position);
            // Submit routes on status: 0 opens the address picker, 1 shares the prize when
            // is_can_give is 1 and otherwise opens its order, 4 shares the prize, and any other
            // status does nothing.
            if (view.getId() == R.id.tvSubmit) {
                int status = (int) entity.getField(MultipleFields.STATUS);
                if (status == 0) {
                    showChoosePop();
                    itemPosition = position;
                    awardId = entity.getField(MultipleFields.ID);
                } else if (status == 1) {
                    int canGive = entity.getField(CommonOb.ExtendFields.EXTEND_10);
                    int orderId = entity.getField(CommonOb.ExtendFields.EXTEND_6);
                    int source = entity.getField(CommonOb.ExtendFields.EXTEND_9);
                    if (canGive == 1) {
                        sendGift(entity);
                    } else {
                        // Opens the order page for order_id, passing -1 for both "postion" and
                        // "type".
                        ARouter.getInstance().build("/order/detail").withInt("id", orderId).withInt("postion", -1).withInt("type", -1).navigation();
                    }
                } else if (status == 4) {
                    sendGift(entity);
                }
            } else if (view.getId() == R.id.tvShowDetailSource) {
                int orderId = entity.getField(CommonOb.ExtendFields.EXTEND_6);
                try {
                    int id = entity.getField(CommonOb.ExtendFields.EXTEND_9);
                    if (id == 0) {
                        ARouter.getInstance().build("/order/detail").withInt("id", orderId).withInt("postion", -1).withInt("type", -1).navigation();
                    }
                } catch (Exception ex) {
                    showMessage("对不起，订单id错误");
                }
            } else if (view.getId() == R.id.tvGiftFriend) {
                sendGift(entity);
            }
        });
        // The notice bar is hidden here, yet getList still writes the notice text into it on each
        // first-page load.
        mLayoutNoticeTop.setVisibility(View.GONE);
        getList();
    }

    /**
     * Builds two share targets for one prize: a page path whose "_query" carries the award
     * parameters URL-encoded, and a web URL passed through ShareUtil.shareLink, both shown with
     * the prize cover in CommonSharePop. The user id fills uid, send_uid, rid and share_user.
     * Example: user 7 and award 3 give query "uid=7&award_id=3&send_uid=7", encoded to
     * "uid%3D7%26award_id%3D3%26send_uid%3D7".
     */
    private void sendGift(MultipleItemEntity entity) {
        String cover = entity.getField(CommonOb.ExtendFields.EXTEND_2);
        int id = entity.getField(CommonOb.MultipleFields.ID);
        UserProfile profile = DataBaseUtil.getUserInfo();
        long longUserId = profile.getUserId();
        int type = profile.getType();
        String link = "pages/webview/webview";
        String query = "uid=" + longUserId + "&award_id=" + id + "&send_uid=" + longUserId;
        try {
            // Encoding the whole query keeps its "&" and "=" from being read as parameters of the
            // outer link; if encoding throws, the unencoded query is used.
            query = URLEncoder.encode(query, "utf-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        link += "?route=myAward&_query=" + query + "&rid=" + longUserId + "&rtype=" + type;
        String url = "h5/index.html#/myAward?award_id=" + id + "&uid=" + longUserId + "&send_uid=" + longUserId + "&app_type=android&share_user=" + longUserId + "&rtype=" + type;
        url = ShareUtil.shareLink(2,url);

        CommonSharePop sharePop = new CommonSharePop(mContext, false, url, cover, link);
        sharePop.showPopupWindow();
    }

    public void showChoosePop() {
        // Each call creates a new pop and records it, so several can be listed at once.
        LotteryChooseAddressPop pop = new LotteryChooseAddressPop(this);
        pop.setAdjustInputMethod(false);
        pop.showPopupWindow();
        pops.add(pop);
    }

    /**
     * Requests 20 records after lastId. Example: with lastId 0 a response of 20 records and "id"
     * 123 replaces the rows and sets lastId to 123; the next load-more sends id 123 and appends.
     */
    private void getList() {
        Call call = RestClient.builder()
                .url("v1/wei-lucky-activity/prize-list")
                .params("id", lastId)
                .params("page_size", 20)
                .success(new ISuccess() {
                    @Override
                    public void onSuccess(String response) {
                        if (mSmartRefresh != null) {
                            mSmartRefresh.finishRefresh();
                        }
                        // On a first page the empty view is installed again before the data, so an
                        // empty result shows the "no prize records" message with the search image.
                        if (lastId == 0) {
                            View emptyView = LayoutInflater.from(mContext).inflate(R.layout.empty_list_order, null);
                            AppCompatTextView tvText = emptyView.findViewById(R.id.tvText);
                            tvText.setText("没有相关的中奖记录");
                            AppCompatImageView ivImage = emptyView.findViewById(R.id.ivImage);
                            ivImage.setImageDrawable(ContextCompat.getDrawable(mContext, R.mipmap.icon_empty_search));
                            mAdapter.setEmptyView(emptyView);
                        }
                        JSONObject object = JSON.parseObject(response).getJSONObject("data");
                        JSONArray array = object.getJSONArray("data");
                        List<MultipleItemEntity> entities = new ArrayList<>();
                        // A missing "data" array counts as zero records rather than failing.
                        int size = array == null ? 0 : array.size();
                        for (int i = 0; i < size; i++) {
                            JSONObject orderObject = array.getJSONObject(i);
                            MultipleItemEntity entity = buildItem(orderObject);
                            entities.add(entity);
                        }
                        // An empty page ends load-more; on a first page it also clears earlier
                        // rows with an empty list so the empty view appears.
                        if (size == 0) {
                            mAdapter.loadMoreEnd();
                            if (lastId == 0) {
                                mAdapter.setNewData(entities);
                                mAdapter.disableLoadMoreIfNotFullPage(mRecyclerView);
                            }
                        } else {
                            // A first page replaces the rows and turns load-more off when they
                            // don't fill the screen; later pages are appended.
                            if(lastId == 0){
                                mAdapter.setNewData(entities);
                                mAdapter.disableLoadMoreIfNotFullPage(mRecyclerView);
                            }else{
                                mAdapter.addData(entities);
                            }
                            mAdapter.loadMoreComplete();
                        }
                        if (lastId == 0) {
                            String tips = object.getString("notice_content");
                            mTvNotice.setText(tips);
                        }
                        // The cursor is taken from the response even after an empty page;
                        // fastjson's getIntValue gives 0 when "id" is absent, which makes the next
                        // request a first-page request.
                        lastId= object.getIntValue("id");

                    }
                })
                .error(new GlobleSmartRefreshRecyclerError(mAdapter, mSmartRefresh) {
                    @Override
                    public void onError(int code, String msg) {
                        super.onError(code, msg);

                        if (lastId == 0 && mContext != null) {
                            View emptyView = LayoutInflater.from(mContext).inflate(R.layout.empty_list_order, null);
                            AppCompatTextView tvText = emptyView.findViewById(R.id.tvText);
                            tvText.setText("没有相关的中奖记录");
                            mAdapter.setEmptyView(emptyView);
                        }
                    }
                }).build().get();
        mCalls.add(call);
    }

    @Override
    protected boolean isGetMessageNumber() {
        return true;
    }

    @Override
    protected void onMessageNumberShow(int number) {
        // Any positive count shows a plain dot without a number; zero or less hides it.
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
    public void onRefresh(RefreshLayout refreshLayout) {
        // Resetting the cursor makes getList treat the response as a first page and replace the
        // rows.
        lastId = 0;
        getList();
    }

    @Override
    public void onLoadMoreRequested() {
        getList();
    }

    @Override
    public void onMessageEvent(MessageEvent event) {
        super.onMessageEvent(event);
        String action = event.getAction();
        // "sign_in" only marks the list for reload at the next onResume; the address events drive
        // the picker, confirm, save and re-pick steps.
        if ("sign_in".equals(action)) {
            isRefresh = true;
        } else if ("choose_address".equals(action)) {
            for (LotteryChooseAddressPop pop : pops) {
                pop.dismiss();
            }
            MultipleItemEntity addressEntity = (MultipleItemEntity) event.getData();
            // Attaches the row at itemPosition to the address entity under BANNERS, so the confirm
            // pop holds both the address and the prize record.
            addressEntity.setField(MultipleFields.BANNERS, mAdapter.getItem(itemPosition));
            LotteryAddressSurePop pop = new LotteryAddressSurePop(mContext, addressEntity);
            pop.setAdjustInputMethod(true);
            pop.setAdjustInputMode(R.id.et_search_view, 589824);
            pop.showPopupWindow();
        } else if ("lottery_address_choose".equals(action)) {
            // The event data must be an Integer address id; it is saved against awardId at
            // itemPosition from the last status-0 tap.
            int addressId = (Integer) event.getData();
            changeAddress(awardId, addressId, itemPosition);
        } else if ("lottery_address_choose_again".equals(action)) {
            showChoosePop();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Clearing the flag first means later resumes don't reload again until another "sign_in"
        // event.
        if (isRefresh) {
            isRefresh = false;
            onRefresh(mSmartRefresh);
        }
    }

    /**
     * Posts draw_record_id and adr_id as a raw body; on success the row at position is replaced
     * with the first returned record, and when none is returned the whole list reloads from the
     * first page.
     */
    private void changeAddress(int awardId, int addressId, int position) {
        Call call = RestClient.builder()
                .url("v1/wei-lucky-activity/add-address")
                .params("draw_record_id", awardId)
                .params("adr_id", addressId)
                .raw()
                .success(new ISuccess() {
                    @Override
                    public void onSuccess(String response) {
                        JSONObject object = JSON.parseObject(response).getJSONObject("data");
                        JSONArray array = object.getJSONArray("data");
                        int size = array == null ? 0 : array.size();
                        if (size > 0) {
                            JSONObject orderObject = array.getJSONObject(0);
                            MultipleItemEntity entity = buildItem(orderObject);
                            mAdapter.setData(position, entity);
                        } else {
                            onRefresh(mSmartRefresh);
                        }
                    }
                }).error(new GlobleError()).build().postRaw();
        mCalls.add(call);
    }

    /**
     * Strings come from getString and are null when a key is missing; ints come from getIntValue
     * and are 0 when missing, so the status and id fields read by the click handler are never
     * null.
     */
    private MultipleItemEntity buildItem(JSONObject orderObject) {
        MultipleItemEntity entity = MultipleItemEntity.builder()
                .setField(MultipleFields.TITLE, orderObject.getString("title"))
                .setField(MultipleFields.TIME, orderObject.getString("created_at"))
                .setField(MultipleFields.TEXT, orderObject.getString("tips"))
                .setField(CommonOb.ExtendFields.EXTEND_1, orderObject.getString("award_name"))
                .setField(CommonOb.ExtendFields.EXTEND_2, orderObject.getString("cover"))
                .setField(CommonOb.ExtendFields.EXTEND_3, orderObject.getString("award_num"))
                .setField(CommonOb.ExtendFields.EXTEND_4, orderObject.getString("draw_from"))
                .setField(CommonOb.ExtendFields.EXTEND_5, orderObject.getString("status_name"))
                .setField(MultipleFields.STATUS, orderObject.getIntValue("status"))
                .setField(CommonOb.ExtendFields.EXTEND_6, orderObject.getIntValue("order_id"))
                .setField(CommonOb.ExtendFields.EXTEND_7, orderObject.getIntValue("prize_type"))
                .setField(ExtendFields.EXTEND_8, orderObject.getIntValue("source"))
                .setField(MultipleFields.ID, orderObject.getIntValue("id"))
                .setField(ExtendFields.EXTEND_9, orderObject.getIntValue("parent_id"))
                .setField(ExtendFields.EXTEND_10, orderObject.getIntValue("is_can_give"))// 是否可赠送
                .build();
        return entity;
    }
}
