/*
 * Plays one video full screen with a back arrow laid over it, and closes when playback ends or the
 * arrow is tapped. getContentView builds the player and the arrow in code. onBindView then reads
 * the intent flags, and init loads the address and starts playback. The lifecycle methods pause,
 * resume and release the player, and onBackPressed returns from landscape and releases all videos
 * before the page closes.
 */
package com.qualeza.latte.ec.shop;

import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.transition.Transition;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.qualeza.latte.delegates.BaseActivity;
import com.qualeza.latte.ec.R;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack;
import com.shuyu.gsyvideoplayer.utils.OrientationUtils;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

import me.jessyan.autosize.utils.AutoSizeUtils;

import qiu.niorgai.StatusBarCompat;

/**
 * 视频播放页
 */
@Route(path = "/mine/video/screen/play")
public class PlayActivity extends BaseActivity {

    public static final String TRANSITION="TRANSITION";
    public static final String IMG_TRANSITION = "IMG_TRANSITION";
    StandardGSYVideoPlayer videoPlayer;
    OrientationUtils orientationUtils;
    //退出转场动画
    private Transition transition;
    //是否有转换动画
    private boolean isTransition;

    /**
     * Filled by ARouter from the "url" extra; init replaces it when a "video" extra is present.
     */
    @Autowired
    String url = "";


    @Override
    public View getContentView() {
        videoPlayer = new StandardGSYVideoPlayer(this);
        FrameLayout mLay = new FrameLayout(this);

        ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        mLay.setLayoutParams(layoutParams);

        AppCompatImageView show = new AppCompatImageView(this);
        // Width 27 and height 48 are raw pixel sizes, unlike the margins, which are converted from
        // dp.
        FrameLayout.LayoutParams params_back = new FrameLayout.LayoutParams(27, 48);
        params_back.topMargin = (AutoSizeUtils.dp2px(this, 48f));
        params_back.leftMargin = (AutoSizeUtils.dp2px(this, 12f));
        show.setBackgroundResource(R.drawable.video_back);
        // The player is added first so the back arrow, added second, draws on top of it.
        mLay.addView(videoPlayer, params);
        mLay.addView(show, params_back);

        show.setOnClickListener(v -> onBackPressed());
        return mLay;
    }

    @Override
    public int setLayout() {
        return 0;
    }

    @Override
    protected void onBindView(Bundle savedInstanceState) {
        StatusBarCompat.translucentStatusBar(this, true);
        isTransition = getIntent().getBooleanExtra(TRANSITION, false);

        init();
    }

    private void init() {
        // The "video" extra wins over the routed url, so either launch path works; with neither
        // extra, url stays the empty string.
        if (getIntent().hasExtra("video")) {
            url = getIntent().getStringExtra("video");
        }

        videoPlayer.setUp(url, true, "");

        videoPlayer.getTitleTextView().setVisibility(View.GONE);
        videoPlayer.getBackButton().setVisibility(View.GONE);
        videoPlayer.getFullscreenButton().setVisibility(View.GONE);

        orientationUtils = new OrientationUtils(this, videoPlayer);
        //是否可以滑动调整
        videoPlayer.setIsTouchWiget(true);

        // Finished playback goes through onBackPressed, so the page closes with the same release
        // steps as a manual back.
        videoPlayer.setVideoAllCallBack(new GSYSampleCallBack() {
            @Override
            public void onAutoComplete(String url, Object... objects) {
                super.onAutoComplete(url, objects);
                onBackPressed();
                //播放完成
            }
        });

        videoPlayer.startPlayLogic();
    }

    @Override
    protected void onPause() {
        super.onPause();
        videoPlayer.onVideoPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        videoPlayer.onVideoResume();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (orientationUtils != null)
            orientationUtils.releaseListener();
    }

    @Override
    public void onBackPressed() {
        // Landscape is turned back to portrait before leaving; orientationUtils is set in init, so
        // this relies on init having run.
        if (orientationUtils.getScreenType() == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
            orientationUtils.resolveByClick();
        }
        try {
            GSYVideoManager.releaseAllVideos();
            // Clearing the callback stops onAutoComplete from calling onBackPressed again while
            // the page is closing.
            videoPlayer.setVideoAllCallBack(null);
        } catch (Exception e) {
            e.printStackTrace();
        }
        super.onBackPressed();
    }

}
