/*
 * Maps animation progress through a cubic Bézier easing. getInterpolation finds the t whose x
 * matches the input, then evaluates y at that t with the same bezier helper.
 */
package mall.weizhegou.shop.wwhome.anim;

import android.view.animation.Interpolator;

/**
 * A cubic Bézier easing from (0,0) to (1,1) through the control points (x1,y1) and (x2,y2).
 */
public class WeiEaseCubicInterpolator implements Interpolator {
    private final float x1, y1, x2, y2;

    public WeiEaseCubicInterpolator(float x1, float y1, float x2, float y2) {
        this.x1 = x1;
        this.y1 = y1;
        this.x2 = x2;
        this.y2 = y2;
    }

    @Override
    public float getInterpolation(float input) {
        // finds the curve's t for x = input by bisection, then answers its y
        float lo = 0, hi = 1, t = input;
        // Thirty halvings shrink [0,1] to about 1e-9, below float precision. The search relies on
        // x rising with t, which holds when x1 and x2 lie in [0,1].
        for (int i = 0; i < 30; i++) {
            t = (lo + hi) / 2;
            if (bezier(t, x1, x2) < input) lo = t;
            else hi = t;
        }
        return bezier(t, y1, y2);
    }

    private static float bezier(float t, float p1, float p2) {
        float u = 1 - t;
        // The start point's term vanishes and the end point's term is t^3. Example: t = 0.5 with
        // both control values 0.25 gives 0.09375 + 0.09375 + 0.125 = 0.3125.
        return 3 * u * u * t * p1 + 3 * u * t * t * p2 + t * t * t;
    }
}
