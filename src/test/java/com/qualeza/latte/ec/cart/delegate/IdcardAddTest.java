package com.qualeza.latte.ec.cart.delegate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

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

import launcher.Phone;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/**
 * The real-name identity of cross-border orders: the ID card's front picked, uploaded and read
 * (its name and number shown); without the back side nothing is saved.
 */
@RunWith(RobolectricTestRunner.class)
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
        assertEquals("请上传人像面图片", ShadowToast.getTextOfLatestToast());

        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // The front: a photo of the card the OCR stand-in knows.
        pick(phone, R.id.ivFront, "front.png", new URL(Phone.server().baseUrl() + "img/idcard-9507-front.png").openStream().readAllBytes());
        assertTrue(phone.waitForText("330106199001019507", 8000));
        assertTrue(phone.waitForText("证小", 1000));
        // Without the back side nothing is saved.
        phone.tap(R.id.layoutSure);
        assertEquals("请上传国徽图片", ShadowToast.getTextOfLatestToast());
        assertFalse(identities().contains("证小"));
    }

    /** Taps the picture and picks a file of the given bytes from the phone's files. */
    private static void pick(Phone phone, int id, String name, byte[] picture) throws Exception {
        Activity screen = phone.top();
        phone.find(id).performClick();
        // the picker's request (the screen also records the other screens it started)
        Intent pick;
        do {
            pick = shadowOf(screen).getNextStartedActivityForResult().intent;
        } while (!Intent.ACTION_GET_CONTENT.equals(pick.getAction()));
        File file = new File(screen.getCacheDir(), name);
        try (OutputStream out = new FileOutputStream(file)) {
            out.write(picture);
        }
        shadowOf(screen).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
    }

    /** The user's identities as the server keeps them. */
    private static String identities() throws Exception {
        URLConnection c = new URL(Phone.server().baseUrl() + "v1/member-address/cross-border-list?page=1&page_size=30").openConnection();
        c.setRequestProperty("token", "idcard-owner");
        try (InputStream in = c.getInputStream()) {
            return JSON.parseObject(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getJSONObject("data").toJSONString();
        }
    }
}
