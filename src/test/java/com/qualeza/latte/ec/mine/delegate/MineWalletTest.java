package com.qualeza.latte.ec.mine.delegate;

import static org.junit.Assert.assertTrue;

import com.alibaba.android.arouter.launcher.ARouter;

import launcher.Phone;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The after-sale compensation wallet, opened by its path as the mine tab opens it.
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
        ARouter.getInstance().build("/mine/wallet").withInt("type", 2).navigation();
        assertTrue(phone.waitFor(MineWalletDelegate.class, 8000) instanceof MineWalletDelegate);
        assertTrue(phone.waitForText("36.50", 10000));
        assertTrue(phone.waitForText("商品破损补偿", 10000));
    }
}
