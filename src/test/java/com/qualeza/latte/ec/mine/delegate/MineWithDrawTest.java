/*
 * Each test fills the form fields directly, taps the sure button and answers every yes dialog
 * through confirm, which polls Robolectric's latest dialog. After a withdrawal, the wallet is
 * reopened to check what is left and the balance screen to check what arrived. The refusal test
 * repeats a try three times and checks the toast each round. The last test checks how the amount
 * field rewrites a lone point.
 */
package com.qualeza.latte.ec.mine.delegate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.DialogInterface;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.viewpager2.widget.ViewPager2;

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
 * Withdrawing the after-sale compensation from its wallet: to an Alipay account (the money waits
 * for review) and into the balance; the wallet shows what is left. Without a pay password the
 * server refuses and the money stays.
 */
@RunWith(RobolectricTestRunner.class)
public class MineWithDrawTest {

    @BeforeClass
    public static void server() throws Exception {
        Phone.server();
    }

    @After
    public void end() {
        Phone.closeAll();
    }

    @Test
    public void compensationGoesToAnAccountAndToTheBalance() throws Exception {
        Phone phone = Phone.startAgreed();
        Phone.signIn(9302, "wallet-drawer");
        ARouter.getInstance().build("/mine/wallet").withInt("type", 2).navigation();
        assertTrue(phone.waitFor(MineWalletDelegate.class, 8000) instanceof MineWalletDelegate);
        // Member 9302 starts with 50.00 in this wallet, and every later figure derives from it.
        assertTrue(phone.waitForText("50.00", 10000));

        // To Alipay, the way preselected: 37.75 of 50 leave at once, and the wallet tells of the review.
        phone.tap(R.id.btnRecharge);
        assertTrue(phone.waitFor(MineWithDrawActivityV.class, 8000) instanceof MineWithDrawActivityV);
        assertTrue(phone.waitForText("可提现金额50.00元", 10000));
        // the agreement comes in a call of its own, which turns 确认提现 on only at the next edit
        phone.waitFor(null, 300);
        ((TextView) phone.find(R.id.mEdt_account)).setText("drawer@example.com");
        ((TextView) phone.find(R.id.mEdt_real_name)).setText("小李");
        ((TextView) phone.find(R.id.mEdt_money)).setText("37.75");
        phone.tap(R.id.mBtn_sure);
        // Two dialogs follow the tap and each is answered yes in turn; if one never shows, confirm
        // fails with the latest toast and the screen's description.
        confirm(phone);
        confirm(phone);
        assertTrue(phone.waitFor(MineWalletDelegate.class, 8000) instanceof MineWalletDelegate);
        // 50.00 − 37.75 = 12.25, the amount the wallet must show after the first withdrawal.
        assertTrue(phone.waitForText("12.25", 10000));
        assertTrue(phone.waitForText("您有一笔37.75元的提现正在审核中", 10000));

        // Into the balance, from the second tab: all that is left; less tax (5%) and service fee
        // (1%), 11.51 arrives, as the tab says (reckoned in doubles, 11.515 rounds to 11.51, not 11.52).
        phone.tap(R.id.btnRecharge);
        assertTrue(phone.waitFor(MineWithDrawActivityV.class, 8000) instanceof MineWithDrawActivityV);
        ((ViewPager2) phone.find(R.id.viewPager)).setCurrentItem(1, false);
        assertTrue(phone.waitForText("可提现金额12.25元", 10000));
        // Fills in the whole 12.25 left; the arriving amount shown below is computed from it.
        phone.tap(R.id.tvConvertAll);
        // what arrives lies low on the tab: the user scrolls down to it
        android.view.View scroll = phone.find(R.id.tvConvertAll);
        while (!(scroll instanceof android.widget.ScrollView)) scroll = (android.view.View) scroll.getParent();
        // Scrolls by the full content height; ScrollView clamps scrollTo to its maximum, so this
        // reaches the end however tall the tab is.
        scroll.scrollTo(0, ((android.widget.ScrollView) scroll).getChildAt(0).getHeight());
        assertTrue(phone.waitForText("11.51", 10000));
        phone.tap(R.id.btnSure);
        confirm(phone);
        assertTrue(phone.waitFor(MineWalletDelegate.class, 8000) instanceof MineWalletDelegate);
        // All 12.25 has moved, so the wallet reads 0.00 and lists a 转入余额 record.
        assertTrue(phone.waitForText("0.00", 10000));
        assertTrue(phone.waitForText("转入余额", 10000));
        ARouter.getInstance().build("/pages/Earnings/balance/balance").navigation();
        assertTrue(phone.waitFor(MineBalanceDelegate.class, 8000) instanceof MineBalanceDelegate);
        // The balance received the net 11.51, not the gross 12.25.
        assertTrue(phone.waitForText("11.51", 10000));
    }

