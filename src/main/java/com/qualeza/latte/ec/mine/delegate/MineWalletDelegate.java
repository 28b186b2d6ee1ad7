/*
 * Shows either the balance wallet or the after-sale compensation account, chosen by the routed
 * type extra. On bind it reads the stored user profile, loads the account total from member-info
 * and loads the first page of records from balance-record-v2. Load-more and pull-to-refresh reuse
 * the same two requests. Paging uses a cursor: mLastId is 0 for a first page, which replaces the
 * list, and is otherwise the id returned by the previous page, which appends. Events that can
 * change the account only set a flag, and the reload runs in onResume.
 */
package com.qualeza.latte.ec.mine.delegate;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.bingoogolapple.badgeview.BGABadgeIconTextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.qualeza.latte.GlobleError;
import com.qualeza.latte.GlobleRecyclerError;
import com.qualeza.latte.app.MessageEvent;
import com.qualeza.latte.database.DataBaseUtil;
import com.qualeza.latte.database.UserProfile;
import com.qualeza.latte.ec.BaseEcActivity;
import com.qualeza.latte.ec.R;
import com.qualeza.latte.ec.R2;
import com.qualeza.latte.ec.mine.adapter.MineSalesAdapter;
import com.qualeza.latte.net.RestClient;
import com.qualeza.latte.net.callback.ISuccess;
import com.qualeza.latte.ui.entiy.CommonOb;
import com.qualeza.latte.ui.recycler.MultipleItemEntity;
import com.qualeza.latte.util.PayUtil;
import com.joanzapata.iconify.widget.IconTextView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.Date;

import retrofit2.Call;

/**
 * 我的钱包
 */
@Route(path = "/mine/wallet")
public class MineWalletDelegate extends BaseEcActivity implements BaseQuickAdapter.RequestLoadMoreListener, OnRefreshListener {
    @BindView(R2.id.iconBack)
    IconTextView mIconBack;
    @BindView(R2.id.tvTitle)
    AppCompatTextView mTvTitle;
    @BindView(R2.id.toolbar)
    Toolbar mToolbar;
    @BindView(R2.id.layoutToolbar)
    RelativeLayout mLayoutToolbar;
    /**
     * Not annotated for binding; onBindView looks it up itself and uses it for the quick-tools
     * popup and the unread-message dot.
     */
    BGABadgeIconTextView mIconRight;
    @BindView(R2.id.tvRight)
    AppCompatTextView mTvRight;
    @BindView(R2.id.tvTotalMoney)
    AppCompatTextView mTvTotalMoney;
    @BindView(R2.id.btnRecharge)
    AppCompatTextView mBtnRecharge;
    @BindView(R2.id.tvListTitle)
    AppCompatTextView mTvListTitle;
    @BindView(R2.id.recyclerViewMain)
    RecyclerView mRecyclerViewMain;
    @BindView(R2.id.smartRefresh)
    SmartRefreshLayout smartRefresh;
    /**
     * Filled from the route's type extra; only the value 1 selects balance mode, so if it is never
     * set it stays 0, which gives compensation mode.
     */
    @Autowired(name = "type")
    int type;
    @BindView(R2.id.layoutNotice)
    LinearLayout mLayoutNotice;
    @BindView(R2.id.tvNotice)
    AppCompatTextView mTvNotice;
    /**
     * Last account total parsed from member-info; it is only displayed, formatted to two decimals.
     */
    private double mBalance = 0;
    private String token = "";
    private String uid = "";
    private String mStartDay = "";
    private String mEndDay = "";
    private Date mStartDate = null;
    private Date mEndDate = null;
    /**
     * Paging cursor: 0 asks for the first page, and after each non-empty page it becomes data.id
     * from that response. Example: a first page answers with id 57, so the next load-more sends
     * id=57 and its items are appended.
     */
    private int mLastId = 0;
    private String typeId = "-1";
    /**
     * Guards the one-time setup done on the first successful list response. The load-more listener
     * and the empty view are installed only then, so the adapter neither asks for more pages nor
     * shows an empty state before any data has arrived.
     */
    private boolean isSetting = false;
    private MineSalesAdapter mAdapter = null;
    /**
     * Set by onMessageEvent and consumed in onResume, so a reload caused while another screen is
     * on top runs once this screen is visible again.
     */
    private boolean isRefresh;

    @Override
    public int setLayout() {
        return R.layout.delegate_wallet;
    }

