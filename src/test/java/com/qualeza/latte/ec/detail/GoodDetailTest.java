/*
 * Robolectric tests of the goods detail screen: opening and paying for a group, the question and
 * material rows, saving the share card, the presale reminder, the credit sign-up handoff, the
 * restock request, collecting, the recent-buyers strip's polling and its disposal, and the
 * running-groups popup. row scrolls the detail list to the first row of a given view type until
 * the screen describes a text. apart and shown compare on-screen text bounds, and runningGroups
 * reads the popup's visible names. Two tests replace RxJava's computation scheduler, so end resets
 * RxJavaPlugins after every test, together with closing the phone.
 */
package com.qualeza.latte.ec.detail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.alibaba.android.arouter.launcher.ARouter;
import com.qualeza.latte.ec.R;
import com.qualeza.latte.ec.activity.view.MineTuanListActivity;
import com.qualeza.latte.ec.activity.view.PingTuanDelegate;
import com.qualeza.latte.ec.cart.delegate.CreditAuthActivity;
import com.qualeza.latte.ec.cart.delegate.OrderDetailActivity;
import com.qualeza.latte.ec.cart.delegate.OrderSuccessDelegate;
import com.qualeza.latte.ec.cart.delegate.PaySuccessDelegate;
import com.qualeza.latte.ec.cart.delegate.OrderSureDelegate;
import com.qualeza.latte.ec.good.MaterialActivity;
import com.qualeza.latte.ec.good.QAListActivity;

import android.Manifest;
import android.text.Layout;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.qualeza.latte.ec.share.SharePlatformDelegate;
import com.qualeza.latte.ec.shop.ShopToolsTest;

import io.reactivex.Scheduler;
import io.reactivex.disposables.Disposable;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.TestScheduler;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import launcher.Phone;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.GraphicsMode;

/**
 * The goods detail, reached from the group buying list: opening a new group, which opens when paid.
 */
@RunWith(RobolectricTestRunner.class)
public class GoodDetailTest {

    @BeforeClass
    public static void server() throws Exception {
        Phone.server();
    }

    @After
    public void end() {
        Phone.closeAll();
        // Removes any scheduler hook a polling test installed, so it cannot leak into later tests
        // in the same JVM.
        RxJavaPlugins.reset();
    }

