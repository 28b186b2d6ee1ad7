/*
 * Each test changes an account setting through the app's own screens, then reads the member record
 * from the server through MineRoutes.memberOf, so the check does not rest on what the screen
 * shows. Verification codes are read from SignRoutes.sentCode, not received. The helpers type,
 * askCode and confirm all act on the top activity or the latest dialog, and they share the server
 * held in a static field.
 */
package com.qualeza.latte.ec.mine.delegate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.DialogInterface;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.alibaba.android.arouter.launcher.ARouter;
import com.qualeza.latte.ec.R;
import com.qualeza.latte.ec.sign.SignInActivity;
import com.qualeza.latte.database.DataBaseUtil;
import com.tormevel.yrg.MainActivity;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import devserver.MineRoutes;
import devserver.ShopServer;
import devserver.SignRoutes;
import launcher.Phone;

/**
 * The pay password, the phone and a forgotten login password, each reached as the app reaches it,
 * against the server stand-in: what they change the server keeps, and later calls see it.
 */
@RunWith(RobolectricTestRunner.class)
public class MineAccountTest {
    private static ShopServer server;

    @BeforeClass
    public static void server() throws Exception {
        server = Phone.server();
    }

    @After
    public void close() {
        Phone.closeAll();
    }

    private static void type(Phone phone, int id, String text) throws Exception {
        ((TextView) phone.top().findViewById(id)).setText(text);
        // A short pause lets the field's listeners react before the next step.
        phone.waitFor(null, 50);
    }

    /** Asks the code for the number typed in the page's phone field; answers what was "sent". */
    private static String askCode(Phone phone, int send, String number) throws Exception {
        phone.tap(send);
        // Polls until the server has recorded a code for that number; the send may still be in
        // flight when the tap returns.
        assertTrue(phone.waitUntil(() -> SignRoutes.sentCode(server, number) != null));
        return SignRoutes.sentCode(server, number);
    }

