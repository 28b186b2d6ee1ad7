package com.qualeza.latte.ec.cart.delegate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.ViewGroup;
import android.widget.TextView;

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
import org.robolectric.shadows.ShadowToast;

/**
 * Buying from the goods detail: the spec sheet's add to cart, the cart screen of the detail's
 * cart icon, buying at once up to the pay screen.
 */
@RunWith(RobolectricTestRunner.class)
public class BuyFromDetailTest {

    @BeforeClass
    public static void server() throws Exception {
        Phone.server();
    }

    @After
    public void end() {
        Phone.closeAll();
    }

    /** The goods' spec sheet, open on the first value of its one attribute (the T-shirt's white). */
    private static void specSheet(Phone phone, android.view.View opener) throws Exception {
        phone.tap(opener);
        ViewGroup specs = (ViewGroup) ((ViewGroup) phone.onPopup(R.id.recyclerView)).getChildAt(0);
        phone.tap(((ViewGroup) specs.getChildAt(1)).getChildAt(0));
    }

    private static Phone detail(long userId, String token) throws Exception {
        return detail(userId, token, 1001, "¥59.9");
    }

    private static Phone detail(long userId, String token, int goodsId, String price) throws Exception {
        Phone phone = Phone.startAgreed();
        Phone.signIn(userId, token);
        ARouter.getInstance().build("/good/detail").withInt("id", goodsId).navigation();
        assertTrue(phone.waitFor(GoodDetailDelegate.class, 5000) instanceof GoodDetailDelegate);
        // The detail's price row, under its pictures, once the detail came.
        assertTrue(phone.waitUntil(() -> {
            ((RecyclerView) phone.find(R.id.recyclerViewMain)).scrollToPosition(1);
            return phone.describe().contains(price);
        }));
        // its later calls (coupons, then the draw, goods and services) put their rows above the spec row
        phone.waitFor(null, 0);
        return phone;
    }

    /** Buying at once from the spec sheet opens the order confirmation. */
    private static Phone buyAtOnce(Phone phone) throws Exception {
        specSheet(phone, phone.find(R.id.layoutBuy));
        phone.tap(R.id.layoutBuy);
        assertTrue(phone.waitFor(OrderSureDelegate.class, 5000) instanceof OrderSureDelegate);
        return phone;
    }

    @Test
    public void addingToTheCartShowsOnTheDetailsCartScreen() throws Exception {
        Phone phone = detail(9503L, "detail-buyer");
        // The detail's spec row opens the sheet with both its buttons.
        RecyclerView rows = (RecyclerView) phone.find(R.id.recyclerViewMain);
        int spec = 0;
        while (spec < rows.getAdapter().getItemCount() - 1 && rows.getAdapter().getItemViewType(spec) != 56) {
            spec++;
        }
        rows.scrollToPosition(spec);
        int at = spec;
        // the row once it is laid out on the screen
        assertTrue(phone.waitUntil(() -> rows.findViewHolderForAdapterPosition(at) != null
                && rows.findViewHolderForAdapterPosition(at).itemView.getHeight() > 0));
        specSheet(phone, rows.findViewHolderForAdapterPosition(spec).itemView);
        // one is the least count: the minus stops there
        phone.tap(R.id.tvSub);
        assertEquals("1", ((TextView) phone.onPopup(R.id.tvNumber)).getText().toString());
        phone.tap(R.id.tvAddCart);
        phone.waitFor(null, 2000);
        assertEquals("加入购物车成功", ShadowToast.getTextOfLatestToast());

        phone.tap(R.id.layoutShoppingCart);
        assertTrue(phone.waitFor(ShopCartActivity.class, 5000) instanceof ShopCartActivity);
        assertTrue(phone.waitForText("纯棉短袖T恤", 8000));
        assertTrue(phone.waitForText("颜色:白色", 1000));
        assertTrue(phone.find(R.id.iconBack).isShown());
    }

    @Test
    public void buyingAtOnceSubmitsTheOrderAndOpensItsPayScreen() throws Exception {
        // the smart band, in the first of its colours
        Phone phone = buyAtOnce(detail(9503L, "detail-buyer", 1006, "¥149"));
        assertTrue(phone.waitForText("买小", 8000));
        // the goods line names the chosen spec
        assertTrue(phone.waitForText("智能手环  颜色:黑色", 8000));
        phone.tap(R.id.tvSubmit);
        phone.tap(R.id.pop_item_sure_good_repair_commit);
        assertTrue(phone.waitFor(OrderSuccessDelegate.class, 5000) instanceof OrderSuccessDelegate);
        assertTrue(phone.waitForText("¥149.00", 8000));
    }

    @Test
    public void aShopOwnerChoosesWhetherThePriceDifferenceComesOffTheOrder() throws Exception {
        Phone phone = buyAtOnce(detail(9911L, "diff-owner"));
        // the owner's sum is the store price: 59.90 less the difference 11.98
        assertTrue(phone.waitForText("¥47.92", 8000));
        phone.tap(R.id.tvDiff);
        assertTrue(phone.waitUntil(() -> phone.onPopup(R.id.dialog_user_cly) != null));
        assertEquals("立省¥11.98", ((TextView) phone.onPopup(R.id.dialog_diff_show)).getText().toString());
        phone.tap(phone.onPopup(R.id.dialog_user_cly));
        assertTrue(phone.waitForText("¥59.90", 5000));
        phone.tap(R.id.tvExpand);
        assertTrue(phone.waitUntil(() -> phone.onPopup(R.id.dialog_exchange_coupon_use) != null));
        // paying the fee was already chosen (the stand-in has no coupon for it): the sum stays
        phone.tap(phone.onPopup(R.id.dialog_exchange_coupon_use));
        assertTrue(phone.waitForText("¥59.90", 5000));
    }
}
