/*
 * Screen for joining an existing group-buy team identified by groupSn. onBindView sets up the
 * toolbar, pull-to-refresh and a horizontal avatar strip, then calls getInfo. getInfo fills the
 * goods card, prices, member count and countdown, and stores the product and team ids that
 * checkout needs. Tapping the last avatar opens the full member popup. The buy button opens a spec
 * sheet, and its buy action calls checkSku, which starts order confirmation and closes this
 * screen. A "sign_in" event schedules a reload on the next onResume, and "tuan_join" closes the
 * screen.
 */
package com.qualeza.latte.ec.activity.view;

import com.alibaba.android.arouter.facade.annotation.Route;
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

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.qualeza.latte.GlobleError;
import com.qualeza.latte.app.MessageEvent;
import com.qualeza.latte.ec.BaseEcActivity;
import com.qualeza.latte.ec.LabelTagAdapter;
import com.qualeza.latte.ec.R;
import com.qualeza.latte.ec.R2;
import com.qualeza.latte.ec.activity.AllMemberDataconvert;
import com.qualeza.latte.ec.activity.adapter.TuanAvatarAdapter;
import com.qualeza.latte.ec.cart.StandardChooseListener;
import com.qualeza.latte.ec.cart.delegate.OrderSureDelegate;
import com.qualeza.latte.ec.config.ViewConfig;
import com.qualeza.latte.net.RestClient;
import com.qualeza.latte.net.callback.ISuccess;
import com.qualeza.latte.ui.entiy.CommonOb;
import com.qualeza.latte.ui.image.GlideApp;
import com.qualeza.latte.ui.recycler.MultipleItemEntity;
import com.qualeza.latte.ui.widget.BottomDialog;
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

@Route(path = "/activity/pintuan/open")
public class TuanOpenActivity extends BaseEcActivity implements OnRefreshListener {
    @BindView(R2.id.icon_back)
    IconTextView mIconBack;
    @BindView(R2.id.tv_right)
    AppCompatTextView mTvRight;
    @BindView(R2.id.tv_title)
    AppCompatTextView mTvTitle;
    @BindView(R2.id.layout_toolbar)
    RelativeLayout mLayoutToolbar;
    @BindView(R2.id.swipeRefreshLayout)
    SmartRefreshLayout swipeRefreshLayout;
    @BindView(R2.id.rv_avatar)
    RecyclerView mRvAvatar;
    @BindView(R2.id.icon_arrow1)
    IconTextView mIconArrow1;
    @BindView(R2.id.tv1)
    AppCompatTextView mTv1;
    @BindView(R2.id.layout1)
    LinearLayoutCompat mLayout1;
    @BindView(R2.id.icon_arrow2)
    IconTextView mIconArrow2;
    @BindView(R2.id.tv2)
    AppCompatTextView mTv2;
    @BindView(R2.id.layout2)
    LinearLayoutCompat mLayout2;
    @BindView(R2.id.icon_arrow3)
    IconTextView mIconArrow3;
    @BindView(R2.id.tv3)
    AppCompatTextView mTv3;
    @BindView(R2.id.layout3)
    LinearLayoutCompat mLayout3;
    @BindView(R2.id.layout4)
    LinearLayoutCompat mLayout4;
    @BindView(R2.id.iv_thumb)
    AppCompatImageView mIvThumb;
    @BindView(R2.id.tv_good_title)
    AppCompatTextView mTvGoodTitle;
    @BindView(R2.id.tv_info)
    AppCompatTextView mTvInfo;
    @BindView(R2.id.split)
    AppCompatTextView mSplit;
    @BindView(R2.id.tv_shop_price)
    AppCompatTextView mTvShopPrice;
    @BindView(R2.id.split1)
    AppCompatTextView mSplit1;
    @BindView(R2.id.tv_group_price)
    AppCompatTextView mTvGroupPrice;
    @BindView(R2.id.tv_join_people)
    AppCompatTextView mTvJoinPeople;
    @BindView(R2.id.split100)
    AppCompatTextView mSplit100;
    @BindView(R2.id.layout_count_down)
    LinearLayoutCompat mLayoutCountDown;
    @BindView(R2.id.btn_buy)
    AppCompatTextView mBtnBuy;
    @BindView(R2.id.count_down)
    CountdownView mCountdownView;
    @BindView(R2.id.layout_label)
    TagFlowLayout mLayoutLabel;
    /**
     * Both values come from the detail response and are passed to order confirmation as the team
     * id and leader record id. They stay 0 until getInfo succeeds.
     */
    private int group_id,group_leader_record_id;

