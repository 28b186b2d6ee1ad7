/*
 * Signs in and opens the recall page. It then redeems the prize on the second level row, which
 * opens the prize list. From there a new address is added, its area picked level by level in the
 * picker dialog, and the address is confirmed for the prize. Finally it goes back to check the
 * score record. Each step waits for the next screen or text before tapping, with fixed pauses
 * where a pop or list needs time. choose() finds an area by name among the picker's items, scrolls
 * it into view and taps its row.
 */
package com.qualeza.latte.ec.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.qualeza.latte.ec.R;
import com.qualeza.latte.ec.bean.ChooseArea;
import com.qualeza.latte.ec.cart.delegate.AddressAddDelegate;
import com.qualeza.latte.ec.main.delegate.RecallDelegate;

import launcher.Phone;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * Calling back old friends: a prize to send, redeemed on the recall page, gets its address in my
 * prizes, through the address picker.
 */
@RunWith(RobolectricTestRunner.class)
public class RecallRewardTest {

    @BeforeClass
    public static void server() throws Exception {
        Phone.server();
    }

    @After
    public void end() {
        Phone.closeAll();
    }

    @Test
    public void redeemedPrizeIsSentToAnAddressChosenInThePicker() throws Exception {
        Phone phone = Phone.startAgreed();
        Phone.signIn(9202, "recall-caller");

        // 350 points reach the cup (300): redeeming it asks for an address in my prizes.
        ARouter.getInstance().build("/activity/main/recall/activity").withString("title", "活动中心").navigation();
        assertTrue(phone.waitFor(RecallDelegate.class, 8000) instanceof RecallDelegate);
        assertTrue(phone.waitForText("300分", 10000));
        // The level list's second attached row is the 300-point prize.
        phone.tap(((RecyclerView) phone.find(R.id.recall_level_list)).getChildAt(1));
        // A pause for the prize pop to appear; the result is ignored.
        phone.waitFor(null, 1500);
        phone.tap(R.id.item_recall_pop_button);
        assertTrue(phone.waitFor(RecallRewordListActivity.class, 8000) instanceof RecallRewordListActivity);
        assertTrue(phone.waitForText("待选地址", 10000));
        assertTrue(phone.describe().contains("定制水杯"));

        // No address yet: a new one, its area chosen level by level.
        phone.tap(R.id.tvSubmit);
        phone.waitFor(null, 1000);
        phone.tap(R.id.addLayout);
        assertTrue(phone.waitFor(AddressAddDelegate.class, 8000) instanceof AddressAddDelegate);
        ((TextView) phone.find(R.id.edtName)).setText("小钱");
        ((TextView) phone.find(R.id.edtPhone)).setText("13800000000");
        phone.tap(R.id.tvArea);
        // The latest dialog is the area picker that tapping the area field opened.
        Dialog picker = ShadowDialog.getLatestDialog();
        // Province, city, then district, in order: each choice refills the same list with the next
        // level.
        for (String area : new String[]{"浙江省", "杭州市", "西湖区"}) {
            choose(phone, picker.findViewById(R.id.list_area), area);
        }
        // The three chosen names are joined with no separator.
        assertEquals("浙江省杭州市西湖区", ((TextView) phone.find(R.id.tvArea)).getText().toString());
        ((TextView) phone.find(R.id.edtDetailAddress)).setText("文三路1号");
        phone.tap(R.id.btnSave);
        // Saving the address returns to the prize list.
        assertTrue(phone.waitFor(RecallRewordListActivity.class, 8000) instanceof RecallRewordListActivity);

        // The new address in the picker, confirmed: the prize waits to be sent.
        phone.waitFor(null, 1500);
        // Picks the new address in the picker, then confirms it.
        phone.tap(R.id.item_address_content);
        phone.tap(R.id.tvAddressSure);
        assertTrue(phone.waitForText("待发货", 10000));

        // The score paid for it.
        phone.top().finish();
        assertTrue(phone.waitFor(RecallDelegate.class, 8000) instanceof RecallDelegate);
        phone.tap(R.id.recall_desc);
        assertTrue(phone.waitForText("-300", 10000));
    }

    /** Waits for the area in the picker's list and chooses it. */
    public static void choose(Phone phone, ListView list, String name) throws Exception {
        // Starts at -1 and is set by the lambda once the name is found.
        int[] at = {-1};
        assertTrue("no area " + name, phone.waitUntil(() -> {
            for (int i = 0; i < list.getCount(); i++) {
                // Each item must be a ChooseArea; the first item whose name matches wins.
                if (name.equals(((ChooseArea) list.getItemAtPosition(i)).getName())) {
                    at[0] = i;
                    return true;
                }
            }
            return false;
        }));
        // Scrolls the item into view so its row is attached before tapping.
        list.setSelection(at[0]);
        phone.waitFor(null, 300);
        // Child index is relative to the first visible row: item 12 with row 10 first visible is
        // child 2.
        phone.tap(list.getChildAt(at[0] - list.getFirstVisiblePosition()));
        phone.waitFor(null, 300);
    }
}
