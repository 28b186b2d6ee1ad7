package com.qualeza.latte.ec.mine.delegate;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;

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
 * chosen.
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
        ARouter.getInstance().build("/mine/canWithdraw").withInt("type", 2).navigation();
        assertTrue(phone.waitFor(MineCanWithDrawActivity.class, 8000) instanceof MineCanWithDrawActivity);
        assertTrue(phone.waitForText("88.80元", 10000));
        assertTrue(phone.waitForText("订单号：TS202612050001", 10000));
        // the order's goods lie below the window's edge, under the tall header: the user scrolls
        RecyclerView list = (RecyclerView) phone.find(R.id.recyclerView);
        list.scrollBy(0, list.getHeight());
        assertTrue(phone.waitForText("纯棉短袖T恤", 10000));

        phone.tap(list.getChildAt(0));
        assertTrue(phone.waitFor(MineTeamOrderDetailActivity.class, 8000) instanceof MineTeamOrderDetailActivity);
        assertTrue(phone.waitForText("快件已到达杭州西湖区网点", 10000));
        phone.top().finish();
        assertTrue(phone.waitFor(MineCanWithDrawActivity.class, 8000) instanceof MineCanWithDrawActivity);

        phone.tap(R.id.tvAction_withBalance);
        Dialog dialog = ShadowDialog.getLatestDialog();
        phone.tap(dialog.findViewById(R.id.tvAll));
        phone.tap(dialog.findViewById(R.id.tvSure));
        assertTrue(phone.waitForText("0.00元", 10000));

        phone.tap(R.id.tvAction_withDraw);
        assertTrue(phone.waitFor(MineWithDrawDelegate.class, 8000) instanceof MineWithDrawDelegate);
        // the 支付宝 account is asked for only when 支付宝 is the way chosen
        phone.tap(R.id.layoutAlipay);
        assertTrue(phone.find(R.id.edtAccount).isShown());
        phone.tap(R.id.layoutWx);
        assertFalse(phone.find(R.id.edtAccount).isShown());
    }
}
