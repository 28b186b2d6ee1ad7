/*
 * Shows the payment page for one order and carries it through to payment. onBindView reads the
 * launch arguments and calls payOrder, which loads the order's price, countdown and the server's
 * list of pay types into the list; the chosen type lives in payType and channel. onPayClick either
 * opens a mixed balance popup, routes to the proxy pay page for type 11, or calls pay, whose
 * response is handed to balance, Alipay, WeChat app or WeChat mini-program payment according to
 * payType. Every success path ends in orderSuccessDeal, where the isGoToSuccess flag lets only the
 * first call navigate. Later resumes ask the server for the pay result, and some bus events reload
 * the order.
 */
package com.qualeza.latte.ec.cart.delegate;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import butterknife.BindView;
import butterknife.OnClick;

import cn.bingoogolapple.badgeview.BGABadgeIconTextView;
import cn.iwgang.countdownview.CountdownView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.qualeza.latte.GlobleError;
import com.qualeza.latte.RxBusAction;
import com.qualeza.latte.app.MessageEvent;
import com.qualeza.latte.database.DataBaseUtil;
import com.qualeza.latte.ec.BaseEcActivity;
import com.qualeza.latte.ec.R;
import com.qualeza.latte.ec.R2;
import com.qualeza.latte.ec.cart.adapter.PayTypeAdapter;
import com.qualeza.latte.ec.config.util.MixSpannedUtil;
import com.qualeza.latte.ec.pay.IAlPayResultListener;
import com.qualeza.latte.ec.pay.PayAsyncTask;
import com.qualeza.latte.ec.statistic.DataCoverUtil;
import com.qualeza.latte.ec.statistic.action.StatisticAction;
import com.qualeza.latte.ec.widget.PayHybordPop;
import com.qualeza.latte.ec.widget.PwdInputView;
import com.qualeza.latte.net.RestClient;
import com.qualeza.latte.net.RestClientBuilder;
import com.qualeza.latte.net.callback.IError;
import com.qualeza.latte.net.callback.ISuccess;
import com.qualeza.latte.ui.entiy.CommonOb;
import com.qualeza.latte.ui.recycler.MultipleItemEntity;
import com.qualeza.latte.util.PayUtil;
import com.qualeza.latte.util.TimeUtils;
import com.qualeza.latte.util.log.LatteLogger;
import com.qualeza.latte.util.storage.LattePreference;
import com.qualeza.latte.wechat.LatteWeChat;
import com.qualeza.latte.wechat.callbacks.IWeChatPayCallback;
import com.qualeza.latte.wechat.callbacks.IWeChatSignInCallback;
import com.hjq.toast.ToastUtils;
import com.joanzapata.iconify.widget.IconTextView;
import com.tencent.mm.opensdk.modelpay.PayReq;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;

/**
 * 订单支付页
 */
@Route(path = "/pay/order/pay")
public class OrderSuccessDelegate extends BaseEcActivity {

    @BindView(R2.id.layout_toolbar)
    RelativeLayout mLayoutToolbar;

    @BindView(6442)
    AppCompatTextView mTvTitle;

    /**
     * Has no binding annotation, so it stays null until onBindView looks it up with findViewById;
     * onMessageNumberShow and the click handler rely on that lookup.
     */
    BGABadgeIconTextView mIconRight;


    @BindView(R2.id.icon_alipay)
    IconTextView mIconAlipay;

    @BindView(R2.id.icon_back)
    IconTextView mIconBack;

    @BindView(R2.id.tv_pay)
    AppCompatTextView mTvPay;
    @BindView(R2.id.tv_note)
    AppCompatTextView mTvNote;

    @BindView(R2.id.tv_note1)
    AppCompatTextView mTvNote1;

    @BindView(R2.id.tv_last_time)
    AppCompatTextView mTvLastTime;

    @BindView(R2.id.tv_last_time1)
    AppCompatTextView mTvLastTime1;

    @BindView(R2.id.layout_alipay)
    LinearLayoutCompat mLayoutAlipay;

    @BindView(R2.id.layout_1)
    LinearLayoutCompat mLayout1;

    @BindView(R2.id.recyclerview)
    RecyclerView mRecyclerview;

    @BindView(R2.id.countdownView)
    CountdownView mCountdownView;


    @BindView(R2.id.tv_right)
    AppCompatTextView mTvRight;
    @BindView(R2.id.tv_pay_title)
    AppCompatTextView mTvPayTitle;


