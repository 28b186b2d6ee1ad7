/*
 * Drives the app under Robolectric to the web view screen at /page/index/guide/webview/newpeople.
 * It then calls the page's "jssdk" JavaScript interface directly, as the loaded page would, to
 * open the lucky draw's goods for activity 7. The test checks that the list shows its goods and
 * that tapping one opens a goods detail.
 */
package com.qualeza.latte.ec.cart.delegate;

import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.view.ViewGroup;
import android.webkit.WebView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.qualeza.latte.ec.R;
import com.qualeza.latte.ec.bean.WebBean;
import com.qualeza.latte.ec.detail.GoodDetailDelegate;
import com.qualeza.latte.ec.main.delegate.MemberGuideWebViewActivity;

import launcher.Phone;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The lucky draw's goods, opened by the web page through the app's bridge ("jssdk").
 */
@RunWith(RobolectricTestRunner.class)
public class LuckyDrawGoodsTest {

    /**
     * Phone.server() runs once, before the class's first test, and Phone.closeAll() runs after
     * each test, so every test starts its own Phone.
     */
    @BeforeClass
    public static void server() throws Exception {
        Phone.server();
    }

    @After
    public void end() {
        Phone.closeAll();
    }

    @Test
    public void theWebPageOpensTheActivitysGoodsAndOneLeadsToItsDetail() throws Exception {
        Phone phone = Phone.startAgreed();
        Phone.signIn(9507L, "idcard-owner");
        // The route is given the page's path as api_param and the screen's title.
        ARouter.getInstance().build("/page/index/guide/webview/newpeople")
                .withString("api_param", "h5/index.html#/luckyDraw")
                .withString("title", "幸运抽奖")
                .navigation();
        MemberGuideWebViewActivity page = (MemberGuideWebViewActivity) phone.waitFor(MemberGuideWebViewActivity.class, 8000);
        // The web view is the first child of the R.id.webView container, not the container itself.
        // shadowOf(web) hands back the object the screen registered under the name "jssdk".
        WebView web = (WebView) ((ViewGroup) page.findViewById(R.id.webView)).getChildAt(0);
        ((WebBean) shadowOf(web).getJavascriptInterface("jssdk")).loadLotteryGoodsListPage("{\"activity_id\": 7}");

        // instanceof also fails when waitFor gives null, so a timeout fails the assertion.
        assertTrue(phone.waitFor(LucklyDrawGoodsShowDelegate.class, 5000) instanceof LucklyDrawGoodsShowDelegate);
        assertTrue(phone.waitForText("购好货得抽奖券", 5000));
        assertTrue(phone.waitForText("无线蓝牙耳机", 8000));
        assertTrue(phone.waitForText("便携充电宝", 1000));
        // ShopCartTest.row climbs from the title text to its whole list row, so the tap lands on
        // the row.
        phone.tap(ShopCartTest.row(phone, "无线蓝牙耳机"));
        assertTrue(phone.waitFor(GoodDetailDelegate.class, 5000) instanceof GoodDetailDelegate);
    }
}
