/*
 * Draws a half-circle gauge of tick marks that pivot on the bottom centre of the view, colouring
 * ticks up to the current count with a gradient and greying the rest. setCurNumber and
 * setCurProgress animate currentInt and progress over 600 ms through ObjectAnimators whose
 * listeners write the fields back, and onDraw reads currentInt to choose each tick's colour and
 * length. Both animators restart when the view attaches to a window and jump to their end values
 * when it detaches.
 */
package com.qualeza.latte.ec.widget.process_view;

import android.animation.ArgbEvaluator;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;

public class ProcessView extends View {

    /**
     * Replaced by half the view width on every draw, so the initial 106 matters only before the
     * first onDraw.
     */
    float radius = 106;

    //刻度线的长度
    final float sWith = 35;

    //一共有几个梯形
    float mCount = 23.0f;

    //每个梯形与中心点的夹角（上半圆共180度）
    float ang = 180 / mCount;

    /**
     * Target of animatorProgress, which reaches it through setProgress by the property name
     * "progress".
     */
    float progress = 0;

    //画笔
    Paint paint;

    int currentInt = 0;
    /**
     * Field initializers run before any constructor body while currentInt is still 0, so both
     * animators begin as 0→0 until setCurNumber or setCurProgress replaces their values; the
     * property names resolve to setCurrentInt and setProgress.
     */
    ObjectAnimator animator = ObjectAnimator.ofInt(this, "currentInt", 0, currentInt);
    ObjectAnimator animatorProgress = ObjectAnimator.ofFloat(this, "progress", 0, progress);

    public int getCurrentInt() {
        return currentInt;
    }

    /**
     * The old value is captured as the start before currentInt is overwritten, so from 4,
     * setCurNumber(12) animates 4→12; the listener then rewrites currentInt frame by frame.
     */
    public void setCurNumber(int end) {
        animator.setIntValues(currentInt, end);
        currentInt = end;
        animator.start();
    }

    /**
     * Same ordering as setCurNumber: the previous progress becomes the animation start before the
     * field takes the target.
     */
    public void setCurProgress(float end) {
        animatorProgress.setFloatValues(progress, end);
        progress = end;
        animatorProgress.start();
    }

    /**
     * Invoked by the animator on each frame as well as directly, and every call requests a redraw.
     */
    public void setCurrentInt(int currentInt) {
        this.currentInt = currentInt;
        invalidate();
    }