    /** Waits for the dialog that asks and says yes. */
    private static void confirm(Phone phone) throws Exception {
        // The newest dialog must be an AlertDialog and still showing, so one that was already
        // closed is not confirmed again.
        assertTrue(phone.waitUntil(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog
                && ShadowDialog.getLatestDialog().isShowing()));
        phone.tap(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE));
        // The 300 ms pause gives the positive button's action time to start before the caller goes
        // on.
        phone.waitFor(null, 300);
    }

    @Test
    public void thirdRefusedWithdrawalLeadsToSettingAPayPasswordThenItGoesThrough() throws Exception {
        Phone phone = Phone.startAgreed();
        Phone.signIn(1304, "mine-paypass");
        ARouter.getInstance().build("/pay/mine/withdraw").withInt("pathType", 3).navigation();
        assertTrue(phone.waitFor(MineWithDrawActivityV.class, 8000) instanceof MineWithDrawActivityV);
        assertTrue(phone.waitForText("可提现金额30.00元", 10000));
        type(phone, R.id.mEdt_account, "paypass@example.com");
        type(phone, R.id.mEdt_real_name, "小付");
        type(phone, R.id.mEdt_money, "10");
        // The three refused tries are what make the app open the pay-password screen on its own.
        for (int i = 0; i < 3; i++) {
            // The toast record is reset before each try, so the wait sees this try's toast and not
            // the one before it.
            ShadowToast.reset();
            phone.tap(R.id.mBtn_sure);
            confirm(phone);
            assertTrue(phone.waitUntil(() -> "请先设置支付密码".equals(ShadowToast.getTextOfLatestToast())));
        }

        // Nothing is tapped here: the pay-password screen has to appear after the third refusal.
        assertTrue(phone.waitFor(UserSetPasswordPayDelegate.class, 8000) instanceof UserSetPasswordPayDelegate);
        type(phone, R.id.edtPhone, "13700137004");
        type(phone, R.id.edtSend, askCode(phone, R.id.tvSend, "13700137004"));
        type(phone, R.id.edtPassword, "246810");
        phone.tap(R.id.btnSure);
        assertTrue(phone.waitFor(MineWithDrawActivityV.class, 8000) instanceof MineWithDrawActivityV);
        // The server must have stored the new pay password, not only accepted the request.
        assertEquals("246810", MineRoutes.memberOf(server, 1304).getString("pay_password"));

        // The server now takes the withdrawal: its notice closes the screen.
        phone.tap(R.id.mBtn_sure);
        // The first dialog confirms the withdrawal, and the second is the server's notice.
        confirm(phone);
        confirm(phone);
        // Confirming the notice closes the withdrawal screen and leaves MainActivity on top.
        assertTrue(phone.waitFor(MainActivity.class, 8000) instanceof MainActivity);
    }

    @Test
    public void phoneIsChangedFromTheAccountScreen() throws Exception {
        Phone phone = Phone.startAgreed();
        Phone.signIn(1305, "mine-phone");
        ARouter.getInstance().build("/mine/new/account/manager").navigation();
        assertTrue(phone.waitFor(AccountManagerActivity.class, 8000) instanceof AccountManagerActivity);
        // The current phone is shown masked.
        assertTrue(phone.waitForText("137****7005", 10000));

        phone.tap(R.id.layoutChangePhone);
        assertTrue(phone.waitFor(UserPhoneDelegate.class, 8000) instanceof UserPhoneDelegate);
        type(phone, R.id.edtPhone, "13600136055");
        type(phone, R.id.edtCode, askCode(phone, R.id.tvSendCode, "13600136055"));
        phone.tap(R.id.tvNext);
        assertTrue(phone.waitFor(AccountManagerActivity.class, 8000) instanceof AccountManagerActivity);
        assertTrue(phone.waitForText("136****6055", 10000));
        // The server's record, and not only the masked display, must hold the new number.
        assertEquals("13600136055", MineRoutes.memberOf(server, 1305).getString("phone"));
    }

    @Test
    public void aForgottenPasswordIsResetFromSignInAndTheNewOneSignsIn() throws Exception {
        Phone phone = Phone.startAgreed();
        // The sign-in screen is started directly, with no member signed in.
        phone.top().startActivity(SignInActivity.newInstance(phone.top()));
        // The result is not asserted, since the next tap only needs the screen to be open.
        phone.waitFor(SignInActivity.class, 5000);
        phone.tap(R.id.tvResetPassword);
        assertTrue(phone.waitFor(UserResetPasswordDelegate.class, 8000) instanceof UserResetPasswordDelegate);
        type(phone, R.id.login_ed_phone, "13700137006");
        String code = askCode(phone, R.id.tvSend, "13700137006");
        type(phone, R.id.login_ed_code, code);
        type(phone, R.id.login_ed_pwd, "remember66");
        type(phone, R.id.edtNickName, "小忘");
        phone.tap(R.id.login_sure_lly);
        assertTrue(phone.waitFor(SignInActivity.class, 8000) instanceof SignInActivity);
        // The reset is found under member 1306, the member whose phone was typed.
        assertEquals("remember66", MineRoutes.memberOf(server, 1306).getString("password"));

        type(phone, R.id.edtPhone, "13700137006");
        type(phone, R.id.edtPassword, "forgot1306");
        // The old password is tried first and must be refused with the wrong-credentials toast.
        phone.tap(R.id.btnLogin);
        assertTrue(phone.waitUntil(() -> "账号或密码错误".equals(ShadowToast.getTextOfLatestToast())));
        type(phone, R.id.edtPassword, "remember66");
        phone.tap(R.id.btnLogin);
        assertTrue(phone.waitFor(MainActivity.class, 8000) instanceof MainActivity);
        // The stored user info must name member 1306 after the new password signs in.
        assertEquals(1306, DataBaseUtil.getUserInfo().getUserId());
    }
}
