/*
 * Checks the balance screens, each opened by route: the balance with its records and the full
 * wallet list, and a payment from the balance with the server's balance read back on screen. It
 * also checks a refused join-group payment that leaves the balance untouched, and a top-up whose
 * payment is cancelled. payWithBalance walks from the order list to the pay screen and submits
 * with the balance, and it retries its tap because list rebinds drop taps.
 */
package com.qualeza.latte.ec.mine.delegate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.qualeza.latte.ec.R;
import com.qualeza.latte.ec.cart.delegate.OrderSuccessDelegate;
import com.qualeza.latte.ec.cart.delegate.PaySuccessDelegate;

import launcher.Phone;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

/**
 * The balance, opened by its path as the mine tab opens it, with all its records from 查看全部; an
 * order paid from it lowers it and is listed, an order to join a group that has filled since is
 * refused and takes nothing; topping it up, from its button: the pay stand-in leaves the order
 * unpaid and the balance as it was.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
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
        // withInt("type", 1) is passed here only, and the other tests open the same path without
        // it.
        ARouter.getInstance().build("/pages/Earnings/balance/balance").withInt("type", 1).navigation();
        assertTrue(phone.waitFor(MineBalanceDelegate.class, 8000) instanceof MineBalanceDelegate);
        // The member 9301 starts with a balance of 20.00.
        assertTrue(phone.waitForText("20.00", 10000));
        assertTrue(phone.waitForText("余额充值", 10000));

        phone.tap(R.id.tvShowAll);
        assertTrue(phone.waitFor(MineWalletDelegate.class, 8000) instanceof MineWalletDelegate);
        assertTrue(phone.waitForText("余额明细", 10000));
        // The full list must include this record number, which the balance screen's short list is
        // not checked for.
        assertTrue(phone.waitForText("RC20261202001", 10000));
        assertTrue(phone.describe().contains("20.00"));
    }

    @Test
    public void aBalancePaymentLowersTheBalanceAndIsListed() throws Exception {
        Phone phone = Phone.startAgreed();
        Phone.signIn(9931, "balance-payer");
        // The balance is 100.00 before paying and 11.00 after, so the order took 89.00.
        payWithBalance(phone, "SN9931", "可用余额¥100.00");
        assertTrue(phone.waitFor(PaySuccessDelegate.class, 5000) instanceof PaySuccessDelegate);

        ARouter.getInstance().build("/pages/Earnings/balance/balance").navigation();
        assertTrue(phone.waitFor(MineBalanceDelegate.class, 8000) instanceof MineBalanceDelegate);
        assertTrue(phone.waitForText("11.00", 10000));
        assertTrue(phone.waitForText("SN9931", 10000));
    }

    @Test
    public void aJoinOrderWhoseGroupHasFilledIsRefusedAndTakesNothing() throws Exception {
        // 9813's order joins the data file's group PT501003, which has filled since.
        Phone phone = Phone.startAgreed();
        Phone.signIn(9813, "group-late-token");
        payWithBalance(phone, "SN98131", "可用余额¥50.00");
        // The refusal shows as a toast while the pay screen stays on top.
        assertTrue(phone.waitUntil(() -> "该团已结束".equals(ShadowToast.getTextOfLatestToast())));
        assertTrue(phone.top() instanceof OrderSuccessDelegate);

        ARouter.getInstance().build("/pages/Earnings/balance/balance").navigation();
        assertTrue(phone.waitFor(MineBalanceDelegate.class, 8000) instanceof MineBalanceDelegate);
        // The balance still reads 50.00 and the order is not listed, so nothing was taken.
        assertTrue(phone.waitForText("50.00", 10000));
        assertFalse(phone.describe().contains("SN98131"));
    }

    /** From my orders, the pay screen of the unpaid order (the list's only one), paid with the balance. */
    private static void payWithBalance(Phone phone, String sn, String balance) throws Exception {
        phone.top().startActivity(OrderMineHomeDelegate.newInstance(phone.top(), 1));
        assertTrue(phone.waitForText("订单编号：" + sn, 8000));
        // A tap that lands while the list rebinds its rows is lost, as a finger's is: tap again, once
        // the row is back.
        assertTrue(phone.waitUntil(() -> {
            // When the pay screen is already on top this gives null, so no tap goes to a screen
            // that has opened.
            View pay = phone.top() instanceof OrderSuccessDelegate ? null
                    : OrderListTest.withText(phone.top().getWindow().getDecorView(), "付款");
            if (pay != null) {
                // The parent is tapped because the 付款 text sits inside the button that takes the
                // click.
                phone.tap((View) pay.getParent());
            }
            return phone.top() instanceof OrderSuccessDelegate;
        }));
        assertTrue(phone.waitForText(balance, 8000));
        // rowOf gives the whole 余额支付 row, which is what selects that pay method.
        phone.tap(OrderListTest.rowOf(OrderListTest.withText(phone.top().getWindow().getDecorView(), "余额支付")));
        phone.tap(R.id.btnPay);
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
        // Polls at most 200 times at 50 ms each, about 10 seconds, for the cancel toast.
        for (int i = 0; i < 200 && !"充值取消".equals(ShadowToast.getTextOfLatestToast()); i++) {
            phone.waitFor(null, 50);
        }
        assertEquals("充值取消", ShadowToast.getTextOfLatestToast());
        // Finishing the top-up screen returns to the balance screen, which must still read 20.00.
        phone.top().finish();
        assertTrue(phone.waitFor(MineBalanceDelegate.class, 8000) instanceof MineBalanceDelegate);
        assertTrue(phone.waitForText("20.00", 10000));
    }
}
