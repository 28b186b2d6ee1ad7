/*
 * Shows the member's balance screen. On bind and on every pull-to-refresh, onRefresh fires three
 * independent GET requests: member info for the wallet amount, an optional activity picture, and
 * the first page of balance records. Each request's Call is added to mCalls. Payment and
 * withdrawal events do not reload at once; they set isRefresh, and the next onResume clears it and
 * runs onRefresh once. The recharge button and the activity picture open the same top-up route,
 * and the show-all text and its arrow open the wallet screen with type 1.
 */
package com.qualeza.latte.ec.mine.delegate;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.qualeza.latte.GlobleError;
import com.qualeza.latte.GlobleSmartRefreshError;
import com.qualeza.latte.app.MessageEvent;
import com.qualeza.latte.ec.BaseEcActivity;
import com.qualeza.latte.ec.R;
import com.qualeza.latte.ec.R2;
import com.qualeza.latte.ec.mine.adapter.MineSalesAdapter;
import com.qualeza.latte.net.RestClient;
import com.qualeza.latte.ui.entiy.CommonOb;
import com.qualeza.latte.ui.image.GlideApp;
import com.qualeza.latte.ui.recycler.MultipleItemEntity;
import com.qualeza.latte.util.PayUtil;
import com.joanzapata.iconify.widget.IconTextView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;

import retrofit2.Call;

/**
 * 余额: the balance ("wallet" of member-info), the top-up activity's picture and the latest
 * balance records; all records are the wallet screen in its balance mode (type 1).
 */
@Route(path = "/pages/Earnings/balance/balance")
public class MineBalanceDelegate extends BaseEcActivity implements OnRefreshListener {
    @BindView(R2.id.tvTitle)
    AppCompatTextView mTvTitle;
    @BindView(R2.id.iconBack)
    IconTextView mIconBack;
    @BindView(R2.id.tvRight)
    AppCompatTextView mTvRight;
    @BindView(R2.id.layoutToolbar)
    RelativeLayout mLayoutToolbar;
    @BindView(R2.id.toolbar)
    Toolbar mToolbar;
    @BindView(R2.id.tvTotalMoney)
    AppCompatTextView mTvTotalMoney;
    @BindView(R2.id.btnRecharge)
    AppCompatTextView mBtnRecharge;
    @BindView(R2.id.recyclerViewMain)
    RecyclerView mRecyclerViewMain;
    @BindView(R2.id.layoutNotice)
    LinearLayout mLayoutNotice;
    @BindView(R2.id.tvNotice)
    AppCompatTextView mTvNotice;
    @BindView(R2.id.smartRefresh)
    SmartRefreshLayout smartRefresh;
    @BindView(R2.id.ivActivity)
    AppCompatImageView mIvActivity;
    @BindView(R2.id.ivLastTitle)
    AppCompatImageView mIvLastTitle;
    private MineSalesAdapter mAdapter = null;
    /**
     * Set by events that change the balance; the reload happens once the screen shows again.
     */
    private boolean isRefresh;

    @Override
    public int setLayout() {
        return R.layout.delegate_mine_balance;
    }

    @Override
    public void onBindView(@Nullable Bundle savedInstanceState) {
        setStatusBarHeight(mLayoutToolbar);
        mTvTitle.setText("余额");
        mBtnRecharge.setText("充值");
        smartRefresh.setOnRefreshListener(this);
        // The adapter starts empty; getList later replaces its whole data set, so each refresh
        // shows only the latest page.
        mAdapter = MineSalesAdapter.create(new ArrayList<>());
        mRecyclerViewMain.setLayoutManager(new LinearLayoutManager(mContext));
        mRecyclerViewMain.setAdapter(mAdapter);
        // Calling the listener directly makes the first load run exactly the same three requests
        // as a user's pull.
        onRefresh(smartRefresh);
    }

