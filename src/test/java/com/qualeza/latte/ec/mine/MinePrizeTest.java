/*
 * Signs in member 1303, switches the main screen to its mine tab by tapping the tab child at
 * IndexType.INDEX_MINE_WITH_SHOP, and scrolls the person_list RecyclerView until the prize entry's
 * text appears.
 */
package com.qualeza.latte.ec.mine;

import static org.junit.Assert.assertTrue;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;

import com.qualeza.latte.ec.IndexType;
import com.qualeza.latte.ec.R;
import com.qualeza.latte.ui.recycler.MultipleItemEntity;

import launcher.Phone;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * The mine tab's prize entry, for a member who has won a prize.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MinePrizeTest {

    @BeforeClass
    public static void server() throws Exception {
        Phone.server();
    }

    @After
    public void close() {
        Phone.closeAll();
    }

    @Test
    public void aWinnersMineTabShowsItsPrizes() throws Exception {
        Phone phone = Phone.startAgreed();
        Phone.signIn(1303, "mine-lists");
        // The tab container's id comes from the app module's R, not this module's.
        phone.tap(((ViewGroup) phone.top().findViewById(com.tormevel.yrg.R.id.main_tabs)).getChildAt(IndexType.INDEX_MINE_WITH_SHOP));
        assertTrue(phone.waitForText("小乐", 10000));
        // The grid of entries lies under the header: the list is scrolled to it, as a user does.
        RecyclerView list = (RecyclerView) phone.find(R.id.person_list);
        BaseQuickAdapter<?, ?> adapter = (BaseQuickAdapter<?, ?>) list.getAdapter();
        // The scan runs again on every poll because the adapter's data may arrive after the tab
        // shows; adding the header count turns the data index into an adapter position, which
        // counts headers.
        assertTrue(phone.waitUntil(() -> {
            for (int i = 0; i < adapter.getData().size(); i++) {
                // The row whose item type is 996 is scrolled into view, so its text can be bound
                // and found.
                if (((MultipleItemEntity) adapter.getData().get(i)).getItemType() == 996) list.scrollToPosition(i + adapter.getHeaderLayoutCount());
            }
            return phone.describe().contains("我的奖品");
        }));
    }
}
