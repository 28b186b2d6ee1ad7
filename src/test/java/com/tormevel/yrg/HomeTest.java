/*
 * Drives the main screen after start through taps and waits, and asserts that catalogue text
 * appears and the right activities or delegates open. Each test starts a fresh Phone, some after
 * signing in a user id and name, and @After closes everything. row() searches the view tree depth
 * first for a shown TextView with exactly the given text and climbs to the RecyclerView item
 * holding it. text() then finds that TextView inside the item. Both return null on no match.
 * Collapsing headers are closed with setExpanded(false, false) so the rows under them can be
 * reached.
 */
package com.tormevel.yrg;

import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.android.material.appbar.AppBarLayout;


import com.qualeza.latte.ec.IndexType;
import com.qualeza.latte.ec.detail.GoodDetailDelegate;
import com.qualeza.latte.ec.main.delegate.SortConfigDelegate;
import com.qualeza.latte.ec.pop.PopRankActivity;
import com.qualeza.latte.ec.sort.SortActivity;
import com.qualeza.latte.util.storage.LattePreference;

import launcher.Phone;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

/**
 * The home and category tabs, against the server stand-in's catalogue.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeTest {

    @BeforeClass
    public static void server() throws Exception {
        Phone.server();
    }

    @After
    public void close() {
        Phone.closeAll();
    }

    @Test
    public void homeShowsItsSectionsAndTheGuessYouLikeFeed() throws Exception {
        // startAgreed is used wherever the agreement screen is not under test.
        Phone phone = Phone.startAgreed();
        // The configured page's navigation, then the feed's goods from the catalogue.
        assertTrue(phone.waitForText("服饰", 10000));
        // The feed lies below the sections: once they have loaded, the user swipes up past them.
        phone.waitFor(null, 500);
        ((AppBarLayout) phone.find(R.id.appBar)).setExpanded(false, false);
        assertTrue(phone.waitForText("纯棉短袖T恤", 10000));
    }

    @Test
    public void categoryTabLinksToACategorysGoods() throws Exception {
        // Sets the same flag the agreement screen stores, so start() passes through the splash to
        // MainActivity, as StartTest shows.
        LattePreference.setAppFlag("tip_argee", true);
        Phone phone = Phone.start();
        MainActivity main = (MainActivity) phone.waitFor(MainActivity.class, 8000);
        // Switches tabs by calling showTab directly instead of tapping the bottom bar.
        main.showTab(IndexType.INDEX_SORT);
        assertTrue(phone.waitForText("数码", 10000));

        // The 数码 entry opens the category screen on 数码: the categories as tabs, its subcategories.
        phone.tap(row(main.findViewById(android.R.id.content), "数码"));
        // instanceof makes a null or other result from waitFor fail the assertion instead of
        // throwing on a cast.
        assertTrue(phone.waitFor(SortActivity.class, 8000) instanceof SortActivity);
        assertTrue(phone.waitForText("影音穿戴", 10000));
    }

    @Test
    public void goodsCouponSheetTakesACoupon() throws Exception {
        // Signs in before start, so the coupon is taken as this user.
        Phone.signIn(9921, "coupon-sheet-taker");
        Phone phone = Phone.startAgreed();
        phone.waitFor(null, 500);
        ((AppBarLayout) phone.find(R.id.appBar)).setExpanded(false, false);
        assertTrue(phone.waitForText("纯棉短袖T恤", 10000));
        phone.tap(row(phone.top().findViewById(android.R.id.content), "纯棉短袖T恤"));
        assertTrue(phone.waitFor(GoodDetailDelegate.class, 8000) instanceof GoodDetailDelegate);
        RecyclerView detail = (RecyclerView) phone.find(R.id.recyclerViewMain);
        // waitUntil reruns the lambda until it returns true. Each pass scrolls to every item of
        // view type 616 in turn, so the last such item wins. It then checks for a 领券 row, which
        // row() finds only when that row is shown.
        assertTrue(phone.waitUntil(() -> {
            // the coupon row (616), under the price
            for (int i = 0; i < detail.getAdapter().getItemCount(); i++) {
                if (detail.getAdapter().getItemViewType(i) == 616) detail.scrollToPosition(i);
            }
            return row(detail, "领券") != null;
        }));
        phone.tap(row(detail, "领券"));
        // The sheet's two kinds, the goods' money-off coupon first.
        assertTrue(phone.waitUntil(() -> phone.onPopup(R.id.tvUse) != null));
        // onPopup looks the id up in the open popup rather than in the activity, and the first
        // tvUse found is tapped.
        phone.tap(phone.onPopup(R.id.tvUse));
        // ShadowToast keeps the latest toast's text, so success is read from the toast rather than
        // from the screen.
        assertTrue(phone.waitUntil(() -> "领取成功".equals(ShadowToast.getTextOfLatestToast())));
    }

    @Test
    public void homesRankingEntryListsGoodsByPopularity() throws Exception {
        Phone phone = Phone.startAgreed();
        assertTrue(phone.waitForText("热销榜", 10000));
        phone.tap(row(phone.top().findViewById(android.R.id.content), "热销榜"));
        assertTrue(phone.waitFor(PopRankActivity.class, 8000) instanceof PopRankActivity);
        assertTrue(phone.waitForText("人气值 158", 10000));
        phone.tap(row(phone.top().findViewById(android.R.id.content), "休闲运动鞋"));
        assertTrue(phone.waitFor(GoodDetailDelegate.class, 8000) instanceof GoodDetailDelegate);
    }

    /**
     * Native graphics mode makes Robolectric measure and draw views with real graphics rather than
     * its stubs.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void homeOffersACouponAndShowsItsNotice() throws Exception {
        Phone.signIn(9923, "home-coupon-taker");
        Phone phone = Phone.startAgreed();
        assertTrue(phone.waitForText("立即领取", 10000));
        // the home done loading, as a user waits for it: its rows rebind as their parts come
        phone.waitFor(null, 0);
        // Taps the TextView itself, found through its row, rather than the whole row that row()
        // would return.
        phone.tap(text(phone.top().findViewById(android.R.id.content), "立即领取"));
        assertTrue(phone.waitUntil(() -> "领取成功".equals(ShadowToast.getTextOfLatestToast())));
        // With the coupon taken, the notice row opens a popup. The test ends by tapping that
        // popup's notice_sure button and asserts nothing after it.
        phone.tap(row(phone.top().findViewById(android.R.id.content), "双十二好物节：领券满50减10"));
        assertTrue(phone.waitUntil(() -> phone.onPopup(R.id.notice_sure) != null));
        phone.tap(R.id.notice_sure);
    }

    @Test
    public void configuredPageShowsAMagicCubeWithMorePicturesThanSlots() throws Exception {
        // The route, with its title and paramsId extras, is sent from code while the home screen
        // is up, with no tap.
        Phone phone = Phone.startAgreed();
        // as a home link of the "customize" kind opens a configured page
        ARouter.getInstance().build("/activity/main/sort/config").withString("title", "魔方专题")
                .withString("paramsId", "98741").navigation();
        assertTrue(phone.waitFor(SortConfigDelegate.class, 8000) instanceof SortConfigDelegate);
        assertTrue(phone.waitForText("三图魔方", 10000));
        // the two-picture cube shows its first two of three pictures; the first opens its goods
        assertTrue(phone.waitUntil(() -> phone.find(R.id.rp_item_main_mf_img_l) != null
                && phone.find(R.id.rp_item_main_mf_img_l).isShown()
                && phone.find(R.id.rp_item_main_mf_img_l).getWidth() > 0));
        // The wait first requires the left picture to exist, be shown and have a nonzero width, so
        // the tap lands on a laid-out view.
        phone.tap(R.id.rp_item_main_mf_img_l);
        assertTrue(phone.waitFor(GoodDetailDelegate.class, 8000) instanceof GoodDetailDelegate);
    }

    /** The shown view with the text. */
    private static View text(View view, String text) {
        // Two passes: row() limits the match to a shown list row, then find() picks the TextView
        // inside that row.
        View row = row(view, text);
        return row == null ? null : find(row, text);
    }

    /**
     * Unlike row(), find() ignores visibility. It returns the first matching TextView in
     * depth-first order, visiting children by index.
     */
    private static View find(View view, String text) {
        // contentEquals compares the characters only, so styling spans don't matter but the text
        // must match in full.
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = find(((ViewGroup) view).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** The list row that shows the text, on a shown screen. */
    private static View row(View view, String text) {
        // Only a shown TextView matches, so a hidden view with the same text, such as one on a
        // covered screen, is skipped.
        if (view.isShown() && view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            // Climbs until the direct parent is a RecyclerView. Callers pass text that sits inside
            // a list item, since the loop relies on such a parent existing.
            while (!(view.getParent() instanceof RecyclerView)) {
                view = (View) view.getParent();
            }
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = row(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
