package com.qualeza.latte.ec.mine.delegate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.qualeza.latte.ec.R;

import launcher.Phone;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * The balance, opened by its path as the mine tab opens it, and topping it up, from its button:
 * the pay stand-in leaves the order unpaid and the balance as it was.
 */
@RunWith(RobolectricTestRunner.class)
public class MineBalanceTest {

    @BeforeClass
    public static void server() throws Exception {
        Phone.server();
    }

    @After
    public void end() {
        Phone.closeAll();
    }

    @Test
    public void balanceShowsItsRecordsAndAllOfThemInTheWallet() throws Exception {
        Phone phone = Phone.startAgreed();
        Phone.signIn(9301, "wallet-saver");
        ARouter.getInstance().build("/pages/Earnings/balance/balance").withInt("type", 1).navigation();
        assertTrue(phone.waitFor(MineBalanceDelegate.class, 8000) instanceof MineBalanceDelegate);
        assertTrue(phone.waitForText("20.00", 10000));
        assertTrue(phone.waitForText("余额充值", 10000));

        phone.tap(R.id.tvShowAll);
        assertTrue(phone.waitFor(MineWalletDelegate.class, 8000) instanceof MineWalletDelegate);
        assertTrue(phone.waitForText("RC20261202001", 10000));
        assertTrue(phone.describe().contains("20.00"));
    }

    @Test
    public void topUpIsLeftUnpaid() throws Exception {
        Phone phone = Phone.startAgreed();
        Phone.signIn(9301, "wallet-saver");
        ARouter.getInstance().build("/pages/Earnings/balance/balance").navigation();
        assertTrue(phone.waitFor(MineBalanceDelegate.class, 8000) instanceof MineBalanceDelegate);
        assertTrue(phone.waitForText("20.00", 10000));
        phone.tap(R.id.btnRecharge);
        assertTrue(phone.waitFor(MineRechargeDelegate.class, 8000) instanceof MineRechargeDelegate);
        assertTrue(phone.waitForText("（充100送10元券）", 10000));
        ((TextView) phone.find(R.id.edtMoney)).setText("100");
        phone.tap(R.id.btnSure);
        for (int i = 0; i < 200 && !"充值取消".equals(ShadowToast.getTextOfLatestToast()); i++) {
            phone.waitFor(null, 50);
        }
        assertEquals("充值取消", ShadowToast.getTextOfLatestToast());
        phone.top().finish();
        assertTrue(phone.waitFor(MineBalanceDelegate.class, 8000) instanceof MineBalanceDelegate);
        assertTrue(phone.waitForText("20.00", 10000));
    }
}
