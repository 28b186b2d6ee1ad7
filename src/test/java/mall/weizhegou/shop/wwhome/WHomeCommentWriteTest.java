/*
 * Drives the app under Robolectric through reviewing a garden order, from the game's comment task
 * to the rating screen, against the local server. rateFirstOrder brings a phone to the rating
 * screen with all three bars set, and each test then either sends a review or leaves the text
 * empty. The shared server starts once per class, and every phone is closed after each test, so
 * each test begins from a fresh app.
 */
package mall.weizhegou.shop.wwhome;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;

import com.qualeza.latte.ec.mine.delegate.RatingCommentDelegate;

import launcher.Phone;
import mall.weizhegou.shop.wwhome.ui.WHomeCommentActivity;
import mall.weizhegou.shop.wwhome.ui.WHomeCommentOrderActivity;
import mall.weizhegou.shop.wwhome.ui.WHomePageActivity;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/**
 * Writing a comment on a garden order: from the game's comment task to the orders waiting for a
 * review, then the rating screen, against the server stand-in.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class WHomeCommentWriteTest {

    @BeforeClass
    public static void server() throws Exception {
        // The server is started once for the whole class, before any phone is opened.
        Phone.server();
    }

    @After
    public void end() {
        // Closing every phone after each test stops one test's screens from showing in the next.
        Phone.closeAll();
    }

    /** The comment task leads to the orders to review; the first one's button opens its rating. */
    private static Phone rateFirstOrder() throws Exception {
        // The reviewer's own user id and token select the server data that holds the two orders
        // waiting for a review.
        Phone phone = WHomePageTest.enter(9121, "whome-reviewer");
        assertTrue(phone.waitForText("Lv2", 5000));
        phone.tap(R.id.ivReceiveWater);
        View tasks = WHomePageTest.popup(phone, R.id.dialog_task_list);
        assertTrue(WHomePageTest.popupShows(phone, "去评价"));
        // The comment task is the fourth row of the task list.
        phone.tap(((RecyclerView) tasks.findViewById(R.id.dialog_task_list)).getChildAt(3));
        phone.waitFor(WHomeCommentOrderActivity.class, 5000);
        assertTrue(phone.waitForText("我要评价", 5000));
        // The first order's blue button opens its rating screen.
        phone.tap(R.id.btnBlue);
        assertTrue(phone.waitFor(RatingCommentDelegate.class, 5000) instanceof RatingCommentDelegate);
        // the tip lies below the window's edge: the user scrolls the page down to it
        View tip = phone.find(R.id.tvWhomeTip);
        // Scrolling the tip into view is what lets waitForText find it.
        tip.requestRectangleOnScreen(new Rect(0, 0, tip.getWidth(), tip.getHeight()), true);
        assertTrue(phone.waitForText("评价后可在家园任务领取10g水", 5000));
        // All three rating bars get five stars, so the only thing still missing before a commit is
        // the text.
        for (int id : new int[]{R.id.rate_1, R.id.rate_2, R.id.rate_3}) {
            ((RatingBar) phone.find(id)).setRating(5);
        }
        return phone;
    }

    @Test
    public void aReviewedOrderLeavesTheListAndItsCommentShowsInTheGarden() throws Exception {
        Phone phone = rateFirstOrder();
        ((TextView) phone.find(R.id.edtContent)).setText("脐橙很新鲜，汁多");
        // a picture from the phone's files goes up with the comment
        Activity screen = phone.top();
        // The storage permission is granted before the add button is tapped, so the tap opens the
        // picker rather than asking for permission.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        RecyclerView pictures = (RecyclerView) phone.find(R.id.recyclerPicture);
        // The first cell of the picture list is the one that adds a picture.
        View add = pictures.getChildAt(0).findViewById(R.id.ivImage);
        add.requestRectangleOnScreen(new Rect(0, 0, add.getWidth(), add.getHeight()), true);
        phone.tap(add);
        // The picker's intent is taken from the screen, so the result below can be sent back
        // against it.
        Intent pick = shadowOf(screen).getNextStartedActivityForResult().intent;
        File file = new File(screen.getCacheDir(), "orange.png");
        try (OutputStream out = new FileOutputStream(file)) {
            // An 8x8 PNG is written to the app's cache, so the Uri returned below points at a real
            // file.
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        shadowOf(screen).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
        // A count of two or more means the picked picture now sits beside the add cell.
        assertTrue(phone.waitUntil(() -> pictures.getAdapter().getItemCount() >= 2));
        phone.tap(R.id.tvCommit);
        // back on the orders to review, which reload without the reviewed one
        phone.waitFor(WHomeCommentOrderActivity.class, 5000);
        // The list reloads after the commit: the reviewed order's number goes away while the other
        // order's stays.
        assertTrue(phone.waitUntil(() -> !phone.describe().contains("G2026112001")));
        assertTrue(phone.describe().contains("G2026112002"));
        phone.top().onBackPressed();
        phone.waitFor(WHomePageActivity.class, 5000);
        phone.tap(R.id.ivComment);
        assertTrue(phone.waitFor(WHomeCommentActivity.class, 5000) instanceof WHomeCommentActivity);
        assertTrue(phone.waitForText("脐橙很新鲜，汁多", 5000));
        // the newest comment, after the list's header, shows its picture
        View first = ((RecyclerView) phone.top().findViewById(R.id.recycler)).getChildAt(1);
        // One child in the nine-grid is the single picture that was sent.
        assertEquals(1, ((ViewGroup) first.findViewById(R.id.layout_nine_grid)).getChildCount());
    }

    @Test
    public void aReviewWithoutTextIsNotSent() throws Exception {
        Phone phone = rateFirstOrder();
        phone.tap(R.id.tvCommit);
        // Passing null only lets half a second go by, giving the toast time to show.
        phone.waitFor(null, 500);
        assertEquals("请填写评论", ShadowToast.getTextOfLatestToast());
        // The rating screen is still on top, so nothing was sent.
        assertTrue(phone.top() instanceof RatingCommentDelegate);
    }
}
