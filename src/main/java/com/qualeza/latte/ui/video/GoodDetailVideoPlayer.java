/*
 * Adds only an empty hideTime to the muteable goods player, so code that asks this chat video view
 * to hide its time line gets a call that changes nothing.
 */
package com.qualeza.latte.ui.video;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The goods video player as the chat shows a video message: the goods page's player, without the
 * time line.
 */
public class GoodDetailVideoPlayer extends GoodDetailVideoPlayerWithMute {

    public GoodDetailVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * The player stand-in shows no time line, so there is nothing to hide.
     */
    public void hideTime() {
    }
}
