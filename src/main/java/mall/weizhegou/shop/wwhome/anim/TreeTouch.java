/*
 * Defines a shake for the animation library's BaseViewAnimator: prepare sets the pivot and queues
 * one rotation animator.
 */
package mall.weizhegou.shop.wwhome.anim;

import android.view.View;

import com.daimajia.androidanimations.library.BaseViewAnimator;
import android.animation.ObjectAnimator;

/**
 * The tree's shake on a tap: a small swing about its foot.
 */
public class TreeTouch extends BaseViewAnimator {
    @Override
    protected void prepare(View target) {
        // Puts the pivot at the bottom centre, so the tree swings from its base; the size is read
        // here, so the view must already be measured.
        target.setPivotX(target.getWidth() / 2f);
        target.setPivotY(target.getHeight());
        // Angles are in degrees: out to 4, back past centre to -4, then 3 and -2 with shrinking
        // swings, ending upright at 0.
        getAnimatorAgent().playTogether(
                ObjectAnimator.ofFloat(target, "rotation", 0, 4, -4, 3, -2, 0));
    }
}
