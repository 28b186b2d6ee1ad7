/*
 * Checks the shop tab for an owner with a store and for a member without one. It also holds two
 * helpers the other shop tests call: openShopTab taps the tab bar's shop child, and later runs the
 * main looper's delayed work. A member is signed in before the tab opens, since each case depends
 * on which member the server is answering for.
 */
package com.qualeza.latte.ec.shop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.qualeza.latte.ec.IndexType;
import com.tormevel.yrg.MainActivity;
import com.tormevel.yrg.R;

import launcher.Phone;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.time.Duration;

/**
 * The shop tab: an owner's store and its figures for the chosen period; a user with no store is
 * sent back to the home tab.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ShopTabTest {

    @BeforeClass
    public static void server() throws Exception {
        Phone.server();
    }

    @After
    public void end() {
        Phone.closeAll();
    }

    /** Opens the shop tab as a tap on the tab bar does. */
    static void openShopTab(Phone phone) throws Exception {
        // IndexType.INDEX_SHOP serves as the child index in main_tabs, so the tab bar's children
        // must keep IndexType's order. The 300 ms pause lets the switch to the shop fragment
        // happen.
        phone.tap(((ViewGroup) phone.find(R.id.main_tabs)).getChildAt(IndexType.INDEX_SHOP));
        phone.waitFor(null, 300);
    }

    /** Lets the screen's delayed calls (the figures go out half a second after a refresh) run. */
    static void later(Phone phone) throws Exception {
        // Advancing the paused main looper by 1 s covers the half-second delay before the figures
        // are requested. The 300 ms afterwards lets their results show.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        phone.waitFor(null, 300);
    }

    @Test
    public void ownerSeesTheStoreAndItsFiguresForTheDay() throws Exception {
        Phone phone = Phone.startAgreed();
        Phone.signIn(9601, "shop-owner");
        openShopTab(phone);
        assertTrue(phone.waitForText("阿福小店", 10000));
        later(phone);
        assertTrue(phone.describe(), phone.waitForText("今日访客", 10000));
        new File("target/screens").mkdirs();
        phone.screenshot(new File("target/screens/shop-tab.png"));
        String screen = phone.describe();
        // The day's figures from the server: 12 visitors and 88.00 in sales, plus 128.50 and the
        // invite code matching member 9601.
        assertTrue(screen, screen.contains("12") && screen.contains("今日销售额") && screen.contains("88.00"));
        assertTrue(screen, screen.contains("¥128.50") && screen.contains("邀请码：9601"));
        // The tools lie below the figures: the user scrolls down to them.
        ((RecyclerView) phone.find(com.qualeza.latte.ec.R.id.recycler)).scrollBy(0, 400);
        assertTrue(phone.describe(), phone.waitForText("店主管理", 5000));
        assertTrue(phone.describe().contains("活动中心"));
        phone.screenshot(new File("target/screens/shop-tab-tools.png"));
    }

    @Test
    public void aUserWithNoStoreGoesBackToTheHomeTab() throws Exception {
        Phone phone = Phone.startAgreed();
        Phone.signIn(9605, "shop-outsider");
        openShopTab(phone);
        // The shop fragment did get created, so a return to the home tab is its own response to a
        // member without a store, not a missed tap.
        assertTrue(((MainActivity) phone.top()).getSupportFragmentManager().getFragments().stream()
                .anyMatch(f -> f instanceof ShopHomeDelegateV2));
        // Polls up to 100 times at 100 ms each for the current tab to become the home tab. The
        // assert that follows fails if it never does.
        for (int i = 0; i < 100 && ((MainActivity) phone.top()).getCurrentTab() != IndexType.INDEX_INDEX; i++) {
            phone.waitFor(null, 100);
        }
        assertEquals(IndexType.INDEX_INDEX, ((MainActivity) phone.top()).getCurrentTab());
    }
}
