/*
 * Shows a titled screen that fetches an HTML fragment from "v1/index/new-player", wraps it in a
 * complete styled page and renders it in a WebView built in code and placed in the mLayout
 * container. The inner chrome client handles fullscreen content by stacking the custom view in
 * that same container and forcing landscape, then restoring portrait. onConfigurationChanged
 * switches the window's fullscreen flags to follow that orientation. onBindView must run first,
 * because getData's callback and onBackPressed both use mWebView. Back navigation walks the
 * WebView's history before closing the activity, and onDestroy blanks, detaches and destroys the
 * WebView.
 */
package com.qualeza.latte.ec.main.delegate;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.qualeza.latte.GlobleError;
import com.qualeza.latte.delegates.web.WebViewInitializer;
import com.qualeza.latte.ec.BaseEcActivity;
import com.qualeza.latte.ec.R;
import com.qualeza.latte.ec.R2;
import com.qualeza.latte.ec.mine.delegate.AuthDetailDelegate;
import com.qualeza.latte.net.RestClient;
import com.qualeza.latte.net.callback.ISuccess;
import com.joanzapata.iconify.widget.IconTextView;

import retrofit2.Call;

@Route(path = "/page/index/guidenewpeople")
public class MemberGuideActivity extends BaseEcActivity {

    /**
     * Set by MemberGuideActivity_ViewBinding from the layout ids, and set back to null when it
     * unbinds.
     */
    @BindView(R2.id.tvTitle)
    AppCompatTextView mTvTitle;
    @BindView(R2.id.iconBack)
    IconTextView mIconBack;
    @BindView(R2.id.layoutToolbar)
    RelativeLayout mLayoutToolbar;
    @BindView(R2.id.toolbar)
    Toolbar mToolbar;
    /**
     * The view bound to R2.id.webView is a FrameLayout container; it holds the WebView added in
     * onBindView and, during fullscreen playback, the custom view as well.
     */
    @BindView(R2.id.webView)
    FrameLayout mLayout;

    /**
     * Created in onBindView rather than inflated, and set to null in onDestroy.
     */
    private WebView mWebView;

    /**
     * Holds at most one fullscreen view at a time; a non-null mCustomView means fullscreen mode is
     * active.
     */
    public class MyWebChromeClient extends WebChromeClient {

        private View mCustomView;
        private CustomViewCallback mCustomViewCallback;

        @Override
        public void onShowCustomView(View view, CustomViewCallback callback) {
            super.onShowCustomView(view, callback);

            // A second show request while one view is already displayed is refused at once by
            // telling its callback that the view is hidden.
            if (mCustomView != null) {
                callback.onCustomViewHidden();
                return;
            }
            mCustomView = view;
            view.setVisibility(View.VISIBLE);
            mCustomViewCallback = callback;
            // The custom view is added on top of the WebView in the same container and brought to
            // the front, so the WebView stays underneath it.
            mLayout.addView(mCustomView);
            mLayout.setVisibility(View.VISIBLE);
            mLayout.bringToFront();
            // 设置横屏
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        }

        @Override
        public void onHideCustomView() {
            super.onHideCustomView();

            if (mCustomView == null) { // 不是全屏播放状态
                return;
            }

            mCustomView.setVisibility(View.GONE); // 退出全屏播放
            mLayout.removeView(mCustomView);
            mCustomView = null;
            // The container stays visible because it still holds the WebView.
            mLayout.setVisibility(View.VISIBLE);
            // Any exception from the callback is swallowed, so the switch back to portrait below
            // still happens.
            try {
                mCustomViewCallback.onCustomViewHidden();
            } catch (Exception e) {
            }

            // 设置竖屏
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
    }

    /**
     * The toolbar icon uses the same path as the hardware back key, so it also steps back through
     * WebView history first.
     */
    @OnClick(R2.id.iconBack)
    void onBackClick(){
        onBackPressed();
    }


    /**
     * This Intent targets this activity.
     */
    public static Intent newInstance(Context context){
        // No extras are set; the screen loads its own content in getData.
        return new Intent(context, MemberGuideActivity.class);
    }
    @Override
    public int setLayout() {
        return R.layout.delegate_member_guide;
    }

    @Override
    protected void onBindView(Bundle savedInstanceState) {
        // Passes the toolbar layout to the base class's status-bar helper.
        setStatusBarHeight(mLayoutToolbar);
        mTvTitle.setText("新手导航");

        mWebView = new WebView(this);
        WebViewInitializer webViewInitializer = new WebViewInitializer();
        // The initializer's return value replaces the WebView built above, so the settings below
        // apply to whichever instance it returns.
        mWebView = webViewInitializer.createWebView(this, mWebView);

        WebSettings webSettings = mWebView.getSettings();
        // Together with overview mode, a wide viewport makes the page follow its viewport meta tag
        // and fit the screen width.
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
        mWebView.setWebChromeClient(new MyWebChromeClient());

        //设置webview宽高
        LinearLayout.LayoutParams mWebViewLP = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        mWebView.setLayoutParams(mWebViewLP);
        mLayout.addView(mWebView);
        mToolbar.setVisibility(View.VISIBLE);
        // Runs only after mWebView is attached, because the success callback loads into it.
        getData();
    }

