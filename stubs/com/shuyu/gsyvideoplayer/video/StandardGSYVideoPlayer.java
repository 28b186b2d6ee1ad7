// Stands in for GSYVideoPlayer's StandardGSYVideoPlayer (com.shuyu.gsyvideoplayer), which no
// registry serves: a frame that plays its URL with Android's MediaPlayer when tapped.
package com.shuyu.gsyvideoplayer.video;

import android.content.Context;
import android.media.MediaPlayer;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.shuyu.gsyvideoplayer.GSYVideoManager;

import java.io.IOException;

public class StandardGSYVideoPlayer extends FrameLayout {

    protected String mUrl;

    public StandardGSYVideoPlayer(Context context) {
        this(context, null);
    }

    public StandardGSYVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOnClickListener(v -> startPlayLogic());
    }

    public boolean setUp(String url, boolean cacheWithPlay, String title) {
        mUrl = url;
        return true;
    }

    /** Full screen sized to the video: this stand-in has no full screen, so nothing to set. */
    public void setAutoFullWithSize(boolean autoFull) {
    }

    /** Starts playing the URL once prepared; the manager releases any other player. */
    public void startPlayLogic() {
        if (mUrl == null) {
            return;
        }
        final MediaPlayer player = new MediaPlayer();
        try {
            player.setDataSource(mUrl);
        } catch (IOException | RuntimeException e) {
            player.release();
            return;
        }
        player.setOnPreparedListener(MediaPlayer::start);
        GSYVideoManager.instance().setMediaPlayer(player);
        player.prepareAsync();
    }
}
