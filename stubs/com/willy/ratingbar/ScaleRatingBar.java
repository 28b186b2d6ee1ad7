// Stands in for ScaleRatingBar (com.willy.ratingbar): a row of five stars showing a rating, which
// tells a listener of each change and takes the picture of its filled stars (the bar is then as
// wide as its stars side by side and as high as one).
package com.willy.ratingbar;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.util.AttributeSet;
import android.widget.RatingBar;

/**
 * A plain RatingBar here, so stars do not grow under the finger as the library's do.
 */
public class ScaleRatingBar extends RatingBar {

    private Drawable star;

    public interface OnRatingChangeListener {
        void onRatingChange(ScaleRatingBar ratingBar, float rating, boolean fromUser);
    }

    public ScaleRatingBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Always five stars in half steps; the library reads count and step from its srb_ layout
        // attributes.
        setNumStars(5);
        setStepSize(0.5f);
    }

    public void setOnRatingChangeListener(OnRatingChangeListener listener) {
        setOnRatingBarChangeListener((bar, rating, fromUser) -> listener.onRatingChange(this, rating, fromUser));
    }

    /** The filled stars show the drawable; the empty ones a grey copy of it. */
    public void setFilledDrawableRes(int res) {
        final Drawable empty = getContext().getDrawable(res).mutate();
        empty.setTint(Color.LTGRAY);
        final LayerDrawable stars = new LayerDrawable(new Drawable[]{empty, getContext().getDrawable(res)});
        stars.setId(0, android.R.id.background);
        stars.setId(1, android.R.id.progress);
        setProgressDrawableTiled(stars);
        star = empty;
        requestLayout();
    }

    @Override
    protected synchronized void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        if (star != null) {
            setMeasuredDimension(
                    resolveSize(star.getIntrinsicWidth() * getNumStars() + getPaddingLeft() + getPaddingRight(), widthMeasureSpec),
                    resolveSize(star.getIntrinsicHeight() + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
        }
    }
}
