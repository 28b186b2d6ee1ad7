/*
 * The processing helper reads the tab count from the screen's description, so each test can
 * compare counts before and after an action. scrollTo brings a row's button on screen before it is
 * tapped, and it is shared with other tests. Dialogs are answered through Robolectric's latest or
 * shown dialogs. The server starts once for the class, and phones close after each test.
 */
package com.qualeza.latte.ec.mine.delegate;

import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;

import com.alibaba.android.arouter.launcher.ARouter;
import com.qualeza.latte.ec.R;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import launcher.Phone;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

/**
 * After-sale: its four tabs (opened as the mine tab opens them), withdrawing a request, and
 * applying for one from "/activity/main/return/reason" as the order list opens it, and confirming
 * the receipt of an exchange's new goods from its detail.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class OrderReturnTest {

    @BeforeClass
    public static void server() throws Exception {
        Phone.server();
    }

    @After
    public void end() {
        Phone.closeAll();
    }

    /** The number in the tab title "处理中(n)" (0 when it shows none). */
    private static int processing(Phone phone) {
        // The title must stand alone on its own line of the description, indented two spaces, and
        // the bracketed count is optional. For example, "  处理中(2)" gives 2, while a bare "  处理中"
        // leaves group 1 null.
        Matcher m = Pattern.compile("\n  处理中(?:\\((\\d+)\\))?\n").matcher(phone.describe());
        // If no such line exists, the test fails rather than returning a count.
        assertTrue(m.find());
        return m.group(1) == null ? 0 : Integer.parseInt(m.group(1));
    }

    /**
     * Scrolls the list until the view with the text shows, as a user does to reach a row's button
     * below the window's edge.
     */
    static void scrollTo(Phone phone, String text) throws Exception {
        // Polls until the text's view exists and has a height, since only a laid-out view gives a
        // rectangle to bring on screen.
        assertTrue(phone.waitUntil(() -> {
            phone.describe(); // lays the window out, as the next frame does for a view just shown
            View view = OrderListTest.withText(phone.top().getWindow().getDecorView(), text);
            return view != null && view.getHeight() > 0;
        }));
        View view = OrderListTest.withText(phone.top().getWindow().getDecorView(), text);
        // The rectangle covers the view in its own coordinates, from (0,0) to its size, and each
        // scrolling parent moves to show it.
        view.requestRectangleOnScreen(new Rect(0, 0, view.getWidth(), view.getHeight()), true);
    }

    @Test
    public void aRequestBeingProcessedIsWithdrawn() throws Exception {
        Phone phone = Phone.startAgreed();
        Phone.signIn(9401L, "order-buyer-token");
        // The after-sale screen opens on its first tab, the orders one may apply for.
        phone.top().startActivity(OrderReturnDelegate.newInstance(phone.top()));
        assertTrue(phone.waitFor(OrderReturnDelegate.class, 5000) instanceof OrderReturnDelegate);
        // Tab 0: the orders one may apply for.
        assertTrue(phone.waitForText("订单号：SN7106", 8000));
        assertTrue(phone.waitForText("处理中(", 5000));
        // This is the count before the withdrawal. The tab is found by its exact title, so the
        // title is built from this count.
        int before = processing(phone);

        View tab = OrderListTest.withText(phone.top().getWindow().getDecorView(), "处理中(" + before + ")");
        phone.tap(tab);
        scrollTo(phone, "取消申请");
        assertTrue(phone.waitForText("取消申请", 8000));
        phone.tap(OrderListTest.withText(phone.top().getWindow().getDecorView(), "取消申请"));
        // The confirm dialog is taken as the latest one and answered yes straight after the tap,
        // without a wait.
        phone.tap(((androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog())
                .getButton(DialogInterface.BUTTON_POSITIVE));
        // Polls up to 100 × 50 ms for the count to drop by one, for example from 2 to 1.
        for (int i = 0; i < 100 && processing(phone) != before - 1; i++) phone.waitFor(null, 50);
        assertTrue(processing(phone) == before - 1);
    }

    @Test
    public void anAfterSaleIsAppliedForFromTheOrderListsPath() throws Exception {
        Phone phone = Phone.startAgreed();
        Phone.signIn(9401L, "order-buyer-token");
        // mOrderId and order_sn are passed as the extras the apply screen reads, for order 7103
        // and its number SN7103.
        ARouter.getInstance().build("/activity/main/return/reason")
                .withInt("mOrderId", 7103).withString("order_sn", "SN7103").navigation();
        assertTrue(phone.waitFor(OrderReturnApplyDelegate.class, 5000) instanceof OrderReturnApplyDelegate);
        assertTrue(phone.waitForText("无线蓝牙耳机", 8000));
        // the reasons come in a call of their own: a tap before they come builds the picker unshown
        phone.waitFor(null, 300);
        phone.tap(R.id.tvCase);
        // The reason picker's bar: cancel, title, confirm (the first reason is on its wheel).
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            // Each shown dialog's content root is searched for 确定, and only a dialog still showing
            // is tapped, so earlier dismissed ones are skipped.
            View root = ((ViewGroup) dialog.findViewById(android.R.id.content)).getChildAt(0);
            if (dialog.isShowing() && OrderListTest.withText(root, "确定") != null) {
                phone.tap(OrderListTest.withText(root, "确定"));
            }
        }
        // After confirming, the picked reason must show within 2 s; the description is the failure
        // message.
        assertTrue(phone.describe(), phone.waitForText("商品质量问题", 2000));
        ((AppCompatEditText) phone.find(R.id.edtContent)).setText("左耳没有声音");
        phone.tap(R.id.tvCommit);
        // The commit is accepted when the success screen opens.
        assertTrue(phone.waitFor(OrderReturnApplySuccessDelegate.class, 8000) instanceof OrderReturnApplySuccessDelegate);

        // The request is kept: the order may no longer be applied for, and it is being processed.
        phone.top().startActivity(OrderReturnDelegate.newInstance(phone.top()));
        assertTrue(phone.waitFor(OrderReturnDelegate.class, 5000) instanceof OrderReturnDelegate);
        assertTrue(phone.waitForText("处理中(", 8000));
        // The tab is tapped by its current title, whatever count it shows.
        phone.tap(OrderListTest.withText(phone.top().getWindow().getDecorView(), "处理中(" + processing(phone) + ")"));
        assertTrue(phone.waitForText("订单号：SN7103", 8000));
        scrollTo(phone, "取消申请");
        // The new request sits under processing with its withdraw button, so it is kept on the
        // server.
        assertTrue(phone.waitForText("取消申请", 8000));
    }

    @Test
    public void anExchangesNewGoodsAreConfirmedReceived() throws Exception {
        Phone phone = Phone.startAgreed();
        Phone.signIn(9819L, "sale-exchange-token");
        // Opens the exchange's detail through the 处理中(1) tab, using the helper shared with
        // ReturnSupplementTest.
        ReturnSupplementTest.openDetail(phone, "处理中(1)");
        scrollTo(phone, "确认收货");
        phone.tap(R.id.tvSureCommit);
        // Answers yes on the latest dialog at once; the detail then returns to the after-sale
        // list.
        phone.tap(((androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog())
                .getButton(DialogInterface.BUTTON_POSITIVE));
        assertTrue(phone.waitFor(OrderReturnDelegate.class, 8000) instanceof OrderReturnDelegate);

        // Finished: no longer processed, and its record says so.
        phone.top().startActivity(OrderReturnDelegate.newInstance(phone.top()));
        // Once finished, the request moves to the records tab, which counts one, and processing
        // then reads the title with no number as 0.
        assertTrue(phone.waitForText("申请记录(1)", 8000));
        assertTrue(processing(phone) == 0);
        // the 售后申请 list's row names it once
        assertTrue(phone.waitForText("售后完成", 8000));
        // The row's status must not repeat the word 售后 twice.
        assertTrue(phone.describe(), !phone.describe().contains("售后售后"));
        phone.tap(OrderListTest.withText(phone.top().getWindow().getDecorView(), "申请记录(1)"));
        assertTrue(phone.waitForText("售后完成", 8000));
    }
}
