/*
 * Shows a popup with a title and an HTML body taken from the router-supplied strings. Tapping the
 * close button or the content layout finishes the popup, and "more" opens a detail screen with
 * name and content before finishing.
 */
package com.qualeza.latte.ec.sign;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.content.pm.ActivityInfo;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.webkit.WebView;

import androidx.appcompat.widget.AppCompatTextView;

import com.qualeza.latte.delegates.BaseActivity;
import com.qualeza.latte.delegates.web.WebViewInitializer;
import com.qualeza.latte.ec.R;
import com.qualeza.latte.ec.mine.delegate.AuthDetailCotentDelegate;
import com.qualeza.latte.util.EmptyUtils;

@Route(path = "/mine/sign/pop")
public class SignInPopActivity extends BaseActivity {
    /**
     * Left package-private so the injector in this package can assign it.
     */
    String name;
    String popContent;
    String content;

    @Override
    public int setLayout() {
        return R.layout.activity_sign_in_pop;
    }

    @Override
    protected void onBindView(Bundle savedInstanceState) {
        // On every API level except 26 (O), the screen is locked to portrait.
        if(Build.VERSION.SDK_INT!= Build.VERSION_CODES.O){
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }

        AppCompatTextView tipTitle = (AppCompatTextView) findViewById(R.id.tip_title);
        WebView tipContent = (WebView) findViewById(R.id.tip_content);
        // Content is loaded into the WebView returned by the initializer, not into tipContent
        // directly.
        WebView webView = new WebViewInitializer().createWebView(tipContent);
        if (EmptyUtils.isNotEmpty(name)) {
            // Html.fromHtml renders any tags in name as styled text.
            tipTitle.setText(Html.fromHtml(name));
        }
        if (EmptyUtils.isNotEmpty(popContent)) {
            // Passes a null base URL, so relative links in popContent have no base to resolve
            // against.
            webView.loadDataWithBaseURL(null, getHtmlData("", "", popContent), "text/html", "UTF-8", null);
        }
        findViewById(R.id.tip_close).setOnClickListener(v -> {
            finish();
        });
        findViewById(R.id.tip_more).setOnClickListener(v -> {
            // Passes on name and the full content string, not popContent.
            mContext.startActivity(AuthDetailCotentDelegate.newInstance(mContext, name, content));
            finish();
        });

        findViewById(R.id.layoutContent).setOnClickListener(v -> {
            finish();
        });


    }

    /**
     * Wraps content in a page whose viewport fits the device width and whose style caps images at
     * 100% width, so wide images scale down.
     */
    private String getHtmlData(String head, String foot, String content) {
        String sb = "<html><head><meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0, user-scalable=no\"> " +
                "<style>img{max-width: 100%; width:auto; height:auto;}</style></head><body>" +
                content +
                "</body></html>";
        return sb;
    }
}
