/*
 * Drives the sign-in screens through Phone, which gives each test its own running app, against a
 * ShopServer that every test in the class shares. Results are checked in several places:
 * AccountManager's sign-in flag, the user row in the database, LattePreference values and the
 * latest toast. Most flows open the code page by route and tick the agreement box (iconSelect)
 * before acting. They then ask SignRoutes for the code or captcha the server issued, so the screen
 * can be fed the real value.
 */
package com.qualeza.latte.ec.sign;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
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
import com.qualeza.latte.app.MessageEvent;
import com.tormevel.yrg.MainActivity;

import devserver.ShopServer;
import devserver.SignRoutes;
import launcher.Phone;

import org.junit.Before;
import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.greenrobot.eventbus.EventBus;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.time.Duration;

/**
 * Sign-in, from the screens the app opens for a signed-out user, against the server stand-in.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SignTest {

    /**
     * Shared by every test in the class. SignRoutes queries it for the SMS codes and captchas it
     * has issued.
     */
    private static ShopServer server;
    /**
     * A fresh instance for each test, set in started(). Every helper below acts on its top screen.
     */
    private Phone phone;

    @BeforeClass
    public static void server() throws Exception {
        server = Phone.server();
    }

    @After
    public void close() {
        // Closes every Phone opened during the test, including ones the test may have started
        // itself.
        Phone.closeAll();
    }

    @Before
    public void started() throws Exception {
        phone = Phone.startAgreed();
    }

    /** The sign-in entry; the one-click login is not available, so it leads to the SMS code page. */
    private Activity codePage() throws Exception {
        // Navigates by route path, not by class. The route must resolve to SignInCodeActivity,
        // which waitFor checks within 5 s. Waiting for the agreement text makes sure the page's
        // content is on screen before any tap.
        ARouter.getInstance().build("/mine/new/sign").navigation();
        Activity page = phone.waitFor(SignInCodeActivity.class, 5000);
        assertTrue(phone.waitForText("隐私政策", 5000));
        return page;
    }

    private void type(int id, String text) throws Exception {
        ((TextView) phone.top().findViewById(id)).setText(text);
        // A null class makes waitFor a plain 50 ms wait, so watchers on the field can react to the
        // new text before the next tap.
        phone.waitFor(null, 50);
    }

    private boolean toasted(String text) throws Exception {
        // Only the most recent toast is compared. The expected toast must still be the latest one
        // when the poll looks at it.
        return phone.waitUntil(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    /**
     * Types the number just before a tap: the button counts down after each code, and typing the
     * number brings it back until the countdown's next second.
     */
    private void enterNumber(String number) {
        ((TextView) phone.top().findViewById(R.id.login_ed_phone)).setText(number);
    }

    /** Asks the code for the phone on the page open and returns what the server "sent". */
    private String askCode(String number) throws Exception {
        enterNumber(number);
        phone.tap(R.id.tvSend);
        // The request reaches the server asynchronously, so this polls until a code is recorded
        // for the number. The value is then read once more to be returned.
        assertTrue(phone.waitUntil(() -> SignRoutes.sentCode(server, number) != null));
        String code = SignRoutes.sentCode(server, number);
        return code;
    }

    private void signInBySms(String number) throws Exception {
        codePage();
        // Ticks the agreement box. Without it, a login tap only shows the agreement toast, as the
        // agreement test checks.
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
        // With no code the button is not enabled: a tap does nothing.
        phone.tap(R.id.ivLogin);
        assertTrue(phone.top() instanceof SignInCodeActivity);
        // Picks a six-digit value that always differs from the real code: 000000, unless the real
        // code is 000000, in which case 111111.
        type(R.id.login_ed_pwd, code.equals("000000") ? "111111" : "000000");
        phone.tap(R.id.ivLogin);
        assertTrue(toasted("验证码错误"));
        assertFalse(AccountManager.isSignIn());

        type(R.id.login_ed_pwd, code);
        phone.tap(R.id.ivLogin);
        assertTrue(phone.waitFor(MainActivity.class, 5000) instanceof MainActivity);
        assertTrue(AccountManager.isSignIn());
        // The profile saved at sign-in. The server assigns this number user id 1.
        UserProfile user = DataBaseUtil.getUserInfo();
        assertEquals(1, user.getUserId());
        assertEquals("13800138000", user.getPhone());
        assertEquals("true", LattePreference.getCustomAppProfile("isBindPhone"));
        // After a successful sign-in the server no longer reports a code for the number, so the
        // code has been consumed.
        assertEquals(null, SignRoutes.sentCode(server, "13800138000"));
    }

    @Test
    public void aPasswordSignsInAndAWrongOneIsRefused() throws Exception {
        codePage();
        // Switches from the SMS page to the password page. That page has its own agreement box,
        // which is ticked again below.
        phone.tap(R.id.login_sign_with_code);
        phone.waitFor(SignInPhoneActivity.class, 5000);
        assertTrue(phone.waitForText("隐私政策", 5000));
        phone.tap(R.id.iconSelect);
        type(R.id.login_ed_phone, "13900139000");
        type(R.id.login_ed_pwd, "wrong-pass");
        phone.tap(R.id.ivLogin);
        assertTrue(toasted("账号或密码错误"));
        type(R.id.login_ed_pwd, "fu888888");
        phone.tap(R.id.ivLogin);
        assertTrue(phone.waitFor(MainActivity.class, 5000) instanceof MainActivity);
        // A password sign-in with this number yields user id 2, distinct from user 1 of the SMS
        // flow.
        assertEquals(2, DataBaseUtil.getUserInfo().getUserId());
    }

    @Test
    public void theAccountScreenSignsInAndItsSignUpSendsACodeAndSubmits() throws Exception {
        // Opens the account screen directly by intent, unlike the route used by codePage.
        phone.top().startActivity(SignInActivity.newInstance(phone.top()));
        phone.waitFor(SignInActivity.class, 5000);
        type(R.id.edtPhone, "13800138000");
        type(R.id.edtPassword, "secret123");
        phone.tap(R.id.btnLogin);
        assertTrue(phone.waitFor(MainActivity.class, 5000) instanceof MainActivity);
        assertTrue(AccountManager.isSignIn());

        // A second later (BaseActivity refuses the same screen twice within 500 ms).
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        phone.top().startActivity(SignInActivity.newInstance(phone.top()));
        phone.waitFor(SignInActivity.class, 5000);
        // Opening the account screen while signed in leaves the user signed out.
        assertFalse(AccountManager.isSignIn());
        phone.tap(R.id.tvRegisterOwner);
        phone.waitFor(SignUpDelegate.class, 5000);
        type(R.id.edtNickName, "新人");
        type(R.id.login_ed_phone, "13600136000");
        phone.tap(R.id.tvSend);
        // An 800 ms wait for the code request to reach the server. sentCode is read here without
        // polling, so a slower request would hand null to the field.
        phone.waitFor(null, 800);
        type(R.id.login_ed_code, SignRoutes.sentCode(server, "13600136000"));
        type(R.id.login_ed_pwd, "abc12345");
        phone.tap(R.id.login_sure_lly);
        assertTrue(toasted("提交成功，请耐心等待审核结果。"));
        // Lets delayed main-thread work after the success toast run before checking that the
        // account screen is back on top.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertTrue(phone.waitFor(SignInActivity.class, 3000) instanceof SignInActivity);
    }

    @Test
    public void weChatIsNotInstalledAndItsAnswerLeadsToBindingAPhone() throws Exception {
        codePage();
        phone.tap(R.id.iconSelect);
        // WeChat is not installed: the request goes nowhere and the page stays.
        phone.tap(R.id.layoutWx);
        assertTrue(phone.top() instanceof SignInCodeActivity);
        assertFalse(AccountManager.isSignIn());

        // What the WeChat app would answer: the authorization code, to the callback the screen set.
        Field f = LatteWeChat.class.getDeclaredField("mSignInCallback");
        f.setAccessible(true);
        ((IWeChatSignInCallback) f.get(LatteWeChat.getInstance())).onSignInSuccess("wx-code-new");
        phone.waitFor(BindActivity.class, 8000);
        assertTrue(phone.waitForText("用户服务协议", 5000));
        // The user already counts as signed in on the bind screen, before any phone number is
        // bound.
        assertTrue(AccountManager.isSignIn());
        phone.tap(R.id.iconSelect);
        // askCode works here because the bind screen uses the same phone field and send button ids
        // as the code page.
        type(R.id.login_ed_pwd, askCode("13700137000"));
        phone.tap(R.id.tvLogin);
        assertTrue(phone.waitFor(MainActivity.class, 5000) instanceof MainActivity);
        assertEquals("微信用户", DataBaseUtil.getUserInfo().getName());

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        phone.top().startActivity(SignInActivity.newInstance(phone.top()));
        phone.waitFor(SignInActivity.class, 5000);
        type(R.id.edtPhone, "13700137000");
        // The account created through WeChat and then bound to this number does not sign in with
        // an arbitrary password.
        type(R.id.edtPassword, "any-pass");
        phone.tap(R.id.btnLogin);
        assertTrue(toasted("账号或密码错误"));
    }

    /**
     * Looks a view up through Phone.find rather than in the top activity's layout; it is used for
     * the invite popup's views.
     */
    private View popupView(int id) {
        return phone.find(id);
    }

    @Test
    public void theInviteCodeBindsOnlyAnotherMembersCode() throws Exception {
        // Stores the invite code as not yet bound, so the invite popup appears after sign-in.
        LattePreference.addCustomAppProfile("is_bing_generalize", "false");
        signInBySms("13800138000");
        assertNotNull(popupView(R.id.edtText));
        // An empty field gets the input-error toast, which differs from the not-found toast below.
        phone.tap(R.id.tvSure);
        assertTrue(toasted("邀请码输入有误，请检查后重新输入"));
        // Both values get the same not-found toast, and the popup stays open for the next try.
        for (String wrong : new String[]{"YQ404", "YQ1"}) {
            ((TextView) popupView(R.id.edtText)).setText(wrong);
            phone.tap(R.id.tvSure);
            assertTrue(toasted("邀请码不存在"));
        }
        ((TextView) popupView(R.id.edtText)).setText("YQ2");
        phone.tap(R.id.tvSure);
        assertTrue(toasted("绑定邀请码成功"));
        assertEquals("true", LattePreference.getCustomAppProfile("is_bing_generalize"));
        // A successful bind closes the popup.
        assertNull(phone.onPopup(R.id.edtText));
    }

    @Test
    public void leavingTheInviteCodeSignsOut() throws Exception {
        LattePreference.addCustomAppProfile("is_bing_generalize", "false");
        signInBySms("13800138000");
        phone.tap(R.id.tvExit);
        assertFalse(AccountManager.isSignIn());
        // Leaving the popup also deletes every stored user row, not just the sign-in flag.
        assertEquals(0, DatabaseManager.getInstance().getDao().count());
        assertEquals(IndexType.INDEX_INDEX, ((MainActivity) phone.top()).getCurrentTab());
    }

    @Test
    public void aTokenTheServerDoesNotKnowSendsTheUserToSignIn() throws Exception {
        // Plants a user row with a token the server does not know and marks the app signed in
        // without going through sign-in.
        UserProfile user = new UserProfile();
        user.setUserId(9);
        user.setAccessToken("stale");
        DatabaseManager.getInstance().getDao().insert(user);
        AccountManager.setSignState(true);
        // The cart_num event leads to a server request. Its rejection must send the app to the
        // code page and clear the sign-in.
        EventBus.getDefault().post(new MessageEvent<>("cart_num", null));
        assertTrue(phone.waitFor(SignInCodeActivity.class, 8000) instanceof SignInCodeActivity);
        assertFalse(AccountManager.isSignIn());
    }

    @Test
    public void theAgreementsMustBeAcceptedAndOpenAsTheirKindSays() throws Exception {
        Activity page = codePage();
        // Phone and code are filled but the agreement box is left unticked, so the login tap only
        // yields the toast.
        type(R.id.login_ed_phone, "13800138000");
        type(R.id.login_ed_pwd, "123456");
        phone.tap(R.id.ivLogin);
        assertTrue(toasted("请先阅读并同意协议"));

        TextView tv1 = page.findViewById(R.id.tv1);
        // tapText clicks the part of tv1's text that reads as given. Here it opens
        // SignInPopActivity, and below it opens AuthDetailCotentDelegate directly.
        phone.tapText(tv1, "隐私政策");
        assertTrue(phone.waitFor(SignInPopActivity.class, 5000) instanceof SignInPopActivity);
        assertTrue(phone.waitForText("隐私政策", 3000));
        phone.tap(R.id.tip_more);
        assertTrue(phone.waitFor(AuthDetailCotentDelegate.class, 5000) instanceof AuthDetailCotentDelegate);
        phone.top().finish();
        assertTrue(phone.waitFor(SignInCodeActivity.class, 3000) instanceof SignInCodeActivity);
        phone.tapText(tv1, "用户服务协议");
        assertTrue(phone.waitFor(AuthDetailCotentDelegate.class, 5000) instanceof AuthDetailCotentDelegate);
        assertTrue(phone.waitForText("用户服务协议", 3000));
    }

    @Test
    public void afterFourCodesThePictureCheckMustPassFirst() throws Exception {
        codePage();
        // Four code requests for one number go through. The fifth, below, asks for the picture
        // check first.
        for (int i = 0; i < 4; i++) {
            askCode("13500135000");
        }
        enterNumber("13500135000");
        phone.tap(R.id.tvSend);
        // Gives the captcha popup time to appear and the server time to issue its captcha.
        phone.waitFor(null, 800);
        ((TextView) popupView(R.id.edtText)).setText("x" + SignRoutes.lastCaptcha(server));
        phone.tap(R.id.tvSure);
        assertTrue(toasted("图形验证码错误"));
        ((TextView) popupView(R.id.edtText)).setText(SignRoutes.lastCaptcha(server));
        phone.tap(R.id.tvSure);
        assertTrue(toasted("验证码已发送"));
        // the pop closes at the end of its animation, which the code's answer may come before
        assertTrue(phone.waitUntil(() -> !shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().isShowing()));
    }
}