    /**
     * Filled by the router injector from the "orderId" extra, then overwritten in onBindView by
     * the "info" value whenever a "bundle" extra is present; it is the id sent to the order and
     * result endpoints.
     */
    @Autowired
    int orderId;  //订单id

    /**
     * A value of 1 switches every endpoint to its credit variant, hides the notes and layout_1,
     * and routes success through orderSuccessDealByCredit.
     */
    @Autowired
    int type;  //订单类型 0：正常 1：赠支

    private String mResponse = null;

    /**
     * Selected pay type id, judged by the icons and branches below: 1 balance, 2 and 4 Alipay, 3
     * WeChat, 11 proxy payment. payOrder replaces this default with the first type the server
     * lists, and a row click replaces it again.
     */
    private int payType = 1;

    /**
     * Only the second newInstance puts this list; after a launch through the first factory,
     * getIntegerArrayList leaves it null. It is forwarded to the success page or to the credit
     * success event.
     */
    private ArrayList<Integer> position = new ArrayList<>();

    /**
     * Reads back as -1 when absent; only 27 and 28 make the success route also carry path and
     * position.
     */
    private int path;
    private boolean isExchange;// 是否是兑换券
    private String gift_code = "";
    private String token = "";
    private String uid = "";

    private SpannableString mSpannableString = null;
    private String goodPic = "";
    private PayTypeAdapter mPayAdapter;

    /**
     * Both come from the last payOrder response, and onPayClick compares them to decide whether
     * the mixed popup is needed.
     */
    private double actualFee,balance;
    private String orderNum;
    /**
     * isGoToSuccess stops repeated success handling, isOverTime is set when the countdown ends,
     * isFirstEnter lets onResume skip the first resume, and isMiniPayFailShown limits the
     * mini-program failure message to one showing.
     */
    private boolean has_paypwd, isGoToSuccess, isOverTime, isFirstEnter, isMiniPayFailShown;
    private int redColor, grayColor;
    private int orderType;
    /**
     * Set to 1 only when a mixed payment is chosen in the popup and sent with the pay request;
     * while it is 1, pay resets payType to 1 once the request ends.
     */
    private int use_wallet = 0;
    /**
     * Alipay and WeChat items from the last payOrder, offered in the mixed payment popup next to
     * the balance.
     */
    private List<MultipleItemEntity> mHybordPayType = new ArrayList<>();
    private MultipleItemEntity statisticItem = MultipleItemEntity.builder().build();
    private String groupSn = "", groupType = "";
    /**
     * For pay type 3, the value "wechat" selects app payment and any other value selects
     * mini-program payment.
     */
    private String channel = ""; //付款方式
    private String request_id = "";

    /**
     * Page visit times in seconds: "entered_at" is written on each resume and "left_at" on each
     * stop, each overwriting its earlier value.
     */
    private JSONObject statObject = new JSONObject();

    /**
     * Packs the arguments into a Bundle stored under the "bundle" extra, which onBindView unpacks;
     * since path and position are not put here, they read back as -1 and null.
     */
    public static Intent newInstance(Context context, int info, boolean isExchange, int orderType, String groupSn, String groupType, int type) {
        Intent intent = new Intent(context, OrderSuccessDelegate.class);
        Bundle bundle = new Bundle();
        bundle.putInt("info", info);
        bundle.putString("groupSn", groupSn);

        bundle.putInt("orderType", orderType);
        bundle.putInt("type", type);
        bundle.putString("groupType", groupType);


        bundle.putBoolean("isExchange", isExchange);
        intent.putExtra("bundle", bundle);
        return intent;
    }
    /**
     * Variant for callers whose success page needs path and position; orderType, groupSn,
     * groupType and isExchange then read back as 0, "", "" and false.
     */
    public static Intent newInstance(Context context, int info, int path, ArrayList<Integer> position, int type) {
        Intent intent = new Intent(context, OrderSuccessDelegate.class);
        Bundle bundle = new Bundle();
        bundle.putInt("info", info);
        bundle.putInt("path", path);
        bundle.putInt("type", type);
        bundle.putIntegerArrayList("position", position);
        intent.putExtra("bundle", bundle);
        return intent;
    }