    /**
     * All three constructors repeat the same setup: 32 dp centred text, 600 ms
     * accelerate-decelerate animators and the two gradient end colours.
     */
    public ProcessView(Context context) {
        super(context);
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setTextSize(dpToPixel(32));
        paint.setTextAlign(Paint.Align.CENTER);//文字居中
        animator.setDuration(600);
        animator.setInterpolator(new AccelerateDecelerateInterpolator());
        // Stores the animated value and posts a redraw, alongside the property setter that the
        // animator also calls.
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator value) {
                currentInt = (int) value.getAnimatedValue();
                postInvalidate();
            }
        });

        animatorProgress.setDuration(600);
        animatorProgress.setInterpolator(new AccelerateDecelerateInterpolator());
        // Only stores the value; the redraw for progress comes from setProgress.
        animatorProgress.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator value) {
                progress = (float) value.getAnimatedValue();
            }
        });


        startColor = Color.parseColor("#FF9655");
        endColor = Color.parseColor("#FF5095");
        argbEvaluator = new ArgbEvaluator();

    }

    public ProcessView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setTextSize(dpToPixel(32));
        paint.setTextAlign(Paint.Align.CENTER);//文字居中
        animator.setDuration(600);
        animator.setInterpolator(new AccelerateDecelerateInterpolator());
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator value) {
                currentInt = (int) value.getAnimatedValue();
                postInvalidate();
            }
        });
        animatorProgress.setDuration(600);
        animatorProgress.setInterpolator(new AccelerateDecelerateInterpolator());
        animatorProgress.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator value) {
                progress = (float) value.getAnimatedValue();
            }
        });

        startColor = Color.parseColor("#FF9655");
        endColor = Color.parseColor("#FF5095");
        argbEvaluator = new ArgbEvaluator();
    }

    public ProcessView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setTextSize(dpToPixel(32));
        paint.setTextAlign(Paint.Align.CENTER);//文字居中
        animator.setDuration(600);
        animator.setInterpolator(new AccelerateDecelerateInterpolator());
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator value) {
                currentInt = (int) value.getAnimatedValue();
                postInvalidate();
            }
        });
        animatorProgress.setDuration(600);
        animatorProgress.setInterpolator(new AccelerateDecelerateInterpolator());
        animatorProgress.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator value) {
                progress = (float) value.getAnimatedValue();
            }
        });

        startColor = Color.parseColor("#FF9655");
        endColor = Color.parseColor("#FF5095");
        argbEvaluator = new ArgbEvaluator();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Replays the last configured animation on every attach, so after setCurNumber(12) from 0
        // it runs 0→12 again.
        animator.start();
        animatorProgress.start();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // end() jumps both animators to their final values, so the fields are left at the target
        // rather than mid-animation.
        animator.end();
        animatorProgress.end();
    }

    public float getProgress() {
        return progress;
    }

    public void setProgress(float progress) {
        this.progress = progress;
        invalidate();
    }

    public float dpToPixel(float dp) {
        // Uses the system display density, so 2 dp at density 3.0 gives a 6 px stroke.
        return dp * Resources.getSystem().getDisplayMetrics().density;
    }


    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // The pivot is the bottom centre, so the rotated ticks fan across the upper half.
        float centerX = (getWidth() / 2);
        float centerY = (getHeight());
        // getWidth() / 2 is integer division, so a width of 301 gives a radius of 150.
        radius = getWidth() / 2;
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeCap(Paint.Cap.BUTT);
        paint.setStrokeWidth(dpToPixel(2));
        // save and restore undo the accumulated rotations of i * ang so that later drawing on this
        // canvas is unaffected.
        canvas.save();
        // 绕底部中心点旋转画出各条刻度线，当前刻度画得更长
        for (int i = 0; i < mCount; i++) {
            // Index 0 is never drawn but still rotates, so the first visible tick sits one step,
            // about 7.8 degrees, above the left horizontal.
            if (i > 0) {
                // Ticks up to currentInt get the blend at i / currentInt, so with currentInt 10
                // tick 5 gets the halfway colour and tick 10 the end colour; later ticks are
                // overridden with grey, and with currentInt 0 every drawn tick is grey.
                paint.setColor(setColor(i, currentInt));
                if (i > currentInt) {
                    paint.setColor(Color.parseColor("#E5E5E5"));
                }
                // The current tick spans the full 35 px inward from the rim, while the others
                // cover only the outer 15 px.
                if (i == currentInt) {
                    canvas.drawLine(centerX - radius, centerY, centerX - radius + sWith, centerY, paint);
                } else {
                    canvas.drawLine(centerX - radius + (sWith - 20), centerY, centerX - radius + sWith, centerY, paint);
                }
            }
            canvas.rotate(ang, centerX, centerY);
        }
        canvas.restore();
    }

    int startColor ;
    int endColor;
    ArgbEvaluator argbEvaluator;

    /**
     * Linear ARGB blend at fraction item / counts; fractions from 0 to 1 stay between startColor
     * and endColor.
     */
    public int setColor(float item, int counts) {
        return (int) argbEvaluator.evaluate(item / counts, startColor, endColor);
    }


    /**
     * Adding 0.5 before the int cast rounds positive values, so 12.6 px becomes 13.
     */
    public static int pt2px(float ptValue) {
        return (int) (TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PT, ptValue,
                Resources.getSystem().getDisplayMetrics()) + 0.5f);
    }
}
