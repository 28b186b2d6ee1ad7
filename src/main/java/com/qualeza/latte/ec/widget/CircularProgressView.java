/*
 * Draws a pale full ring as the track and a green arc over it that starts at the top and runs
 * clockwise in proportion to progress. The timed setProgress drives the clamping one from a
 * ValueAnimator held in animator, which a new timed call or onCancelAnimator stops.
 */
package com.qualeza.latte.ec.widget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * A ring filled clockwise to a percentage, at once or over a given time.
 */
public class CircularProgressView extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    private int progress;
    private ValueAnimator animator;

    public CircularProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStyle(Paint.Style.STROKE);
    }

    /** Percent, 0 to 100. */
    public void setProgress(int progress) {
        this.progress = Math.max(0, Math.min(100, progress));
        invalidate();
    }

    /** Fills from the present percentage to the given one over animTime milliseconds. */
    public void setProgress(int progress, long animTime) {
        // Cancelling first keeps two animators from writing progress in turn; the new run starts
        // wherever the old one stopped.
        onCancelAnimator();
        animator = ValueAnimator.ofInt(this.progress, progress);
        animator.addUpdateListener(a -> setProgress((int) a.getAnimatedValue()));
        animator.setDuration(animTime);
        animator.start();
    }

    public void onCancelAnimator() {
        if (animator != null) {
            animator.cancel();
            animator = null;
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Stroke is a tenth of the shorter side and the box is inset by half of it so the ring
        // stays inside the view: at 200 by 200 the stroke is 20, the box runs from 10 to 190, and
        // progress 25 sweeps 90 degrees from the top.
        float stroke = Math.min(getWidth(), getHeight()) / 10f;
        paint.setStrokeWidth(stroke);
        rect.set(stroke / 2, stroke / 2, getWidth() - stroke / 2, getHeight() - stroke / 2);
        paint.setColor(Color.parseColor("#E8F8EC"));
        canvas.drawArc(rect, 0, 360, false, paint);
        paint.setColor(Color.parseColor("#25B766"));
        canvas.drawArc(rect, -90, 360 * progress / 100f, false, paint);
    }
}
