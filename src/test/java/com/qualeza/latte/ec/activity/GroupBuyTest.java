/*
 * Drives the group-buy screens through ARouter paths and taps. It signs in as different server
 * users to see the same group from the leader's side and from a joiner's side. Each test starts a
 * fresh app with startAgreed, waits for a screen class, and then waits for text taken from the
 * server's data. The server is shared by the whole class, and Phone.closeAll ends what each test
 * opened.
 */
package com.qualeza.latte.ec.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.alibaba.android.arouter.launcher.ARouter;
import com.qualeza.latte.ec.IndexType;
import com.qualeza.latte.ec.R;
import com.qualeza.latte.ec.activity.view.JoinTuanActivity;
import com.qualeza.latte.ec.activity.view.MineTuanListActivity;
import com.qualeza.latte.ec.activity.view.PingTuanDelegate;
import com.qualeza.latte.ec.activity.view.TuanResultActivity;
import com.qualeza.latte.ec.activity.view.TuanOpenActivity;
import com.qualeza.latte.ec.detail.GoodDetailDelegate;
import com.qualeza.latte.ec.detail.GoodDetailTest;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import launcher.Phone;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * Group buying, entered by its routes, against the server stand-in's group buys.
 */
@RunWith(RobolectricTestRunner.class)
public class GroupBuyTest {

    @BeforeClass
    public static void server() throws Exception {
        Phone.server();
    }

    @After
    public void close() {
        Phone.closeAll();
    }

    /**
     * Forwards to Phone.startAgreed, so every test launches the same way from one place.
     */
    private static Phone start() throws Exception {
        Phone phone = Phone.startAgreed();
        return phone;
    }

    @Test
    public void listShowsTodaysGroupBuysAndTheUpcomingOnes() throws Exception {
        Phone phone = start();
        ARouter.getInstance().build("/activity/pintuan/list").navigation();
        // The instanceof check is false both for null and for any other screen, so a timeout and a
        // wrong screen fail alike.
        assertTrue(phone.waitFor(PingTuanDelegate.class, 5000) instanceof PingTuanDelegate);
        assertTrue(phone.waitForText("纯棉短袖T恤 三人团", 8000));
    }

