/*
 * Drives the video screen through its route with a URL that Robolectric's media player shadow
 * knows. It checks that the shared GSY player is playing, that it is still playing after the user
 * leaves and returns, and that the main activity comes back once the clip's time has run out. The
 * class-level Phone.server() call comes first because the video URL is built from its baseUrl.
 * Each test's phone is closed in end().
 */
package com.qualeza.latte.ec.shop;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.alibaba.android.arouter.launcher.ARouter;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.tormevel.yrg.MainActivity;

import launcher.Phone;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.time.Duration;

/**
 * The video player, opened at its path with the video's URL as a goods' materials open it: the
 * video plays, pauses with the screen, and the page closes when it ends.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PlayActivityTest {

    @BeforeClass
    public static void server() throws Exception {
        Phone.server();
    }

    @After
    public void end() {
        Phone.closeAll();
    }

    @Test
    public void theVideoPlaysAndThePageClosesAtItsEnd() throws Exception {
        String url = Phone.server().baseUrl() + "img/video-1.mp4";
        // Registers a 2000 ms clip with no preparation delay for this exact URL, so the shadow
        // player can prepare it. The 2 s length is what the 3 s idle at the end relies on.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(url), new ShadowMediaPlayer.MediaInfo(2000, 0));
        Phone phone = Phone.startAgreed();
        ARouter.getInstance().build("/mine/video/screen/play").withString("url", url).navigation();
        assertTrue(phone.waitFor(PlayActivity.class, 8000) instanceof PlayActivity);
        // The paused main looper is advanced 500 ms so that the player's prepare and start
        // callbacks run before isPlaying is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        assertTrue(GSYVideoManager.instance().getMediaPlayer().isPlaying());
        new File("target/screens").mkdirs();
        phone.screenshot(new File("target/screens/shop-play.png"));

        phone.leaveAndReturn();
        assertTrue(GSYVideoManager.instance().getMediaPlayer().isPlaying());

        // 3 s of looper time passes the end of the 2 s clip, so its completion runs and the main
        // activity is back on top.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertTrue(phone.waitFor(MainActivity.class, 5000) instanceof MainActivity);
    }
}
