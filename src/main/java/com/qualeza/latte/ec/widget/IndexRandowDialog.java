/*
 * Popup announcing that someone bought an item a given number of minutes ago. Showing it plays a
 * scale-and-fade animation, and that animation's listener schedules an automatic dismiss 2 seconds
 * after it ends. Dismissing slides the popup out to the right across the parent's width. The
 * delayed dismiss reaches the popup only through a weak reference, so a pending callback does not
 * keep it reachable.
 */
package com.qualeza.latte.ec.widget;

import android.content.Context;
import android.os.Handler;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.ScaleAnimation;
import android.view.animation.TranslateAnimation;

import androidx.appcompat.widget.AppCompatTextView;

import com.qualeza.latte.ec.R;

import java.lang.ref.WeakReference;
import java.util.concurrent.ScheduledExecutorService;

import razerdp.basepopup.BasePopupWindow;

/**
 * 随机弹窗
 */
public class IndexRandowDialog extends BasePopupWindow {

    AppCompatTextView mTvTitle;
    private AnimationSet mAnimationSet;
    private ScheduledExecutorService mExecutorService = null;

    public IndexRandowDialog(Context context, String name, int time) {
        super(context);
        mTvTitle = findViewById(R.id.tvRandom);
        // The null check lets construction succeed even if the layout has no tvRandom.
        if (mTvTitle!=null) {
            mTvTitle.setText(name + "于" + time + "分钟前购买了一件商品");
        }

    }

    @Override
    public View onCreateContentView() {
        return createPopupById(R.layout.dialog_index_radom);
    }


    /**
     * Each call builds a new set and stores it in mAnimationSet, replacing any earlier one, and
     * attaches a fresh listener that will schedule the auto-dismiss.
     */
    private Animation buildAnima() {
        // Scales from 1x to 2x around the view centre while alpha falls from 1 to 0.2; because
        // fillAfter is false, the view returns to its normal size and opacity when the animation
        // ends.
        ScaleAnimation scaleAnimation = new ScaleAnimation(1.0f, 2.0f, 1.0f, 2.0f, Animation.RELATIVE_TO_SELF,
                0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        scaleAnimation.setDuration(200);
        scaleAnimation.setInterpolator(new AccelerateDecelerateInterpolator());
        scaleAnimation.setFillAfter(false);
        AlphaAnimation alphaAnimation = new AlphaAnimation(1.0f, 0.2f);
        alphaAnimation.setDuration(400);
        alphaAnimation.setInterpolator(new AccelerateDecelerateInterpolator());
        alphaAnimation.setFillAfter(false);

        mAnimationSet = new AnimationSet(false);
        mAnimationSet.setDuration(400);
        mAnimationSet.addAnimation(scaleAnimation);
        mAnimationSet.addAnimation(alphaAnimation);
        mAnimationSet.setAnimationListener(new MyAnimationListener(this));
        return mAnimationSet;
    }

    @Override
    protected Animation onCreateShowAnimation() {
        return buildAnima();
    }

    @Override
    protected Animation onCreateDismissAnimation() {
        // Moves along X from 0 to 1 times the parent's width, so the popup slides fully out to the
        // right in 350 ms while Y stays fixed.
        TranslateAnimation transla = new TranslateAnimation(TranslateAnimation.RELATIVE_TO_PARENT, 0, TranslateAnimation.RELATIVE_TO_PARENT, 1
                , TranslateAnimation.RELATIVE_TO_PARENT, 0, TranslateAnimation.RELATIVE_TO_PARENT, 0);
        transla.setInterpolator(new DecelerateInterpolator());
        transla.setDuration(350);
        return transla;
    }


    private static class MyAnimationListener implements Animation.AnimationListener {
        private WeakReference<BasePopupWindow> basePopupWindowWeakReference;
        /**
         * The handler uses the looper of the thread that constructs the listener, and that is
         * where the delayed dismiss runs.
         */
        private Handler handler = new Handler();

        public MyAnimationListener(BasePopupWindow basePopupWindow) {
            this.basePopupWindowWeakReference = new WeakReference<>(basePopupWindow);
        }

        @Override
        public void onAnimationStart(Animation animation) {

        }

        @Override
        public void onAnimationEnd(Animation animation) {
            // Each completed show animation posts one dismiss for 2000 ms later.
            handler.postDelayed(new MyEndRunnable(basePopupWindowWeakReference), 2000);

        }

        @Override
        public void onAnimationRepeat(Animation animation) {

        }
    }

    private static class MyEndRunnable implements Runnable {

        private WeakReference<BasePopupWindow> basePopupWindowWeakReference;

        public MyEndRunnable(WeakReference<BasePopupWindow> basePopupWindowWeakReference) {
            this.basePopupWindowWeakReference = basePopupWindowWeakReference;
        }

        @Override
        public void run() {
            // Does nothing if the popup has already been garbage-collected.
            if (basePopupWindowWeakReference.get() != null) {
                basePopupWindowWeakReference.get().dismiss();
            }
        }
    }

}
