/*
 * Checks four screens of the mine area for one user signed in through signedIn: the member's name
 * on the tab, the favourites list with a removal, the visitor-traffic pager with its share popup,
 * and the exclusive-service screen, including a refused storage permission. Each test opens its
 * screen by ARouter path or by a tab tap, then waits for server text before acting. Counts in
 * headers such as 在售(2) are asserted before and after a change, so a removal must show in the
 * count as well as in the rows.
 */
package com.qualeza.latte.ec.mine.delegate;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.pm.PackageManager;
import android.view.ViewGroup;

import androidx.viewpager2.widget.ViewPager2;

import java.util.ArrayList;

import com.alibaba.android.arouter.launcher.ARouter;
import com.qualeza.latte.ec.IndexType;
import com.qualeza.latte.ec.R;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import launcher.Phone;

/**
 * The user's favourites, visitor traffic and exclusive service, each from its path, against the
 * server stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class MineListsTest {

    @BeforeClass
    public static void server() throws Exception {
        Phone.server();
    }

    @After
    public void close() {
        Phone.closeAll();
    }

    /**
     * Every test starts from an agreed launch with the same user 1303, so all of them see the same
     * favourites, visitors and inviter.
     */
    private static Phone signedIn() throws Exception {
        Phone phone = Phone.startAgreed();
        Phone.signIn(1303, "mine-lists");
        return phone;
    }

    @Test
    public void mineTabShowsTheSignedInMember() throws Exception {
        Phone phone = signedIn();
        // The mine tab is the child of main_tabs at INDEX_MINE_WITH_SHOP, tapped as a finger would
        // tap it; the main screen must be on top for main_tabs to be found.
        phone.tap(((ViewGroup) phone.top().findViewById(com.tormevel.yrg.R.id.main_tabs))
                .getChildAt(IndexType.INDEX_MINE_WITH_SHOP));
        assertTrue(phone.waitForText("小乐", 10000));
    }

    @Test
    public void favouritesListAndRemoveAGoods() throws Exception {
        Phone phone = signedIn();
        ARouter.getInstance().build("/mine/collect").navigation();
        assertTrue(phone.waitFor(MineCollectInfoActivity.class, 8000) instanceof MineCollectInfoActivity);
        assertTrue(phone.waitForText("在售(2)", 10000));
        assertTrue(phone.waitForText("休闲运动鞋", 10000));
        // describe() is enough for the second title because waitForText has already proved that
        // the list loaded.
        assertTrue(phone.describe().contains("轻薄防晒外套"));

        // The newest favourite is the first row.
        phone.tap(R.id.right);
        // The count falling from 2 to 1 shows the removal went through; the older favourite must
        // stay listed.
        assertTrue(phone.waitForText("在售(1)", 10000));
        assertFalse(phone.describe().contains("休闲运动鞋"));
        assertTrue(phone.describe().contains("轻薄防晒外套"));
    }

    @Test
    public void visitorTrafficShowsVisitorsAndBrowsedGoods() throws Exception {
        Phone phone = signedIn();
        // As the shop tab opens it: the share pictures are fetched into the list it hands on.
        ARouter.getInstance().build("/mine/attention/list").withSerializable("share", new ArrayList<String>()).navigation();
        assertTrue(phone.waitFor(AttentionListDelegate.class, 8000) instanceof AttentionListDelegate);
        assertTrue(phone.waitForText("访问用户(1)", 10000));
        assertTrue(phone.describe().contains("浏览商品(2)"));
        assertTrue(phone.waitForText("阿朵", 10000));

        phone.tap(R.id.iconShare);
        // onPopup finding tvBitmap shows that the share tap opened the picture popup.
        assertNotNull(phone.onPopup(R.id.tvBitmap));

        ((ViewPager2) phone.top().findViewById(R.id.viewPager)).setCurrentItem(1, false);
        // The pager is switched to page 1 without animation, so the browsed-goods page binds at
        // once.
        assertTrue(phone.waitForText("无线蓝牙耳机", 10000));
        assertTrue(phone.describe().contains("已被 12人浏览与分享"));
    }

    @Test
    public void exclusiveServiceShowsTheInviter() throws Exception {
        Phone phone = signedIn();
        ARouter.getInstance().build("/mine/mine/shop").navigation();
        assertTrue(phone.waitFor(MineShopActivity.class, 8000) instanceof MineShopActivity);
        assertTrue(phone.waitForText("阿福", 10000));
        assertTrue(phone.describe().contains("微信号：阿福"));
    }

    @Test
    public void exclusiveServiceSaveRefusedLeavesNoLoader() throws Exception {
        Phone phone = signedIn();
        ARouter.getInstance().build("/mine/mine/shop").navigation();
        assertTrue(phone.waitFor(MineShopActivity.class, 8000) instanceof MineShopActivity);
        assertTrue(phone.waitForText("阿福", 10000));
        // Saving first asks for the storage permission; nothing is granted here, so the request
        // stays open for the test to answer.
        phone.tap(R.id.tvSave);
        // The user refuses the storage permission the save asks for: the loader goes away.
        ShadowActivity.PermissionsRequest asked = shadowOf(phone.top()).getLastRequestedPermission();
        // The result goes straight to the activity with the request's own code and permissions and
        // a single DENIED entry.
        phone.top().onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions,
                new int[]{PackageManager.PERMISSION_DENIED});
        // waitUntil polls because the loading dialog may only be dismissed on a later pass of the
        // looper.
        assertTrue(phone.waitUntil(() -> !ShadowDialog.getLatestDialog().isShowing()));
    }
}
