/*
 * Robolectric tests of joining an existing group purchase. openGroup drives the shared path: it
 * signs in user 9854, opens the group list, taps a hot item, finds the second row of type 604 on
 * the goods page, and scrolls it into view. It then taps that row's 去参团 and taps btnBuy on
 * TuanOpenActivity, which leaves the spec sheet dialog for the caller. The first test carries the
 * join through ordering and balance payment and checks the member counts that follow. The other
 * two check that a sold-out spec and a value combination with no spec are both refused with a
 * toast, leaving TuanOpenActivity on top.
 */
package com.qualeza.latte.ec.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.alibaba.android.arouter.launcher.ARouter;
import com.qualeza.latte.ec.R;
import com.qualeza.latte.ec.activity.view.MineTuanListActivity;
import com.qualeza.latte.ec.activity.view.PingTuanDelegate;
import com.qualeza.latte.ec.activity.view.TuanOpenActivity;
import com.qualeza.latte.ec.cart.delegate.OrderSuccessDelegate;
import com.qualeza.latte.ec.cart.delegate.OrderSureDelegate;
import com.qualeza.latte.ec.detail.GoodDetailAdapter;
import com.qualeza.latte.ec.detail.GoodDetailDelegate;
import com.qualeza.latte.ec.shop.ShopToolsTest;

import launcher.Phone;

import android.app.Dialog;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * Joining a group from its row on the goods page: the spec sheet, the order screen, the submitted
 * order, which joins the group when paid.
 */
@RunWith(RobolectricTestRunner.class)
public class TuanOrderTest {

    @BeforeClass
    public static void server() throws Exception {
        // Runs once before any test in the class, because the method is static and annotated
        // @BeforeClass.
        Phone.server();
    }

    @After
    public void end() {
        // Runs after every test, so each test starts from its own Phone.startAgreed.
        Phone.closeAll();
    }

    /**
     * The data file's group PT501002 (one of three members so far), seen by a user not in it:
     * its row on the group buy's goods page (the second group gathering there) and its 去参团.
     */
    private static Phone openGroup() throws Exception {
        Phone phone = Phone.startAgreed();
        Phone.signIn(9854L, "group-joiner-token");
        ARouter.getInstance().build("/activity/pintuan/list").navigation();
        phone.waitFor(PingTuanDelegate.class, 5000);
        assertTrue(phone.waitForText("纯棉短袖T恤 三人团", 8000));
        phone.tap(R.id.item_pt_hot_go);
        assertTrue(phone.waitFor(GoodDetailDelegate.class, 5000) instanceof GoodDetailDelegate);
        // The RecyclerView can exist before its adapter is set, so the wait is for both.
        assertTrue(phone.waitUntil(() -> phone.find(R.id.recyclerViewMain) != null
                && ((RecyclerView) phone.find(R.id.recyclerViewMain)).getAdapter()
                instanceof GoodDetailAdapter));
        RecyclerView list = (RecyclerView) phone.find(R.id.recyclerViewMain);
        int row = -1;
        // Counts rows of type 604 and stops at the second one. For example, with types [600, 604,
        // 601, 604], teams becomes 1 at index 1 and 2 at index 3, so row is 3, and the loop ends.
        // With fewer than two such rows, row stays -1 and the holder lookup below returns null.
        for (int i = 0, teams = 0; i < list.getAdapter().getItemCount() && teams < 2; i++) {
            if (list.getAdapter().getItemViewType(i) == 604 && ++teams == 2) {
                row = i;
            }
        }
        ((LinearLayoutManager) list.getLayoutManager()).scrollToPositionWithOffset(row, list.getHeight() / 3);
        // A short wait lets the scroll lay out, so findViewHolderForAdapterPosition has a holder
        // for the row.
        phone.waitFor(null, 200);
        // the row names the group's leader
        assertTrue(phone.describe().contains("团长小赵"));
        TextView go = list.findViewHolderForAdapterPosition(row).itemView.findViewById(R.id.tvGo);
        assertEquals("去参团", go.getText().toString());
        phone.tap(go);
        assertTrue(phone.waitFor(TuanOpenActivity.class, 5000) instanceof TuanOpenActivity);
        assertTrue(phone.waitForText("参加团购", 8000));
        // Opens the spec sheet as a dialog, which the tests then read through
        // ShadowDialog.getLatestDialog.
        phone.tap(R.id.btnBuy);
        return phone;
    }

