/*
 * An edit box that puts a clear icon in its end slot only while it has focus and holds text. It
 * recomputes this on every text or focus change. An ACTION_UP inside the icon's strip at the right
 * empties the text, and that change in turn hides the icon.
 */
package com.qualeza.latte.ui.widget;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.core.content.ContextCompat;

/**
 * Edit box that shows a clear icon at its end while it has focus and text; tapping the icon
 * empties it.
 */
public class EditWithClearWidget extends AppCompatEditText {

    private Drawable mClearDrawable;

    public EditWithClearWidget(Context context) {
        this(context, null);
    }

    public EditWithClearWidget(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The icon is bounded to a square the size of the text in pixels, and that width also sets
        // how wide the tap strip is.
        mClearDrawable = ContextCompat.getDrawable(context, android.R.drawable.ic_menu_close_clear_cancel);
        final int size = (int) getTextSize();
        mClearDrawable.setBounds(0, 0, size, size);
        updateClearIcon();
    }

    private void updateClearIcon() {
        // The superclass constructor can set text, and so call onTextChanged, before
        // mClearDrawable is assigned. This guard covers that early call.
        if (mClearDrawable == null) {
            return;
        }
        final boolean show = hasFocus() && getText() != null && getText().length() > 0;
        // The left, top and bottom drawables are passed back unchanged, so only the end slot is
        // switched.
        final Drawable[] drawables = getCompoundDrawables();
        setCompoundDrawables(drawables[0], drawables[1], show ? mClearDrawable : null, drawables[3]);
    }

    @Override
    protected void onTextChanged(CharSequence text, int start, int lengthBefore, int lengthAfter) {
        super.onTextChanged(text, start, lengthBefore, lengthAfter);
        updateClearIcon();
    }

    @Override
    protected void onFocusChanged(boolean focused, int direction, Rect previouslyFocusedRect) {
        super.onFocusChanged(focused, direction, previouslyFocusedRect);
        updateClearIcon();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // This applies only while the icon shows in slot 2. The strip runs from the right padding
        // inward by the icon's width; for example, with width 600, right padding 20 and icon 40, a
        // tap counts at x 540 and beyond.
        if (event.getAction() == MotionEvent.ACTION_UP && getCompoundDrawables()[2] != null
                && event.getX() >= getWidth() - getPaddingRight() - mClearDrawable.getBounds().width()) {
            // The event is consumed, so no cursor move happens. Setting empty text runs
            // onTextChanged, which removes the icon.
            setText("");
            return true;
        }
        return super.onTouchEvent(event);
    }
}
