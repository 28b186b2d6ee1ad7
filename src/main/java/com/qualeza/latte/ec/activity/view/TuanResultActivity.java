/*
 * Shows the outcome of a group-buy order: the team members, countdown and status, the delivery
 * address, logistics and the order's items. onBindView sets up the avatar row and then fires two
 * independent requests. The team-member request sets status and the status-specific texts. The
 * order-detail request fills the address and items, and can start a third request for logistics.
 * status starts as the value injected from the launch intent, is overwritten by each non-dialog
 * team-member response, and is read by both the order-detail handler and the buy button.
 */
package com.qualeza.latte.ec.activity.view;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.iwgang.countdownview.CountdownView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.qualeza.latte.GlobleError;
import com.qualeza.latte.GlobleSmartRefreshError;
import com.qualeza.latte.ec.BaseEcActivity;
import com.qualeza.latte.ec.R;
import com.qualeza.latte.ec.R2;
import com.qualeza.latte.ec.activity.AllMemberDataconvert;
import com.qualeza.latte.ec.activity.adapter.TuanAvatarAdapter;
import com.qualeza.latte.ec.cart.OrderDetailDataConverter;
import com.qualeza.latte.ec.cart.adapter.OrderDetailAdapter;
import com.qualeza.latte.net.RestClient;
import com.qualeza.latte.net.callback.ISuccess;
import com.qualeza.latte.ui.entiy.CommonOb;
import com.qualeza.latte.ui.recycler.MultipleItemEntity;
import com.joanzapata.iconify.widget.IconTextView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;

import retrofit2.Call;

/**
 * Registered under this router path. The TuanResultActivity$$ARouter$$Autowired injector copies
 * the caller's extras into groupSn, orderId and status.
 */
@Route(path = "/activity/pintuan/result")
public class TuanResultActivity extends BaseEcActivity implements OnRefreshListener {


    @BindView(R2.id.iconBack)
    IconTextView mIconBack;
    @BindView(R2.id.tvTitle)
    AppCompatTextView mTvTitle;
    @BindView(R2.id.tvRight)
    AppCompatTextView mTvRight;
    @BindView(R2.id.layoutToolbar)
    RelativeLayout mLayoutToolbar;
    @BindView(R2.id.recyclerView)
    RecyclerView mRecyclerView;

    //物流信息
    @BindView(R2.id.tvTime)
    AppCompatTextView mTvTime;
    @BindView(R2.id.tvInfo)
    AppCompatTextView mTvInfo;
    @BindView(R2.id.layoutLogistics)
    LinearLayoutCompat mLayoutLogistics;
    @BindView(R2.id.tvLogisticsNO)
    AppCompatTextView mTvLogisticsNO;
    @BindView(R2.id.tvCopy)
    AppCompatTextView mTvCopy;
    @BindView(R2.id.iconArrow)
    IconTextView mIconArrow;

    @BindView(R2.id.iconAddress)
    IconTextView mIconAddress;
    @BindView(R2.id.layoutAddress)
    RelativeLayout mLayoutAddress;
    @BindView(R2.id.tvAddress)
    AppCompatTextView mTvAddress;
    @BindView(R2.id.tvPeopleInfo)
    AppCompatTextView mTvPeopleInfo;
    @BindView(R2.id.btnBuy)
    AppCompatTextView mBtnBuy;
    @BindView(R2.id.swipeRefreshLayout)
    SmartRefreshLayout swipeRefreshLayout;
    @BindView(R2.id.rvAvatar)
    RecyclerView mRvAvatar;
    @BindView(R2.id.tvJoinPeople)
    AppCompatTextView mTvJoinPeople;
    @BindView(R2.id.countdownView)
    CountdownView mCountdownView;
    @BindView(R2.id.iconLeft)
    IconTextView mIconLeft;
    @BindView(R2.id.layoutCountDown)
    LinearLayoutCompat mLayoutCountDown;

    @BindView(R2.id.tv1)
    AppCompatTextView mTv1;
    @BindView(R2.id.tv2)
    AppCompatTextView mTv2;
    @BindView(R2.id.tv3)
    AppCompatTextView mTv3;
    @BindView(R2.id.split)
    AppCompatTextView mSplit;
    @BindView(R2.id.layout1)
    LinearLayoutCompat mLayout1;
    @BindView(R2.id.iconArrow1)
    IconTextView mIconArrow1;
    @BindView(R2.id.layout2)
    LinearLayoutCompat mLayout2;
    @BindView(R2.id.iconArrow2)
    IconTextView mIconArrow2;
    @BindView(R2.id.layout3)
    LinearLayoutCompat mLayout3;
    @BindView(R2.id.iconArrow3)
    IconTextView mIconArrow3;
    @BindView(R2.id.layout4)
    LinearLayoutCompat mLayout4;


