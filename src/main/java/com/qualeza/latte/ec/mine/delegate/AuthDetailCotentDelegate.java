/*
 * Shows a title and an HTML body taken from the launching Intent, rendering the body in a WebView
 * inside a page that scales images to the screen width. newInstance stores both strings under
 * "title" and "content" in a "bundle" extra, and onBindView reads them back after view binding.
 * The right icon opens the quick tools popup when tapped. It shows a dot badge whenever the base
 * class reports a positive message count.
 */
package com.qualeza.latte.ec.mine.delegate;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import cn.bingoogolapple.badgeview.BGABadgeIconTextView;

import com.qualeza.latte.delegates.web.WebViewInitializer;
import com.qualeza.latte.ec.BaseEcActivity;
import com.qualeza.latte.ec.R;
import com.qualeza.latte.ec.R2;
import com.joanzapata.iconify.widget.IconTextView;

/**
 * 认证详情
 */
public class AuthDetailCotentDelegate extends BaseEcActivity {

    @BindView(R2.id.tvTitle)
    AppCompatTextView mTvTitle;
    BGABadgeIconTextView mIconRight;
    @BindView(R2.id.iconBack)
    IconTextView mIconBack;
    @BindView(R2.id.layoutToolbar)
    RelativeLayout mLayoutToolbar;
    @BindView(R2.id.toolbar)
    Toolbar mToolbar;
    @BindView(R2.id.webView)
    WebView mWebView;

    String title = "";
    String content = "";

    /**
     * These keys must match the ones onBindView reads. A null title or content is stored
     * unchanged.
     */
    public static Intent newInstance(Context context, String title, String content) {
        Intent intent = new Intent(context, AuthDetailCotentDelegate.class);
        Bundle bundle = new Bundle();
        bundle.putString("title",title);
        bundle.putString("content",content);
        intent.putExtra("bundle",bundle);
        return intent;
    }


    @OnClick(R2.id.iconBack)
    void onBackClick() {
        finish();
    }




    @Override
    public int setLayout() {
        return R.layout.delegate_message_detail;
    }

    @Override
    protected void onMessageNumberShow(int number) {
        // Any count above zero shows a plain dot, not the number. Zero or a negative count hides
        // the badge.
        if (number > 0) {
            mIconRight.showCirclePointBadge();
        } else {
            mIconRight.hiddenBadge();
        }
    }

    private String time = "";

    @Override
    public void onBindView(Bundle savedInstanceState) {
        setStatusBarHeight(mLayoutToolbar);
        // The activity must be started with an Intent from newInstance, because the bundle is used
        // below without a null check.
        Bundle bundle = getIntent().getBundleExtra("bundle");
        mIconRight = this.findViewById(R.id.iconRight);

        title = bundle.getString("title");
        content = bundle.getString("content");
            mTvTitle.setText(title);

        WebViewInitializer webViewInitializer = new WebViewInitializer();
        // The field takes whatever view createWebView returns, so later calls act on that returned
        // instance.
        mWebView = webViewInitializer.createWebView(mWebView);
    // The base URL is null, so the page has no origin for relative links. content goes into the
    // body unescaped, which means any HTML tags in it render as markup.
    mWebView.loadDataWithBaseURL(null, getHtmlData("","",content), "text/html", "UTF-8",null);

        mIconRight.setOnClickListener(v -> showQuickToolsPop());
        mIconRight.setVisibility(View.VISIBLE);

        mWebView.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);
        mWebView.setVerticalScrollBarEnabled(true);
    }


    /**
     * header and style are ignored, and only bodyHTML is placed. For example, "<p>Hi</p>" becomes
     * the fixed head with the viewport and image rules followed by <body><p>Hi</p></body></html>.
     */
    private String getHtmlData(String header, String style, String bodyHTML) {
        return "<html>" +
                        "<head>" +
                        "<meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0, user-scalable=no\"> " +
                        "<style>img{max-width: 100%; width:auto; height:auto;}</style>" +
                        "</head>" +
                "<body>" + bodyHTML + "</body></html>";
    }



    @Override
    public void onDestroy() {
        // Passing true also deletes the WebView's cached files on disk, not only the in-memory
        // cache.
        mWebView.clearCache(true);
        super.onDestroy();
    }

    @Override
    protected boolean isGetMessageNumber() {
        return true;
    }




}
