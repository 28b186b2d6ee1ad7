/*
 * Follows a pickup's postage from the after-sale detail to its pay screen, which lists three ways
 * to pay. The first tap of the pay button uses the way chosen by default, Alipay, and the test
 * checks the screen stays open because the postage is still unpaid. The second tap comes after the
 * wallet row is chosen. The app must then return to the reloaded detail, and its pay button must
 * be gone. Keeping the screen returned by waitFor lets the test ask isFinishing after the first
 * attempt.
 */
package com.qualeza.latte.ec.mine.delegate;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.qualeza.latte.ec.R;

import launcher.Phone;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Paying an after-sale's return postage: the detail of a request awaiting the goods back, whose
 * pickup has its postage to pay, leads to "/pay/sales/pay"; Alipay (its stand-in) leaves it unpaid,
 * the balance pays it, and the detail asks for it no more.
 */
@RunWith(RobolectricTestRunner.class)
public class ReturnSalePayTest {

    @BeforeClass
    public static void server() throws Exception {
        Phone.server();
    }

    @After
    public void end() {
        Phone.closeAll();
    }

    @Test
    public void thePostageIsLeftUnpaidByAlipayAndPaidFromTheBalance() throws Exception {
        Phone phone = Phone.startAgreed();
        Phone.signIn(9831L, "sale-postage-token");
        ReturnSupplementTest.openDetail(phone, "处理中(1)");
        OrderReturnTest.scrollTo(phone, "去支付");
        phone.tap(R.id.salePay);
        Activity screen = phone.waitFor(ReturnSalePayDelegate.class, 5000);
        assertTrue(screen instanceof ReturnSalePayDelegate);
        assertTrue(phone.waitForText("SA8831", 8000));
        // The list must hold all three ways before the second row, the wallet, is taken by its
        // index 1.
        assertTrue(phone.waitUntil(() -> ((RecyclerView) phone.find(R.id.recycler)).getChildCount() == 3));
        View wallet = ((RecyclerView) phone.find(R.id.recycler)).getChildAt(1);
        // With immediate set to true, requestRectangleOnScreen scrolls the wallet row fully into
        // view, so its balance text shows and the later tap lands on it.
        wallet.requestRectangleOnScreen(new Rect(0, 0, wallet.getWidth(), wallet.getHeight()), true);
        assertTrue(phone.waitForText("可用余额¥50.00", 5000));

        // Alipay, the first way, is chosen: its stand-in comes back unpaid and the screen stays.
        phone.tap(R.id.btnPay);
        // No text changes when the attempt comes back unpaid, so a fixed half-second gives it time
        // before the check.
        phone.waitFor(null, 500);
        assertFalse(screen.isFinishing());

        // Tapping the wallet row selects it, so the next pay uses the balance.
        phone.tap(wallet);
        phone.tap(R.id.btnPay);
        // Paid: back on the detail, loaded again, the pay button shows no more.
        assertTrue(phone.waitFor(ReturnDetailDelegate.class, 8000) instanceof ReturnDetailDelegate);
        // withText returns null once no view carries 去支付; the check polls because the detail
        // reloads after it opens.
        assertTrue(phone.waitUntil(() -> OrderListTest.withText(phone.top().getWindow().getDecorView(), "去支付") == null));
    }
}