    @OnClick({R2.id.icon_back})
    public void onBack() {
        finish();
    }

    /**
     * Team serial sent as group_sn by both team requests. It is public so the route injector can
     * set it from the "id" extra, and it stays empty when nothing was injected.
     */
    public String groupSn = "";
    private TuanAvatarAdapter mAvatarAdapter;
    private BottomDialog reselectDialog;
    /**
     * The good_detail object from the last successful getInfo, and null before that. onBuyClick
     * and showStandardDialog both depend on it.
     */
    private JSONObject goodObeject;
    /**
     * Product id taken from good_detail. It is sent as id to the SKU check and as the goods id to
     * order confirmation.
     */
    private int goodsId;
    /**
     * Set by a sign_in event and consumed once in onResume.
     */
    private boolean isRefresh;

    @OnClick({R2.id.btn_buy})
    public void onBuyClick() {
        // goodObeject is null until the detail request succeeds, so a tap before then is ignored.
        if (goodObeject == null) {
            return;
        }
        showStandardDialog(goodObeject);
    }

    @Override
    public int setLayout() {
        return R.layout.activity_tuan_open;
    }

    @Override
    protected void onBindView(Bundle savedInstanceState) {
        setStatusBarHeight(mLayoutToolbar);
        mTvTitle.setText("参团");
        swipeRefreshLayout.setOnRefreshListener(this);
        LinearLayoutManager manager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        mRvAvatar.setLayoutManager(manager);
        mAvatarAdapter = new TuanAvatarAdapter(R.layout.item_tuan_avatar, new ArrayList<MultipleItemEntity>());
        mRvAvatar.setAdapter(mAvatarAdapter);
        mAvatarAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Only a tap on the final item of the strip loads the full member list. Taps on
                // any other avatar do nothing.
                if (position == adapter.getData().size() - 1) {
                    getAllMember();
                }
            }
        });
        getInfo();
    }


    private void getInfo() {
        // Detail request keyed by groupSn. Its data object holds the counts, the remaining time,
        // the display price, the member array and good_detail.
        Call call = RestClient.builder().url("v1/group-buy-record/group-good-detail")
                .params("group_sn", groupSn)
                .success(new ISuccess() {
                    @Override
                    public void onSuccess(String response) {
                        // The spinner is closed on every success, whether the request came from a
                        // pull or from onBindView or onResume. The null check covers the view
                        // field being null when the response arrives.
                        if (swipeRefreshLayout != null) {
                            swipeRefreshLayout.finishRefresh();
                        }
                        JSONObject object = JSON.parseObject(response);
                        object = object.getJSONObject("data");
                        int differNum = object.getIntValue("differ_num");//差几人开团
                        int successNum = object.getIntValue("success_num");//已有
                        // The server sends seconds, and multiplying by 1000 gives the milliseconds
                        // that CountdownView.start expects; for example 3600 becomes 3600000,
                        // which is one hour. A missing field reads as 0, which hides the
                        // countdown.
                        long differTime = object.getLongValue("differ_time") * 1000;//单位秒，剩余时间，倒计时
                        double displayPrice = object.getDoubleValue("display_price");//拼团商品展示价格

                        JSONArray array = object.getJSONArray("data");//团成员，第一个为团长
                        goodObeject = object.getJSONObject("good_detail");//商品信息：可以购买的
                        // Builds the strip entries from the member array, passing 5 as the first
                        // argument. The shaping of the list is done in AllMemberDataconvert.
                        List<MultipleItemEntity> memberEntites = new AllMemberDataconvert(mContext).convertDetailAvatar(5, array);
                        mAvatarAdapter.setNewData(memberEntites);
                        mBtnBuy.setText("参加团购");

                        //若果属于团长  报名的时候有 用到
                        group_id = object.getIntValue("group_id");
                        // Kept for checkSku, which passes both ids so the order joins this team.
                        group_leader_record_id = object.getIntValue("record_id");


                        String subtitle = goodObeject.getString("subtitle");
                        String good_thumb = goodObeject.getString("good_thumb");
                        String good_name = goodObeject.getString("good_name");
                        // These three prices and market_price must be present in good_detail.
                        // getDouble returns a boxed value, and unboxing null into double throws a
                        // NullPointerException.
                        double market_price = goodObeject.getDouble("market_price");
                        double member_group_price = goodObeject.getDouble("member_group_price");//会员价格
                        double store_group_price = goodObeject.getDouble("store_group_price");//vip价格
                        double partner_group_price = goodObeject.getDouble("partner_group_price");//合伙人价格

                        goodsId = goodObeject.getIntValue("good_id");

                        // Loads the thumbnail with rounded corners whose radius is 5 pt, converted
                        // to pixels for the current screen.
                        GlideApp.with(mContext).load(good_thumb).apply(ImageOptionUtils.getRoundOptions(AutoSizeUtils.pt2px(mContext,5))).into(mIvThumb);
                        mTvGoodTitle.setText(good_name);
                        mTvInfo.setText(subtitle);
                        SpannableString shopPrice = ViewConfig.getTuanMarketPrice_byTuanDetail(market_price);
                        mTvShopPrice.setText(shopPrice);

                        // The group price text combines the display price with the three tier
                        // prices, and ViewConfig does the formatting.
                        SpannableString spannableString = ViewConfig.getTuanPrice_byTuanDetail(displayPrice, member_group_price, store_group_price, partner_group_price);
                        mTvGroupPrice.setText(spannableString);
                        SpannableString spannableString2 = ViewConfig.getTuanPeople_byTuanDetail(successNum, differNum);
                        mTvJoinPeople.setText(spannableString2);

                        // A differTime of 0 or less, meaning the time has run out or the field is
                        // missing, hides the whole countdown row instead of starting the timer.
                        if (differTime > 0) {
                            mLayoutCountDown.setVisibility(View.VISIBLE);
                            mCountdownView.start(differTime);
                        } else {
                            mLayoutCountDown.setVisibility(View.GONE);
                        }

                        showLabel(goodObeject);
                    }
                }).error(new GlobleError()).build().get();
        // Each started Call is added to mCalls, the list that all three request methods here
        // share.
        mCalls.add(call);

    }


    private void showLabel(JSONObject object) {
        // Each label supplies its text, back_color and font_color, which are stored under NAME,
        // "title" and "value" respectively. These are the entities handed to LabelTagAdapter.
        JSONArray label = object.getJSONArray("detail_label");
        List<MultipleItemEntity> entities = new ArrayList<>();
        if (label != null && label.size() > 0) {
            int size = label.size();
            for (int i = 0; i < size; i++) {
                JSONObject obj = label.getJSONObject(i);
                entities.add(MultipleItemEntity.builder()
                        .setField(CommonOb.MultipleFields.NAME, obj.getString("label"))
                        .setField("title", obj.getString("back_color"))
                        .setField("value", obj.getString("font_color"))
                        .build());
            }
        }
        // A missing or empty detail_label array hides the flow layout and returns before any
        // adapter is set.
        if (entities.size() == 0) {
            mLayoutLabel.setVisibility(View.GONE);
            return;
        } else if (entities.size() > 0) {
            mLayoutLabel.setVisibility(View.VISIBLE);
        } else {
            mLayoutLabel.setVisibility(View.GONE);
        }
        mLayoutLabel.setAdapter(new LabelTagAdapter(mContext, entities));
    }

    private void getAllMember() {
        // Full member list request. Every success opens a new TuanAllMemberPop, so each tap on the
        // last avatar starts a fresh request and shows a fresh popup.
        Call call = RestClient.builder().url("v1/group-buy-record/team-members")
                .params("group_sn", groupSn)
                .success(new ISuccess() {
                    @Override
                    public void onSuccess(String response) {
                        if (swipeRefreshLayout != null) {
                            swipeRefreshLayout.finishRefresh();
                        }
                        JSONObject object = JSON.parseObject(response);
                        object = object.getJSONObject("data");
                        JSONArray array = object.getJSONArray("data");
                        int successNum = object.getIntValue("success_num");//已有几人参团
                        int differNum = object.getIntValue("differ_num");

                        // Unlike the strip, this list is built with successNum as the first
                        // argument to the converter.
                        List<MultipleItemEntity> memberEntites = new AllMemberDataconvert(mContext).convert(successNum, array);
                        new TuanAllMemberPop(mContext, memberEntites, successNum, differNum).showPopupWindow();

                    }
                }).error(new GlobleError()).build().get();
        mCalls.add(call);

    }

    public void showStandardDialog(JSONObject goods) {//选择规格
        // display_price is read from the stored goodObeject rather than from the goods argument.
        // getDoubleValue gives 0 when that key is absent.
        double displayPrice = goodObeject.getDoubleValue("display_price");
        // A new BottomDialog is created on every call and replaces reselectDialog, so onClose and
        // onResume always dismiss the most recent sheet.
        reselectDialog = BottomDialog.create(getSupportFragmentManager());
        StandardChooseListener listener = new StandardChooseListener(mContext, goods, "", 1, false, false, true, 0, true, displayPrice);
        listener.setOnStandardClickListener(new StandardChooseListener.OnStandardClickListener() {
            @Override
            public void onClose() {
                reselectDialog.dismiss();
            }

            @Override
            public void onBuy(int num, int skuID) {
                // Hands the chosen quantity and SKU to checkSku. The sheet itself stays open at
                // this point.
                checkSku(skuID, num, reselectDialog);
            }

            @Override
            public void onAddCard(int num, int skuID) {
            }
        });

        // Shows the sheet only when it is not already attached to the fragment manager.
        if (!reselectDialog.isAdded()) {

            reselectDialog.setViewListener(listener)
                    .setLayoutRes(R.layout.dialog_tuan_reselect_standard)
                    .setDimAmount(0.7f)
                    .setCancelOutside(true)
                    .setTag("note").show();
        }
    }

    private void checkSku(int skuID, int num, BottomDialog reselectDialog) {
        // Checks the chosen SKU and quantity with a loading indicator. The order screen opens only
        // on success; on error GlobleError handles it and this screen stays open.
        Call call = RestClient.builder().url("v1/goods/ajax-sku")
                .loader(mContext)
                .params("id", goodsId)
                .params("skuId", skuID)
                .params("num", num)
                .success(new ISuccess() {
                    @Override
                    public void onSuccess(String response) {
                        // The "join" mode, the group id, the group type 3 and the leader record id
                        // tie the new order to this team. finish then removes this screen from the
                        // back stack.
                        startActivity(OrderSureDelegate.newInstance(
                                mContext,
                                1,
                                String.valueOf(goodsId),
                                0,
                                skuID,
                                num,
                                "",
                                "",
                                "join",
                                group_id, //组ID
                                3, //组类型
                                group_leader_record_id, //组长ID
                                0));
                        finish();
                    }
                })
                .error(new GlobleError())
                .build()
                .get();
        mCalls.add(call);
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Closes any spec sheet still open when the user comes back to this screen.
        if (reselectDialog != null) {
            reselectDialog.dismiss();
        }

        // After a sign_in event, both the detail and the member list reload once. getAllMember
        // also opens the member popup as it does so.
        if (isRefresh) {
            isRefresh = false;
            getInfo();
            getAllMember();
        }
    }

    @Override
    public void onMessageEvent(MessageEvent event) {
        super.onMessageEvent(event);
        String action = event.getAction();
        // A "tuan_join" event closes the screen, and a "sign_in" event only sets the flag, so the
        // reload waits until the screen is visible again.
        if ("tuan_join".equals(action)) {
            finish();
        }else if("sign_in".equals(action)){
            isRefresh = true;
        }
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // A pull refreshes only the detail, and finishRefresh in getInfo's callback ends the
        // spinner. If that request fails, the spinner is not closed by this code.
        getInfo();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }
}
