/*
 * Screen for paying the postage on an after-sales pickup. On bind it registers a countdown-end
 * listener and requests the pre-pay data for pick_id; the response fills the fee labels, stores
 * pick_sn and builds the selectable payment-channel list. Tapping a channel row updates the shared
 * payType and channel fields, and the pay button reads them to either submit pick-pay or route to
 * the proxy-pay page. The pick-pay response is handed by payType to wallet completion, an Alipay
 * task, the WeChat app SDK or a WeChat mini-program, and each success path posts
 * "action_sales_pay_success" and finishes. Sign-in, pay-password and pay_success events re-fetch
 * the pre-pay data after a delay.
 */
package com.qualeza.latte.ec.mine.delegate;

import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import butterknife.BindView;
import butterknife.OnClick;

import cn.iwgang.countdownview.CountdownView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.qualeza.latte.GlobleError;
import com.qualeza.latte.RxBusAction;
import com.qualeza.latte.app.MessageEvent;
import com.qualeza.latte.database.DataBaseUtil;
import com.qualeza.latte.ec.BaseEcActivity;
import com.qualeza.latte.ec.R;
import com.qualeza.latte.ec.R2;
import com.qualeza.latte.ec.cart.adapter.PayTypeAdapter;
import com.qualeza.latte.ec.pay.IAlPayResultListener;
import com.qualeza.latte.ec.pay.PayAsyncTask;
import com.qualeza.latte.net.RestClient;
import com.qualeza.latte.net.callback.IError;
import com.qualeza.latte.ui.entiy.CommonOb;
import com.qualeza.latte.ui.recycler.MultipleItemEntity;
import com.qualeza.latte.util.EmptyUtils;
import com.qualeza.latte.util.PayUtil;
import com.qualeza.latte.util.log.LatteLogger;
import com.qualeza.latte.wechat.LatteWeChat;
import com.qualeza.latte.wechat.callbacks.IWeChatPayCallback;
import com.qualeza.latte.wechat.callbacks.IWeChatSignInCallback;
import com.hjq.toast.ToastUtils;
import com.joanzapata.iconify.widget.IconTextView;
import com.tencent.mm.opensdk.modelpay.PayReq;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;

/**
 * 商品售后 支付邮费
 */

@Route(path = "/pay/sales/pay")
public class ReturnSalePayDelegate extends BaseEcActivity {

    @BindView(R2.id.layout_toolbar)
    RelativeLayout mLayoutToolbar;
    @BindView(R2.id.tv_title)
    AppCompatTextView mTvTitle;
    @BindView(R2.id.tv_right)
    AppCompatTextView mTvRight;

    @BindView(R2.id.tv_last_time)
    AppCompatTextView mTvLastTime;
    /**
     * Its end callback, set in onBindView, flips isOverTime, which makes onPayClick refuse to
     * proceed.
     */
    @BindView(R2.id.countdownView)
    CountdownView mCountdownView;
    @BindView(R2.id.recyclerview)
    RecyclerView mRecyclerview;

    private String mResponse = null;
    private int payType = 1; //1,钱包支付, 2,支付宝支付, 3，微信app支付，4,花呗分期
    /**
     * The user's wallet value from the pre-pay response's user object.
     */
    private double balance;
    /**
     * actual_fee from the pre-pay response; shown in the pay label and sent as pay_money to the
     * proxy-pay page.
     */
    private double actualFee;
    /**
     * diff_fee from the pre-pay response, shown in the price label.
     */
    private double diffFee;
    /**
     * Set from the first listed channel once payOrder succeeds, then replaced when the user taps
     * a channel; "wechat" sends pay success to the app SDK, anything else to the mini-program flow.
     */
    private String channel = "";
    private int grayColor;
    private int redColor;

