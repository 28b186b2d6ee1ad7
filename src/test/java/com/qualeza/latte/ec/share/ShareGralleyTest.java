/*
 * From the home page's share entry, opens the poster gallery and saves one card to the app's
 * external Share folder. The gallery scrolls by itself, so the test picks the card resting in the
 * middle while the list is idle and reads its image URL from the adapter. After the tap, it waits
 * for a new file whose name is built from that URL.
 */
package com.qualeza.latte.ec.share;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.qualeza.latte.ec.R;
import com.qualeza.latte.ui.entiy.CommonOb;
import com.qualeza.latte.ui.recycler.MultipleItemEntity;

import java.io.File;

import launcher.Phone;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/**
 * The poster gallery from the home tab's share entry, for a signed-in user: the home's posters as
 * cards with the user's code, one saved to the phone.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ShareGralleyTest {

    @BeforeClass
    public static void server() throws Exception {
        Phone.server();
    }

    @After
    public void close() {
        Phone.closeAll();
    }

    @Test
    public void homePostersShowAsCardsAndOneIsSaved() throws Exception {
        // Signing in before the phone starts makes the home page load for this user.
        Phone.signIn(9801, "im-chatter");
        Phone phone = Phone.startAgreed();
        // the home page's sections, once its calls (the posters among them) are done
        assertTrue(phone.waitForText("服饰", 10000));
        // The extra second lets the home page's remaining calls, the posters among them, finish
        // after the section text appears.
        phone.waitFor(null, 1000);
        phone.tap(R.id.layoutLeft);
        assertTrue(phone.waitFor(ShareGralleyActivity.class, 8000) instanceof ShareGralleyActivity);
        RecyclerView cards = (RecyclerView) phone.find(R.id.recycler);
        assertTrue(phone.waitUntil(() -> cards.getAdapter() != null && cards.getAdapter().getItemCount() >= 2));
        // Asserting exactly two only after at least two have appeared guards against a count taken
        // partway through the load.
        assertEquals(2, cards.getAdapter().getItemCount());

        Context app = RuntimeEnvironment.getApplication();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        File dir = app.getExternalFilesDir("Share");
        // The folder's file count is taken before the tap, so the loop below can tell when a new
        // file arrives.
        int before = dir.list().length;
        // The gallery moves on by itself every two seconds (AutoPlayRecyclerView): the poster saved
        // is the one that rests in the middle at the tap.
        assertTrue(phone.waitUntil(() -> centred(cards) != null));
        // The poster is read while the card is still centred, because the gallery may move on
        // before the tap.
        String poster = ((MultipleItemEntity) ((BaseQuickAdapter<?, ?>) cards.getAdapter())
                .getItem(cards.getChildAdapterPosition(centred(cards)))).getField(CommonOb.MultipleFields.IMAGE_URL);
        phone.tap(R.id.tvBitmap);
        // The loop polls up to 50 times at 100 ms, about five seconds, and stops as soon as the
        // count changes.
        for (int i = 0; i < 50 && dir.list().length == before; i++) {
            phone.waitFor(null, 100);
        }
        assertTrue(new File(dir, poster.replaceAll("[^\\w.-]", "_") + ".jpg").exists());
    }

    /** The card that rests in the middle of the gallery, or null while it moves. */
    private static View centred(RecyclerView cards) {
        // Cards are only checked while the list is idle, so a card passing through the middle is
        // never picked.
        for (int i = 0; cards.getScrollState() == RecyclerView.SCROLL_STATE_IDLE && i < cards.getChildCount(); i++) {
            View card = cards.getChildAt(i);
            // Doubling both sides keeps the centre test in whole numbers: a card from 100 to 500
            // in a 600-wide list gives 100 + 500 - 600 = 0.
            if (Math.abs(card.getLeft() + card.getRight() - cards.getWidth()) <= 1) {
                return card;
            }
        }
        return null;
    }
}
