/*
 * Opens search from the home search bar and checks the hot words, results and history shown by
 * SearchDelegate. The history follows the searches the server has answered. The second test fills
 * it by requesting the goods list URL with twelve keywords before the app starts, then expects
 * them newest first. text() reads a history tag's text by index from layoutHistory.
 */
package com.tormevel.yrg;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.qualeza.latte.ec.main.delegate.SearchDelegate;
import com.qualeza.latte.ec.main.delegate.SearchResultDelegate;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.io.InputStream;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.time.Duration;

import launcher.Phone;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * Search from the home page's search bar: hot words, results for a word, its history and
 * clearing it; and the history cut to two lines behind a "more" tag.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SearchTest {

    @BeforeClass
    public static void server() throws Exception {
        Phone.server();
    }

    @After
    public void close() {
        Phone.closeAll();
    }

    /**
     * Shared start for both tests: home first, then the search bar, then a wait for
     * SearchDelegate.
     */
    private static Phone openSearch() throws Exception {
        Phone phone = Phone.startAgreed();
        assertTrue(phone.waitForText("服饰", 10000));
        phone.tap(R.id.et_search_view);
        assertTrue(phone.waitFor(SearchDelegate.class, 8000) instanceof SearchDelegate);
        return phone;
    }

    @Test
    public void hotWordFindsGoodsAndIsKeptInHistoryTillCleared() throws Exception {
        Phone phone = openSearch();
        assertTrue(phone.waitForText("充电宝", 10000));
        // The first hot word, 耳机, searches the catalogue.
        phone.tap(((TagFlowLayout) phone.find(R.id.layoutGuess)).getChildAt(0));
        assertTrue(phone.waitFor(SearchResultDelegate.class, 8000) instanceof SearchResultDelegate);
        assertTrue(phone.waitForText("无线蓝牙耳机", 10000));
        // The result for 耳机 must not include 便携充电宝, so the list is filtered by the word, not the
        // whole catalogue.
        assertTrue(!phone.describe().contains("便携充电宝"));

        // Finishing the result activity returns to SearchDelegate, whose history then shows the
        // word just searched first.
        phone.top().finish();
        phone.waitFor(SearchDelegate.class, 8000);
        phone.waitFor(null, 1000);
        View history = phone.find(R.id.search_history_lly);
        assertEquals(View.VISIBLE, history.getVisibility());
        assertEquals("耳机", text(phone, 0));

        // iconDelete clears the history, and the same history view found earlier turns GONE.
        phone.tap(R.id.iconDelete);
        phone.waitFor(null, 1000);
        assertEquals(View.GONE, history.getVisibility());
    }

    @Test
    public void longHistoryShowsTwoLinesAndMoreShowsAll() throws Exception {
        String[] words = {"纯棉短袖T恤", "轻薄防晒外套", "无线蓝牙耳机", "便携充电宝", "休闲运动鞋", "智能手环",
                "纯棉", "防晒", "蓝牙", "充电", "运动", "手环"};
        // Each keyword goes straight to the server's list endpoint, outside the app, so the words
        // arrive in array order and 手环 is the newest.
        for (String w : words) {
            // try-with-resources closes each stream, and reading every byte lets each request
            // finish before the next starts.
            try (InputStream in = new URL(Phone.server().baseUrl() + "v1/goods/category-list?keywords="
                    + URLEncoder.encode(w, StandardCharsets.UTF_8)).openStream()) {
                in.readAllBytes();
            }
        }
        Phone phone = openSearch();
        phone.waitFor(null, 1500);
        // The screen cuts the history 100 ms after laying it out.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        TagFlowLayout layout = (TagFlowLayout) phone.find(R.id.layoutHistory);
        // Newest first; cut to the tags of two lines, the last one the "more" tag.
        assertEquals("手环", text(phone, 0));
        // Fewer children than the twelve words shows the list was cut, and getTotalLine counts the
        // lines laid out.
        assertTrue(layout.getChildCount() < words.length);
        assertEquals(2, layout.getTotalLine());
        View more = layout.getChildAt(layout.getChildCount() - 1);
        // The more tag is the last child. After the tap all twelve words are tags, and the oldest,
        // 纯棉短袖T恤, is last.
        phone.tap(more);
        phone.waitFor(null, 500);
        assertEquals(words.length, layout.getChildCount());
        assertEquals("纯棉短袖T恤", text(phone, words.length - 1));
    }

    /**
     * Casts the i-th child straight to TextView, so it relies on each history tag being a
     * TextView.
     */
    private static String text(Phone phone, int i) {
        return ((TextView) ((TagFlowLayout) phone.find(R.id.layoutHistory)).getChildAt(i)).getText().toString();
    }
}
