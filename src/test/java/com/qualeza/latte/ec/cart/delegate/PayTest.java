/*
 * Walks an order from the goods detail to its payment. orderScreen buys goods 1001 at once and
 * reaches the order confirm screen, payScreen submits that order and checks the pay screen, and
 * payWithBalance picks the balance and pays. Each helper assumes the screen the one before it left
 * on top, so they are called in that order. The pay-later test starts from the cart instead and
 * first registers an Alipay activity with Robolectric's package manager.
 */
package com.qualeza.latte.ec.cart.delegate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.qualeza.latte.ec.R;
import com.qualeza.latte.ec.detail.GoodDetailDelegate;

import launcher.Phone;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

/**
 * The pay screen of a submitted order: Alipay answers unpaid, the balance pays; the pay success
 * screen with what the order gave (coupons, the red packet, the lucky draw); a friend asked to pay;
 * the order confirm's pay-later choice, which Alipay answers unpaid.
 */
@RunWith(RobolectricTestRunner.class)
public class PayTest {

    @BeforeClass
    public static void server() throws Exception {
        Phone.server();
    }

    @After
    public void end() {
        Phone.closeAll();
    }

    /** A white T-shirt bought at once from its detail: the order screen, showing the address. */
    static Phone orderScreen(long userId, String token, String address) throws Exception {
        Phone phone = Phone.startAgreed();
        Phone.signIn(userId, token);
        // The price row sits at list position 1. Scrolling there is repeated inside waitUntil
        // until the list has loaded and ¥59.9 shows.
        ARouter.getInstance().build("/good/detail").withInt("id", 1001).navigation();
        phone.waitFor(GoodDetailDelegate.class, 5000);
        assertTrue(phone.waitUntil(() -> {
            ((RecyclerView) phone.find(R.id.recyclerViewMain)).scrollToPosition(1);
            return phone.describe().contains("¥59.9");
        }));
        phone.tap(R.id.layoutBuy);
        // In the spec popup's list, the first child is the first attribute, and that attribute's
        // second child holds its value views. Tapping the first value picks it.
        ViewGroup specs = (ViewGroup) ((ViewGroup) phone.onPopup(R.id.recyclerView)).getChildAt(0);
        phone.tap(((ViewGroup) specs.getChildAt(1)).getChildAt(0));
        // Tapped again once a value is picked, the buy button leads on to the order confirm
        // screen.
        phone.tap(R.id.layoutBuy);
        phone.waitFor(OrderSureDelegate.class, 5000);
        assertTrue(phone.waitForText(address, 8000));
        return phone;
    }

    /** The order submitted: its pay screen. */
    static Phone payScreen(long userId, String token) throws Exception {
        // payScreen always waits for an address containing 付小, so only users whose address shows
        // it can use this helper.
        Phone phone = orderScreen(userId, token, "付小");
        phone.tap(R.id.tvSubmit);
        // The submit popup's button carries the total, 59.9 written with two decimals as 59.90.
        assertEquals("确认支付 ¥59.90", ((android.widget.TextView) phone.onPopup(R.id.pop_item_sure_good_repair_commit)).getText().toString());
        phone.tap(R.id.pop_item_sure_good_repair_commit);
        assertTrue(phone.waitFor(OrderSuccessDelegate.class, 5000) instanceof OrderSuccessDelegate);
        // Once 余额支付 shows, the pay methods have loaded, and the 30-minute notice is read from the
        // same screen.
        assertTrue(phone.waitForText("余额支付", 8000));
        assertTrue(phone.describe().contains("请在30分钟内完成支付"));
        return phone;

    }

    /** Pays the order on the pay screen with its balance. */
    static void payWithBalance(Phone phone) throws Exception {
        // Picks the balance row in the pay methods list before paying. Without this pick, btnPay
        // pays with the default method, which the first test shows ending in 支付取消.
        phone.tap(ShopCartTest.row(phone.find(R.id.recycler), "余额支付"));
        phone.tap(R.id.btnPay);
        assertTrue(phone.waitFor(PaySuccessDelegate.class, 5000) instanceof PaySuccessDelegate);
    }

    @Test
    public void alipayLeavesTheOrderUnpaidAndTheBalancePaysIt() throws Exception {
        Phone phone = payScreen(9504L, "order-payer");
        phone.tap(R.id.btnPay);
        phone.waitFor(null, 1500);
        // The Alipay attempt ends with the 支付取消 toast and leaves the pay screen on top, so
        // payWithBalance can pay the same order next.
        assertEquals("支付取消", ShadowToast.getTextOfLatestToast());
        assertTrue(phone.top() instanceof OrderSuccessDelegate);

        payWithBalance(phone);
        assertTrue(phone.waitForText("支付成功，商家正在备货", 10000));
    }

