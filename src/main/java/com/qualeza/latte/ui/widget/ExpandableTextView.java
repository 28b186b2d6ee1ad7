/*
 * A text view held to four lines whose own click listener switches between that cap and no cap at
 * all.
 */
package com.qualeza.latte.ui.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * A text cut to a few lines that opens in full when tapped, and closes again on the next tap.
 */
public class ExpandableTextView extends AppCompatTextView {
    private static final int COLLAPSED_LINES = 4;

    public ExpandableTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setMaxLines(COLLAPSED_LINES);
        // If the cap equals four it becomes Integer.MAX_VALUE, which shows every line, and any
        // other value goes back to four. A caller that sets a different max line count is
        // therefore reset to four on the first tap.
        setOnClickListener(v -> setMaxLines(getMaxLines() == COLLAPSED_LINES ? Integer.MAX_VALUE : COLLAPSED_LINES));
    }
}
