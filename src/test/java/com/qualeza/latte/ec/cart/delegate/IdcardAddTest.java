/*
 * Checks the real-name identities used by cross-border orders. It covers reading an ID card's
 * front from a picked picture, refusing to save without the back side, saving a card added from a
 * cross-border order and choosing it there, and deleting an identity from the order's list. pick
 * feeds a picture to the screen through the result of its content request. order reaches a
 * cross-border order confirmation from the cart. identities reads the saved identities straight
 * from the server, so the test checks what was stored as well as what the screen shows.
 */
package com.qualeza.latte.ec.cart.delegate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.widget.ImageView;

import androidx.appcompat.app.AlertDialog;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSON;
import com.qualeza.latte.ec.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import java.net.URLConnection;
import java.nio.charset.StandardCharsets;
import java.time.Duration;

import launcher.Phone;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * The real-name identity of cross-border orders: the ID card's front picked, uploaded and read
 * (its name and number shown); without the back side nothing is saved; with both sides, the card
 * added from a cross-border order is saved and chosen on that order; one deleted from the order's
 * list is gone.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class IdcardAddTest {

    @BeforeClass
    public static void server() throws Exception {
        Phone.server();
    }

    @After
    public void end() {
        Phone.closeAll();
    }

    @Test
    public void theFrontIsReadAndNothingIsSavedWithoutTheBack() throws Exception {
        Phone phone = Phone.startAgreed();
        Phone.signIn(9507L, "idcard-owner");
        ARouter.getInstance().build("/mine/mine/cross/border/add").navigation();
        assertTrue(phone.waitFor(IdcardAddActivity.class, 5000) instanceof IdcardAddActivity);
        assertTrue(phone.waitForText("实名信息", 5000));
        phone.tap(R.id.layoutSure);
        // With no pictures picked, saving asks for the front first.
        assertEquals("请上传人像面图片", ShadowToast.getTextOfLatestToast());

        // Storage writing is granted to the application before the first picture is picked.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // The front: a photo of the card the OCR stand-in knows.
        pick(phone, R.id.ivFront, "front.png", new URL(Phone.server().baseUrl() + "img/idcard-9507-front.png").openStream().readAllBytes());
        // The card number and the name read from the front are shown on the screen.
        assertTrue(phone.waitForText("330106199001019507", 8000));
        assertTrue(phone.waitForText("证小", 1000));
        // Without the back side nothing is saved.
        phone.tap(R.id.layoutSure);
        // With only the front, saving now asks for the back side.
        assertEquals("请上传国徽图片", ShadowToast.getTextOfLatestToast());
        // The server's list for this user does not hold the name, so nothing was saved.
        assertFalse(identities().contains("证小"));
    }

    @Test
    public void aCardAddedFromACrossBorderOrderIsSavedAndChosenThere() throws Exception {
        // The user checks out cross-border goods and starts on their order confirmation.
        Phone phone = order(9821L, "cross-buyer");
        // The order's real-name row: its identities (none yet), and their add button.
        phone.tap(R.id.item_shop_order_cross_cly);
        assertTrue(phone.waitUntil(() -> phone.onPopup(R.id.pop_cross_sure) != null));
        phone.tap(R.id.pop_cross_sure);
        assertTrue(phone.waitFor(IdcardAddActivity.class, 5000) instanceof IdcardAddActivity);

        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        pick(phone, R.id.ivFront, "front.png", new URL(Phone.server().baseUrl() + "img/idcard-9821-front.png").openStream().readAllBytes());
        assertTrue(phone.waitForText("330106199202029821", 8000));
        // A second later (BaseActivity refuses the same screen twice within 500 ms).
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        pick(phone, R.id.ivBack, "back.png", new URL(Phone.server().baseUrl() + "img/idcard-9821-back.png").openStream().readAllBytes());
        // the back's picture shows once it is uploaded
        assertTrue(phone.waitUntil(() -> ((ImageView) phone.find(R.id.ivBack)).getDrawable() != null));
        phone.tap(R.id.layoutSure);

        // Back on the order, its identities come again from the server: the new card, chosen.
        assertTrue(phone.waitFor(OrderSureDelegate.class, 5000) instanceof OrderSureDelegate);
        // The popup listing the identities must show again with the new one, before its row is
        // tapped to choose it.
        assertTrue(phone.waitUntil(() -> phone.onPopup(R.id.pop_cross_list) != null
                && ShopCartTest.row(phone.onPopup(R.id.pop_cross_list), "跨小") != null));
        phone.tap(ShopCartTest.row(phone.onPopup(R.id.pop_cross_list), "跨小"));
        assertTrue(phone.waitForText("跨小", 5000));
        // The order shows the chosen number with its middle masked.
        assertTrue(phone.waitForText("3301**********9821", 1000));
    }

    @Test
    public void anIdentityDeletedFromTheOrdersListIsGone() throws Exception {
        Phone phone = order(9902L, "cross-deleter");
        phone.tap(R.id.item_shop_order_cross_cly);
        assertTrue(phone.waitUntil(() -> phone.onPopup(R.id.pop_cross_list) != null
                && ShopCartTest.row(phone.onPopup(R.id.pop_cross_list), "删小") != null));
        // Deleting asks for confirmation in an AlertDialog, whose positive button is tapped.
        phone.tap(ShopCartTest.row(phone.onPopup(R.id.pop_cross_list), "删小").findViewById(R.id.icDelete));
        phone.tap(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE));
        // The row disappears once the list is shown again without that identity.
        assertTrue(phone.waitUntil(() -> ShopCartTest.row(phone.onPopup(R.id.pop_cross_list), "删小") == null));
    }

    /** The user's cross-border goods checked out of the cart: its order confirmation. */
    private static Phone order(long userId, String token) throws Exception {
        Phone phone = ShopCartTest.cartTab(userId, token);
        assertTrue(phone.waitForText("进口保湿面霜", 10000));
        // layoutIcon selects the goods, and the price shown confirms it is counted before paying.
        phone.tap(ShopCartTest.row(phone, "进口保湿面霜").findViewById(R.id.layoutIcon));
        assertTrue(phone.waitForText("¥88", 2000));
        phone.tap(R.id.tv_shop_cart_pay);
        assertTrue(phone.waitFor(OrderSureDelegate.class, 5000) instanceof OrderSureDelegate);
        assertTrue(phone.waitForText("进口保湿面霜", 8000));
        return phone;
    }

    /** Taps the picture and picks a file of the given bytes from the phone's files. */
    private static void pick(Phone phone, int id, String name, byte[] picture) throws Exception {
        // The screen is held before the tap, so the requests read below are the ones this screen
        // started.
        Activity screen = phone.top();
        phone.tap(id);
        // the picker's request (the screen also records the other screens it started)
        Intent pick;
        do {
            // Skips over the other screens started for a result until the content request is
            // reached.
            pick = shadowOf(screen).getNextStartedActivityForResult().intent;
        } while (!Intent.ACTION_GET_CONTENT.equals(pick.getAction()));
        File file = new File(screen.getCacheDir(), name);
        // The bytes are written to a file of the given name in the screen's cache directory,
        // replacing any earlier file of that name.
        try (OutputStream out = new FileOutputStream(file)) {
            out.write(picture);
        }
        // The file's Uri is handed back as a successful result for the content request, as a file
        // chooser would return it.
        shadowOf(screen).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
    }

    /** The user's identities as the server keeps them. */
    private static String identities() throws Exception {
        // The server's own list, page 1 of up to 30, is asked for with the first test's token, so
        // the answer is that user's identities.
        URLConnection c = new URL(Phone.server().baseUrl() + "v1/member-address/cross-border-list?page=1&page_size=30").openConnection();
        c.setRequestProperty("token", "idcard-owner");
        try (InputStream in = c.getInputStream()) {
            // Only the JSON of the answer's data object is returned, as text for a contains check.
            return JSON.parseObject(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getJSONObject("data").toJSONString();
        }
    }
}