    /**
     * Set only by the countdown-end callback and never reset here, so after expiry every pay tap
     * just shows the timeout message.
     */
    private boolean isOverTime = false;
    /**
     * Counts code 11010 failures from pick-pay for the life of this screen.
     */
    private int errorCount;
    private String goodPic = "";
    /**
     * When 1, both pick-pay callbacks switch payType back to 1 (wallet) after handling; onPayClick
     * clears it to 0 for any type other than 1 and 11.
     */
    private int use_wallet = 0;
    /**
     * Pickup serial taken from the pre-pay response and sent by pay, so pay needs a successful
     * payOrder first or it sends null.
     */
    private String pick_sn;
    @BindView(R2.id.mBtnPay)
    LinearLayoutCompat mBtnPay;
    @BindView(R2.id.tv_order_number)
    AppCompatTextView mTvOrderNumber;
    @BindView(R2.id.tv_pay)
    AppCompatTextView mTvPay;
    @BindView(R2.id.tv_method_title)
    AppCompatTextView mTvMethodTitle;
    @BindView(R2.id.layout1)
    LinearLayoutCompat mLayout1;
    @BindView(R2.id.tv_price)
    AppCompatTextView mTvPrice;
    @BindView(R2.id.tv_order_title)
    AppCompatTextView mTvOrderTitle;
    @BindView(R2.id.tv_price_title)
    AppCompatTextView mTvPriceTitle;
    @BindView(R2.id.tv_pay_title)
    AppCompatTextView mTvPayTitle;
    @BindView(R2.id.tv_note)
    AppCompatTextView mTvNote;
    @BindView(R2.id.mIconBack)
    IconTextView mIconBack;

    /**
     * Rebuilt on every successful payOrder, so a re-fetch replaces the list and resets the
     * selection to the first row.
     */
    private PayTypeAdapter mPayAdapter;
    /**
     * Receives the entities for ids 2, 3 and 4 as the channel list is built.
     */
    private List<MultipleItemEntity> mHybordPayType = new ArrayList<>();
    private MultipleItemEntity statisticItem = MultipleItemEntity.builder().build();
    /**
     * Sent as pay_id when routing to proxy pay.
     */
    private int orderId;
    private String orderNum;
    /**
     * The companion Autowired injector copies the "pick_id" extra into this field; payOrder sends
     * it as the pre-pay parameter.
     */
    @Autowired
    String pick_id;

    @OnClick({R2.id.mIconBack})
    public void onBackClick() {
        finish();
    }


    @OnClick(R2.id.mBtnPay)
    public void onPayClick() {
        if (isOverTime) {
            showMessage("订单已超时");
            return;
        }
        if (payType == 1) {
            pay("");
        } else if (payType == 11) {
            String userName = DataBaseUtil.getUserInfo().getName();
            // A null or empty name is passed on as an empty string.
            userName = TextUtils.isEmpty(userName) ? "" : userName;

            // pay_money is String.valueOf(double), so 12.5 is sent as "12.5", not the two-decimal
            // label text.
            ARouter.getInstance().build("/pay/proxy").withString("pay_money", String.valueOf(actualFee))
                    .withString("pay_id", String.valueOf(orderId)).withString("username", userName)
                    .withString("key_proxy_pic",goodPic).navigation();
        } else {
            use_wallet = 0;
            pay("");
        }
    }




    @Override
    public int setLayout() {
        return R.layout.delegate_sale_success;
    }

    @Override
    public void onBindView(@Nullable Bundle savedInstanceState) {
        mTvTitle.setText("支付邮费");
        setStatusBarHeight(mLayoutToolbar);
        Bundle bundle = getIntent().getBundleExtra("bundle");
        grayColor = ContextCompat.getColor(mContext, R.color.ec_text_666666);
        redColor = ContextCompat.getColor(mContext, R.color.ec_text_red_c20114);
        mCountdownView.setOnCountdownEndListener(new CountdownView.OnCountdownEndListener() {
            @Override
            public void onEnd(CountdownView cv) {
                isOverTime = true;
            }
        });
        // The channel list, the default payType and pick_sn all come from this request's response.
        payOrder();
    }

