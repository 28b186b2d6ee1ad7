package com.qualeza.latte.ec.activity;

import static org.junit.Assert.assertTrue;

import com.alibaba.android.arouter.launcher.ARouter;
import com.qualeza.latte.ec.activity.view.PingTuanDelegate;
import com.qualeza.latte.util.storage.LattePreference;
import com.tormevel.yrg.MainActivity;

import launcher.Phone;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Group buying, entered by its routes, against the server stand-in's group buys.
 */
@RunWith(RobolectricTestRunner.class)
public class GroupBuyTest {

    @BeforeClass
    public static void server() throws Exception {
        Phone.server();
    }

    private static Phone start() throws Exception {
        LattePreference.setAppFlag("tip_argee", true);
        Phone phone = Phone.start();
        phone.waitFor(MainActivity.class, 8000);
        return phone;
    }

    @Test
    public void listShowsTodaysGroupBuysAndTheUpcomingOnes() throws Exception {
        Phone phone = start();
        ARouter.getInstance().build("/activity/pintuan/list").navigation();
        assertTrue(phone.waitFor(PingTuanDelegate.class, 5000) instanceof PingTuanDelegate);
        assertTrue(phone.waitForText("纯棉短袖T恤 三人团", 8000));
    }
}
