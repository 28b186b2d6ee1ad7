/*
 * Opens one screen that loads a single fixed remote video into a StandardGSYVideoPlayer from
 * activity_video_test.
 */
package com.tormevel.yrg;

import android.os.Bundle;

import androidx.annotation.Nullable;

import com.qualeza.latte.delegates.BaseActivity;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

public class VideoTestActivity extends BaseActivity {

    StandardGSYVideoPlayer videoPlayer;
    @Override
    protected void onBindView(@Nullable Bundle savedInstanceState) {
        videoPlayer = (StandardGSYVideoPlayer) findViewById(R.id.videoplayer);
        String source1 = "http://stream4.iqilu.com/ksd/video/2020/02/17/97e3c56e283a10546f22204963086f65.mp4";
        // true turns on caching while playing, and the empty string leaves the title blank.
        // setAutoFullWithSize picks the full-screen orientation from the video's size.
        videoPlayer.setUp(source1, true, "");
        videoPlayer.setAutoFullWithSize(true);
    }


    @Override
    public int setLayout() {
        return R.layout.activity_video_test;
    }
}
