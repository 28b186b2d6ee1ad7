/*
 * Starts the program through Phone and follows the agreement screen, the ad splash and
 * MainActivity. The tip_argee flag decides which screen start() shows: tests that call agreed()
 * first get SplashActivity and its countdown, the others TipSplashActivity. A file at ad/ad.png
 * under external files makes agreeing lead into the ad before main. The last two tests check
 * MainActivity alone: rebuilding it from saved state, and signing out when the server refuses a
 * token.
 */
package com.tormevel.yrg;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Instrumentation;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.ViewGroup;

import com.qualeza.latte.app.AccountManager;
import com.qualeza.latte.app.Latte;
import com.qualeza.latte.database.DatabaseManager;
import com.qualeza.latte.ec.IndexType;
import com.qualeza.latte.util.storage.LattePreference;

import java.io.File;
import java.nio.file.Files;

import launcher.Phone;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/**
 * The program's start, from the launcher against the server stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @BeforeClass
    public static void server() throws Exception {
        Phone.server();
    }

    @After
    public void close() {
        Phone.closeAll();
    }

    private static void agreed() {
        LattePreference.setAppFlag("tip_argee", true);
    }

    @Test
    public void firstStartShowsTheAgreementAndAgreeingLeadsToMain() throws Exception {
        Phone phone = Phone.start();
        assertTrue(phone.waitFor(TipSplashActivity.class, 5000) instanceof TipSplashActivity);
        assertTrue(phone.waitForText("欢迎使用", 5000));

        phone.tap(R.id.tip_agree);
        assertTrue(phone.waitFor(MainActivity.class, 10000) instanceof MainActivity);
        // Reads the default SharedPreferences with false as the default, so a flag that was never
        // written fails the assertion.
        assertTrue(PreferenceManager.getDefaultSharedPreferences(Latte.getApplicationContext())
                .getBoolean("tip_argee", false));
    }

    @Test
    public void agreeingWithTheAdDownloadedAlreadyShowsItThenMain() throws Exception {
        // An earlier start downloaded the start page's ad.
        File ad = new File(RuntimeEnvironment.getApplication().getExternalFilesDir(null), "ad/ad.png");
        // mkdirs creates the ad directory. A one-byte file is all this test needs for the ad path
        // to be taken.
        ad.getParentFile().mkdirs();
        Files.write(ad.toPath(), new byte[]{1});
        Phone phone = Phone.start();
        assertTrue(phone.waitForText("欢迎使用", 5000));
        // Half a second lets the agreement screen settle before the tap.
        phone.waitFor(null, 500);

        phone.tap(R.id.tip_agree);
        // 跳过 with its trailing space marks the ad countdown, reached here from the agreement
        // rather than from the flag.
        assertTrue(phone.waitForText("跳过 ", 5000));
        assertTrue(phone.waitFor(MainActivity.class, 10000) instanceof MainActivity);
    }

    @Test
    public void decliningAsksAgainBeforeTheAppCloses() throws Exception {
        Phone phone = Phone.start();
        Activity tip = phone.waitFor(TipSplashActivity.class, 5000);
        assertTrue(phone.waitForText("欢迎使用", 5000));
        // Declining swaps the first layout for the second instead of closing. Agreeing on the
        // second brings the first back, and the activity stays open.
        phone.tap(R.id.tip_disable);
        assertEquals(View.VISIBLE, tip.findViewById(R.id.layoutSeconde).getVisibility());
        assertEquals(View.GONE, tip.findViewById(R.id.layoutFirst).getVisibility());
        phone.tap(R.id.tip_agree_2);
        assertEquals(View.VISIBLE, tip.findViewById(R.id.layoutFirst).getVisibility());
        assertFalse(tip.isFinishing());
    }

    @Test
    public void onceAgreedTheAdCountsDownAndItsSkipOpensMain() throws Exception {
        agreed();
        Phone phone = Phone.start();
        // Checked right after start(), before any wait: with the flag set, SplashActivity is
        // already on top.
        assertTrue(phone.top() instanceof SplashActivity);
        assertTrue(phone.waitForText("跳过 ", 5000));
        // Tapping txt_time during the countdown makes MainActivity the top activity with no wait
        // in between.
        phone.tap(R.id.txt_time);
        assertTrue(phone.top() instanceof MainActivity);
    }

    @Test
    public void theCountdownEndOpensMainOnItsOwn() throws Exception {
        agreed();
        Phone phone = Phone.start();
        // No tap: up to 8 s of waiting lets the countdown run out on its own.
        assertTrue(phone.waitFor(MainActivity.class, 8000) instanceof MainActivity);
    }

    @Test
    public void leavingTheAdDuringItsCountdownOpensNothing() throws Exception {
        agreed();
        Phone phone = Phone.start();
        assertTrue(phone.waitForText("跳过 ", 5000));
        // Back during the countdown leaves the ad. After 5 s no activity is on top, so the
        // countdown's end opened no MainActivity.
        phone.top().onBackPressed();
        phone.waitFor(null, 5000);
        assertNull(phone.top());
    }

    @Test
    public void mainBroughtBackFromItsSavedStateShowsOneTab() throws Exception {
        Phone phone = Phone.startAgreed();
        MainActivity main = (MainActivity) phone.top();
        main.showTab(IndexType.INDEX_SORT);
        phone.waitFor(null, 500);
        // The system keeps the screen's state as it ends the process, and brings it back from it.
        Bundle state = new Bundle();
        // Fills the bundle as the system would. setup(state) then creates, starts and resumes a
        // new MainActivity from that bundle.
        new Instrumentation().callActivityOnSaveInstanceState(main, state);
        ActivityController<MainActivity> again = Robolectric.buildActivity(MainActivity.class).setup(state);
        ViewGroup tabs = again.get().findViewById(R.id.main_container);
        int shown = 0;
        // Counts the children of main_container that are VISIBLE. Exactly one is expected, since
        // restored tab fragments must not all show together.
        for (int i = 0; i < tabs.getChildCount(); i++) {
            shown += tabs.getChildAt(i).getVisibility() == View.VISIBLE ? 1 : 0;
        }
        // The rebuilt activity is torn down here, before the assertion, so it is closed even when
        // the count is wrong.
        again.pause().stop().destroy();
        assertEquals(1, shown);
    }

    @Test
    public void aSignedOutAnswerSignsTheUserOutOnMain() throws Exception {
        agreed();
        Phone phone = Phone.start();
        MainActivity main = (MainActivity) phone.waitFor(MainActivity.class, 8000);
        // Signs in after main is up, with a token name the server does not accept.
        Phone.signIn(7, "expired");
        main.showTab(IndexType.INDEX_MINE_WITH_SHOP);

        // The cart count is asked with a token the server no longer knows: 403.
        org.greenrobot.eventbus.EventBus.getDefault().post(
                new com.qualeza.latte.app.MessageEvent<>("cart_num", ""));
        // Posting cart_num on the EventBus makes main ask for the cart count. The refused answer
        // should sign the user out, which is polled through isSignIn.
        assertTrue(phone.waitUntil(() -> !AccountManager.isSignIn()));
        // Signing out also leaves the database DAO with no rows.
        assertEquals(0, DatabaseManager.getInstance().getDao().count());
        // Main also returns to the home tab.
        assertEquals(IndexType.INDEX_INDEX, main.getCurrentTab());
    }
}