    /**
     * Posts pick-pay with biz_type 2, repay 0, pick_sn and the selected payType. The raw response
     * body goes to the handler for payType: 3 picks the WeChat app or mini-program by channel, and
     * other ids get no follow-up. The Call is kept in mCalls.
     */
    private void pay(String pay_password) {
        final RestClient restClient = RestClient.builder().url("v1/logistics/pick-pay").loader(mContext)
                .params("biz_type", 2)
                .params("repay",0)
                .params("pick_sn", pick_sn)
                .params("pay_type", payType)
                .success(response -> {
                    // Wallet payment needs no third-party step: it posts the balance and sales-pay
                    // success events and closes the screen.
                    if (payType == 1) {
                        EventBus.getDefault().post(new MessageEvent<>("balance_pay_success", "fff"));
                        EventBus.getDefault().post(new MessageEvent<>("action_sales_pay_success", "mmp"));
                        showMessage("支付成功");

                        finish();
                    } else if (payType == 2|| payType == 4) {
                        alipay(response);
                    } else if (payType == 3) {
                        if ("wechat".equals(channel)) {
                            wxpay(response);
                        } else {
                            wxMiniPay(response);
                        }
                    }
                    // Runs after the branch above, so dispatch used the payType chosen at tap time
                    // before it is switched back to wallet.
                    if (use_wallet == 1) {
                        payType = 1;
                    }
                }).error(new IError() {
                    @Override
                    public void onError(int code, String msg) {
                        if (use_wallet == 1) {
                            payType = 1;
                        }
                        // Order matters: code 403 is checked first, then message substrings, then
                        // code 11010. A message such as "connect timed out" matches "connect" and
                        // shows the network-check toast before the "time" check is reached, and a
                        // 11010 error with such a message is not counted.
                        if (code == 403) {
                            EventBus.getDefault().post(new MessageEvent<String>("logout_token", msg));
                        } else if (!TextUtils.isEmpty(msg) && msg.contains("Internal Server Error")) {
                            ToastUtils.show("网络错误");
                        } else if (!TextUtils.isEmpty(msg) && (msg.contains("stream was reset") || msg.contains("Canceled") || msg.contains("close"))) {
                            LatteLogger.d("hjb canceld");
                        } else if (!TextUtils.isEmpty(msg) && (msg.contains("UnknownHostException") || msg.contains("Unable to resolve host")|| msg.contains("connect")|| msg.contains("only-if-cached"))) {
                            LatteLogger.d("hjb msg:"+msg);
                            showMessage("请检查网络");
                        } else if (!TextUtils.isEmpty(msg) && msg.contains("time")) {
                            ToastUtils.show("网络超时，请重试");
                        } else if (code == 11010) {
                            showMessage(msg);
                            errorCount++;
                            // Uses ==, so only the third 11010 error on this screen opens the
                            // pay-password page; a fourth does not.
                            if (errorCount == 3) {
                                ARouter.getInstance().build("/pages/center/payPass/payPass").navigation();
                            }
                        }else if (!TextUtils.isEmpty(msg) &&  msg.contains("Not Found")) {
                            LatteLogger.d("hjb Not Found");
                        } else {
                            // Any failure not matched above shows msg as given.
                            ToastUtils.show(msg);
                        }
                    }
                }).raw().build();
        Call call = restClient.postRaw();
        mCalls.add(call);
    }

