package com.qualeza.latte.ec.mine.delegate;

import static org.junit.Assert.assertTrue;

import com.alibaba.android.arouter.launcher.ARouter;

import launcher.Phone;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Where a finished after-sale's refund went, at "/order/sale/money" as its detail opens it.
 */
@RunWith(RobolectricTestRunner.class)
public class ReturnMoneyTest {

    @BeforeClass
    public static void server() throws Exception {
        Phone.server();
    }

    @After
    public void end() {
        Phone.closeAll();
    }

    @Test
    public void theRefundOfAFinishedAfterSaleShowsWhereItWent() throws Exception {
        Phone phone = Phone.startAgreed();
        Phone.signIn(9401L, "order-buyer-token");
        ARouter.getInstance().build("/order/sale/money").withString("sale_id", "8802").navigation();
        assertTrue(phone.waitFor(ReturnMInfoDetailDelegate.class, 5000) instanceof ReturnMInfoDetailDelegate);
        assertTrue(phone.waitForText("退款成功", 8000));
        assertTrue(phone.waitForText("¥149.00", 2000));
        assertTrue(phone.waitForText("售后申请已提交", 2000));
    }
}
