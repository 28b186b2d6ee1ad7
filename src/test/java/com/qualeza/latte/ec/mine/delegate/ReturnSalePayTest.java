package com.qualeza.latte.ec.mine.delegate;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.qualeza.latte.ec.R;

import launcher.Phone;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Paying an after-sale's return postage at "/pay/sales/pay", as the after-sale's detail opens it
 * with the pickup's id: Alipay (its stand-in) leaves it unpaid, the balance pays it.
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
        Phone.signIn(9411L, "order-aftersale-token");
        ARouter.getInstance().build("/pay/sales/pay").withString("pick_id", "8821").navigation();
        Activity screen = phone.waitFor(ReturnSalePayDelegate.class, 5000);
        assertTrue(screen instanceof ReturnSalePayDelegate);
        phone.waitFor(null, 300);
        assertTrue(phone.waitForText("SA8811", 8000));
        assertTrue(phone.waitUntil(() -> ((RecyclerView) phone.find(R.id.recycler)).getChildCount() == 3));
        View wallet = ((RecyclerView) phone.find(R.id.recycler)).getChildAt(1);
        wallet.requestRectangleOnScreen(new Rect(0, 0, wallet.getWidth(), wallet.getHeight()), true);
        assertTrue(phone.waitForText("可用余额¥50.0", 5000));

        // Alipay, the first way, is chosen: its stand-in comes back unpaid and the screen stays.
        phone.tap(R.id.btnPay);
        phone.waitFor(null, 500);
        assertFalse(screen.isFinishing());

        wallet.performClick();
        phone.tap(R.id.btnPay);
        assertTrue(phone.waitUntil(screen::isFinishing));

        ARouter.getInstance().build("/pay/sales/pay").withString("pick_id", "8821").navigation();
        phone.waitFor(null, 300);
        assertTrue(phone.waitUntil(() -> ((RecyclerView) phone.find(R.id.recycler)).getChildCount() == 3));
        View paid = ((RecyclerView) phone.find(R.id.recycler)).getChildAt(1);
        paid.requestRectangleOnScreen(new Rect(0, 0, paid.getWidth(), paid.getHeight()), true);
        assertTrue(phone.waitForText("可用余额¥38.0", 8000));
    }
}