    /**
     * Copies the seven signed fields of response.data into a PayReq and hands it to the WeChat
     * wrapper. The key names must match the server's data exactly. If data is absent,
     * getJSONObject returns null and the next getString throws NullPointerException before the SDK
     * is reached.
     */
    private void wxpay(String result) {
        JSONObject jsonObject = JSON.parseObject(result);
        JSONObject object = jsonObject.getJSONObject("data");
        String appId = object.getString("appid");
        String partnerId = object.getString("partnerid");
        String prepayId = object.getString("prepayid");
        String nonceStr = object.getString("noncestr");
        String timeStamp = object.getString("timestamp");
        String packageValue = object.getString("package");
        String sign = object.getString("sign");
        final PayReq payReq = new PayReq();
        payReq.appId = appId;
        payReq.partnerId = partnerId;
        payReq.prepayId = prepayId;
        payReq.nonceStr = nonceStr;
        payReq.timeStamp = timeStamp;
        payReq.packageValue = packageValue;
        payReq.sign = sign;
        payReq.extData = "app data";
        // The callback is attached before pay is called, so it is in place when the result comes
        // back; only success has an effect here.
        LatteWeChat.getInstance()
                .setPayCallback(new IWeChatPayCallback() {
                    @Override
                    public void onPaySuccess() {
                        EventBus.getDefault().post(new MessageEvent<>("action_sales_pay_success", "mmp"));
                        ReturnSalePayDelegate.this.showMessage("支付成功");
                        ReturnSalePayDelegate.this.finish();
                    }

                    @Override
                    public void onPayFail() {

                    }

                    @Override
                    public void onPayCancel() {

                    }
                })
                .pay(payReq);
    }

    /**
     * Reads original_id and mini_path from response.data and asks the WeChat wrapper to open that
     * mini-program for payment. The result returns through the sign-in callback: the string "true"
     * means paid and anything else means failed, while onSignFail means the jump itself failed.
     */
    private void wxMiniPay(String result) {
        JSONObject object = JSON.parseObject(result);
        JSONObject jsonObject = object.getJSONObject("data");
        String origin_id = jsonObject.getString("original_id");
        String mini_path = jsonObject.getString("mini_path");

        LatteLogger.d(origin_id);
        LatteLogger.d(mini_path);

        LatteWeChat.getInstance()
                .onSignSuccess(new IWeChatSignInCallback() {
                    @Override
                    public void onSignInSuccess(String userInfo) {
                        LatteLogger.d("wxmini", userInfo);
                        if ("true".equals(userInfo)) {
                            showMessage("支付成功");
                            EventBus.getDefault().post(new MessageEvent<>("action_sales_pay_success", "mmp"));
                            ReturnSalePayDelegate.this.finish();
                        } else {
                            showMessage("支付失败");
                        }
                    }

                    @Override
                    public void onSignFail(String errLog) {
                        LatteLogger.d("wxmini", errLog);
                        showMessage("跳转失败");

                    }
                })
                .openMiniProgramePaywithId(mini_path, origin_id);
    }

