/*
 * Finishes the bubble cycle started by WHomePageActivityBubbleAnimAdapter: after the zoom-out, the
 * bubble is removed from layout and actions are allowed again.
 */
package mall.weizhegou.shop.wwhome.ui;

import android.view.View;

import android.animation.Animator;

class WHomePageActivityBubbleHideListener implements Animator.AnimatorListener {
    /**
     * The activity is reached through the adapter that created this listener, so there is no
     * separate activity reference.
     */
    final WHomePageActivityBubbleAnimAdapter adapter;

    WHomePageActivityBubbleHideListener(WHomePageActivityBubbleAnimAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onAnimationStart(Animator animation) {

    }

    @Override
    public void onAnimationEnd(Animator animation) {
        if (adapter.activity.mClBubble != null)
            adapter.activity.mClBubble.setVisibility(View.GONE);
        // Runs even when the bubble view is null, so actions are re-enabled once the zoom-out
        // ends.
        adapter.activity.isNextAction = true;
    }

    @Override
    public void onAnimationCancel(Animator animation) {

    }

    @Override
    public void onAnimationRepeat(Animator animation) {

    }
}