    /**
     * Group serial number, sent as group_sn to the team-member request and as groupSn to the share
     * screen; it is public so the intent injector can assign it.
     */
    public String groupSn = "";

    private TuanAvatarAdapter mAvatarAdapter;
    /**
     * Order id for the detail request; an empty or null value is sent as an empty string.
     */
    public String orderId = "";


    @Override
    public int setLayout() {
        return R.layout.activity_tuan_result;
    }

    @OnClick(R2.id.iconBack)
    public void onBack() {
        finish();
    }


    /**
     * Team status codes as the team-member response reports them in its status field; any other
     * value leaves the join text and the button label unset.
     */
    public static final int TUAN_STATUS_DOING = 1;
    public static final int TUAN_STATUS_FAIL = 2;
    public static final int TUAN_STATUS_SUCCESS = 3;
    /**
     * Starts at the intent's "status" extra, and stays 0 when that extra is absent. Each
     * team-member response outside the dialog path replaces it.
     */
    public int status;

    @OnClick(R2.id.btnBuy)
    public void onBuyClick() {
        // While the team is still open, the button opens the share screen with groupSn and type 1.
        // For a failed or successful team, and for any other value including the initial 0, it
        // opens the group-buy list.
        if (status == TUAN_STATUS_DOING) {
            ARouter.getInstance().build("/share/platform")
                    .withString("groupSn", groupSn)
                    .withInt("type", 1)
                    .navigation();
        } else {
            ARouter.getInstance().build("/activity/pintuan/list")
                    .navigation();
        }
    }

