/*
 * Shows a web page in a WebView under a toolbar; the toolbar title and the start address come from
 * the routed extras title and url. onBindView sets up the view and loads url. Links with an http
 * or https scheme stay inside the WebView, other schemes go to the system, and a loader is shown
 * between page start and page finish. When the page asks for a file, getFile stores the callback
 * and opens a picker, and onActivityResult hands the result back. Back steps through web history
 * first; when none is left it posts a shop_certification_refresh event before closing.
 */
package com.qualeza.latte.ec.shop;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.util.Log;
import android.webkit.ValueCallback;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.qualeza.latte.app.MessageEvent;
import com.qualeza.latte.database.DataBaseUtil;
import com.qualeza.latte.delegates.web.WebViewInitializer;
import com.qualeza.latte.ec.BaseEcActivity;
import com.qualeza.latte.ec.R;
import com.qualeza.latte.ec.R2;
import com.qualeza.latte.ui.loader.LatteLoader;
import com.joanzapata.iconify.widget.IconTextView;

import org.greenrobot.eventbus.EventBus;

//H5页面
@Route(path = "/shop/certification/url")
public class ShopCertificationUrlDelegate extends BaseEcActivity implements WebFileChoseListener {
    @BindView(R2.id.tvTitle)
    AppCompatTextView mTvTitle;
    @BindView(R2.id.iconBack)
    IconTextView mIconBack;
    @BindView(R2.id.tvRight)
    AppCompatTextView mTvRight;
    @BindView(R2.id.layoutToolbar)
    RelativeLayout mLayoutToolbar;
    @BindView(R2.id.webView)
    WebView mWebView;
    /**
     * Both fields are filled from the launching Intent's extras by the ARouter injector;
     * onBindView reads them for the toolbar text and the first page load.
     */
    @Autowired(name = "title")
    public String title;
    @Autowired(name = "url")
    public String url;


    private String token;
    /**
     * Holds the page's pending file-chooser callback between getFile and onActivityResult; only a
     * cancelled pick resets it to null here.
     */
    private ValueCallback valueCallback;

    @OnClick(R2.id.iconBack)
    void onBackClick() {
        onBackPressed();
    }


    @Override
    public int setLayout() {
        //复用了消息详情的布局
        return R.layout.delegate_message_detail;
    }

    @Override
    protected void onBindView(Bundle savedInstanceState) {
        setStatusBarHeight(mLayoutToolbar);
        mTvTitle.setText(title);

        // The settings below apply to the WebView returned by the initializer, which replaces the
        // bound instance in mWebView.
        mWebView = new WebViewInitializer().createWebView(mWebView);
        WebSettings webSettings = mWebView.getSettings();
        webSettings.setUseWideViewPort(true);//将图片调整到适合webView大小
        webSettings.setLoadWithOverviewMode(true);// 缩放至屏幕的大小
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);

        token = DataBaseUtil.getToken();
        mWebView.loadUrl(url);
        mWebView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView webView, String url) {
                Log.e("hjb", "shouldOverrideUrlLoading: " + url);
                if (url == null) return false;
                try {
                    // Returning true tells the WebView this client handled the link. http and
                    // https links are reloaded in the same WebView. Any other scheme becomes an
                    // ACTION_VIEW intent limited to browsable activities, with component and
                    // selector cleared.
                    if (url.startsWith("http:") || url.startsWith("https:")) {
                        webView.loadUrl(url);
                        return true;
                    } else {
                        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                        intent.addCategory(Intent.CATEGORY_BROWSABLE);
                        intent.setComponent(null);
                        intent.setSelector(null);
                        startActivity(intent);
                        return true;
                    }
                } catch (Exception e) {//防止crash (如果手机上没有安装处理某个scheme开头的url的APP, 会导致crash)
                    // Returning false lets the WebView handle the link itself when no activity
                    // could take the intent.
                    return false;
                }
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                LatteLoader.newInstace().stopLoading();
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                // The loader shown here is hidden again in onPageFinished.
                LatteLoader.newInstace().showLoading(mContext);
            }
        });

        // 选择图片.
        FileChooseWebChromeClient fileChooseWebChromeClient = new FileChooseWebChromeClient();
        fileChooseWebChromeClient.setBnWebFileChoseListener(this);
        mWebView.setWebChromeClient(fileChooseWebChromeClient);
    }




    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 1000 is the request code used in getFile. On success WebUtils passes the picked data to
        // the stored callback. On cancel the page is answered with null so it is not left waiting,
        // and the callback is dropped.
        if (requestCode == 1000) {
            if (resultCode == Activity.RESULT_OK) {
                WebUtils.seleteH5File(data, valueCallback);
            } else {
                valueCallback.onReceiveValue(null);
                valueCallback = null;
            }
        }
    }

    @Override
    public void onDestroy() {
        // Passing true also deletes the cached files on disk, not just those in memory.
        mWebView.clearCache(true);
        super.onDestroy();
    }
    @Override
        public void onBackPressed() {
        // Each back press steps one page back in web history; only when no history is left does
        // the screen close.
        if (mWebView.canGoBack()) {
            mWebView.goBack();
        } else {
            // The event uses the key shop_certification_refresh with an empty payload, and it is
            // posted only when the screen is actually closing.
            EventBus.getDefault().post(new MessageEvent<>("shop_certification_refresh",""));
            super.onBackPressed();
        }
    }

    @Override
    public void getFile(ValueCallback valueCallback) {
        this.valueCallback = valueCallback;
        Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "*/*");// 设置任意类型文件可选取
        startActivityForResult(intent, 1000);
    }
}
