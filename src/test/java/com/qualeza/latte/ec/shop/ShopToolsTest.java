package com.qualeza.latte.ec.shop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.alibaba.android.arouter.launcher.ARouter;
import com.qualeza.latte.ec.R;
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
 * The shop's tools, opened by the paths the shop tab's grid builds, for the data file's owner
 * 9201: its owners, its customers (inviting one and taking it back), its team's orders.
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

    static Phone owner() throws Exception {
        Phone phone = Phone.startAgreed();
        Phone.signIn(9201, "misc-shopper");
        return phone;
    }

    static void shot(Phone phone, String name) throws Exception {
        File dir = new File("target/screens");
        dir.mkdirs();
        phone.screenshot(new File(dir, name + ".png"));
    }

    @Test
    public void ownersListTheTeamsShopsAndFindOneByName() throws Exception {
        Phone phone = owner();
        ARouter.getInstance().build("/shop/store").navigation();
        assertTrue(phone.waitFor(ShopStoreActivity.class, 8000) instanceof ShopStoreActivity);
        assertTrue(phone.waitForText("店主小红(9312)", 10000));
        assertTrue(phone.describe().contains("店主阿明(9311)"));
        assertFalse(phone.describe().contains("顾客老周"));
        shot(phone, "shop_store");

        EditText search = ((SearchWithClearView) phone.find(R.id.et_search_view)).getEditText();
        search.setText("阿明");
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertTrue(phone.waitForText("订单总额：1280.00", 10000));
        phone.waitFor(null, 500);
        assertFalse(phone.describe().contains("店主小红"));
    }

    @Test
    public void aCustomerInvitedToOpenAShopCanBeTakenBack() throws Exception {
        Phone phone = owner();
        ARouter.getInstance().build("/shop/fan").navigation();
        assertTrue(phone.waitFor(ShopFanActivity.class, 8000) instanceof ShopFanActivity);
        assertTrue(phone.waitForText("未下单(1)", 10000));
        assertTrue(phone.waitForText("顾客小美(9322)", 10000));
        assertTrue(phone.describe().contains("全部(3)"));
        shot(phone, "shop_fan");

        // 小美 is not yet invited: inviting her turns her button into taking it back.
        View row = row(phone, "顾客小美(9322)");
        row.findViewById(R.id.tvInvite).performClick();
        phone.waitFor(null, 1500);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        ShadowDialog.getLatestDialog().dismiss();

        // Kept by the server: the screen opened again shows her invited.
        phone.top().finish();
        ARouter.getInstance().build("/shop/fan").navigation();
        assertTrue(phone.waitFor(ShopFanActivity.class, 8000) instanceof ShopFanActivity);
        assertTrue(phone.waitForText("顾客小美(9322)", 10000));
        TextView invite = row(phone, "顾客小美(9322)").findViewById(R.id.tvInvite);
        assertTrue(invite.getText().toString().equals("撤销邀请"));
        invite.performClick();
        phone.waitFor(null, 1500);
        assertTrue(((TextView) row(phone, "顾客小美(9322)").findViewById(R.id.tvInvite)).getText().toString().equals("店主邀请"));
    }

    @Test
    public void theTeamsOrdersByStatusAndTheirSearch() throws Exception {
        Phone phone = owner();
        ARouter.getInstance().build("/shop/order").withInt("type", 1).navigation();
        assertTrue(phone.waitFor(ShopOrderActivity.class, 8000) instanceof ShopOrderActivity);
        assertTrue(phone.waitForText("进行中(4)", 10000));
        assertTrue(phone.describe().contains("已关闭(1)"));
        assertTrue(phone.waitForText("订单号: SO2026120001", 10000));
        assertTrue(phone.describe().contains("全部(4)"));
        shot(phone, "shop_order");

        // Waiting to be sent: only the oil.
        phone.tap(R.id.shop_list_goods);
        assertTrue(phone.waitForText("订单号: SO2026120002", 10000));
        phone.waitFor(null, 500);
        assertFalse(phone.describe().contains("SO2026120001"));

        phone.tap(R.id.iconRight);
        assertTrue(phone.waitFor(ShopOrderSearchActivity.class, 8000) instanceof ShopOrderSearchActivity);
    }

    @Test
    public void theClearingFromTheGridHasItsOwnOrdersAndAFinishedPageWithoutStatuses() throws Exception {
        Phone phone = owner();
        ARouter.getInstance().build("/shop/order").withInt("type", 2).navigation();
        assertTrue(phone.waitFor(ShopOrderActivity.class, 8000) instanceof ShopOrderActivity);
        assertTrue(phone.waitForText("结算订单", 8000));
        assertTrue(phone.waitForText("进行中(1)", 10000));
        assertTrue(phone.waitForText("待结算", 10000));
        assertFalse(phone.describe().contains("SO2026120001"));

        // The finished page: only what was settled, and no status bar of its own.
        ((ViewPager2) phone.find(R.id.viewpager)).setCurrentItem(1, false);
        assertTrue(phone.waitForText("已结算", 10000));
        int pages = 0;
        for (Fragment page : ((ShopOrderActivity) phone.top()).getSupportFragmentManager().getFragments()) {
            if (!(page instanceof ShopOrderListDelegate)) continue;
            pages++;
            int status = page.getArguments().getInt("status");
            assertEquals(status == -1, page.getView().findViewById(R.id.shop_list_show).getVisibility() == View.VISIBLE);
        }
        assertEquals(3, pages);
    }

    /** The list row that shows the given text. */
    static View row(Phone phone, String text) throws Exception {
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
