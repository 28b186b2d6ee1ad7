/*
 * Adds two helpers to the list row player: one loads a cover URL through Glide into the inherited
 * thumbnail view, and one switches sound on or off for playback.
 */
package com.qualeza.latte.ui.video;

import android.content.Context;
import android.util.AttributeSet;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.shuyu.gsyvideoplayer.GSYVideoManager;

/**
 * The goods page's video, with a cover and sound that can be turned off.
 */
public class GoodDetailVideoPlayerWithMute extends ListJzvdStdV {

    public GoodDetailVideoPlayerWithMute(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Glide applies the caller's options, such as placeholder and crop, and then draws into the
     * cover view that ListJzvdStdV adds.
     */
    public void loadCoverImage(String url, RequestOptions options) {
        Glide.with(getContext()).load(url).apply(options).into(getThumbImageView());
    }

    /**
     * The mute flag is set on GSYVideoManager.instance() rather than on this view.
     */
    public void setMute(boolean mute) {
        GSYVideoManager.instance().setNeedMute(mute);
    }
}
