/*
 * Opens orders by id at /order/detail and checks how the detail screen shows them and acts on
 * them. It covers a shipped order's parcel and its receipt confirmation, a cancel with a chosen
 * reason, and the re-buy offers of finished orders whose goods are on sale or off the shelf. After
 * each action the order is opened again by id, so the new status is read from a newly opened
 * screen. Each test signs in its own user id before opening anything.
 */
package com.qualeza.latte.ec.cart.delegate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.DialogInterface;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.core.widget.NestedScrollView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.qualeza.latte.ec.R;

import launcher.Phone;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * An order's detail: its parcel, confirming receipt of a shipped order, cancelling an order to
 * pay with a reason.
 */
@RunWith(RobolectricTestRunner.class)
public class OrderDetailTest {

    @BeforeClass
    public static void server() throws Exception {
        Phone.server();
    }

    @After
    public void end() {
        Phone.closeAll();
    }

    /**
     * Shared by the first two tests. It signs in as 9505 and opens the order with the id. It fails
     * unless the detail screen comes up within 5 s and shows the status text within 8 s, then
     * returns the Phone for the caller to act on.
     */
    private static Phone detail(int orderId, String status) throws Exception {
        Phone phone = Phone.startAgreed();
        Phone.signIn(9505L, "order-viewer");
        ARouter.getInstance().build("/order/detail").withInt("id", orderId).navigation();
        assertTrue(phone.waitFor(OrderDetailActivity.class, 5000) instanceof OrderDetailActivity);
        assertTrue(phone.waitForText(status, 8000));
        return phone;
    }

    @Test
    public void aShippedOrderShowsItsParcelAndItsReceiptIsConfirmed() throws Exception {
        Phone phone = detail(9351, "待收货");
        // the order's number lies below the window's edge: the user scrolls down to it
        NestedScrollView content = (NestedScrollView) phone.find(R.id.layoutContent);
        // Asking for the child's full height scrolls to the end; NestedScrollView clamps scrollTo
        // to its range, so overshooting still stops at the bottom.
        content.scrollTo(0, content.getChildAt(0).getHeight());
        assertTrue(phone.waitForText("SN9351", 1000));
        // the goods' total, as the other amounts, in yuan and fen
        assertEquals("¥35.00", ((android.widget.TextView) phone.find(R.id.tvTotalMoney)).getText().toString());
        assertEquals("¥35.00", ((android.widget.TextView) phone.find(R.id.tvActualMoney)).getText().toString());
        phone.tap(R.id.tvLogistics_btn);
        assertTrue(phone.waitFor(FlowDetailDelegate.class, 5000) instanceof FlowDetailDelegate);
        assertTrue(phone.waitForText("快件已到达杭州西湖营业部", 8000));
        // Finishing the tracking screen returns to the detail, and the wait confirms it is on top
        // before the confirm button is tapped.
        phone.top().finish();
        assertTrue(phone.waitFor(OrderDetailActivity.class, 5000) instanceof OrderDetailActivity);

        phone.tap(R.id.tvConfirm);
        // Confirming receipt asks first; the positive button of the latest dialog Robolectric
        // recorded confirms.
        phone.tap(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE));
        // Called with no class, waitFor serves here only to let 2 s pass before the toast is read.
        phone.waitFor(null, 2000);
        assertEquals("确认收货成功", ShadowToast.getTextOfLatestToast());

        // The order is opened again and must now read 待评价, the status after receipt.
        ARouter.getInstance().build("/order/detail").withInt("id", 9351).navigation();
        phone.waitFor(OrderDetailActivity.class, 5000);
        assertTrue(phone.waitForText("待评价", 8000));
    }

    @Test
    public void anOrderToPayIsCancelledWithAReason() throws Exception {
        Phone phone = detail(9352, "待付款");
        phone.tap(R.id.tvOrderCancel);
        // Polls every 100 ms, for up to Phone.BUSY ms, until the reasons popup's confirm button
        // exists; if it never does, onPopup stays null and the row lookup below fails.
        long end = System.currentTimeMillis() + Phone.BUSY;
        while (phone.onPopup(R.id.btnSure) == null && System.currentTimeMillis() < end) {
            phone.waitFor(null, 100);
        }
        // The reason's row is looked for only inside the popup's list, and its select icon is
        // tapped, not the row.
        View reason = ShopCartTest.row(phone.onPopup(R.id.recyclerView), "地址填错了");
        phone.tap(reason.findViewById(R.id.iconSelect));
        phone.tap(R.id.btnSure);
        phone.waitFor(null, 2000);
        assertEquals("取消订单成功", ShadowToast.getTextOfLatestToast());

        ARouter.getInstance().build("/order/detail").withInt("id", 9352).navigation();
        phone.waitFor(OrderDetailActivity.class, 5000);
        assertTrue(phone.waitForText("已取消", 8000));
    }

    @Test
    @org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
    public void aFinishedOrderOfGoodsOffTheShelfOffersGoodsOfItsKind() throws Exception {
        Phone phone = Phone.startAgreed();
        Phone.signIn(9840L, "rebuyer");
        // goods on sale: bought again from its page
        ARouter.getInstance().build("/order/detail").withInt("id", 98402).navigation();
        assertTrue(phone.waitFor(OrderDetailActivity.class, 5000) instanceof OrderDetailActivity);
        assertTrue(phone.waitForText("木质护眼台灯", 8000));
        // The order whose goods are on sale offers 再次购买 and never 重新购买; the off-shelf order below
        // must show the reverse.
        assertTrue(phone.describe().contains("再次购买") && !phone.describe().contains("重新购买"));
        // The first detail is finished before the second opens, so the describe() checks below
        // read the second order.
        phone.top().finish();
        phone.waitFor(null, 300);

        // off the shelf: 重新购买 lists the goods of its kind on sale
        ARouter.getInstance().build("/order/detail").withInt("id", 98401).navigation();
        assertTrue(phone.waitFor(OrderDetailActivity.class, 5000) instanceof OrderDetailActivity);
        assertTrue(phone.waitForText("旧款保温杯", 8000));
        assertTrue(phone.describe().contains("重新购买") && !phone.describe().contains("再次购买"));
        phone.tap(R.id.tvReBuyCancel);
        // Waits until the popup list exists and holds a lamp row; row gives null until then, so
        // the condition simply stays false.
        assertTrue(phone.waitUntil(() -> phone.onPopup(R.id.recyclerView) != null
                && ShopCartTest.row(phone.onPopup(R.id.recyclerView), "木质护眼台灯") != null));
        com.qualeza.latte.ec.shop.ShopToolsTest.shot(phone, "order_detail_rebuy_pop");
        assertTrue(ShopCartTest.row(phone.onPopup(R.id.recyclerView), "竹纤维毛巾") != null);
        // The list offers other goods of the same kind, so the off-shelf cup itself must not be
        // among them.
        assertTrue(ShopCartTest.row(phone.onPopup(R.id.recyclerView), "旧款保温杯") == null);
    }
}
