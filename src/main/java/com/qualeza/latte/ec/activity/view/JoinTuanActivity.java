/*
 * Shows the result of a group-buy order for one group number: it asks the server for the group's
 * detail, then fills the status image, countdown, member avatars, buy-button text, goods
 * thumbnail, prices and labels from the reply. onBindView sets up the avatar list and makes the
 * first detail request, and pull-to-refresh repeats it. Both requests send groupSn, and the button
 * wording depends on type, so those fields need their values from the id and type extras before
 * getInfo runs. Each detail reply sets is_join and status, which decide where the buy button
 * leads. Tapping the last avatar loads the full member list into a popup.
 */
package com.qualeza.latte.ec.activity.view;

import android.os.Bundle;
import android.text.SpannableString;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.iwgang.countdownview.CountdownView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.qualeza.latte.GlobleError;
import com.qualeza.latte.ec.BaseEcActivity;
import com.qualeza.latte.ec.LabelTagAdapter;
import com.qualeza.latte.ec.R;
import com.qualeza.latte.ec.R2;
import com.qualeza.latte.ec.activity.AllMemberDataconvert;
import com.qualeza.latte.ec.activity.adapter.TuanAvatarAdapter;
import com.qualeza.latte.ec.config.ViewConfig;
import com.qualeza.latte.net.RestClient;
import com.qualeza.latte.net.callback.ISuccess;
import com.qualeza.latte.ui.entiy.CommonOb;
import com.qualeza.latte.ui.image.GlideApp;
import com.qualeza.latte.ui.recycler.MultipleItemEntity;
import com.qualeza.latte.util.ImageOptionUtils;
import com.joanzapata.iconify.widget.IconTextView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.autosize.utils.AutoSizeUtils;

import retrofit2.Call;

/**
 * ARouter opens this screen at this path, and its injector copies the id and type extras into
 * groupSn and type.
 */
@Route(path = "/activity/pintuan/activity")
public class JoinTuanActivity extends BaseEcActivity implements OnRefreshListener {
    @BindView(R2.id.iconBack)
    IconTextView mIconBack;
    @BindView(R2.id.tvTitle)
    AppCompatTextView mTvTitle;

    @BindView(R2.id.layoutToolbar)
    RelativeLayout mLayoutToolbar;


    @BindView(R2.id.ivImage)
    AppCompatImageView mIvImage;

    @BindView(R2.id.tvStatusTitle)
    AppCompatTextView mTvStatusTitle;

    @BindView(R2.id.rvAvatar)
    RecyclerView mRvAvatar;
    @BindView(R2.id.btnBuy)
    AppCompatTextView mBtnBuy;
    @BindView(R2.id.split100)
    AppCompatTextView mSplit100;
    @BindView(R2.id.tv1)
    AppCompatTextView mTv1;
    @BindView(R2.id.tv2)
    AppCompatTextView mTv2;
    @BindView(R2.id.tv3)
    AppCompatTextView mTv3;
    @BindView(R2.id.split)
    AppCompatTextView mSplit;
    @BindView(R2.id.iconArrow1)
    IconTextView mIconArrow1;
    @BindView(R2.id.iconArrow2)
    IconTextView mIconArrow2;
    @BindView(R2.id.iconArrow3)
    IconTextView mIconArrow3;
    @BindView(R2.id.split101)
    AppCompatTextView mSplit101;
    @BindView(R2.id.ivThumb)
    AppCompatImageView mIvThumb;
    @BindView(R2.id.tvGoodTitle)
    AppCompatTextView mTvGoodTitle;
    @BindView(R2.id.tvInfo)
    AppCompatTextView mTvInfo;
    @BindView(R2.id.layoutLabel)
    TagFlowLayout mLayoutLabel;
    @BindView(R2.id.tvGroupPrice)
    AppCompatTextView mTvGroupPrice;
    @BindView(R2.id.tvShopPrice)
    AppCompatTextView mTvShopPrice;
    @BindView(R2.id.countdownView)
    CountdownView mCountdownView;
    @BindView(R2.id.tvRight)
    AppCompatTextView mTvRight;
    @BindView(R2.id.layoutCountDown)
    LinearLayoutCompat mLayoutCountDown;


    @BindView(R2.id.layout1)
    LinearLayoutCompat mLayout1;
    @BindView(R2.id.layout2)
    LinearLayoutCompat mLayout2;

    @BindView(R2.id.layout3)
    LinearLayoutCompat mLayout3;
    @BindView(R2.id.layout4)
    LinearLayoutCompat mLayout4;



    @BindView(R2.id.swipeRefreshLayout)
    SmartRefreshLayout swipeRefreshLayout;


    /**
     * getInfo compares these constants with type to choose the button wording. Any other value of
     * type, null included, leaves the text empty unless status is 3.
     */
    public static final String TUAN_TYPE_JOIN = "join";
    public static final String TUAN_TYPE_OPEN = "open";
    /**
     * getInfo and getAllMember send this as group_sn, and onBuyClick passes it to the share route.
     * It stays "" when the intent has no id extra.
     */
    @Autowired(name = "id")
    public String groupSn = "";
    /**
     * TUAN_TYPE_JOIN.equals(type) is used instead of type.equals(...), so a missing extra (null)
     * is not an error and simply matches neither wording.
     */
    @Autowired
    public String type;

