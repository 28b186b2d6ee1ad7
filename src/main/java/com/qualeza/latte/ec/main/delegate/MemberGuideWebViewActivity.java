/*
 * Shows a web page in an activity, builds its address from the routed api_param plus the signed-in
 * token, and runs a timed browse task around it when a Wei_Object is passed in. onBindView sets up
 * the toolbar, task UI and WebView, then loads the URL; onResume rebuilds and reloads everything
 * after a "sign_in" event. The task moves from a countdown in timerWaterUpdate to a finish-task
 * request, after which the OK button either asks receive-task for another round or, once the
 * counts meet, closes the task out. Page events drive the loading indicator, title and JavaScript
 * injection, and onDestroy clears the WebView's cookies, caches and storage before destroying it.
 */
package com.qualeza.latte.ec.main.delegate;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
import android.webkit.SslErrorHandler;
import android.webkit.URLUtil;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebStorage;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.OnClick;

import cn.bingoogolapple.badgeview.BGABadgeIconTextView;

import com.alibaba.fastjson.JSONObject;
import com.qualeza.latte.GlobleError;
import com.qualeza.latte.RxBusAction;
import com.qualeza.latte.ShareBitmapLayout;
import com.qualeza.latte.app.AccountManager;
import com.qualeza.latte.app.MessageEvent;
import com.qualeza.latte.database.DataBaseUtil;
import com.qualeza.latte.database.DatabaseManager;
import com.qualeza.latte.delegates.web.WebViewInitializer;
import com.qualeza.latte.ec.BaseEcActivity;
import com.qualeza.latte.ec.R;
import com.qualeza.latte.ec.R2;
import com.qualeza.latte.ec.bean.WebBean;
import com.qualeza.latte.ec.config.util.LjtFileUtil;
import com.qualeza.latte.ec.mine.delegate.AuthDetailDelegate;
import com.qualeza.latte.ec.widget.CircularProgressView;
import com.qualeza.latte.ec.widget.PictureCodePop;
import com.qualeza.latte.net.RestClient;
import com.qualeza.latte.ui.loader.LatteLoader;
import com.qualeza.latte.util.EmptyUtils;
import com.qualeza.latte.util.ShareUtil;
import com.joanzapata.iconify.widget.IconTextView;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;
import java.io.InputStream;
import java.util.List;
import java.util.concurrent.TimeUnit;

import mall.weizhegou.shop.wwhome.msg.Wei_Object;

import org.greenrobot.eventbus.EventBus;

import permissions.dispatcher.PermissionRequest;

import retrofit2.Call;

/**
 * ARouter opens this screen by this path; the generated Autowired injector fills api_param, title,
 * wei_object and isShowToolbar from the intent extras when its inject runs.
 */
@Route(path = "/page/index/guide/webview/newpeople")
public class MemberGuideWebViewActivity extends BaseEcActivity {
    /**
     * Either a full address or a value handed to ShareUtil.shareLink to build one; it is read
     * again on every load, including the reload in onResume.
     */
    String api_param;

    public static Intent newInstance(Context context) {
        return new Intent(context, AuthDetailDelegate.class);
    }

    /**
     * The back arrow takes the same path as the system back key, so it steps back through WebView
     * history first.
     */
    @OnClick(R2.id.iconBack)
    void onBackClick() {
        onBackPressed();
    }

    @BindView(R2.id.iconBack)
    IconTextView mIconBack;

    @BindView(R2.id.ll_layout)
    FrameLayout mLayout;

    @BindView(4859)
    RelativeLayout mLayoutToolbar;

    /**
     * Created in code by addWebView rather than bound, replaced on sign-in reloads, and null after
     * onDestroy.
     */
    private WebView mWebView;
    /**
     * Fixed title from the route; while empty, setTitle fills it from the page title and keeps
     * that value afterwards.
     */
    String title;
    /**
     * The address actually loaded, also the reference host for isTrustedUrl.
     */
    private String mUrl;
    private String token;
    @BindView(R2.id.toolbar)
    Toolbar mToolbar;
    @BindView(R2.id.mLineSplite)
    AppCompatTextView mLineSplite;
    /**
     * Filled from the "toolbar" extra; false hides the toolbar when views are bound.
     */
    boolean isShowToolbar;
    @BindView(R2.id.tv_title)
    AppCompatTextView mTvTitle;

