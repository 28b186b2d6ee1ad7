/*
 * Holds one time preset for FilterTimeAdapterV: its timeType key, display title, begin and end
 * strings, and a selection flag.
 */
package com.qualeza.latte.ui.widget.filter;

public class FilterTimeBean {


    public int id;
    public String timeType;
    public String timeTypeTitle;
    public String begin;
    public String end;
    public boolean isSelected;

    public FilterTimeBean() {
    }

    /**
     * Sets every field except id, which keeps its default of 0.
     */
    public FilterTimeBean(String timeType, String timeTypeTitle, String begin, String end, boolean isSelected) {
        this.timeType = timeType;
        this.timeTypeTitle = timeTypeTitle;
        this.begin = begin;
        this.end = end;
        this.isSelected = isSelected;
    }
}