    /**
     * Only requestUrl, the full request string from response.data, reaches PayAsyncTask. The task
     * runs on AsyncTask's thread-pool executor rather than the default serial one, and its
     * listener reports the outcome back on this screen.
     */
    private void alipay(String result) {
        JSONObject jsonObject = JSON.parseObject(result);
        JSONObject object = jsonObject.getJSONObject("data");
        String appId = object.getString("app_id");
        String bizContent = object.getString("biz_content");
        String charset = object.getString("charset");
        String format = object.getString("format");
        String method = object.getString("method");
        String notifyUrl = object.getString("notify_url");
        String signType = object.getString("sign_type");
        String timestamp = object.getString("timestamp");
        String version = object.getString("version");
        String sign = object.getString("sign");
        JSONObject bizContentObj = object.getJSONObject("biz_content_obj");
        String requestUrl = object.getString("requestUrl"); //最后请求的字符串
        new PayAsyncTask(this, new IAlPayResultListener() {
            @Override
            public void onPaySuccess() {
                EventBus.getDefault().post(new MessageEvent<>("action_sales_pay_success", "mmp"));
                showMessage("支付成功");
                finish();
            }

            @Override
            public void onPaying() {
                LatteLogger.d("onPaying");
            }

            @Override
            public void onPayFail(final String status) {
                LatteLogger.d("onPayFail");
                showMessage("支付失败：" + status);
            }

            @Override
            public void onPayCancel() {
                showMessage("支付取消");
                LatteLogger.d("onPayCancel");
            }

            @Override
            public void onPayConnectError() {
                // A connection error is only logged; the user sees no message.
                LatteLogger.d("onPayConnectError");

            }
        }).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, requestUrl);

    }



    /**
     * GETs pick-pre-pay for pick_id with api_version 3.0. It fills the fee labels, stores diffFee,
     * actualFee, pick_sn and balance, and rebuilds the channel list. The first entry of
     * pay_type_list becomes the selected row and sets payType and channel whether or not it is
     * enabled. Failures go to GlobleError.
     */
    private void payOrder() {
        final RestClient restClient = RestClient.builder().url("v1/logistics/pick-pre-pay").loader(mContext)
                .params("pick_id", pick_id)
                .params("api_version","3.0")
                .raw()
                .success(response -> {
                    //解析数据
                    JSONObject object = JSON.parseObject(response);

                    JSONObject data = object.getJSONObject("data");
                    JSONObject pick = data.getJSONObject("pick");
                    JSONObject user = data.getJSONObject("user");
                    JSONArray pay_channel = data.getJSONArray("pay_type_list");
                    // A missing pay_type_list gives a count of 0, so the list is empty and payType
                    // keeps its previous value.
                    int count = pay_channel == null ? 0 : pay_channel.size();
                    List<MultipleItemEntity> list = new ArrayList<>();
                    if (EmptyUtils.isNotEmpty(pick)) {
                        // Although the variable is named order_num, it holds pick's total_fee, and
                        // that value fills the order-number label.
                        String order_num = pick.getString("total_fee");
                        diffFee = pick.getDoubleValue("diff_fee");
                        actualFee = pick.getDoubleValue("actual_fee") ;

                        pick_sn = pick.getString("pick_sn");
                        if (EmptyUtils.isNotEmpty(order_num)) {
                            mTvOrderNumber.setText(order_num);
                        }
                        if (EmptyUtils.isNotEmpty(diffFee)) {
                            mTvPrice.setText(PayUtil.formatToNumber(diffFee, 2));
                        }


                        if (EmptyUtils.isNotEmpty(actualFee)) {
                            mTvPay.setText(String.valueOf(PayUtil.formatToNumber(actualFee, 2)));
                        }
                    }
                    if (EmptyUtils.isNotEmpty(user)) {
                        balance = user.getDoubleValue("wallet");
                    }
                    for (int i = 0; i < count; i++) {
                        JSONObject payChannel = pay_channel.getJSONObject(i);
                        int id = payChannel.getIntValue("id");
                        int status = payChannel.getIntValue("enable");
                        String text = payChannel.getString("message");
                        // STATUS marks the selected row, which is only row 0 at first. TAG is set
                        // true here and then overwritten by enable. EXTEND_1 holds the channel and
                        // EXTEND_10 the icon, or empty. TITLE is label plus act_desc when present:
                        // label "A" with act_desc "B" gives "AB", and "A" alone when act_desc is
                        // empty.
                        MultipleItemEntity entity = MultipleItemEntity.builder()
                                .setField(CommonOb.MultipleFields.ID, id)
                                .setField(CommonOb.MultipleFields.STATUS, i == 0)
                                .setField(CommonOb.MultipleFields.TITLE,
                                        payChannel.getString("label")
                                                + (TextUtils.isEmpty(payChannel.getString("act_desc")) ? ""
                                                : payChannel.getString("act_desc")))
                                .setField(CommonOb.MultipleFields.TAG, true)
                                .setField(CommonOb.ExtendFields.EXTEND_1, payChannel.getString("channel"))
                                .setField(CommonOb.ExtendFields.EXTEND_10, TextUtils.isEmpty(payChannel.getString("icon")) ? "" : payChannel.getString("icon"))
                                .setField(CommonOb.MultipleFields.TEXT, text)
                                .build();
                        if (i == 0) {
                            payType = id;
                            channel = payChannel.getString("channel");
                        }
                        // Chooses the icon by id; ids 1, 2, 3, 4 and 11 get one and any other id
                        // gets none.
                        if (id == 1) {
                            entity.setField(CommonOb.MultipleFields.IMAGE_URL, ContextCompat.getDrawable(mContext, R.mipmap.icon_pay_balance));
                        } else if (id == 2 || id == 4) {
                            entity.setField(CommonOb.MultipleFields.IMAGE_URL, ContextCompat.getDrawable(mContext, id==4?R.mipmap.icon_pay_alipay_huabei:R.mipmap.icon_pay_alipay));
                            mHybordPayType.add(entity);
                        } else if (id == 3) {
                            entity.setField(CommonOb.MultipleFields.IMAGE_URL, ContextCompat.getDrawable(mContext, R.mipmap.icon_pay_wx));
                            mHybordPayType.add(entity);
                        } else if (id == 11) {
                            entity.setField(CommonOb.MultipleFields.IMAGE_URL, ContextCompat.getDrawable(mContext, R.mipmap.icon_pay_friends));
                        }
                        // Replaces the earlier true: only rows with enable == 1 take part in
                        // selection.
                        entity.setField(CommonOb.MultipleFields.TAG, status == 1);
                        // Wallet rows keep message as read, possibly null; other rows get an empty
                        // string for a missing message.
                        if (id != 1) {
                            entity.setField(CommonOb.MultipleFields.TEXT, TextUtils.isEmpty(text) ? "" : text);
                        }
                        list.add(entity);
                    }
                    final LinearLayoutManager manager = new LinearLayoutManager(mContext);
                    mRecyclerview.setLayoutManager(manager);
                    mPayAdapter = new PayTypeAdapter(R.layout.item_layout_pay_type, list);
                    mRecyclerview.setAdapter(mPayAdapter);
                    // Among enabled rows, the tapped one gets STATUS true and sets payType and
                    // channel, and every other enabled row gets false. Tapping a disabled row
                    // therefore clears the checked state of every enabled row but leaves payType
                    // and channel unchanged.
                    mPayAdapter.setOnItemClickListener((adapter, view, position) -> {
                        int count1 = adapter.getData().size();
                        List<MultipleItemEntity> items = adapter.getData();
                        for (int i = 0; i < count1; i++) {
                            MultipleItemEntity multipleItemEntity = items.get(i);
                            // Every row built above has TAG set, so this cast always finds a
                            // Boolean.
                            boolean tag = (boolean) multipleItemEntity.getField(CommonOb.MultipleFields.TAG);
                            if (tag) {
                                if (position == i) {
                                    multipleItemEntity.setField(CommonOb.MultipleFields.STATUS, true);
                                    payType = (Integer) multipleItemEntity.getField(CommonOb.MultipleFields.ID);
                                    channel = (String) multipleItemEntity.getField(CommonOb.ExtendFields.EXTEND_1);
                                } else {
                                    multipleItemEntity.setField(CommonOb.MultipleFields.STATUS, false);
                                }
                                // Only enabled rows are rebound, which redraws their checked
                                // state.
                                adapter.setData(i, multipleItemEntity);
                            }
                        }
                    });
                    ((SimpleItemAnimator) mRecyclerview.getItemAnimator()).setSupportsChangeAnimations(false);
                }).error(new GlobleError()).build();
        Call call = restClient.get();
        mCalls.add(call);
    }

    @Override
    public void onMessageEvent(MessageEvent event) {
        String action = event.getAction();
        if (action.equals("sign_in") || action.equals(RxBusAction.PAY_PWD_SUCCESS)) {
            Handler handler = new Handler();
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    payOrder();
                }
            }, 1000);
        } else if ("pay_success".equals(action)) {
            Handler handler = new Handler();
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    payOrder();
                }
            }, 500);
        }
    }


    @Override
    public int getCrashScene() {
        return 172641;
    }
}
