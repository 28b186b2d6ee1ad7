// Stands in for MPAndroidChart's ILineDataSet: what the chart reads of a line's data set.
package com.github.mikephil.charting.interfaces.datasets;

import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;

import java.util.List;

public interface ILineDataSet {
    YAxis.AxisDependency getAxisDependency();

    List<Entry> getEntries();

    String getLabel();

    int getColor();

    float getLineWidth();

    int getHighLightColor();

    boolean isHighlightEnabled();
}
