/*
 * Opens the share screen from owner 9601's shop tab. It checks the store's card text, then waits
 * for the code image to be set before a screenshot is taken.
 */
package com.qualeza.latte.ec.shop;

import static org.junit.Assert.assertTrue;

import android.widget.ImageView;

import com.qualeza.latte.ec.R;

import launcher.Phone;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;

/**
 * Sharing the shop, from the shop tab's share icon: the store's card with the share code the
 * server makes for its scene.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ShopShareTest {

    @BeforeClass
    public static void server() throws Exception {
        Phone.server();
    }

    @After
    public void end() {
        Phone.closeAll();
    }

    @Test
    public void theShareCardShowsTheStoreAndItsCode() throws Exception {
        Phone phone = Phone.startAgreed();
        Phone.signIn(9601, "shop-owner");
        ShopTabTest.openShopTab(phone);
        assertTrue(phone.waitForText("阿福小店", 10000));
        phone.tap(R.id.ivShare);
        assertTrue(phone.waitFor(ShopShareActivity.class, 8000) instanceof ShopShareActivity);
        assertTrue(phone.waitForText("好物分享，天天上新", 8000));
        // The screen dump is the failure message, so a failed check shows what was on screen.
        assertTrue(phone.describe(), phone.describe().contains("阿福小店") && phone.describe().contains("已认证"));
        ImageView qr = (ImageView) phone.find(R.id.ivQr);
        // The code image can arrive after the text. This polls up to 100 times at 100 ms each,
        // about 10 s, while the ImageView has no drawable, and the assert below fails if it never
        // gets one.
        for (int i = 0; i < 100 && qr.getDrawable() == null; i++) {
            phone.waitFor(null, 100);
        }
        assertTrue(qr.getDrawable() != null);
        new File("target/screens").mkdirs();
        phone.screenshot(new File("target/screens/shop-share.png"));
    }
}
