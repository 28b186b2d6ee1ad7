/*
 * Exercises the main screen's cart tab for several signed-in users. It covers loading the lines,
 * changing a count, clearing the invalid lines, moving lines to the favourites, deleting them and
 * checking out. Counts are checked again after leaveAndReturn, which reloads the list, so the
 * values come from the server's answer and not from the tapped view. The static row helper, which
 * finds a list row by its text, is also used by the order, pay and lucky draw tests.
 */
package com.qualeza.latte.ec.cart.delegate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.DialogInterface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.qualeza.latte.ec.IndexType;
import com.qualeza.latte.ec.R;
import com.tormevel.yrg.MainActivity;

import launcher.Phone;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * The cart tab: its lines from the server stand-in, a count changed, the invalid lines cleared,
 * lines moved to the favourites and deleted, checking out.
 */
@RunWith(RobolectricTestRunner.class)
public class ShopCartTest {

    @BeforeClass
    public static void server() throws Exception {
        Phone.server();
    }

    @After
    public void end() {
        Phone.closeAll();
    }

    /** The main screen's cart tab, tapped by a signed-in user. */
    static Phone cartTab(long userId, String token) throws Exception {
        Phone phone = Phone.startAgreed();
        Phone.signIn(userId, token);
        // The tab strip's child at IndexType.INDEX_SHOP_CART_WITH_SHOP is the cart tab, so the
        // cart opens by a tap rather than by navigation.
        phone.tap(((ViewGroup) phone.find(com.tormevel.yrg.R.id.main_tabs)).getChildAt(IndexType.INDEX_SHOP_CART_WITH_SHOP));
        return phone;
    }

    @Test
    public void theCartTabListsChangesAndChecksOutItsLines() throws Exception {
        Phone phone = cartTab(9501L, "cart-shopper");
        assertTrue(phone.waitForText("木质护眼台灯", 10000));
        ((RecyclerView) row(phone, "木质护眼台灯").getParent()).scrollToPosition(3);
        assertTrue(phone.waitForText("旧款保温杯", 2000));
        assertTrue(phone.describe().contains("失效商品1件"));

        // The plus raises the lamp's count, to 2 as checked below. The 1.5 s pause lets the change
        // be sent before the tab is left.
        phone.tap(row(phone, "木质护眼台灯").findViewById(R.id.icon_item_plus));
        phone.waitFor(null, 1500);
        // Back on the tab, the list comes again from the server: the new count stands.
        phone.leaveAndReturn();
        assertTrue(phone.waitForText("木质护眼台灯", 10000));
        assertTrue(waitForCount(phone, "木质护眼台灯", "2"));

        // R.id.iconDelete clears the invalid lines. The loop polls for up to Phone.BUSY ms until
        // the cup's text is gone.
        phone.tap(R.id.iconDelete);
        long end = System.currentTimeMillis() + Phone.BUSY;
        while (phone.describe().contains("旧款保温杯") && System.currentTimeMillis() < end) {
            phone.waitFor(null, 100);
        }
        assertFalse(phone.describe().contains("旧款保温杯"));

        // Selecting only the lamp line gives a total of ¥70, two lamps at 35. Checkout then
        // carries the lamp and not the T-shirt line.
        phone.tap(row(phone, "木质护眼台灯").findViewById(R.id.layoutIcon));
        assertTrue(phone.waitForText("¥70", 2000));
        phone.tap(R.id.tv_shop_cart_pay);
        assertTrue(phone.waitFor(OrderSureDelegate.class, 5000) instanceof OrderSureDelegate);
        assertTrue(phone.waitForText("木质护眼台灯", 8000));
        assertFalse(phone.describe().contains("纯棉短袖T恤"));
    }

