package com.qualeza.latte.ec.share;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import com.qualeza.latte.ec.R;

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
        Phone.signIn(9801, "im-chatter");
        Phone phone = Phone.startAgreed();
        // the home page's sections, once its calls (the posters among them) are done
        assertTrue(phone.waitForText("服饰", 10000));
        phone.waitFor(null, 1000);
        phone.tap(R.id.layoutLeft);
        assertTrue(phone.waitFor(ShareGralleyActivity.class, 8000) instanceof ShareGralleyActivity);
        RecyclerView cards = (RecyclerView) phone.find(R.id.recycler);
        assertTrue(phone.waitUntil(() -> cards.getAdapter() != null && cards.getAdapter().getItemCount() >= 2));
        assertEquals(2, cards.getAdapter().getItemCount());

        Context app = RuntimeEnvironment.getApplication();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        File dir = app.getExternalFilesDir("Share");
        int before = dir.list().length;
        phone.waitFor(null, 1000);
        phone.tap(R.id.tvBitmap);
        for (int i = 0; i < 50 && dir.list().length == before; i++) {
            phone.waitFor(null, 100);
        }
        assertTrue(dir.list().length > before);
    }
}
