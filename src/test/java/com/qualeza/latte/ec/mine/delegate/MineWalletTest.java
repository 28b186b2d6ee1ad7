/*
 * Opens the wallet with type 2 for a signed-in member and checks its balance and records. The
 * second test then opens the balance screen to make sure a pending withdrawal's notice does not
 * show there. The server starts once for the class, and phones close after each test.
 */
package com.qualeza.latte.ec.mine.delegate;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.alibaba.android.arouter.launcher.ARouter;

import launcher.Phone;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The after-sale compensation wallet, opened by its path as the mine tab opens it; a withdrawal's
 * notice shows with its own records only.
 */
@RunWith(RobolectricTestRunner.class)
public class MineWalletTest {

    @BeforeClass
    public static void server() throws Exception {
        Phone.server();
    }

    @After
    public void end() {
        Phone.closeAll();
    }

    @Test
    public void compensationShowsItsBalanceAndRecords() throws Exception {
        Phone phone = Phone.startAgreed();
        Phone.signIn(9301, "wallet-saver");
        // The type extra selects which wallet the screen loads; member 9301's amounts are the ones
        // asserted.
        ARouter.getInstance().build("/mine/wallet").withInt("type", 2).navigation();
        assertTrue(phone.waitFor(MineWalletDelegate.class, 8000) instanceof MineWalletDelegate);
        assertTrue(phone.waitForText("36.50", 10000));
        assertTrue(phone.waitForText("商品破损补偿", 10000));
    }

    @Test
    public void aWithdrawalsNoticeShowsOnlyWithTheRecordsItBelongsTo() throws Exception {
        Phone phone = Phone.startAgreed();
        Phone.signIn(9932, "withdraw-waiter");
        ARouter.getInstance().build("/mine/wallet").withInt("type", 2).navigation();
        assertTrue(phone.waitFor(MineWalletDelegate.class, 8000) instanceof MineWalletDelegate);
        // Member 9932 has a 10.00 withdrawal under review, so the wallet shows its notice.
        assertTrue(phone.waitForText("您有一笔10.00元的提现正在审核中", 10000));
        ARouter.getInstance().build("/pages/Earnings/balance/balance").navigation();
        assertTrue(phone.waitFor(MineBalanceDelegate.class, 8000) instanceof MineBalanceDelegate);
        assertTrue(phone.waitForText("8.00", 10000));
        // Gives the balance screen time to show anything late, so the absence check below is not
        // made too early.
        phone.waitFor(null, 500);
        assertFalse(phone.describe().contains("提现正在审核中"));
    }
}
