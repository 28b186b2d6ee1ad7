package com.tormevel.yrg;

import static org.junit.Assert.assertTrue;

import com.qualeza.latte.ec.IndexType;
import com.qualeza.latte.util.storage.LattePreference;

import launcher.Phone;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The home and category tabs, against the server stand-in's catalogue.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeTest {

    @BeforeClass
    public static void server() throws Exception {
        Phone.server();
    }

    @Test
    public void homeShowsItsSectionsAndTheGuessYouLikeFeed() throws Exception {
        LattePreference.setAppFlag("tip_argee", true);
        Phone phone = Phone.start();
        phone.waitFor(MainActivity.class, 8000);
        // The configured page's navigation, then the feed's goods from the catalogue.
        assertTrue(phone.waitForText("服饰", 10000));
        assertTrue(phone.waitForText("纯棉短袖T恤", 10000));
    }

    @Test
    public void categoryTabShowsItsConfiguredPage() throws Exception {
        LattePreference.setAppFlag("tip_argee", true);
        Phone phone = Phone.start();
        MainActivity main = (MainActivity) phone.waitFor(MainActivity.class, 8000);
        main.showTab(IndexType.INDEX_SORT);
        boolean shown = phone.waitForText("数码", 10000);

        assertTrue(shown);
    }
}
