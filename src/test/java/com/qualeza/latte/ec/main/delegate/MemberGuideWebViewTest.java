/*
 * Signs in, routes to the web page screen with a page path and a title, and reads the URL its web
 * view last loaded. It checks that the URL starts at the test server's base URL and carries the
 * page's fragment, the app's markers and the token. It then fetches that URL to check that the
 * server returns an HTML page with a title.
 */
package com.qualeza.latte.ec.main.delegate;

import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.view.ViewGroup;
import android.webkit.WebView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.qualeza.latte.ec.R;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import launcher.Phone;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The app's web page screen, opened by its route as the settings' share-style item opens it.
 */
@RunWith(RobolectricTestRunner.class)
public class MemberGuideWebViewTest {

    @BeforeClass
    public static void server() throws Exception {
        Phone.server();
    }

    @After
    public void end() {
        Phone.closeAll();
    }

    @Test
    public void pageLoadsFromTheShareHostWithTheToken() throws Exception {
        Phone phone = Phone.startAgreed();
        Phone.signIn(9201, "misc-shopper");

        ARouter.getInstance().build("/page/index/guide/webview/newpeople")
                .withString("api_param", "h5/index.html#/shareStyle")
                .withString("title", "商品分享样式设置")
                .navigation();
        MemberGuideWebViewActivity page = (MemberGuideWebViewActivity) phone.waitFor(MemberGuideWebViewActivity.class, 8000);
        // The web view is the first child of the webView container, not the container itself.
        WebView web = (WebView) ((ViewGroup) page.findViewById(R.id.webView)).getChildAt(0);
        // The shadow records the last URL passed to the web view.
        String url = shadowOf(web).getLastLoadedUrl();
        // The share host the server named at start, the page's part after "#", the user's token.
        assertTrue(url, url.startsWith(Phone.server().baseUrl()));
        assertTrue(url, url.contains("#/shareStyle?systemType=android&from=app&token=misc-shopper"));
        // Fetches the page from the test server; the body must contain a title tag.
        try (InputStream in = new URL(url).openStream()) {
            assertTrue(new String(in.readAllBytes(), StandardCharsets.UTF_8).contains("<title>"));
        }
    }
}
