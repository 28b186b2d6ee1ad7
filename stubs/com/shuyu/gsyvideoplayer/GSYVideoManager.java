// Stands in for GSYVideoPlayer's GSYVideoManager (com.shuyu.gsyvideoplayer), which no registry
// serves; only what the base screens call so far.
package com.shuyu.gsyvideoplayer;

import android.media.MediaPlayer;

/** Holds the one media player that the video players share, and pauses it with the screen. */
public class GSYVideoManager {
    private static final GSYVideoManager INSTANCE = new GSYVideoManager();
    /** The shared player; the video players (a later issue) create it. */
    private MediaPlayer mediaPlayer;
    private boolean pausedByScreen;

    public static GSYVideoManager instance() {
        return INSTANCE;
    }

    public static void onPause() {
        MediaPlayer p = INSTANCE.mediaPlayer;
        if (p != null && p.isPlaying()) {
            p.pause();
            INSTANCE.pausedByScreen = true;
        }
    }

    public static void onResume() {
        MediaPlayer p = INSTANCE.mediaPlayer;
        if (p != null && INSTANCE.pausedByScreen) {
            p.start();
        }
        INSTANCE.pausedByScreen = false;
    }

    /** Leaves a full-screen player, if one shows; the players here never go full screen. */
    public static boolean backFromWindowFull(android.content.Context context) {
        return false;
    }
}
