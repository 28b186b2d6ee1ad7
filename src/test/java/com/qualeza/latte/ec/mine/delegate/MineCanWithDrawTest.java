/*
 * Drives the withdrawable-earnings screen through Phone: each test signs in a seeded user, opens
 * the screen with ARouter and waits for text the server sends back. The first test goes from an
 * order row into the team order's detail and back. It then moves the whole sum into the balance
 * through the bottom dialog and checks that the withdrawal form shows the account field only for
 * 支付宝. The second test files a 微信 withdrawal on the older form, confirms two alert dialogs in turn
 * through yes, and reopens the newer form to check which method it starts on. Phone.closeAll runs
 * after every test.
 */
package com.qualeza.latte.ec.mine.delegate;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.DialogInterface;
import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.qualeza.latte.ec.R;

import launcher.Phone;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * What can be withdrawn, opened by its path with the type a message link gives: the team's
 * orders that earned it (one opens the order's goods), all of it moved into the balance, and the
 * older withdrawal screen from its button, which asks for a 支付宝 account only when 支付宝 is
 * chosen, and whose withdrawal to 微信 is kept as one to 微信.
 */
@RunWith(RobolectricTestRunner.class)
public class MineCanWithDrawTest {

    @BeforeClass
    public static void server() throws Exception {
        Phone.server();
    }

    @After
    public void end() {
        Phone.closeAll();
    }

    @Test
    public void earningsListTheirOrdersAndMoveIntoTheBalance() throws Exception {
        Phone phone = Phone.startAgreed();
        Phone.signIn(9303, "wallet-earner");
        // The route gets the int extra type=2, and the test then waits for the activity to reach
        // the top rather than starting it directly.
        ARouter.getInstance().build("/mine/canWithdraw").withInt("type", 2).navigation();
        assertTrue(phone.waitFor(MineCanWithDrawActivity.class, 8000) instanceof MineCanWithDrawActivity);
        assertTrue(phone.waitForText("88.80元", 10000));
        assertTrue(phone.waitForText("订单号：TS202612050001", 10000));
        // the order's goods lie below the window's edge, under the tall header: the user scrolls
        RecyclerView list = (RecyclerView) phone.find(R.id.recyclerView);
        // Scrolling by one list height brings the goods row into the window, and waitForText only
        // passes once that row has been bound.
        list.scrollBy(0, list.getHeight());
        assertTrue(phone.waitForText("纯棉短袖T恤", 10000));

        // After the scroll, child 0 is the topmost bound row; the test relies on that being the
        // order's goods row.
        phone.tap(list.getChildAt(0));
        assertTrue(phone.waitFor(MineTeamOrderDetailActivity.class, 8000) instanceof MineTeamOrderDetailActivity);
        assertTrue(phone.waitForText("快件已到达杭州西湖区网点", 10000));
        // Finishing the top activity acts as back, and the earnings screen must still be
        // underneath it.
        phone.top().finish();
        assertTrue(phone.waitFor(MineCanWithDrawActivity.class, 8000) instanceof MineCanWithDrawActivity);

        phone.tap(R.id.tvAction_withBalance);
        // The balance dialog is read as the latest dialog Robolectric recorded, so this must
        // happen right after the tap, before anything else opens a dialog.
        Dialog dialog = ShadowDialog.getLatestDialog();
        phone.tap(dialog.findViewById(R.id.tvAll));
        phone.tap(dialog.findViewById(R.id.tvSure));
        // Moving all of the 88.80 leaves 0.00 withdrawable, which shows that tvAll filled in the
        // full amount before tvSure.
        assertTrue(phone.waitForText("0.00元", 10000));

        phone.tap(R.id.tvAction_withDraw);
        assertTrue(phone.waitFor(MineWithDrawDelegate.class, 8000) instanceof MineWithDrawDelegate);
        // the 支付宝 account is asked for only when 支付宝 is the way chosen
        phone.tap(R.id.layoutAlipay);
        assertTrue(phone.find(R.id.edtAccount).isShown());
        phone.tap(R.id.layoutWx);
        assertFalse(phone.find(R.id.edtAccount).isShown());
    }

    @Test
    public void theOlderScreensWithdrawalToWechatIsKeptAsWechat() throws Exception {
        Phone phone = Phone.startAgreed();
        Phone.signIn(9952, "wallet-wechat");
        ARouter.getInstance().build("/mine/canWithdraw").withInt("type", 2).navigation();
        assertTrue(phone.waitFor(MineCanWithDrawActivity.class, 8000) instanceof MineCanWithDrawActivity);
        // This user starts with 60.00 withdrawable; withdrawing 30 below should leave 30.00, which
        // the newer screen checks.
        assertTrue(phone.waitForText("60.00元", 10000));
        phone.tap(R.id.tvAction_withDraw);
        assertTrue(phone.waitFor(MineWithDrawDelegate.class, 8000) instanceof MineWithDrawDelegate);
        // Waiting for the 5% tax label makes sure the form has loaded before its fields are
        // filled.
        assertTrue(phone.waitForText("税额（5%）", 10000));
        phone.tap(R.id.layoutWx);
        ((TextView) phone.find(R.id.edtRealName)).setText("王微");
        ((TextView) phone.find(R.id.edt_money)).setText("30");
        // the button lies below the window's edge: the user scrolls the page to its end
        ScrollView page = (ScrollView) phone.find(R.id.tvSure).getParent().getParent();
        // The ScrollView is taken as tvSure's grandparent. Scrolling to content height minus
        // window height puts the content's end at the window's bottom; for example, content 1800
        // tall in a 1000 window scrolls to 800.
        page.scrollTo(0, page.getChildAt(0).getHeight() - page.getHeight());
        // The dialog recorded before the tap lets yes skip it. The inner yes returns the
        // confirmation, which the outer yes then skips, so the outer call taps only the next
        // alert.
        Dialog earlier = ShadowDialog.getLatestDialog();
        phone.tap(R.id.tvSure);
        // asked to confirm, then told the request waits for review
        yes(phone, yes(phone, earlier));
        assertTrue(phone.waitFor(MineCanWithDrawActivity.class, 8000) instanceof MineCanWithDrawActivity);

        // The newer screen opens on the way last used: 微信 (no 支付宝 account), with its name.
        ARouter.getInstance().build("/pay/mine/withdraw").withInt("pathType", 1).navigation();
        assertTrue(phone.waitFor(MineWithDrawActivityV.class, 8000) instanceof MineWithDrawActivityV);
        // 30.00 is what remains of the 60.00 after the 30 withdrawn above.
        assertTrue(phone.waitForText("可提现金额30.00元", 10000));
        // the name lies below the window's edge: the user scrolls the form to its end
        View form = phone.find(R.id.mEdt_real_name);
        while (!(form instanceof ScrollView)) form = (View) form.getParent();
        // The form's ScrollView is found by walking up the parents from the name field, and it is
        // then scrolled to its end the same way as on the older form.
        form.scrollTo(0, ((ScrollView) form).getChildAt(0).getHeight() - form.getHeight());
        assertTrue(phone.waitForText("王微", 10000));
        // A hidden account field shows that the screen opened on 微信 rather than 支付宝.
        assertFalse(phone.find(R.id.mEdt_account).isShown());
    }

    /** Waits for a dialog other than the one before, that asks, and says yes. */
    private static Dialog yes(Phone phone, Dialog before) throws Exception {
        // Polls up to 200 times with 50 ms waits, about ten seconds in all, before failing with an
        // AssertionError.
        for (int tries = 0; tries < 200; tries++) {
            Dialog dialog = ShadowDialog.getLatestDialog();
            // The identity check against before skips the dialog already seen, and only a showing
            // AlertDialog is taken, so other kinds of dialog are passed over.
            if (dialog != before && dialog instanceof AlertDialog && dialog.isShowing()) {
                phone.tap(((AlertDialog) dialog).getButton(DialogInterface.BUTTON_POSITIVE));
                // The dialog is returned so that a caller can pass it as before when waiting for
                // the next one.
                return dialog;
            }
            // waitFor with a null class serves only as a pause between polls.
            phone.waitFor(null, 50);
        }
        throw new AssertionError("no dialog");
    }
}