    private TuanAvatarAdapter mAvatarAdapter;

    /**
     * Each detail reply replaces this value. A value of 1 sends onBuyClick to the share screen;
     * anything else, including the starting 0 before the first reply, opens the group-buy list.
     */
    private int is_join = 0;
    // 1 拼团中（显示倒计时），3 拼团成功
    private int status = 0;

    @Override
    public int setLayout() {
        return R.layout.activity_join_tuan;
    }

    @Override
    protected void onBindView(Bundle saveInstanceState) {
        setStatusBarHeight(mLayoutToolbar);
        mTvTitle.setText("拼团");
        swipeRefreshLayout.setOnRefreshListener(this);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false);
        mRvAvatar.setLayoutManager(linearLayoutManager);

        // The list starts empty and getInfo fills it.
        mAvatarAdapter = new TuanAvatarAdapter(R.layout.item_tuan_avatar, new ArrayList<>());

        mRvAvatar.setAdapter(mAvatarAdapter);


        // Only the final position triggers getAllMember. For example, with three avatars only
        // position 2 opens the member popup, and taps on positions 0 and 1 do nothing.
        mAvatarAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (position==adapter.getData().size()-1){
                    getAllMember();
                }
            }
        });


        getInfo();
    }

    @OnClick(R2.id.iconBack)
    public void onBack() {
        finish();
    }

    /**
     * 去拼团
     */
    @OnClick(R2.id.btnBuy)
    public void onBuyClick() {
        // is_join comes from the most recent detail reply. When status is 3, getInfo replaces this
        // button's click listener, and this method then no longer runs for taps.
        if (is_join == 1) {
            ARouter.getInstance().build("/share/platform")
                    .withString("groupSn", groupSn)
                    .withInt("type", 1).navigation();
        } else {
            ARouter.getInstance().build("/activity/pintuan/list").navigation();
        }
    }


    /**
     * Sends a GET to team-members for this group. On success it reads the member array from
     * data.data, along with success_num and differ_num, and shows them in a TuanAllMemberPop. The
     * call is kept in mCalls alongside the detail calls.
     */
    private void getAllMember() {
        Call call = RestClient.builder()
                .url("v1/group-buy-record/team-members")
                .params("group_sn", groupSn)
                .success(new ISuccess() {
                    @Override
                    public void onSuccess(String response) {
                        // The binding's unbind sets swipeRefreshLayout to null, so this check
                        // skips stopping the refresh indicator in that case.
                        if (swipeRefreshLayout != null) {
                            swipeRefreshLayout.finishRefresh();
                        }
                        JSONObject jsonObject = JSON.parseObject(response);
                        JSONObject data = jsonObject.getJSONObject("data");
                        JSONArray datas = data.getJSONArray("data");
                        // fastjson's getIntValue returns 0 when the key is missing, so both counts
                        // fall back to 0.
                        int successNum = data.getIntValue("success_num");
                        int differNum = data.getIntValue("differ_num");
                        new TuanAllMemberPop(mContext, new AllMemberDataconvert(mContext).convert(successNum, datas), successNum, differNum).showPopupWindow();

                    }
                })
                .error(new GlobleError())
                .build().get();

        mCalls.add(call);
    }


    /**
     * Sends a GET to group-good-detail for this group. The success handler updates is_join and
     * status, then redraws every part of the screen from the reply. The first load and each
     * pull-to-refresh both use this method.
     */
    private void getInfo() {
        Call call = RestClient.builder()
                .url("v1/group-buy-record/group-good-detail")
                .params("group_sn", groupSn)
                .success(new ISuccess() {
                    @Override
                    public void onSuccess(String response) {
                        if (swipeRefreshLayout != null) {
                            swipeRefreshLayout.finishRefresh();
                        }
                        JSONObject jsonObject = JSON.parseObject(response);
                        JSONObject data = jsonObject.getJSONObject("data");
                        JSONArray datas = data.getJSONArray("data");
                        JSONObject goodDetail = data.getJSONObject("good_detail");
                        // setNewData replaces the avatar list instead of appending, so a refresh
                        // does not duplicate members.
                        mAvatarAdapter.setNewData(new AllMemberDataconvert(mContext).convertDetailAvatar(5, datas));

                        is_join = data.getIntValue("is_join");
                        status = data.getIntValue("status");
                        // The reply value is multiplied by 1000 before it goes to
                        // CountdownView.start. For example, 90 becomes 90000L. Multiplying by the
                        // long literal 1000L keeps the product from overflowing int.
                        long differ_time = data.getLongValue("differ_time")*1000L;
                        double display_price = data.getDoubleValue("display_price");
                        String btnText = "";
                        // The status title shows payment failure unless is_join is 1, which
                        // switches it to payment success.
                        String statusText = "支付失败";
                        if (is_join == 1) {

                            GlideApp.with(mContext)
                                    .load(R.mipmap.ec_tuan_status_success)
                                    .apply(ImageOptionUtils.getRoundOptions(AutoSizeUtils.pt2px(mContext, 5)))
                                    .into(mIvImage);

                            // The countdown row is visible only while status is 1. It is still
                            // started on every joined reply, whatever the status.
                            if (status == 1) {
                                mLayoutCountDown.setVisibility(View.VISIBLE);
                            } else {
                                mLayoutCountDown.setVisibility(View.GONE);
                            }


                            // The wording differs for joining a group and opening one. For
                            // example, type "open" with is_join 1 gives the opened-group invite
                            // text.
                            if (TUAN_TYPE_JOIN.equals(type)) {
                                btnText = "已参团，邀请好友参团";
                            } else if (TUAN_TYPE_OPEN.equals(type)) {
                                btnText = "已开团，邀请好友参团";
                            }

                            mCountdownView.start(differ_time);
                            statusText = "支付成功";

                        } else {

                            GlideApp.with(mContext)
                                    .load(R.mipmap.ec_tuan_status_fail)
                                    .apply(ImageOptionUtils.getRoundOptions(AutoSizeUtils.pt2px(mContext, 5)))
                                    .into(mIvImage);

                            mLayoutCountDown.setVisibility(View.GONE);

                            // When is_join is not 1, the failure image is shown, the countdown row
                            // is hidden, and the button offers to keep shopping.
                            if (TUAN_TYPE_JOIN.equals(type)) {
                                btnText = "参团失败，继续购物";
                            } else if (TUAN_TYPE_OPEN.equals(type)) {
                                btnText = "开团失败，继续购物";
                            }

                        }

                        // Status 3 overrides whatever button text either branch chose. It also
                        // replaces the button's bound click listener: tapping then closes this
                        // screen and opens the group-buy list. The replacement stays in place on
                        // later refreshes, even if the status changes.
                        if (status == 3) {

                            mBtnBuy.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    finish();
                                    ARouter.getInstance().build("/activity/pintuan/list").navigation();
                                }
                            });

                            btnText = "拼团成功";
                        }
                        mTvStatusTitle.setText(statusText);
                        mBtnBuy.setText(btnText);
                        // The goods fields come from the good_detail object, while display_price
                        // above comes from the outer data object.
                        String subtitle = goodDetail.getString("subtitle");
                        String goodThumb = goodDetail.getString("good_thumb");
                        String goodName = goodDetail.getString("good_name");
                        double market_price = goodDetail.getDouble("market_price");
                        double member_group_price = goodDetail.getDouble("member_group_price");
                        double store_group_price = goodDetail.getDouble("store_group_price");
                        double partner_group_price = goodDetail.getDouble("partner_group_price");
                        GlideApp.with(mContext)
                                .load(goodThumb)
                                .apply(ImageOptionUtils.getRoundOptions(AutoSizeUtils.pt2px(mContext, 5)))
                                .into(mIvThumb);

                        mTvGoodTitle.setText(goodName);
                        mTvInfo.setText(subtitle);


                        // ViewConfig turns the market price, and separately the display price with
                        // the member, store and partner group prices, into styled text for the two
                        // price views.
                        SpannableString spannableString = ViewConfig.getTuanMarketPrice_byTuanDetail(market_price);
                        mTvShopPrice.setText(spannableString);


                        SpannableString spannableString1 = ViewConfig.getTuanPrice_byTuanDetail(display_price, member_group_price, store_group_price, partner_group_price);
                        mTvGroupPrice.setText(spannableString1);

                        showLabel(goodDetail);


                    }
                })
                .error(new GlobleError())
                .build().get();

        mCalls.add(call);
    }

    /**
     * Builds one entity per detail_label item for LabelTagAdapter. The label text goes under NAME,
     * back_color under "title" and font_color under "value". A missing or empty array hides the
     * flow layout.
     */
    private void showLabel(JSONObject goodDetails) {
        JSONArray detailLabels = goodDetails.getJSONArray("detail_label");
        List<MultipleItemEntity> labels = new ArrayList<>();
        if (detailLabels != null && detailLabels.size() > 0) {
            for (int i = 0, len = detailLabels.size(); i < len; i++) {
                JSONObject jsonObject = detailLabels.getJSONObject(i);
                MultipleItemEntity entity = MultipleItemEntity.builder()
                        .setField(CommonOb.MultipleFields.NAME, jsonObject.getString("label"))
                        .setField("title", jsonObject.getString("back_color"))
                        .setField("value", jsonObject.getString("font_color"))
                        .build();
                labels.add(entity);
            }

        }

        // The early return hides the layout without installing a new adapter, so labels from an
        // earlier load stay attached but invisible.
        if (labels.size() == 0) {
            mLayoutLabel.setVisibility(View.GONE);
            return;
        }

        if (labels.size() > 0) {
            mLayoutLabel.setVisibility(View.VISIBLE);
        } else {
            mLayoutLabel.setVisibility(View.GONE);
        }
        LabelTagAdapter mLabelTagAdapter = new LabelTagAdapter(mContext, labels);
        mLayoutLabel.setAdapter(mLabelTagAdapter);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        getInfo();
    }

}
