package com.tormevel.yrg;

import static org.junit.Assert.assertTrue;

import com.alibaba.android.arouter.launcher.ARouter;
import com.qualeza.latte.ec.operate.OperateLuckDrawDelegate;
import com.qualeza.latte.util.storage.LattePreference;

import launcher.Phone;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Issue 6's other screens, each from its route, against the server stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class MiscTest {

    @BeforeClass
    public static void server() throws Exception {
        Phone.server();
    }

    private static Phone home() throws Exception {
        LattePreference.setAppFlag("tip_argee", true);
        Phone phone = Phone.start();
        phone.waitFor(MainActivity.class, 8000);
        return phone;
    }

    @Test
    public void freeLuckyDrawShowsItsGoods() throws Exception {
        Phone phone = home();
        ARouter.getInstance().build("/operate/luckdraw").navigation();
        assertTrue(phone.waitFor(OperateLuckDrawDelegate.class, 8000) instanceof OperateLuckDrawDelegate);
        assertTrue(phone.waitForText("0元抽好礼", 10000));
        assertTrue(phone.waitForText("轻薄防晒外套", 10000));
    }
}
