// Stands in for MPAndroidChart's AxisBase: an axis's grid lines, line, labels and range.
package com.github.mikephil.charting.components;

import com.github.mikephil.charting.formatter.LargeValueFormatter;

public class AxisBase extends ComponentBase {
    boolean drawGridLines = true;
    boolean drawAxisLine = true;
    boolean drawLabels = true;
    float granularity = 1f;
    boolean granularityEnabled;
    Float minimum;
    Float maximum;
    LargeValueFormatter formatter;

    public void setDrawGridLines(boolean draw) {
        drawGridLines = draw;
    }

    public boolean isDrawGridLinesEnabled() {
        return drawGridLines;
    }

    public void setDrawAxisLine(boolean draw) {
        drawAxisLine = draw;
    }

    public boolean isDrawAxisLineEnabled() {
        return drawAxisLine;
    }

    public void setDrawLabels(boolean draw) {
        drawLabels = draw;
    }

    public boolean isDrawLabelsEnabled() {
        return drawLabels;
    }

    public void setGranularity(float granularity) {
        this.granularity = granularity;
        granularityEnabled = true;
    }

    public void setGranularityEnabled(boolean enabled) {
        granularityEnabled = enabled;
    }

    public void setAxisMinimum(float min) {
        minimum = min;
    }

    public void setAxisMaximum(float max) {
        maximum = max;
    }

    /** The set minimum, else the data's. */
    public float getAxisMinimum(float dataMin) {
        return minimum != null ? minimum : dataMin;
    }

    /** The set maximum, else the data's. */
    public float getAxisMaximum(float dataMax) {
        return maximum != null ? maximum : dataMax;
    }

    public void setValueFormatter(LargeValueFormatter formatter) {
        this.formatter = formatter;
    }

    /** A label for a value: the formatter's, else the value as it is. */
    public String format(float value) {
        if (formatter != null) return formatter.getFormattedValue(value);
        // With no formatter the value is printed as it is, so 2.5 gives "2.5" and 3 gives "3"; the
        // library's default formatter rounds to the axis's decimals instead.
        return value == (long) value ? String.valueOf((long) value) : String.valueOf(value);
    }
}