    @Override
    public int getCrashScene() {
        return 172654;
    }

    @Override
    public int setLayout() {
        return R.layout.delegate_member_guide;
    }

    /**
     * Looked up by id in onBindView instead of bound, and opens the quick-tools popup when
     * clicked.
     */
    BGABadgeIconTextView mIconRight;

    @Override
    protected boolean isGetMessageNumber() {
        return true;
    }

    /**
     * Any positive count shows a dot badge rather than the number; zero or less hides the badge.
     */
    @Override
    protected void onMessageNumberShow(int messageNumber) {
        if (messageNumber > 0) {
            mIconRight.showCirclePointBadge();
        } else {
            mIconRight.hiddenBadge();
        }
    }

    /**
     * Task UI and token are set up before the WebView is created and loaded, so the first URL
     * already carries the token.
     */
    @Override
    protected void onBindView(Bundle savedInstanceState) {
        setStatusBarHeight(mLayoutToolbar);
        mIconRight = findViewById(R.id.iconRight);
        mIconRight.setVisibility(View.VISIBLE);
        mIconRight.setOnClickListener((v) -> showQuickToolsPop());
        if (isShowToolbar) {
            mToolbar.setVisibility(View.VISIBLE);
        } else {
            mToolbar.setVisibility(View.GONE);
        }
        showWeiWaterFunction();
        getTokenInfo();
        addWebView();

        // A value containing "http" anywhere is used unchanged as the address; any other value
        // goes through ShareUtil.shareLink with 1.
        if (api_param.contains("http")) {
            mUrl = api_param;
        } else {
            mUrl = ShareUtil.shareLink(1, api_param);
        }

        // The parameters go right after the first "?", ahead of the existing ones: ".../p?id=5"
        // becomes ".../p?systemType=android&from=app&token=T&accessToken=T&id=5". Without a "?", a
        // new query is started instead.
        if (!TextUtils.isEmpty(mUrl) && mUrl.contains("?"))
        {
            int index = mUrl.indexOf("?");
            StringBuffer sb = new StringBuffer(mUrl);
            sb.insert(index + 1, "systemType=android&from=app&token=" + token+"&accessToken="+token+"&");
            mUrl = sb.toString();
        } else {
            mUrl += "?systemType=android&from=app&token=" + token+"&accessToken="+token;
        }
        // The current time in milliseconds makes every load's address different.
        mUrl += "&time=" + System.currentTimeMillis();
        mWebView.loadUrl(mUrl);

        // Cleared here; setTitle fills it once the page reports a title or finishes loading.
        mTvTitle.setText("");
    }

    private void addWebView() {
        mWebView = new WebView(this);
        WebViewInitializer webViewInitializer = new WebViewInitializer();
        // The view returned by the initializer replaces the one just built, so the settings below
        // apply to whatever it returns.
        mWebView = webViewInitializer.createWebView(this, mWebView);
        WebSettings settings = mWebView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        WebBean webBean = new WebBean(mWebView, this);
        // Page scripts reach WebBean through the global name "jssdk".
        mWebView.addJavascriptInterface(webBean, "jssdk");
        // Both the title callback and page finish call setTitle, so the title shows up whichever
        // event comes first.
        mWebView.setWebChromeClient(new MyWebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
                setTitle();
            }
        });
        mWebView.setWebViewClient(new TRSWebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                setTitle();
            }
        });