    /**
     * Hands payment off to a mini program named by the server's original_id and mini_path. The
     * callback's string "true" means success; any other value shows the failure message at most
     * once, because isMiniPayFailShown is set before it is shown.
     */
    private void wxMiniPay(final String response) {
        com.alibaba.fastjson.JSONObject aliInfo = JSON.parseObject(response).getJSONObject("data");
        String originalId = aliInfo.getString("original_id");
        String mini_path = aliInfo.getString("mini_path");
        LatteLogger.d(originalId);
        LatteLogger.d(mini_path);
        LatteWeChat.getInstance()
                .onSignSuccess(new IWeChatSignInCallback() {
                    @Override
                    public void onSignInSuccess(String userInfo) {
                        LatteLogger.d("wxmini", userInfo);
                        if ("true".equals(userInfo)) {
                            orderSuccessDeal();
                        } else {
                            if (!isGoToSuccess && !isMiniPayFailShown) {
                                isMiniPayFailShown = true;
                                showMessage("支付失败");
                            }
                        }
                    }

                    @Override
                    public void onSignFail(String userInfo) {
                        LatteLogger.d("wxmini", userInfo);
                        showMessage("跳转失败");
                    }
                }).openMiniProgramePaywithId(mini_path, originalId);
    }

    @Override
    public void onMessageEvent(MessageEvent event) {
        super.onMessageEvent(event);
        String tag = event.getAction();
        // Both branches reload the order through payOrder after a delay: 1000 ms after sign-in or
        // after a pay password is set, and 500 ms after "pay_success". The reload refreshes
        // has_paypwd, balance and the pay types.
        if (tag.equals("sign_in")|| tag.equals(RxBusAction.PAY_PWD_SUCCESS)) {
            new Handler().postDelayed(new Runnable() {
                public void run() {
                    payOrder();
                }
            }, 1000);
        } else if ("pay_success".equals(tag)) {
            new Handler().postDelayed(new Runnable() {
                public void run() {
                    payOrder();
                }
            }, 500);
        }
    }


