/*
 * Drives the game's friend features under Robolectric against the local server, reusing
 * WHomePageTest's helpers to enter the game, find popups and rows, and read the can. The visit
 * test runs two users on the same server: the guest acts in the friend's garden, then all phones
 * are closed and the friend enters to see what the visit left behind. The other tests cover friend
 * requests and a ranked user's harvest record. Phones are closed after every test.
 */
package mall.weizhegou.shop.wwhome;

import static mall.weizhegou.shop.wwhome.WHomePageTest.enter;
import static mall.weizhegou.shop.wwhome.WHomePageTest.grams;
import static mall.weizhegou.shop.wwhome.WHomePageTest.loaded;
import static mall.weizhegou.shop.wwhome.WHomePageTest.popup;
import static mall.weizhegou.shop.wwhome.WHomePageTest.popupHolds;
import static mall.weizhegou.shop.wwhome.WHomePageTest.popupShows;
import static mall.weizhegou.shop.wwhome.WHomePageTest.popups;
import static mall.weizhegou.shop.wwhome.WHomePageTest.row;
import static mall.weizhegou.shop.wwhome.WHomePageTest.tapPop;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import launcher.Phone;
import mall.weizhegou.shop.wwhome.ui.FriendsRequestActivity;
import mall.weizhegou.shop.wwhome.ui.MessageBoardActivity;
import mall.weizhegou.shop.wwhome.ui.WHomeOtherPageActivity;
import mall.weizhegou.shop.wwhome.ui.WHomePageActivity;
import mall.weizhegou.shop.wwhome.ui.WHomeRankActivity;
import mall.weizhegou.shop.wwhome.ui.WHomeRankDetailActivity;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * The game's friends, from its home page against the server stand-in: a friend's garden, where
 * the visitor sees hers, takes her water, warns her, writes on her board, waters her tree and goes
 * home, friend requests, and a ranked user's harvests and a harvest's record.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class WHomeFriendTest {

    @BeforeClass
    public static void server() throws Exception {
        // The server is started once, before any test in the class.
        Phone.server();
    }

    @After
    public void end() {
        // Every test ends by closing all of its phones.
        Phone.closeAll();
    }

    @Test
    public void aFriendsGardenShowsHersTheVisitTakesHerWaterWarnsHerWritesOnHerBoardWatersHerTreeAndGoesHome() throws Exception {
        // the friend was in the game earlier today: its day's sign-in pop is closed
        enter(9804, "whome-host");
        // The friend entered first, so when the guest enters, the sign-in pop is the guest's own,
        // and enter closes it.
        Phone phone = enter(9803, "whome-guest");
        assertTrue(phone.waitForText("Lv1", 5000));
        // The page is given half a second to settle before the buddy button is tapped.
        phone.waitFor(null, 500);
        phone.tap(R.id.ivBuddy);
        assertTrue(popupShows(phone, "小宋"));
        // The friend's row is found by her nickname in the friend list popup.
        phone.tap(row(phone, popup(phone, R.id.dialog_friend_list).findViewById(R.id.dialog_friend_list), "小宋"));
        assertTrue(phone.waitFor(WHomeOtherPageActivity.class, 5000) instanceof WHomeOtherPageActivity);
        loaded(phone);
        // The friend's page has a go-home button where the home page has the buddy button.
        assertEquals(View.VISIBLE, phone.top().findViewById(R.id.ivGoHome).getVisibility());
        assertEquals(View.GONE, phone.top().findViewById(R.id.ivBuddy).getVisibility());
        // her tree, her level and her water (5g and the day's 20g), which the visitor takes
        assertTrue(phone.waitForText("再浇水2次就能收获", 5000));
        assertTrue(phone.waitForText("Lv3", 1000));
        assertTrue(phone.waitForText("25g", 1000));
        phone.tap(R.id.clKettle);
        // Tapping the kettle on her page takes all of her water, so her label drops to 0g.
        assertTrue(phone.waitUntil(() -> "0g".equals(((TextView) phone.find(R.id.tvWaterReceive)).getText().toString())));
        phone.tap(R.id.ivEmail);
        assertTrue(phone.waitFor(MessageBoardActivity.class, 5000) instanceof MessageBoardActivity);
        phone.tap(R.id.edtContent);
        ((TextView) phone.find(R.id.edtContent)).setText("小宋的树长得真好");
        // The message is sent, and the second of waiting lets it reach the server before the guest
        // leaves the board.
        phone.tap(R.id.tvSend);
        phone.waitFor(null, 1000);
        // back on her page, the visitor waters her tree from her own can (10g and the 25g taken)
        // and goes home: her own tree and a can 10g lighter
        phone.tap(R.id.iconBack);
        assertTrue(phone.waitFor(WHomeOtherPageActivity.class, 5000) instanceof WHomeOtherPageActivity);
        // One watering of her tree brings her count from 2 down to 1.
        phone.tap(R.id.ivOtherWatering);
        assertTrue(phone.waitForText("再浇水1次就能收获", 5000));
        // her tree's growth pop, closed by its button
        assertTrue(popupShows(phone, "果树长大了"));
        // Her growth pop must be closed before the go-home button can be tapped.
        tapPop(phone, R.id.ww_tip_qlq);
        phone.tap(R.id.ivGoHome);
        // This is an exact class match rather than instanceof, so only the home page itself ends
        // the wait.
        assertTrue(phone.waitUntil(() -> phone.top().getClass() == WHomePageActivity.class));
        loaded(phone);
        assertTrue(phone.waitForText("再浇水7次就能收获", 5000));
        assertEquals(View.VISIBLE, phone.top().findViewById(R.id.ivBuddy).getVisibility());
        // The guest's can shows 25g once the page has loaded again.
        assertTrue(phone.waitUntil(() -> grams(phone) == 25));
        // the friend opens the game on this phone: the visit's warning, her water gone, her tree
        // watered, the message on her own board
        Phone.closeAll();
        Phone host = enter(9804, "whome-host");
        assertTrue(popupShows(host, "小唐提醒你"));
        // Her warning pop is closed by its ok button, which clears the way for the checks below.
        host.tap(popup(host, R.id.pop_ok_content).findViewById(R.id.pop_ok));
        // No pop is left, and her kettle shows the water the guest took.
        assertTrue(host.waitUntil(() -> popups().isEmpty()
                && "0g".equals(((TextView) host.find(R.id.tvWaterReceive)).getText().toString())));
        assertTrue(host.waitForText("再浇水1次就能收获", 5000));
        host.tap(R.id.ivEmail);
        assertTrue(host.waitFor(MessageBoardActivity.class, 5000) instanceof MessageBoardActivity);
        assertTrue(host.waitForText("小宋的树长得真好", 5000));
    }

    @Test
    public void friendRequestsInviteFriends() throws Exception {
        Phone phone = enter(9111, "whome-visitor");
        assertTrue(phone.waitForText("Lv1", 5000));
        phone.waitFor(null, 500);
        phone.tap(R.id.ivBuddy);
        // The apply button in the friend popup opens the request screen.
        tapPop(phone, R.id.dialog_apply_friend);
        assertTrue(phone.waitFor(FriendsRequestActivity.class, 5000) instanceof FriendsRequestActivity);
        phone.tap(R.id.request_invite);
        // WeChat is not installed: the invitation goes nowhere and the screen stays
        tapPop(phone, R.id.click_wx);
        // waitFor with null returns the top screen, which stays the request screen.
        assertTrue(phone.waitFor(null, 1000) instanceof FriendsRequestActivity);
    }

    @Test
    public void aRankedUsersHarvestsShow() throws Exception {
        Phone phone = enter(9111, "whome-visitor");
        phone.tap(R.id.ivRank);
        assertTrue(phone.waitFor(WHomeRankActivity.class, 5000) instanceof WHomeRankActivity);
        assertTrue(phone.waitForText("小冯", 5000));
        // The first row is the top-ranked user.
        phone.tap(((RecyclerView) phone.find(R.id.recyclerView)).getChildAt(0));
        assertTrue(phone.waitFor(WHomeRankDetailActivity.class, 5000) instanceof WHomeRankDetailActivity);
        assertTrue(phone.waitForText("小冯的果园", 5000));
        phone.waitFor(null, 500);
        // The first row of the detail list holds the user's harvests.
        RecyclerView harvests = ((RecyclerView) phone.find(R.id.recyclerView)).getChildAt(0).findViewById(R.id.pop_harvest_list);
        // The server gives this user two harvests.
        assertEquals(2, harvests.getAdapter().getItemCount());
        // a harvest opens its record, which its 确定 closes
        phone.tap(harvests.getChildAt(0));
        assertTrue(popupShows(phone, "2026-11-25"));
        tapPop(phone, R.id.pop_harvest_ok);
        // The record's date is no longer in any popup, so the record has closed.
        assertTrue(phone.waitUntil(() -> !popupHolds("2026-11-25")));
    }
}
