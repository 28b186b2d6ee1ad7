/*
 * Covers the send-back screen of an after-sale that is awaiting its goods. Its flows are scanning
 * or typing a waybill number, booking and then cancelling a courier pickup, and the closing of a
 * request that is overdue. Bar codes are drawn with ZXing into a bitmap and fed as camera frames
 * until the scanner hands back to the send-back screen. Layout checks use on-screen coordinates:
 * left() tells whether a pager page is fully in place, and after() whether a value sits on its
 * caption's line to the right of it. Each test signs in its own user, whose server data sets the
 * request's state.
 */
package com.qualeza.latte.ec.mine.delegate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.common.BitMatrix;
import com.qualeza.latte.ec.R;
import com.qualeza.latte.ec.cart.delegate.FlowDetailDelegate;

import launcher.CameraFrames;
import launcher.Phone;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.time.LocalDate;

/**
 * Sending an after-sale's goods back by oneself: the detail of a request awaiting the goods back
 * leads to the send-back screen, where the waybill's code is scanned ("/mine/mine/scan") and its
 * number, with the courier it belongs to, comes back; sent, the detail awaits the merchant's receipt
 * of the parcel. Or a courier is booked to fetch them (上门取件), and the booking taken back. Or the
 * time to send them ran out, and 我要寄件 closes the request.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ScanWaybillTest {

    @BeforeClass
    public static void server() throws Exception {
        Phone.server();
    }

    @After
    public void end() {
        Phone.closeAll();
    }

    /** A picture of the waybill's bar code, as the camera sees it. */
    private static Bitmap code(String number) throws Exception {
        // MultiFormatWriter draws the number as CODE_128 in a 400 by 120 matrix, where true marks
        // a black cell.
        BitMatrix matrix = new MultiFormatWriter().encode(number, BarcodeFormat.CODE_128, 400, 120);
        Bitmap picture = Bitmap.createBitmap(matrix.getWidth(), matrix.getHeight(), Bitmap.Config.ARGB_8888);
        for (int y = 0; y < matrix.getHeight(); y++) {
            for (int x = 0; x < matrix.getWidth(); x++) {
                // Each matrix cell becomes one pixel, black or white, so the bitmap matches the
                // matrix size exactly.
                picture.setPixel(x, y, matrix.get(x, y) ? Color.BLACK : Color.WHITE);
            }
        }
        return picture;
    }

    private static int left(View view) {
        // getLocationOnScreen fills index 0 with x and index 1 with y.
        int[] at = new int[2];
        view.getLocationOnScreen(at);
        return at[0];
    }

    /** Whether the value shows on the caption's line, after it. */
    private static boolean after(View caption, View value) {
        int[] a = new int[2], b = new int[2];
        caption.getLocationOnScreen(a);
        value.getLocationOnScreen(b);
        // The value must start at or past the caption's right edge, and the two boxes must overlap
        // in height. For example, a caption at x 10 and y 200, 100 wide and 40 high, passes with a
        // value at x 120 and y 210.
        return b[0] >= a[0] + caption.getWidth() && b[1] < a[1] + caption.getHeight() && a[1] < b[1] + value.getHeight();
    }

    @Test
    public void theScannedWaybillNumberReachesTheSendBackScreen() throws Exception {
        Phone phone = Phone.startAgreed();
        Phone.signIn(9832L, "sale-sendback-token");
        // The camera is granted so the scanner can open its preview without a permission request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        ReturnSupplementTest.openDetail(phone, "处理中(1)");
        OrderReturnTest.scrollTo(phone, "我要寄件");
        phone.tap(R.id.tvSend);
        assertTrue(phone.waitFor(SendBackDelegate1.class, 5000) instanceof SendBackDelegate1);
        // the request's goods, from the detail
        assertTrue(phone.waitForText("无线蓝牙耳机", 5000));
        // the pickup tab, first: its weight starts at 1 and its button says what it does
        assertTrue(phone.waitUntil(() -> phone.find(R.id.btnCommit_2) != null && phone.find(R.id.btnCommit_2).isShown()
                && phone.describe().contains("提交") && "1".contentEquals(((TextView) phone.find(R.id.tvMeWeightCount)).getText())));
        // the self-send tab, from its title as a user taps it: the pager jumps to the page, with
        // no smooth scroll over frames that a layout or a call's answer on the way may stop
        phone.tap(OrderListTest.withText(phone.find(R.id.magic_indicator), "自己寄件"));
        // the page shows whole: its fields start at the screen's left edge, not beside the other page
        assertTrue(phone.waitUntil(() -> phone.find(R.id.imScan) != null && phone.find(R.id.imScan).isShown()
                && left(phone.find(R.id.edtNumber)) == 0));

        phone.tap(R.id.imScan);
        assertTrue(phone.waitFor(SaleScanDelegate.class, 5000) instanceof SaleScanDelegate);
        // the camera sees the code in each frame, as long as the scanner previews
        Bitmap code = code("SF8832000001");
        // The frame is shown again on every poll, because the scanner only reads frames while it
        // previews; the wait ends once the scanner has finished and the send-back screen is on
        // top.
        assertTrue(phone.waitUntil(() -> {
            CameraFrames.show(code);
            return phone.top() instanceof SendBackDelegate1;
        }));
        assertTrue(phone.waitForText("SF8832000001", 5000));
        // The courier's name is looked up from the scanned number, so it may arrive later than the
        // number.
        assertTrue(phone.waitForText("顺丰速运", 8000));

        // Sent: the detail, loaded again, awaits the merchant's receipt of this parcel.
        phone.tap(R.id.btnCommit_1);
        assertTrue(phone.waitFor(ReturnDetailDelegate.class, 8000) instanceof ReturnDetailDelegate);
        OrderReturnTest.scrollTo(phone, "待商家收货");
        assertTrue(phone.waitForText("待商家收货", 8000));
        OrderReturnTest.scrollTo(phone, "SF8832000001");
        assertTrue(phone.waitForText("SF8832000001", 8000));
        // Once the goods are sent, the detail offers no 我要寄件.
        assertTrue(OrderListTest.withText(phone.top().getWindow().getDecorView(), "我要寄件") == null);
        // the parcel's trace, from the detail's 查看物流
        OrderReturnTest.scrollTo(phone, "查看物流");
        phone.tap(R.id.tvShow_logistics);
        assertTrue(phone.waitFor(FlowDetailDelegate.class, 5000) instanceof FlowDetailDelegate);
        assertTrue(phone.waitForText("顺丰速运", 5000));
        assertTrue(phone.waitForText("SF8832000001", 5000));
    }

    @Test
    public void aTypedWaybillNumberFindsItsCourier() throws Exception {
        Phone phone = Phone.startAgreed();
        Phone.signIn(9889L, "sale-typed-waybill-token");
        ReturnSupplementTest.openDetail(phone, "处理中(1)");
        OrderReturnTest.scrollTo(phone, "我要寄件");
        phone.tap(R.id.tvSend);
        assertTrue(phone.waitFor(SendBackDelegate1.class, 5000) instanceof SendBackDelegate1);
        phone.tap(OrderListTest.withText(phone.find(R.id.magic_indicator), "自己寄件"));
        assertTrue(phone.waitUntil(() -> phone.find(R.id.edtNumber) != null && phone.find(R.id.edtNumber).isShown()
                && left(phone.find(R.id.edtNumber)) == 0));
        // No courier shows before typing, so 顺丰速运 appearing later can only come from the typed
        // number.
        assertTrue(!phone.describe().contains("顺丰速运"));

        // The number typed into the empty field: once typing pauses, its courier is found.
        ((TextView) phone.find(R.id.edtNumber)).setText("SF9889000001");
        assertTrue(phone.waitForText("顺丰速运", 8000));
    }

    @Test
    public void aPickupIsBookedAndCancelledFromTheDetail() throws Exception {
        Phone phone = Phone.startAgreed();
        Phone.signIn(9835L, "sale-pickup-token");
        ReturnSupplementTest.openDetail(phone, "处理中(1)");
        OrderReturnTest.scrollTo(phone, "我要寄件");
        phone.tap(R.id.tvSend);
        assertTrue(phone.waitFor(SendBackDelegate1.class, 5000) instanceof SendBackDelegate1);
        // the freight for 1 kg lets the booking go; a kilo more costs 2 more
        assertTrue(phone.waitUntil(() -> phone.describe().contains("¥12.0") && phone.find(R.id.btnCommit_2).isEnabled()));
        // its -, count and + stand in a row, and its agreement shows ticked, as the code takes it
        View tab = (View) phone.find(R.id.btnCommit_2).getParent();
        // Equal tops put minus and plus on one row, and any text in iconSelect counts as its tick.
        assertTrue(tab.findViewById(R.id.icon_item_minus).getTop() == tab.findViewById(R.id.icon_item_plus).getTop()
                && ((TextView) tab.findViewById(R.id.iconSelect)).length() > 0);
        phone.tap(R.id.icon_item_plus);
        // Plus raises the weight from 1 kg to 2 kg: 12.0 plus 2 gives 14.0.
        assertTrue(phone.waitForText("¥14.0", 5000));
        // the courier comes tomorrow, in its first range
        phone.tap(R.id.tvTime);
        // onPopup looks inside the open popup; the wait is needed because the dialog opens after
        // the tap.
        assertTrue(phone.waitUntil(() -> phone.onPopup(R.id.dialog_time_two) != null));
        phone.tap(R.id.dialog_time_two);
        // Child 0 of the time list is the first range, which starts at 09:00.
        phone.tap(((RecyclerView) phone.onPopup(R.id.dialog_time_list)).getChildAt(0));
        // The expected day comes from the test's own clock, one day after today.
        String tomorrow = LocalDate.now().plusDays(1).toString();
        assertTrue(phone.waitForText(tomorrow + " 09:00", 5000));
        phone.tap(R.id.btnCommit_2);

        // Booked: the detail, loaded again, shows the pickup and offers to take it back.
        assertTrue(phone.waitFor(ReturnDetailDelegate.class, 8000) instanceof ReturnDetailDelegate);
        // The booked range 09:00-11:00 and the 2KG weight set by the plus button must both show on
        // the detail.
        OrderReturnTest.scrollTo(phone, tomorrow + " 09:00-11:00");
        OrderReturnTest.scrollTo(phone, "2KG");
        // each of its values stands on its line after the caption that says what it is
        String[] captions = {"收件地址：", "收件人：", "寄件地址：", "寄件人：", "寄件人电话：", "收件人电话：", "取件时间：", "包裹重量：", "运费："};
        int[] values = {R.id.tvGetAdressGet, R.id.tvGetNameGet, R.id.tvSendAdressGet, R.id.tvSendNameGet,
                R.id.tvSendPhoneGet, R.id.tvGetPhoneGet, R.id.tvTimeGet, R.id.tvWeightGet, R.id.tvMoneyGet};
        // The captions and their value ids are paired by index, and each caption is passed as the
        // failure message to name the line that broke.
        for (int i = 0; i < captions.length; i++) {
            OrderReturnTest.scrollTo(phone, captions[i]);
            assertTrue(captions[i], after(OrderListTest.withText(phone.top().getWindow().getDecorView(), captions[i]), phone.find(values[i])));
        }
        OrderReturnTest.scrollTo(phone, "取消预约");
        // On a booked detail, tvSend is the button brought into view as 取消预约.
        phone.tap(R.id.tvSend);
        // Taken back: the detail closes; opened again, it offers sending once more.
        assertTrue(phone.waitFor(OrderReturnDelegate.class, 8000) instanceof OrderReturnDelegate);
        phone.tap(OrderListTest.withText(phone.top().getWindow().getDecorView(), "查看详情"));
        assertTrue(phone.waitFor(ReturnDetailDelegate.class, 5000) instanceof ReturnDetailDelegate);
        OrderReturnTest.scrollTo(phone, "我要寄件");
        assertTrue(OrderListTest.withText(phone.top().getWindow().getDecorView(), "取消预约") == null);
    }

    @Test
    public void aRequestNotSentBackInTimeIsClosed() throws Exception {
        Phone phone = Phone.startAgreed();
        Phone.signIn(9818L, "sale-overdue-token");
        ReturnSupplementTest.openDetail(phone, "处理中(1)");
        OrderReturnTest.scrollTo(phone, "我要寄件");
        phone.tap(R.id.tvSend);
        // For an overdue request, the tap only shows this toast instead of opening the send-back
        // screen.
        assertEquals("寄回订单已经关闭", ShadowToast.getTextOfLatestToast());

        // Closed: its detail says so and offers no sending; the list no longer counts it as processed.
        phone.top().onBackPressed();
        ReturnSupplementTest.openDetail(phone, "申请记录(1)");
        OrderReturnTest.scrollTo(phone, "售后关闭");
        assertTrue(OrderListTest.withText(phone.top().getWindow().getDecorView(), "我要寄件") == null);
        phone.top().onBackPressed();
        assertTrue(phone.waitForText("申请记录(1)", 8000));
        // The processing tab's count no longer shows 处理中(1) once the request is closed.
        assertTrue(!phone.describe().contains("处理中(1)"));
    }
}
