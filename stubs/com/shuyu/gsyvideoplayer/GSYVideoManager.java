// Stands in for GSYVideoPlayer's GSYVideoManager (com.shuyu.gsyvideoplayer), which no registry
// serves; only what the screens call so far.
package com.shuyu.gsyvideoplayer;

import android.content.Context;
import android.media.MediaPlayer;

/** Holds the one media player that the video players share, and pauses it with the screen. */
public class GSYVideoManager {
    private static final GSYVideoManager INSTANCE = new GSYVideoManager();
    /** The shared player; StandardGSYVideoPlayer creates it. */
    private MediaPlayer mediaPlayer;
    private boolean pausedByScreen;
    private boolean needMute;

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

    /** Stand-in's link: a video player hands over the player it starts, releasing the last. */
    public void setMediaPlayer(MediaPlayer player) {
        if (mediaPlayer != null && mediaPlayer != player) {
            mediaPlayer.release();
        }
        mediaPlayer = player;
        pausedByScreen = false;
        setNeedMute(needMute);
    }

    public MediaPlayer getMediaPlayer() {
        return mediaPlayer;
    }

    public static void releaseAllVideos() {
        INSTANCE.setMediaPlayer(null);
    }

    /** No player goes full screen here, so there is never one to come back from. */
    public static boolean backFromWindowFull(Context context) {
        return false;
    }

    public void setNeedMute(boolean mute) {
        needMute = mute;
        if (mediaPlayer != null) {
            mediaPlayer.setVolume(mute ? 0f : 1f, mute ? 0f : 1f);
        }
    }
}
