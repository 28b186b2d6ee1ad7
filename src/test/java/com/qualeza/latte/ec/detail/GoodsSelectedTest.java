/*
 * Signs a user in, routes to the goods detail page for one goods id, scrolls its list until the
 * sets row shows, taps that row with a hand-built touch and expects the sets screen to show its
 * sets and their goods. The server starts once for the class, and everything is closed after each
 * test. The two helpers search the list's attached rows, depth first, for a view showing a text.
 */
package com.qualeza.latte.ec.detail;

import static org.junit.Assert.assertTrue;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.qualeza.latte.ec.R;

import launcher.Phone;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The goods sets of a goods: the detail's "精选搭配" row (type 620) opens them.
 */
@RunWith(RobolectricTestRunner.class)
public class GoodsSelectedTest {

    @BeforeClass
    public static void server() throws Exception {
        // Runs once before any test in the class, so it precedes every Phone.startAgreed call.
        Phone.server();
    }

    @After
    public void end() {
        // Closes everything after each test, so the next test does not inherit open screens.
        Phone.closeAll();
    }

    @Test
    public void theDetailsSetRowOpensTheGoodsSets() throws Exception {
        Phone phone = Phone.startAgreed();
        Phone.signIn(9507L, "idcard-owner");
        ARouter.getInstance().build("/good/detail").withInt("id", 1006).navigation();
        // The result is not asserted here; if the detail never opens, the wait below fails
        // instead.
        phone.waitFor(GoodDetailDelegate.class, 5000);
        RecyclerView list = (RecyclerView) phone.find(R.id.recyclerViewMain);
        // The rows come with the detail's answer (the list has no adapter before it); scroll down
        // them to the sets row.
        int[] at = {0};
        // The counter lives in an array so the lambda can change it. Each poll that misses the row
        // scrolls one position further, wrapping at the item count: with 7 rows the positions go 0
        // to 6, then back to 0. Math.max keeps the remainder from dividing by zero on an empty
        // adapter.
        assertTrue(phone.waitUntil(() -> {
            if (list.getAdapter() == null) return false;
            if (phone.describe().contains("查看全部2套")) return true;
            list.scrollToPosition(at[0]++ % Math.max(1, list.getAdapter().getItemCount()));
            return false;
        }));
        // row() only sees attached children, which is why the wait above scrolled the row into
        // view first.
        View row = row(list, "查看全部2套");
        long now = SystemClock.uptimeMillis();
        // Centre of the row in the list's coordinates, e.g. top 300 and height 100 give y = 350.
        float x = row.getLeft() + row.getWidth() / 2f, y = row.getTop() + row.getHeight() / 2f;
        // A down and an up at the same point, 50 ms apart, so the list reads a tap and not a drag.
        MotionEvent down = MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0);
        MotionEvent up = MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0);
        list.dispatchTouchEvent(down);
        list.dispatchTouchEvent(up);

        assertTrue(phone.waitFor(GoodsSelectedDelegate.class, 5000) instanceof GoodsSelectedDelegate);
        assertTrue(phone.waitForText("套装搭配", 5000));
        assertTrue(phone.waitForText("夏日搭配", 8000));
        assertTrue(phone.waitForText("轻薄防晒外套", 1000));
    }

    /** The list's row that shows the text. */
    private static View row(RecyclerView list, String text) {
        // Looks only at attached children; if no child holds the text it throws, failing the test.
        for (int i = 0; i < list.getChildCount(); i++) {
            if (holds(list.getChildAt(i), text)) return list.getChildAt(i);
        }
        throw new AssertionError("no row with " + text);
    }

    /**
     * True for a TextView whose text contains the string, or for a group with any such descendant;
     * other views give false.
     */
    private static boolean holds(View v, String text) {
        if (v instanceof TextView && ((TextView) v).getText().toString().contains(text)) return true;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                if (holds(((ViewGroup) v).getChildAt(i), text)) return true;
            }
        }
        return false;
    }
}
