/*
 * Signs in the data file's user 9501, opens the mine tab and checks that its id and name come back
 * from the server, then saves a screenshot through ShopToolsTest.shot; native graphics mode makes
 * Robolectric draw real pixels for it. It then scrolls the person list to its last item, taps the
 * settings entry found by ShopToolsTest.row, and checks that settings shows the same name and is
 * still on top a second later.
 */
package com.qualeza.latte.ec.mine.delegate;

import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.qualeza.latte.ec.IndexType;
import com.qualeza.latte.ec.R;
import com.qualeza.latte.ec.shop.ShopToolsTest;

import launcher.Phone;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * A user of the data file is a member as the app reads one: the mine tab shows its id and name,
 * and its settings open with its name (where the server once refused it and sent it to sign in).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MineMemberTest {

    @BeforeClass
    public static void server() throws Exception {
        Phone.server();
    }

    @After
    public void end() {
        Phone.closeAll();
    }

    @Test
    public void aDataUserHasItsIdAndNameAndItsSettings() throws Exception {
        Phone phone = Phone.startAgreed();
        Phone.signIn(9501, "cart-shopper");
        phone.tap(((ViewGroup) phone.find(com.tormevel.yrg.R.id.main_tabs)).getChildAt(IndexType.INDEX_MINE_WITH_SHOP));
        assertTrue(phone.waitForText("ID:9501", 10000));
        assertTrue(phone.describe().contains("小车"));
        ShopToolsTest.shot(phone, "mine_member");

        RecyclerView list = (RecyclerView) phone.find(R.id.person_list);
        // Scrolling to the last adapter position brings the service grid into the window so that
        // row can find the entry.
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        // The service grid reads touches: a finger on the entry.
        View item = ShopToolsTest.row(phone, "设置");
        phone.tap(item);
        assertTrue(phone.waitFor(SettingsDelegate.class, 8000) instanceof SettingsDelegate);
        assertTrue(phone.waitForText("小车", 10000));
        // The pause and the second check make sure nothing replaced settings after it opened, such
        // as a bounce to sign-in.
        phone.waitFor(null, 1000);
        assertTrue(phone.top() instanceof SettingsDelegate);
    }
}