    @Test
    public void paySuccessShowsTheCouponsAndOpensTheRedPacket() throws Exception {
        Phone phone = payScreen(9504L, "order-payer");
        payWithBalance(phone);
        // The success screen lists the coupon the order gave, 10 yuan.
        assertTrue(phone.waitForText("10元 优惠券", 10000));
        // The red packet: its button opens it, its money shows.
        View open = null;
        // The red packet's popup comes up after the success screen. This polls every 100 ms, for
        // up to Phone.BUSY ms, for its open button; open stays null if it never appears.
        long end = System.currentTimeMillis() + Phone.BUSY;
        while ((open = phone.onPopup(R.id.svga_click)) == null && System.currentTimeMillis() < end) {
            phone.waitFor(null, 100);
        }
        phone.tap(open);
        end = System.currentTimeMillis() + Phone.BUSY;
        // A second poll of the same kind waits for the opened packet's amount view.
        while (phone.onPopup(R.id.dialog_open_red_money) == null && System.currentTimeMillis() < end) {
            phone.waitFor(null, 100);
        }
        // The packet's amount is shown with two decimals and no currency sign.
        assertEquals("5.00", ((android.widget.TextView) phone.onPopup(R.id.dialog_open_red_money)).getText().toString());
        // With the red packet, the lucky draw shows in the page: one ticket.
        assertTrue(phone.waitForText("1张抽奖券", 2000));
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void theFriendPayChoiceShowsTheOrderToSend() throws Exception {
        Phone phone = payScreen(9851L, "proxy-asker");
        // Choosing 找人代付 before paying opens the friend pay screen instead of making a payment.
        phone.tap(ShopCartTest.row(phone.find(R.id.recycler), "找人代付"));
        phone.tap(R.id.btnPay);
        assertTrue(phone.waitFor(ProxyPayDelegate.class, 5000) instanceof ProxyPayDelegate);
        // The order's goods, as the server holds them, and its money, to send to a friend.
        assertTrue(phone.waitForText("纯棉短袖T恤", 8000));
        // The goods line shows the price, four spaces and the count. The header money drops the
        // trailing zero, 59.9.
        assertTrue(phone.describe().contains("59.90    X1"));
        assertEquals("59.9", ((android.widget.TextView) phone.find(R.id.proxy_title_money)).getText().toString());
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void payLaterIsAuthorisedInAlipayWhichLeavesTheOrderToPay() throws Exception {
        // The phone has Alipay: the app hands the pay-later payment to its SDK.
        ResolveInfo alipay = new ResolveInfo();
        // The fake Alipay entry gives the activity and its application the same package name,
        // alipay.
        alipay.activityInfo = new ActivityInfo();
        alipay.activityInfo.applicationInfo = new ApplicationInfo();
        alipay.activityInfo.packageName = alipay.activityInfo.applicationInfo.packageName = "alipay";
        alipay.activityInfo.name = "alipay.Pay";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addResolveInfoForIntent(
                new Intent(Intent.ACTION_VIEW, Uri.parse("alipays://platformapi/startApp")), alipay);
        Phone phone = ShopCartTest.cartTab(9852L, "credit-buyer");
        assertTrue(phone.waitForText("帆布双肩包", 10000));
        // Tapping the line's select icon checks it for checkout; tapping the row would not.
        phone.tap(ShopCartTest.row(phone, "帆布双肩包").findViewById(R.id.layoutIcon));
        phone.tap(R.id.tv_shop_cart_pay);
        assertTrue(phone.waitFor(OrderSureDelegate.class, 5000) instanceof OrderSureDelegate);
        assertTrue(phone.waitForText("先用后付", 8000));
        // Choosing 先用后付 turns the submit text into pay on receipt with the total, ¥89, and marks
        // the row 已选.
        phone.tap(ShopCartTest.row(phone, "先用后付"));
        assertTrue(phone.waitForText("确认收货再付款 ¥89", 2000));
        // the row shows it is chosen
        assertTrue(phone.waitForText("已选", 2000));
        phone.tap(R.id.tvSubmit);
        phone.tap(R.id.pop_item_sure_good_repair_commit);
        // Pay later not yet opened: its agreement, then Alipay, which answers unpaid.
        assertTrue(phone.waitFor(CreditAuthActivity.class, 5000) instanceof CreditAuthActivity);
        assertTrue(phone.waitForText("先用后付服务协议", 8000));
        // Agreeing goes on to Alipay, which answers unpaid. The pay screen then comes up with the
        // toast and the full ¥89.00 still to pay by other means.
        phone.tap(R.id.tvButton);
        assertTrue(phone.waitFor(OrderSuccessDelegate.class, 8000) instanceof OrderSuccessDelegate);
        assertEquals("已取消先用后付，请使用其他方式付款", ShadowToast.getTextOfLatestToast());
        assertTrue(phone.waitForText("余额支付", 8000));
        assertTrue(phone.describe().contains("¥89.00"));
    }
}
