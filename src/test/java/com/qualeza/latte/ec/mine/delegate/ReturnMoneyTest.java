/*
 * Opens a finished after-sale's detail from the all-requests tab, follows its money link to the
 * refund screen, and checks the refund status, amount and first step. It reuses openDetail and
 * scrollTo from sibling tests, with the same per-class server and the same closing of screens
 * after each test.
 */
package com.qualeza.latte.ec.mine.delegate;

import static org.junit.Assert.assertTrue;

import com.qualeza.latte.ec.R;

import launcher.Phone;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Where a finished after-sale's refund went: from the row in the list of all requests, its detail
 * leads to "/order/sale/money".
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
        Phone.signIn(9834L, "sale-refund-token");
        // openDetail opens the after-sale list, taps this tab, opens its row's detail and asserts
        // the detail screen is on top.
        ReturnSupplementTest.openDetail(phone, "申请记录(1)");
        OrderReturnTest.scrollTo(phone, "钱款去向");
        phone.tap(R.id.tvMoneyInfo);
        // The tap opens the refund screen, ReturnMInfoDetailDelegate.
        assertTrue(phone.waitFor(ReturnMInfoDetailDelegate.class, 5000) instanceof ReturnMInfoDetailDelegate);
        assertTrue(phone.waitForText("退款成功", 8000));
        // Only a short wait, since 退款成功 showing already means the screen has loaded.
        assertTrue(phone.waitForText("¥149.00", 2000));
        assertTrue(phone.waitForText("售后申请已提交", 2000));
    }
}
