/*
 * Signs in an owner and writes member type 2 into the stored profile before the shop tab opens, so
 * the tab shows the member's own editable store. It then changes the store's settings and checks
 * the result on screen and, through store(), in the local server's record. The first test checks
 * that a new name and WeChat id reach the tab and come back when the settings are opened again.
 * The second checks that the phone-privacy switch reaches the server before saving, and that
 * saving with no WeChat id leaves the server's value empty.
 */
package com.qualeza.latte.ec.shop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import com.qualeza.latte.database.DatabaseManager;
import com.qualeza.latte.database.UserProfile;
import com.qualeza.latte.ec.R;
import com.tormevel.yrg.MainActivity;

import launcher.Phone;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.net.URLConnection;
import java.nio.charset.StandardCharsets;

/**
 * The shop's settings, from the shop tab's setting icon: a WeChat id added, the name changed and
 * saved, which the tab shows on return.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ShopSettingTest {

    @BeforeClass
    public static void server() throws Exception {
        Phone.server();
    }

    @After
    public void end() {
        Phone.closeAll();
    }

    @Test
    public void savedSettingsReachTheShopTab() throws Exception {
        Phone phone = Phone.startAgreed();
        Phone.signIn(9606, "shop-keeper");
        // A shop owner's member type, as the sign-in stores it (1 shows another's shop, read-only).
        UserProfile user = DatabaseManager.getInstance().getDao().loadAll().get(0);
        user.setType(2);
        // Written back through the DAO so that the shop tab opened next sees type 2.
        DatabaseManager.getInstance().getDao().update(user);
        ShopTabTest.openShopTab(phone);
        assertTrue(phone.waitForText("老周杂货铺", 10000));
        phone.tap(R.id.ivSetting);
        assertTrue(phone.waitFor(ShopManagerDelegate.class, 8000) instanceof ShopManagerDelegate);
        assertTrue(phone.waitForText("添加微信号", 8000));
        assertEquals("老周杂货铺", ((TextView) phone.find(R.id.edtNickName)).getText().toString());
        // The phone number shows masked, with its middle digits replaced by stars.
        assertEquals("133****3066", ((TextView) phone.find(R.id.edtPhone)).getText().toString());

        // The WeChat row opens a popup with its own input and sure button, and the id typed there
        // then shows on the settings screen.
        phone.tap(R.id.layoutWx);
        ((TextView) phone.onPopup(R.id.edtWechat)).setText("zhou66shop");
        phone.tap(R.id.tvSure);
        assertTrue(phone.waitForText("zhou66shop", 8000));

        ((TextView) phone.find(R.id.edtNickName)).setText("老周好物铺");
        new File("target/screens").mkdirs();
        phone.screenshot(new File("target/screens/shop-setting.png"));
        // Saving goes back to the main activity, whose shop tab must show the new name.
        phone.tap(R.id.btnSave);
        assertTrue(phone.waitFor(MainActivity.class, 8000) instanceof MainActivity);
        assertTrue(phone.waitForText("老周好物铺", 10000));

        // Opened again, the settings come back as saved.
        phone.tap(R.id.ivSetting);
        // Opening the settings again reloads them, so the id and name shown are the saved ones
        // rather than what was typed before.
        assertTrue(phone.waitFor(ShopManagerDelegate.class, 8000) instanceof ShopManagerDelegate);
        assertTrue(phone.waitForText("zhou66shop", 8000));
        assertEquals("老周好物铺", ((TextView) phone.find(R.id.edtNickName)).getText().toString());
    }

    @Test
    public void savedWithoutAWechatIdTheShopKeepsNoneAndItsHiddenPhone() throws Exception {
        Phone phone = Phone.startAgreed();
        Phone.signIn(9894, "shop-stationer");
        UserProfile user = DatabaseManager.getInstance().getDao().loadAll().get(0);
        user.setType(2);
        DatabaseManager.getInstance().getDao().update(user);
        ShopTabTest.openShopTab(phone);
        assertTrue(phone.waitForText("老葛文具店", 10000));
        phone.tap(R.id.ivSetting);
        assertTrue(phone.waitFor(ShopManagerDelegate.class, 8000) instanceof ShopManagerDelegate);
        assertTrue(phone.waitForText("添加微信号", 8000));

        // The owner hides the phone number, then saves with no WeChat id added.
        phone.tap(R.id.switchButton);
        // The switch is sent on its own, before any save, so after the 1.5 s pause the server's
        // store already has is_privacy set to 1.
        phone.waitFor(null, 1500);
        assertEquals(1, store().getIntValue("is_privacy"));
        phone.tap(R.id.btnSave);
        assertTrue(phone.waitFor(MainActivity.class, 8000) instanceof MainActivity);
        // The server's wechat field after saving must equal the empty string.
        assertEquals("", store().getString("wechat"));
    }

    /** The owner's store as the server keeps it. */
    private static JSONObject store() throws Exception {
        // Asks the local server's store endpoint directly, using the second test's token, so it
        // only describes that test's owner. The response's data object is returned.
        URLConnection c = new URL(Phone.server().baseUrl() + "v1/member-store/index").openConnection();
        c.setRequestProperty("token", "shop-stationer");
        // Try-with-resources closes the stream. An error status from the server makes
        // getInputStream throw, which fails the test.
        try (InputStream in = c.getInputStream()) {
            return JSON.parseObject(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getJSONObject("data");
        }
    }
}