    @Override
    public void onBindView(@Nullable Bundle savedInstanceState) {
        setStatusBarHeight(mLayoutToolbar);
        mIconRight = findViewById(R.id.iconRight);
        mIconRight.setVisibility(View.VISIBLE);
        mIconRight.setOnClickListener(view -> showQuickToolsPop());
        // The balance mode (type 1) lists the balance's own records and tops it up.
        mTvTitle.setText(type == 1 ? "余额" : "售后补偿");
        mTvListTitle.setText(type == 1 ? "余额明细" : "售后补偿明细");
        mBtnRecharge.setText(type == 1 ? "充值" : "提现");
        mLayoutNotice.setVisibility(type == 1 ? View.GONE : View.VISIBLE);
        smartRefresh.setOnRefreshListener(this);
        getUserInfo();
        final UserProfile userInfo = DataBaseUtil.getUserInfo();
        token = userInfo.getAccessToken();
        uid = userInfo.getUserId() + "";
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        mAdapter = MineSalesAdapter.create(new ArrayList<>());
        mRecyclerViewMain.setLayoutManager(linearLayoutManager);
        mRecyclerViewMain.setAdapter(mAdapter);
        // Each row carries redirect_page in EXTEND_1 and target_id in ID. A value of 1 opens the
        // order detail, and 2 opens the after-sale detail with the same id passed as both id and
        // order_id. Any other value, or a target id of 0 or less, does nothing.
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                MultipleItemEntity entity = (MultipleItemEntity) adapter.getItem(position);
                if (entity.containsKey(CommonOb.ExtendFields.EXTEND_1)) {
                    int redirectPage = (int) entity.getField(CommonOb.ExtendFields.EXTEND_1);
                    int targetId = (int) entity.getField(CommonOb.MultipleFields.ID);
                    if (redirectPage == 1 && targetId > 0) {
                        ARouter.getInstance().build("/order/detail").withInt("id", targetId)
                                .withInt("postion", -1).withInt("type", -1).navigation();
                    } else if (redirectPage == 2 && targetId > 0) {
                        ARouter.getInstance().build("/order/sale/detail").withInt("id", targetId)
                                .withInt("order_id", targetId).navigation();
                    }
                }
            }
        });
        getList();
    }

    @Override
    public void onMessageEvent(MessageEvent event) {
        super.onMessageEvent(event);
        // Sign-in, payment and withdrawal events may change the total and the records; the reload
        // is deferred to onResume rather than run here.
        if (event.getAction().equals("sign_in") || event.getAction().equals("pay_success") || "withdraw_success".equals(event.getAction())) {
            isRefresh = true;
        }
    }

    private void getUserInfo() {
        // The same response feeds both modes: type 1 shows member.wallet and any other type shows
        // member.sale_compensate. It also ends the pull-to-refresh animation, as the list request
        // does, whichever of the two returns first.
        Call call = RestClient.builder().url("v1/member/member-info")
                .success(new ISuccess() {
                    @Override
                    public void onSuccess(String response) {
                        if (smartRefresh != null) smartRefresh.finishRefresh();
                        JSONObject info = JSON.parseObject(response).getJSONObject("data").getJSONObject("member");
                        mBalance = info.getDoubleValue(type == 1 ? "wallet" : "sale_compensate");
                        mTvTotalMoney.setText(PayUtil.formatToNumber(mBalance, 2));
                    }
                }).error(new GlobleError()).build().get();
        // Kept in the inherited mCalls list together with the list request.
        mCalls.add(call);
    }

    private void getList() {
        // balance_type selects which ledger the server returns, 3 in balance mode and 6 in
        // compensation mode, while id carries the paging cursor from mLastId.
        Call call = RestClient.builder().url("v1/member/balance-record-v2")
                .params("id", mLastId)
                .params("balance_type", type == 1 ? 3 : 6)
                .success(new ISuccess() {
                    @Override
                    public void onSuccess(String response) {
                        if (smartRefresh != null) smartRefresh.finishRefresh();
                        if (mAdapter != null) {
                            if (!isSetting) {
                                isSetting = true;
                                mAdapter.setOnLoadMoreListener(MineWalletDelegate.this, mRecyclerViewMain);
                                // The empty view appears whenever the adapter holds no rows, for
                                // example after a first page that returns zero items.
                                View emptyView = LayoutInflater.from(mContext).inflate(R.layout.empty_list_order, null);
                                AppCompatTextView tvText = emptyView.findViewById(R.id.tvText);
                                tvText.setText("暂无明细");
                                mAdapter.setEmptyView(emptyView);
                            }
                            JSONObject data = JSON.parseObject(response).getJSONObject("data");
                            JSONArray jsonArray = data.getJSONArray("items");
                            // A missing items array counts as an empty page.
                            int amount = jsonArray == null ? 0 : jsonArray.size();

                            // The cash notice belongs to the first page only, so later pages leave
                            // the banner as it is; this overrides the visibility set in
                            // onBindView.
                            if (mLastId == 0) {
                                String notice = data.getString("last_cash_notice");
                                if (!TextUtils.isEmpty(notice)) {
                                    mLayoutNotice.setVisibility(View.VISIBLE);
                                    mTvNotice.setText(notice);
                                } else {
                                    mLayoutNotice.setVisibility(View.GONE);
                                }
                            }

                            // loadMoreEnd tells the adapter there are no further pages. On a first
                            // page, such as a refresh after the records are gone, the list is also
                            // cleared so the empty view shows. mLastId stays unchanged when a page
                            // is empty.
                            if (amount == 0) {//无数据
                                mAdapter.loadMoreEnd();
                                if (mLastId == 0) {
                                    mAdapter.setNewData(new ArrayList<>());
                                    mAdapter.disableLoadMoreIfNotFullPage(mRecyclerViewMain);
                                }
                            } else {
                                // Each record becomes a type-60 row spanning 6 columns, with its
                                // JSON fields mapped to the adapter's keys. For example, type_name
                                // goes to TITLE, order_no to TEXT, money to PRICE and goods_name
                                // to BANNERS.
                                mAdapter.loadMoreComplete();
                                ArrayList<MultipleItemEntity> datas = new ArrayList<>();
                                for (int i = 0, z = jsonArray.size(); i < z; i++) {
                                    JSONObject item = jsonArray.getJSONObject(i);
                                    String typeText = item.getString("type_name");
                                    String id = item.getString("order_no");
                                    String createdTime = item.getString("created_at");
                                    String remark = item.getString("remark");
                                    String goodsName = item.getString("goods_name");
                                    String balance = item.getString("money");
                                    int redirectPage = item.getIntValue("redirect_page");
                                    int typeCode = item.getIntValue("type_id");
                                    int typeTag = item.getIntValue("type_flag");
                                    item.getIntValue("id");
                                    int targetId = item.getIntValue("target_id");

                                    MultipleItemEntity entity = MultipleItemEntity.builder()
                                            .setItemType(60)
                                            .setField(CommonOb.MultipleFields.SPAN_SIZE, 6)
                                            .setField(CommonOb.MultipleFields.TITLE, typeText)
                                            .setField(CommonOb.MultipleFields.TEXT, id)
                                            .setField(CommonOb.MultipleFields.TIME, createdTime)
                                            .setField(CommonOb.MultipleFields.STATUS, typeCode)
                                            .setField(CommonOb.MultipleFields.TAG, typeTag)
                                            .setField(CommonOb.MultipleFields.PRICE, balance)
                                            .setField(CommonOb.MultipleFields.NAME, remark)
                                            .setField(CommonOb.MultipleFields.BANNERS, goodsName)
                                            .setField(CommonOb.ExtendFields.EXTEND_1, redirectPage)
                                            .setField(CommonOb.MultipleFields.ID, targetId)
                                            .build();
                                    datas.add(entity);
                                }
                                // A first page replaces the rows, and load-more is turned off if
                                // they do not fill the screen; later pages are appended.
                                if (mLastId == 0) {
                                    mAdapter.setNewData(datas);
                                    mAdapter.disableLoadMoreIfNotFullPage(mRecyclerViewMain);
                                } else {
                                    mAdapter.addData(datas);
                                }
                                // The next cursor comes from data.id, not from the last item, so
                                // the server decides where the following page starts.
                                mLastId = JSON.parseObject(response).getJSONObject("data").getIntValue("id");
                            }
                        }
                    }
                }).error(new GlobleRecyclerError(mAdapter)).build().get();
        mCalls.add(call);
    }

    @Override
    public void onLoadMoreRequested() {
        // Fetches the page after mLastId; this callback can only fire once isSetting's block has
        // installed the listener.
        getList();
    }

    @Override
    protected void onMessageNumberShow(int amount) {
        // Any positive unread count shows a plain dot rather than the number.
        if (amount > 0) {
            mIconRight.showCirclePointBadge();
        } else {
            mIconRight.hiddenBadge();
        }
    }

    @Override
    protected boolean isGetMessageNumber() {
        return true;
    }

    @Override
    public boolean useRxBus() {
        return true;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Cleared before refreshing so one reload covers all events that arrived while the screen
        // was hidden.
        if (isRefresh) {
            isRefresh = false;
            onRefresh(smartRefresh);
        }
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // mLastId must be reset before getList; otherwise the refresh would fetch the page after
        // the old cursor and append instead of replacing. The total and the list are requested in
        // parallel.
        getUserInfo();
        mLastId = 0;
        getList();
    }

    @OnClick(R2.id.iconBack)
    void onBackClick() {
        finish();
    }

    @OnClick(R2.id.btnRecharge)
    void onRechargeClick() {
        // The button's label was set in onBindView to match: type 1 opens the top-up screen, and
        // any other type opens the withdraw screen with pathType 3.
        if (type == 1) {
            ARouter.getInstance().build("/pages/Earnings/topUp/topUp").navigation();
        } else {
            ARouter.getInstance().build("/pay/mine/withdraw")
                    .withInt("pathType", 3)
                    .navigation();
        }
    }
}
