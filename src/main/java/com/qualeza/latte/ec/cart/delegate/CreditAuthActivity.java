/*
 * Shows a credit agreement in a WebView and then, depending on the type extra, either opens credit
 * through the Alipay app (type 1) or pays order orderSn by credit (other types). onBindView loads
 * the agreement and sends a signed-out user to sign-in; the bottom button and the back actions
 * branch on type. goToPay runs a PayAsyncTask whose callbacks route either to a success page or
 * back to the order payment route. A cancel that arrives while the app is in the background is
 * held in isCallCanceled until the app returns to the foreground. Incoming MessageEvents close the
 * screen when credit is opened or settled.
 */
package com.qualeza.latte.ec.cart.delegate;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.bingoogolapple.badgeview.BGABadgeIconTextView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.ActivityUtils;
import com.qualeza.latte.GlobleError;
import com.qualeza.latte.app.AccountManager;
import com.qualeza.latte.app.MessageEvent;
import com.qualeza.latte.database.DataBaseUtil;
import com.qualeza.latte.delegates.web.WebViewInitializer;
import com.qualeza.latte.ec.BaseEcActivity;
import com.qualeza.latte.ec.R;
import com.qualeza.latte.ec.R2;
import com.qualeza.latte.ec.config.NavigationUtil;
import com.qualeza.latte.ec.pay.IAlPayResultListener;
import com.qualeza.latte.ec.pay.PayAsyncTask;
import com.qualeza.latte.net.RestClient;
import com.qualeza.latte.net.callback.ISuccess;
import com.joanzapata.iconify.widget.IconTextView;

import java.net.URLEncoder;

import retrofit2.Call;

@Route(path = "/order/ORDER_CREDIT_AUTH")
public class CreditAuthActivity extends BaseEcActivity {

    /**
     * Bound by the generated CreditAuthActivity_ViewBinding, which also wires the back icon and
     * button clicks.
     */
    @BindView(R2.id.layoutToolbar)
    View mLayoutToolbar = null;
    @BindView(R2.id.tvTitle)
    AppCompatTextView mTvTitle = null;

    @BindView(R2.id.webView)
    WebView webView;

    @BindView(R2.id.iconBack)
    IconTextView mIconBack;

    @BindView(R2.id.tvButton)
    AppCompatTextView tvButton;

    /**
     * Not bound by ButterKnife; onBindView looks it up with findViewById.
     */
    BGABadgeIconTextView mIconRight;


    /**
     * 1 selects the open-credit flow and any other value the pay-by-credit flow; the foreground
     * handler in onMessageEvent also checks for 0.
     */
    @Autowired
    int type;

    @Autowired
    String orderSn = "";

    /**
     * Parsed with Integer.valueOf before each navigation that passes it on, so by then it must
     * hold a decimal integer.
     */
    @Autowired
    String orderId = "";

    @Autowired
    int goodId;

    @Override
    public int setLayout() {
        return R.layout.activity_credit_auth;
    }

    @Override
    protected void onBindView(Bundle savedInstanceState) {

        setStatusBarHeight(mLayoutToolbar);
        mTvTitle.setText("先用后付");

        mIconRight = findViewById(R.id.iconRight);
        mIconRight.setOnClickListener(v -> showQuickToolsPop());
        mIconRight.setVisibility(View.VISIBLE);

        // createWebView receives the bound WebView, and its return value replaces the field.
        webView = new WebViewInitializer().createWebView(this, webView);
        getComProtocol();

        // Opens sign-in on top of this screen without finishing it; a later sign_in event may
        // close this screen if credit is already open.
        if (!AccountManager.isSignIn()) {
            NavigationUtil.nagationToSign(null, 0);
        }
    }


    @OnClick(R2.id.iconBack)
    void onBackClick() {
        // Back with type 1 just closes; any other type goes to the order payment route with
        // orderId and then closes.
        if (type == 1) {
            finish();
        } else {
            goToOrderSuccess("/pay/order/pay");
        }
    }

    @OnClick(R2.id.tvButton)
    void onButtonClick() {
        if (type == 1) {
            goToOpenCredit();
        } else {
            goToPay(orderSn);
        }
    }

