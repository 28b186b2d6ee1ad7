/*
 * A standard GSY player that can move itself out of its current parent into the activity's content
 * frame, at a fixed pixel size in the bottom end corner, where it sits above the content's other
 * children.
 */
package com.qualeza.latte.ui.widget;

import android.app.Activity;
import android.content.Context;
import android.graphics.Point;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

/**
 * A video player that can float as a small window over its activity's content.
 */
public class LiveGSYVideoPlay extends StandardGSYVideoPlayer {

    public LiveGSYVideoPlay(Context context) {
        super(context);
    }

    /** Floats the player at the given size in the content's bottom right corner, over any bars. */
    public void showSmallVideo(Point size, boolean actionBar, boolean statusBar) {
        // size.x and size.y are used as the width and height in pixels.
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(size.x, size.y,
                Gravity.BOTTOM | Gravity.END);
        // The context must be an Activity, or the cast throws. The player is then put into the
        // root content frame that android.R.id.content names.
        ViewGroup content = ((Activity) getContext()).findViewById(android.R.id.content);
        // A view may have only one parent, so it is first removed from wherever it sits; otherwise
        // addView would throw IllegalStateException.
        if (getParent() instanceof ViewGroup) {
            ((ViewGroup) getParent()).removeView(this);
        }
        content.addView(this, lp);
    }
}
