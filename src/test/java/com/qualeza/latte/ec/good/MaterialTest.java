/*
 * Routes to a goods' materials screen with its id and a goods object, then waits for the server's
 * posts. One test grants storage, taps the first post's download button, checks the share pop's
 * card and button height, screenshots it, and checks the clipboard and the app's picture folder.
 * The other signs in elsewhere, posts the sign-in event, leaves and returns, and checks that the
 * list was reloaded, not appended to. Both tests build the same goods object and open the same
 * route.
 */
package com.qualeza.latte.ec.good;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Environment;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.qualeza.latte.app.MessageEvent;
import com.qualeza.latte.ec.R;
import com.qualeza.latte.ec.bean.GoodMaterialConverObject;

import java.io.File;

import launcher.Phone;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/**
 * A goods' materials, opened by its route as the goods page opens them.
 */
@RunWith(RobolectricTestRunner.class)
public class MaterialTest {

    @BeforeClass
    public static void server() throws Exception {
        Phone.server();
    }

    @After
    public void end() {
        Phone.closeAll();
    }

    /**
     * Native graphics are set for this test only, the one that takes a screenshot.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void materialsShowAndOneIsSavedToTheAlbum() throws Exception {
        Phone phone = Phone.startAgreed();
        GoodMaterialConverObject goods = new GoodMaterialConverObject();
        goods.title = "纯棉短袖T恤";
        goods.price = "11.98";
        goods.shop_price = 59.9;
        goods.platformType = "1";
        // The id and goods object go under the keys "id" and "data".
        ARouter.getInstance().build("/good/material").withInt("id", 1001).withObject("data", goods).navigation();
        assertTrue(phone.waitFor(MaterialActivity.class, 8000) instanceof MaterialActivity);
        assertTrue(phone.waitForText("夏天就穿这件纯棉T恤，透气不闷汗", 10000));
        assertTrue(phone.waitForText("五个颜色都好看，闭眼入", 5000));

        // The user allows storage; downloading the first post copies its text and saves its pictures
        // (named by the millisecond: two may take one name).
        Context app = RuntimeEnvironment.getApplication();
        // Granted before the tap, so the download does not stop at a permission request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.ACCESS_COARSE_LOCATION);
        RecyclerView list = (RecyclerView) phone.find(R.id.recyclerView);
        // The first attached row of the list is the first post.
        phone.tap(list.getChildAt(0).findViewById(R.id.tvBtnDown));
        // its pop is a card over the dimmed list, its 知道了 as tall as a finger's tap
        View sure = phone.onPopup(R.id.pop_share_sure);
        // The button's parent must have a background, the card drawn over the list.
        assertNotNull(((View) sure.getParent()).getBackground());
        // 40 dp in pixels: at density 2.0 the button must be at least 80 px tall. It is polled
        // because the pop may not be measured yet.
        assertTrue(phone.waitUntil(() -> sure.getHeight() >= 40 * sure.getResources().getDisplayMetrics().density));
        new File("target/screens").mkdirs();
        phone.screenshot(new File("target/screens/material-share-pop.png"));
        ClipboardManager clip = (ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE);
        // The first clipboard item must be exactly the first post's text.
        assertEquals("夏天就穿这件纯棉T恤，透气不闷汗", clip.getPrimaryClip().getItemAt(0).getText().toString());
        // Album folder: the public Pictures directory, with a subfolder named after the app's name
        // string.
        File album = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), app.getString(com.tormevel.yrg.R.string.app_name));
        // list() is null while the folder does not exist; one file is enough to pass.
        assertTrue(phone.waitUntil(() -> album.list() != null && album.list().length > 0));
    }

    @Test
    public void signingInElsewhereReloadsTheMaterialsWithoutRepeatingThem() throws Exception {
        Phone phone = Phone.startAgreed();
        GoodMaterialConverObject goods = new GoodMaterialConverObject();
        goods.title = "纯棉短袖T恤";
        goods.price = "11.98";
        goods.shop_price = 59.9;
        goods.platformType = "1";
        ARouter.getInstance().build("/good/material").withInt("id", 1001).withObject("data", goods).navigation();
        assertTrue(phone.waitFor(MaterialActivity.class, 8000) instanceof MaterialActivity);
        assertTrue(phone.waitForText("五个颜色都好看，闭眼入", 10000));
        // The adapter is kept from before the sign-in, so its data can be compared after the
        // return.
        MaterialAdapter rows = (MaterialAdapter) ((RecyclerView) phone.find(R.id.recyclerView)).getAdapter();
        assertEquals(2, rows.getData().size());
        // Kept by identity; a reload replaces it with a new object.
        Object first = rows.getData().get(0);

        // The user signs in on the sign-in screens, which tell the app so, and comes back.
        Phone.signIn(9201, "misc-shopper");
        EventBus.getDefault().post(new MessageEvent<>("sign_in", 1));
        // Leaving and returning lets the screen act on the posted event.
        phone.leaveAndReturn();
        // The wait ends when the list grows past two or its first item is a new object. The next
        // check then demands exactly two, so a reload that appended to the old posts fails.
        assertTrue(phone.waitUntil(() -> rows.getData().size() > 2
                || (!rows.getData().isEmpty() && rows.getData().get(0) != first)));
        assertEquals(2, rows.getData().size());
    }
}
