package com.tormevel.yrg;

import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;


import com.qualeza.latte.ec.IndexType;
import com.qualeza.latte.ec.sort.SortActivity;
import com.qualeza.latte.util.storage.LattePreference;

import launcher.Phone;

import org.junit.After;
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

    @After
    public void close() {
        Phone.closeAll();
    }

    @Test
    public void homeShowsItsSectionsAndTheGuessYouLikeFeed() throws Exception {
        Phone phone = Phone.startAgreed();
        // The configured page's navigation, then the feed's goods from the catalogue.
        assertTrue(phone.waitForText("服饰", 10000));
        // The feed lies below the sections: the user swipes up past them.
        ((AppBarLayout) phone.find(R.id.appBar)).setExpanded(false, false);
        assertTrue(phone.waitForText("纯棉短袖T恤", 10000));
    }

    @Test
    public void categoryTabLinksToACategorysGoods() throws Exception {
        LattePreference.setAppFlag("tip_argee", true);
        Phone phone = Phone.start();
        MainActivity main = (MainActivity) phone.waitFor(MainActivity.class, 8000);
        main.showTab(IndexType.INDEX_SORT);
        assertTrue(phone.waitForText("数码", 10000));

        // The 数码 entry opens the category screen on 数码: the categories as tabs, its subcategories.
        phone.tap(row(main.findViewById(android.R.id.content), "数码"));
        assertTrue(phone.waitFor(SortActivity.class, 8000) instanceof SortActivity);
        assertTrue(phone.waitForText("影音穿戴", 10000));
    }

    /** The list row that shows the text, on a shown screen. */
    private static View row(View view, String text) {
        if (view.isShown() && view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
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
