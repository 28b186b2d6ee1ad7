package com.tormevel.yrg;

import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;

import com.qualeza.latte.ec.IndexType;
import com.qualeza.latte.ec.sort.SortActivity;
import com.qualeza.latte.util.storage.LattePreference;

import java.lang.reflect.Field;

import launcher.Phone;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The home and category tabs, against the server stand-in's catalogue.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeTest {

    @BeforeClass
    public static void server() throws Exception {
        Phone.server();
    }

    /**
     * ARouter keeps the first Application it was given for the whole sandbox, so it is given this
     * test's one again: the screens it starts must be this run's.
     */
    @Before
    public void freshRouter() throws Exception {
        for (Class<?> c : new Class<?>[]{ARouter.class, Class.forName("com.alibaba.android.arouter.launcher._ARouter")}) {
            Field f = c.getDeclaredField("hasInit");
            f.setAccessible(true);
            f.setBoolean(null, false);
        }
        ARouter.init(RuntimeEnvironment.getApplication());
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
    public void categoryTabLinksToACategorysGoods() throws Exception {
        LattePreference.setAppFlag("tip_argee", true);
        Phone phone = Phone.start();
        MainActivity main = (MainActivity) phone.waitFor(MainActivity.class, 8000);
        main.showTab(IndexType.INDEX_SORT);
        assertTrue(phone.waitForText("数码", 10000));

        // The 数码 entry opens the category screen: the categories as tabs, a page's subcategories.
        row(main.findViewById(android.R.id.content), "数码").performClick();
        assertTrue(phone.waitFor(SortActivity.class, 8000) instanceof SortActivity);
        assertTrue(phone.waitForText("上衣", 10000));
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
