package com.tormevel.yrg;

import static org.junit.Assert.assertTrue;

import com.qualeza.latte.ec.hotshot.HotShotDelegate;
import com.qualeza.latte.ec.main.delegate.SearchDelegate;
import com.qualeza.latte.util.storage.LattePreference;

import launcher.Phone;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The hot picks page, shown in the main screen's tab container (no link of the code opens it):
 * the checked seckill slot's goods, and its search bar leading to search.
 */
@RunWith(RobolectricTestRunner.class)
public class HotShotTest {

    @BeforeClass
    public static void server() throws Exception {
        Phone.server();
    }

    @After
    public void close() {
        Phone.closeAll();
    }

    @Test
    public void showsTheCheckedSlotsGoodsAndSearches() throws Exception {
        LattePreference.setAppFlag("tip_argee", true);
        Phone phone = Phone.start();
        MainActivity main = (MainActivity) phone.waitFor(MainActivity.class, 8000);
        assertTrue(phone.waitForText("服饰", 10000));
        HotShotDelegate hot = new HotShotDelegate();
        main.getSupportFragmentManager().beginTransaction()
                .hide(main.getSupportFragmentManager().getFragments().get(0))
                .add(R.id.main_container, hot).commitAllowingStateLoss();
        // The slots as tabs, the checked one's (14:00) goods.
        assertTrue(phone.waitForText("20:00", 10000));
        assertTrue(phone.waitForText("无线蓝牙耳机", 10000));

        phone.tap(hot.getView().findViewById(R.id.et_search_view));
        assertTrue(phone.waitFor(SearchDelegate.class, 8000) instanceof SearchDelegate);
    }
}
