/*
 * Checks coupons from the user's side: choosing one on an order so its amount comes off the paid
 * sum, seeing held coupons under each state tab, getting a coupon so it becomes the user's, and
 * the goods a coupon applies to. Each test signs in its own user, whose coupons differ. The
 * helpers scroll the order page or a list until some text shows, and find the shown TextView, or
 * its list row, that holds a text on the top screen.
 */
package com.qualeza.latte.ec.cart.delegate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.qualeza.latte.ec.IndexType;
import com.qualeza.latte.ec.R;

import launcher.Phone;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

/**
 * Coupons: choosing one for an order, my coupons by state, getting coupons, the goods a coupon
 * applies to.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CouponTest {

    @BeforeClass
    public static void server() throws Exception {
        Phone.server();
    }

    @After
    public void end() {
        Phone.closeAll();
    }

    /**
     * Starts the app with its agreement already accepted, then signs in the given user.
     */
    private static Phone signedIn(long userId, String token) throws Exception {
        Phone phone = Phone.startAgreed();
        Phone.signIn(userId, token);
        return phone;
    }

    private static void tab(Phone phone, int index) throws Exception {
        // Taps the main tab bar's child at the given index. The index comes from IndexType, and
        // the tab bar's id from the R class of another package.
        phone.tap(((ViewGroup) phone.find(com.tormevel.yrg.R.id.main_tabs)).getChildAt(index));
    }

    @Test
    public void choosingACouponTakesItsMoneyOffTheOrder() throws Exception {
        Phone phone = signedIn(9701L, "coupon-chooser");
        tab(phone, IndexType.INDEX_SHOP_CART_WITH_SHOP);
        assertTrue(phone.waitForText("竹纤维毛巾", 10000));
        // layoutIcon selects the cart line before paying.
        phone.tap(row(phone, "竹纤维毛巾").findViewById(R.id.layoutIcon));
        phone.tap(R.id.tv_shop_cart_pay);
        assertTrue(phone.waitFor(OrderSureDelegate.class, 5000) instanceof OrderSureDelegate);
        // Of the user's two coupons, the order of 40 reaches the one from 30 only.
        assertTrue(pageEnd(phone, "1张可用"));
        assertTrue(phone.describe().contains("¥40.00"));
        // The tap goes to the parent of the TextView holding the count, the row that opens the
        // coupon choice.
        phone.tap((View) text(phone, "1张可用").getParent());

        assertTrue(phone.waitFor(ChooseFavourableConditionDelege.class, 5000) instanceof ChooseFavourableConditionDelege);
        assertTrue(phone.waitForText("毛巾满30减5", 8000));
        // The coupon from 100 is not offered, since the order of 40 does not reach it.
        assertFalse(phone.describe().contains("毛巾满100减20"));
        phone.tap(R.id.iconSelect);
        // tvRight confirms the selection and returns to the order.
        phone.tap(R.id.tvRight);

        assertTrue(phone.waitFor(OrderSureDelegate.class, 5000) instanceof OrderSureDelegate);
        // The order page now shows the coupon's 5 off.
        assertTrue(pageEnd(phone, "¥5.00"));
        phone.tap(R.id.tvSubmit);
        phone.tap(R.id.pop_item_sure_good_repair_commit);
        assertTrue(phone.waitFor(OrderSuccessDelegate.class, 5000) instanceof OrderSuccessDelegate);
        // The order success screen shows 40 less 5, which is 35.
        assertTrue(phone.waitForText("¥35.00", 8000));
    }

    @Test
    public void myCouponsShowWhatIHoldByState() throws Exception {
        Phone phone = signedIn(9702L, "coupon-holder");
        tab(phone, IndexType.INDEX_MINE_WITH_SHOP);
        // The mine tab fills in after loading, so the wait holds until the coupon entry is on the
        // top screen.
        assertTrue(phone.waitUntil(() -> phone.top().findViewById(R.id.layoutCoupon) != null));
        phone.tap(R.id.layoutCoupon);
        assertTrue(phone.waitFor(FavourableConditionDelegateV.class, 5000) instanceof FavourableConditionDelegateV);
        // The held coupons follow the ones still to get, so the list is scrolled to its end.
        assertTrue(atTheEnd(phone, "毛巾满30减5"));
        assertTrue(phone.describe().contains("去使用"));
        assertFalse(phone.describe().contains("毛巾满100减20"));

        // tvDoing and tvDone switch the list to other states, and each shows only its own state's
        // coupon.
        phone.tap(R.id.tvDoing);
        assertTrue(phone.waitForText("毛巾满100减20", 8000));
        assertFalse(phone.describe().contains("毛巾满30减5"));
        phone.tap(R.id.tvDone);
        assertTrue(phone.waitForText("毛巾满20减3", 8000));
        assertFalse(phone.describe().contains("毛巾满100减20"));
    }

    @Test
    public void gettingACouponMakesItMine() throws Exception {
        Phone phone = signedIn(9703L, "coupon-getter");
        ARouter.getInstance().build("/pages/getCoupon/getCoupon").navigation();
        assertTrue(phone.waitFor(IndexFavourableConditionDelege.class, 5000) instanceof IndexFavourableConditionDelege);
        assertTrue(phone.waitForText("毛巾满30减5", 8000));
        // tvUse on a coupon still to get takes it, after which it leaves this list.
        phone.tap(row(phone, "毛巾满30减5").findViewById(R.id.tvUse));
        assertTrue(phone.waitUntil(() -> !phone.describe().contains("毛巾满30减5")));
        assertEquals("领取成功", ShadowToast.getTextOfLatestToast());

        // The user's own coupons now include the one just taken, ready to use.
        ARouter.getInstance().build("/pages/getCoupon/mine").navigation();
        assertTrue(phone.waitFor(FavourableConditionDelegateV.class, 5000) instanceof FavourableConditionDelegateV);
        assertTrue(atTheEnd(phone, "毛巾满30减5"));
        assertTrue(phone.describe().contains("去使用"));
    }

    @Test
    public void aCouponsUseShowsTheGoodsItAppliesTo() throws Exception {
        Phone phone = signedIn(9704L, "coupon-seeker");
        ARouter.getInstance().build("/pages/getCoupon/mine").navigation();
        assertTrue(phone.waitFor(FavourableConditionDelegateV.class, 5000) instanceof FavourableConditionDelegateV);
        assertTrue(atTheEnd(phone, "毛巾满30减5"));
        // A tap that lands while the list rebinds its rows is lost, as a finger's is: tap again.
        assertTrue(phone.waitUntil(() -> {
            // Taps only while the search screen is not on top, so once it opens no further tap
            // reaches it.
            if (!(phone.top() instanceof CouponClickSearchDelegate)) {
                phone.tap(row(phone, "毛巾满30减5").findViewById(R.id.tvUse));
            }
            return phone.top() instanceof CouponClickSearchDelegate;
        }));
        assertTrue(phone.waitForText("竹纤维毛巾", 8000));
        assertFalse(phone.describe().contains("纯棉短袖T恤"));
    }

    /** Scrolls my coupons' list to its end (the user's own follow the ones to get) until the text shows. */
    /** The order page scrolled to its end (its coupon row lies below the window's edge) shows the text. */
    private static boolean pageEnd(Phone phone, String text) throws Exception {
        // Each poll looks up the page again, asks to scroll by its content's full height so it
        // reaches the bottom, and checks the text.
        return phone.waitUntil(() -> {
            ViewGroup page = (ViewGroup) phone.find(R.id.nestedScrollView);
            page.scrollTo(0, page.getChildAt(0).getHeight());
            return phone.describe().contains(text);
        });
    }

    /**
     * Each poll scrolls the list to its last row, skipping the scroll while the adapter is missing
     * or empty, then checks the text.
     */
    private static boolean atTheEnd(Phone phone, String text) throws Exception {
        return phone.waitUntil(() -> {
            RecyclerView list = (RecyclerView) phone.find(R.id.recyclerview);
            if (list.getAdapter() != null && list.getAdapter().getItemCount() > 0) {
                list.scrollToPosition(list.getAdapter().getItemCount() - 1);
            }
            return phone.describe().contains(text);
        });
    }

    /** The shown text view holding the text on the top screen. */
    private static TextView text(Phone phone, String text) {
        // Searches from the top screen's decor view, so text in other windows or popups is not
        // found.
        return text(phone.top().getWindow().getDecorView(), text);
    }

    private static TextView text(View view, String text) {
        // Matches a shown TextView whose text contains the given text, not only equals it, and
        // returns the first such view in depth-first child order, or null.
        if (view.isShown() && view instanceof TextView && ((TextView) view).getText().toString().contains(text)) {
            return (TextView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView found = text(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The list row holding the shown text. */
    private static View row(Phone phone, String text) {
        View view = text(phone, text);
        // Climbs from the TextView to the ancestor whose parent is a RecyclerView. The text must
        // be found and must sit inside a RecyclerView; otherwise a null view or a climb past the
        // root makes this fail.
        while (!(view.getParent() instanceof RecyclerView)) {
            view = (View) view.getParent();
        }
        return view;
    }
}
