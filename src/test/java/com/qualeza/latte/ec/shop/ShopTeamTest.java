/*
 * Opens the team line screen by route as owner 9201 and checks the server's team data as the
 * screen shows it. That covers the counts, the three chart lines, the marker a touch on the chart
 * brings up, a wider range, and the detail page opened from the ranking. The chart reacts to raw
 * touches rather than clicks, so the private tap helper sends a down and up pair at a chosen
 * point.
 */
package com.qualeza.latte.ec.shop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.data.LineData;
import com.qualeza.latte.ec.R;

import launcher.Phone;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * My team ("/shop/team/list/line"): its counts, its growth drawn a line a kind, a day's figures
 * from a tap on the chart, another range, and a ranked owner's own page.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ShopTeamTest {

    @BeforeClass
    public static void server() throws Exception {
        Phone.server();
    }

    @After
    public void end() {
        Phone.closeAll();
    }

    @Test
    public void theTeamsGrowthIsChartedAndARankedOwnerOpens() throws Exception {
        Phone phone = ShopToolsTest.owner();
        ARouter.getInstance().build("/shop/team/list/line").navigation();
        assertTrue(phone.waitFor(ShopTeamLineDelegate.class, 8000) instanceof ShopTeamLineDelegate);
        assertTrue(phone.waitForText("昨日新增1人", 10000));
        assertTrue(phone.waitForText("2026-11-12", 10000));
        assertTrue(phone.describe().contains("店主阿明"));

        // A month a day: customers, owners and all, each a line.
        LineChart chart = (LineChart) phone.find(R.id.time_line_chart);
        LineData data = chart.getData();
        // The third set, index 2, is the whole team's line, with one entry per day.
        assertEquals(3, data.getDataSets().size());
        assertEquals(31, data.getDataSetByIndex(2).getEntries().size());
        // A 3 s pause so that the chart has settled before the screenshot.
        phone.waitFor(null, 3000);
        ShopToolsTest.shot(phone, "shop_team_line");

        // Today's point of the whole team, at the top right.
        float density = chart.getResources().getDisplayMetrics().density;
        // 8 dp in from the right and top edges, turned into pixels by density (at density 2.0 that
        // is 16 px), lands on today's point, the last one. Its marker then reads 5 in the team, 2
        // owners and 3 customers.
        tap(chart, chart.getWidth() - 8 * density, 8 * density);
        assertTrue(phone.waitForText("团队5人，店主2人，客户3人", 5000));

        // The second range button widens the range, so the first line then holds more than 90
        // daily entries.
        phone.tap(R.id.time_line_time_second);
        assertTrue(phone.waitForText("2026-09-12", 10000));
        assertTrue(((LineChart) phone.find(R.id.time_line_chart)).getData().getDataSetByIndex(0).getEntries().size() > 90);

        // 阿明 brought in two: first of the ranking, opened on his page.
        phone.tap(ShopToolsTest.row(phone, "店主阿明"));
        assertTrue(phone.waitFor(ShopTeamLineDetailDelegate.class, 8000) instanceof ShopTeamLineDetailDelegate);
        // The result is kept and asserted with the screen dump as the message, so a failure shows
        // what the detail page held.
        boolean shown = phone.waitForText("团队总人数：2", 10000);
        assertTrue(phone.describe(), shown);
        assertTrue(phone.waitForText("历史订单总额：128.00", 10000));
        assertTrue(phone.describe().contains("邀请人：小许"));
        assertTrue(phone.describe().contains("店主"));
        ShopToolsTest.shot(phone, "shop_team_detail");
    }

    /** A finger's touch at a point of a view (one that reads touches, not clicks). */
    private static void tap(View view, float x, float y) {
        // Both events share the same down time, and the up comes 50 ms later, so together they
        // read as a short press. They are sent straight to dispatchTouchEvent and then recycled,
        // because obtain takes them from a pool.
        long now = SystemClock.uptimeMillis();
        MotionEvent down = MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0);
        MotionEvent up = MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0);
        view.dispatchTouchEvent(down);
        view.dispatchTouchEvent(up);
        down.recycle();
        up.recycle();
    }
}