    @Test
    public void openingAGroupFromTheListMakesMeItsLeader() throws Exception {
        Phone phone = Phone.startAgreed();
        Phone.signIn(9856L, "group-opener-token");
        ARouter.getInstance().build("/activity/pintuan/list").navigation();
        phone.waitFor(PingTuanDelegate.class, 5000);
        assertTrue(phone.waitForText("纯棉短袖T恤 三人团", 8000));

        phone.tap(R.id.item_pt_hot_go);
        assertTrue(phone.waitFor(GoodDetailDelegate.class, 5000) instanceof GoodDetailDelegate);
        assertTrue(phone.waitForText("开团购¥39.9", 8000));
        ((RecyclerView) phone.find(R.id.recyclerViewMain)).scrollToPosition(1);
        assertTrue(phone.waitForText("纯棉短袖T恤", 1000));
        phone.tap(R.id.layoutBuy);
        // The spec sheet: its first attribute's row of values; white is the first.
        ViewGroup specs = (ViewGroup) ((ViewGroup) phone.onPopup(R.id.recyclerView)).getChildAt(0);
        phone.tap(((ViewGroup) specs.getChildAt(1)).getChildAt(0));
        // With a value chosen, tapping layoutBuy again goes on to the order screen.
        phone.tap(R.id.layoutBuy);

        assertTrue(phone.waitFor(OrderSureDelegate.class, 5000) instanceof OrderSureDelegate);
        assertTrue(phone.waitForText("¥39.90", 8000));
        phone.tap(R.id.tvSubmit);
        phone.tap(R.id.pop_item_sure_good_repair_commit);
        assertTrue(phone.waitFor(OrderSuccessDelegate.class, 5000) instanceof OrderSuccessDelegate);
        assertTrue(phone.waitForText("余额支付", 8000));

        // Unpaid, the order opens no group; paid with the balance, it opens it.
        ARouter.getInstance().build("/activity/pintuan/mine_list").navigation();
        assertTrue(phone.waitFor(MineTuanListActivity.class, 5000) instanceof MineTuanListActivity);
        // The empty-list text proves that an unpaid order has opened no group.
        assertTrue(phone.waitForText("暂无我的拼团数据", 8000));
        // Going back returns to the still-unpaid payment screen.
        phone.tap(R.id.iconBack);
        assertTrue(phone.waitFor(OrderSuccessDelegate.class, 5000) instanceof OrderSuccessDelegate);
        phone.tap(ShopToolsTest.row(phone, "余额支付"));
        phone.tap(R.id.btnPay);
        assertTrue(phone.waitForText("已开团，邀请好友参团", 8000));
        ARouter.getInstance().build("/activity/pintuan/mine_list").navigation();
        assertTrue(phone.waitFor(MineTuanListActivity.class, 5000) instanceof MineTuanListActivity);
        // The new group is listed with two places left, with the opener as its only member.
        assertTrue(phone.waitForText("加油还差2人助力", 8000));
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void theQuestionsAndMaterialsRowsOpenTheirScreens() throws Exception {
        Phone phone = Phone.startAgreed();
        ARouter.getInstance().build("/good/detail").withInt("id", 1001).navigation();
        assertTrue(phone.waitFor(GoodDetailDelegate.class, 8000) instanceof GoodDetailDelegate);
        // the top tabs stand apart; the questions' title and its 查看全部 share a line
        assertTrue(phone.waitUntil(() -> phone.find(R.id.tvQa).isShown()));
        assertTrue(apart(phone.find(R.id.tvGood), phone.find(R.id.tvQa), phone.find(R.id.tvDetail)));
        View qa = row(phone, 121, "会缩水吗？");
        assertTrue(apart(qa.findViewById(R.id.tvChoose), qa.findViewById(R.id.tvStandard)));
        phone.tap(qa);
        assertTrue(phone.waitFor(QAListActivity.class, 8000) instanceof QAListActivity);
        assertTrue(phone.waitForText("偏大还是偏小？", 8000));
        phone.top().finish();
        assertTrue(phone.waitFor(GoodDetailDelegate.class, 8000) instanceof GoodDetailDelegate);
        // the materials' posts, each with a 查看全部 that opens them all
        View posts = row(phone, 111, "夏天就穿这件纯棉T恤，透气不闷汗");
        assertTrue(phone.describe().contains("复制文案") && phone.describe().contains("下载素材"));
        // Taps tvStandard in the first post's row to open the full list of materials.
        phone.tap(((RecyclerView) posts.findViewById(R.id.recyclerView)).getChildAt(0).findViewById(R.id.tvStandard));
        assertTrue(phone.waitFor(MaterialActivity.class, 8000) instanceof MaterialActivity);
        assertTrue(phone.waitForText("五个颜色都好看，闭眼入", 8000));
    }

    /**
     * Scrolls the detail's list to its row of the type, as a user does, on to the row's end where
     * it goes on below the list's, until it shows the text.
     */
    private static View row(Phone phone, int type, String shows) throws Exception {
        RecyclerView rows = (RecyclerView) phone.find(R.id.recyclerViewMain);
        // A one-element array lets the lambda hand the found view back out, since it can only
        // capture effectively final locals.
        View[] row = new View[1];
        assertTrue(shows, phone.waitUntil(() -> {
            // The adapter may not be bound yet; the item count is read again on every poll.
            for (int i = 0; rows.getAdapter() != null && i < rows.getAdapter().getItemCount(); i++) {
                if (rows.getAdapter().getItemViewType(i) == type) {
                    RecyclerView.ViewHolder holder = rows.findViewHolderForAdapterPosition(i);
                    row[0] = holder == null ? null : holder.itemView;
                    // A null holder, a zero height, or a negative top means the row is not laid
                    // out or is cut off above. The list then scrolls to the row and the next poll
                    // tries again.
                    if (row[0] == null || row[0].getHeight() == 0 || row[0].getTop() < 0) {
                        rows.scrollToPosition(i);
                        return false;
                    }
                    // Scrolls by however far the row's bottom passes the list's. For example, with
                    // a list height of 1000 and a row bottom of 1300, it scrolls 300; a row that
                    // already fits gives max(0, negative), so no scroll.
                    rows.scrollBy(0, Math.max(0, row[0].getBottom() - rows.getHeight()));
                    // Only the first row of the type is used; the poll succeeds once the screen's
                    // description contains the text.
                    return phone.describe().contains(shows);
                }
            }
            return false;
        }));
        // Returns the view found on the last poll, which is the row that made the wait succeed.
        return row[0];
    }

    /**
     * Whether the views show what they show on one line, in the given order, with space between
     * each and the next (a text's own width, not its view's, counts; texts have their drawn widths
     * only under native graphics).
     */
    public static boolean apart(View... views) {
        // With zero or one view there is no pair to compare, so the result is true.
        for (int i = 1; i < views.length; i++) {
            int[] a = shown(views[i - 1]), b = shown(views[i]);
            // If a's top is at or below b's bottom, or b's top at or below a's bottom, the two do
            // not share a line. A gap under 2 px, an overlap, or a reversed order also fails. For
            // example, a right edge of 100 and a left edge of 101 gives a gap of 1, which fails,
            // while 102 passes.
            if (a[2] >= b[3] || b[2] >= a[3] || b[0] - a[1] < 2) {
                return false;
            }
        }
        return true;
    }

    /** The left, right, top and bottom on the screen of what the view shows. */
    private static int[] shown(View view) {
        int[] at = new int[2];
        view.getLocationOnScreen(at);
        // Starts with the view's full width, which is used when there is no text layout.
        int left = at[0], right = at[0] + view.getWidth();
        // getLayout is null until the text has been laid out, so the view's own bounds stay in
        // place.
        if (view instanceof TextView && ((TextView) view).getLayout() != null) {
            Layout text = ((TextView) view).getLayout();
            // Measures only the first line. The layout's line offsets are shifted by the total
            // left padding, which includes any compound drawable, to land in the view's
            // coordinates; the right edge is rounded up, so a fractional edge is not cut inward.
            left = at[0] + ((TextView) view).getTotalPaddingLeft() + (int) text.getLineLeft(0);
            right = at[0] + ((TextView) view).getTotalPaddingLeft() + (int) Math.ceil(text.getLineRight(0));
        }
        // Top and bottom always come from the whole view's height, not from the text.
        return new int[]{left, right, at[1], at[1] + view.getHeight()};
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void goodsShareCardSavesItsPictureOnceItsCodeLoads() throws Exception {
        Phone.signIn(9922L, "card-saver");
        Phone phone = Phone.startAgreed();
        ARouter.getInstance().build("/good/detail").withInt("id", 1001).navigation();
        assertTrue(phone.waitFor(GoodDetailDelegate.class, 8000) instanceof GoodDetailDelegate);
        // the share icon shows once the goods has loaded
        assertTrue(phone.waitUntil(() -> phone.find(R.id.iconShareCl).getWidth() > 0));
        phone.tap(R.id.iconShareCl);
        assertTrue(phone.waitFor(SharePlatformDelegate.class, 8000) instanceof SharePlatformDelegate);
        assertTrue(phone.waitForText("12月31日 23:59结束", 8000));

        // Granting the write permission lets the save go ahead.
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        File dir = RuntimeEnvironment.getApplication().getExternalFilesDir("Share");
        // The file count is taken first, so only a file added by the tap counts.
        int before = dir.list().length;
        // saved once the card's code has loaded ("请等待二维码图片加载成功后再下载" before): the user taps again
        assertTrue(phone.waitUntil(() -> {
            phone.tap(R.id.click_photo);
            return dir.list().length > before;
        }));
    }

    @Test
    public void preSaleGoodsTakeAReminderForTheirOpening() throws Exception {
        Phone.signIn(9846L, "presale-asker");
        Phone phone = Phone.startAgreed();
        ARouter.getInstance().build("/good/detail").withInt("id", 1401).navigation();
        assertTrue(phone.waitFor(GoodDetailDelegate.class, 8000) instanceof GoodDetailDelegate);
        // not yet on sale: the time to its opening and 提醒我 in place of buying
        assertTrue(phone.describe(), phone.waitForText("开抢  提醒我", 8000));
        phone.tap(R.id.tvAddCart);
        assertTrue(phone.waitUntil(() -> phone.onPopup(R.id.tvContent) != null));
        String told = ((TextView) phone.onPopup(R.id.tvContent)).getText().toString();
        // The regular expression accepts any date and time, so the test does not depend on the
        // data's opening date: month and day take one or more digits, hour and minute exactly two
        // each.
        assertTrue(told, told.matches("该商品将于\\d+月\\d+日 \\d\\d:\\d\\d开售，开售时提醒您"));
    }

    @Test
    public void payLaterNotOpenOffersToOpenItWithAlipay() throws Exception {
        Phone.signIn(9852L, "credit-buyer");
        Phone phone = Phone.startAgreed();
        ARouter.getInstance().build("/good/detail").withInt("id", 1985).navigation();
        assertTrue(phone.waitFor(GoodDetailDelegate.class, 8000) instanceof GoodDetailDelegate);
        View credit = row(phone, 621, "芝麻分≥550分，有机会享0元下单权益");
        assertTrue(phone.describe().contains("去开通"));
        phone.tap(credit.findViewById(R.id.tvStatus));
        assertTrue(phone.waitFor(CreditAuthActivity.class, 8000) instanceof CreditAuthActivity);
        assertTrue(phone.waitForText("先用后付服务协议", 8000));
        phone.tap(R.id.tvButton);
        // the sign-up the stand-in answers goes to the Alipay app
        assertTrue(phone.waitUntil(() -> !phone.outside.isEmpty()));
        String alipay = phone.outside.get(phone.outside.size() - 1).getDataString();
        // The whole URI is URL-decoded because the gateway address is nested in it as an encoded
        // parameter; the user_id must match the signed-in user 9852.
        assertTrue(alipay, alipay.startsWith("alipays://platformapi/startapp?appId=20000067&url=")
                && java.net.URLDecoder.decode(alipay, "utf-8").contains("/alipay/gateway.do?app_id=stand-in&product_code=CREDIT_SIGN&user_id=9852"));
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void restockAskedForGoodsOutOfStockStaysAsked() throws Exception {
        Phone phone = Phone.startAgreed();
        Phone.signIn(9841L, "restock-asker");
        ARouter.getInstance().build("/good/detail").withInt("id", 1202).navigation();
        assertTrue(phone.waitFor(GoodDetailDelegate.class, 8000) instanceof GoodDetailDelegate);
        assertTrue(phone.waitForText("求补货", 8000));
        phone.tap(R.id.layoutBuy);
        // The popup's tvRight must actually show, not only exist in the view tree.
        assertTrue(phone.waitUntil(() -> phone.onPopup(R.id.tvRight) != null && phone.onPopup(R.id.tvRight).isShown()));
        ShopToolsTest.shot(phone, "good_detail_restock_pop");
        phone.tap(phone.onPopup(R.id.tvRight));
        assertTrue(phone.waitForText("已请求补货", 8000));
        // the goods' page, opened again, tells the request
        phone.top().finish();
        // The short wait lets the finished screen go away before the page is opened again.
        phone.waitFor(null, 300);
        ARouter.getInstance().build("/good/detail").withInt("id", 1202).navigation();
        assertTrue(phone.waitFor(GoodDetailDelegate.class, 8000) instanceof GoodDetailDelegate);
        assertTrue(phone.waitForText("已请求补货", 8000));
        // Once the restock has been requested, the buy area no longer shows.
        assertTrue(!phone.find(R.id.layoutBuy).isShown());
    }

    @Test
    public void collectedGoodsShowCollectedWhenOpenedAgain() throws Exception {
        Phone phone = Phone.startAgreed();
        Phone.signIn(9863L, "goods-collector");
        ARouter.getInstance().build("/good/detail").withInt("id", 1003).navigation();
        assertTrue(phone.waitFor(GoodDetailDelegate.class, 8000) instanceof GoodDetailDelegate);
        assertTrue(phone.waitForText("¥199", 8000));
        phone.tap(R.id.layoutCollect);
        assertTrue(phone.describe(), phone.waitForText("已收藏", 8000));
        // the goods' page, opened again, tells it is collected
        phone.top().finish();
        phone.waitFor(null, 300);
        ARouter.getInstance().build("/good/detail").withInt("id", 1003).navigation();
        assertTrue(phone.waitFor(GoodDetailDelegate.class, 8000) instanceof GoodDetailDelegate);
        assertTrue(phone.describe(), phone.waitForText("已收藏", 8000));
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void recentBuyersShowAndTheNextPollAddsANewOne() throws Exception {
        Phone phone = Phone.startAgreed();
        Phone.signIn(9844L, "speaker-payer");
        // the strip's poll counts on RxJava's clock, moved below
        TestScheduler clock = new TestScheduler();
        // Every request for the computation scheduler gets the TestScheduler, so the strip's
        // interval moves only through advanceTimeBy.
        RxJavaPlugins.setComputationSchedulerHandler(s -> clock);
        ARouter.getInstance().build("/good/detail").withInt("id", 1421).navigation();
        assertTrue(phone.waitFor(GoodDetailDelegate.class, 8000) instanceof GoodDetailDelegate);
        View strip = row(phone, 6661, "2人购买过");
        assertTrue(phone.describe().contains("小乐") && phone.describe().contains("购买了2件"));
        ShopToolsTest.shot(phone, "good_detail_buyers");

        // the user pays her order of it with the balance, and comes back to the goods' page
        ARouter.getInstance().build("/order/detail").withInt("id", 98441).navigation();
        assertTrue(phone.waitFor(OrderDetailActivity.class, 5000) instanceof OrderDetailActivity);
        assertTrue(phone.waitForText("去支付", 8000));
        phone.tap(R.id.tvPay);
        assertTrue(phone.waitFor(OrderSuccessDelegate.class, 5000) instanceof OrderSuccessDelegate);
        assertTrue(phone.waitForText("余额支付", 8000));
        phone.tap(ShopToolsTest.row(phone, "余额支付"));
        phone.tap(R.id.btnPay);
        assertTrue(phone.waitFor(PaySuccessDelegate.class, 5000) instanceof PaySuccessDelegate);
        // Finishes screens until the goods page is on top again, waiting after each one.
        while (!(phone.top() instanceof GoodDetailDelegate)) {
            phone.top().finish();
            phone.waitFor(null, 300);
        }
        // Still two buyers before the clock moves, so the payment alone does not refresh the
        // strip.
        row(phone, 6661, "2人购买过");
        // a minute on, the strip asks again: she is its latest buyer
        clock.advanceTimeBy(60, TimeUnit.SECONDS);
        row(phone, 6661, "3人购买过");
        assertTrue(phone.describe().contains("小响"));
    }

    @Test
    public void theBuyersPollStopsWithItsPage() throws Exception {
        Phone phone = Phone.startAgreed();
        // the strip's poll counts on RxJava's clock; each poll started is kept
        TestScheduler clock = new TestScheduler();
        List<Disposable> polls = new ArrayList<>();
        // Wraps the TestScheduler so every periodic schedule is recorded. Workers come from the
        // same clock, so any other timed work shares that virtual time.
        RxJavaPlugins.setComputationSchedulerHandler(s -> new Scheduler() {
            @Override
            public Worker createWorker() {
                return clock.createWorker();
            }

            @Override
            public Disposable schedulePeriodicallyDirect(Runnable run, long delay, long period, TimeUnit unit) {
                // Keeps each periodic schedule's Disposable and returns the same one, so the test
                // can later check that it was disposed.
                polls.add(clock.schedulePeriodicallyDirect(run, delay, period, unit));
                return polls.get(polls.size() - 1);
            }
        });
        // closed after its poll started (5 s on), and again within those 5 s
        ARouter.getInstance().build("/good/detail").withInt("id", 1421).navigation();
        assertTrue(phone.waitFor(GoodDetailDelegate.class, 8000) instanceof GoodDetailDelegate);
        row(phone, 6661, "2人购买过");
        // Waits past the 5 s after which the poll starts, so exactly one poll is recorded.
        phone.waitFor(null, 6000);
        assertEquals(1, polls.size());
        phone.top().finish();
        phone.waitFor(null, 300);
        ARouter.getInstance().build("/good/detail").withInt("id", 1421).navigation();
        assertTrue(phone.waitFor(GoodDetailDelegate.class, 8000) instanceof GoodDetailDelegate);
        // The second page is closed within those 5 s, before its own poll would start.
        phone.top().finish();
        phone.waitFor(null, 6000);
        assertEquals(1, polls.size());
        // The count is still one, so the second page never started a poll, and the first poll was
        // disposed when its page closed.
        assertTrue(polls.get(0).isDisposed());
    }

    @Test
    public void theRunningGroupsPopOpenedAgainShowsEachGroupOnce() throws Exception {
        Phone phone = Phone.startAgreed();
        ARouter.getInstance().build("/activity/pintuan/list").navigation();
        phone.waitFor(PingTuanDelegate.class, 5000);
        assertTrue(phone.waitForText("纯棉短袖T恤 三人团", 8000));
        phone.tap(R.id.item_pt_hot_go);
        assertTrue(phone.waitFor(GoodDetailDelegate.class, 5000) instanceof GoodDetailDelegate);
        // The layoutStandard of the row of type 601 opens the running-groups popup.
        View standard = row(phone, 601, "人在拼团，可直接参与").findViewById(R.id.layoutStandard);
        phone.tap(standard);
        List<String> groups = runningGroups(phone);
        // At least two groups are needed for a duplicate or reordering to show up.
        assertTrue(groups.size() >= 2);
        // a touch above the pop closes it; opened again, it lists the same groups, each once
        View mask = phone.onPopup(R.id.recyclerView).getRootView();
        for (int action : new int[]{MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
            // DOWN and then UP at (5, 5), near the top-left corner, form a tap above the popup's
            // content.
            MotionEvent event = MotionEvent.obtain(0, 0, action, 5, 5, 0);
            mask.dispatchTouchEvent(event);
            event.recycle();
        }
        assertTrue(phone.waitUntil(() -> phone.onPopup(R.id.recyclerView) == null));
        phone.tap(standard);
        // The same names in the same order prove that reopening neither repeats nor reorders
        // groups.
        assertEquals(groups, runningGroups(phone));
    }

    /** The leaders' lines of the running groups' pop, once it shows them, top first. */
    private static List<String> runningGroups(Phone phone) throws Exception {
        assertTrue(phone.waitUntil(() -> phone.onPopup(R.id.recyclerView) != null
                && ((RecyclerView) phone.onPopup(R.id.recyclerView)).getChildCount() > 0));
        // An extra second lets the list finish filling before it is read.
        phone.waitFor(null, 1000);
        List<String> names = new ArrayList<>();
        ViewGroup list = (ViewGroup) phone.onPopup(R.id.recyclerView);
        for (int i = 0; i < list.getChildCount(); i++) {
            View name = list.getChildAt(i).findViewById(R.id.tvNickName);
            // Skips children without a name view and names that are not shown, so only visible
            // leaders are listed, top first.
            if (name != null && name.isShown()) {
                names.add(((TextView) name).getText().toString());
            }
        }
        return names;
    }
}
