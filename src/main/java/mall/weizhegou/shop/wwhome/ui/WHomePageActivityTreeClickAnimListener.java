/*
 * Disables the tree tap target while its animation runs, so taps are ignored mid-animation, and
 * re-enables it when the animation ends.
 */
package mall.weizhegou.shop.wwhome.ui;

import android.animation.Animator;

class WHomePageActivityTreeClickAnimListener implements Animator.AnimatorListener {
    final WHomePageActivity activity;

    WHomePageActivityTreeClickAnimListener(WHomePageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAnimationStart(Animator animation) {
        // Unlike the end callback, this is not null-checked, so the view must be bound when the
        // animation starts.
        activity.mIvTreeClick.setEnabled(false);
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        if (activity.mIvTreeClick != null) {
            activity.mIvTreeClick.setEnabled(true);
        }
    }

    @Override
    public void onAnimationCancel(Animator animation) {
    }

    @Override
    public void onAnimationRepeat(Animator animation) {
    }
}
