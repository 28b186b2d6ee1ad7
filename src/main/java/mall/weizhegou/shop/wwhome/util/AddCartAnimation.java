/*
 * Animates views with android animators and the YoYo library: a product image flies into a cart,
 * views bob or float and fade, and a number counts toward a target. AddToCart puts a copy of the
 * product image into the given ConstraintLayout and moves it along a parabola to the cart icon.
 * When the flight ends it bounces the cart label in, and when that bounce ends it removes the
 * copy. floatAlpha chains a rise-and-fade-in into a shorter rise-and-fade-out and then tells an
 * optional listener. addTextViewAnimation drives text through BigDecimalEvaluator, interpolating
 * between two integers.
 */
package mall.weizhegou.shop.wwhome.util;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.TypeEvaluator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.PointF;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.daimajia.androidanimations.library.BaseViewAnimator;
import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

import mall.weizhegou.shop.wwhome.R;
import mall.weizhegou.shop.wwhome.anim.WeiEaseCubicInterpolator;
import mall.weizhegou.shop.wwhome.ui.widget.StrokeTextView;

import me.jessyan.autosize.utils.AutoSizeUtils;

public class AddCartAnimation {

    /**
     * ivProduct must be a child of myView and have an id, because the copy is constrained to it.
     * rate sets the flight time to 1000 * rate ms; it also divides the distances below, but it
     * cancels out of the path again.
     */
    public static void AddToCart(ImageView ivProduct, View ivCart, View tvCart, Context context, ConstraintLayout myView, float rate) {
        // This is the copy that flies. It is centred on the product by constraining all four of
        // its sides to it, and it shows the same drawable.
        final ImageView goods = new ImageView(context);
        goods.setId(R.id.waterId);
        ConstraintLayout.LayoutParams layoutParams = new ConstraintLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams.topToTop = ivProduct.getId();
        layoutParams.bottomToBottom = ivProduct.getId();
        layoutParams.leftToLeft = ivProduct.getId();
        layoutParams.rightToRight = ivProduct.getId();
        goods.setImageDrawable(ivProduct.getDrawable());

        goods.setLayoutParams(layoutParams);
        // Both points are window coordinates, so only their difference is used below.
        int[] startLocation = new int[2];// 存储当前View的坐标
        ivProduct.getLocationInWindow(startLocation);

        int[] endLocation = new int[2];// 存储当前View的坐标
        ivCart.getLocationInWindow(endLocation);
        myView.addView(goods);
        myView.invalidate();
        int[] goodsLocation = new int[2];// 存储动画View 坐标
        goods.getLocationOnScreen(goodsLocation);

        // 计算控件距离 图标的 X Y
        final float dislx = endLocation[0] - startLocation[0] + ivCart.getWidth() / 2 - ivProduct.getWidth() / 2;
        final float disly = endLocation[1] - startLocation[1];

        // dislx is the horizontal gap between the centres of product and cart, with the widths
        // halved by integer division; disly is the gap between their top edges. toY becomes 2 *
        // (disly + |dislx|) / rate². Both branches add the absolute value because toX * rate is
        // dislx itself. Example: dislx = 200, disly = 300 and rate = 1 give toY = 1000.
        float toX = dislx / rate;
        float toY = disly;
        if (toX > 0) {
            toY += (toX * rate);
        } else {
            toY -= (toX * rate);
        }
        toY = toY / rate / rate;
        toY = 2 * toY;

        final ValueAnimator translateAnimator = new ValueAnimator();
        translateAnimator.setDuration((long) (1000 * rate));
        // The lone PointF only gives the animator an object value to run over; the evaluator never
        // reads it.
        translateAnimator.setObjectValues(new PointF(0, 0));
        final float finalToY = toY;
        // A one-element array lets the anonymous evaluator pass the current fraction to the update
        // listener. The evaluator runs when the animated value is computed, before the listeners
        // are called on each frame.
        final float[] progress = {0};
        // The point is computed from the fraction alone, and rate cancels out. That leaves x =
        // f·dislx and y = f²·(disly + |dislx|) − f·|dislx|, so the copy first rises, then falls,
        // and ends exactly at (dislx, disly). With the numbers above, y = 500f² − 200f: it is
        // highest at f = 0.2, where y = −20, and reaches 300 at f = 1.
        translateAnimator.setEvaluator(new TypeEvaluator<PointF>() {
            @Override
            public PointF evaluate(float fraction, PointF startValue,
                                   PointF endValue) {
                PointF point = new PointF();
                progress[0] = fraction;
                point.x = fraction * toX * rate;
                if (toX > 0) {
                    point.y = (fraction * rate) * (finalToY) * (fraction * rate) / 2 - fraction * toX * rate;
                } else {
                    point.y = (fraction * rate) * (finalToY) * (fraction * rate) / 2 + fraction * toX * rate;
                }

                return point;
            }
        });

        translateAnimator.start();
        translateAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                PointF pointF = (PointF) animation.getAnimatedValue();
                // Tilts the copy counter-clockwise in step with the flight, reaching −75 degrees
                // at the end.
                float degree = -75 * progress[0];
                goods.setTranslationX(pointF.x);
                goods.setTranslationY(pointF.y);
                goods.setRotation(degree);
            }
        });


        translateAnimator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // The copy stays at the cart position while the label bounces in over 1000 ms.
                // Both are cleared only in the bounce's end callback.
                tvCart.setVisibility(View.VISIBLE);

                YoYo.with(Techniques.BounceInDown)
                        .duration(1000)
                        .withListener(new android.animation.Animator.AnimatorListener() {
                            @Override
                            public void onAnimationStart(android.animation.Animator animation) {

                            }

                            @Override
                            public void onAnimationEnd(android.animation.Animator animation) {
                                tvCart.setVisibility(View.GONE);
                                myView.removeView(goods);
                            }

                            @Override
                            public void onAnimationCancel(android.animation.Animator animation) {

                            }

                            @Override
                            public void onAnimationRepeat(android.animation.Animator animation) {

                            }
                        })
                        .playOn(tvCart);
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });

    }

    /**
     * Bobs the view 5 pt up and back: translationY runs −5 pt → 0 → −5 pt over 1500 ms, with pt
     * converted to pixels by AutoSizeUtils, and repeats without end. The animator is started at
     * once and is also placed in an AnimatorSet, which is started after startDelay ms.
     */
    public static void floatAnim(View target, int startDelay) {
        List<Animator> animatorList = new ArrayList<>();
        ObjectAnimator animatorTranslationY = ObjectAnimator.ofFloat(target, "translationY", -AutoSizeUtils.pt2px(target.getContext(), 5.0f), 0, -AutoSizeUtils.pt2px(target.getContext(), 5.0f));
        animatorTranslationY.setDuration(1500);
        animatorTranslationY.setRepeatCount(ValueAnimator.INFINITE);
        animatorTranslationY.setRepeatMode(-1);
        animatorTranslationY.start();
        animatorList.add(animatorTranslationY);

        AnimatorSet animationSet = new AnimatorSet();
        animationSet.playTogether(animatorList);
        animationSet.setStartDelay(startDelay);
        animationSet.start();
    }

    /**
     * A float in two phases. First, over 1000 ms, the view rises from 0 to −25 pt while fading in
     * from transparent. Then, starting when the first phase ends, it rises on to −40 pt over 300
     * ms while fading out. onAlphaListener may be null, and its goneView runs only after the
     * second phase ends.
     */
    public static void floatAlpha(View target, onAlphaListener onAlphaListener) {

        YoYo.with(new BaseViewAnimator() {
            @Override
            protected void prepare(View target) {
                getAnimatorAgent().playTogether(
                        android.animation.ObjectAnimator.ofFloat(target, "translationY"
                                , 0, -AutoSizeUtils.pt2px(target.getContext(), 25.0f)),
                        android.animation.ObjectAnimator.ofFloat(target, "alpha", 0, 1)
                );
            }
        }).duration(1000)
                .interpolate(new WeiEaseCubicInterpolator(0.00f, 0.00f, 0.00f, 0.98f))
                .withListener(new android.animation.Animator.AnimatorListener() {
                    @Override
                    public void onAnimationStart(android.animation.Animator animation) {

                    }

                    @Override
                    public void onAnimationEnd(android.animation.Animator animation) {
                        YoYo.with(new BaseViewAnimator() {
                            @Override
                            protected void prepare(View target) {
                                getAnimatorAgent().playTogether(
                                        android.animation.ObjectAnimator.ofFloat(target, "translationY",
                                                -AutoSizeUtils.pt2px(target.getContext(), 25.0f), -AutoSizeUtils.pt2px(target.getContext(), 40.0f)),
                                        android.animation.ObjectAnimator.ofFloat(target, "alpha", 1, 0)
                                );
                            }
                        }).duration(300)
                                .interpolate(new WeiEaseCubicInterpolator(0.25f, 0.10f, 0.25f, 1.00f))
                                .withListener(new android.animation.Animator.AnimatorListener() {
                                    @Override
                                    public void onAnimationStart(android.animation.Animator animation) {

                                    }

                                    @Override
                                    public void onAnimationEnd(android.animation.Animator animation) {
                                        if (onAlphaListener != null) {
                                            onAlphaListener.goneView();
                                        }
                                    }

                                    @Override
                                    public void onAnimationCancel(android.animation.Animator animation) {

                                    }

                                    @Override
                                    public void onAnimationRepeat(android.animation.Animator animation) {

                                    }
                                })
                                .playOn(target);

                    }

                    @Override
                    public void onAnimationCancel(android.animation.Animator animation) {

                    }

                    @Override
                    public void onAnimationRepeat(android.animation.Animator animation) {

                    }
                }).playOn(target);
    }

    /**
     * Callback for floatAlpha, called once the fade-out has finished so that the caller can hide
     * or remove the view.
     */
    public interface onAlphaListener {
        void goneView();
    }

    /**
     * Counts the view's text from fromNumber to toNumber with ease-in-out. Text is set only when
     * view is an AppCompatTextView or StrokeTextView; otherwise the animator runs with no visible
     * effect.
     */
    public static void addTextViewAnimation(View view, int fromNumber, int toNumber) {

        ValueAnimator valueAnimator = ValueAnimator.ofObject(new BigDecimalEvaluator(), new BigDecimal(fromNumber), new BigDecimal(toNumber));
        valueAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
        // Gaps larger than 5 run faster: 10 → 20 takes 800 ms, while 3 → 5 takes 1000 ms.
        if (Math.abs(fromNumber - toNumber) > 5) {
            valueAnimator.setDuration(800);
        } else {
            valueAnimator.setDuration(1000);
        }

        valueAnimator.addUpdateListener(animation -> {
            BigDecimal animatedValue = (BigDecimal) animation.getAnimatedValue();
            // The pattern has no fraction digits, so each value is rounded to a whole number
            // (half-even, DecimalFormat's default) and followed by the literal g. For example,
            // 12.5 prints as 12g.
            DecimalFormat myformat = new DecimalFormat("##g");
            String s = myformat.format(animatedValue);
            if (view instanceof AppCompatTextView || view instanceof StrokeTextView) {
                if (view != null) {
                    ((AppCompatTextView) view).setText(s);
                }
            }
        });
        valueAnimator.start();
    }


    /**
     * Interpolates linearly on BigDecimal values as start + (end − start) · fraction. With start
     * 10, end 20 and fraction 0.25 it returns 12.5. The float fraction is converted exactly, so
     * results can carry many decimal places.
     */
    private static class BigDecimalEvaluator implements TypeEvaluator {
        @Override
        public Object evaluate(float fraction, Object startValue, Object endValue) {
            BigDecimal start = (BigDecimal) startValue;
            BigDecimal end = (BigDecimal) endValue;
            return end.subtract(start).multiply(new BigDecimal(fraction)).add(start);
        }
    }

    /**
     * Writes value * fraction, formatted like the counter above, into the text view passed in as
     * endValue. It always returns startValue unchanged, so the animated value itself never moves.
     */
    static class TextViewEvaluator implements TypeEvaluator {
        private int value = 0;//总增长的值

        TextViewEvaluator(int cur) {
            value = cur;
        }

        @Override
        public Object evaluate(float fraction, Object startValue, Object endValue) {
            ((AppCompatTextView) endValue).setText(new DecimalFormat("##g").format(value * fraction));
            return startValue;
        }
    }
}