    @Override
    protected void onMessageNumberShow(int number) {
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

    /**
     * Updated by the foreground/background events in onMessageEvent and read when a payment cancel
     * arrives.
     */
    private boolean isBackground;
    /**
     * Set when a cancel arrives in the background; a later background_to_foreground with type 0
     * clears it and handles the cancel.
     */
    private boolean isCallCanceled; //调用支付后，取消


    @Override
    protected void onStop() {
        super.onStop();

    }


    /**
     * Asks the server for a credit-signing request, passing two return links that differ only in a
     * result of 0 or 1 and carry type as page plus orderId. It then opens the returned request in
     * the Alipay app.
     */
    private void goToOpenCredit() {

        Call call = RestClient.builder()
                .url("v1/credit/zm-sign")
                .params("cancel_back_link", "wzg://app.example/credit/auth?result=0&page=" + type + "&orderId=" + orderId)
                .params("return_back_link", "wzg://app.example/credit/auth?result=1&page=" + type + "&orderId=" + orderId)
                .success(new ISuccess() {
                    @Override
                    public void onSuccess(String response) {
                        JSONObject object = JSON.parseObject(response);
                        JSONObject data = object.getJSONObject("data");
                        String authUrl = data.getString("requestUrl");
                        String exchangeGateway = data.getString("hostname");
                        try {
                            // hostname and requestUrl are joined with ? and URL-encoded as one
                            // value, so together they pass as a single url parameter.
                            String encode = URLEncoder.encode(exchangeGateway + "?" + authUrl, "utf-8");
                            String orderinfo = "alipays://platformapi/startapp?appId=20000067&url=" + encode;
                            // If no app handles that scheme, startActivity throws and the catch
                            // shows the install-Alipay message.
                            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(orderinfo));
                            startActivity(intent);
                        } catch (Exception e) {
                            e.printStackTrace();
                            showMessage("请安装【支付宝】app");
                        }
                    }
                })
                .error(new GlobleError())
                .raw()
                .build()
                .postRaw();
        mCalls.add(call);
    }

