/*
 * A ViewFlipper that rebuilds its children from the text each time it is given text, with one
 * single-line, end-ellipsized TextView per line. It flips every 3 seconds only when there is more
 * than one line.
 */
package com.qualeza.latte.ui.widget.marqueeview;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.TextView;
import android.widget.ViewFlipper;

/**
 * A one-line notice strip: the text given is shown a line at a time, turning every few seconds
 * when it holds more than one line.
 */
public class MarqueeView extends ViewFlipper {

    public MarqueeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The value is in milliseconds, so each line stays on screen for 3 seconds.
        setFlipInterval(3000);
    }

    /** Shows the text, one line of it each turn. */
    public void startWithText(String text) {
        // Flipping stops and the old lines are removed first, so a new call replaces the old text
        // instead of adding to it.
        stopFlipping();
        removeAllViews();
        // String.split drops trailing empty strings, so "a\nb\n" gives two views, while "a\n\nb"
        // keeps an empty middle line. Null text throws here.
        for (String line : text.split("\n")) {
            TextView view = new TextView(getContext());
            view.setSingleLine();
            view.setEllipsize(TextUtils.TruncateAt.END);
            view.setText(line);
            addView(view);
        }
        // A single line stays still, because flipping starts only when there is more than one
        // child.
        if (getChildCount() > 1) {
            startFlipping();
        }
    }
}
