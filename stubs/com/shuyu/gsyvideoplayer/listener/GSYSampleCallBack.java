// Stands in for GSYVideoPlayer's GSYSampleCallBack (com.shuyu.gsyvideoplayer), which no registry
// serves: the player's events, each doing nothing unless overridden.
package com.shuyu.gsyvideoplayer.listener;

/**
 * Only the end of play is reported here; the library's callback also has onPlayError.
 */
public class GSYSampleCallBack {

    /** The video played to its end. */
    public void onAutoComplete(String url, Object... objects) {
    }
}
