/*
 * Shares a goods item from its detail page and a group buy from the group's screen. Both flows
 * reach SharePlatformDelegate. The first checks its two pages and the link that is copied to the
 * clipboard. The second checks the group's text and saves its card to the app's external Share
 * folder.
 */
package com.qualeza.latte.ec.share;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import com.alibaba.android.arouter.launcher.ARouter;
import com.qualeza.latte.ec.R;
import com.qualeza.latte.ec.activity.view.JoinTuanActivity;
import com.qualeza.latte.ec.detail.GoodDetailDelegate;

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
 * Sharing a goods from its detail page, and a group buy from the group's screen.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SharePlatformTest {

    @BeforeClass
    public static void server() throws Exception {
        Phone.server();
    }

    @After
    public void close() {
        Phone.closeAll();
    }

    @Test
    public void goodsSharesItsPicturesAndLink() throws Exception {
        Phone.signIn(9801, "im-chatter");
        Phone phone = Phone.startAgreed();
        // The route takes the goods id as an int extra, 1002.
        ARouter.getInstance().build("/good/detail").withInt("id", 1002).navigation();
        assertTrue(phone.waitFor(GoodDetailDelegate.class, 8000) instanceof GoodDetailDelegate);
        // The wait on the title is not asserted; it only gives the page time to load before the
        // share tap.
        phone.waitForText("轻薄防晒外套", 8000);
        phone.tap(R.id.iconShareCl);
        assertTrue(phone.waitFor(SharePlatformDelegate.class, 8000) instanceof SharePlatformDelegate);

        // The goods' share picture is the first page, its card the second.
        ViewPager2 pages = (ViewPager2) phone.find(R.id.view_page);
        assertTrue(phone.waitUntil(() -> pages.getAdapter() != null && pages.getAdapter().getItemCount() >= 2));
        assertEquals(2, pages.getAdapter().getItemCount());
        // The scroll tip shows because the pager holds more than one page.
        assertEquals(View.VISIBLE, phone.find(R.id.tvScrollTip).getVisibility());
        // With smoothScroll false, the pager jumps straight to the card, without frames that a
        // load could interrupt.
        pages.setCurrentItem(1, false);
        assertTrue(phone.waitForText("轻薄防晒外套", 8000));
        assertTrue(phone.describe().contains("¥ 129"));

        phone.tap(R.id.click_link);
        Context app = RuntimeEnvironment.getApplication();
        ClipboardManager clip = (ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE);
        // The copied link must carry the goods id and the signed-in user's id, 9801.
        assertTrue(clip.getPrimaryClip().getItemAt(0).getText().toString().contains("goodsDetail?id=1002&uid=9801"));
    }

    @Test
    public void groupBuySharesAndSavesItsCardFromTheGroupScreen() throws Exception {
        Phone.signIn(9853, "group-leader-token");
        Phone phone = Phone.startAgreed();
        // The route carries the group's id and its type, open, as string extras.
        ARouter.getInstance().build("/activity/pintuan/activity")
                .withString("id", "PT501001").withString("type", "open").navigation();
        assertTrue(phone.waitFor(JoinTuanActivity.class, 5000) instanceof JoinTuanActivity);
        assertTrue(phone.waitForText("已开团，邀请好友参团", 8000));
        phone.tap(R.id.btnBuy);
        assertTrue(phone.waitFor(SharePlatformDelegate.class, 8000) instanceof SharePlatformDelegate);
        assertTrue(phone.waitForText("纯棉短袖T恤 三人团", 8000));
        // The card must state the group size and the places still open.
        assertTrue(phone.describe().contains("3人成团"));
        assertTrue(phone.describe().contains("个名额"));

        // The card is saved to the phone.
        Context app = RuntimeEnvironment.getApplication();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        File dir = app.getExternalFilesDir("Share");
        // The folder's file count is taken before the tap, so the loop below waits for a new file.
        int before = dir.list().length;
        phone.tap(R.id.click_photo);
        // The loop polls up to 50 times at 100 ms and stops as soon as a file appears.
        for (int i = 0; i < 50 && dir.list().length == before; i++) {
            phone.waitFor(null, 100);
        }
        assertTrue(dir.list().length > before);
    }
}
