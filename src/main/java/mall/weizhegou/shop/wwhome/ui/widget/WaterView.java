/*
 * Fills the view from the bottom up to a level fraction with a translucent sine wave.
 * setmWaterLevel moves the surface. startWave runs an endlessly repeating animator that sweeps the
 * phase from 0 to 2π every 1.5 s and redraws on each frame. Because the animator never ends by
 * itself, stopWave is what ends the motion.
 */
package mall.weizhegou.shop.wwhome.ui.widget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;

/**
 * The kettle's water: a wave at the given level (0 empty, 1 full) that moves while started.
 */
public class WaterView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path path = new Path();
    private float mWaterLevel = 0f;
    private float phase = 0f;
    private ValueAnimator animator;

    public WaterView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(Color.parseColor("#8855C1FF"));
    }

    public void setmWaterLevel(float level) {
        mWaterLevel = level;
        invalidate();
    }

    public void startWave() {
        // Cancelling any running animator first stops two animators from both writing phase.
        stopWave();
        animator = ValueAnimator.ofFloat(0f, (float) (2 * Math.PI));
        animator.setDuration(1500);
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.setInterpolator(new LinearInterpolator());
        animator.addUpdateListener(a -> {
            phase = (float) a.getAnimatedValue();
            invalidate();
        });
        animator.start();
    }

    public void stopWave() {
        if (animator != null) {
            animator.cancel();
            animator = null;
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int w = getWidth(), h = getHeight();
        // base is the surface's y coordinate: level 0 gives h (the bottom) and level 1 gives 0.
        // For example, h=200 and level 0.25 give 150.
        float base = h * (1 - mWaterLevel);
        path.reset();
        path.moveTo(0, h);
        // One sine period spans the width, sampled every 4px, with an amplitude of 5% of the
        // height. Math.max avoids dividing by zero while the width is still 0. Starting and ending
        // at the bottom corners closes the shape beneath the wave.
        for (int x = 0; x <= w; x += 4) {
            path.lineTo(x, base + (float) Math.sin(2 * Math.PI * x / Math.max(w, 1) + phase) * h * 0.05f);
        }
        path.lineTo(w, h);
        path.close();
        canvas.drawPath(path, paint);
    }
}
