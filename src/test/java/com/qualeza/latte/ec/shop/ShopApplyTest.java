/*
 * Walks signed-in members through the shop-owner application states that the local server holds
 * for each member id. These are a member who never applied, one whose application was refused, one
 * whose audit passed, and the status screen opened by route. Each case signs in with its own id
 * and token and opens the shop tab through ShopTabTest.openShopTab. It then waits for the text
 * that marks the state before acting on it. Screenshots go to target/screens, and every phone is
 * closed after its test.
 */
package com.qualeza.latte.ec.shop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.qualeza.latte.ec.R;
import com.tormevel.yrg.MainActivity;

import launcher.Phone;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

/**
 * Becoming a shop owner: the application from the shop tab's card, the speed-up contact while it
 * waits, the agreement once it passed, and the application's status screen of the mine tab.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ShopApplyTest {

    @BeforeClass
    public static void server() throws Exception {
        Phone.server();
    }

    @After
    public void end() {
        Phone.closeAll();
    }

    @Test
    public void aUserWhoHasNotAppliedAppliesFromTheCard() throws Exception {
        Phone phone = Phone.startAgreed();
        // Member 9971 has not applied, so the shop tab shows the join card whose add button opens
        // the form.
        Phone.signIn(9971, "shop-joiner");
        ShopTabTest.openShopTab(phone);
        new File("target/screens").mkdirs();
        phone.screenshot(new File("target/screens/shop-join-card.png"));
        phone.tap(R.id.shop_brid_add);
        assertTrue(phone.waitFor(ShopAuditApplyActivity.class, 8000) instanceof ShopAuditApplyActivity);
        // A first tap on the empty form must be refused with the WeChat-id toast, which shows that
        // the form checks its fields before sending.
        phone.tap(R.id.tvSure);
        assertEquals("请填写微信号", ShadowToast.getTextOfLatestToast());
        ((TextView) phone.find(R.id.edtWx)).setText("zheng71");
        ((TextView) phone.find(R.id.edtPhone)).setText("13800138071");
        phone.screenshot(new File("target/screens/shop-join-form.png"));
        // The form takes a tap two seconds after the last one.
        phone.waitFor(null, 2000);
        // This second tap, after the pause, sends the filled form. Success goes back to the main
        // activity, whose shop card then reads the under-review text.
        phone.tap(R.id.tvSure);
        assertTrue(phone.waitFor(MainActivity.class, 8000) instanceof MainActivity);
        assertTrue(phone.waitForText("您的店主申请正在审核中", 10000));
    }

    @Test
    public void aRefusedApplicationIsSentAgainAndTheCardOffersTheStoreToSpeedItUp() throws Exception {
        Phone phone = Phone.startAgreed();
        Phone.signIn(9602, "shop-newcomer");
        ShopTabTest.openShopTab(phone);
        // Member 9602 starts with a refused application, so the card's description holds the
        // resubmit message with a tappable link inside its text.
        assertTrue(phone.waitForText("很遗憾未通过审核，请重新提交申请", 10000));
        new File("target/screens").mkdirs();
        phone.screenshot(new File("target/screens/shop-apply-card.png"));

        // The card's link ("提交申请") opens the application, filled in as it was sent.
        phone.tapText((TextView) phone.find(R.id.shop_brid_info_desc), "提交申请");
        assertTrue(phone.waitFor(ShopAuditApplyActivity.class, 8000) instanceof ShopAuditApplyActivity);
        // The reason text appearing means the earlier application has loaded, so the WeChat field
        // can be read at once.
        assertTrue(phone.waitForText("想试试", 8000));
        assertEquals("zhao62", ((TextView) phone.find(R.id.edtWx)).getText().toString());
        ((TextView) phone.find(R.id.edtCase)).setText("喜欢分享好物");
        phone.screenshot(new File("target/screens/shop-apply-form.png"));
        phone.tap(R.id.tvSure);
        assertTrue(phone.waitFor(MainActivity.class, 8000) instanceof MainActivity);
        // The toast is read after the return, so it is the latest one shown, the one from this
        // submission.
        assertEquals("申请提交成功", ShadowToast.getTextOfLatestToast());

        // Waiting for the audit (the store kept the application): the store applied through
        // can be asked to speed it up.
        assertTrue(phone.waitForText("您的店主申请正在审核中", 10000));
        // The speed-up button opens a popup whose title and WeChat line name the store the
        // application went through. The 1.5 s pause lets that popup fill in before it is read.
        phone.tap(R.id.shop_brid_speed);
        phone.waitFor(null, 1500);
        assertEquals("阿福小店", ((TextView) phone.onPopup(R.id.tvTitle)).getText().toString());
        assertEquals("afu61", ((TextView) phone.onPopup(R.id.dialog_speed_wx_desc)).getText().toString());
    }

    @Test
    public void agreeingOnceThePassedAuditMakesTheOwner() throws Exception {
        Phone phone = Phone.startAgreed();
        Phone.signIn(9604, "shop-passed");
        ShopTabTest.openShopTab(phone);
        assertTrue(phone.waitForText("审核已通过", 10000));
        // Member 9604's audit has passed, so the card's add button opens the agreement screen.
        phone.tap(R.id.dialog_speed_tip_add);
        assertTrue(phone.waitFor(ShopApplyAuthDetailCotentDelegate.class, 8000) instanceof ShopApplyAuthDetailCotentDelegate);
        assertTrue(phone.waitForText("店主合作协议", 5000));
        // The button counts down before it may be tapped.
        assertTrue(phone.waitForText("已阅读并知悉", 15000));
        // The countdown label is not enough on its own, because the tap only counts once the
        // button is enabled, which this waits for.
        assertTrue(phone.waitUntil(() -> phone.find(R.id.btnSure).isEnabled()));
        phone.tap(R.id.btnSure);
        assertTrue(phone.waitFor(MainActivity.class, 8000) instanceof MainActivity);
        // After agreeing, the tab shows the owner's own invite code, equal to member id 9604. The
        // passed-audit prompt must then be gone.
        assertTrue(phone.waitForText("邀请码：9604", 10000));
        assertTrue(phone.describe(), !phone.describe().contains("审核已通过"));
    }

    @Test
    public void theStatusScreenShowsTheApplicationAsTheMineTabOpensIt() throws Exception {
        Phone phone = Phone.startAgreed();
        Phone.signIn(9603, "shop-applicant");
        // Opens the status screen with the extras the mine tab passes: progress 2, the
        // under-review title and content, and show_dialog false so that no dialog covers the
        // screen.
        ARouter.getInstance().build("/shop/money/mine/apply")
                .withInt("verify_progress", 2)
                .withString("tipTitle", "审核中")
                .withBoolean("show_dialog", false)
                .withString("content", "您的店主申请正在审核中")
                .navigation();
        assertTrue(phone.waitFor(ShopMemberStatusActivity.class, 8000) instanceof ShopMemberStatusActivity);
        phone.screenshot(new File("target/screens/shop-member-status.png"));
        assertTrue(phone.describe(), phone.waitForText("您的店主申请正在审核中", 5000));
        // The speed-up action belongs to the under-review state, so it must be on the screen with
        // that text.
        assertTrue(phone.describe().contains("加速审核"));
        phone.screenshot(new File("target/screens/shop-member-status.png"));
    }
}