    /**
     * This test alone runs in native graphics mode, where the positions of laid-out views are
     * compared.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void myGroupsShowTheGroupIOpenedStillGathering() throws Exception {
        Phone phone = start();
        // User 9853 signs in before the route opens, so the list loads that user's groups.
        Phone.signIn(9853, "group-leader-token");
        ARouter.getInstance().build("/activity/pintuan/mine_list").navigation();
        assertTrue(phone.waitFor(MineTuanListActivity.class, 5000) instanceof MineTuanListActivity);
        assertTrue(phone.waitForText("加油还差2人助力", 8000));
        // the time left and the row's two actions stand apart
        assertTrue(GoodDetailTest.apart(phone.find(R.id.tvLastTitle), phone.find(R.id.countdownView),
                phone.find(R.id.tvGetGood), phone.find(R.id.tvJoin)));

        // Its details: the group's result as it stands.
        phone.tap(R.id.tvGetGood);
        // The tvGetGood action must lead to the result screen, which must report the group still
        // two members short.
        assertTrue(phone.waitFor(TuanResultActivity.class, 5000) instanceof TuanResultActivity);
        assertTrue(phone.waitForText("还差2人,正在拼团", 8000));
    }

    @Test
    public void aGroupsDetailShowsItsGoodsAndWhoIsMissing() throws Exception {
        Phone phone = start();
        Phone.signIn(9854, "group-joiner-token");
        // The group id travels as the "id" string extra. The page must show both the join text and
        // the goods' title.
        ARouter.getInstance().build("/activity/pintuan/open").withString("id", "PT501001").navigation();
        assertTrue(phone.waitFor(TuanOpenActivity.class, 5000) instanceof TuanOpenActivity);
        assertTrue(phone.waitForText("参加团购", 8000));
        assertTrue(phone.waitForText("纯棉短袖T恤 三人团", 1000));
    }

    @Test
    public void afterPayingTheGroupScreenTellsWhetherIAmIn() throws Exception {
        Phone phone = start();
        Phone.signIn(9853, "group-leader-token");
        // The type "open" shows the leader's side. Afterwards 9854, who is not a member, is sent
        // to the same id with type "join".
        ARouter.getInstance().build("/activity/pintuan/activity")
                .withString("id", "PT501001").withString("type", "open").navigation();
        assertTrue(phone.waitFor(JoinTuanActivity.class, 5000) instanceof JoinTuanActivity);
        assertTrue(phone.waitForText("已开团，邀请好友参团", 8000));

        // Someone not in the group (the pay stand-in left the order unpaid) is told it failed.
        Phone.signIn(9854, "group-joiner-token");
        ARouter.getInstance().build("/activity/pintuan/activity")
                .withString("id", "PT501001").withString("type", "join").navigation();
        assertTrue(phone.waitForText("参团失败，继续购物", 8000));
    }

    @Test
    public void theGroupGoodsJoiningRowListsTheGroupsToJoin() throws Exception {
        Phone phone = start();
        Phone.signIn(9201, "misc-shopper");
        // shop tab → 拼团 → 去拼团
        phone.tap(((ViewGroup) phone.find(R.id.main_tabs)).getChildAt(IndexType.INDEX_SHOP));
        assertTrue(phone.waitUntil(() -> phone.find(R.id.style_th_one) != null && phone.find(R.id.style_th_one).isShown()));
        phone.tap(R.id.style_th_one);
        assertTrue(phone.waitFor(PingTuanDelegate.class, 5000) instanceof PingTuanDelegate);
        assertTrue(phone.waitForText("纯棉短袖T恤 三人团", 8000));
        phone.tap(R.id.item_pt_hot_go);
        // Tapping the group buy's go button must open its goods page.
        assertTrue(phone.waitFor(GoodDetailDelegate.class, 5000) instanceof GoodDetailDelegate);

        // the row "N人在拼团" (2 groups of one each), scrolled to, opens the groups gathering
        RecyclerView rows = (RecyclerView) phone.find(R.id.recyclerViewMain);
        // A one-slot array lets the lambda hand out the view it finds, because captured locals
        // must be effectively final.
        View[] row = new View[1];
        // Each poll scrolls to the first row of view type 601. It succeeds only once that row's
        // holder is bound and its layoutStandard is shown with a height, which may take a layout
        // pass after the scroll.
        assertTrue(phone.waitUntil(() -> {
            for (int i = 0; i < rows.getAdapter().getItemCount(); i++) {
                if (rows.getAdapter().getItemViewType(i) == 601) {
                    rows.scrollToPosition(i);
                    RecyclerView.ViewHolder holder = rows.findViewHolderForAdapterPosition(i);
                    row[0] = holder == null ? null : holder.itemView.findViewById(R.id.layoutStandard);
                    return row[0] != null && row[0].isShown() && row[0].getHeight() > 0;
                }
            }
            return false;
        }));
        assertTrue(phone.describe().contains("人在拼团，可直接参与"));
        phone.tap(row[0]);
        // The popup's list must hold at least two child rows before they are read in order.
        assertTrue(phone.waitUntil(() -> phone.onPopup(R.id.recyclerView) != null
                && ((RecyclerView) phone.onPopup(R.id.recyclerView)).getChildCount() >= 2));
        RecyclerView groups = (RecyclerView) phone.onPopup(R.id.recyclerView);
        assertEquals("团长小王还差2人", ((TextView) groups.getChildAt(0).findViewById(R.id.tvNickName)).getText().toString());
        assertEquals("团长小赵还差2人", ((TextView) groups.getChildAt(1).findViewById(R.id.tvNickName)).getText().toString());

        // its join button joins as the detail's own rows do: the group's page
        phone.tap(groups.getChildAt(0).findViewById(R.id.goTv));
        // The first group's go button must open the group page.
        assertTrue(phone.waitFor(TuanOpenActivity.class, 5000) instanceof TuanOpenActivity);
        assertTrue(phone.waitForText("参加团购", 8000));
    }
}
