/*
 * Shows one message's title, time and HTML body in a WebView inside an activity. Callers build the
 * launch Intent with newInstance, which packs the values into a nested Bundle; onBindView reads
 * them back, calls the detail endpoint and renders a page assembled by getHtmlData. A successful
 * detail request posts a message_num_refresh event on EventBus, and the back key first walks the
 * WebView history before closing.
 */
package com.qualeza.latte.ec.message;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.webkit.WebView;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;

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

import org.greenrobot.eventbus.EventBus;

public class MessageDetailDelegate extends BaseEcActivity {

    @BindView(R2.id.tvTitle)
    AppCompatTextView mTvTitle;
    @BindView(R2.id.iconBack)
    IconTextView mIconBack;
    @BindView(R2.id.layoutToolbar)
    RelativeLayout mLayoutToolbar;
    @BindView(R2.id.toolbar)
    Toolbar mToolbar;
    @BindView(R2.id.webView)
    WebView mWebView;
    String title="";
    String content="";
    private int id;
    private String time="";

    /**
     * The keys written here must match those read in onBindView; id is later sent to the detail
     * endpoint.
     */
    public static Intent newInstance(Context appActivity, int id, String title, String time, String content) {
        Intent intent = new Intent(appActivity,MessageDetailDelegate.class);
        Bundle bundle = new Bundle();
        bundle.putString("title",title);
        bundle.putString("time",time);
        bundle.putString("content",content);
        bundle.putInt("id",id);
        intent.putExtra("bundle",bundle);
        return intent;
    }

    @Override
    public int setLayout() {

        return R.layout.delegate_message_detail;
    }

    @OnClick(R2.id.iconBack)
    void onBackClick() {

        finish();
    }

    @Override
    protected void onBindView(Bundle savedInstanceState) {
        setStatusBarHeight(mLayoutToolbar);
        mTvTitle.setText("消息详情");
        // Requires the Intent built by newInstance; without the "bundle" extra the getString calls
        // below throw NullPointerException.
        Bundle bundle = getIntent().getBundleExtra("bundle");
        title=bundle.getString("title");
        id=bundle.getInt("id");
        time=bundle.getString("time");
        content=bundle.getString("content");
        //读取改变未读消息数量
        getMessageDetail();
        // The view returned by the initializer replaces the bound one and is the one loaded below.
        mWebView = new WebViewInitializer().createWebView(mWebView);

        getHtmlData(title, time, content);
        // With a null base URL the page loads as about:blank, so relative links and image paths in
        // the body cannot resolve.
        mWebView.loadDataWithBaseURL(null, getHtmlData(title, time, content), "text/html", "utf-8", null);

    }

    /**
     * Title and time are HTML-escaped, so "A<B" becomes "A&lt;B" and String.valueOf turns a null
     * into the text "null"; the body is inserted as raw markup so its tags render, and the img
     * rule keeps pictures within the screen width.
     */
    private String getHtmlData(String title, String time, String bodyHTML) {
        String head = "<p style='font-weight:bold;font-size:20px;text-align:center;margin-top:30px'>" + TextUtils.htmlEncode(String.valueOf(title)) + "</p>"
                + "<p style='font-color:#666666;font-size:20px;text-align:center;margin-top:20px'>" + TextUtils.htmlEncode(String.valueOf(time)) + "</p>";
        String html = "<html><head><meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0, user-scalable=no\"> <style>img{max-width: 100%; width:auto; height:auto;}</style></head><body>" + head + bodyHTML + "</body></html>";
        return html;
    }


    //更新消息中心未读消息标记数量
    private void getMessageDetail() {
        // The response body is ignored; only success matters, and on success a single event with
        // value 1 tells subscribers to refresh, while errors go to GlobleError.
        RestClient.builder()
                .url("v1/message/detail")
                .params("id",id)
                .success(new ISuccess() {
                    @Override
                    public void onSuccess(String response) {
                        EventBus.getDefault().post(new MessageEvent<Integer>("message_num_refresh", 1));
                    }
                })
                .error(new GlobleError())
                .build()
                .get();
    }

    @Override
    public void onBackPressed() {
        // Back first returns through pages the WebView opened from links, and only then leaves the
        // activity.
        if (mWebView != null && mWebView.canGoBack()) {
            mWebView.goBack();
        } else {
            super.onBackPressed();
        }
    }
}