    @Override
    protected void onBindView(Bundle savedInstanceState) {
        setStatusBarHeight(mLayoutToolbar);
        mTvTitle.setText("拼团详情");

        // Pull gestures on the refresh layout go to onRefresh below.
        swipeRefreshLayout.setOnRefreshListener(this);


        // Horizontal row of member avatars. The adapter starts with an empty list, so the row
        // stays empty until the team-member response fills it.
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        mRvAvatar.setLayoutManager(layoutManager);
        mAvatarAdapter = new TuanAvatarAdapter(R.layout.item_tuan_avatar, new ArrayList<MultipleItemEntity>());
        mRvAvatar.setAdapter(mAvatarAdapter);
        mAvatarAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Only a tap on the last avatar opens the full member list: with 5 items, position
                // 4 calls getAllMember(true) and positions 0 to 3 do nothing.
                if (position == adapter.getData().size() - 1) {
                    getAllMember(true);
                }
            }
        });

        // The two requests do not wait for each other. The order-detail handler sees the team's
        // status only if the team-member response has already arrived; otherwise it uses the
        // intent's value.
        getAllMember(false);
        getOrderData();
    }

    private void getOrderData() {
        // Fetches the order detail with a loading indicator. The id is sent as an empty string
        // when orderId is empty or null, and referrer_uid is always 0; the call is added to the
        // inherited mCalls list like the other requests.
        Call call = RestClient.builder()
                .loader(mContext)
                .url("v1/order/detail")
                .params("id", TextUtils.isEmpty(orderId) ? "" : orderId)
                .params("referrer_uid", 0)
                .success(new ISuccess() {
                    @Override
                    public void onSuccess(String response) {
                        // Ends the pull-to-refresh only when the layout field is set. Both
                        // requests do this, so whichever response comes first ends the animation.
                        if (swipeRefreshLayout != null) {
                            swipeRefreshLayout.finishRefresh();
                        }

                        JSONObject jsonObject = JSON.parseObject(response);
                        JSONObject data = jsonObject.getJSONObject("data");
                        String address = data.getString("receiver_address");
                        String name = data.getString("receiver_name");
                        String mobile = data.getString("receiver_mobile");
                        String statusValue = data.getString("status_name");
                        // Stored in fields rather than locals; express_code and logistics_sn are
                        // passed on to the logistics request below.
                        express_code = data.getString("express_code");
                        logistics_sn = data.getString("logistics_sn");
                        order_sn = data.getString("order_sn");
                        long overTime = data.getLongValue("pay_overtime");
                        int type = data.getIntValue("type");
                        long autoCompleteTime = data.getLongValue("auto_complete");
                        mTvLogisticsNO.setText("物流单号  " + logistics_sn);
                        JSONArray orderExtend = data.getJSONArray("orderExtend");
                        // A missing orderExtend counts as size 0 and goodsId keeps its previous
                        // value; otherwise goods_id is taken from the first entry only.
                        int extendSize = orderExtend == null ? 0 : orderExtend.size();
                        if (extendSize > 0) {
                            JSONObject extend = orderExtend.getJSONObject(0);
                            goodsId = extend.getIntValue("goods_id");

                        }

                        // The logistics block is hidden only when there is no logistics number and
                        // the team has not succeeded. For example, a successful team with an empty
                        // number still shows the block and still queries logistics with that empty
                        // number.
                        if (TextUtils.isEmpty(logistics_sn) && status != TUAN_STATUS_SUCCESS) {
                            mLayoutLogistics.setVisibility(View.GONE);
                        } else {//物流查询
                            getExxpressData(express_code, logistics_sn);
                            mLayoutLogistics.setVisibility(View.VISIBLE);
                        }

                        mTvAddress.setText(address);
                        mTvPeopleInfo.setText(name + "  " + mobile);
                        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
                        mRecyclerView.setLayoutManager(layoutManager);
                        // Items are built from the raw response together with the current status,
                        // so the list depends on which status value is held when this response
                        // arrives.
                        OrderDetailAdapter orderDetailAdapter = OrderDetailAdapter.create(new OrderDetailDataConverter().convertTuan(response, status));
                        mRecyclerView.setAdapter(orderDetailAdapter);
                        orderDetailAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                            @Override
                            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                                MultipleItemEntity item = (MultipleItemEntity) adapter.getData().get(position);
                                // Type 1 items carry an int ID and type 3 items a String ID, so
                                // these casts must match what the converter stores in each item
                                // type.
                                int itemType = (int) item.getField(CommonOb.MultipleFields.ITEM_TYPE);
                                if (1 == itemType) {//拼团查看详情
                                    int id = (int) item.getField(CommonOb.MultipleFields.ID);

                                } else if (3 == itemType) {//查看钱的详情
                                    String id = (String) item.getField(CommonOb.MultipleFields.ID);
                                    "money_detail".equals(id);
                                }
                            }
                        });

                    }
                })
                .error(new GlobleError())
                .build()
                .get();
        mCalls.add(call);
    }

    /**
     * Filled by the order-detail response, and empty until it arrives.
     */
    private String express_code = "";
    private String logistics_sn = "";
    private String order_sn = "";

    private void getExxpressData(String expressCode, String logisticsSn) {//物流查询
        // Queries the tracking record for the given carrier code and number without waiting for
        // anything else. Only the first entry of items is shown, as its time and text; an empty
        // items array leaves the earlier time and text in place.
        Call call = RestClient.builder()
                .loader(mContext)
                .url("v1/order/logistics")
                .params("express_code", expressCode)
                .params("logistics_sn", logisticsSn)
                .success(new ISuccess() {
                    @Override
                    public void onSuccess(String response) {
                        JSONObject jsonObject = JSON.parseObject(response);
                        JSONObject data = jsonObject.getJSONObject("data");
                        JSONArray items = data.getJSONArray("items");
                        int size = items.size();
                        ArrayList<MultipleItemEntity> list = new ArrayList<>();
                        if (size > 0) {
                            JSONObject first = items.getJSONObject(0);
                            String context = first.getString("context");
                            String time = first.getString("time");
                            mTvTime.setText(time);
                            mTvInfo.setText(context);
                        }
                    }
                })
                .error(new GlobleError())
                .build()
                .get();
        mCalls.add(call);
    }

    /**
     * Set from the first orderExtend entry of the order detail; stays 0 when the order has none.
     */
    private int goodsId;

    private void getAllMember(boolean isShowDialog) {
        // Fetches the team members for groupSn without a loading indicator. With isShowDialog
        // true, only the member popup is shown. With false, the avatars, status, countdown and
        // status texts are updated. Its error handler receives the refresh layout, unlike the
        // order request.
        Call call = RestClient.builder()
                .url("v1/group-buy-record/team-members")
                .params("group_sn", groupSn)
                .params("channel", "group_list")
                .success(new ISuccess() {
                    @Override
                    public void onSuccess(String response) {
                        if (swipeRefreshLayout != null) {
                            swipeRefreshLayout.finishRefresh();
                        }
                        JSONObject jsonObject = JSON.parseObject(response);
                        JSONObject data = jsonObject.getJSONObject("data");
                        JSONArray dataArray = data.getJSONArray("data");

                        // success_num and differ_num are the two counts used in the texts and the
                        // popup below.
                        int peopleNum = data.getIntValue("success_num");
                        int otherPeopleNum = data.getIntValue("differ_num");
                        ArrayList<MultipleItemEntity> listAvatar = new AllMemberDataconvert(mContext).convertDetailAvatar(5, dataArray);


                        if (isShowDialog) {
                            //显示多人的
                            ArrayList<MultipleItemEntity> mData = new AllMemberDataconvert(mContext).convert(peopleNum, dataArray);
                            // The popup gets the full member list converted with peopleNum, plus
                            // both counts; nothing on the screen itself changes on this path.
                            new TuanAllMemberPop(mContext, mData, peopleNum, otherPeopleNum)
                                    .showPopupWindow();
                        } else {
                            //显示最前面的头像
                            mAvatarAdapter.setNewData(listAvatar);

                            // status is updated only on this non-dialog path, so opening the
                            // member popup never changes what the buy button does.
                            status = data.getIntValue("status");
                            // differ_time is multiplied by 1000 to give the milliseconds that
                            // CountdownView.start takes, so 3600 becomes 3600000, an hour. The
                            // countdown shows only while that value is positive and the team is
                            // still open (status 1).
                            long leftTime = data.getLongValue("differ_time") * 1000;
                            if (leftTime > 0 && status == 1) {
                                mLayoutCountDown.setVisibility(View.VISIBLE);
                                mCountdownView.start(leftTime);
                            } else {
                                mLayoutCountDown.setVisibility(View.GONE);
                            }
                            //开团之后
                            if (status == TUAN_STATUS_DOING) {
                                String otherSubTitle = "还差" + otherPeopleNum + "人,正在拼团";
                                ForegroundColorSpan otherSpan = new ForegroundColorSpan(Color.parseColor("#FF5B58"));
                                ForegroundColorSpan otherPeopleSpan = new ForegroundColorSpan(Color.parseColor("#FF5B58"));
                                SpannableString spannableString = new SpannableString(otherSubTitle);
                                // The text is two characters, then the count, one character, a
                                // comma and the rest. With otherPeopleNum 3 the comma is at index
                                // 4, so the first span covers index 5 to the end and the second
                                // covers 2 to 3, the digit. With 12, the second span covers 2 to
                                // 4, both digits.
                                spannableString.setSpan(otherSpan, otherSubTitle.indexOf(",") + 1, otherSubTitle.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                                spannableString.setSpan(otherPeopleSpan, 2, String.valueOf(otherPeopleNum).length() + 2, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                                mTvJoinPeople.setText(spannableString);
                                mBtnBuy.setText("已参团，邀请好友参团");

                                //拼团失败
                            } else if (status == TUAN_STATUS_FAIL) {
                                // Same text layout and colouring as the open case, with a
                                // different ending after the comma and a different button label.
                                String sub = "还差" + otherPeopleNum + "人,拼团失败";
                                ForegroundColorSpan otherSpan = new ForegroundColorSpan(Color.parseColor("#FF5B58"));
                                ForegroundColorSpan otherPeopleSpan = new ForegroundColorSpan(Color.parseColor("#FF5B58"));
                                SpannableString spannableString = new SpannableString(sub);
                                spannableString.setSpan(otherSpan, sub.indexOf(",") + 1, sub.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                                spannableString.setSpan(otherPeopleSpan, 2, String.valueOf(otherPeopleNum).length() + 2, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                                mTvJoinPeople.setText(spannableString);
                                mBtnBuy.setText("拼团失败，继续购物");

                            } else if (status == TUAN_STATUS_SUCCESS) {//拼团成功
                                // Only the part after the comma is coloured, in green. With
                                // peopleNum 5 the comma is at index 4, so the span starts at index
                                // 5.
                                String sub = peopleNum + "人成团,拼团成功";
                                ForegroundColorSpan otherSpan = new ForegroundColorSpan(Color.parseColor("#52A147"));
                                SpannableString spannableString = new SpannableString(sub);
                                spannableString.setSpan(otherSpan, sub.indexOf(",") + 1, sub.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                                mTvJoinPeople.setText(spannableString);
                                mBtnBuy.setText("拼团成功，继续购物");
                            }
                        }


                    }
                })
                .error(new GlobleSmartRefreshError(swipeRefreshLayout))
                .build()
                .get();
        mCalls.add(call);
    }


    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Reissues both requests in the same order as onBindView. The team-member call takes the
        // non-dialog path, so avatars, status and texts are refreshed, and the countdown restarts
        // with the new remaining time.
        getAllMember(false);
        getOrderData();
    }
}
