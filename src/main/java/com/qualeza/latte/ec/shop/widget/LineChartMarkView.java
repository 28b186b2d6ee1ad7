/*
 * Fills the marker from its layout with the highlighted entry: the entry's attached data object as
 * the date text and its y value as a whole number. The chart calls refreshContent each time a
 * point is highlighted.
 */
package com.qualeza.latte.ec.shop.widget;

import android.content.Context;

import androidx.appcompat.widget.AppCompatTextView;

import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.qualeza.latte.ec.R;

/**
 * The team charts' marker: the chosen point's day (the entry's data) and its value, over the point.
 */
public class LineChartMarkView extends MarkerView {

    private final AppCompatTextView mTvDate;
    private final AppCompatTextView mTvValue;

    public LineChartMarkView(Context context) {
        super(context, R.layout.layout_line_chart_mark_view);
        mTvDate = findViewById(R.id.tv_date);
        mTvValue = findViewById(R.id.tv_value);
    }

    @Override
    public void refreshContent(Entry e, Highlight highlight) {
        mTvDate.setText(String.valueOf(e.getData()));
        // The cast drops the fraction, so a y of 12.9 shows as 12.
        mTvValue.setText(String.valueOf((int) e.getY()));
        // Called after both texts change, so the base class measures and lays out the marker
        // around the new text.
        super.refreshContent(e, highlight);
    }
}
