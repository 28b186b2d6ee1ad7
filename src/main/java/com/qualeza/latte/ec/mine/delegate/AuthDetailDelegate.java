/*
 * Loads a page from a URL passed in the launching Intent into a WebView, shows the title in the
 * toolbar, and displays a loading indicator from page start to page finish. newInstance packs
 * title and URL into a "bundle" extra, which onBindView reads after binding. The WebView and right
 * icon are looked up by id here rather than bound, and createWebView receives mContext. The right
 * icon opens the quick tools popup and shows a dot badge for a positive message count.
 */
package com.qualeza.latte.ec.mine.delegate;

import android.content.Context;
import android.content.Intent;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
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
import com.qualeza.latte.ui.loader.LatteLoader;
import com.joanzapata.iconify.widget.IconTextView;

/**
 * 认证详情
 */
public class AuthDetailDelegate extends BaseEcActivity {

    @BindView(R2.id.tvTitle)
    AppCompatTextView mTvTitle;
    BGABadgeIconTextView mIconRight;
    @BindView(R2.id.iconBack)
    IconTextView mIconBack;
    @BindView(R2.id.layoutToolbar)
    RelativeLayout mLayoutToolbar;
    @BindView(R2.id.toolbar)
    Toolbar mToolbar;
    /**
     * Not bound by annotation. onBindView assigns it by id and then replaces it with
     * createWebView's result, and onDestroy relies on that having happened.
     */
    WebView mWebView;

    String title = "";
    String content = "";
    private String time = "";

    /**
     * Despite the name, content here is a URL, which onBindView hands to loadUrl.
     */
    public static Intent newInstance(Context context, String title, String content) {
        Intent intent = new Intent(context, AuthDetailDelegate.class);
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
    public boolean isLightStatusBar() {
        return true;
    }

    @Override
    public int setLayout() {
        return R.layout.delegate_message_detail;
    }

    @Override
    public void onBindView(Bundle savedInstanceState) {
        // These two views have no @BindView, so they are fetched before any code below uses them.
        mWebView = this.findViewById(R.id.webView);
        mIconRight = this.findViewById(R.id.iconRight);

        setStatusBarHeight(mLayoutToolbar);
        // The Intent must come from newInstance, because the bundle is dereferenced without a null
        // check.
        Bundle bundle = getIntent().getBundleExtra("bundle");
       
        title = bundle.getString("title");
        content = bundle.getString("content");
            // Concatenating with "" turns a null title into the text "null" instead of passing
            // null to setText.
            mTvTitle.setText("" + title);

        WebViewInitializer webViewInitializer = new WebViewInitializer();
        mWebView = webViewInitializer.createWebView(mContext, mWebView);

        mIconRight.setOnClickListener(v -> showQuickToolsPop());
        mIconRight.setVisibility(View.VISIBLE);
        // Setting a WebViewClient also keeps link navigation inside this WebView rather than
        // handing it to another app.
        mWebView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                // Each page start shows the loader on mContext, and onPageFinished below stops it.
                LatteLoader.newInstace().showLoading(mContext);
            }
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                LatteLoader.newInstace().stopLoading();
            }
        });
        // The load is started only after the client is installed, so the first onPageStarted
        // already shows the loader.
        mWebView.loadUrl(content);
    }




    @Override
    protected void onMessageNumberShow(int number) {
        if (number > 0) {
            mIconRight.showCirclePointBadge();
        } else {
            mIconRight.hiddenBadge();
        }
    }


    /**
     * Only bodyHTML is used, wrapped in a head that fits the viewport and limits images to the
     * screen width.
     */
    private String getHtmlData(String head, String style, String bodyHTML) {
        return "<html>" +
                        "<head>" +
                        "<meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0, user-scalable=no\"> " +
                        "<style>img{max-width: 100%; width:auto; height:auto;}</style>" +
                        "</head>" +
                "<body>" + bodyHTML + "</body></html>";
    }


    @Override
    public void onDestroy() {
        // Passing true also removes the WebView's disk cache.
        mWebView.clearCache(true);
        super.onDestroy();
    }
    @Override
    public AssetManager getAssets() {
        return getResources().getAssets();
    }
    @Override
    protected boolean isGetMessageNumber() {
        return true;
    }


}