    @Override
    protected void onMessageNumberShow(int number) {
        // Any positive count shows a dot badge on the toolbar icon; zero or less hides it.
        if (number > 0) {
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
    protected void onResume() {
        super.onResume();
        try {

            // The first resume only sets the flag; each later resume, such as on returning from
            // another app, asks the server whether the order has been paid.
            if (!isFirstEnter) {
                isFirstEnter = true;
            } else {
                getOrderResult();
            }
            // JSONObject.put declares the checked JSONException, which is why these calls sit in
            // the try.
            statObject.put("page", "order_pay");
            statObject.put("entered_at", System.currentTimeMillis() / 1000);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        try {

            statObject.put("left_at", System.currentTimeMillis() / 1000);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //当次支付成功,但没收到消息通知，主动请求结果
    private void getOrderResult() {
        // Asks the server for this order's pay result. When data.result is true, it stores orderId
        // under "pay_success_order_id" and runs orderSuccessDeal. Errors leave the page unchanged,
        // because onError is overridden with an empty body.
        Call requestCall = RestClient.builder()
                .url("v1/order/pay-order-result")
                .params("id", orderId)
                .success(new ISuccess() {
                    @Override
                    public void onSuccess(String response) {
                        com.alibaba.fastjson.JSONObject aliInfo = JSON.parseObject(response).getJSONObject("data");
                        if (aliInfo.getBooleanValue("result")) {
                            LattePreference.getAppPreference().edit().putInt("pay_success_order_id",
                                    orderId).apply();
                            orderSuccessDeal();
                        }
                    }
                })
                .error(new GlobleError() {
                    @Override
                    public void onError(int code, String msg) {
                    }
                })
                .build().get();
        // Kept in mCalls together with the other requests started by this page.
        mCalls.add(requestCall);
    }

    /**
     * Starts Alipay payment with the server data's requestUrl on the shared thread pool. The
     * listener turns success into orderSuccessDeal, shows a message on failure or cancel, and only
     * logs the paying and connection-error outcomes.
     */
    private void alipay(final String response) {
        com.alibaba.fastjson.JSONObject aliInfo = JSON.parseObject(response).getJSONObject("data");
        String appId = aliInfo.getString("app_id");
        String biz_content = aliInfo.getString("biz_content");
        String charset = aliInfo.getString("charset");
        String format = aliInfo.getString("format");
        String alipayMethod = aliInfo.getString("method");
        String notify_url = aliInfo.getString("notify_url");
        String sign_type = aliInfo.getString("sign_type");
        String timestamp = aliInfo.getString("timestamp");
        String alipayVersion = aliInfo.getString("version");
        String alipaySign = aliInfo.getString("sign");
        com.alibaba.fastjson.JSONObject biz_content_obj = aliInfo.getJSONObject("biz_content_obj");
        String requestUrl = aliInfo.getString("requestUrl");
        PayAsyncTask mAlipayAsyncTask = new PayAsyncTask(this, new IAlPayResultListener() {
            @Override
            public void onPaySuccess() {
                LatteLogger.d("onPaySuccess");
                orderSuccessDeal();
            }

            @Override
            public void onPaying() {
                LatteLogger.d("onPaying");
            }

            @Override
            public void onPayFail(String error) {
                LatteLogger.d("onPayFail");
                showMessage("支付失败：" + error);
            }

            @Override
            public void onPayCancel() {
                showMessage("支付取消");
                LatteLogger.d("onPayCancel");
            }

            @Override
            public void onPayConnectError() {
                LatteLogger.d("onPayConnectError");
            }
        });
        mAlipayAsyncTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, requestUrl);
    }

    /**
     * Builds a WeChat PayReq from the server's signed fields, copied one to one, and sends it.
     * Only the success callback acts, by running orderSuccessDeal; cancel and failure leave the
     * page as it is.
     */
    private void wxpay(final String response) {
        com.alibaba.fastjson.JSONObject wechatData = JSON.parseObject(response).getJSONObject("data");
        final String appId = wechatData.getString("appid");
        final String partnerId = wechatData.getString("partnerid");
        final String prepayId = wechatData.getString("prepayid");
        final String nonceStr = wechatData.getString("noncestr");
        final String timeStamp = wechatData.getString("timestamp");
        final String packageValue = wechatData.getString("package");
        final String sign = wechatData.getString("sign");
        final PayReq payReq = new PayReq();
        payReq.appId = appId;
        payReq.partnerId = partnerId;
        payReq.prepayId = prepayId;
        payReq.nonceStr = nonceStr;
        payReq.timeStamp = timeStamp;
        payReq.packageValue = packageValue;
        payReq.sign = sign;
        payReq.extData = "app data"; // optional
        LatteWeChat.getInstance()
                .setPayCallback(new IWeChatPayCallback() {
                    @Override
                    public void onPaySuccess() {
                        orderSuccessDeal();
                    }

                    @Override
                    public void onPayCancel() {
                    }

                    @Override
                    public void onPayFail() {
                    }
                })
                .pay(payReq);
    }

    @Override
    public boolean isLightStatusBar() {
        return true;
    }

    @OnClick(R2.id.icon_back)
    public void onBackClick() {
        // The positive button has no listener, so it only closes the dialog; only the negative
        // button finishes the activity.
        new AlertDialog.Builder(mContext)
                .setMessage("宝贝只有一步之遥，要现在离开吗")
                .setPositiveButton("继续支付", null)
                .setNegativeButton("去意已决", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        finish();
                    }
                })
                .create().show();
    }

    /**
     * 立即支付
     */
    @OnClick(3653)
    public void onPayClick() {
        // Once the countdown has ended, no payment path runs.
        if (isOverTime) {
            showMessage("订单已超时");
            return;
        }


        // Example: with balance selected, actualFee 100 and balance 30, the mixed popup opens.
        // With balance 0 or balance 120, the last branch pays from the balance directly with
        // use_wallet 0.
        if (payType == 1 && actualFee > balance && balance > 0) {

            PayHybordPop pop = new PayHybordPop(mContext, actualFee, balance, mHybordPayType, new PayHybordPop.PayClickListener() {
                @Override
                public void onBalanceClick(PayHybordPop pop) {
                    // Choosing the balance in the popup opens the top-up page instead of paying.
                    ARouter.getInstance().build("/pages/Earnings/topUp/topUp").navigation();
                    pop.dismiss();
                }

                @Override
                public void onWxPay(PayHybordPop pop, double money, int payType) {
                    //余额付款

                    use_wallet = 1;
                    // The type chosen in the popup replaces the field, and the request is sent
                    // with it and use_wallet 1; pay sets payType back to 1 when the request ends.
                    OrderSuccessDelegate.this.payType = payType;

                    pay("");

                }
            });

            pop.showPopupWindow();
            pop.setAllowDismissWhenTouchOutside(false);
        } else if (payType == 11) {
            // Proxy payment does not call pay. It hands the amount, order id, user name (empty
            // when absent) and goods picture to the "/pay/proxy" route.
            String name = DataBaseUtil.getUserInfo().getName();

            ARouter.getInstance()
                    .build("/pay/proxy")
                    .withString("pay_money", String.valueOf(actualFee))
                    .withString("pay_id", String.valueOf(orderId))
                    .withString("username", TextUtils.isEmpty(name) ? "" : name)
                    .withString("key_proxy_pic", goodPic).navigation();
        } else {
            use_wallet = 0;
            pay("");
        }
    }

    /**
     * Counts responses with code 11010 across attempts; the pay password page opens when the count
     * reaches exactly 3.
     */
    private int errorCount = 0;

    /***
     * 余额支付
     */
    private void balancePay() {
        // With a pay password set, this shows an entry dialog for actualFee; otherwise it offers
        // to open the pay password page.
        if (has_paypwd) {
            View view = LayoutInflater.from(mContext)
                    .inflate(R.layout.dialog_pay_pwd, null);
            PwdInputView pwdInput = view.findViewById(R.id.pwdInput);
            IconTextView iconClose = (IconTextView) view.findViewById(R.id.iconClose);

            AppCompatTextView tvForget = (AppCompatTextView) view.findViewById(R.id.tvForget);
            AppCompatTextView tvMoney = (AppCompatTextView) view.findViewById(R.id.tvMoney);

            pwdInput.requestFocus();
            tvMoney.setText(String.valueOf(actualFee));
            AlertDialog dialog = new AlertDialog.Builder(mContext)
                    .setView(view)
                    .create();
            dialog.show();

            iconClose.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (dialog != null) {
                        dialog.dismiss();
                    }
                }
            });

            pwdInput.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                    // Reaching six characters submits at once through pay and closes the dialog.
                    if (s.length() == 6) {
                        pay(s.toString());
                        if (dialog != null) {
                            dialog.dismiss();
                        }
                    }
                }

