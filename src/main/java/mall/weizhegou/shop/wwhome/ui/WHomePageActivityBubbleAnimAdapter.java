/*
 * Runs the bubble view's show-and-hide cycle on WHomePageActivity. When the show animation starts,
 * isNextAction is cleared to block further actions. When it ends, the bubble stays up for
 * finalDuration milliseconds, then zooms out over 300 ms. WHomePageActivityBubbleHideListener then
 * hides the bubble and sets isNextAction back to true.
 */
package mall.weizhegou.shop.wwhome.ui;

import android.os.Handler;

import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;
import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

class WHomePageActivityBubbleAnimAdapter extends AnimatorListenerAdapter {
    final WHomePageActivity activity;
    final long finalDuration;

    WHomePageActivityBubbleAnimAdapter(WHomePageActivity activity, long duration) {
        this.activity = activity;
        this.finalDuration = duration;
    }

    @Override
    public void onAnimationStart(Animator animation) {
        super.onAnimationStart(animation);
        activity.isNextAction = false;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        super.onAnimationEnd(animation);
        // keep the bubble visible for finalDuration, then zoom it out
        new Handler().postDelayed(() -> {
            // If the view is gone when the delay expires, no zoom-out is played and no hide
            // listener is attached, so isNextAction stays false.
            if (activity.mClBubble != null)
                YoYo.with(Techniques.ZoomOut).duration(300).withListener(new WHomePageActivityBubbleHideListener(this))
                        .playOn(activity.mClBubble);
        }, finalDuration);
    }
}