    @Override
    public void onMessageEvent(MessageEvent event) {
        super.onMessageEvent(event);
        // Constant-first equals keeps a null action from throwing; any other action only reaches
        // super.
        if ("pay_success".equals(event.getAction()) || "withdraw_success".equals(event.getAction())) {
            // Only marks the screen stale, since the event can arrive while another screen is on
            // top; several events before the return still cause a single reload.
            isRefresh = true;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (isRefresh) {
            // Cleared before reloading, so a later resume with no new event does not reload again.
            isRefresh = false;
            onRefresh(smartRefresh);
        }
    }

    @Override
    public boolean useRxBus() {
        return true;
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // The three requests run side by side with no ordering between them; only getUserInfo's
        // success ends the refresh indicator, so it stops once the balance arrives even if the
        // list is still loading.
        getUserInfo();
        getActivityImg();
        getList();
    }

    private void getUserInfo() {
        Call call = RestClient.builder().url("v1/member/member-info")
                .success(response -> {
                    if (smartRefresh != null) smartRefresh.finishRefresh();
                    // Reads data.member.wallet; fastjson's getDoubleValue gives 0 when wallet is
                    // absent, and the value is formatted by PayUtil with 2 as its digit argument.
                    JSONObject info = JSON.parseObject(response).getJSONObject("data").getJSONObject("member");
                    mTvTotalMoney.setText(PayUtil.formatToNumber(info.getDoubleValue("wallet"), 2));
                }).error(new GlobleSmartRefreshError(smartRefresh)).build().get();
        mCalls.add(call);
    }

    private void getActivityImg() {
        Call call = RestClient.builder().url("v1/member/balance-activity-img")
                .success(response -> {
                    JSONObject data = JSON.parseObject(response).getJSONObject("data");
                    // A null data object, a missing img, or an empty string all hide the picture
                    // rather than leaving an empty slot.
                    String img = data == null ? null : data.getString("img");
                    if (TextUtils.isEmpty(img)) {
                        mIvActivity.setVisibility(View.GONE);
                    } else {
                        mIvActivity.setVisibility(View.VISIBLE);
                        // Made visible before Glide loads the URL asynchronously into the view.
                        GlideApp.with(mContext).load(img).into(mIvActivity);
                    }
                }).build().get();
        mCalls.add(call);
    }

    /**
     * The first page of the balance records (balance_type 3), as the wallet screen shows them.
     */
    private void getList() {
        // id 0 together with balance_type 3 is the first-page request the method's Javadoc
        // describes.
        Call call = RestClient.builder().url("v1/member/balance-record-v2")
                .params("id", 0)
                .params("balance_type", 3)
                .success(response -> {
                    JSONObject data = JSON.parseObject(response).getJSONObject("data");
                    JSONArray items = data.getJSONArray("items");
                    String notice = data.getString("last_cash_notice");
                    // Hidden when last_cash_notice is null or empty; the text is still set, so an
                    // old notice is replaced.
                    mLayoutNotice.setVisibility(TextUtils.isEmpty(notice) ? View.GONE : View.VISIBLE);
                    // Setting the text after the visibility change means a hidden row also loses
                    // its previous notice text.
                    mTvNotice.setText(notice);
                    ArrayList<MultipleItemEntity> datas = new ArrayList<>();
                    // z caches the size; a null items array gives zero rows, so setNewData then
                    // empties the list.
                    for (int i = 0, z = items == null ? 0 : items.size(); i < z; i++) {
                        JSONObject item = items.getJSONObject(i);
                        // Each record becomes a row of item type 60 with span 6; getIntValue turns
                        // a missing type_id or type_flag into 0, while missing strings stay null.
                        datas.add(MultipleItemEntity.builder()
                                .setItemType(60)
                                .setField(CommonOb.MultipleFields.SPAN_SIZE, 6)
                                .setField(CommonOb.MultipleFields.TITLE, item.getString("type_name"))
                                .setField(CommonOb.MultipleFields.TEXT, item.getString("order_no"))
                                .setField(CommonOb.MultipleFields.TIME, item.getString("created_at"))
                                .setField(CommonOb.MultipleFields.STATUS, item.getIntValue("type_id"))
                                .setField(CommonOb.MultipleFields.TAG, item.getIntValue("type_flag"))
                                .setField(CommonOb.MultipleFields.PRICE, item.getString("money"))
                                .setField(CommonOb.MultipleFields.NAME, item.getString("remark"))
                                .setField(CommonOb.MultipleFields.BANNERS, item.getString("goods_name"))
                                .build());
                    }
                    // Replaces rather than appends, so repeated refreshes do not duplicate rows.
                    mAdapter.setNewData(datas);
                }).error(new GlobleError()).build().get();
        mCalls.add(call);
    }

    @OnClick(R2.id.iconBack)
    void onBackClick() {
        finish();
    }

    @OnClick(R2.id.btnRecharge)
    void onRechargeClick() {
        ARouter.getInstance().build("/pages/Earnings/topUp/topUp").navigation();
    }

    @OnClick(R2.id.ivActivity)
    void onActivityClick() {
        // The activity picture leads to the same top-up route as the recharge button.
        ARouter.getInstance().build("/pages/Earnings/topUp/topUp").navigation();
    }

    @OnClick(R2.id.tvShowAll)
    void onBalanceListClick() {
        // type 1 opens the wallet screen in its balance mode.
        ARouter.getInstance().build("/mine/wallet").withInt("type", 1).navigation();
    }

    @OnClick(R2.id.iconArrow)
    void onBalanceList2Click() {
        // The arrow delegates to the show-all handler so both targets always open the same screen.
        onBalanceListClick();
    }
}
