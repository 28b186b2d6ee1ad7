/*
 * Opens the capital screen as owner 9201 through ShopToolsTest.tool. From there it follows the
 * flow to the taxes list, a transfer of earnings into the balance, and the income and spending
 * list, and each check waits on text built from the server's data. The transfer changes server
 * state, so the withdrawable figure read afterwards depends on the 100 sent here: 300.00 before
 * and 200.00 after. The confirm helper waits for the transfer's confirmation dialog and accepts
 * it.
 */
package com.qualeza.latte.ec.shop;

import static org.junit.Assert.assertTrue;

import android.content.DialogInterface;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.viewpager2.widget.ViewPager2;

import com.qualeza.latte.ec.R;
import com.qualeza.latte.ec.mine.delegate.MineWithDrawActivityV;

import launcher.Phone;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

/**
 * The shop's money (the shop tab's tool 资金管理): its figures, a question's
 * explanation, the taxes its withdrawals paid, earnings moved into the balance, and the
 * earnings' ins and outs ("/shop/budget").
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ShopMoneyTest {

    @BeforeClass
    public static void server() throws Exception {
        Phone.server();
    }

    @After
    public void end() {
        Phone.closeAll();
    }

    @Test
    public void earningsTaxesAndATransferIntoTheBalance() throws Exception {
        Phone phone = ShopToolsTest.tool("资金管理");
        assertTrue(phone.waitFor(ShopCapitalActivity.class, 8000) instanceof ShopCapitalActivity);
        // Waiting for the withdrawable amount means the figures have loaded, so the other amounts
        // can be read from the screen straight away.
        assertTrue(phone.waitForText("¥300.00", 10000));
        assertTrue(phone.describe().contains("¥6.60"));
        assertTrue(phone.describe().contains("¥4.50"));
        assertTrue(phone.describe().contains("¥7.50"));
        ShopToolsTest.shot(phone, "shop_capital");

        phone.tap(R.id.shop_capital_question_wait);
        phone.waitFor(null, 500);
        // The question icon opens a popup that is read through onPopup. Its OK button closes it
        // before the next tap.
        assertTrue(((TextView) phone.onPopup(R.id.dialog_question_title)).getText().toString().equals("待结算说明"));
        phone.tap(R.id.dialog_question_ok);
        phone.waitFor(null, 500);

        // Taxes: 5% and 1% of each withdrawal, a group a day.
        phone.tap(R.id.shop_capital_taxes_click);
        assertTrue(phone.waitFor(TaxesListActivity.class, 8000) instanceof TaxesListActivity);
        // Totals for the listed withdrawals, which come to 7.50 in tax and 1.50 in service fee.
        assertTrue(phone.waitForText("纳税总额:7.50元     服务费:1.50元", 10000));
        assertTrue(phone.waitForText("提现到微信", 10000));
        assertTrue(phone.describe().contains("2026-12-05"));
        ShopToolsTest.shot(phone, "shop_taxes");
        // Finishing the taxes screen leaves the capital screen underneath on top again.
        phone.top().finish();
        assertTrue(phone.waitFor(ShopCapitalActivity.class, 8000) instanceof ShopCapitalActivity);

        // 100 of the earnings into the balance: what can be taken out drops.
        phone.tap(R.id.tvRecharge);
        assertTrue(phone.waitFor(MineWithDrawActivityV.class, 8000) instanceof MineWithDrawActivityV);
        phone.waitFor(null, 1500);
        ((TextView) phone.find(R.id.edtMoney)).setText("100");
        phone.tap(R.id.btnSure);
        // Sending asks for confirmation first, and nothing is moved until the dialog's yes is
        // tapped.
        confirm(phone);
        assertTrue(phone.waitFor(ShopCapitalActivity.class, 10000) instanceof ShopCapitalActivity);
        // 300.00 minus the 100 moved leaves 200.00 to withdraw.
        assertTrue(phone.waitForText("¥200.00", 10000));

        // The ins and outs: the settled order came in; the withdrawals and the transfer went out.
        phone.tap(R.id.shop_capital_mx);
        assertTrue(phone.waitFor(ShopBudgetActivity.class, 8000) instanceof ShopBudgetActivity);
        assertTrue(phone.waitForText("200.00元", 10000));
        // The 250.00 spent includes the 100.00 just transferred, and the income is the settled
        // order's 6.60.
        assertTrue(phone.waitForText("收入:6.60元   支出:250.00元", 10000));
        assertTrue(phone.waitForText("+6.60", 10000));
        ShopToolsTest.shot(phone, "shop_budget");
        ((ViewPager2) phone.find(R.id.viewpager)).setCurrentItem(1, false);
        assertTrue(phone.waitForText("-100.00", 10000));
        assertTrue(phone.describe().contains("转入余额"));
    }

    /** Waits for the dialog that asks and says yes. */
    private static void confirm(Phone phone) throws Exception {
        // Polls up to 200 times at 50 ms each, about 10 s, for a showing AlertDialog. Any other
        // latest dialog, or one not yet showing, keeps the loop waiting. After the yes tap it
        // pauses 300 ms so that the result can proceed, and with no dialog at all it fails the
        // test.
        for (int tries = 0; tries < 200; tries++) {
            if (ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog().isShowing()) {
                phone.tap(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE));
                phone.waitFor(null, 300);
                return;
            }
            phone.waitFor(null, 50);
        }
        throw new AssertionError("no dialog");
    }
}
