/*
 * Opens the tab-3 order list for a member with an after-sale order, waits until the row's 小票
 * button is laid out, brings it on screen and taps it. It then waits for the receipt popup to show
 * the order's number. The server is shared by the class, and phones close after each test.
 */
package com.qualeza.latte.ec.mine.delegate;

import static org.junit.Assert.assertTrue;

import android.graphics.Rect;
import android.view.View;
import android.widget.TextView;

import com.qualeza.latte.ec.R;

import launcher.Phone;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The receipt picture of an order, from its row in my orders (v1/order/order-receipt).
 */
@RunWith(RobolectricTestRunner.class)
public class OrderReceiptTest {

    @BeforeClass
    public static void server() throws Exception {
        Phone.server();
    }

    @After
    public void end() {
        Phone.closeAll();
    }

    @Test
    public void anOrdersReceiptShowsFromItsRow() throws Exception {
        Phone phone = Phone.startAgreed();
        Phone.signIn(9411L, "order-aftersale-token");
        phone.top().startActivity(OrderMineHomeDelegate.newInstance(phone.top(), 3));
        phone.waitFor(null, 300);
        assertTrue(phone.waitForText("订单编号：SN7412", 8000));
        // The row must show the consignee's name and phone as one text.
        assertTrue(phone.describe().contains("收货人：沈小(13700139411)"));
        assertTrue(phone.waitUntil(() -> {
            View button = OrderListTest.withText(phone.top().getWindow().getDecorView(), "小票");
            // A height of zero means the button is not laid out yet, and a tap then would miss it.
            return button != null && button.getHeight() > 0;
        }));
        View button = OrderListTest.withText(phone.top().getWindow().getDecorView(), "小票");
        // The rectangle is in the button's own coordinates, and immediate true asks its scrolling
        // parents to bring the whole button into view at once.
        button.requestRectangleOnScreen(new Rect(0, 0, button.getWidth(), button.getHeight()), true);
        phone.tap(button);
        // The popup's order-number view must exist, be shown and carry SN7412.
        assertTrue(phone.waitUntil(() -> phone.onPopup(R.id.receipt_order_sn) != null
                && phone.onPopup(R.id.receipt_order_sn).isShown()
                && ((TextView) phone.onPopup(R.id.receipt_order_sn)).getText().toString().contains("SN7412")));
    }
}