//       设置Web视图
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        mWebView.setLayoutParams(lp);
        // Placed in mLayout, the same frame that later holds a page's fullscreen view.
        mLayout.addView(mWebView);
        mWebView.setVerticalScrollBarEnabled(true);
        mWebView.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);
    }

    @BindView(R2.id.mLayout_whome)
    ConstraintLayout mLayoutWhome;
    /**
     * Injected from the "wei_object" extra; null means no task UI is shown.
     */
    Wei_Object wei_object;
    @BindView(R2.id.circularProgressView)
    CircularProgressView circularProgressView;
    @BindView(R2.id.wei_time_tip)
    AppCompatTextView weiTimeTip;
    @BindView(R2.id.wei_time_desc)
    AppCompatTextView weiTimeDesc;
    @BindView(R2.id.wei_time_ok)
    AppCompatTextView weiTimeOk;

    /**
     * Sets up the task widgets from wei_object; a null object hides the progress ring, tip and
     * task layout.
     */
    private void showWeiWaterFunction() {
        if (EmptyUtils.isNotEmpty(wei_object)) {
            // A positive time shows the countdown UI and takes isOver from taskfinsh; zero or less
            // hides it and treats the task as already over.
            if (wei_object.time > 0) {
                circularProgressView.setVisibility(View.VISIBLE);
                weiTimeTip.setVisibility(View.VISIBLE);
                mLayoutWhome.setVisibility(View.VISIBLE);
                weiTimeDesc.setVisibility(View.VISIBLE);
                isOver = wei_object.taskfinsh;
            } else {
                isOver = true;
                circularProgressView.setVisibility(View.GONE);
                weiTimeTip.setVisibility(View.GONE);
                mLayoutWhome.setVisibility(View.GONE);
            }
            // Already over: a check mark, the "(mix/max)" done tip, and a hidden OK button; no
            // countdown starts.
            if (isOver) {
                weiTimeDesc.setText("√");
                weiTimeOk.setVisibility(View.GONE);
                StringBuffer sb = new StringBuffer();
                sb.append("(").append(wei_object.mix).append("/").append(wei_object.max).append(")").append("任务完成");
                weiTimeTip.setText(sb.toString());
            } else {
                // setProgress gets 100 and time*1000, for example 15000 when time is 15, matching
                // the countdown length in milliseconds.
                circularProgressView.setProgress(100, wei_object.time * 1000);
                timerWaterUpdate(wei_object.time);
                weiTimeOk.setVisibility(View.GONE);
            }
        } else {
            circularProgressView.setVisibility(View.GONE);
            weiTimeTip.setVisibility(View.GONE);
            mLayoutWhome.setVisibility(View.GONE);
        }
    }

    private void timerWaterUpdate(int value) {
        StringBuffer sb = new StringBuffer();
        if (EmptyUtils.isNotEmpty(wei_object)) {
            sb.append("(");
            sb.append(wei_object.mix);
            sb.append("/");
            sb.append(wei_object.max);
            sb.append(")");
            sb.append("浏览页面" + wei_object.time + "秒完成任务");
        }
        weiTimeTip.setText(sb.toString());

        // intervalRange emits value numbers starting at 0, the first at once and then one per
        // second, so value=15 shows "0s" through "14s" before completing. Ticks are produced on
        // the io scheduler and shown on the main thread.
        Disposable disposable = Flowable.intervalRange(0, value, 0, 1, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(aLong -> weiTimeDesc.setText(aLong + "s"))
                .doOnComplete(() -> {
                    // Half a second after the last tick, the task is shown as done, the OK button
                    // appears and finish-task is reported. The null check skips this if
                    // weiTimeDesc is no longer set.
                    new Handler().postDelayed(() -> {
                        if (weiTimeDesc != null) {
                            weiTimeDesc.setText("√");
                            weiTimeOk.setVisibility(View.VISIBLE);
                            StringBuffer doneSb = new StringBuffer();
                            doneSb.append("(").append(wei_object.mix).append("/").append(wei_object.max).append(")").append("任务完成");
                            weiTimeTip.setText(doneSb.toString());
                            onWeiFishTaskWater();
                        }
                    }, 500);
                }).subscribe();
        // Kept in compositeDisposable so that the clear in onDestroy stops a running countdown.
        compositeDisposable.add(disposable);
    }

    @OnClick(R2.id.wei_time_ok)
    public void onOkTimeClick() {
        handUpdateTaskWater();
    }

    /**
     * Decides what an OK click does from isOver, which the finish-task response sets.
     */
    private void handUpdateTaskWater() {
        // Once over, a click acts only when mix equals max: it shows the done tip and sends the
        // closing receive-task. Unequal counts do nothing, and no new round starts in either case.
        if (isOver) {
            if (EmptyUtils.isNotEmpty(wei_object)) {
                if (wei_object.mix.equals(wei_object.max)) {
                    StringBuffer sb = new StringBuffer();
                    sb.append("(").append(wei_object.mix).append("/").append(wei_object.max).append(")").append("任务完成");
                    weiTimeTip.setText(sb.toString());

                    if (isOver) {
                        onLastWaterTask();
                    }
                }
            }
            return;
        }
        if (EmptyUtils.isEmpty(wei_object)) {
            return;
        }
        // Not over yet: receive-task is asked for the next round of the same task_id.
        Call postRaw = RestClient.builder()
                .url("v1/wei-task/receive-task")
                .params("task_id", wei_object.task_id)
                .raw()
                .success(response -> {
                    JSONObject jsonObject = JSONObject.parseObject(response);
                    JSONObject data = jsonObject.getJSONObject("data");
                    int min_experience = data.getIntValue("min_experience");
                    int max_experience = data.getIntValue("max_experience");
                    // Different min and max mean rounds remain, so progress resets, the counts
                    // take the returned values and a new countdown starts. Equal values only show
                    // a message.
                    if (min_experience != max_experience) {
                        circularProgressView.setProgress(0);
                        circularProgressView.setProgress(100, wei_object.time * 1000);
                        weiTimeOk.setVisibility(View.GONE);
                        wei_object.mix = String.valueOf(min_experience);
                        wei_object.max = String.valueOf(max_experience);
                        timerWaterUpdate(wei_object.time);
                    } else {
                        showMessage("任务已完成");
                    }
                })
                .error(new GlobleError())
                .build()
                .postRaw();
        mCalls.add(postRaw);
    }

    /**
     * Reports a finished countdown. The returned counts decide isOver, so the next OK click either
     * starts another round or closes the task out; for example min 2 and max 3 leave isOver false
     * and the counts at 2/3.
     */
    private void onWeiFishTaskWater() {
        if (EmptyUtils.isEmpty(wei_object)) {
            return;
        }
        Call postRaw = RestClient.builder()
                .url("v1/wei-task/finish-task")
                .params("task_type", Integer.valueOf(wei_object.task_type))
                .raw()
                .success(response -> {
                    JSONObject jsonObject = JSONObject.parseObject(response);
                    JSONObject data = jsonObject.getJSONObject("data");
                    int min_experience = data.getIntValue("min_experience");
                    int max_experience = data.getIntValue("max_experience");
                    wei_object.taskfinsh = min_experience == max_experience;
                    isOver = wei_object.taskfinsh;
                    wei_object.mix = String.valueOf(min_experience);
                    wei_object.max = String.valueOf(max_experience);
                })
                .error(new GlobleError())
                .build()
                .postRaw();
        mCalls.add(postRaw);
    }

    /**
     * Sends receive-task for the current task_id and hides the OK button on success. wei_object
     * must be non-null, which handUpdateTaskWater checks before calling.
     */
    private void onLastWaterTask() {

        Call postRaw = RestClient.builder()
                .url("v1/wei-task/receive-task")
                .params("task_id", wei_object.task_id)
                .raw()
                .success(response -> weiTimeOk.setVisibility(View.GONE))
                .error(new GlobleError())
                .build()
                .postRaw();
        mCalls.add(postRaw);
    }


    /**
     * Takes the WebView's page title only while title is empty; once filled it is never replaced,
     * so later pages keep the first title seen.
     */
    public void setTitle() {
        if (TextUtils.isEmpty(title) && mWebView != null)
            title = mWebView.getTitle();
        if (mTvTitle != null) {
            mTvTitle.setText(title);
        }
    }

    /**
     * Hides the toolbar and its divider together; does nothing while mToolbar is null.
     */
    public void hideToolBar() {
        if (mToolbar != null) {
            mToolbar.setVisibility(View.GONE);
            mLineSplite.setVisibility(View.GONE);
        }
    }


    private String getHtml(String content) {

        StringBuffer clientHtml = new StringBuffer();
        clientHtml.append("<html xmlns=\"http://www.w3.org/1999/xhtml\">\n");
        clientHtml.append("<head>\n");
        clientHtml.append("    <meta http-equiv=\"X-UA-Compatible\" content=\"IE=edge,chrome=1\">\n");
        clientHtml.append("    <meta name=\"viewport\" content=\"width=device-width,initial-scale=1.0,maximum-scale=1.0,user-scalable=0\" /> \n");
        clientHtml.append("    <meta http-equiv=\"Content-Type\" content=\"text/html; charset=utf-8\" />\n");
        clientHtml.append("\n<style>\n");
        clientHtml.append(".iphone_con h5 {line-height: 2 !important;}\n");
        clientHtml.append(".iphone_con p {line-height: 2 !important; word-break:break-all;\n");
        clientHtml.append("\n/*\n");
        clientHtml.append(" text-align:justify;\n");
        clientHtml.append("  text-justify:distribute-all-lines;ie6-8\n");
        clientHtml.append("  text-align-last:justify; ie9\n");
        clientHtml.append("  -moz-text-align-last:justify;ff\n");
        clientHtml.append("  -webkit-text-align-last:justify;chrome 20+*/\n");
        clientHtml.append("  }\n");
        clientHtml.append(".iphone_con img { display: block;max-width:100%; height:auto;}\n");
        clientHtml.append(".iphone_con video { display: block;width:100% !important; height:auto !important;}\n");
        clientHtml.append(".iphone_con span {line-height: 2 !important;word-break:break-all;\n");
        clientHtml.append("/*\n");
        clientHtml.append(" text-align:justify;\n");
        clientHtml.append("  text-justify:distribute-all-lines;ie6-8\n");
        clientHtml.append("  text-align-last:justify; ie9\n");
        clientHtml.append("  -moz-text-align-last:justify;ff\n");
        clientHtml.append("  -webkit-text-align-last:justify;chrome 20+*/\n");
        clientHtml.append("  }");
        clientHtml.append("</style>\n");
        clientHtml.append("</head>\n");
        clientHtml.append("\n<body>\n");
        clientHtml.append("<div class=\"iphone_con\">\n");
        clientHtml.append(content);
        clientHtml.append("</div>\n</body>\n</html>");
        return clientHtml.toString();
    }


    /**
     * Pairs with the orientation requests in MyWebChromeClient: landscape makes the window
     * fullscreen and portrait restores the normal window.
     */
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        switch (newConfig.orientation) {
            //竖屏
            case Configuration.ORIENTATION_PORTRAIT:
                getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
                getWindow().addFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);
                break;
            case Configuration.ORIENTATION_LANDSCAPE: {
                getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);
                getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
                break;
            }
        }
    }

    @Override
    public void onDestroy() {
        try {
            if (mWebView != null) {
                // Loading an empty page first stops the current page before history, cookies and
                // storage are cleared.
                mWebView.loadDataWithBaseURL(null, "", "text/html", "utf-8", null);
                mWebView.clearHistory();
                CookieSyncManager.createInstance(mContext.getApplicationContext());
                // CookieManager and WebStorage are process-wide, so these calls clear cookies and
                // web storage for every WebView in the app, not just this one. The two branches
                // differ only in flush versus CookieSyncManager.sync.
                CookieManager cm = CookieManager.getInstance();
                if (Build.VERSION.SDK_INT >= 21) {
                    CookieManager.getInstance().removeSessionCookies(null);
                    cm.removeAllCookie();
                    cm.flush();
                } else {
                    CookieManager.getInstance().removeSessionCookies(null);
                    cm.removeAllCookie();
                    CookieSyncManager.getInstance().sync();
                }
                mContext.deleteDatabase("webview.db");
                mContext.deleteDatabase("webviewCache.db");
                // clearCache(true) also removes the disk cache; it runs on a new WebView created
                // only for this call.
                new WebView(mContext).clearCache(true);
                WebStorage webHistoryManagerWeb = WebStorage.getInstance();
                webHistoryManagerWeb.deleteAllData();
                ((ViewGroup) mWebView.getParent()).removeView(mWebView);
                mWebView.destroy();
                mWebView = null;
            }
            // Inside the same try block, so a failure above skips these steps, but super.onDestroy
            // still runs.
            circularProgressView.onCancelAnimator();
            compositeDisposable.clear();
            compositeDisposable = null;
        } catch (Exception e) {
            e.printStackTrace();
        }
        super.onDestroy();
    }

    /**
     * Steps back through page history while there is any, and only then leaves the screen.
     */
    @Override
    public void onBackPressed() {
        if (mWebView.canGoBack()) {
            mWebView.goBack();
        } else {
            super.onBackPressed();
        }
    }

    /**
     * Bus actions: submit closes the screen; logout_webview signs out, empties the DAO table and
     * posts "logout" before closing; sign_in marks the page for a reload in onResume; the save
     * action stores a base64 image.
     */
    @Override
    public void onMessageEvent(MessageEvent event) {
        super.onMessageEvent(event);
        if (event.getAction() == "go_submit_action")
        {
            finish();
        }
        else if (event.getAction() == "logout_webview")
        {
            AccountManager.setSignState(false);
            DatabaseManager.getInstance().getDao().deleteAll();
            EventBus.getDefault().post(new MessageEvent("logout", "退出登录"));
            finish();
        } else if ("sign_in".equals(event.getAction())) {
            isReloadUrl = true;
        } else if (event.getAction() == RxBusAction.WEI_WEI_SAVE_64) {
            // The event data must be a base64 String; null data is ignored.
            String b64Img = (String) event.getData();
            if (b64Img != null) {
                // The generated dispatcher calls saveB64Img only once the required permission is
                // available.
                MemberGuideWebViewActivityPermissionsDispatcher.saveB64ImgWithPermissionCheck(this, b64Img);
            }
        }
    }

    private void getTokenInfo() {
        // Re-read in onResume after sign-in, so a reloaded page gets the new token.
        token = DataBaseUtil.getToken();
    }

    /**
     * Matches only when the url's host equals mUrl's host, ignoring case. A null url, a url with
     * no host, or an empty mUrl gives false; a host differing only in letter case matches, while a
     * subdomain does not.
     */
    private boolean isTrustedUrl(String url) {
        String host = url == null ? null : Uri.parse(url).getHost();
        String trustedHost = TextUtils.isEmpty(mUrl) ? null : Uri.parse(mUrl).getHost();
        return host != null && host.equalsIgnoreCase(trustedHost);
    }

    /**
     * Set by a "sign_in" event and cleared the first time onResume sees it.
     */
    private boolean isReloadUrl;
    /**
     * True when the current task needs no further countdown; it decides what the OK button does.
     */
    private boolean isOver = false;
    /**
     * Holds countdown subscriptions so onDestroy can stop them together.
     */
    private CompositeDisposable compositeDisposable = new CompositeDisposable();

    /**
     * After sign-in, this re-reads the token, swaps in a fresh WebView and rebuilds the URL the
     * same way onBindView does, so the new token and a new time value are sent. Nothing happens if
     * mWebView was never created.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if (isReloadUrl) {
            isReloadUrl = false;
            if (mWebView != null) {
                getTokenInfo();
                mLayout.removeView(mWebView);
                addWebView();
                if (api_param.contains("http")) {
                    mUrl = api_param;
                } else {
                    mUrl = ShareUtil.shareLink(1, api_param);
                }

                if (!TextUtils.isEmpty(mUrl) && mUrl.contains("?"))
                {
                    int index = mUrl.indexOf("?");
                    StringBuffer sb = new StringBuffer(mUrl);
                    sb.insert(index + 1, "systemType=android&from=app&token=" + token+"&accessToken="+token+"&");
                    mUrl = sb.toString();
                } else {
                    mUrl += "?systemType=android&from=app&token=" + token+"&accessToken="+token;
                }
                mUrl += "&time=" + System.currentTimeMillis();
                mWebView.loadUrl(mUrl);
            }
        }
    }

    /**
     * Shows a page's fullscreen view, such as a video, inside mLayout and turns the screen
     * landscape, then returns to portrait when the page leaves fullscreen.
     */
    private class MyWebChromeClient extends WebChromeClient {

        /**
         * 声明当前视图
         */
        private View mCustomView;
        /**
         * Stored so that hiding the view can tell the page that fullscreen has ended.
         */
        private WebChromeClient.CustomViewCallback mCustomViewCallback;

        @Override
        public void onShowCustomView(View view, WebChromeClient.CustomViewCallback customViewCallback) {
            super.onShowCustomView(view, customViewCallback);
            // A second request while a view is already shown is refused at once by telling its
            // callback the view is hidden.
            if (mCustomView != null) {
                customViewCallback.onCustomViewHidden();
                return;
            }
            mCustomView = view;
            mCustomView.setVisibility(View.VISIBLE);
            mCustomViewCallback = customViewCallback;
            mLayout.addView(mCustomView);
            mLayout.setVisibility(View.VISIBLE);
            mLayout.bringToFront();
            // 进入全屏
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);


        }


        @Override
        public void onHideCustomView() {
            super.onHideCustomView();
            if (mCustomView == null) {
                return;
            }
            mCustomView.setVisibility(View.GONE);
            // 移除全屏视图
            mLayout.removeView(mCustomView);
            // Cleared so that the next onShowCustomView is accepted again.
            mCustomView = null;
            mLayout.setVisibility(View.VISIBLE);
            try {
                mCustomViewCallback.onCustomViewHidden();
            } catch (Exception e) {
            }
            // 退出全屏
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }

    }

    /**
     * Handles navigation and page life-cycle events for this screen's WebView.
     */
    private class TRSWebViewClient extends WebViewClient {

        /**
         * Returning null from both overloads lets the WebView fetch every request itself.
         */
        @Override
        public WebResourceResponse shouldInterceptRequest(WebView view, String url) {
            return null;
        }

        @Override
        public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
            return null;
        }

        /**
         * http and https links load in this same WebView; other schemes open in another app only
         * when some activity can handle them, and are otherwise dropped. Returning true keeps the
         * WebView from loading the URL itself.
         */
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {

            if (URLUtil.isNetworkUrl(url)) {
                view.loadUrl(url);
            } else {
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                List<ResolveInfo> activities = getPackageManager().queryIntentActivities(intent, 0);
                if (activities.size() > 0) {
                    startActivity(intent);
                }
            }
            return true;
        }

        @Override
        public void onLoadResource(WebView view, String url) {
            super.onLoadResource(view, url);
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
            // Every page start shows the loader; finish, error, HTTP error and SSL error each stop
            // it.
            LatteLoader.newInstace().showLoadingWebview(mContext);
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            try {
                InputStream in = LjtFileUtil.getStream(MemberGuideWebViewActivity.this, "raw://inithtml");
                String s = LjtFileUtil.readStreamString(in, "UTF-8");
                if (mWebView != null) {
                    mWebView.evaluateJavascript(s, null);
                    // Only a page from the host this screen opened gets the token.
                    if (isTrustedUrl(url)) {
                        mWebView.evaluateJavascript("window.token='" + token + "'", null);
                    }
                    mWebView.evaluateJavascript("window.STATUSBAR_HEIGHT='" + getStatusBarHeightWithWebview() + "'", null);
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
            // Reached even when reading the script fails, so the loader always stops.
            LatteLoader.newInstace().stopLoading();
        }

        @Override
        public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
            super.onReceivedError(view, request, error);
            LatteLoader.newInstace().stopLoading();
        }

        @Override
        public void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse errorResponse) {
            super.onReceivedHttpError(view, request, errorResponse);
            LatteLoader.newInstace().stopLoading();
        }

        @Override
        public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
            // Cancelling refuses pages with certificate errors instead of loading them.
            handler.cancel();
            LatteLoader.newInstace().stopLoading();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Results go to the generated dispatcher, which decides whether saveB64Img runs.
        MemberGuideWebViewActivityPermissionsDispatcher.onRequestPermissionsResult(this, requestCode, grantResults);
    }

    void saveShowRationale(PermissionRequest request) {
        showRationaleDialog(request);
    }

    /**
     * Denial shows the same message as never-ask-again.
     */
    void onSavePerinissionDenied() {
        showMessage(getString(R.string.ec_string_permission_write_storage_defined_forever));
    }

    void onSaveNeverAskAgain() {
        showMessage(getString(R.string.ec_string_permission_write_storage_defined_forever));
    }

    void saveB64Img(String base64) {
        downLoadFile(base64);
    }

    /**
     * Decodes the base64 into a Bitmap with PictureCodePop.stringToBitmap, writes it through
     * ShareBitmapLayout and reports the returned path; null input does nothing.
     */
    public void downLoadFile(String base64) {
        if (base64 != null) {
            Bitmap bitmap = PictureCodePop.stringToBitmap(base64);
            ShareBitmapLayout shareBitmapLayout = new ShareBitmapLayout(mContext);
            String filePath = shareBitmapLayout.createShareFileByUtil(bitmap, "");
            showMessage("图片保存成功到：" + filePath);
        }
    }


    /**
     * Every stop asks the page to run window.yearBill_stopMusic; the returned value is only
     * logged.
     */
    @Override
    protected void onStop() {
        super.onStop();
        if (mWebView != null) {
            mWebView.evaluateJavascript("window.yearBill_stopMusic()", new ValueCallback<String>() {
                @Override
                public void onReceiveValue(String value) {
                    //此处为 js 返回的结果
                    Log.d("hjb", "onReceiveValue: " + value);
                }
            });
        }
    }

}
