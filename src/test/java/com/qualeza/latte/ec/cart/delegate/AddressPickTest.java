/*
 * Checks, under Robolectric against a local test server, that choosing an address from the address
 * list carries on to the right next screen. The first test reaches the list from the tree game's
 * tip and ends on an order detail. The second reaches it from an order confirmation's address row,
 * then submits the order and pays from the balance before checking the order detail. The server is
 * started once for the class, and every phone is closed after each test, so each test begins from
 * its own start and its own signed-in user.
 */
package com.qualeza.latte.ec.cart.delegate;

import static org.junit.Assert.assertTrue;

import android.view.View;

import com.qualeza.latte.ec.R;

import launcher.Phone;

import mall.weizhegou.shop.wwhome.WHomePageTest;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * Picking an address from the list ("/order/address/list/new"): for an order, from its
 * confirmation's address row; for the tree game's ripe fruit (type 10086), exchanged for an order
 * sent to it.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AddressPickTest {

    /**
     * Runs once before any test, so every test's requests find the server up.
     */
    @BeforeClass
    public static void server() throws Exception {
        Phone.server();
    }

    /**
     * Closing every phone after each test means the next test starts with no screen left open by
     * this one.
     */
    @After
    public void end() {
        Phone.closeAll();
    }

    @Test
    public void theRipeFruitIsSentToTheChosenAddress() throws Exception {
        // Enters the home page as a user whose tree needs one more watering before it can be
        // harvested; the first assertion waits for that hint.
        Phone phone = WHomePageTest.enter(9509L, "fruit-picker");
        assertTrue(phone.waitForText("再浇水1次就能收获", 8000));
        phone.tap(mall.weizhegou.shop.wwhome.R.id.ivWaterWeight);
        // The tip is a popup that shows only after the watering has gone through. The loop polls
        // onPopup every 100 ms until the tip is found or Phone.BUSY milliseconds pass; if time
        // runs out, tip stays null.
        View tip = null;
        long end = System.currentTimeMillis() + Phone.BUSY;
        while ((tip = phone.onPopup(mall.weizhegou.shop.wwhome.R.id.ww_tip_qlq)) == null && System.currentTimeMillis() < end) {
            phone.waitFor(null, 100);
        }
        phone.tap(tip);
        assertTrue(phone.waitFor(AddressListDelegateV.class, 5000) instanceof AddressListDelegateV);
        assertTrue(phone.waitForText("五马街9号", 8000));
        // The row is found by its address text, and the tap goes to the row's content view rather
        // than to the row as a whole.
        phone.tap(ShopCartTest.row(phone, "五马街9号").findViewById(R.id.item_address_content));
        View sure = null;
        // The confirm button sits in a popup that shows only after the pick, so it is polled for
        // in the same way as the tip.
        end = System.currentTimeMillis() + Phone.BUSY;
        while ((sure = phone.onPopup(R.id.tvAddressSure)) == null && System.currentTimeMillis() < end) {
            phone.waitFor(null, 100);
        }
        phone.tap(sure);
        // Confirming the address for the fruit opens the order detail, which must name the goods
        // and the receiver.
        assertTrue(phone.waitFor(OrderDetailActivity.class, 5000) instanceof OrderDetailActivity);
        assertTrue(phone.waitForText("赣南脐橙", 8000));
        assertTrue(phone.waitForText("果小", 8000));
    }

    @Test
    public void anOrderIsSentToTheAddressPickedOnItsConfirmation() throws Exception {
        // Starts on an order confirmation whose address is the first one, so the pick below must
        // replace it.
        Phone phone = PayTest.orderScreen(9811L, "order-addresser", "文一路11号");
        phone.tap(R.id.viewAddress);
        assertTrue(phone.waitFor(AddressListDelegateV.class, 5000) instanceof AddressListDelegateV);
        assertTrue(phone.waitForText("解放路12号", 8000));
        phone.tap(ShopCartTest.row(phone, "解放路12号").findViewById(R.id.item_address_content));
        // Picking an address returns to the confirmation rather than staying on the list, and the
        // confirmation now shows the picked address.
        assertTrue(phone.waitFor(OrderSureDelegate.class, 5000) instanceof OrderSureDelegate);
        assertTrue(phone.waitForText("解放路12号", 8000));
        phone.tap(R.id.tvSubmit);
        // Submitting asks for confirmation in a popup; this second tap accepts it.
        phone.tap(R.id.pop_item_sure_good_repair_commit);
        assertTrue(phone.waitFor(OrderSuccessDelegate.class, 5000) instanceof OrderSuccessDelegate);
        assertTrue(phone.waitForText("余额支付", 8000));
        PayTest.payWithBalance(phone);
        // the red packet that shows over the page is closed by a tap on its mask
        assertTrue(phone.waitUntil(() -> phone.onPopup(R.id.svga_root) != null));
        // The preceding waitUntil makes sure the popup is there, so this tap is not given null.
        phone.tap(phone.onPopup(R.id.svga_root));
        phone.tap(R.id.tvShowDetail);
        assertTrue(phone.waitFor(OrderDetailActivity.class, 5000) instanceof OrderDetailActivity);
        // After payment, the order detail must still carry the picked address, so the choice
        // reached the submitted order.
        assertTrue(phone.waitForText("解放路12号", 8000));
    }
}
