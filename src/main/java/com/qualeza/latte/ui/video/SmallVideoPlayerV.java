/*
 * Holds a full-size, centre-cropped cover over a plain standard player and hides it when playback
 * starts. Once hidden, nothing in this class shows the cover again.
 */
package com.qualeza.latte.ui.video;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

/**
 * A small video (a comment's): its cover image until it plays.
 */
public class SmallVideoPlayerV extends StandardGSYVideoPlayer {

    private final ImageView mThumb;

    public SmallVideoPlayerV(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The cover is added last and matches the parent, so it sits above the player's own views
        // until playback.
        mThumb = new ImageView(context);
        mThumb.setScaleType(ImageView.ScaleType.CENTER_CROP);
        addView(mThumb, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public ImageView getThumbImageView() {
        return mThumb;
    }

    /**
     * The cover goes only after super.startPlayLogic() has started playback, and it stays gone
     * from then on.
     */
    @Override
    public void startPlayLogic() {
        super.startPlayLogic();
        mThumb.setVisibility(GONE);
    }
}
