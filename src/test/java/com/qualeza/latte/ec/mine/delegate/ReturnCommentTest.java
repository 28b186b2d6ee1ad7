/*
 * Drives the app under Robolectric through two rating flows against a local server. The first
 * rates a finished after-sale, then opens it again from the rated list. The second opens an order
 * someone has already rated and checks its ratings, text and pictures. Each test starts a fresh
 * phone and signs in its own user, whose server data fixes what the lists hold. Each test waits on
 * visible text or on a screen's class rather than on fixed delays. Pages of the ViewPager2 are
 * reached through its inner list, child 0.
 */
package com.qualeza.latte.ec.mine.delegate;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.alibaba.android.arouter.launcher.ARouter;
import com.qualeza.latte.ec.R;
import com.willy.ratingbar.ScaleRatingBar;

import launcher.Phone;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

/**
 * Rating a finished after-sale from the after-sale tab that lists them ("/good/return/comment"),
 * then finding it among my rated ones ("/mine/mine/comment/list"); a rated order in that screen's
 * order tab, and its rated detail ("/good/comment/rated").
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ReturnCommentTest {

    @BeforeClass
    public static void server() throws Exception {
        // Started once for the whole class, before any phone opens; each test here signs in its
        // own user id so their server data stays apart.
        Phone.server();
    }

    @After
    public void end() {
        // Closing every screen after each test keeps a later test's waitFor and top() from finding
        // screens left over from this one.
        Phone.closeAll();
    }

    @Test
    public void aFinishedAfterSaleIsRatedAndShowsAmongMyRatedOnes() throws Exception {
        Phone phone = Phone.startAgreed();
        // This user's server data holds one after-sale awaiting a rating, which is why the tab's
        // title carries the count (1).
        Phone.signIn(9401L, "order-buyer-token");
        phone.top().startActivity(OrderReturnDelegate.newInstance(phone.top()));
        assertTrue(phone.waitForText("售后评价(1)", 8000));
        // withText looks for a view with exactly this text under the current screen's decor view;
        // tapping the title switches the list to that tab.
        phone.tap(OrderListTest.withText(phone.top().getWindow().getDecorView(), "售后评价(1)"));
        assertTrue(phone.waitForText("去评价", 8000));
        phone.tap(OrderListTest.withText(phone.top().getWindow().getDecorView(), "去评价"));
        assertTrue(phone.waitFor(RatingReturnCommentDelegate.class, 5000) instanceof RatingReturnCommentDelegate);

        // All three bars get five stars and the text is filled in before commit, so the request
        // carries a full rating.
        for (int id : new int[]{R.id.rate_1, R.id.rate_2, R.id.rate_3}) ((ScaleRatingBar) phone.find(id)).setRating(5);
        ((AppCompatEditText) phone.find(R.id.edtContent)).setText("退货很快，客服耐心");
        phone.tap(R.id.tvCommit);
        // Seeing the list on top again shows that the rating screen finished after the commit went
        // through.
        assertTrue(phone.waitFor(OrderReturnDelegate.class, 8000) instanceof OrderReturnDelegate);

        ARouter.getInstance().build("/mine/mine/comment/list").navigation();
        assertTrue(phone.waitFor(MineCommentActivity.class, 5000) instanceof MineCommentActivity);
        assertTrue(phone.waitForText("订单评价", 8000));
        phone.tap(OrderListTest.withText(phone.top().getWindow().getDecorView(), "售后评价"));
        // The tab switch and the page's load have no single text to wait on, so the main looper is
        // run in twenty rounds of 100 ms, each followed by a short wait, about three seconds in
        // all.
        for (int i = 0; i < 20; i++) {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            phone.waitFor(null, 50);
        }
        // The after-sale page of the two: the one the pager shows.
        ViewGroup pages = (ViewGroup) ((ViewPager2) phone.find(R.id.viewPager)).getChildAt(0);
        // ViewPager2 keeps neighbouring pages laid out beside the shown one; only the shown page
        // starts at left 0, so only its row's layoutDo is tapped.
        for (int i = 0; i < pages.getChildCount(); i++) {
            if (pages.getChildAt(i).getLeft() == 0) phone.tap(pages.getChildAt(i).findViewById(R.id.layoutDo));
        }
        // The after-sale number proves the rated after-sale opened, not a rated order from the
        // other page.
        assertTrue(phone.waitForText("售后编号：SA8802", 8000));
        // its order was an ordinary one, not paid later: the goods carry no 先用后付 tag
        assertTrue(phone.waitForText("智能手环", 8000));
        // describe() returns the whole screen's text, so the check covers every view at once.
        assertFalse(phone.describe().contains("先用后付"));
    }

    @Test
    public void aRatedOrderShowsInMyOrderCommentsAndOpensItsDetail() throws Exception {
        Phone phone = Phone.startAgreed();
        Phone.signIn(9861L, "comment-reader");
        ARouter.getInstance().build("/mine/mine/comment/list").navigation();
        assertTrue(phone.waitFor(MineCommentActivity.class, 5000) instanceof MineCommentActivity);
        assertTrue(phone.waitForText("订单评价", 8000));
        // The order page (the one the pager shows): its rated ones.
        ViewGroup pages = (ViewGroup) ((ViewPager2) phone.find(R.id.viewPager)).getChildAt(0);
        // The page's rows arrive after its load; without this wait the loop below could find no
        // child and tap nothing.
        assertTrue(phone.waitUntil(() -> pages.getChildCount() > 0));
        for (int i = 0; i < pages.getChildCount(); i++) {
            if (pages.getChildAt(i).getLeft() == 0) phone.tap(pages.getChildAt(i).findViewById(R.id.layoutDo));
        }
        assertTrue(phone.waitForText("订单编号：SN3861", 8000));
        // Tapping 查看评价 on the order's row opens its rated detail.
        phone.tap(OrderListTest.withText(phone.top().getWindow().getDecorView(), "查看评价"));
        assertTrue(phone.waitFor(RatedDetailCommentDelegate.class, 5000) instanceof RatedDetailCommentDelegate);

        // Its goods, the three ratings (5, 4, 5), the text and the two pictures.
        assertTrue(phone.waitForText("赣南脐橙礼盒", 8000));
        assertTrue(phone.waitForText("果子很甜，包装完好", 8000));
        // describe() puts each label and the word for its rating on its own line, indented by two
        // spaces; the first and third ratings show 超棒 and the middle one shows 满意.
        assertTrue(phone.describe().contains("商品质量\n  超棒\n  物流速度\n  满意\n  服务态度\n  超棒"));
        // The middle bar holds the 4 of the three ratings.
        assertTrue(((ScaleRatingBar) phone.find(R.id.rate_2)).getRating() == 4);
        RecyclerView pictures = (RecyclerView) phone.find(R.id.list_pic);
        // Checking both the drawable and a height above 0 on the second picture proves it was
        // loaded and laid out, not only bound.
        assertTrue(phone.waitUntil(() -> pictures.getChildCount() == 2
                && ((ImageView) pictures.getChildAt(1).findViewById(R.id.item_pic)).getDrawable() != null
                && pictures.getChildAt(1).findViewById(R.id.item_pic).getHeight() > 0));
    }
}
