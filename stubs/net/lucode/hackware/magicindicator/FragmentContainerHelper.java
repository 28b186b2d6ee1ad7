// Stands in for MagicIndicator's FragmentContainerHelper: drives indicators without a pager, as if
// a pager had moved to the selected page.
package net.lucode.hackware.magicindicator;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;

import java.util.ArrayList;
import java.util.List;

public class FragmentContainerHelper {
    private static final int IDLE = 0, SETTLING = 2;
    private final List<MagicIndicator> mIndicators = new ArrayList<>();
    private int mLastIndex;
    private ValueAnimator mAnimator;

    public FragmentContainerHelper() {
    }

    public FragmentContainerHelper(MagicIndicator magicIndicator) {
        mIndicators.add(magicIndicator);
    }

    public void attachMagicIndicator(MagicIndicator magicIndicator) {
        mIndicators.add(magicIndicator);
    }

    public void handlePageSelected(int selectedIndex) {
        handlePageSelected(selectedIndex, true);
    }

    /** smooth slides the indicators from the last page to the new one. */
    public void handlePageSelected(final int selectedIndex, boolean smooth) {
        if (selectedIndex == mLastIndex) {
            return;
        }
        if (mAnimator != null) {
            mAnimator.cancel();
        }
        for (MagicIndicator m : mIndicators) {
            if (smooth) {
                m.onPageScrollStateChanged(SETTLING);
            }
            m.onPageSelected(selectedIndex);
        }
        float from = mLastIndex;
        mLastIndex = selectedIndex;
        if (!smooth) {
            scrolled(selectedIndex);
            return;
        }
        mAnimator = ValueAnimator.ofFloat(from, selectedIndex);
        mAnimator.setDuration(150);
        mAnimator.addUpdateListener(a -> scrolled((Float) a.getAnimatedValue()));
        mAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                scrolled(selectedIndex);
                for (MagicIndicator m : mIndicators) {
                    m.onPageScrollStateChanged(IDLE);
                }
            }
        });
        mAnimator.start();
    }

    private void scrolled(float position) {
        int p = (int) Math.floor(position);
        for (MagicIndicator m : mIndicators) {
            m.onPageScrolled(p, position - p, 0);
        }
    }
}
