/*
 * Opens several screens after the home screen is up, either by ARouter paths or by placing
 * fragments directly, and checks what each shows. home() returns a started Phone, and tests that
 * need a user call Phone.signIn after it. Fragments go into android.R.id.content of the top
 * FragmentActivity with commitNow, so their views exist when the call returns. The recall tests
 * move between activities and read lists through their adapters. Inside waitUntil loops they
 * scroll with scrollToPosition until the wanted text or item count appears.
 */
package com.tormevel.yrg;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import androidx.fragment.app.FragmentActivity;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.android.material.appbar.AppBarLayout;
import com.qualeza.latte.ec.R;
import com.qualeza.latte.ec.good.GoodDetailCouponFragment;
import com.qualeza.latte.ec.good.QAListActivity;
import com.qualeza.latte.ec.main.ReCallMeProgressActivity;
import com.qualeza.latte.ec.main.RecallRewordListActivity;
import com.qualeza.latte.ec.main.delegate.BaseVisitorListDelegate;
import com.qualeza.latte.ec.main.delegate.MemberGuideActivity;
import com.qualeza.latte.ec.main.delegate.RecallDelegate;
import com.qualeza.latte.ec.operate.OperateLuckDrawDelegate;

import launcher.Phone;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Screens opened by their routes (lucky draw, goods questions and coupons, member guide,
 * visitors, recall), against the server stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class MiscTest {

    @BeforeClass
    public static void server() throws Exception {
        Phone.server();
    }

    @After
    public void close() {
        Phone.closeAll();
    }

    private static Phone home() throws Exception {
        Phone phone = Phone.startAgreed();
        return phone;
    }

    @Test
    public void freeLuckyDrawShowsItsGoods() throws Exception {
        Phone phone = home();
        // Navigates from whatever activity is on top. waitFor then blocks until the lucky draw
        // delegate is there, or until 8 s pass.
        ARouter.getInstance().build("/operate/luckdraw").navigation();
        assertTrue(phone.waitFor(OperateLuckDrawDelegate.class, 8000) instanceof OperateLuckDrawDelegate);
        assertTrue(phone.waitForText("0元抽好礼", 10000));
        assertTrue(phone.waitForText("轻薄防晒外套", 10000));
    }

    @Test
    public void goodsQuestionsShowTheirAnswers() throws Exception {
        Phone phone = home();
        // withInt passes goods id 1001 as the "id" extra, and both the question and its answer are
        // expected for that id.
        ARouter.getInstance().build("/good/good/qa").withInt("id", 1001).navigation();
        assertTrue(phone.waitFor(QAListActivity.class, 8000) instanceof QAListActivity);
        assertTrue(phone.waitForText("会缩水吗？", 10000));
        assertTrue(phone.waitForText("纯棉面料，冷水洗不缩水", 10000));
    }

    @Test
    public void goodsCouponIsTakenOnce() throws Exception {
        Phone phone = home();
        // Signing in after start still comes before coupons() creates the fragment, so the
        // fragment's requests are made as this user.
        Phone.signIn(9201, "misc-shopper");
        GoodDetailCouponFragment first = coupons(phone);
        assertTrue(phone.waitForText("满50减10", 10000));
        // tvUse may not exist until the list has bound, so its presence is polled before its
        // visibility is read.
        assertTrue(phone.waitUntil(() -> first.getView().findViewById(R.id.tvUse) != null));
        assertEquals(View.VISIBLE, first.getView().findViewById(R.id.tvUse).getVisibility());
        phone.tap(first.getView().findViewById(R.id.tvUse));
        // A fixed 1.5 s wait gives the take request time to finish before the list is built again.
        phone.waitFor(null, 1500);
        // The server keeps it: the list loaded again marks it taken, with no button to take it.
        GoodDetailCouponFragment again = coupons(phone);
        phone.waitFor(null, 1500);
        // GONE, not just disabled: a taken coupon's row has no button in its layout.
        assertEquals(View.GONE, again.getView().findViewById(R.id.tvUse).getVisibility());
    }

    /** The money-off coupons of goods 1001, shown as the goods' coupon sheet shows them. */
    private static GoodDetailCouponFragment coupons(Phone phone) {
        // Each call makes a new fragment, and replace() drops the one placed before. first and
        // again are therefore separate instances with separate views.
        GoodDetailCouponFragment fragment = new GoodDetailCouponFragment();
        // setData is called before the transaction, so the type and goods id are in place when the
        // fragment creates its view.
        fragment.setData(GoodDetailCouponFragment.TYPE_COUPON, 1001);
        ((FragmentActivity) phone.top()).getSupportFragmentManager().beginTransaction()
                .replace(android.R.id.content, fragment).commitNow();
        return fragment;
    }

    @Test
    public void memberGuideShowsTheNewPlayersPage() throws Exception {
        Phone phone = home();
        ARouter.getInstance().build("/page/index/guidenewpeople").navigation();
        MemberGuideActivity guide = (MemberGuideActivity) phone.waitFor(MemberGuideActivity.class, 8000);
        assertTrue(phone.waitForText("新手导航", 5000));
        // The webView id holds a container whose first child is the WebView, hence the cast of
        // child 0.
        WebView web = (WebView) ((ViewGroup) guide.findViewById(R.id.webView)).getChildAt(0);
        // Robolectric's WebView records loadDataWithBaseURL calls instead of rendering them, so
        // the page's HTML is checked as a string once it is non-null.
        assertTrue(phone.waitUntil(() -> shadowOf(web).getLastLoadDataWithBaseURL() != null));
        assertTrue(shadowOf(web).getLastLoadDataWithBaseURL().data.contains("新人专享：首单立减5元"));
    }

    @Test
    public void visitorsOfTheShopAreListed() throws Exception {
        Phone phone = home();
        Phone.signIn(9201, "misc-shopper");
        // As the visitor manager builds its guests' tab.
        ((FragmentActivity) phone.top()).getSupportFragmentManager().beginTransaction()
                .replace(android.R.id.content, BaseVisitorListDelegate.newInstance(26)).commitNow();
        // The visitor's name and the formatted visit time both have to appear from the list's
        // data.
        assertTrue(phone.waitForText("阿青", 10000));
        assertTrue(phone.waitForText("访问时间：2026-12-10 09:30", 5000));
    }

    @Test
    public void recallPageRedeemsAPrizeTheScoreReaches() throws Exception {
        Phone phone = home();
        Phone.signIn(9201, "misc-shopper");
        ARouter.getInstance().build("/activity/main/recall/activity").withString("title", "活动中心").navigation();
        assertTrue(phone.waitFor(RecallDelegate.class, 8000) instanceof RecallDelegate);
        assertTrue(phone.waitForText("召回老朋友回来逛逛，攒积分换好礼", 10000));
        assertTrue(phone.waitForText("老周", 5000));
        // 120 points reach the first prize (100): tapping it redeems it and shows it.
        RecyclerView levels = (RecyclerView) phone.find(R.id.recall_level_list);
        // Taps the first attached level row. The 1.5 s wait leaves time for the redeem answer and
        // its popup before item_recall_name is read.
        phone.tap(levels.getChildAt(0));
        phone.waitFor(null, 1500);
        assertEquals("10元无门槛券", ((TextView) phone.find(R.id.item_recall_name)).getText().toString());
        // 开心收下 closes the pop and shows my prizes; back on the page
        phone.tap(R.id.item_recall_pop_button);
        assertTrue(phone.waitFor(RecallRewordListActivity.class, 8000) instanceof RecallRewordListActivity);
        // Finishing the prizes list returns to RecallDelegate, which is still beneath it.
        phone.top().finish();
        assertTrue(phone.waitFor(RecallDelegate.class, 8000) instanceof RecallDelegate);

        // My progress: the score and what earned it.
        phone.tap(R.id.recall_desc);
        // recall_desc opens the progress page, and the score 120 must be shown there.
        assertTrue(phone.waitFor(ReCallMeProgressActivity.class, 8000) instanceof ReCallMeProgressActivity);
        assertTrue(phone.waitForText("120", 5000));
        // the earlier friends lie below the window's edge: the user scrolls the page up to them
        ((AppBarLayout) phone.find(R.id.appBar)).setExpanded(false, false);
        RecyclerView progress = (RecyclerView) phone.find(R.id.recyclerView);
        // Each pass scrolls to the last item, if the adapter has any, then looks for 小马 in the
        // screen description, retrying until it appears.
        assertTrue(phone.waitUntil(() -> {
            if (progress.getAdapter() != null && progress.getAdapter().getItemCount() > 0) {
                progress.scrollToPosition(progress.getAdapter().getItemCount() - 1);
            }
            return phone.describe().contains("小马");
        }));
    }

    @Test
    public void recallProgressStopsLoadingAfterTheLastPage() throws Exception {
        Phone phone = home();
        Phone.signIn(9874, "recall-long-log");
        // Opens the progress page directly by route with id 31, under a user signed in just for
        // this long log.
        ARouter.getInstance().build("/activity/main/recall/progress").withInt("id", 31).navigation();
        assertTrue(phone.waitFor(ReCallMeProgressActivity.class, 8000) instanceof ReCallMeProgressActivity);
        assertTrue(phone.waitForText("好友01", 10000));
        // The list is taken once, and its adapter is read anew on every poll.
        RecyclerView progress = (RecyclerView) phone.find(R.id.recyclerView);
        // 20 friends fill more than the screen: the load-more row joins them
        assertTrue(phone.waitUntil(() -> progress.getAdapter().getItemCount() == 21));
        ((AppBarLayout) phone.find(R.id.appBar)).setExpanded(false, false);
        // the user scrolls to the end; the next page is empty, and the list ends there
        assertTrue(phone.waitUntil(() -> {
            // Each pass scrolls to the last adapter item. A count of 21 is the 20 friends plus the
            // load-more row, and a count of 20 means that row has gone after the empty page.
            progress.scrollToPosition(progress.getAdapter().getItemCount() - 1);
            return progress.getAdapter().getItemCount() == 20 && phone.describe().contains("好友20");
        }));
        // The loading text must be gone too, not just the count back to 20.
        assertFalse(phone.describe().contains("正在加载中..."));
    }
}
