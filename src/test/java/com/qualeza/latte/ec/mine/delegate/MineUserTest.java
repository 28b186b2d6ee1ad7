/*
 * Drives the profile, account and permission screens through ARouter paths and checks both what
 * they show and what reached the server. Server-side results are read back through
 * MineRoutes.memberOf for the signed-in member. Each test starts a phone, signs in a member whose
 * data the assertions rely on, navigates, and waits for the target activity before acting on views
 * by id. The server is kept in a static field set once for the class, and phones are closed after
 * each test so the next one starts clean.
 */
package com.qualeza.latte.ec.mine.delegate;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.Settings;
import android.text.method.PasswordTransformationMethod;
import android.widget.TextView;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;

import com.alibaba.android.arouter.launcher.ARouter;
import com.qualeza.latte.database.DataBaseUtil;
import com.qualeza.latte.ec.R;
import com.qualeza.latte.ec.detail.GoodDetailTest;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import devserver.MineRoutes;
import devserver.ShopServer;
import launcher.Phone;

/**
 * The user's profile, account security and permissions screens, each from its path, against the
 * server stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class MineUserTest {
    /**
     * Kept from the class setup so that tests can read the member records the screens have
     * written.
     */
    private static ShopServer server;

    @BeforeClass
    public static void server() throws Exception {
        server = Phone.server();
    }

    @After
    public void close() {
        Phone.closeAll();
    }

    /**
     * Sets the text directly on the view in the top activity rather than sending keystrokes; text
     * watchers still fire as they do on typing. The top activity must hold a view with that id.
     */
    private static void type(Phone phone, int id, String text) {
        ((TextView) phone.top().findViewById(id)).setText(text);
    }

    @Test
    public void profileShowsAndSavesTheNickname() throws Exception {
        Phone phone = Phone.startAgreed();
        Phone.signIn(1301, "mine-profile");
        ARouter.getInstance().build("/mine/user/center").navigation();
        assertTrue(phone.waitFor(UserCenterActivityV.class, 8000) instanceof UserCenterActivityV);
        assertTrue(phone.waitForText("小美", 10000));
        assertTrue(phone.waitForText("1995-05-20", 10000));
        assertTrue(phone.describe().contains("女"));

        // Opens the nickname editor, which must come prefilled with the current name before it is
        // changed.
        phone.tap(R.id.layoutNickName);
        assertTrue(phone.waitFor(MineSetNicknameActivity.class, 8000) instanceof MineSetNicknameActivity);
        assertEquals("小美", ((TextView) phone.top().findViewById(R.id.edtNickName)).getText().toString());
        type(phone, R.id.edtNickName, "小美呀");
        phone.tap(R.id.tvSure);
        assertTrue(phone.waitFor(UserCenterActivityV.class, 8000) instanceof UserCenterActivityV);
        assertTrue(phone.waitForText("小美呀", 10000));
        // Checks that the save reached the server, and that the gender value stays 1 after the
        // nickname change.
        assertEquals("小美呀", MineRoutes.memberOf(server, 1301).getString("username"));
        assertEquals(1, MineRoutes.memberOf(server, 1301).getJSONObject("profile").getIntValue("gender"));
    }

    @Test
    public void avatarIsPickedUploadedAndServed() throws Exception {
        Phone phone = Phone.startAgreed();
        Phone.signIn(1307, "mine-avatar");
        ARouter.getInstance().build("/mine/user/center").navigation();
        assertTrue(phone.waitFor(UserCenterActivityV.class, 8000) instanceof UserCenterActivityV);
        assertTrue(phone.waitForText("小像", 10000));

        // The picture is picked from the phone's files (the picker's stand-in asks the system).
        Activity screen = phone.top();
        // Granted before the tap, because the next line expects the tap to have started the picker
        // at once.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        phone.tap(R.id.ivAvatar);
        // Robolectric records the activity started for a result; its intent is taken here so that
        // the result below can be delivered against it.
        Intent pick = shadowOf(screen).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        // An 8×8 PNG is written to the cache dir so the screen receives a real file Uri. Its bytes
        // are kept to compare with what the server serves later.
        Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, png);
        File file = new File(screen.getCacheDir(), "me.png");
        Files.write(file.toPath(), png.toByteArray());
        // Delivers the pick as RESULT_OK with a file Uri, the way the system picker returns it;
        // the upload starts from here.
        shadowOf(screen).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));

        // The upload does not finish within the tap, so the member record is polled until its
        // avatar holds an uploaded path.
        assertTrue(phone.waitUntil(() -> MineRoutes.memberOf(server, 1307).getJSONObject("profile")
                .getString("avatar").contains("upload/avatar-")));
        String url = MineRoutes.memberOf(server, 1307).getJSONObject("profile").getString("avatar");
        // The locally stored user info is updated apart from the server record, so it is polled
        // too before the URL is fetched.
        assertTrue(phone.waitUntil(() -> url.equals(DataBaseUtil.getUserInfo().getAvatar())));
        // Fetches the served avatar and compares it byte for byte with the PNG written above, so
        // the upload must be stored unchanged.
        try (InputStream in = new URL(url).openStream()) {
            assertArrayEquals(png.toByteArray(), in.readAllBytes());
        }
    }

    @Test
    public void loginPasswordIsChangedFromTheAccountScreen() throws Exception {
        Phone phone = Phone.startAgreed();
        Phone.signIn(1302, "mine-account");
        ARouter.getInstance().build("/mine/new/account/manager").navigation();
        assertTrue(phone.waitFor(AccountManagerActivity.class, 8000) instanceof AccountManagerActivity);
        assertTrue(phone.waitForText("137****7002", 10000));

        phone.tap(R.id.layoutChangePwd);
        assertTrue(phone.waitFor(UserChangePassordDelegate.class, 8000) instanceof UserChangePassordDelegate);
        // Passing no class makes the call a one-second pause, letting the password screen finish
        // setting up its fields before they are read.
        phone.waitFor(null, 1000);
        // the three fields hide what is typed in them
        for (int id : new int[]{R.id.edtOldPwd, R.id.tvNewPwd, R.id.edtConfirmPwd}) {
            assertTrue(((TextView) phone.find(id)).getTransformationMethod() instanceof PasswordTransformationMethod);
        }
        // A wrong old password comes first: after the tap, the screen must stay on top.
        type(phone, R.id.edtOldPwd, "wrong999");
        type(phone, R.id.tvNewPwd, "new54321");
        type(phone, R.id.edtConfirmPwd, "new54321");
        phone.tap(R.id.tvSure);
        phone.waitFor(null, 1500);
        assertTrue(phone.top() instanceof UserChangePassordDelegate);
        // each field has its clear and its show mark beside it, on its line
        assertTrue(GoodDetailTest.apart(phone.find(R.id.edtOldPwd), phone.find(R.id.iconClearPwdOld), phone.find(R.id.iconPwdOld)));
        assertTrue(GoodDetailTest.apart(phone.find(R.id.tvNewPwd), phone.find(R.id.iconClearPwdNew), phone.find(R.id.iconPwdNew)));
        assertTrue(GoodDetailTest.apart(phone.find(R.id.edtConfirmPwd), phone.find(R.id.iconClearPwdConfirm), phone.find(R.id.iconPwdConfirm)));
        // The server still holds the original password, so the rejected try wrote nothing.
        assertEquals("old12345", MineRoutes.memberOf(server, 1302).getString("password"));

        // Only the old-password field is retyped; the new and confirm fields keep their text from
        // the first try.
        type(phone, R.id.edtOldPwd, "old12345");
        phone.tap(R.id.tvSure);
        assertTrue(phone.waitFor(AccountManagerActivity.class, 8000) instanceof AccountManagerActivity);
        assertEquals("new54321", MineRoutes.memberOf(server, 1302).getString("password"));
    }

    @Test
    public void permissionsShowTheirStateAndOpenTheSystemPages() throws Exception {
        Phone phone = Phone.startAgreed();
        // No member is signed in for this test; the rows show what the device grants.
        ARouter.getInstance().build("/mine/mine/setting/abort/permission").navigation();
        assertTrue(phone.waitFor(SystemPermissionActivity.class, 8000) instanceof SystemPermissionActivity);
        // The two rows differ: notifications read 已设置, while the camera, which this test never
        // grants, reads 未开启.
        assertEquals("已设置", ((TextView) phone.find(R.id.tvNotificationInfo)).getText().toString());
        assertEquals("未开启", ((TextView) phone.find(R.id.tvCameraInfo)).getText().toString());

        // A bound click takes the next ones only once the main thread has run on.
        phone.tap(R.id.layoutNotification);
        // Intents sent outside the app are collected in phone.outside. Removing the first one
        // leaves the list ready for the next tap's check.
        Intent intent = phone.outside.remove(0);
        assertEquals(Settings.ACTION_APP_NOTIFICATION_SETTINGS, intent.getAction());
        phone.waitFor(null, 300);
        phone.tap(R.id.layoutCamera);
        intent = phone.outside.remove(0);
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, intent.getAction());
        phone.waitFor(null, 300);
    }
}
