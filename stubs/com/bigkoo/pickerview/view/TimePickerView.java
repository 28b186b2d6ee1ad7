// Stands in for Android-PickerView's TimePickerView (com.bigkoo.pickerview, not served): wheels for
// the date and time fields the type shows, returning the chosen Date.
package com.bigkoo.pickerview.view;

import android.view.View;
import android.widget.NumberPicker;

import com.bigkoo.pickerview.configure.PickerOptions;

import java.util.Calendar;

public class TimePickerView extends BasePickerView {

    private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH,
            Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND};
    private static final int[] MIN = {1900, 1, 1, 0, 0, 0};
    private static final int[] MAX = {2100, 12, 31, 23, 59, 59};

    private final NumberPicker[] mWheels = new NumberPicker[6];
    /** The chosen time; fields without a wheel keep the current time's. */
    private final Calendar mCalendar = Calendar.getInstance();

    public TimePickerView(PickerOptions options) {
        super(options);
        for (int i = 0; i < 6; i++) {
            if (!options.type[i]) {
                continue;
            }
            final String label = options.labels[i];
            NumberPicker wheel = addWheel(label);
            wheel.setMinValue(MIN[i]);
            wheel.setMaxValue(MAX[i]);
            wheel.setValue(mCalendar.get(FIELDS[i]) + (i == 1 ? 1 : 0));
            if (!options.centerLabel) {
                wheel.setFormatter(value -> String.format("%02d", value) + label);
            }
            wheel.setOnValueChangedListener((picker, oldVal, newVal) -> update());
            mWheels[i] = wheel;
        }
        update();
    }

    private int get(int i) {
        return mWheels[i] == null ? mCalendar.get(FIELDS[i]) : mWheels[i].getValue() - (i == 1 ? 1 : 0);
    }

    /** Reads the wheels into the calendar, keeping the day within the chosen month. */
    private void update() {
        Calendar month = Calendar.getInstance();
        month.clear();
        month.set(get(0), get(1), 1);
        int maxDay = month.getActualMaximum(Calendar.DAY_OF_MONTH);
        if (mWheels[2] != null) {
            mWheels[2].setMaxValue(maxDay);
        }
        mCalendar.set(get(0), get(1), Math.min(get(2), maxDay), get(3), get(4), get(5));
        mCalendar.set(Calendar.MILLISECOND, 0);
    }

    @Override
    protected void returnData(View v) {
        update();
        if (mOptions.timeSelectListener != null) {
            mOptions.timeSelectListener.onTimeSelect(mCalendar.getTime(), v);
        }
    }
}
