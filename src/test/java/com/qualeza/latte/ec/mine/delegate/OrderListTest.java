package com.qualeza.latte.ec.mine.delegate;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.qualeza.latte.ec.R;
import com.qualeza.latte.ec.cart.delegate.OrderDetailActivity;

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
 * My orders, opened at "/order/mine" as the navigation code opens it, or at a status tab as the
 * mine tab's status icons do; an order's actions from its row.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class OrderListTest {

    @BeforeClass
    public static void server() throws Exception {
        Phone.server();
    }

    @After
    public void end() {
        Phone.closeAll();
    }

    /** A view showing the text, visible, under the view (depth first), or null. */
    static View withText(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) return null;
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = withText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** The list row that holds the view: a finger on its text taps the row. */
    static View rowOf(View view) {
        while (!(view.getParent() instanceof RecyclerView)) view = (View) view.getParent();
        return view;
    }

    @Test
    public void myOrdersShowEveryOrderAndATabOnlyItsStatus() throws Exception {
        Phone phone = Phone.startAgreed();
        Phone.signIn(9401L, "order-buyer-token");
        ARouter.getInstance().build("/order/mine").navigation();
        assertTrue(phone.waitFor(OrderMineHomeDelegate.class, 5000) instanceof OrderMineHomeDelegate);
        // Newest first: a finished order, then the pay-later one on the way.
        assertTrue(phone.waitForText("订单编号：SN7106", 8000));
        assertTrue(phone.waitForText("智能手环", 5000));
        assertTrue(phone.waitForText("订单编号：SN7105", 5000));
        // each goods line shows its price (the order's total shows beside it)
        assertFalse(phone.describe().contains("¥0.00"));

        phone.top().startActivity(OrderMineHomeDelegate.newInstance(phone.top(), 3));
        phone.waitFor(null, 300);
        assertTrue(phone.waitForText("订单编号：SN7103", 8000));
        assertFalse(phone.describe().contains("订单编号：SN7106"));

        // An order's detail, from its goods line: its goods and amounts.
        phone.tap(rowOf(withText(phone.top().getWindow().getDecorView(), "无线蓝牙耳机")));
        assertTrue(phone.waitFor(OrderDetailActivity.class, 5000) instanceof OrderDetailActivity);
        assertTrue(phone.waitForText("无线蓝牙耳机", 8000));
        assertTrue(phone.describe(), phone.describe().contains("¥199.00"));
    }

    @Test
    public void anUnpaidOrderIsCancelledWithAReason() throws Exception {
        Phone phone = Phone.startAgreed();
        Phone.signIn(9401L, "order-buyer-token");
        phone.top().startActivity(OrderMineHomeDelegate.newInstance(phone.top(), 1));
        assertTrue(phone.waitForText("订单编号：SN7101", 8000));
        // A tap that lands while the list rebinds its rows is lost, as a finger's is: tap again, once
        // the row is back.
        assertTrue(phone.waitUntil(() -> {
            View cancel = withText(phone.top().getWindow().getDecorView(), "取消订单");
            if (phone.onPopup(R.id.btnSure) == null && cancel != null) {
                phone.tap(cancel);
            }
            return phone.onPopup(R.id.btnSure) != null;
        }));
        RecyclerView reasons = (RecyclerView) phone.onPopup(R.id.recyclerView);
        assertNotNull(reasons);
        phone.tap(reasons.getChildAt(1).findViewById(R.id.iconSelect));
        phone.tap(R.id.btnSure);
        for (int i = 0; i < 100 && phone.describe().contains("订单编号：SN7101"); i++) phone.waitFor(null, 50);
        assertFalse(phone.describe().contains("订单编号：SN7101"));

        // Every order's list now tells it cancelled (the oldest, at its end).
        ARouter.getInstance().build("/order/mine").navigation();
        phone.waitFor(null, 300);
        assertTrue(phone.waitForText("订单编号：SN7106", 8000));
        for (int i = 0; i < 50 && !phone.describe().contains("订单编号：SN7101"); i++) {
            RecyclerView all = (RecyclerView) phone.find(R.id.rv_order_list);
            all.scrollToPosition(all.getAdapter().getItemCount() - 1);
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            phone.waitFor(null, 100);
        }
        assertTrue(phone.describe().contains("订单编号：SN7101"));
        assertTrue(phone.describe().contains("已取消"));
    }

    /** The footer row (its buttons) of an order, below its goods row. */
    private static View footerOf(View goodsRow) {
        RecyclerView list = (RecyclerView) goodsRow.getParent();
        for (int i = list.indexOfChild(goodsRow) + 1; i < list.getChildCount(); i++) {
            if (list.getChildAt(i).findViewById(R.id.tvBuyAgain) != null) return list.getChildAt(i);
        }
        return null;
    }

    @Test
    public void aFinishedOrderOfGoodsOffTheShelfOffersGoodsOfItsKind() throws Exception {
        Phone phone = Phone.startAgreed();
        Phone.signIn(9840L, "rebuyer");
        ARouter.getInstance().build("/order/mine").navigation();
        assertTrue(phone.waitFor(OrderMineHomeDelegate.class, 5000) instanceof OrderMineHomeDelegate);
        assertTrue(phone.waitForText("订单编号：SN98402", 8000));
        phone.waitFor(null, 500);
        View window = phone.top().getWindow().getDecorView();
        // the goods on sale is bought again from its page; the one off the shelf offers others
        View onSale = footerOf(rowOf(withText(window, "木质护眼台灯")));
        View offShelf = footerOf(rowOf(withText(window, "旧款保温杯")));
        assertNotNull(withText(onSale, "再次购买"));
        assertTrue(withText(onSale, "再来一单") == null && withText(offShelf, "再次购买") == null);
        // a tap that lands while the list rebinds its rows is lost, as a finger's is: tap again,
        // once the row is back
        assertTrue(phone.waitUntil(() -> {
            View pop = phone.onPopup(R.id.recyclerView);
            if (pop == null) {
                View goods = withText(phone.top().getWindow().getDecorView(), "旧款保温杯");
                if (goods != null) {
                    phone.tap(withText(footerOf(rowOf(goods)), "再来一单"));
                }
                return false;
            }
            return withText(pop, "木质护眼台灯") != null;
        }));
        assertNotNull(withText(phone.onPopup(R.id.recyclerView), "竹纤维毛巾"));
    }
}
