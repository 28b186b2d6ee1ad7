// Stands in for GSYVideoPlayer's StandardGSYVideoPlayer (com.shuyu.gsyvideoplayer), which no
// registry serves: a frame that plays its URL with Android's MediaPlayer when tapped, with a
// title, a back and a full-screen button (which the app may hide), telling its callback the end.
package com.shuyu.gsyvideoplayer.video;

import android.content.Context;
import android.graphics.Color;
import android.media.MediaPlayer;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack;

import java.io.IOException;

public class StandardGSYVideoPlayer extends FrameLayout {

    protected String mUrl;
    private final TextView title;
    private final Button back;
    private final Button fullscreen;
    private GSYSampleCallBack callBack;
    private MediaPlayer player;
    private boolean paused;
    private boolean touchWidget;

    public StandardGSYVideoPlayer(Context context) {
        this(context, null);
    }

    public StandardGSYVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
        // A tap anywhere on the frame starts playing here; in the library, the start button does.
        setOnClickListener(v -> startPlayLogic());
        // The video's frame: black until a picture plays (no picture is drawn here).
        setBackgroundColor(Color.BLACK);
        title = new TextView(context);
        addView(title, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.CENTER_HORIZONTAL));
        back = new Button(context);
        back.setText("<");
        addView(back, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.START));
        fullscreen = new Button(context);
        fullscreen.setText("[ ]");
        addView(fullscreen, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.END));
    }

    /**
     * Ignores cacheWithPlay and always returns true; the library can cache the video while it
     * plays.
     */
    public boolean setUp(String url, boolean cacheWithPlay, String title) {
        mUrl = url;
        this.title.setText(title);
        return true;
    }

    public TextView getTitleTextView() {
        return title;
    }

    public View getBackButton() {
        return back;
    }

    public View getFullscreenButton() {
        return fullscreen;
    }

    /** Whether a swipe on the video may seek or change the volume (no gestures here). */
    public void setIsTouchWiget(boolean touchWidget) {
        this.touchWidget = touchWidget;
    }

    public void setVideoAllCallBack(GSYSampleCallBack callBack) {
        this.callBack = callBack;
    }

    /** Pauses this player's video if it plays. */
    public void onVideoPause() {
        if (mine() && player.isPlaying()) {
            player.pause();
            paused = true;
        }
    }

    /** Goes on with a video that onVideoPause paused. */
    public void onVideoResume() {
        if (mine() && paused) {
            player.start();
        }
        paused = false;
    }

    /** This player's video is the manager's (not yet released). */
    private boolean mine() {
        return player != null && GSYVideoManager.instance().getMediaPlayer() == player;
    }

    /** Full screen sized to the video: this stand-in has no full screen, so nothing to set. */
    public void setAutoFullWithSize(boolean autoFull) {
    }

    /** Starts playing the URL once prepared; the manager releases any other player. */
    public void startPlayLogic() {
        if (mUrl == null) {
            return;
        }
        // So a tap while playing starts the video over on a new MediaPlayer, and the manager
        // releases the old one.
        final MediaPlayer player = new MediaPlayer();
        this.player = player;
        paused = false;
        try {
            player.setDataSource(mUrl);
        } catch (IOException | RuntimeException e) {
            // A bad URL stops here with no word to the callback, unlike the library, which reports
            // it through onPlayError.
            player.release();
            return;
        }
        player.setOnPreparedListener(MediaPlayer::start);
        player.setOnCompletionListener(p -> {
            if (callBack != null) {
                callBack.onAutoComplete(mUrl);
            }
        });
        GSYVideoManager.instance().setMediaPlayer(player);
        player.prepareAsync();
    }
}
