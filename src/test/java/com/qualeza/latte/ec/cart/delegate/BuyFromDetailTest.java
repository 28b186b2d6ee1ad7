/*
 * Checks buying from a goods detail screen: adding a spec to the cart and seeing it on the cart
 * screen, buying at once through to order success, capping a typed count at the stock, pricing a
 * combined spec in the cart and in the order, and a shop owner's choice over the price difference.
 * detail opens a goods detail for a signed-in user and waits for its price. specSheet and
 * buyAtOnce go on from there to the spec sheet and the order confirmation. tag and scrolledTo find
 * and reveal a value's tag inside the sheet.
 */
package com.qualeza.latte.ec.cart.delegate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.qualeza.latte.ec.R;
import com.qualeza.latte.ec.detail.GoodDetailDelegate;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.TestScheduler;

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
        // The sheet's list is a popup. Its first child holds the attribute, and that child's
        // second child is a group whose first child is the first value, which is tapped so a spec
        // is chosen.
        ViewGroup specs = (ViewGroup) ((ViewGroup) phone.onPopup(R.id.recyclerView)).getChildAt(0);
        phone.tap(((ViewGroup) specs.getChildAt(1)).getChildAt(0));
    }

    /**
     * Defaults to goods 1001, whose price row shows the price passed here.
     */
    private static Phone detail(long userId, String token) throws Exception {
        return detail(userId, token, 1001, "¥59.9");
    }

    private static Phone detail(long userId, String token, int goodsId, String price) throws Exception {
        Phone phone = Phone.startAgreed();
        Phone.signIn(userId, token);
        // The detail is opened by route, with the goods id as its int extra.
        ARouter.getInstance().build("/good/detail").withInt("id", goodsId).navigation();
        assertTrue(phone.waitFor(GoodDetailDelegate.class, 5000) instanceof GoodDetailDelegate);
        // The detail's price row, under its pictures, once the detail came.
        assertTrue(phone.waitUntil(() -> {
            // Until the detail's list exists, the poll returns false. Each poll scrolls to row 1
            // so the price row is laid out, and describe can see its text.
            RecyclerView rows = (RecyclerView) phone.find(R.id.recyclerViewMain);
            if (rows == null) {
                return false;
            }
            rows.scrollToPosition(1);
            return phone.describe().contains(price);
        }));
        // its later calls (coupons, then the draw, goods and services) put their rows above the spec row
        phone.waitFor(null, 0);
        return phone;
    }

    /** Buying at once from the spec sheet opens the order confirmation. */
    private static Phone buyAtOnce(Phone phone) throws Exception {
        specSheet(phone, phone.find(R.id.layoutBuy));
        // The sheet's buy button has the same id as the detail's, and this second tap presses it.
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
        // Scans the adapter for the spec row's view type 56. Stopping at the last index keeps spec
        // in range; if no row has that type, the last row is used.
        while (spec < rows.getAdapter().getItemCount() - 1 && rows.getAdapter().getItemViewType(spec) != 56) {
            spec++;
        }
        rows.scrollToPosition(spec);
        // spec changes in the loop, so the lambda needs this effectively final copy.
        int at = spec;
        // the row once it is laid out on the screen
        assertTrue(phone.waitUntil(() -> rows.findViewHolderForAdapterPosition(at) != null
                && rows.findViewHolderForAdapterPosition(at).itemView.getHeight() > 0));
        // The sheet is opened from the spec row itself rather than from the buy button, so both
        // its buttons, add to cart and buy, are offered.
        specSheet(phone, rows.findViewHolderForAdapterPosition(spec).itemView);
        // one is the least count: the minus stops there
        phone.tap(R.id.tvSub);
        assertEquals("1", ((TextView) phone.onPopup(R.id.tvNumber)).getText().toString());
        phone.tap(R.id.tvAddCart);
        // The toast can only be read as the latest, so two seconds pass before it is checked.
        phone.waitFor(null, 2000);
        assertEquals("加入购物车成功", ShadowToast.getTextOfLatestToast());

        phone.tap(R.id.layoutShoppingCart);
        assertTrue(phone.waitFor(ShopCartActivity.class, 5000) instanceof ShopCartActivity);
        assertTrue(phone.waitForText("纯棉短袖T恤", 8000));
        assertTrue(phone.waitForText("颜色:白色", 1000));
        // A cart opened from the detail is its own screen, which shows a back icon.
        assertTrue(phone.find(R.id.iconBack).isShown());
    }

    @Test
    public void buyingAtOnceSubmitsTheOrderAndOpensItsPayScreen() throws Exception {
        // the smart band, in the first of its colours
        Phone phone = buyAtOnce(detail(9503L, "detail-buyer", 1006, "¥149"));
        // The confirmation shows the signed-in user's default receiver.
        assertTrue(phone.waitForText("买小", 8000));
        // the goods line names the chosen spec
        assertTrue(phone.waitForText("智能手环  颜色:黑色", 8000));
        phone.tap(R.id.tvSubmit);
        phone.tap(R.id.pop_item_sure_good_repair_commit);
        assertTrue(phone.waitFor(OrderSuccessDelegate.class, 5000) instanceof OrderSuccessDelegate);
        // The order success screen shows the same price with two decimals.
        assertTrue(phone.waitForText("¥149.00", 8000));
    }

    @Test
    public void aCountTypedAboveTheStockIsBoughtAtTheStock() throws Exception {
        Phone phone = detail(9864L, "stock-typer");
        // the sheet corrects a typed count a second after the last key, on RxJava's clock, held
        // here: the user taps at once
        TestScheduler clock = new TestScheduler();
        // Every computation scheduler now resolves to a clock that is never advanced. The sheet's
        // delayed correction of the typed count therefore never fires, and the tap below sees 50
        // still in the field.
        RxJavaPlugins.setComputationSchedulerHandler(s -> clock);
        // white has 20 in stock
        specSheet(phone, phone.find(R.id.layoutBuy));
        ((TextView) phone.onPopup(R.id.tvNumber)).setText("50");
        phone.tap(R.id.layoutBuy);
        assertTrue(phone.waitFor(OrderSureDelegate.class, 5000) instanceof OrderSureDelegate);
        // The confirmation's count line shows the stock, 20, not the typed 50, so buying caps the
        // count.
        assertTrue(phone.waitForText("x20", 8000));
    }

    @Test
    public void aCombinedSpecGoesToTheCartAndTheOrderAtItsPrice() throws Exception {
        // the thermos set, of two parts: its spec row names them once their specs came
        Phone phone = detail(9862L, "combine-buyer", 1411, "¥79");
        RecyclerView rows = (RecyclerView) phone.find(R.id.recyclerViewMain);
        int spec = 0;
        // Same scan as above, for the spec row of this goods.
        while (spec < rows.getAdapter().getItemCount() - 1 && rows.getAdapter().getItemViewType(spec) != 56) {
            spec++;
        }
        rows.scrollToPosition(spec);
        int at = spec;
        // Besides layout, the wait needs the spec row to name both parts, which happens only after
        // their specs are loaded.
        assertTrue(phone.waitUntil(() -> rows.findViewHolderForAdapterPosition(at) != null
                && rows.findViewHolderForAdapterPosition(at).itemView.getHeight() > 0
                && phone.describe().contains("请选择 杯身 杯盖")));
        // a value of each part: the sheet shows the combination's price
        phone.tap(rows.findViewHolderForAdapterPosition(spec).itemView);
        // Values are tapped only once the second part's tag is shown, since tag ignores hidden
        // views.
        assertTrue(phone.waitUntil(() -> tag(phone.onPopup(R.id.skuView2), "木质") != null));
        // Each tag is scrolled into view before the tap, as a finger would need.
        phone.tap(scrolledTo(phone, tag(phone.onPopup(R.id.skuView1), "白色")));
        phone.tap(scrolledTo(phone, tag(phone.onPopup(R.id.skuView2), "木质")));
        // The combination of these two values is priced at 89, a different figure from the
        // detail's 79.
        assertEquals("¥89", ((TextView) phone.onPopup(R.id.tvPrice)).getText().toString());
        phone.tap(R.id.tvAddCart);
        phone.waitFor(null, 2000);
        assertEquals("加入购物车成功", ShadowToast.getTextOfLatestToast());

        // the cart's line, its spec chosen again on the cart's sheet (the line's own preselected)
        phone.tap(R.id.layoutShoppingCart);
        assertTrue(phone.waitFor(ShopCartActivity.class, 5000) instanceof ShopCartActivity);
        assertTrue(phone.waitForText("杯身:白色 杯盖:木质", 8000));
        // tvReselect opens the cart's own sheet, with the line's current values preselected.
        phone.tap(ShopCartTest.row(phone, "保温杯组合套装").findViewById(R.id.tvReselect));
        // The wait needs both the first part's tags and the preselected combination's price, so
        // the tap below changes a loaded selection.
        assertTrue(phone.waitUntil(() -> tag(phone.onPopup(R.id.skuView1), "蓝色") != null
                && ((TextView) phone.onPopup(R.id.tvPrice)).getText().toString().equals("¥89")));
        phone.tap(scrolledTo(phone, tag(phone.onPopup(R.id.skuView1), "蓝色")));
        // Switching the first part to blue gives that combination's own price, 99.
        assertEquals("¥99", ((TextView) phone.onPopup(R.id.tvPrice)).getText().toString());
        // On the cart's sheet, layoutBuy confirms the change, and the line then shows the new
        // values and price.
        phone.tap(R.id.layoutBuy);
        assertTrue(phone.waitForText("杯身:蓝色 杯盖:木质", 8000));
        assertTrue(phone.describe().contains("¥99"));

        // checked out: the order buys that combination at its price
        phone.tap(ShopCartTest.row(phone, "保温杯组合套装").findViewById(R.id.layoutIcon));
        phone.tap(R.id.tv_shop_cart_pay);
        assertTrue(phone.waitFor(OrderSureDelegate.class, 5000) instanceof OrderSureDelegate);
        assertTrue(phone.waitForText("杯身:蓝色 杯盖:木质", 8000));
        assertTrue(phone.describe().contains("¥99"));
    }

    /** The sheet's parts scrolled, as a finger scrolls them, to show the view at their top. */
    private static android.view.View scrolledTo(Phone phone, android.view.View view) throws Exception {
        // The id is used as it stands in the sheet's layout.
        android.view.View scroll = phone.onPopup(R.id.scollView);
        int y = 0;
        // Sums the tops of the view and its ancestors up to the scroll view's direct child, giving
        // the view's offset inside the scrolled content. The view must lie inside the scroll view;
        // otherwise the walk climbs past the window's root and the cast fails.
        for (android.view.View v = view; v.getParent() != scroll; v = (android.view.View) v.getParent()) {
            y += v.getTop();
        }
        scroll.scrollTo(0, y);
        // The 200 ms wait lets the scroll be laid out before the view is tapped.
        phone.waitFor(null, 200);
        return view;
    }

    /** The shown tag of the text among a spec part's values. */
    private static TextView tag(android.view.View view, String text) {
        // Null views and hidden subtrees yield nothing.
        if (view == null || !view.isShown()) {
            return null;
        }
        // Searches depth first and returns the first TextView, in child order, whose text equals
        // the given text exactly.
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return (TextView) view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            TextView found = tag(((ViewGroup) view).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    @Test
    public void aShopOwnerChoosesWhetherThePriceDifferenceComesOffTheOrder() throws Exception {
        // The user is a shop owner buying the default goods at once.
        Phone phone = buyAtOnce(detail(9911L, "diff-owner"));
        // the owner's sum is the store price: 59.90 less the difference 11.98
        assertTrue(phone.waitForText("¥47.92", 8000));
        // tvDiff opens a dialog that shows the difference the owner saves.
        phone.tap(R.id.tvDiff);
        assertTrue(phone.waitUntil(() -> phone.onPopup(R.id.dialog_user_cly) != null));
        assertEquals("立省¥11.98", ((TextView) phone.onPopup(R.id.dialog_diff_show)).getText().toString());
        // Choosing this option stops taking the difference off, so the sum goes back to the full
        // 59.90.
        phone.tap(phone.onPopup(R.id.dialog_user_cly));
        assertTrue(phone.waitForText("¥59.90", 5000));
        // tvExpand opens the fee dialog, whose use button is tapped below.
        phone.tap(R.id.tvExpand);
        assertTrue(phone.waitUntil(() -> phone.onPopup(R.id.dialog_exchange_coupon_use) != null));
        // paying the fee was already chosen (the stand-in has no coupon for it): the sum stays
        phone.tap(phone.onPopup(R.id.dialog_exchange_coupon_use));
        assertTrue(phone.waitForText("¥59.90", 5000));
    }
}
