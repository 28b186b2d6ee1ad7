/*
 * Opens the protocol list by its route, taps a row, and reads the protocol text that the detail
 * screen handed to its WebView. It also opens the prize list by its route for member 1303 and
 * checks that sending a prize asks for an address in a popup.
 */
package com.qualeza.latte.ec.mine;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.webkit.WebView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.qualeza.latte.ec.R;
import com.qualeza.latte.ec.mine.delegate.AuthDetailCotentDelegate;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import launcher.Phone;

/**
 * The protocol list and the user's prizes, from their paths, against the server stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class MineServiceTest {

    @BeforeClass
    public static void server() throws Exception {
        Phone.server();
    }

    @After
    public void close() {
        Phone.closeAll();
    }

    @Test
    public void protocolListShowsTheProtocolsAndARowOpensItsText() throws Exception {
        Phone phone = Phone.startAgreed();
        // The route path is used exactly as spelled, since the router matches it as is.
        ARouter.getInstance().build("/mine/mine/protool").navigation();
        assertTrue(phone.waitFor(ProtocolListDeleagate.class, 8000) instanceof ProtocolListDeleagate);
        assertTrue(phone.waitForText("店主合作协议", 10000));
        assertTrue(phone.describe().contains("用户服务协议"));

        // The tapped row must be 用户服务协议, as the title on the next screen shows.
        phone.tap(R.id.item_protocol);
        assertTrue(phone.waitFor(AuthDetailCotentDelegate.class, 8000) instanceof AuthDetailCotentDelegate);
        assertTrue(phone.waitForText("用户服务协议", 10000));
        WebView web = (WebView) phone.find(R.id.webView);
        // Robolectric's WebView shadow records the last loadDataWithBaseURL call, so the text
        // handed to it can be checked without any rendering.
        assertTrue(shadowOf(web).getLastLoadDataWithBaseURL().data.contains("用户服务协议全文"));
    }

    @Test
    public void aPrizeToSendAsksForAnAddress() throws Exception {
        Phone phone = Phone.startAgreed();
        Phone.signIn(1303, "mine-lists");
        ARouter.getInstance().build("/mine/mine/lottery/list").navigation();
        assertTrue(phone.waitFor(MineLotteryListActivity.class, 8000) instanceof MineLotteryListActivity);
        assertTrue(phone.waitForText("智能手环", 10000));
        assertTrue(phone.describe().contains("待填写地址"));
        phone.tap(R.id.tvSubmit);
        // A null class awaits no screen and only lets about a second pass, giving the popup time
        // to appear.
        phone.waitFor(null, 1000);
        assertNotNull(phone.onPopup(R.id.addLayout));
    }
}
