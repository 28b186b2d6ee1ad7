/*
 * Signs in member 9301, opens the team order's goods detail by its route with order id 8801, and
 * checks the status, goods name and latest parcel news, then scrolls to the page's end for the
 * amount paid. The server starts once for the class, and every phone is closed after each test.
 */
package com.qualeza.latte.ec.mine.delegate;

import static org.junit.Assert.assertTrue;

import android.widget.ScrollView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.qualeza.latte.ec.R;

import launcher.Phone;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * A team order's goods detail, opened by its path with the order's id as the team's order lists
 * open it: the order, its goods and the parcel's latest news.
 */
@RunWith(RobolectricTestRunner.class)
public class MineTeamOrderDetailTest {

    @BeforeClass
    public static void server() throws Exception {
        // Started once for the whole class; each test here talks to this one server.
        Phone.server();
    }

    @After
    public void end() {
        Phone.closeAll();
    }

    @Test
    public void teamOrderShowsItsGoodsAndParcel() throws Exception {
        Phone phone = Phone.startAgreed();
        Phone.signIn(9301, "wallet-saver");
        // The route and its int extra "id" must be the ones the detail screen reads, and 8801 must
        // be an order whose data carries the texts asserted below.
        ARouter.getInstance().build("/order/sale/detail/good").withInt("id", 8801).navigation();
        assertTrue(phone.waitFor(MineTeamOrderDetailActivity.class, 8000) instanceof MineTeamOrderDetailActivity);
        assertTrue(phone.waitForText("快件已到达杭州西湖区网点", 10000));
        String screen = phone.describe();
        assertTrue(screen.contains("待收货"));
        assertTrue(screen.contains("纯棉短袖T恤"));
        // what was paid lies below the window's edge: the user scrolls the page to its end
        ScrollView page = (ScrollView) phone.find(R.id.tvOrderPrice).getParent().getParent().getParent();
        // Scrolls to the last position, which is the content height minus the viewport height; for
        // example, a 2400 px page in an 800 px window scrolls to 1600.
        page.scrollTo(0, page.getChildAt(0).getHeight() - page.getHeight());
        assertTrue(phone.waitForText("¥60.90", 10000));
    }
}
