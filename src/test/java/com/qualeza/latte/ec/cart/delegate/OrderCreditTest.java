/*
 * Signs a buyer in and opens my orders at /order/mine. It follows the bar telling of one pay-later
 * order awaiting payment to the OrderCreditActivity screen, which must list that order's goods.
 * The whole class runs under native graphics.
 */
package com.qualeza.latte.ec.cart.delegate;

import static org.junit.Assert.assertTrue;

import com.alibaba.android.arouter.launcher.ARouter;
import com.qualeza.latte.ec.R;

import launcher.Phone;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * The pay-later orders awaiting settlement, on their own screen (/order/credit/list), from the
 * bar that my orders show while one awaits.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class OrderCreditTest {

    @BeforeClass
    public static void server() throws Exception {
        Phone.server();
    }

    @After
    public void end() {
        Phone.closeAll();
    }

    @Test
    public void thePayLaterScreenListsTheUnsettledOrders() throws Exception {
        Phone phone = Phone.startAgreed();
        Phone.signIn(9401L, "order-buyer-token");
        ARouter.getInstance().build("/order/mine").navigation();
        // The bar's text carries the count of waiting orders, here one, so both the bar and its
        // count are checked before it is tapped.
        assertTrue(phone.waitForText("您有1笔先用后付订单待付款，请按时守约", 8000));
        phone.tap(R.id.layoutCreditBuy);
        assertTrue(phone.waitFor(OrderCreditActivity.class, 5000) instanceof OrderCreditActivity);
        // phone.describe() is the assertion's message, so a failed wait reports what the screen
        // showed.
        assertTrue(phone.describe(), phone.waitForText("先用后付待守约", 1000));
        assertTrue(phone.describe(), phone.waitForText("休闲运动鞋", 10000));
    }
}
