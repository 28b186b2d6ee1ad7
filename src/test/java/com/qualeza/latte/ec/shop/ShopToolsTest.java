/*
 * Tests the shop tools opened from owner 9201's shop tab, and holds helpers the other shop tests
 * reuse. owner signs in, tool scrolls the tab's recycler and taps a named grid row, shot saves a
 * screenshot, and row finds the list row that holds a text. search types into the search box and
 * fires the keyboard's search action, and shown counts a text's matches once loads are done. The
 * invite test changes the server's state and takes the change back before it ends.
 */
package com.qualeza.latte.ec.shop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.content.DialogInterface;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.alibaba.android.arouter.launcher.ARouter;
import com.qualeza.latte.ec.R;
import com.qualeza.latte.ec.mine.delegate.MineTeamOrderDetailActivity;
import com.qualeza.latte.ui.widget.SearchWithClearView;

import launcher.Phone;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;

/**
 * The shop's tools, opened by taps on the shop tab's grid, for the data file's owner 9201: its
 * owners, its customers (inviting one and taking it back), its team's orders, one's detail, and
 * their search.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ShopToolsTest {

    @BeforeClass
    public static void server() throws Exception {
        Phone.server();
    }

    @After
    public void end() {
        Phone.closeAll();
    }

    /**
     * Signs in member 9201. Every tool test starts here, so the data they expect belongs to that
     * member.
     */
    static Phone owner() throws Exception {
        Phone phone = Phone.startAgreed();
        Phone.signIn(9201, "misc-shopper");
        return phone;
    }

    /** The owner opens a tool of the shop tab's grid, below the figures: scrolls down and taps it. */
    static Phone tool(String name) throws Exception {
        Phone phone = owner();
        ShopTabTest.openShopTab(phone);
        // Waiting for the store's name means the tab has loaded before the 400 px scroll that
        // brings the tool grid into view.
        assertTrue(phone.waitForText("小许的店", 10000));
        ((RecyclerView) phone.find(R.id.recycler)).scrollBy(0, 400);
        phone.tap(row(phone, name));
        return phone;
    }

    /**
     * mkdirs creates target/screens if it is missing. The file is the name plus .png, so a later
     * shot with the same name overwrites the earlier one.
     */
    public static void shot(Phone phone, String name) throws Exception {
        File dir = new File("target/screens");
        dir.mkdirs();
        phone.screenshot(new File(dir, name + ".png"));
    }

    @Test
    public void ownersListTheTeamsShopsAndFindOneByName() throws Exception {
        Phone phone = tool("店主管理");
        assertTrue(phone.waitFor(ShopStoreActivity.class, 8000) instanceof ShopStoreActivity);
        assertTrue(phone.waitForText("店主小红(9312)", 10000));
        assertTrue(phone.describe().contains("店主阿明(9311)"));
        // Customers are not listed among the owners.
        assertFalse(phone.describe().contains("顾客老周"));
        shot(phone, "shop_store");

        search(phone, "阿明");
        assertTrue(phone.waitForText("订单总额：1280.00", 10000));
        // After the search one owner's total shows. The 500 ms pause lets the list finish updating
        // before checking that the other owner is gone.
        phone.waitFor(null, 500);
        assertFalse(phone.describe().contains("店主小红"));
    }

    @Test
    public void aCustomerInvitedToOpenAShopCanBeTakenBack() throws Exception {
        Phone phone = tool("客户管理");
        assertTrue(phone.waitFor(ShopFanActivity.class, 8000) instanceof ShopFanActivity);
        // The tab counts: 1 who has not ordered, out of 3 in all.
        assertTrue(phone.waitForText("未下单(1)", 10000));
        assertTrue(phone.waitForText("顾客小美(9322)", 10000));
        assertTrue(phone.describe().contains("全部(3)"));
        shot(phone, "shop_fan");

        // 小美 is not yet invited: inviting her turns her button into taking it back.
        View row = row(phone, "顾客小美(9322)");
        // findViewById inside the row finds that row's invite button rather than another row's.
        phone.tap(row.findViewById(R.id.tvInvite));
        phone.waitFor(null, 1500);
        // The invite asks for confirmation first, and the dialog's yes sends it.
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        phone.tap(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE));

        // Kept by the server: the screen opened again shows her invited.
        phone.tap(R.id.iconBack);
        assertTrue(phone.waitForText("小许的店", 10000));
        phone.tap(row(phone, "客户管理"));
        assertTrue(phone.waitFor(ShopFanActivity.class, 8000) instanceof ShopFanActivity);
        assertTrue(phone.waitForText("顾客小美(9322)", 10000));
        TextView invite = row(phone, "顾客小美(9322)").findViewById(R.id.tvInvite);
        assertTrue(invite.getText().toString().equals("撤销邀请"));
        // Taking the invite back is tapped with no dialog accepted, and after 1.5 s the row must
        // read the invite label again. That leaves the server as it was before the test.
        phone.tap(invite);
        phone.waitFor(null, 1500);
        // The row is looked up again rather than reusing invite, so the check reads whichever view
        // now shows that row.
        assertTrue(((TextView) row(phone, "顾客小美(9322)").findViewById(R.id.tvInvite)).getText().toString().equals("店主邀请"));
    }

    @Test
    public void theTeamsOrdersByStatusAndTheirSearch() throws Exception {
        Phone phone = tool("订单管理");
        assertTrue(phone.waitFor(ShopOrderActivity.class, 8000) instanceof ShopOrderActivity);
        // The header counts 4 in progress and 1 closed, and the all tab also shows 4.
        assertTrue(phone.waitForText("进行中(4)", 10000));
        assertTrue(phone.describe().contains("已关闭(1)"));
        assertTrue(phone.waitForText("订单号: SO2026120001", 10000));
        assertTrue(phone.describe().contains("全部(4)"));
        shot(phone, "shop_order");

        // Waiting to be sent: only the oil.
        phone.tap(R.id.shop_list_goods);
        // The goods filter leaves a single order. The pause lets the list drop the others before
        // checking that one is absent.
        assertTrue(phone.waitForText("订单号: SO2026120002", 10000));
        phone.waitFor(null, 500);
        assertFalse(phone.describe().contains("SO2026120001"));

        // The closed orders' page lists its order once.
        ((ViewPager2) phone.find(R.id.viewpager)).setCurrentItem(2, false);
        assertTrue(phone.waitForText("订单号: SO2026110005", 10000));
        // shown counts exact matches, so a row listed twice would give 2 and fail.
        assertEquals(1, shown(phone, "SO2026110005"));

        // The search: a buyer's orders of every status, and the empty text for a word none holds.
        phone.tap(R.id.iconRight);
        assertTrue(phone.waitFor(ShopOrderSearchActivity.class, 8000) instanceof ShopOrderSearchActivity);
        // One buyer's orders appear whatever their status: the closed one and the one waiting to
        // be sent.
        search(phone, "大刘");
        assertTrue(phone.waitForText("订单号: SO2026110005", 10000));
        assertTrue(phone.describe().contains("订单号: SO2026120002"));
        shot(phone, "shop_order_search");
        // A second search in the same box replaces the results. A word no order holds brings the
        // empty text and none of the earlier rows.
        search(phone, "榴莲");
        assertTrue(phone.waitForText("还没有相关订单呢~", 10000));
        assertFalse(phone.describe().contains("SO2026120002"));
    }

    @Test
    public void aTeamOrdersRowOpensItsGoodsAndAmounts() throws Exception {
        Phone phone = tool("订单管理");
        assertTrue(phone.waitFor(ShopOrderActivity.class, 8000) instanceof ShopOrderActivity);
        assertTrue(phone.waitForText("订单号: SO2026120001", 10000));
        phone.tap(row(phone, "订单号: SO2026120001"));
        assertTrue(phone.waitFor(MineTeamOrderDetailActivity.class, 8000) instanceof MineTeamOrderDetailActivity);
        assertTrue(phone.waitForText("有机大米", 10000));
        assertTrue(phone.describe().contains("规格:5kg"));
        assertTrue(phone.describe().contains("待付款"));
        // what was paid lies below the window's edge: the user scrolls the page to its end
        ScrollView page = (ScrollView) phone.find(R.id.tvOrderPrice).getParent().getParent().getParent();
        // Scrolling to the child's height minus the view's height brings the bottom edge into
        // view. For example, a 2400 px child in an 800 px view scrolls to 1600.
        page.scrollTo(0, page.getChildAt(0).getHeight() - page.getHeight());
        assertTrue(phone.waitForText("¥99.00", 10000));
        assertTrue(phone.describe().contains("¥9.90"));
    }

    /** Types a word into the search box and searches, as the keyboard's search key does. */
    private static void search(Phone phone, String word) {
        // setText followed by onEditorAction with IME_ACTION_SEARCH runs the box's editor action
        // handling without sending any key events.
        EditText box = ((SearchWithClearView) phone.find(R.id.et_search_view)).getEditText();
        box.setText(word);
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
    }

    @Test
    public void theClearingFromTheGridHasItsOwnOrdersAndAFinishedPageWithoutStatuses() throws Exception {
        Phone phone = owner();
        // A type of 2 opens the order screen in clearing mode, with its own in-progress and
        // finished lists.
        ARouter.getInstance().build("/shop/order").withInt("type", 2).navigation();
        assertTrue(phone.waitFor(ShopOrderActivity.class, 8000) instanceof ShopOrderActivity);
        assertTrue(phone.waitForText("结算订单", 8000));
        assertTrue(phone.waitForText("进行中(1)", 10000));
        assertTrue(phone.waitForText("待结算", 10000));
        assertFalse(phone.describe().contains("SO2026120001"));
        assertEquals(1, shown(phone, "SO2026120002"));

        // The finished page: only what was settled, and no status bar of its own.
        ((ViewPager2) phone.find(R.id.viewpager)).setCurrentItem(1, false);
        assertTrue(phone.waitForText("已结算", 10000));
        assertEquals(1, shown(phone, "SO2026110004"));
        // Counts the ShopOrderListDelegate pages among the activity's fragments. Each page's
        // status argument decides whether its status bar shows: with status -1 it must be visible,
        // and with any other status it must not. Three such pages are expected.
        int pages = 0;
        for (Fragment page : ((ShopOrderActivity) phone.top()).getSupportFragmentManager().getFragments()) {
            if (!(page instanceof ShopOrderListDelegate)) continue;
            pages++;
            // A page created without arguments would fail here with a null pointer.
            int status = page.getArguments().getInt("status");
            assertEquals(status == -1, page.getView().findViewById(R.id.shop_list_show).getVisibility() == View.VISIBLE);
        }
        assertEquals(3, pages);
    }

    /** How many times the screen shows the text once its loads are done. */
    private static int shown(Phone phone, String text) throws Exception {
        // The 1.5 s pause lets loads finish first. Splitting the screen text with limit -1 keeps
        // trailing empty pieces, so the number of pieces minus one is the number of matches; "a X
        // b X" splits into 3 pieces, giving 2. The text is split on as a regular expression, so
        // letters and digits match as written.
        phone.waitFor(null, 1500);
        return phone.describe().split(text, -1).length - 1;
    }

    /** The list row that shows the given text. */
    public static View row(Phone phone, String text) throws Exception {
        // Polls up to 100 times at 100 ms each through the top window for a shown TextView whose
        // whole text matches. It then climbs parents until it reaches the view whose parent is a
        // RecyclerView, which is the row itself. A match outside any RecyclerView ends the climb
        // in an exception.
        for (int tries = 0; tries < 100; tries++) {
            View found = holding(phone.top().getWindow().getDecorView(), text);
            if (found != null) {
                while (!(found.getParent() instanceof RecyclerView)) {
                    found = (View) found.getParent();
                }
                return found;
            }
            phone.waitFor(null, 100);
        }
        throw new AssertionError("no row " + text);
    }

    private static View holding(View view, String text) {
        // A depth-first search in child order. The first shown TextView whose whole text equals
        // the given text wins, so partial matches and hidden views are passed over.
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString()) && view.isShown()) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = holding(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }
}
