/*
 * Robolectric tests drive FillterWithTypeWidget inside a bare Activity. Each test builds the panel
 * with two time presets, records every callback as a string, and taps rows and ids through the
 * Phone helper. The widget marks choices on the very entities passed to initTimeTypeData, so the
 * tests read their STATUS field back to see which preset is chosen. A sure report joins type,
 * preset title, preset text, start day and end day with "|", so an empty field shows as nothing
 * between two bars.
 */
package com.qualeza.latte.ui.widget.filter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.qualeza.latte.ui.R;
import com.qualeza.latte.ui.entiy.CommonOb.MultipleFields;
import com.qualeza.latte.ui.recycler.MultipleItemEntity;

import launcher.Phone;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

/**
 * The filter panel: one time preset at most, a custom date range and a preset exclude each
 * other, and "sure" reports the type, the preset's title and text, and the dates.
 */
@RunWith(RobolectricTestRunner.class)
public class FillterWithTypeWidgetTest {

    @BeforeClass
    public static void server() throws Exception {
        Phone.server();
    }

    private Phone phone;
    private FillterWithTypeWidget widget;
    private RecyclerView recycler;
    private final List<MultipleItemEntity> presets = new ArrayList<>();
    /**
     * Each callback appends one entry, "reset" for onResetClick, so a test checks both the order
     * and the content of the reports.
     */
    private final List<String> reports = new ArrayList<>();

    @Before
    public void panel() throws Exception {
        phone = Phone.launch(Activity.class);
        Activity activity = phone.top();
        widget = new FillterWithTypeWidget(activity);
        activity.setContentView(widget);
        recycler = widget.findViewById(R.id.recycler);
        // TITLE holds the key reported as timeType ("last_7") and TEXT the label shown on the row
        // and reported as timeTypeTitle ("近7天"); STATUS 0 means not chosen.
        presets.add(preset("last_7", "近7天"));
        presets.add(preset("last_30", "近30天"));
        widget.initTimeTypeData(presets);
        widget.setOnFiltterSureClickLisenter(new FillterWithTypeWidget.OnFiltterSureClickLisenter() {
            @Override
            public void onSureClick(String type, String timeType, String timeTypeTitle, String startDay, String endDay) {
                reports.add(String.join("|", type, timeType, timeTypeTitle, startDay, endDay));
            }

            @Override
            public void onResetClick() {
                reports.add("reset");
            }
        });
    }

    @After
    public void end() {
        Phone.closeAll();
    }

    private static MultipleItemEntity preset(String title, String text) {
        return MultipleItemEntity.builder().setField(MultipleFields.TITLE, title)
                .setField(MultipleFields.TEXT, text).setField(MultipleFields.STATUS, 0).build();
    }

    /**
     * describe() first forces a layout pass so the recycler's children exist and are current;
     * getChildAt counts attached children, which match adapter positions only while every row fits
     * on screen, as the two presets do.
     */
    private TextView row(int position) {
        phone.describe(); // lays the screen out, as its next frame does
        return (TextView) recycler.getChildAt(position);
    }

    /**
     * Both presets' STATUS values in list order, e.g. [0, 1] when only the second is chosen.
     */
    private List<Object> statuses() {
        return Arrays.asList(presets.get(0).getField(MultipleFields.STATUS),
                presets.get(1).getField(MultipleFields.STATUS));
    }

    /**
     * Depth-first search for the first TextView whose text equals the given text exactly, used for
     * dialog buttons and views without a usable id.
     */
    private static View find(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Test
    public void onePresetAtMostAndSureReportsItWithTheType() throws Exception {
        assertEquals("近30天", row(1).getText().toString());
        // Choosing row 1 after row 0 leaves only row 1 marked ([0, 1]); tapping it again clears it
        // ([0, 0]); then row 0 is chosen once more, which the final report carries as last_7.
        phone.tap(row(0));
        phone.tap(row(1));
        assertEquals(Arrays.asList(0, 1), statuses());
        assertTrue(row(1).isSelected());
        assertTrue(!row(0).isSelected());
        phone.tap(row(1));
        assertEquals(Arrays.asList(0, 0), statuses());
        phone.tap(row(0));

        // Member types are single choice: tvGold replaces tvSilver, and sure reports TYPE_GOLD and
        // then hides the panel.
        phone.tap(R.id.tvSilver);
        phone.tap(R.id.tvGold);
        assertTrue(!widget.findViewById(R.id.tvSilver).isSelected());
        phone.tap(R.id.tvSure);
        assertEquals(View.GONE, widget.getVisibility());
        assertEquals(Arrays.asList(FillterType.TYPE_GOLD + "|last_7|近7天||"), reports);
    }

    @Test
    public void aRestoredPresetShowsSelectedAndOnceDroppedIsNotReported() throws Exception {
        // setData restores a selection by matching "last_30" against the presets' TITLE, setting
        // that preset's STATUS to 1 and selecting the SVIP type view.
        widget.setData(FillterType.TYPE_SVIP, "last_30", "近30天", "", "");
        assertEquals(Arrays.asList(0, 1), statuses());
        assertTrue(row(1).isSelected());
        assertTrue(find(widget, "超级会员").isSelected()); // the rows share its id

        // Tapping the restored row clears it, so the report carries only the type and four empty
        // fields.
        phone.tap(row(1));
        phone.tap(R.id.tvSure);
        assertEquals(Arrays.asList(FillterType.TYPE_SVIP + "||||"), reports);
    }

    @Test
    public void aChosenDateDropsThePresetAndAPresetOrResetDropsTheDates() throws Exception {
        phone.tap(row(0));
        // Pressing "完成" in the start-time picker keeps its default of today and clears the preset
        // chosen just before.
        phone.tap(R.id.layoutStartTime);
        phone.tap(find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "完成"));
        String today = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
        TextView start = widget.findViewById(R.id.tvStartTime);
        assertEquals(today, start.getText().toString());
        assertEquals(Arrays.asList(0, 0), statuses());
        phone.tap(R.id.tvSure);
        assertEquals(Arrays.asList("|||" + today + "|"), reports);

        // Sure hid the panel, so it is shown again; choosing a preset then puts the "开始时间"
        // placeholder back, dropping the date.
        widget.setVisibility(View.VISIBLE); // opened again
        phone.tap(row(1));
        assertEquals("开始时间", start.getText().toString());
        phone.tap(R.id.tvMember);
        phone.tap(R.id.tvReset);
        assertEquals(Arrays.asList(0, 0), statuses());
        assertTrue(!widget.findViewById(R.id.tvMember).isSelected());
        assertEquals("reset", reports.get(1));
    }

    @Test
    public void aFixedDayDropsThePresetAndTheDates() throws Exception {
        phone.tap(row(0));
        // tvToday is reported as timeType "today" with the title "今日", and it clears the chosen
        // preset.
        phone.tap(R.id.tvToday);
        assertEquals(Arrays.asList(0, 0), statuses());
        phone.tap(R.id.tvSure);
        assertEquals("|today|今日||", reports.get(0));

        widget.setVisibility(View.VISIBLE); // opened again
        phone.tap(R.id.layoutStartTime);
        phone.tap(find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "完成"));
        // A picked date deselects the fixed day, and tapping tvWeekday returns the start date to
        // its placeholder before "current_week" is reported.
        assertTrue(!widget.findViewById(R.id.tvToday).isSelected());
        phone.tap(R.id.tvWeekday);
        assertEquals("开始时间", ((TextView) widget.findViewById(R.id.tvStartTime)).getText().toString());
        phone.tap(R.id.tvSure);
        assertEquals("|current_week|本周||", reports.get(1));
    }
}
