package com.qualeza.latte.ec.sign;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.qualeza.latte.app.AccountManager;
import com.qualeza.latte.database.DataBaseUtil;
import com.qualeza.latte.database.DatabaseManager;
import com.qualeza.latte.database.UserProfile;
import com.qualeza.latte.ec.IndexType;
import com.qualeza.latte.ec.R;
import com.qualeza.latte.ec.mine.delegate.AuthDetailCotentDelegate;
import com.qualeza.latte.util.storage.LattePreference;
import com.qualeza.latte.wechat.LatteWeChat;
import com.qualeza.latte.wechat.callbacks.IWeChatSignInCallback;
import com.tormevel.yrg.MainActivity;

import devserver.ShopServer;
import devserver.SignRoutes;
import launcher.Phone;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;

/**
 * Sign-in, from the screens the app opens for a signed-out user, against the server stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class SignTest {

    private static ShopServer server;
    private Phone phone;

    @BeforeClass
    public static void server() throws Exception {
        server = ShopServer.start();
        System.setProperty("api.host", server.baseUrl());
    }

    @AfterClass
    public static void stop() {
        server.stop();
    }

    @Before
    public void started() throws Exception {
        LattePreference.setAppFlag("tip_argee", true);
        phone = Phone.start();
        phone.waitFor(MainActivity.class, 8000);
    }

    /** The sign-in entry; the one-click login is not available, so it leads to the SMS code page. */
    private Activity codePage() throws Exception {
        ARouter.getInstance().build("/mine/new/sign").navigation();
        Activity page = phone.waitFor(SignInCodeActivity.class, 5000);
        assertTrue(phone.waitForText("隐私政策", 5000));
        return page;
    }

    private void type(int id, String text) throws Exception {
        ((TextView) phone.top().findViewById(id)).setText(text);
        phone.waitFor(null, 50);
    }

    private boolean toasted(String text) throws Exception {
        phone.waitFor(null, 800);
        return text.equals(ShadowToast.getTextOfLatestToast());
    }

    /** Asks the code for the phone on the page open and returns what the server "sent". */
    private String askCode(String number) throws Exception {
        type(R.id.login_ed_phone, number);
        phone.tap(R.id.tvSend);
        phone.waitFor(null, 800);
        String code = SignRoutes.sentCode(server, number);
        assertNotNull(code);
        return code;
    }

    private void signInBySms(String number) throws Exception {
        codePage();
        phone.tap(R.id.iconSelect);
        String code = askCode(number);
        type(R.id.login_ed_pwd, code);
        phone.tap(R.id.ivLogin);
        assertTrue(phone.waitFor(MainActivity.class, 5000) instanceof MainActivity);
    }

    @Test
    public void theRightSmsCodeSignsInAndAWrongOrEmptyOneIsRefused() throws Exception {
        codePage();
        phone.tap(R.id.iconSelect);
        String code = askCode("13800138000");
        phone.tap(R.id.ivLogin);
        assertTrue(toasted("请输入验证码"));
        type(R.id.login_ed_pwd, code.equals("000000") ? "111111" : "000000");
        phone.tap(R.id.ivLogin);
        assertTrue(toasted("验证码错误"));
        assertFalse(AccountManager.isSignIn());

        type(R.id.login_ed_pwd, code);
        phone.tap(R.id.ivLogin);
        assertTrue(phone.waitFor(MainActivity.class, 5000) instanceof MainActivity);
        assertTrue(AccountManager.isSignIn());
        UserProfile user = DataBaseUtil.getUserInfo();
        assertEquals(1, user.getUserId());
        assertEquals("13800138000", user.getPhone());
        assertEquals("true", LattePreference.getCustomAppProfile("isBindPhone"));
        assertEquals(null, SignRoutes.sentCode(server, "13800138000"));
    }
}
