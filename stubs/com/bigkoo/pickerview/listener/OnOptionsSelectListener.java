// Stands in for Android-PickerView's OnOptionsSelectListener (com.bigkoo.pickerview, not served).
package com.bigkoo.pickerview.listener;

import android.view.View;

public interface OnOptionsSelectListener {

    /** The chosen index of each column; this stand-in has one column, so the others are 0. */
    void onOptionsSelect(int options1, int options2, int options3, View v);
}
