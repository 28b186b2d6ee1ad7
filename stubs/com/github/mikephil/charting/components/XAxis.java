// Stands in for MPAndroidChart's XAxis: the horizontal axis and where it sits.
package com.github.mikephil.charting.components;

public class XAxis extends AxisBase {

    public enum XAxisPosition { BOTTOM }

    /**
     * Ignored here, unlike the library.
     */
    public void setPosition(XAxisPosition position) {
    }
}