    @Test
    public void editingMovesLinesToTheFavouritesAndDeletesThem() throws Exception {
        Phone phone = cartTab(9502L, "cart-editor");
        assertTrue(phone.waitForText("纯棉短袖T恤", 10000));
        MainActivity main = (MainActivity) phone.top();
        phone.tap(R.id.tvEdit);
        assertTrue(phone.find(R.id.layoutEdit).isShown());

        phone.tap(row(phone, "纯棉短袖T恤").findViewById(R.id.layoutIcon));
        phone.tap(R.id.tvCollect);
        assertTrue(phone.waitFor(null, 1500) != null);
        assertEquals("添加收藏成功", ShadowToast.getTextOfLatestToast());

        phone.tap(R.id.tvDelete);
        // Deleting asks first; the positive button of the latest dialog confirms.
        phone.tap(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE));
        long end = System.currentTimeMillis() + Phone.BUSY;
        while (phone.describe().contains("纯棉短袖T恤") && System.currentTimeMillis() < end) {
            phone.waitFor(null, 100);
        }
        assertFalse(phone.describe().contains("纯棉短袖T恤"));
        assertTrue(phone.describe().contains("木质护眼台灯"));
        // The tab's count follows: three pieces are left.
        assertTrue(phone.waitForText("购物车(3)", 5000));
        assertTrue(main == phone.top());
    }

    @Test
    public void aLinesMinusStopsAtOne() throws Exception {
        Phone phone = cartTab(9951L, "cart-minus");
        assertTrue(phone.waitForText("智能手环", 10000));
        phone.tap(row(phone, "智能手环").findViewById(R.id.icon_item_minus));
        // The first minus brings the band's count down to 1.
        assertTrue(waitForCount(phone, "智能手环", "1"));
        // At one, the minus keeps the line at one: the server's count stays one too.
        phone.tap(row(phone, "智能手环").findViewById(R.id.icon_item_minus));
        phone.waitFor(null, 1500);
        // Leaving and returning reloads the list, so the 1 seen next is the count the server kept.
        phone.leaveAndReturn();
        assertTrue(phone.waitForText("智能手环", 10000));
        assertTrue(waitForCount(phone, "智能手环", "1"));
    }

    @Test
    public void aSelectedLinesMinusLowersTheTotal() throws Exception {
        Phone phone = cartTab(9869L, "cart-total");
        assertTrue(phone.waitForText("木质护眼台灯", 10000));
        phone.tap(row(phone, "木质护眼台灯").findViewById(R.id.layoutIcon));
        // Three lamps at 35 make the selected total ¥105; one minus leaves 2 lamps and ¥70.
        assertTrue(phone.waitForText("¥105", 2000));
        phone.tap(row(phone, "木质护眼台灯").findViewById(R.id.icon_item_minus));
        assertTrue(waitForCount(phone, "木质护眼台灯", "2"));
        // Two lamps at 35 are left: the total follows the new count.
        assertTrue(phone.waitForText("¥70", 2000));
    }

    @Test
    public void aLineIsMovedToTheFavouritesBesideAnInvalidOne() throws Exception {
        Phone phone = cartTab(9870L, "cart-collector");
        assertTrue(phone.waitForText("木质护眼台灯", 10000));
        assertTrue(phone.waitForText("失效商品1件", 2000));
        phone.tap(R.id.tvEdit);
        phone.tap(row(phone, "木质护眼台灯").findViewById(R.id.layoutIcon));
        phone.tap(R.id.tvCollect);
        phone.waitFor(null, 1500);
        assertEquals("添加收藏成功", ShadowToast.getTextOfLatestToast());
    }

    /** Waits until the line's row shows the count. */
    private static boolean waitForCount(Phone phone, String title, String count) throws Exception {
        // Polls every 100 ms for up to Phone.BUSY ms. The row is looked up again on each round
        // because the list can replace its row views.
        long end = System.currentTimeMillis() + Phone.BUSY;
        while (System.currentTimeMillis() < end) {
            View row = row(phone, title);
            // The row is null until the line shows. contentEquals compares the count with the
            // CharSequence the view holds, without turning it into a String.
            if (row != null && count.contentEquals(((TextView) row.findViewById(R.id.tv_item_shop_cart_count)).getText())) {
                return true;
            }
            phone.waitFor(null, 100);
        }
        // Gives false on a timeout, so callers wrap it in assertTrue.
        return false;
    }

    /** The shown list row holding the text. */
    static View row(Phone phone, String text) {
        // Searches the whole window of the top screen.
        return row(phone.top().getWindow().getDecorView(), text);
    }

    static View row(View view, String text) {
        // Matches a shown TextView whose text contains the text anywhere in it, then climbs to the
        // ancestor that is a direct child of a RecyclerView. A match outside any list gives null
        // here, and the search then goes on to the following views, so a heading with the same
        // words is passed over.
        if (view.isShown() && view instanceof TextView && ((TextView) view).getText().toString().contains(text)) {
            while (view.getParent() != null && !(view.getParent() instanceof RecyclerView)) {
                view = (View) view.getParent();
            }
            return view.getParent() == null ? null : view;
        }
        if (view instanceof ViewGroup) {
            // Children are searched depth first in index order, and the first matching row found
            // is returned.
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = row(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        // Null also covers hidden text views and leaf views that do not match.
        return null;
    }
}