    @Test
    public void withoutAPayPasswordNothingIsWithdrawn() throws Exception {
        Phone phone = Phone.startAgreed();
        Phone.signIn(9304, "wallet-nopass");
        // Opens the withdraw screen directly by its route, with pathType 3, under which it shows
        // the 30.00 asserted next.
        ARouter.getInstance().build("/pay/mine/withdraw").withInt("pathType", 3).navigation();
        assertTrue(phone.waitFor(MineWithDrawActivityV.class, 8000) instanceof MineWithDrawActivityV);
        assertTrue(phone.waitForText("可提现金额30.00元", 10000));
        // the agreement comes in a call of its own, which turns 确认提现 on only at the next edit
        phone.waitFor(null, 300);
        ((TextView) phone.find(R.id.mEdt_account)).setText("nopass@example.com");
        ((TextView) phone.find(R.id.mEdt_real_name)).setText("小吴");
        ((TextView) phone.find(R.id.mEdt_money)).setText("10");
        // Each try is refused (11010) and counted: the third sends the user to set a pay password.
        for (int i = 0; i < 3; i++) {
            // Each round taps, confirms, then polls up to 200 × 50 ms for the toast. The toast is
            // reset at the end of every round so the next round cannot pass on an old one.
            phone.tap(R.id.mBtn_sure);
            confirm(phone);
            for (int t = 0; t < 200 && !"请先设置支付密码".equals(ShadowToast.getTextOfLatestToast()); t++) {
                phone.waitFor(null, 50);
            }
            assertEquals("请先设置支付密码", ShadowToast.getTextOfLatestToast());
            ShadowToast.reset();
        }
        ARouter.getInstance().build("/mine/wallet").withInt("type", 2).navigation();
        assertTrue(phone.waitFor(MineWalletDelegate.class, 8000) instanceof MineWalletDelegate);
        // The wallet still shows the full 30.00, because none of the three refused tries took any
        // money.
        assertTrue(phone.waitForText("30.00", 10000));
    }

    @Test
    public void aLonePointIntoTheBalanceBecomesZeroPoint() throws Exception {
        Phone phone = Phone.startAgreed();
        Phone.signIn(9304, "wallet-nopass");
        ARouter.getInstance().build("/pay/mine/withdraw").withInt("pathType", 3).navigation();
        assertTrue(phone.waitFor(MineWithDrawActivityV.class, 8000) instanceof MineWithDrawActivityV);
        ((ViewPager2) phone.find(R.id.viewPager)).setCurrentItem(1, false);
        assertTrue(phone.waitForText("可提现金额30.00元", 10000));
        // The user types a point into the empty amount: the field reads "0." and the tab stays.
        ((TextView) phone.find(R.id.edtMoney)).setText(".");
        // The text is read back straight after setText, so the field must rewrite "." to "0."
        // during that same call.
        assertEquals("0.", ((TextView) phone.find(R.id.edtMoney)).getText().toString());
        assertTrue(phone.waitForText("可提现金额30.00元", 10000));
    }

    /** Waits for the dialog that asks and says yes. */
    private static void confirm(Phone phone) throws Exception {
        // Polls up to 200 times with 50 ms pauses, about 10 s in all, for a showing AlertDialog.
        for (int tries = 0; tries < 200; tries++) {
            // The latest dialog may be an earlier one already dismissed, so isShowing is checked
            // as well.
            if (ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog().isShowing()) {
                phone.tap(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE));
                // The pause after the tap lets the dialog close before the caller goes on, so a
                // following confirm finds it no longer showing.
                phone.waitFor(null, 300);
                return;
            }
            phone.waitFor(null, 50);
        }
        // The failure message carries the latest toast and the screen's description, to show what
        // came instead of a dialog.
        throw new AssertionError("no dialog: " + ShadowToast.getTextOfLatestToast() + "\n" + phone.describe());
    }
}
