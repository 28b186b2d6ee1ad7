/*
 * Starts MainActivity against the server from Phone and checks two behaviours of the shop base
 * screen. The quick-tools popup must switch tabs. Returning to the screen must ask a signed-in
 * user for an invite code. The "tip_argee" app flag is set true before every test, ahead of any
 * Phone.start. Popups are read as the latest one Robolectric recorded for the application.
 */
package com.qualeza.latte.ec;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.PopupWindow;

import com.qualeza.latte.app.AccountManager;
import com.qualeza.latte.util.storage.LattePreference;
import com.tormevel.yrg.MainActivity;
import com.tormevel.yrg.R;

import launcher.Phone;

import org.junit.Before;
import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The shop screens' base on MainActivity: its quick tools, and the invite-code check on resume
 * (the tabs ask for it).
 */
@RunWith(RobolectricTestRunner.class)
public class BaseEcActivityTest {

    @BeforeClass
    public static void server() throws Exception {
        Phone.server();
    }

    @After
    public void close() {
        Phone.closeAll();
    }

    @Before
    public void agreed() {
        LattePreference.setAppFlag("tip_argee", true);
    }

    /**
     * Returns null until some popup has been shown, which the invite-code test allows for.
     */
    private static PopupWindow popup() {
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }

    @Test
    public void quickToolsSwitchTheMainTab() throws Exception {
        // The cart and mine tabs send a signed-out user to sign-in.
        Phone phone = Phone.start();
        MainActivity main = (MainActivity) phone.waitFor(MainActivity.class, 8000);
        Phone.signIn(9201, "misc-shopper");
        main.showQuickToolsPop();
        // The short wait lets the popup's show be processed before it is checked.
        phone.waitFor(null, 200);
        assertTrue(popup().isShowing());
        phone.tap(R.id.layoutShopCart);
        assertEquals(IndexType.INDEX_SHOP_CART_WITH_SHOP, main.getCurrentTab());
        phone.tap(R.id.layoutMine);
        assertEquals(IndexType.INDEX_MINE_WITH_SHOP, main.getCurrentTab());
    }

    @Test
    public void theInviteCodeIsAskedOnlyOfASignedInUserWithABoundPhoneAndNoSuperior() throws Exception {
        // Both profile values are stored as strings before the app starts, so while signed out no
        // popup may appear yet.
        LattePreference.addCustomAppProfile("is_bing_generalize", "false");
        LattePreference.addCustomAppProfile("isBindPhone", "true");
        Phone phone = Phone.start();
        phone.waitFor(MainActivity.class, 8000);
        assertTrue(popup() == null || !popup().isShowing());

        AccountManager.setSignState(true);
        // leaveAndReturn drives the activity through a resume again, now with the sign-in flag
        // true. The popup that appears must contain the edtText field.
        phone.leaveAndReturn();
        assertTrue(popup().isShowing());
        assertTrue(popup().getContentView().findViewById(R.id.edtText) != null);
    }
}
