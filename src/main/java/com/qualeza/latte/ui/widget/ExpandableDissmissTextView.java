/*
 * A text view held to three lines. After every layout it tells its listener whether the whole text
 * fits in those lines without an ellipsis.
 */
package com.qualeza.latte.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * A text cut to a few lines; after each layout it tells whether the whole text shows.
 */
public class ExpandableDissmissTextView extends AppCompatTextView {
    /**
     * This cap is used both for setMaxLines and for the fits test in onLayout.
     */
    private static final int COLLAPSED_LINES = 3;
    private OnExpandStateChangeListener listener;

    public ExpandableDissmissTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setMaxLines(COLLAPSED_LINES);
    }

    public void setOnExpandStateChangeListener(OnExpandStateChangeListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // getLayout() is null before the first layout, so nothing is reported until a layout
        // exists.
        if (listener != null && getLayout() != null) {
            // The flag is true only when the last shown line has no ellipsis and the layout has at
            // most three lines. It is sent on every layout pass, even when nothing changed.
            listener.onExpandStateChanged(this, getLayout().getEllipsisCount(getLineCount() - 1) == 0
                    && getLayout().getLineCount() <= COLLAPSED_LINES);
        }
    }

    public interface OnExpandStateChangeListener {
        void onExpandStateChanged(TextView textView, boolean isExpanded);
    }
}
