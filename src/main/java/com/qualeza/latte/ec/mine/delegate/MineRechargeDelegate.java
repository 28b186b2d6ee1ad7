/*
 * Drives the balance top-up screen: the user picks a payment channel from a server-supplied list,
 * types an amount, ticks the agreement line and presses the confirm button. onBindView wires the
 * controls and fires three independent requests that fill the channel list, the agreement text and
 * an optional activity banner shown in a web view. Confirm posts the amount and the selected type
 * to the recharge endpoint, and the reply's data object supplies both the recharge serial number
 * and the parameters for one of three payment flows, chosen by type and channel. Each flow that
 * reports success posts a pay_success event carrying the serial number and closes the screen. The
 * fields type, channel, isSelected and recharge_sn are the state shared by the click handlers, the
 * request callbacks and the payment callbacks.
 */
package com.qualeza.latte.ec.mine.delegate;

import android.graphics.Color;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.qualeza.latte.GlobleError;
import com.qualeza.latte.app.Latte;
import com.qualeza.latte.app.MessageEvent;
import com.qualeza.latte.ec.BaseEcActivity;
import com.qualeza.latte.ec.R;
import com.qualeza.latte.ec.R2;
import com.qualeza.latte.ec.cart.WithdrawPayTypeAdapter;
import com.qualeza.latte.ec.config.util.RxViewUtil;
import com.qualeza.latte.ec.pay.IAlPayResultListener;
import com.qualeza.latte.ec.pay.PayAsyncTask;
import com.qualeza.latte.ec.sign.SignUpAuthClickSpan;
import com.qualeza.latte.ec.widget.CustomRlWebView;
import com.qualeza.latte.ec.widget.RechargeCouponPop;
import com.qualeza.latte.net.RestClient;
import com.qualeza.latte.net.callback.ISuccess;
import com.qualeza.latte.ui.entiy.CommonOb;
import com.qualeza.latte.ui.loader.LatteLoader;
import com.qualeza.latte.ui.recycler.MultipleItemEntity;
import com.qualeza.latte.ui.widget.SingleButtonView;
import com.qualeza.latte.util.EmptyUtils;
import com.qualeza.latte.util.log.LatteLogger;
import com.qualeza.latte.wechat.LatteWeChat;
import com.qualeza.latte.wechat.callbacks.IWeChatPayCallback;
import com.qualeza.latte.wechat.callbacks.IWeChatSignInCallback;
import com.joanzapata.iconify.widget.IconTextView;
import com.tencent.mm.opensdk.modelpay.PayReq;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;

/**
 * 充值
 */
@Route(path = "/pages/Earnings/topUp/topUp")
public class MineRechargeDelegate extends BaseEcActivity {
    @BindView(R2.id.mTvTitle)
    AppCompatTextView mTvTitle;
    @BindView(R2.id.mToolbar)
    Toolbar mToolbar;
    @BindView(R2.id.mIconBack)
    IconTextView mIconBack;
    @BindView(R2.id.mLayoutToolbar)
    RelativeLayout mLayoutToolbar;
    @BindView(R2.id.mRecyclerView)
    RecyclerView mRecyclerView;
    /**
     * Displays the activity HTML loaded by getActivity; hidden when the server's activity switch
     * is off.
     */
    @BindView(R2.id.mWebView)
    CustomRlWebView mWebView;
    @BindView(R2.id.mLayoutWx)
    LinearLayoutCompat mLayoutWx;
    @BindView(R2.id.mIconWxArrow)
    IconTextView mIconWxArrow;
    @BindView(R2.id.mLayoutAlipay)
    LinearLayoutCompat mLayoutAlipay;
    @BindView(R2.id.mIconAlipayArrow)
    IconTextView mIconAlipayArrow;
    @BindView(R2.id.mEdtMoney)
    AppCompatEditText mEdtMoney;
    @BindView(R2.id.mBtnSure)
    SingleButtonView mBtnSure;
    @BindView(R2.id.mIconSelect)
    IconTextView mIconSelect;
    @BindView(R2.id.mTvAuth)
    AppCompatTextView mTvAuth;
    /**
     * Row holding the agreement tick and its text; hidden when the server lists no agreement or
     * the agreement request fails.
     */
    @BindView(R2.id.authorShowlly)
    LinearLayoutCompat authorShowlly;
    @BindView(R2.id.split100)
    View split100;
    /**
     * Payment type sent to the recharge endpoint and used to pick the flow: 2 goes to the
     * task-based payment, 3 to one of the two WeChat flows. It starts at 2, is replaced by the
     * first server-listed id once the channel list loads, and changes on each list tap or on the
     * two layout clicks below.
     */
    private int type = 2;//2支付宝 3微信
    private String cardName = "";
    private String cardNumber = "";
    private String realName = "";
    /**
     * Serial number of the latest recharge order. It is saved from the recharge reply before any
     * payment flow starts, so every success callback can put it in the pay_success event.
     */
    private String recharge_sn = "";
    /**
     * Whether the agreement box is ticked; confirm refuses to pay while this is false. It is
     * forced to true when the server lists no agreements or the agreement request fails, because
     * the row is hidden then and cannot be ticked.
     */
    private boolean isSelected = false;
    /**
     * These four are overwritten as agreement data arrives: the build loop leaves protocolName at
     * the last name it read, and each span click refills all four from the tapped agreement before
     * navigating.
     */
    private String protocolName = "服务协议";
    private String protocolContent = "内容";
    private String popContent = "弹窗内容";
    private int statue = 0;
    /**
     * Search start inside the agreement string for the next 《 bracket; it is moved past each
     * bracket found, so every agreement gets its own span.
     */
    private int authFirstIndex = 0;
    /**
     * Channel key of the selected payment entry. When type is 3, "wechat" selects in-app payment
     * and any other value selects the mini-program flow.
     */
    private String channel="";
    @OnClick(R2.id.mIconBack)
    void onBackClick() {
        this.finish();
    }

