/*
 * Checks TypeChooseWidget's list on a bare Activity. Three beans are loaded, a listener collects
 * every reported bean, and the test reads the rows' text colours and the widget's visibility after
 * each tap. A bean's third constructor argument, read back by getStatus(), starts as 1 for the
 * chosen bean and 2 for the others. The test expects a tap on an unselected row to swap those
 * values and the colours. Rows are fetched through text(), which forces a layout first so the
 * RecyclerView has children to return.
 */
package com.qualeza.latte.ui.widget.typechoose;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.qualeza.latte.ui.R;

import launcher.Phone;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * The type list: tapping an unselected type selects it alone, closes the list and reports it.
 */
@RunWith(RobolectricTestRunner.class)
public class TypeChooseWidgetTest {

    /**
     * Runs once before any test in the class, which is why JUnit requires this method to be
     * static.
     */
    @BeforeClass
    public static void server() throws Exception {
        Phone.server();
    }

    /**
     * Set by the test method before text() is first called. text() calls describe() on it, so it
     * must already be assigned.
     */
    private Phone phone;

    /**
     * The position indexes the RecyclerView's attached children, not adapter positions. All three
     * short rows are attached, so child 1 is the second bean.
     */
    private TextView text(RecyclerView recycler, int position) {
        phone.describe(); // lays the screen out, as its next frame does
        return recycler.getChildAt(position).findViewById(R.id.tvText);
    }

    @After
    public void end() {
        // Runs after every test, whether it passed or failed, so the next test does not inherit
        // this test's activity.
        Phone.closeAll();
    }

    @Test
    public void tappingAnUnselectedTypeSelectsOnlyItClosesTheListAndReportsIt() throws Exception {
        phone = Phone.launch(Activity.class);
        Activity activity = phone.top();
        TypeChooseWidget widget = new TypeChooseWidget(activity);
        activity.setContentView(widget);
        List<TypeChooseBean> beans = new ArrayList<>(Arrays.asList(new TypeChooseBean("全部", "0", 1),
                new TypeChooseBean("待付款", "1", 2), new TypeChooseBean("待发货", "2", 2)));
        widget.setDatas(beans);
        List<TypeChooseBean> picked = new ArrayList<>();
        // picked::add stores each reported bean in order. The list's contents therefore show both
        // how many reports happened and which bean was reported.
        widget.setListener(picked::add);
        RecyclerView recycler = widget.findViewById(R.id.recycler);
        // The selected colour is resolved from the app's resource, so the colour assertions follow
        // whatever R.color.app_main holds.
        int selected = ContextCompat.getColor(activity, R.color.app_main);
        assertEquals("待付款", text(recycler, 1).getText().toString());
        assertEquals(selected, text(recycler, 0).getCurrentTextColor());

        // The type already chosen does nothing.
        phone.tap((View) text(recycler, 0).getParent());
        assertTrue(picked.isEmpty());
        assertEquals(View.VISIBLE, widget.getVisibility());

        // Bean 1 has status 2, so it counts as unselected. The tap goes to the parent of tvText,
        // the row itself.
        phone.tap((View) text(recycler, 1).getParent());
        assertEquals(Collections.singletonList(beans.get(1)), picked);
        assertEquals(View.GONE, widget.getVisibility());
        // The statuses go from 1,2,2 to 2,1,2: the old choice is cleared and only the tapped bean
        // is marked. The assertion reads the test's own list, so it passes only if the widget
        // changes those same bean objects.
        assertEquals(Arrays.asList(2, 1, 2), Arrays.asList(beans.get(0).getStatus(),
                beans.get(1).getStatus(), beans.get(2).getStatus()));
        widget.setVisibility(View.VISIBLE); // opened again, the list shows the new choice
        // Unselected rows are expected in the fixed colour #2B2C2D, not a resource colour.
        assertEquals(Color.parseColor("#2B2C2D"), text(recycler, 0).getCurrentTextColor());
        assertEquals(selected, text(recycler, 1).getCurrentTextColor());
    }
}
