// Stands in for Android-PickerView's OnTimeSelectListener (com.bigkoo.pickerview, not served).
package com.bigkoo.pickerview.listener;

import android.view.View;

import java.util.Date;

public interface OnTimeSelectListener {

    /** The chosen time; {@code v} is the view given to show(View), or null. */
    void onTimeSelect(Date date, View v);
}
