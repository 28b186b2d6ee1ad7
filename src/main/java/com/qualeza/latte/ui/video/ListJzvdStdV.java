/*
 * Shows a full-size, centre-cropped cover over the player. The cover is hidden once playback
 * starts, and nothing here shows it again.
 */
package com.qualeza.latte.ui.video;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

/**
 * A list row's video: its cover image until it plays.
 */
public class ListJzvdStdV extends StandardGSYVideoPlayer {

    private final ImageView mThumb;

    public ListJzvdStdV(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The cover is added last and fills the view, so it hides the player's surface until
        // startPlayLogic removes it.
        mThumb = new ImageView(context);
        mThumb.setScaleType(ImageView.ScaleType.CENTER_CROP);
        addView(mThumb, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public ImageView getThumbImageView() {
        return mThumb;
    }

    /**
     * The superclass starts playback first, and then the cover is set to GONE so the video frames
     * can be seen.
     */
    @Override
    public void startPlayLogic() {
        super.startPlayLogic();
        mThumb.setVisibility(GONE);
    }
}