    /**
     * Asks the server for a credit payment request for orderSn and passes its requestUrl to
     * PayAsyncTask, but only when an activity can handle the Alipay scheme.
     */
    private void goToPay(String orderSn) {

        Call call = RestClient.builder()
                .url("v1/credit/pay")
                .params("order_sn", orderSn)
                .success(new ISuccess() {
                    @Override
                    public void onSuccess(String response) {
                        JSONObject object = JSON.parseObject(response);
                        JSONObject data = object.getJSONObject("data");
                        final String orderInfo = data.getString("requestUrl");

                        if (isAliPayInstalled(mContext)) {
                            final PayAsyncTask payAsyncTask = new PayAsyncTask(mContext, new IAlPayResultListener() {
                                @Override
                                public void onPaySuccess() {

                                    // orderId goes to the payment success route as an int, with
                                    // isCredit set to true; finish then drops this screen.
                                    ARouter.getInstance().build("/order/pay_success")
                                            .withInt("orderId", Integer.valueOf(orderId))
                                            .withBoolean("isCredit", true)
                                            .navigation();

                                    finish();
                                }

                                @Override
                                public void onPayFail(String orderId) {
                                    showMessage("已取消先用后付，请使用其他方式付款");
                                    goToOrderSuccess("/pay/order/pay");
                                }

                                @Override
                                public void onPaying() {
                                }

                                @Override
                                public void onPayCancel() {
                                    // In the foreground a cancel is handled at once. In the
                                    // background it is deferred: for example, a cancel made while
                                    // this app is hidden sets isCallCanceled, and returning to the
                                    // foreground with type 0 shows the message and routes to
                                    // payment.
                                    if (!isBackground) {
                                        showMessage("已取消先用后付，请使用其他方式付款");
                                        goToOrderSuccess("/pay/order/pay");
                                    } else {
                                        isCallCanceled = true;
                                    }
                                }

                                @Override
                                public void onPayConnectError() {
                                    showMessage("连接失败，请使用其他方式付款");
                                    goToOrderSuccess("/pay/order/pay");
                                }
                            });
                            // THREAD_POOL_EXECUTOR lets the task run in parallel instead of
                            // waiting on AsyncTask's default serial executor.
                            payAsyncTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, orderInfo);
                        } else {
                            showMessage("请安装【支付宝】app");
                        }
                    }
                })
                .error(new GlobleError())
                .raw()
                .build()
                .postRaw();
        mCalls.add(call);

    }


    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * Loads the agreement for this page position. Only the first entry of data is used: its
     * content goes into the WebView and its name replaces the toolbar title. An empty or missing
     * array leaves the initial title.
     */
    private void getComProtocol() {
        Call call = RestClient.builder()
                .url("v1/protocol/get-protocol")
                .params("position", "zhima_pay_page")
                .raw()
                .success(new ISuccess() {
                    @Override
                    public void onSuccess(String response) {

                        int integerList = 0;
                        String html = "";//应该传的是只是内容部分就可以
                        String title = "";
                        JSONObject jsonObject = JSON.parseObject(response);
                        JSONArray dataList = jsonObject.getJSONArray("data");
                        integerList = dataList == null ? 0 : dataList.size();

                        for (int i = 0; i < integerList; i++) {
                            if (i == 0) {
                                JSONObject object = dataList.getJSONObject(i);

                                html = object.getString("protocol_content");
                                title = object.getString("protocol_name");

                                // With a null base URL, relative links in the wrapped HTML are not
                                // resolved against any site.
                                webView.loadDataWithBaseURL(null, getHtmlData(html), "text/html", "UTF-8", null);
                                mTvTitle.setText(title);
                            }
                        }
                    }
                })
                .error(new GlobleError() {
                    @Override
                    public void onError(int code, String msg) {
                        super.onError(code, msg);
                    }
                })
                .build()
                .postRaw();
        mCalls.add(call);
    }

    /**
     * Wraps the body fragment in a page whose viewport follows the device width with zoom
     * disabled, and whose style caps images at full width so they fit the screen.
     */
    private String getHtmlData(String bodyHTML){
        String head = "<html><head><meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0, user-scalable=no\"> <style>img{max-width: 100%; width:auto; height:auto;}</style></head><body>";
        return head+bodyHTML+"</body></html>";
    }

    @Override
    public void onDestroy() {
        // true also removes the WebView's disk cache files, not only memory.
        webView.clearCache(true);
        super.onDestroy();
    }


    @Override
    public void onBackPressed() {
        // Walks back through WebView history first; only at its start does back act like the
        // toolbar back icon.
        if (webView.canGoBack()) {
            webView.goBack();
        } else {
            onBackClick();
        }
    }

    /**
     * 判断用户手机是否安装支付宝
     */
    private boolean isAliPayInstalled(Context context) {
        Uri uri = Uri.parse("alipays://platformapi/startApp");
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        // resolveActivity returns null when no installed activity handles the scheme, and that is
        // taken to mean the app is absent.
        ComponentName componentName = intent.resolveActivity(context.getPackageManager());
        return componentName != null;
    }

    @Override
    public void onMessageEvent(MessageEvent eventBusTags) {
        super.onMessageEvent(eventBusTags);
        String action = eventBusTags.getAction();

        // After sign-in, closes only if the stored profile shows credit already open; an exception
        // here, such as from a missing profile, is only printed.
        if (action.equals("sign_in")) {
            try {
                if (DataBaseUtil.getUserInfo().getMember_credit_open() == 1) {
                    finish();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

        } else if (action.equals("credit_success") || action.equals("credit_fail")) {
            // Either credit outcome ends this screen.
            finish();
        } else if (action.equals("background_to_foreground")) {
            // Cleared before the top-activity check, so a later cancel is handled at once even if
            // this screen is not on top.
            isBackground = false;
            // Acts only when the top activity's simple class name matches this screen.
            if (ActivityUtils.getTopActivity().getClass().getSimpleName().equals("CreditAuthActivity")) {
                // Type 0 with a deferred cancel shows the message once and routes to payment; type
                // 1 finishes.
                if (type == 0 && isCallCanceled) {
                    isCallCanceled = false;
                    showMessage("已取消先用后付，请使用其他方式付款");
                    goToOrderSuccess("/pay/order/pay");
                }
                if (type == 1) {
                    finish();
                }
            }

        } else if (action.equals("foreground_to_background")) {
            // Makes a later onPayCancel defer its handling.
            isBackground = true;
        }
    }


    /**
     * Navigates to routerUrl with orderId as an int and then finishes; every fail, cancel and back
     * path here passes the order payment route.
     */
    public void goToOrderSuccess(String routerUrl) {
        ARouter.getInstance()
                .build(routerUrl)
                .withInt("orderId", Integer.valueOf(orderId)).navigation();
        finish();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent must come first because the injector reads getIntent; without it, the fields
        // would keep the old intent's values.
        setIntent(intent);
        ARouter.getInstance().inject(this);

    }
}
