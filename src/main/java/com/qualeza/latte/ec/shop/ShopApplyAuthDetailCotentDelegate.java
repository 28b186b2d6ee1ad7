/*
 * Shows an agreement as HTML with a confirm button that stays disabled during a countdown, then
 * reports acceptance to the server. newInstance packs the title and HTML into the intent, and
 * onBindView unpacks them, loads the page and starts a one-second timer on a background thread.
 * The handler on the main thread counts down and enables the button. A tap after that posts to the
 * server, broadcasts a refresh event and closes the page.
 */
package com.qualeza.latte.ec.shop;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.webkit.WebView;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.qualeza.latte.GlobleError;
import com.qualeza.latte.app.MessageEvent;
import com.qualeza.latte.delegates.web.WebViewInitializer;
import com.qualeza.latte.ec.BaseEcActivity;
import com.qualeza.latte.ec.R;
import com.qualeza.latte.ec.R2;
import com.qualeza.latte.net.RestClient;
import com.qualeza.latte.net.callback.ISuccess;
import com.joanzapata.iconify.widget.IconTextView;

import java.text.MessageFormat;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;

/**
 * 店铺主申请
 */
public class ShopApplyAuthDetailCotentDelegate extends BaseEcActivity {


    @BindView(R2.id.iconBack)
    IconTextView mIconBack;
    @BindView(R2.id.tvTitle)
    AppCompatTextView mTvTitle;
    @BindView(R2.id.layoutToolbar)
    RelativeLayout mLayoutToolbar;
    @BindView(R2.id.toolbar)
    Toolbar mToolbar;
    @BindView(R2.id.webView)
    WebView mWebView;
    @BindView(R2.id.btnSure)
    AppCompatTextView mBtnSure;


    /**
     * Title and content travel inside a nested Bundle under the "bundle" key, which is the only
     * place onBindView reads them from.
     */
    public static Intent newInstance(Context context, String title, String s) {
        Intent intent = new Intent(context, ShopApplyAuthDetailCotentDelegate.class);
        Bundle bundle = new Bundle();
        bundle.putString("title", title);
        bundle.putString("content", s);
        intent.putExtra("bundle", bundle);
        return intent;
    }


    @OnClick(R2.id.iconBack)
    void onBackClick() {
        finish();

    }

    String title = "";
    String content = "";

    @Override
    public int setLayout() {
        return R.layout.delegate_shop_auth_message_detail;
    }

    @Override
    public void onBindView(Bundle savedInstanceState) {
        setStatusBarHeight(mLayoutToolbar);

        // Without the "bundle" extra this is null and the next line throws, so launch this page
        // through newInstance.
        Bundle bundle = getIntent().getBundleExtra("bundle");
        title = bundle.getString("title");
        content = bundle.getString("content");
        mTvTitle.setText(title);
        mWebView = new WebViewInitializer().createWebView(mWebView);
        // The content is an HTML body fragment; it is wrapped into a full page and loaded with no
        // base URL.
        mWebView.loadDataWithBaseURL(null, getHtmlData("", "", content), "text/html", "UTF-8", null);
        mBtnSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                aggree();
            }
        });
        mBtnSure.setEnabled(false);
        // The timer thread only posts a message; all view changes happen in the handler on the
        // main thread.
        scheduledExecutorService.scheduleAtFixedRate(new Runnable() {
            @Override
            public void run() {
                handler.sendEmptyMessage(1);
            }
        }, 1, 1, TimeUnit.SECONDS);

    }

    /**
     * Wraps body in a page whose viewport matches the device width and whose images shrink to fit
     * it.
     */
    private String getHtmlData(String head, String style, String body) {
        return "<html><head>" +
                "<meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0, user-scalable=no\"> <style>" +
                "img{max-width: 100%; width:auto; height:auto;}</style>" +
                "</head><body>" + body + "</body></html>";
    }

    /**
     * 页面销毁时，清理缓存
     */
    @Override
    public void onDestroy() {
        // Stopping the timer and dropping queued messages keeps the handler from touching views
        // after the page is gone.
        scheduledExecutorService.shutdownNow();
        handler.removeCallbacksAndMessages(null);
        mWebView.clearCache(true);
        super.onDestroy();

    }

    ScheduledExecutorService scheduledExecutorService = Executors.newScheduledThreadPool(1);
    /**
     * Starts at 5 and drops by one per tick. Ticks one to five show 4s down to 0s, and the sixth
     * tick takes it to -1, when the timer stops and the button gets its enabled background and
     * turns on.
     */
    private int mCount = 5;
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (null != mBtnSure) {
                mCount--;
                mBtnSure.setEnabled(false);
                mBtnSure.setText(MessageFormat.format("已阅读并知悉{0}s", mCount));
                if (mCount < 0) {
                    scheduledExecutorService.shutdown();
                    mBtnSure.setText("已阅读并知悉");
                    mBtnSure.setBackgroundDrawable(ContextCompat.getDrawable(mContext, R.drawable.ec_corner_22_f92924));
                    mBtnSure.setEnabled(true);
                }
            }
        }
    };
    /**
     * Posts an empty raw body. On success it tells the user, sends SHOP_AUDIT_REFRESH over
     * EventBus and closes the page.
     */
    private void aggree() {

        Call call = RestClient.builder()
                .url("v1/member-store/read-csp-agreement")
                .loader(mContext)
                .success(new ISuccess() {
                    @Override
                    public void onSuccess(String response) {
                        showMessage("恭喜您成为示例商城店主啦～");
                        EventBus.getDefault().post(new MessageEvent<>("SHOP_AUDIT_REFRESH", ""));
                        finish();
                    }
                })
                .raw()
                .error(new GlobleError())
                .build()
                .postRaw();

        mCalls.add(call);


    }
}