    private void getData(){
        // GET request; the returned Call is kept in the inherited mCalls list.
        final Call call = RestClient.builder()
                .url("v1/index/new-player")
                .success(new ISuccess() {
                    @Override
                    public void onSuccess(String response) {
                        // Expects a JSON object whose "data" field holds an HTML fragment; a
                        // missing field gives null, which getHtml appends as the text "null".
                        JSONObject data = JSON.parseObject(response);
                        String html = data.getString("data");
                        // With a null base URL the page loads as about:blank, so relative links in
                        // the fragment have no server base to resolve against.
                        mWebView.loadDataWithBaseURL(null, getHtml(html), "text/html", "utf-8", null);

                    }
                })
                .error(new GlobleError())
                .build()
                .get();
        mCalls.add(call);
    }

    /**
     * Builds a full document around the fragment: the viewport meta sets the width to the device
     * and turns off user zoom, and the .iphone_con styles double the line height, break long
     * words, and scale images and videos to the container width.
     */
    private String getHtml(String data) {


        StringBuilder sb = new StringBuilder();
        sb.append("<html xmlns=\"http://www.w3.org/1999/xhtml\">\n");
        sb.append("<head>\n");
        sb.append("    <meta http-equiv=\"X-UA-Compatible\" content=\"IE=edge,chrome=1\">\n");
        sb.append("    <meta name=\"viewport\" content=\"width=device-width,initial-scale=1.0,maximum-scale=1.0,user-scalable=0\" /> \n");
        sb.append("    <meta http-equiv=\"Content-Type\" content=\"text/html; charset=utf-8\" />\n");
        sb.append("\n");
        sb.append("<style>\n");
        sb.append(".iphone_con h5 {line-height: 2 !important;}\n");
        // The justify rules sit inside a CSS comment, so they have no effect; the rule block is
        // closed by the "  }" appended next.
        sb.append(".iphone_con p {line-height: 2 !important; word-break:break-all;\n" +
                "\n" +
                "/*\n" +
                " text-align:justify;\n" +
                "  text-justify:distribute-all-lines;ie6-8\n" +
                "  text-align-last:justify; ie9\n" +
                "  -moz-text-align-last:justify;ff\n" +
                "  -webkit-text-align-last:justify;chrome 20+*/\n");
        sb.append("  }\n");
        sb.append(".iphone_con img { display: block;max-width:100%; height:auto;}\n");
        sb.append(".iphone_con video { display: block;width:100% !important; height:auto !important;}\n");
        sb.append(".iphone_con span {line-height: 2 !important;word-break:break-all;\n" +
                "/*\n" +
                " text-align:justify;\n" +
                "  text-justify:distribute-all-lines;ie6-8\n" +
                "  text-align-last:justify; ie9\n" +
                "  -moz-text-align-last:justify;ff\n" +
                "  -webkit-text-align-last:justify;chrome 20+*/\n");
        sb.append("  }");
        sb.append("</style>\n");
        sb.append("</head>\n");

        sb.append("\n");
        sb.append("<body>\n");
        sb.append("<div class=\"iphone_con\">\n");
        // The fragment is inserted verbatim, with no escaping, so its markup renders as-is.
        sb.append(data);
        sb.append("</div>\n");
        sb.append("</body>\n");
        sb.append("</html>");

        return sb.toString();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Android calls this only when the activity handles orientation changes itself; otherwise
        // a rotation recreates the activity instead.
        switch (newConfig.orientation) {
            case Configuration.ORIENTATION_LANDSCAPE:
                // 当前为横屏
                getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);
                getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);

                break;
            case Configuration.ORIENTATION_PORTRAIT:
                // 当前为竖屏
                getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
                getWindow().addFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);

                break;
            default:
                break;
        }
    }


    @Override
    public void onDestroy() {
        if (mWebView != null) {
            // Loads blank content and clears history before the view is detached and destroyed;
            // WebView.destroy expects the view to be out of the view hierarchy first.
            mWebView.loadDataWithBaseURL(null,"", "text/html", "utf-8",null);
            mWebView.clearHistory();
            ((ViewGroup) mWebView.getParent()).removeView(mWebView);
            mWebView.destroy();
            mWebView = null;
        }
        super.onDestroy();
    }


    @Override
    public void onBackPressed() {
        // Goes back one page in the WebView first, and leaves the activity only when there is no
        // history left.
        if (mWebView.canGoBack()) {
            mWebView.goBack();
        } else {
            super.onBackPressed();
        }
    }
}