                @Override
                public void afterTextChanged(Editable s) {

                }
            });


            // Forgetting the password closes the dialog and opens the same pay password route used
            // when none is set.
            tvForget.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (dialog != null) {
                        dialog.dismiss();
                    }
                    ARouter.getInstance()
                            .build("/pages/center/payPass/payPass")
                            .navigation();
                }
            });

        } else {
            new AlertDialog.Builder(mContext)
                    .setTitle("温馨提示")
                    .setMessage("您还未设置支付密码，是否前去设置支付密码？")
                    .setPositiveButton("立即设置", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            if (dialog != null) {
                                dialog.dismiss();
                            }
                            ARouter.getInstance()
                                    .build("/pages/center/payPass/payPass")
                                    .navigation();
                        }
                    })
                    .setNegativeButton("暂不设置", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            if (dialog != null) {
                                dialog.dismiss();
                            }
                        }
                    })
                    .create().show();
        }
    }

    /**
     * Records a payment statistic with orderId and payType, then posts order_sn, pay_type and
     * use_wallet to the credit or the normal pay endpoint, chosen by type.
     */
    private void pay(String password) {

        statisticItem.setField(CommonOb.CommonFields.ID, orderId);
        statisticItem.setField(CommonOb.CommonFields.TYPE, payType);

        addCollection("order_payment", StatisticAction.ACTION_PAY, DataCoverUtil.converToJson_oderPayMent(statisticItem), TimeUtils.getNowMills());

        Call requestCall = RestClient.builder()
                .url(type == 1 ? "v1/pay/credit-pay" : "v1/pay/pay")
                .loader(mContext)
                .params("order_sn", orderNum)
                .params("pay_type", payType)
                .params("use_wallet", use_wallet)
                .success(new ISuccess() {
                    @Override
                    public void onSuccess(String response) {
                        // Stored before any branch, so orderSuccessDeal, which reads this key,
                        // gets this order's id even when success arrives later from an external
                        // payment callback.
                        LattePreference.getAppPreference().edit().putInt("pay_success_order_id",
                                orderId).apply();
                        // Balance (1) needs no further step. Types 2 and 4 go to Alipay, and 3
                        // goes to WeChat app or mini-program payment by channel; other types such
                        // as 11 do nothing more here.
                        if (payType == 1) {
                            orderSuccessDeal();
                        } else if (payType == 2 || payType == 4) {
                            alipay(response);
                        } else if (payType == 3) {
                            if ("wechat".equals(channel)) {
                                wxpay(response);
                            } else {
                                wxMiniPay(response);
                            }
                        }
                        // Restores the balance type after a mixed payment, so the next click again
                        // starts from the balance comparison in onPayClick.
                        if (use_wallet == 1) {
                            payType = 1;
                        }
                    }
                })
                .error(new IError() {
                    @Override
                    public void onError(int code, String msg) {
                        // The same restore happens on failure, before the error is classified.
                        if (use_wallet == 1) {
                            payType = 1;
                        }
                        // Checks run in order and only the first match acts. 403 posts
                        // "logout_token" with the message, and message fragments then pick a
                        // toast, a log line or a network hint. Because "time" is tested after the
                        // connection fragments, "connect timed out" gets the network hint, not the
                        // timeout toast.
                        if (code == 403) {
                            EventBus.getDefault().post(new MessageEvent<String>("logout_token", msg));
                        } else if (!TextUtils.isEmpty(msg) && msg.contains("Internal Server Error")) {
                            ToastUtils.show("网络错误");
                        } else if (!TextUtils.isEmpty(msg) && (msg.contains("stream was reset") || msg.contains("Canceled") || msg.contains("close"))) {
                            LatteLogger.d("hjb canceld");
                        } else if (!TextUtils.isEmpty(msg) && (msg.contains("UnknownHostException") || msg.contains("Unable to resolve host") || msg.contains("connect")||msg.contains("only-if-cached"))) {
                            LatteLogger.d("hjb msg:" + msg);
                            showMessage("请检查网络");
                        } else if (!TextUtils.isEmpty(msg) && msg.contains("time")) {
                            ToastUtils.show("网络超时，请重试");
                        } else if (code == 11010) {
                            showMessage(msg);
                            errorCount++;
                            if (errorCount == 3) {
                                ARouter.getInstance().build("/pages/center/payPass/payPass").navigation();
                            }
                        } else if (!TextUtils.isEmpty(msg) && msg.contains("Not Found")) {
                            LatteLogger.d("hjb Not Found");
                        } else {
                            // Any other error shows the raw message as a toast.
                            ToastUtils.show(msg);
                        }
                    }
                }).raw()
                .build()
                .postRaw();
        mCalls.add(requestCall);
    }

    @Override
    public int setLayout() {
        return R.layout.delegate_order_success;
    }

    @Override
    public void onBindView(Bundle savedInstanceState) {
        // Sets up the page: launch arguments first, then the countdown listener, then payOrder,
        // then the credit-order visibility of the notes and layout_1.
        mTvTitle.setText("确认订单");
        setStatusBarHeight(mLayoutToolbar);
        mIconRight = (BGABadgeIconTextView) findViewById(R.id.iconRight);
        Bundle bundle = getIntent().getBundleExtra("bundle");
        if (bundle != null) {
            // Runs only when the activity was started with a "bundle" extra, as both newInstance
            // factories do; otherwise the injected orderId and type stay.
            orderId = bundle.getInt("info");
            position = bundle.getIntegerArrayList("position");
            path = bundle.getInt("path", -1);
            isExchange = bundle.getBoolean("isExchange", false);
            orderType = bundle.getInt("orderType", 0);
            type = bundle.getInt("type", 0);
            groupSn = bundle.getString("groupSn", "");
            groupType = bundle.getString("groupType", "");
        }
        grayColor = ContextCompat.getColor(mContext, R.color.ec_text_666666);
        redColor = ContextCompat.getColor(mContext, R.color.ec_text_red_c20114);
        // Ending the countdown only sets isOverTime, which onPayClick checks.
        mCountdownView.setOnCountdownEndListener(new CountdownView.OnCountdownEndListener() {
            @Override
            public void onEnd(CountdownView cv) {
                isOverTime = true;
            }
        });

        mIconRight.setVisibility(View.VISIBLE);

        payOrder();

        mTvNote.setVisibility(type == 1 ? View.GONE : View.VISIBLE);
        mTvNote1.setVisibility(type == 1 ? View.GONE : View.VISIBLE);
        mLayout1.setVisibility(type == 1 ? View.GONE : View.VISIBLE);

    }

    @OnClick(R2.id.iconRight)
    void setmIconRightClick() {
        showQuickToolsPop();
    }

    public void orderSuccessDeal() {
        // Credit orders go to orderSuccessDealByCredit. Otherwise the first caller navigates:
        // group orders (orderType 3) post "balance_pay_success" and open the group activity with
        // groupSn and groupType, others open "/order/pay_success" with the stored pay id. The page
        // then finishes.
        if (type == 1) {
            orderSuccessDealByCredit();
        } else if (!isGoToSuccess) {
            isGoToSuccess = true;
            // Falls back to orderId when nothing has been stored under the key.
            int payId = LattePreference.getAppPreference()
                    .getInt("pay_success_order_id", orderId);
            if (mContext != null) {
                if (orderType == 3) {
                    EventBus.getDefault().post(new MessageEvent("balance_pay_success", "zfb"));
                    ARouter.getInstance().build("/activity/pintuan/activity")
                            .withString("id", groupSn)
                            .withString("type", groupType)
                            .navigation();
                } else {
                    // Paths 27 and 28 carry path and position to the success page; every other
                    // path carries isExchange instead.
                    if (27 == path || 28 == path) {
                        ARouter.getInstance().build("/order/pay_success")
                                .withInt("path", path)
                                .withIntegerArrayList("position", position)
                                .withInt("orderId", payId)
                                .navigation();
                    } else {
                        ARouter.getInstance().build("/order/pay_success").withBoolean("isExchange", isExchange).withInt("orderId", payId).navigation();

                    }
                }
            }
            finish();
        }
    }

    private void orderSuccessDealByCredit() {
        // Credit success opens no success page. It posts "balance_pay_success" for group orders or
        // "order_list_pay_success" with position for the rest, then finishes.
        if (!isGoToSuccess) {
            isGoToSuccess = true;
            int payId = LattePreference.getAppPreference()
                    .getInt("pay_success_order_id", orderId);
            if (mContext != null) {
                if (orderType == 3) {
                    EventBus.getDefault().post(new MessageEvent("balance_pay_success", "zfb"));
                    finish();
                } else {
                    EventBus.getDefault().post(new MessageEvent("order_list_pay_success", position));
                }


            }
            finish();
        }
    }

    private void payOrder() {
        // Cleared first so that reloads triggered by bus events do not pile up duplicate popup
        // items.
        mHybordPayType.clear();
        RestClientBuilder builder = RestClient.builder();
        builder.url(type == 1 ? "v1/order/pay-credit-order" : "v1/order/pay-order");
        Call requestCall = builder
                .loader(mContext)
                .params("id", orderId)
                .params("api_version","3.0")
                .success(new ISuccess() {
                    @Override
                    public void onSuccess(final String response) {
                        com.alibaba.fastjson.JSONObject data = JSON.parseObject(response).getJSONObject("data");
                        com.alibaba.fastjson.JSONObject detail = data.getJSONObject("detail");
                        int status = data.getIntValue("is_pay");
                        JSONArray orderExtend = detail.getJSONArray("orderExtend");

                        JSONArray types = data.getJSONArray("type");
                        has_paypwd = data.getBooleanValue("has_paypwd");
                        int pay_overtime = detail.getIntValue("overtime");
                        // Fills the note template with detail.overtime.
                        String string = String.format(getString(R.string.string_note_order_success), pay_overtime);
                        mTvNote.setText(string);
                        // A missing "type" array gives an empty pay list.
                        int size = types == null ? 0 : types.size();

                        balance = detail.getDoubleValue("wallet");
                        actualFee = detail.getDoubleValue("actual_fee");
                        orderType = detail.getIntValue("type");


                        groupSn = detail.getString("group_sn");

                        // is_lead 1 gives "open"; any other value gives "join".
                        groupType = (detail.getIntValue("is_lead") == 1 ? "open" : "join");

                        List<MultipleItemEntity> datas = new ArrayList<>();
                        for (int i = 0; i < size; i++) {
                            com.alibaba.fastjson.JSONObject jsonObject = types.getJSONObject(i);
                            // Inside the loop this local type is the pay type id and hides the
                            // order type field, so type == 1 here means balance, not credit.
                            int type = jsonObject.getIntValue("id");
                            int enable = jsonObject.getIntValue("enable");
                            String msg = jsonObject.getString("message");

                            final MultipleItemEntity item = MultipleItemEntity.builder()
                                    .setField(CommonOb.MultipleFields.ID, type)
                                    .setField(CommonOb.MultipleFields.STATUS, i ==0)

                                    .setField(CommonOb.MultipleFields.TITLE, jsonObject.getString("label") + (TextUtils.isEmpty(jsonObject.getString("act_desc")) ? "" : jsonObject.getString("act_desc")))
                                    .setField(CommonOb.MultipleFields.TAG, true)
                                    .setField(CommonOb.ExtendFields.EXTEND_1, jsonObject.getString("channel"))
                                    .setField(CommonOb.ExtendFields.EXTEND_10, TextUtils.isEmpty(jsonObject.getString("icon"))?"":jsonObject.getString("icon"))
                                    .setField(CommonOb.MultipleFields.TEXT, msg)
                                    .build();
                            // The first listed type is preselected: its STATUS is true, and its id
                            // and channel fill payType and channel.
                            if (i == 0) {
                                payType = type;
                                channel = jsonObject.getString("channel");
                            }
                            if (type == 1) {
                                item.setField(CommonOb.MultipleFields.IMAGE_URL, ContextCompat.getDrawable(mContext, R.mipmap.icon_pay_balance));
                            } else if (type == 2 || type == 4) {
                                item.setField(CommonOb.MultipleFields.IMAGE_URL, ContextCompat.getDrawable(mContext, type == 2 ? R.mipmap.icon_pay_alipay : R.mipmap.icon_pay_alipay_huabei));
                                // Only Alipay and WeChat items join the popup list; balance and
                                // proxy items stay out.
                                mHybordPayType.add(item);
                            } else if (type == 3) {
                                item.setField(CommonOb.MultipleFields.IMAGE_URL, ContextCompat.getDrawable(mContext, R.mipmap.icon_pay_wx));
                                mHybordPayType.add(item);
                            } else if (type == 11) {
                                item.setField(CommonOb.MultipleFields.IMAGE_URL, ContextCompat.getDrawable(mContext, R.mipmap.icon_pay_friends));
                            }
                            // TAG, set true by the builder, is replaced by enable == 1; the click
                            // listener changes only items whose TAG is true.
                            item.setField(CommonOb.MultipleFields.TAG, enable == 1);
                            // Rows other than balance get an empty string in place of a null
                            // message.
                            if (type != 1) {
                                item.setField(CommonOb.MultipleFields.TEXT, TextUtils.isEmpty(msg) ? "" : msg);
                            }

                            datas.add(item);
                        }


                        orderNum = detail.getString("order_sn");
                        // Scales pay_overtime from seconds to the milliseconds the countdown
                        // takes; for example, 900 gives 900000 ms, or 15 minutes.
                        long lastTime = detail.getLongValue("pay_overtime") * 1000;
                        mCountdownView.start(lastTime);
                        double discount_fee = detail.getDoubleValue("total_fee");



                        // The amount shown is actualFee formatted to two decimals.
                        mTvPay.setText(MixSpannedUtil.mixPriceString(PayUtil.formatToNumber(actualFee, 2)));

                        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
                        mRecyclerview.setLayoutManager(linearLayoutManager);
                        mPayAdapter = new PayTypeAdapter(R.layout.item_layout_pay_type, datas);
                        mRecyclerview.setAdapter(mPayAdapter);
                        // Clicking an enabled row marks it selected and each other enabled row
                        // unselected, and copies that row's id and channel into payType and
                        // channel; setData refreshes each changed row.
                        mPayAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                            @Override
                            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                                List<MultipleItemEntity> data = adapter.getData();
                                final int size = data.size();
                                for (int i = 0; i < size; i++) {
                                    MultipleItemEntity item = data.get(i);
                                    boolean tag = item.getField(CommonOb.MultipleFields.TAG);
                                    if (tag) {
                                        if (position == i) {
                                            item.setField(CommonOb.MultipleFields.STATUS, true);
                                            payType = item.getField(CommonOb.MultipleFields.ID);
                                            channel = item.getField(CommonOb.ExtendFields.EXTEND_1);
                                        } else {
                                            item.setField(CommonOb.MultipleFields.STATUS, false);
                                        }

                                        adapter.setData(i, item);
                                    }
                                }
                            }
                        });

                        SimpleItemAnimator simpleItemAnimator = (SimpleItemAnimator)
                                mRecyclerview.getItemAnimator();
                        // Change animations are turned off so that the setData updates redraw the
                        // rows in place.
                        simpleItemAnimator.setSupportsChangeAnimations(false);

                        // The first goods thumbnail becomes goodPic, which is sent to the proxy
                        // pay route; an empty orderExtend leaves it "".
                        if (orderExtend != null && orderExtend.size() > 0) {
                            goodPic = orderExtend.getJSONObject(0).getString("goods_thumb");
                        }

                    }
                }).error(new GlobleError())
                .build()
                .get();
        mCalls.add(requestCall);
    }
}