    void onSureClick() {
        if (!isSelected){
            showMessage("请勾选协议");
            return;
        }
        payRecharge();

    }

    /**
     * Manual channel switch: sets type 2 and shows only the matching arrow; channel is left as the
     * list last set it.
     */
    @OnClick(R2.id.mLayoutAlipay)
    void onAlipayClick() {
        type = 2;
        mIconAlipayArrow.setVisibility(View.VISIBLE);
        mIconWxArrow.setVisibility(View.GONE);
    }

    /**
     * Sets type 3 and shows only the WeChat arrow; channel keeps its list value, so that value
     * still decides between app and mini-program payment.
     */
    @OnClick(R2.id.mLayoutWx)
    void onWxClick() {
        type = 3;
        mIconAlipayArrow.setVisibility(View.GONE);
        mIconWxArrow.setVisibility(View.VISIBLE);
    }

    @Override
    public int setLayout() {
        return R.layout.delegate_mine_recharge;
    }

    @Override
    public void onBindView(Bundle savedInstanceState) {
        mTvTitle.setText("余额充值");
        setStatusBarHeight(mLayoutToolbar);
        // Confirm clicks are routed through RxViewUtil.timeClicks instead of a plain listener;
        // onSureClick is the only action it triggers.
        RxViewUtil.timeClicks(mBtnSure, new Consumer() {
            @Override
            public void accept(Object o) throws Exception {
                onSureClick();
            }
        });
        // The three page requests are independent and may complete in any order; none of them
        // waits for another.
        getPayMethod();
        getComProtocol();


        // Toggles the tick, swapping the icon glyph and colour, then recomputes the confirm
        // button, which is enabled only when the amount field is non-empty and the box is ticked.
        // Ticking with an empty amount, for example, leaves the button disabled.
        mIconSelect.setOnClickListener((View v) -> {
            if (!isSelected) {
                isSelected = true;
                mIconSelect.setText("{icon-648}");
                mIconSelect.setTextColor(ContextCompat.getColor(mContext,R.color.ec_text_red_c20114));
            } else {
                isSelected = false;
                mIconSelect.setText("{icon-647}");
                mIconSelect.setTextColor(ContextCompat.getColor(Latte.getApplicationContext(),R.color.ec_gray_cdcdcd));
            }
            if (!TextUtils.isEmpty(mEdtMoney.getText().toString())&&isSelected){
                mBtnSure.setStatus(true);
            }else{
                mBtnSure.setStatus(false);
            }

        });

        mEdtMoney.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Applies the same enablement rule on every keystroke, so clearing the amount
                // disables the button even with the box ticked. Only emptiness is checked; the
                // amount's numeric value is left to the server.
                if (!TextUtils.isEmpty(s)&&isSelected){
                    mBtnSure.setStatus(true);
                }else{
                    mBtnSure.setStatus(false);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        getActivity();
    }

    /**
     * Posts the raw amount text and the type. The reply's data object carries recharge_sn plus the
     * fields each payment flow reads, so the whole response string is passed on to payAli, wxpay
     * or wxMiniPay.
     */
    private void payRecharge() {
        Call call = RestClient.builder()
                .url("v1/pay/recharge")
                .params("amount", mEdtMoney.getText().toString())
                .params("type", type)
                .success(new ISuccess() {
                    @Override
                    public void onSuccess(String response) {
                        JSONObject jsonObject = JSON.parseObject(response).getJSONObject("data");
                        // When data is absent, the reply's message field is shown and the method
                        // returns before any payment starts.
                        if (jsonObject == null) {
                            try {
                                showMessage(JSON.parseObject(response).getString("message"));
                                return;
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                        recharge_sn = jsonObject.getString("recharge_sn");
                        // Type 2 goes straight to the task-based flow and type 3 splits on
                        // channel; any other type starts no payment.
                        if (type == 2) {
                            payAli(response);
                        } else if (type == 3) {
                            //判断是小程序还是微信
                            if("wechat".equals(channel)){
                                wxpay(response);
                            }else {
                                wxMiniPay(response);
                            }
                        }
                    }
                })
                .raw()
                .error(new GlobleError())
                .build()
                .postRaw();
        mCalls.add(call);
    }

    /**
     * 充值成功根据单号获取优惠券
     *
     * @param recharge_sn
     */
    private void getCoupon(String recharge_sn) {
        // Shows the loader, then waits 2000 ms before asking the server which coupon this recharge
        // earned. The loader stops when the reply arrives. A coupon id of 0, which is also what
        // getIntValue returns for a missing id, means there is nothing to show; any other id is
        // fetched and displayed by the second getCoupon.
        LatteLoader.newInstace().showLoading(mContext);
        // A Handler created with no arguments posts to the looper of the thread that creates it,
        // so the request is built on that thread two seconds later.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                Call call = RestClient.builder()
                        .url("v1/coupon/recharge-give")
                        .params("recharge_sn", recharge_sn)
                        .success(new ISuccess() {
                            @Override
                            public void onSuccess(String response) {
                                LatteLoader.newInstace().stopLoading();
                                JSONObject jsonObject = JSON.parseObject(response).getJSONObject("data");
                                if (jsonObject != null) {
                                    LatteLogger.d("recharge  :" + jsonObject.toJSONString());
                                    String info = jsonObject.getString("info");
                                    double money = jsonObject.getDoubleValue("money");
                                    int couponId = jsonObject.getIntValue("id");
                                    if (couponId != 0) {
                                        getCoupon(couponId, info, money);
                                    }
                                }
                            }
                        })
                        .error(new GlobleError())
                        .build()
                        .get();
                mCalls.add(call);
            }
        },2000);
    }

