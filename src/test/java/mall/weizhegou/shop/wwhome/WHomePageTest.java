package mall.weizhegou.shop.wwhome;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.qualeza.latte.ec.cart.delegate.AddressListDelegateV;
import com.qualeza.latte.ec.cart.delegate.OrderDetailActivity;
import com.qualeza.latte.ec.main.delegate.MemberGuideWebViewActivity;
import com.qualeza.latte.ui.widget.SearchWithClearView;
import com.qualeza.latte.util.storage.LattePreference;
import com.tormevel.yrg.MainActivity;

import devserver.SignRoutes;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.TestScheduler;

import launcher.Phone;
import mall.weizhegou.shop.wwhome.ui.FriendsSearchActivity;
import mall.weizhegou.shop.wwhome.ui.MessageBoardActivity;
import mall.weizhegou.shop.wwhome.ui.WHomeCenterPageActivity;
import mall.weizhegou.shop.wwhome.ui.WHomeCommentActivity;
import mall.weizhegou.shop.wwhome.ui.WHomeCommentOrderActivity;
import mall.weizhegou.shop.wwhome.ui.WHomeOtherPageActivity;
import mall.weizhegou.shop.wwhome.ui.WHomePageActivity;
import mall.weizhegou.shop.wwhome.ui.WHomeRankActivity;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowWindowManagerImpl;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * The game's home page, entered by its route as the shop's screens enter it, against the server
 * stand-in: choosing a tree, watering it, and its ripening.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class WHomePageTest {

    @BeforeClass
    public static void server() throws Exception {
        Phone.server();
    }

    @After
    public void close() {
        Phone.closeAll();
        RxJavaPlugins.reset();
    }

    /** Starts the app signed in as the given user and opens the game's home page. */
    public static Phone enter(long userId, String token) throws Exception {
        Phone phone = open(userId, token);
        // the day's sign-in pop, on a user's first entry of the day, is closed by its button when
        // it is on top (a friend's warning may show over it)
        List<View> pops = popups();
        View top = pops.isEmpty() ? null : pops.get(pops.size() - 1);
        if (top != null && top.findViewById(R.id.ww_tip_qlq) != null) {
            phone.tap(top.findViewById(R.id.ww_tip_qlq));
            assertTrue(phone.waitUntil(() -> !popups().contains(top)));
        }
        return phone;
    }

    /** Starts the app signed in as the given user and opens the game's home page, loaded. */
    static Phone open(long userId, String token) throws Exception {
        LattePreference.setAppFlag("tip_argee", true);
        Phone phone = Phone.start();
        phone.waitFor(MainActivity.class, 8000);
        Phone.signIn(userId, token);
        // the main screen settles first (its calls in flight end), as a user waits for it
        phone.waitFor(null, 500);
        ARouter.getInstance().build("/whome/home/page").navigation();
        assertTrue(phone.waitFor(WHomePageActivity.class, 5000) instanceof WHomePageActivity);
        loaded(phone);
        return phone;
    }

    /** Waits while the page's loading count covers it (it closes at 100), then for its pops. */
    static void loaded(Phone phone) throws Exception {
        assertTrue(phone.waitUntil(() -> popups().stream().noneMatch(v -> v.findViewById(R.id.pop_loading_text) != null)));
        phone.waitFor(null, 1000);
    }

    /** The windows over the screen: the popups that show. */
    static List<View> popups() {
        WindowManager wm = (WindowManager) RuntimeEnvironment.getApplication().getSystemService(Context.WINDOW_SERVICE);
        List<View> out = new ArrayList<>();
        for (View v : ((ShadowWindowManagerImpl) Shadow.extract(wm)).getViews()) {
            if (v.getClass().getName().endsWith("PopupDecorView")) out.add(v);
        }
        return out;
    }

    /** The popup that comes to hold the view with the given id. */
    static View popup(Phone phone, int id) throws Exception {
        View[] found = new View[1];
        phone.waitUntil(() -> {
            for (View v : popups()) {
                if (v.findViewById(id) != null) found[0] = v;
            }
            return found[0] != null;
        });
        if (found[0] == null) throw new AssertionError("no popup with " + id);
        return found[0];
    }

    /** Whether a popup comes to hold the text. */
    static boolean popupShows(Phone phone, String text) throws Exception {
        return phone.waitUntil(() -> popupHolds(text));
    }

    /** Whether a popup that shows now holds the text. */
    static boolean popupHolds(String text) {
        for (View v : popups()) {
            if (holds(v, text)) return true;
        }
        return false;
    }

    /** Taps the view with the id on the popup that comes to hold it. */
    static void tapPop(Phone phone, int id) throws Exception {
        View view = popup(phone, id).findViewById(id);
        phone.waitUntil(() -> view.getWidth() > 0);
        phone.tap(view);
    }

    /** The list's row that shows the text. */
    static View row(Phone phone, RecyclerView list, String text) throws Exception {
        View[] found = new View[1];
        phone.waitUntil(() -> {
            for (int i = 0; i < list.getChildCount(); i++) {
                if (holds(list.getChildAt(i), text)) found[0] = list.getChildAt(i);
            }
            return found[0] != null;
        });
        return found[0];
    }

    /** The water in the can, as its label shows it. */
    static int grams(Phone phone) {
        String text = ((TextView) phone.top().findViewById(R.id.tvWaterWeight)).getText().toString();
        return Integer.parseInt(text.replaceAll("\\D", ""));
    }

    private static boolean holds(View v, String text) {
        if (v instanceof TextView && ((TextView) v).getText().toString().contains(text)) return true;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                if (holds(((ViewGroup) v).getChildAt(i), text)) return true;
            }
        }
        return false;
    }

    @Test
    public void aJoinedUserChoosesATreeThenSignsInForTheDay() throws Exception {
        // one pop at a time: the tree choice shows alone, the day's sign-in when it is closed
        Phone phone = open(9102, "whome-joined");
        View choose = popup(phone, R.id.pop_choose_commit);
        assertEquals(1, popups().size());
        phone.tap(row(phone, choose.findViewById(R.id.pop_choose_list), "烟台苹果"));
        phone.tap(choose.findViewById(R.id.pop_choose_commit));
        tapPop(phone, R.id.ww_tip_qlq);
        assertTrue(phone.waitUntil(() -> popups().isEmpty()));
        assertTrue(phone.waitForText("再浇水10次就能收获", 5000));
    }

    @Test
    public void theTreeShownChosenIsTheOnePlanted() throws Exception {
        // the list opens on a tree that is all taken: the first one left is chosen, and committed
        Phone phone = open(9857, "whome-picker");
        View choose = popup(phone, R.id.pop_choose_commit);
        row(phone, choose.findViewById(R.id.pop_choose_list), "赣南脐橙");
        phone.tap(choose.findViewById(R.id.pop_choose_commit));
        tapPop(phone, R.id.ww_tip_qlq);
        assertTrue(phone.waitUntil(() -> popups().isEmpty()));
        phone.tap(R.id.ivOrChard);
        assertTrue(popupShows(phone, "赣南脐橙"));
    }

    @Test
    public void wateringTakesKettleWaterAndTheTreeGrows() throws Exception {
        // a user no test visits (a friend's visit leaves a warning over the page)
        Phone phone = enter(9901, "whome-waterer");
        assertTrue(phone.waitForText("再浇水8次就能收获", 5000));
        assertTrue(phone.waitForText("30g", 1000));
        phone.tap(R.id.ivWaterWeight);
        // 20 -> 30 growth: the kettle gives 10g and the tree reaches its flowering stage
        assertTrue(phone.waitForText("再浇水7次就能收获", 5000));
        assertTrue(phone.waitForText("20g", 1000));
        assertTrue(popupShows(phone, "果树长大了"));
    }

    @Test
    public void theTreesThirdStageShowsTheSecondRankPicture() throws Exception {
        Phone phone = enter(9916, "whome-third-stage");
        assertTrue(phone.waitForText("再浇水5次就能收获", 5000));
        phone.tap(R.id.ivWaterWeight);
        // 50 -> 60 growth: the tree's stage 30, the second after the first (20)
        ImageView picture = popup(phone, R.id.ww_tip_img).findViewById(R.id.ww_tip_img);
        Bitmap second = ((BitmapDrawable) ContextCompat.getDrawable(phone.top(), R.mipmap.icon_pop_second_rank)).getBitmap();
        assertTrue(((BitmapDrawable) picture.getDrawable()).getBitmap().sameAs(second));
    }

    @Test
    public void aRipeTreeIsHarvestedSentToHerAddressAndShowsInTheGarden() throws Exception {
        Phone phone = enter(9104, "whome-ripe");
        assertTrue(phone.waitForText("再浇水1次就能收获", 5000));
        phone.tap(R.id.ivWaterWeight);
        assertTrue(popupShows(phone, "赣南脐橙成熟了"));
        // the fruit goes to her own address, an order for it; back on the page, the garden is
        // empty again: the user chooses the next tree
        phone.tap(popup(phone, R.id.ww_tip_number).findViewById(R.id.ww_tip_qlq));
        assertTrue(phone.waitFor(AddressListDelegateV.class, 5000) instanceof AddressListDelegateV);
        phone.tap(row(phone, phone.top().findViewById(com.qualeza.latte.ec.R.id.recyclerView), "湖墅南路4号").findViewById(com.qualeza.latte.ec.R.id.item_address_content));
        tapPop(phone, com.qualeza.latte.ec.R.id.tvAddressSure);
        assertTrue(phone.waitFor(OrderDetailActivity.class, 5000) instanceof OrderDetailActivity);
        assertTrue(phone.waitForText("郑小", 8000));
        phone.tap(com.qualeza.latte.ec.R.id.iconBack);
        assertTrue(phone.waitFor(AddressListDelegateV.class, 5000) instanceof AddressListDelegateV);
        phone.tap(com.qualeza.latte.ec.R.id.iconBack);
        assertTrue(phone.waitFor(WHomePageActivity.class, 5000) instanceof WHomePageActivity);
        View choose = popup(phone, R.id.pop_choose_commit);
        phone.tap(row(phone, choose.findViewById(R.id.pop_choose_list), "烟台苹果"));
        phone.tap(choose.findViewById(R.id.pop_choose_commit));
        phone.waitFor(null, 1000);
        phone.tap(R.id.ivOrChard);
        View garden = popup(phone, R.id.pop_orcard_list);
        RecyclerView rows = garden.findViewById(R.id.pop_orcard_list);
        // the harvest row lists the new fruit before the earlier one
        assertTrue(phone.waitUntil(() -> rows.getChildCount() > 1
                && ((RecyclerView) rows.getChildAt(1).findViewById(R.id.pop_harvest_list)).getAdapter() != null));
        RecyclerView harvests = rows.getChildAt(1).findViewById(R.id.pop_harvest_list);
        assertEquals(2, harvests.getAdapter().getItemCount());
    }

    @Test
    public void theDayTaskAndATaskRewardGiveWaterThatTheKettleCollects() throws Exception {
        // the day's sign-in, taken on entry: 20g more to collect
        Phone phone = enter(9105, "whome-tasks");
        // the task list: the done order task's reward, 30g
        phone.tap(R.id.ivReceiveWater);
        View tasks = popup(phone, R.id.dialog_task_list);
        assertTrue(popupShows(phone, "领取"));
        phone.tap(((RecyclerView) tasks.findViewById(R.id.dialog_task_list)).getChildAt(0));
        assertTrue(popupShows(phone, "已领取"));
        phone.tap(tasks.findViewById(R.id.iconClose));
        // the kettle collects all of it, 5 + 20 + 30, into the can: its "+55" floats away and
        // the kettle is empty; the page shows the can's water when it loads again
        phone.waitFor(null, 300);
        int can = grams(phone);
        phone.tap(R.id.clKettle);
        assertTrue(phone.waitUntil(() -> "0g".equals(((TextView) phone.find(R.id.tvWaterReceive)).getText().toString())));
        ARouter.getInstance().build("/whome/home/page").navigation();
        assertTrue(phone.waitForText((can + 55) + "g", 5000));
    }

    @Test
    public void friendsListAndFindingAFriendToAsk() throws Exception {
        Phone phone = enter(9106, "whome-friends");
        assertTrue(phone.waitForText("Lv2", 5000));
        phone.waitFor(null, 500);
        phone.tap(R.id.ivBuddy);
        assertTrue(popupShows(phone, "小郑"));
        assertTrue(popupShows(phone, "小吴"));
        tapPop(phone, R.id.dialog_friend_ad);
        FriendsSearchActivity find = (FriendsSearchActivity) phone.waitFor(FriendsSearchActivity.class, 5000);
        // the keyboard's search key on the search field
        ((SearchWithClearView) find.findViewById(R.id.et_search_view)).getListener().onSearchClick("小林", false);
        assertTrue(phone.waitForText("添加", 5000));
        phone.tap(R.id.tvAdd);
        assertTrue(phone.waitForText("等待验证", 5000));
    }

    @Test
    public void theWateringRankListsFriendsByWater() throws Exception {
        Phone phone = enter(9106, "whome-friends");
        phone.tap(R.id.ivRank);
        assertTrue(phone.waitFor(WHomeRankActivity.class, 5000) instanceof WHomeRankActivity);
        assertTrue(phone.waitForText("小陈", 5000));
        String screen = phone.describe();
        assertTrue(screen.indexOf("小陈") < screen.indexOf("小郑") && screen.indexOf("小郑") < screen.indexOf("小吴"));
    }

    @Test
    public void theFeedShowsTheWatering() throws Exception {
        Phone phone = enter(9106, "whome-friends");
        assertTrue(phone.waitForText("10g", 5000));
        phone.tap(R.id.ivWaterWeight);
        assertTrue(phone.waitForText("0g", 5000));
        // the tree's growth pop, closed by its button
        tapPop(phone, R.id.ww_tip_qlq);
        phone.tap(R.id.ivDynamic);
        assertTrue(popupShows(phone, "给果树浇了10g水"));
    }

    @Test
    public void aNewUserAgreesToTheRulesJoinsAndIsOfferedTrees() throws Exception {
        Phone phone = enter(9101, "whome-new");
        assertTrue(popupShows(phone, "家园用户协议"));
        tapPop(phone, R.id.pop_rule_select);
        tapPop(phone, R.id.pop_rule_commit);
        phone.waitFor(null, 500);
        // joined: entering again offers the trees to choose from
        ARouter.getInstance().build("/whome/home/page").navigation();
        popup(phone, R.id.pop_choose_commit);
    }

    @Test
    public void theGardensOrderCommentsShow() throws Exception {
        Phone phone = enter(9106, "whome-friends");
        phone.tap(R.id.ivComment);
        assertTrue(phone.waitFor(WHomeCommentActivity.class, 5000) instanceof WHomeCommentActivity);
        assertTrue(phone.waitForText("家园种的橙子收到了，很甜", 5000));
        assertTrue(phone.waitForText("苹果个头很大", 1000));
    }

    @Test
    public void theSquareLeadsToTheCentrePageAndBack() throws Exception {
        Phone phone = enter(9106, "whome-friends");
        phone.tap(R.id.ivSquare);
        assertTrue(phone.waitFor(WHomeCenterPageActivity.class, 5000) instanceof WHomeCenterPageActivity);
        phone.tap(R.id.center_click_pasture);
        assertTrue(popupShows(phone, "微微牧场暂未开放"));
        phone.tap(R.id.center_click_home);
        assertTrue(phone.waitFor(WHomePageActivity.class, 5000) instanceof WHomePageActivity);
    }

    @Test
    public void theKettleUpgradeIsReceivedAndCountsDown() throws Exception {
        Phone phone = enter(9107, "whome-kettle");
        assertTrue(phone.waitForText("再浇水8次就能收获", 5000));
        phone.tap(R.id.ivWaterUp);
        assertTrue(popupShows(phone, "大水壶可领取"));
        phone.tap(popup(phone, R.id.ww_tip_root).findViewById(R.id.ww_tip_qlq));
        phone.waitFor(null, 500);
        assertEquals(View.GONE, phone.top().findViewById(R.id.ivWaterUp).getVisibility());
        assertEquals(View.VISIBLE, phone.top().findViewById(R.id.countdownView).getVisibility());
    }

    @Test
    public void aNewUserJoinsChoosesATreeAndGetsTheJoinCoupon() throws Exception {
        Phone phone = enter(9108, "whome-coupon");
        tapPop(phone, R.id.pop_rule_select);
        tapPop(phone, R.id.pop_rule_commit);
        View choose = popup(phone, R.id.pop_choose_commit);
        phone.tap(row(phone, choose.findViewById(R.id.pop_choose_list), "赣南脐橙"));
        phone.tap(choose.findViewById(R.id.pop_choose_commit));
        assertTrue(popupShows(phone, "家园新人券"));
    }

    @Test
    public void thePhoneTaskTakesAPictureCheckAfterFourCodes() throws Exception {
        Phone phone = enter(9109, "whome-phone");
        assertTrue(phone.waitForText("Lv", 5000));
        phone.tap(R.id.ivReceiveWater);
        View tasks = popup(phone, R.id.dialog_task_list);
        assertTrue(popupShows(phone, "去填写"));
        phone.tap(((RecyclerView) tasks.findViewById(R.id.dialog_task_list)).getChildAt(2));
        View form = popup(phone, R.id.login_ed_phone);
        for (int i = 0; i < 5; i++) {
            // The button counts down after each code; typing the number again brings it back.
            ((TextView) form.findViewById(R.id.login_ed_phone)).setText("13800009109");
            phone.tap(form.findViewById(R.id.tvSend));
            phone.waitFor(null, 300);
        }
        View check = popup(phone, R.id.edtText);
        phone.waitFor(null, 300);
        ((TextView) check.findViewById(R.id.edtText)).setText(SignRoutes.lastCaptcha(Phone.server()));
        phone.tap(check.findViewById(R.id.tvSure));
        phone.waitFor(null, 300);
        ((TextView) form.findViewById(R.id.login_ed_code)).setText(SignRoutes.sentCode(Phone.server(), "13800009109"));
        phone.tap(form.findViewById(R.id.pop_ok));
        phone.waitFor(null, 300);
        phone.tap(R.id.ivReceiveWater);
        View again = popup(phone, R.id.dialog_task_list);
        phone.waitFor(null, 500);
        assertTrue(holds(((RecyclerView) again.findViewById(R.id.dialog_task_list)).getChildAt(2), "领取"));
    }

    @Test
    public void aFriendsWarningShowsOnce() throws Exception {
        Phone phone = enter(9110, "whome-warned");
        assertTrue(popupShows(phone, "小陈提醒你"));
        phone.tap(popup(phone, R.id.pop_ok_content).findViewById(R.id.pop_ok));
        phone.waitFor(null, 1000);
        assertTrue(!popupHolds("小陈提醒你"));
    }

    @Test
    public void theCommentTaskOpensTheOrderCommentsInTheConfiguredColour() throws Exception {
        Phone phone = enter(9106, "whome-friends");
        assertTrue(phone.waitForText("Lv2", 5000));
        phone.tap(R.id.ivReceiveWater);
        View tasks = popup(phone, R.id.dialog_task_list);
        assertTrue(popupShows(phone, "去评价"));
        phone.tap(((RecyclerView) tasks.findViewById(R.id.dialog_task_list)).getChildAt(3));
        assertTrue(phone.waitFor(WHomeCommentOrderActivity.class, 5000) instanceof WHomeCommentOrderActivity);
        phone.waitFor(null, 500);
        View head = phone.top().findViewById(R.id.whome_comment_cl);
        assertEquals(0xFF2E7D32, ((ColorDrawable) head.getBackground()).getColor());
    }

    @Test
    public void aMessageGoesOverTheSocketOntoAFriendsBoard() throws Exception {
        Phone phone = enter(9106, "whome-friends");
        assertTrue(phone.waitForText("Lv2", 5000));
        phone.tap(R.id.ivBuddy);
        phone.tap(row(phone, popup(phone, R.id.dialog_friend_list).findViewById(R.id.dialog_friend_list), "小吴"));
        assertTrue(phone.waitFor(WHomeOtherPageActivity.class, 5000) instanceof WHomeOtherPageActivity);
        loaded(phone);
        phone.tap(R.id.ivEmail);
        assertTrue(phone.waitFor(MessageBoardActivity.class, 5000) instanceof MessageBoardActivity);
        phone.tap(R.id.edtContent);
        ((TextView) phone.find(R.id.edtContent)).setText("果树长得真好");
        phone.tap(R.id.tvSend);
        phone.waitFor(null, 1000);
        phone.top().onBackPressed();
        assertTrue(phone.waitFor(WHomeOtherPageActivity.class, 5000) instanceof WHomeOtherPageActivity);
        phone.tap(R.id.ivEmail);
        assertTrue(phone.waitFor(MessageBoardActivity.class, 5000) instanceof MessageBoardActivity);
        assertTrue(phone.waitForText("果树长得真好", 5000));
        // the user's own page lies beneath the friend's, each with its socket: the message shows once
        String board = phone.describe();
        assertEquals(board.indexOf("果树长得真好"), board.lastIndexOf("果树长得真好"));
    }

    @Test
    public void theBrowseTaskIsDoneAfterItsTimeOnThePageAndItsRewardGivesWater() throws Exception {
        Phone phone = enter(9113, "whome-browser");
        assertTrue(phone.waitForText("Lv", 5000));
        // the page counts on RxJava's clock, moved below with the main thread's
        TestScheduler clock = new TestScheduler();
        RxJavaPlugins.setComputationSchedulerHandler(s -> clock);
        phone.tap(R.id.ivReceiveWater);
        View tasks = popup(phone, R.id.dialog_task_list);
        assertTrue(popupShows(phone, "去浏览"));
        phone.tap(((RecyclerView) tasks.findViewById(R.id.dialog_task_list)).getChildAt(4));
        assertTrue(phone.waitFor(MemberGuideWebViewActivity.class, 5000) instanceof MemberGuideWebViewActivity);
        assertTrue(phone.waitForText("(0/1)浏览页面10秒完成任务", 3000));
        // the user stays on the page, second by second
        for (int s = 0; s < 20 && !phone.describe().contains("√"); s++) {
            clock.advanceTimeBy(1, TimeUnit.SECONDS);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            phone.waitFor(null, 50);
        }
        assertTrue(phone.waitForText("任务完成", 500));
        // its finish reaches the server before the user takes the reward
        phone.waitFor(null, 2000);
        phone.tap(R.id.we_time_ok);
        phone.waitFor(null, 500);
        assertEquals(View.GONE, phone.find(R.id.we_time_ok).getVisibility());
        phone.top().onBackPressed();
        assertTrue(phone.waitFor(WHomePageActivity.class, 5000) instanceof WHomePageActivity);
        phone.tap(R.id.ivReceiveWater);
        View again = popup(phone, R.id.dialog_task_list);
        phone.waitFor(null, 500);
        assertTrue(holds(((RecyclerView) again.findViewById(R.id.dialog_task_list)).getChildAt(4), "已领取"));
        phone.tap(again.findViewById(R.id.iconClose));
        // the reward's 15g and the day's sign-in's 20g to collect into the can, which the page
        // shows when it loads again
        int can = grams(phone);
        phone.tap(R.id.clKettle);
        assertTrue(phone.waitUntil(() -> "0g".equals(((TextView) phone.find(R.id.tvWaterReceive)).getText().toString())));
        ARouter.getInstance().build("/whome/home/page").navigation();
        assertTrue(phone.waitForText((can + 35) + "g", 5000));
    }
}
