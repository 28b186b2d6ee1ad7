/*
 * Subclasses implement onStateChanged and may override the one-argument onOffsetChanged, which
 * runs on every offset before the state is worked out.
 */
package com.qualeza.latte.ec.main;

import com.google.android.material.appbar.AppBarLayout;

/**
 * Turns an AppBarLayout's offsets into its state: expanded, collapsed or in between (idle);
 * reports each change once, and every offset to onOffsetChanged(AppBarLayout).
 */
public abstract class AppBarStateChangeListener implements AppBarLayout.OnOffsetChangedListener {

    public enum State {
        EXPANDED,
        COLLAPSED,
        IDLE
    }

    private State mCurrentState = State.IDLE;

    @Override
    public final void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        onOffsetChanged(appBarLayout);
        final State state;
        // With a scroll range of 300, offset 0 is EXPANDED, -300 or beyond is COLLAPSED, and -120
        // is IDLE. The state starts as IDLE, so a first offset in between reports nothing.
        if (verticalOffset == 0) {
            state = State.EXPANDED;
        } else if (Math.abs(verticalOffset) >= appBarLayout.getTotalScrollRange()) {
            state = State.COLLAPSED;
        } else {
            state = State.IDLE;
        }
        if (state != mCurrentState) {
            mCurrentState = state;
            onStateChanged(appBarLayout, state);
        }
    }

    public abstract void onStateChanged(AppBarLayout appBarLayout, State state);

    public void onOffsetChanged(AppBarLayout appBarLayout) {
    }
}