    @Test
    public void joiningAGroupOrdersItsGoodsAndAddsMeToIt() throws Exception {
        Phone phone = openGroup();
        // Before the join, the group shows one member with two still needed.
        assertTrue(phone.waitForText("1人成团，还差2人", 1000));
        // Confirms the sheet with its preselected spec.
        phone.tap(ShadowDialog.getLatestDialog().findViewById(R.id.tvCouponConvert));

        assertTrue(phone.waitFor(OrderSureDelegate.class, 5000) instanceof OrderSureDelegate);
        assertTrue(phone.waitForText("纯棉短袖T恤", 8000));
        phone.tap(R.id.tvSubmit);
        // Confirms the popup that follows submitting the order.
        phone.tap(R.id.pop_item_sure_good_repair_commit);
        assertTrue(phone.waitFor(OrderSuccessDelegate.class, 5000) instanceof OrderSuccessDelegate);
        assertTrue(phone.waitForText("¥39.90", 8000));
        // paid with the balance, the order adds me to the group
        phone.tap(ShopToolsTest.row(phone, "余额支付"));
        phone.tap(R.id.btnPay);
        assertTrue(phone.waitForText("已参团，邀请好友参团", 8000));

        // Reopens the group by its id, so the new count comes back from the server rather than
        // from the screen already shown.
        ARouter.getInstance().build("/activity/pintuan/open").withString("id", "PT501002").navigation();
        phone.waitFor(TuanOpenActivity.class, 5000);
        assertTrue(phone.waitForText("2人成团，还差1人", 8000));
        ARouter.getInstance().build("/activity/pintuan/mine_list").navigation();
        assertTrue(phone.waitFor(MineTuanListActivity.class, 5000) instanceof MineTuanListActivity);
        // The joiner's own group list now shows the group with one place left.
        assertTrue(phone.waitForText("加油还差1人助力", 8000));
    }

    @Test
    public void aSoldOutSpecIsRefusedAndTheGroupStays() throws Exception {
        Phone phone = openGroup();
        Dialog sheet = ShadowDialog.getLatestDialog();
        ViewGroup colours = sheet.findViewById(R.id.layoutColor);
        // The first colour is preselected when the sheet opens.
        assertTrue(colours.getChildAt(0).isSelected());
        phone.tap(colours.getChildAt(1));
        // the group keeps one value: the one tapped
        assertTrue(colours.getChildAt(1).isSelected());
        assertFalse(colours.getChildAt(0).isSelected());
        phone.tap(sheet.findViewById(R.id.tvCouponConvert));
        // Gives the request time to answer and its toast to show.
        phone.waitFor(null, 2000);
        assertEquals("库存不足", ShadowToast.getTextOfLatestToast());
        // Staying on TuanOpenActivity shows that no order screen opened.
        assertTrue(phone.top() instanceof TuanOpenActivity);
    }

    @Test
    public void valuesMatchingNoSpecAreNotOrderedAsTheSpecBefore() throws Exception {
        // Skips openGroup because this test opens group PT1501 directly by its id.
        Phone phone = Phone.startAgreed();
        Phone.signIn(9854L, "group-joiner-token");
        // The data file's group PT1501 on goods 1501: its 白色 is a spec, its 黑色 none.
        ARouter.getInstance().build("/activity/pintuan/open").withString("id", "PT1501").navigation();
        assertTrue(phone.waitFor(TuanOpenActivity.class, 5000) instanceof TuanOpenActivity);
        assertTrue(phone.waitForText("参加团购", 8000));
        phone.tap(R.id.btnBuy);
        Dialog sheet = ShadowDialog.getLatestDialog();
        phone.tap(((ViewGroup) sheet.findViewById(R.id.layoutColor)).getChildAt(1));
        // The sheet rejects the combination as soon as the value is tapped, before any request is
        // made.
        assertEquals("抱歉，没有该规格商品", ((TextView) sheet.findViewById(R.id.tvSelectedStandard)).getText().toString());
        phone.tap(sheet.findViewById(R.id.tvCouponConvert));
        phone.waitFor(null, 2000);
        // Confirming anyway is refused, so the sheet does not fall back to ordering the previously
        // valid spec.
        assertEquals("规格不存在", ShadowToast.getTextOfLatestToast());
        assertTrue(phone.top() instanceof TuanOpenActivity);
    }
}