    /**
     * Calls the ajax-get endpoint for the given coupon id with the loader shown. Only on success
     * does it open a RechargeCouponPop with the id, the info text as title, the money value and
     * the recharge coupon background image; the reply body itself is not read.
     */
    private void getCoupon(int id, String title, double money) {
        Call call = RestClient.builder()
                .url("v1/coupon/ajax-get")
                .loader(mContext)
                .params("ids", id)
                .success(new ISuccess() {
                    @Override
                    public void onSuccess(String response) {
                        RechargeCouponPop pop = new RechargeCouponPop(mContext, id, title, money, R.mipmap.icon_recharge_coupon_bg);
                        pop.showPopupWindow();
                    }
                })
                .error(new GlobleError())
                .build()
                .get();
        mCalls.add(call);
    }


    /**
     * 拉起支付宝支付
     */
    private void payAli(String response) {

        JSONObject jsonObject = JSON.parseObject(response).getJSONObject("data");
        String appId = jsonObject.getString("appId");
        String nonceStr = jsonObject.getString("nonceStr");
        String aPackageS = jsonObject.getString("package");
        String paySign = jsonObject.getString("paySign");
        String signType = jsonObject.getString("signType");
        String timeStamp = jsonObject.getString("timeStamp");
        String requestUrl = jsonObject.getString("requestUrl");

        // PayAsyncTask receives requestUrl as its only argument and runs on AsyncTask's shared
        // thread pool, so it does not queue behind serially executed tasks. Its listener reports
        // the outcome back to this screen.
        new PayAsyncTask(this, new IAlPayResultListener() {
            @Override
            public void onPaySuccess() {
                // Success posts pay_success with the saved serial number and finishes the screen.
                // Fail and cancel only show a message and keep the page open, and a connection
                // error is only logged.
                showMessage("充值成功");
                EventBus.getDefault().post(new MessageEvent("pay_success", recharge_sn));
                finish();
            }

            @Override
            public void onPaying() {
                LatteLogger.d("onPaying");

            }

            @Override
            public void onPayFail(String msg) {
                LatteLogger.d("onPayFail");
                showMessage("充值失败：" + msg);
            }

            @Override
            public void onPayCancel() {
                showMessage("充值取消");
                LatteLogger.d("onPayCancel");

            }

            @Override
            public void onPayConnectError() {
                LatteLogger.d("onPayConnectError");

            }
        }).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, requestUrl);
    }

    /**
     * 微信小程序支付
     * @param response
     */
    private void wxMiniPay(String response) {
        // Reads the mini-program original id and page path from data and asks LatteWeChat to open
        // that mini-program. The result comes back through the sign-in callback interface, which
        // is registered before the open call.
        JSONObject jsonObject = JSON.parseObject(response).getJSONObject("data");
        String gh_id = jsonObject.getString("original_id");
        String mini_path = jsonObject.getString("mini_path");
        LatteLogger.d(gh_id);
        LatteLogger.d(mini_path);

        LatteWeChat.getInstance().onSignSuccess(new IWeChatSignInCallback() {
            @Override
            public void onSignInSuccess(String userInfo) {
                LatteLogger.d("wxmini", userInfo);
                // The result arrives as a string: exactly "true" counts as paid, and any other
                // value, including null, shows a failure message.
                if ("true".equals(userInfo)) {
                        showMessage("充值成功");
                        EventBus.getDefault().post(new MessageEvent("pay_success", recharge_sn));
                        finish();
                } else {
                    showMessage("充值失败");
                }
            }
            @Override
            public void onSignFail(String message) {
                LatteLogger.d("wxmini", message);
                showMessage("跳转失败");
            }
        }).openMiniProgramePaywithId(mini_path, gh_id);
    }

    /**
     * 微信支付
     *
     * @param response
     */
    private void wxpay(String response) {
        // Copies the server's pre-signed parameters one-to-one into a PayReq; the values are used
        // as received, and only extData is set here.
        JSONObject jsonObject = JSON.parseObject(response).getJSONObject("data");
        String appid = jsonObject.getString("appid");
        String partnerid = jsonObject.getString("partnerid");
        String prepayid = jsonObject.getString("prepayid");
        String noncestr = jsonObject.getString("noncestr");
        String timestamp = jsonObject.getString("timestamp");
        String packageStr = jsonObject.getString("package");
        String sign = jsonObject.getString("sign");

        PayReq request = new PayReq();
        request.appId = appid;
        request.partnerId = partnerid;
        request.prepayId = prepayid;
        request.nonceStr = noncestr;
        request.timeStamp = timestamp;
        request.packageValue = packageStr;
        request.sign = sign;
        request.extData = "app data";

        LatteLogger.d("pay sign=" + sign);
        // The pay callback is registered on the LatteWeChat singleton before pay is called, so the
        // result can reach this screen; only success leads to a visible reaction.
        LatteWeChat.getInstance().setPayCallback(new IWeChatPayCallback() {
            @Override
            public void onPaySuccess() {
                showMessage("充值成功");
                EventBus.getDefault().post(new MessageEvent("pay_success", recharge_sn));
                finish();
            }

            @Override
            public void onPayCancel() {
            }

            @Override
            public void onPayFail() {

            }
        }).pay(request);
    }

    /**
     * Fetches the agreements for position recharge_page and builds the clickable line under the
     * amount. When none are listed (a null or empty array), the row is hidden and the agreement
     * counts as accepted, so confirm is not blocked by a box the user cannot see.
     */
    private void getComProtocol() {
        Call call = RestClient.builder()
                .url("v1/protocol/get-protocol")
                .params("position", "recharge_page")
                .raw()
                .success(response -> {
                    JSONArray jsonArray = JSON.parseObject(response).getJSONArray("data");
                    int count = 0;

                    if (jsonArray == null) {
                        count = 0;
                    } else {
                        count = jsonArray.size();
                    }

                    if (count == 0) {
                         isSelected = true;
                        authorShowlly.setVisibility(View.GONE);
                        return;
                    }
                    // Builds the prefix followed by each named agreement in 《》 brackets, with 、
                    // after every entry but the last. Two agreements A and B give 我已阅读并同意《A》、《B》;
                    // an unnamed entry adds no brackets but still gets its separator.
                    StringBuffer agreeStr = new StringBuffer();
                    agreeStr.append("我已阅读并同意");
                    for (int i = 0; i < count; i++) {
                        // The assignment inside the condition leaves protocolName holding the last
                        // entry's name once the loop ends.
                        if (EmptyUtils.isNotEmpty(protocolName = jsonArray.getJSONObject(i).getString("protocol_name"))) {
                            agreeStr.append("《").append(protocolName).append("》");
                        }
                        if (count > 1 && i != count - 1) {
                            agreeStr.append("、");
                        }
                    }
                    String str = agreeStr.toString();
                    SpannableString ss = new SpannableString(str);
                    // The second pass attaches one click span and one colour span to each named
                    // agreement, walking the brackets left to right in the same order as the first
                    // pass.
                    for (int i = 0; i < count; i++) {
                        JSONObject object = jsonArray.getJSONObject(i);
                        // The span carries the agreement's own JSON object, so the click handler
                        // reads the tapped entry rather than loop state.
                        SignUpAuthClickSpan rs = new SignUpAuthClickSpan(object);
                        ForegroundColorSpan fcs = new ForegroundColorSpan(Color.parseColor("#8DC9C8"));

                        rs.setOnClickListener((v) -> {
                            JSONObject object1 = rs.getObject();
                            protocolName = object1.getString("protocol_name");
                            protocolContent = object1.getString("protocol_content");
                            statue = object1.getIntValue("is_pop_up");
                            popContent = object1.getString("pop_up_content");
                            // An is_pop_up value of 1 routes to the pop-up screen with name, pop
                            // text and content. Any other value, including a missing one (read as
                            // 0), opens AuthDetailCotentDelegate with name and content.
                            if (statue == 1) {
                                ARouter.getInstance().build("/mine/sign/pop")
                                        .withString("name", protocolName)
                                        .withString("popContent", popContent)
                                        .withString("content", protocolContent)
                                        .navigation();
                            } else {
                                startActivity(AuthDetailCotentDelegate.newInstance(mContext, protocolName, protocolContent));
                            }
                        });
                        if (i == 0) {
                            authFirstIndex = 0;
                        }
                        // Unnamed entries have no brackets in the string, so they are skipped to
                        // keep each span on its own agreement.
                        if (!EmptyUtils.isNotEmpty(object.getString("protocol_name"))) {
                            continue;
                        }

                        // Worked through 我已阅读并同意《A》、《B》: the first 《 is at 7 and its 》 at 9, so
                        // the click span covers 7 up to 9 and the colour span 7 up to 10, which
                        // colours the closing bracket too. Moving the start to 8 makes the next
                        // search find 《 at 11.
                        authFirstIndex = str.indexOf("《", authFirstIndex);
                        ss.setSpan(rs, authFirstIndex, str.indexOf("》", authFirstIndex), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
                        ss.setSpan(fcs, authFirstIndex, str.indexOf("》", authFirstIndex) + 1, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
                        authFirstIndex = authFirstIndex + 1;
                    }
                    mTvAuth.setText(ss);
                    // LinkMovementMethod lets the click spans receive taps, and the transparent
                    // highlight colour hides the tap highlight.
                    mTvAuth.setMovementMethod(LinkMovementMethod.getInstance());
                    mTvAuth.setHighlightColor(ContextCompat.getColor(mContext, android.R.color.transparent));
                })
                .error(new GlobleError() {
                    @Override
                    public void onError(int code, String msg) {
                        super.onError(code, msg);
                        // On failure the error is still passed to GlobleError, and the agreement
                        // is treated as accepted with the row hidden, the same as for an empty
                        // list.
                        isSelected = true;
                        if(authorShowlly!=null){
                            authorShowlly.setVisibility(View.GONE);
                        }
                    }
                })
                .build()
                .postRaw();
        mCalls.add(call);
    }

    /**
     * Requests the recharge channels with api_version 3.0 and turns each entry into a list row.
     * The title is label plus act_desc when present, ID holds the server id, TEXT holds the
     * channel key, EXTEND_10 holds the icon url or an empty string, and STATUS marks only the
     * first row as selected.
     */
    private void getPayMethod() {
        Call call = RestClient.builder()
                .url("v1/pay/recharge-type")
                .params("api_version", "3.0")
                .success(new ISuccess() {
                    @Override
                    public void onSuccess(String response) {
                        JSONObject jsonObject = JSON.parseObject(response).getJSONObject("data");
                        JSONArray jsonArray = jsonObject.getJSONArray("type");
                        int count = 0;
                        if (jsonArray == null) {
                            count = 0;
                        } else {
                            count = jsonArray.size();
                        }
                        List<MultipleItemEntity> multipleItemList = new ArrayList<>();
                        for (int i = 0; i < count; i++) {
                            JSONObject rsObject = jsonArray.getJSONObject(i);
                            String title = rsObject.getString("label");
                            String id = rsObject.getString("id");
                            String chanel = rsObject.getString("channel");
                            MultipleItemEntity multipleItemEntity = MultipleItemEntity.builder()
                                    .setField(CommonOb.MultipleFields.TITLE, title + (TextUtils.isEmpty(rsObject.getString("act_desc")) ? "" : rsObject.getString("act_desc")))
                                    .setField(CommonOb.MultipleFields.ID, id)
                                    .setField(CommonOb.MultipleFields.STATUS, i == 0 ? true : false)
                                    .setField(CommonOb.MultipleFields.TEXT, chanel)
                                    .setField(CommonOb.ExtendFields.EXTEND_10, TextUtils.isEmpty(rsObject.getString("icon")) ? "" : rsObject.getString("icon"))
                                    .build();
                            // The first row also seeds type and channel, so paying without
                            // touching the list uses it. Integer.valueOf throws
                            // NumberFormatException if the id is not numeric.
                            if (i == 0) {
                                type = Integer.valueOf(id);
                                channel=chanel;
                            }

                            // The known channel keys get a local drawable stored under IMAGE_URL;
                            // other keys get none.
                            if ("alipay".equals(chanel)) {
                                multipleItemEntity.setField(CommonOb.MultipleFields.IMAGE_URL, ContextCompat.getDrawable(mContext, R.mipmap.icon_pay_alipay));
                            } else if ("wechat".equals(chanel)) {
                                multipleItemEntity.setField(CommonOb.MultipleFields.IMAGE_URL, ContextCompat.getDrawable(mContext, R.mipmap.icon_pay_friends));
                            }
                            multipleItemList.add(multipleItemEntity);
                        }
                        final LinearLayoutManager manager = new LinearLayoutManager(mContext);
                        mRecyclerView.setLayoutManager(manager);
                        mPayAdapter = new WithdrawPayTypeAdapter(R.layout.item_layout_pay_type_withdraw, multipleItemList);
                        mRecyclerView.setAdapter(mPayAdapter);
                        // Single-select: every row is rewritten, the tapped one to STATUS true and
                        // the rest to false, and the tapped row's id and channel key become type
                        // and channel. Tapping position 1 of three rows, for example, leaves only
                        // row 1 selected.
                        mPayAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                            @Override
                            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                                List<MultipleItemEntity> data = adapter.getData();
                                int count = data.size();
                                for (int i = 0; i < count; i++) {
                                    final MultipleItemEntity item = data.get(i);
                                    if (position == i) {
                                        boolean status = (Boolean) item.getField(CommonOb.MultipleFields.STATUS);
                                        item.setField(CommonOb.MultipleFields.STATUS, true);
                                        String id = (String) item.getField(CommonOb.MultipleFields.ID);
                                        type = Integer.valueOf(id);
                                        channel = (String) item.getField(CommonOb.MultipleFields.TEXT);
                                    } else {
                                        item.setField(CommonOb.MultipleFields.STATUS, false);
                                    }
                                    // setData replaces and refreshes each row, so all rows redraw
                                    // on every tap.
                                    adapter.setData(i, item);
                                }
                            }
                        });
                        // Change animations are switched off so rows refreshed by setData redraw
                        // without the default cross-fade.
                        SimpleItemAnimator defItemAnimator = (SimpleItemAnimator) mRecyclerView.getItemAnimator();
                        defItemAnimator.setSupportsChangeAnimations(false);
                    }
                })
                .error(new GlobleError())
                .build()
                .get();
        mCalls.add(call);

    }

    /**
     * 活动
     */
    private void getActivity() {
        // Loads the balance activity switch and content. With the switch at 1, the web view shows
        // the HTML wrapped by getHtmlData; otherwise it is hidden.
        Call call = RestClient.builder().url("v1/member/balance-activity-content")
                .success(new ISuccess() {
                    @Override
                    public void onSuccess(String response) {
                        JSONObject data = JSON.parseObject(response).getJSONObject("data");
                        if (data.getIntValue("balance_activity_switch") == 1) {
                            mWebView.setVisibility(View.VISIBLE);
                            String template = data.getString("balance_activity_content");
                            // With a null base URL, the string is loaded directly as text/html in
                            // utf-8.
                            mWebView.loadDataWithBaseURL(null, getHtmlData(template), "text/html", "utf-8", null);

                        } else {
                            mWebView.setVisibility(View.GONE);
                        }
                        // Colour 0 is fully transparent, and the background drawable's alpha is
                        // cleared as well, so the page behind shows through the web view.
                        mWebView.setBackgroundColor(0);
                        mWebView.getBackground().setAlpha(0);
                    }
                })
                .build().get();
        mCalls.add(call);
    }

    private String getHtmlData(String bodyHTML) {
        // Wraps the fragment in a full HTML page with a device-width, non-zoomable viewport and
        // CSS that zeroes margins, sets 13px text and forces images and videos to full width.
        // jQuery lazyload from the app's assets shows an inline placeholder image until each
        // picture comes within 50 pixels of view, then fades it in. The fragment goes inside a
        // single p element, whose rules let long words wrap.
        String head = "<html><head><meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0, user-scalable=no\"> " +
                "<style>img{max-width: 100%; width:auto; height:auto;}</style>" +
                "<style>*,body,html,div,p{border:0;margin:0;padding:0;font-size:13px;line-height: 1.3 !important;} " +
                "img{border:0;margin:0 !important;padding:0;line-height: 1.3 !important;width:100% !important;height:auto !important;} " +
                "video{width:100% !important;}" +
                "p{line-height: 1.3 !important; display: -webkit-box;\n display: box;\n overflow: hidden;\n text-overflow: ellipsis;\n word-wrap: break-word;\n word-break: break-all;\n white-space: normal !important;\n -webkit-box-orient: vertical;} </style>"
                + "<script src='file:///android_asset/js/jquery.min.js'></script>"
                + "<script src='file:///android_asset/js/jquery.lazyload.js'></script>"
                + "<script type='text/javascript'>"
                + "jQuery(document).ready(function(){"
                + "$(\"img\").lazyload({"
                + "placeholder : 'data:image/gif;base64,R0lGODlh/AF9AbMAAP///+7u7t3d3czMzLu7u6qqqpmZmYiIiHd3d2ZmZv4BAgAAAAAAAAAAAAAAAAAAACH/C05FVFNDQVBFMi4wAwEAAAAh+QQFCgAKACwAAAAA/AF9AQAE/xDISau9OOvNu/9gKI5kaZ5oqq5s675wLM90bd94ru987//AoHBILBqPyKRyyWw6n9CodEqtWq/YrHbL7Xq/4LB4TC6bz+i0es1uu9/wuHxOr9vv+Lx+z+/7/4CBgoOEhYaHiImKi4yNjo+QkZKTlJWWl5iZmpucnZ6foKGio6SlpqeoqaqrrK2ur7CxsrO0tba3uLm6u7y9vr/AwcLDxMXGx8jJysvMzc7P0NHS09TV1tfY2drb3N3e3+Dh4uPk5ebn6Onq6+zt7u/w8fLz9PX29/j5+vv8/f7/AAMKHEiwoMGDCBMqXMiwocOHECNKnEixosWLGDNq3Mixo8ePIP9DihxJsqTJkyhTqlzJsqXLlzBjypxJs6bNmzhz6tzJs6fPn0CDCh1KtKjRo0iTKl3KtKnTp1CjSp1KtarVq1izat3KtavXr2DDih1LtqzZs2jTql3Ltq3bt3Djyp1Lt67du3jz6t3Lt6/fv4ADCx5MuLDhw4gTK17MuLHjx5AjS55MubLly5gza97MubPnz6CRBhhAekCAAKHjBCiA4MABAwUICDid2k2BBLgRtDYwQEDtNgEQ4B6eALbv32sECB/OG7mb4MMPoHbuZnlx6m9u4y6A/Tnz7rYT6J4Ofo1uBNzLrwmu+7j6NATOv18T//UJ8vOfsEZvgnZ+KAW4ZkD/f/7910R96ZFwGn4GKjGAawcQyGCDSAQAoXsiLEhhExASoGAAs23IBAGvGTBhBwLMdqKIRFhogAEehgBiiiyO+CKMIMwYYo1LFHBjjByMliKGPFZ4Y2wcCEAajUUysRpsBRRgmgUgltZbk04EQACUURJgJQFglkYklksMEGVssYGpZmkrkukgAWmqGeaYbj4x45Jt1qnnnnz26eefgAYq6KCEFmoonwXqoKEEix5aQQAv5inDiwNMQKmjVEbKw6UScIrpBJCauGlzjEpKaKimwuDppxegGqScGIwGK5UDgOmbp6RNp6RvAqg5oayyAZBrka5qsOWNqwJwLLIGYCgA/7PHVtopqVuCyayzzPpIao3FYnCsl8u6N8CLXpp5I6gvSjnujdICwOmy4J7LaLqkIdsui91a8Gyz6L5o6bbKagqAj0CGuu27L7p37HQE9wuwiPlWsGWCEuyr673CahoqtgdT6+8EFgOwMQX7YrxhxBQk6+7Dp9WqLWr7WuApwkCKrGnMFahMIcr/mowrszeitq7MHUtbLQWuDp3zwycLfIHKCP9orahKp1y0BEf3K/THVpu8s9NE12wzv6FOKcG6MIO9crs0I30z2GUTqzYFx1agdNVYa7xqyT3nXXOx5FKwrtcN8lxxuv3GuK64QefNr8jasu3x3wJHe/iqiTYqcv+qmRkMtMfkaivq2LAty6nBsdnbd8CUj+45s+3i7anhnb0O+wTr/ojfvj+uDCTvkc48uduji7xsAXGfzfXaWju34POai8xmq9NvzqCS0mZOXvSJljpdwqBq/yjnrH4AKfLEk18+DKGiDzls6wNhOrLqxw9D7uTWb38M0e/v//8ADKAAB0jAAhrwgAhMoAIXyMAGOvCBEIygBCdIwQpa8IIYzKAGN8jBDnrwgyAMoQhHSMISmvCEKEyhClfIwha68IUwjKEMZ0jDGtrwhjjMoQ53yMMe+vCHQAyiEIdIxCIa8YhITKISl8jEJjrxiVCMohSnSMUqWvGKWMyiFrfIxS5OevGLYAyjGMdIxjKa8YxoTKMa18jGNrrxjXCMoxznSMc62vGOeMyjHvfIxz768Y+ADKQgB0nIQhrykIhMpCIXychGOvKRkIykJCepkAgAACH5BAUKAAoALO0AngAdAB4AAAS6UMlJJSHmXFG7n0koJogWfKgyjqUxpNKhINRhHyJiEO93IjREgVMJGHQEAbFzAOpggUFg6mkCC7AsoanJZrle7S0MuxHIqdsJ7RkcMuyP24CNUwASw84+AeAxe3wKfgADemeChAJ6BomECoxrdo8FdD1xhHgDBZx4cVOZnHWfAZ4Km5yXYVOlFAQFG2SskhOvF6o+AqwfF70CphQBSrq0Hr2+wwPDSsUeAscD0dLLaAIDPNLRzHxT2zARACH5BAUKAAoALO0AnwAdAB0AAAS1UMk5yUEYp40K/SCBXBmiIFvqgZ9xXLAhG2iaIAErue9BsIKCDcfiHVY6ySFFpLhcv6STc2jJpMWbTwEAzKLYz/JgkAxmYVYgYSAIFIVrmkUYCN6G+DwZCAThe1gFBWCBIYOGSQOIiUCEjTqEhZASBJaUH5aTlAKakF1dlZYDiaChCp2Wb3umpwoDo6ytrQOkdmmzs7W7OgB9Abm6u3Z3v8bAs2q7d8x+xgB7fszFv9Clx9ZJEQAh+QQFCgAKACztAJ4AHgAeAAAEuRDISUEYpBQyRP2gRRhHaSIHQgQhOBgwaaYpghTtFBRxrGk0m40V2vVWHwHBlhiCdjwDIWcxIBJNTyVjKAyok8K1WRn8vuAwNoELa6ZpimFNxGjilcDaIMlw8BUFWAgiBEiAEwJrAkqGiBVrBI1ojxIHWByGlJWXNxh/lZYokpqhEjwFAgGZphICAwEXA7CtAFqzHbVEr7O1FLhavrK0vraMqsXGjES+x8vFy6qx06bT1izMldfZyXgRACH5BAUKAAoALO0AngAeAB0AAAS+UMlJpRiEDBWq/wowFKRhngaoKmRZoOZxEOuUtWSWxYacrjdCYQOSGVU6Wo0lQxw6FUxmaWseKgKdgGpzIpQSHZErKSDOky2GXDkjCpLBZsumoEPycV1yD+T3dhN+A3SACj8KF4SGEikJBoqFgAYJjwECmIwKB5U0mJJ7lQkEAJ8AhgOiHZ9QewWVCBKXmXsBonCyAgGtZJRnvLu8VAFOMxXBwksCBWAUyGx+ybLBAKdL0hTV2tvWgNzfjOBcEQAh+QQFCgAKACztAJ4AHgAdAAAEuRDISUEQYgwcqv+SQIxjQRToAIIi6aKwoa7TQNikdseGUXQrDU4ApAQGhV6vWBFuaBaC0sAMCQXQiVRZOWqwWa3hcCBQMM8wJUkGXjDqLrkc4sQrhHkdfJ8IyAgBb3x9EgcIBwOCRIVrCAgEgoKNE2MIP5KUEgaPBhaTmpyQn1V9j6OZlAKPCW6lcQUICQhdjQGyCQWaFAYJvq99Bb65uxLCvrS7AQfDgZoBx8iEjYeyzspSdMUXN8ARACH5BAUKAAoALO0AngAeAB4AAAS0EMhJZQgi38q7FUM4ECQ5eB4GisRYkgJKZZlYuy8RyDS4VQFXoaBL9WQS0rCwA6qaSMBgSeBcBNCodGg4TS4/7YRgKBgoYDGncOha0moK2XB+xysCumHHv1f0Xn4cc4GCcgcHVYYVZgcFi4yIhZCIB5OGApUxkEkHCAecFp6OoQAGnwhZhgQIrYqQBa2fnAGnsqpxUwkICbu4MgGVB73EvmoYrMXFj8cgbLzECEyCGFNERTIRACH5BAUKAAoALO4AngAdAB4AAASrEMhJQbi46i2x+N8gChzngaE4lhR2Ca+gzqzlboE8EDyb1TseoRSoUQTCodGI5JGWQCHUKBxMWbuC8ooreIvcjbfwDFcIXqv57N2uJQSD9k2JG9R0gGFffgf2BmB0dgZ5FoBuawUGBwctZgSNB245MoVLkY2XFFkIB4Jdkp8aAZEICQkGfRJInp6jOAanqKgHgAi4B7mgGwSztKinuLiJRLLAtMS8S017TjURACH5BAUKAAoALO0AngAeAB4AAAS2EMhJa6g4axC671s4fZ1gXmJGBmYrpDDrwrA5DC8tBveti4Je7qcJ+oibG2GIrAgIhEFTBSWgppQqEwsYQAVXrjcK4nahA5lZG6hyCYVloFA4bHVz+sVwQBimA3QEEgMICAlhOnQFUhyHCQdIcAYFWQmXfzqTjBWPCZUwBAajoBQCngeJFqKjBqqOlwkIBXdtraOvEgGehn4FlAfBwbgpBbG9CH3CwYM0AQbIycnMuUBQlFF3FREAIfkEBQoACgAs7QCeAB4AHgAABLwQyEmrvTjrzWfoYCCKIDeSpXZ+FpuKAuq5r2DTQ5x6tjAJhAEt1WMRCgTfThLoAQIGw0G5BAyu1gMCUZ1chYTtoSsRXKGIxJhszhkSajKgDYSvu2ZCgABPyAlBNn1UO3uAEmkJBXiABBIFfUMgjUoBfQZLA40UkAkIiyWagIQAW1ugHANIhxUBpggGkhVHBUiyrmIISS2qtbYZAVoIB8QHSEhRUbV6HGHFxcnKBgMle88H0QXUVQFXtWcbEQAh+QQFCgAKACztAJ8AHgAdAAAEuhDIOUOgOGsqhtjgFhDEcIWoFBhGYaZocMwGAaMHots3WCRAQ6+CCQATh6HKcgL8gM0hc4IIKitTI3BwxV4Ix+5EYAGAkWKVgGywpgNrmVsMJ4MRwvTaXkWkAXtwOghRUgMeEoM8Vx2ITjoHhTeHLwABCDkFjJQUBJgHizACJY4TMzOhIaMDJRkypwWSGKwkXBqvBywEH0W0JKlFLLksNb8EBcbAGgTELAXPz8ckvDfMzi3QrV1wtHEoEQA7',"
                + "threshold : 50,"
                + "failure_limit : 2500,"
                + "effect: \"fadeIn\","
                + "skip_invisible : true});"
                + "});"
                + "</script>"
                + "</head>" + "<body>" + "<p>"
                + bodyHTML + "</p>" + "</body></html>";
        return head;
    }

    /**
     * Adapter for the channel list; a new one is created each time the channel request succeeds.
     */
    private WithdrawPayTypeAdapter mPayAdapter;
}
