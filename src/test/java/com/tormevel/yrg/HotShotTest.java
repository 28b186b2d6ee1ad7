/*
 * Opens HotShotDelegate by adding it to MainActivity's main_container over the first fragment,
 * which is hidden. It then checks the search bar and a goods row's button. hot() does this shared
 * setup and stores the Phone in the field the tests use afterwards, so each test must call hot()
 * before touching phone.
 */
package com.tormevel.yrg;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.qualeza.latte.ec.detail.GoodDetailDelegate;
import com.qualeza.latte.ec.hotshot.HotShotDelegate;
import com.qualeza.latte.ec.main.delegate.SearchDelegate;
import com.qualeza.latte.util.storage.LattePreference;

import java.io.File;
import java.util.ArrayList;

import launcher.Phone;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * The hot picks page, shown in the main screen's tab container (no link of the code opens it):
 * the checked seckill slot's goods, a goods row's button, and its search bar leading to search.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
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
        HotShotDelegate hot = hot();
        // The search bar is looked up inside the delegate's own view because the hidden home
        // screen has a view with the same id, the one SearchTest taps.
        phone.tap(hot.getView().findViewById(R.id.et_search_view));
        assertTrue(phone.waitFor(SearchDelegate.class, 8000) instanceof SearchDelegate);
    }

    @Test
    public void aGoodsButtonOpensItsGoods() throws Exception {
        ArrayList<View> found = new ArrayList<>();
        // FIND_VIEWS_WITH_TEXT matches case-insensitive substrings, so the first hit is taken. The
        // loop then climbs to its RecyclerView item.
        hot().getView().findViewsWithText(found, "无线蓝牙耳机", View.FIND_VIEWS_WITH_TEXT);
        View row = found.get(0);
        while (!(row.getParent() instanceof RecyclerView)) {
            row = (View) row.getParent();
        }
        // a user with no membership buys: 去抢购 opens the goods
        assertEquals("去抢购", ((TextView) row.findViewById(R.id.tvBtn)).getText().toString());
        // Saves a PNG of the screen under target. The class's native graphics mode is what lets
        // the views be drawn into it.
        phone.screenshot(new File("target/hotshot-row.png"));
        // The tap goes to tvBtnCl, not to tvBtn, whose text was checked above.
        phone.tap(row.findViewById(R.id.tvBtnCl));
        assertTrue(phone.waitFor(GoodDetailDelegate.class, 8000) instanceof GoodDetailDelegate);
        assertTrue(phone.waitForText("无线蓝牙耳机", 10000));
    }

    private Phone phone;

    private HotShotDelegate hot() throws Exception {
        // The agreement flag is set before start(), so the launch goes through the splash to
        // MainActivity.
        LattePreference.setAppFlag("tip_argee", true);
        phone = Phone.start();
        MainActivity main = (MainActivity) phone.waitFor(MainActivity.class, 8000);
        assertTrue(phone.waitForText("服饰", 10000));
        HotShotDelegate hot = new HotShotDelegate();
        // Hides fragment 0 and adds the delegate in one transaction. commitAllowingStateLoss lets
        // the commit go through even after the activity's state has been saved.
        main.getSupportFragmentManager().beginTransaction()
                .hide(main.getSupportFragmentManager().getFragments().get(0))
                .add(R.id.main_container, hot).commitAllowingStateLoss();
        // The slots as tabs, the checked one's (14:00) goods.
        assertTrue(phone.waitForText("20:00", 10000));
        assertTrue(phone.waitForText("无线蓝牙耳机", 10000));
        // the page done loading, as a user waits for it: the guess list, asked for once the slots
        // came, rebinds the list, and the rows' pictures move its rows
        phone.waitFor(null, 0);
        return hot;
    }
}
