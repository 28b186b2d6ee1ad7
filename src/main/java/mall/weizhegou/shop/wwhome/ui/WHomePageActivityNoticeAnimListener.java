/*
 * Runs when a notice's view animation ends. It sets isSignleOver to true and hides the notice bar.
 * It also cancels the animation, and calls initNoticeShow again while noticeList still holds
 * entries.
 */
package mall.weizhegou.shop.wwhome.ui;

import android.view.View;
import android.view.animation.Animation;

class WHomePageActivityNoticeAnimListener implements Animation.AnimationListener {
    final WHomePageActivity activity;

    WHomePageActivityNoticeAnimListener(WHomePageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAnimationStart(Animation animation) {

    }

    @Override
    public void onAnimationEnd(Animation animation) {
        activity.isSignleOver = true;
        activity.mWhomeNoticeCl.setVisibility(View.GONE);
        animation.cancel();
        // A null or empty noticeList ends the sequence and leaves the notice bar hidden.
        if (activity.noticeList != null && activity.noticeList.size() > 0) {
            activity.initNoticeShow();
        }
    }

    @Override
    public void onAnimationRepeat(Animation animation) {

    }
}
