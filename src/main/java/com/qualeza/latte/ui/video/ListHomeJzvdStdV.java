/*
 * Adds to the list row player a text for the video's length and a Glide cover loader. The length
 * text is pinned to the bottom end corner over the player. A full screen listener can also be
 * stored.
 */
package com.qualeza.latte.ui.video;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

/**
 * The home page's video: a cover, its length in a corner, and a listener for full screen.
 */
public class ListHomeJzvdStdV extends ListJzvdStdV {

    public interface OnScreenListener {
        void onScreenOpen();

        void onScreenExit();
    }

    private final TextView mTotalTime;
    private OnScreenListener mListener;

    public ListHomeJzvdStdV(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The caller passes the length as ready-made text; nothing here formats it.
        mTotalTime = new TextView(context);
        mTotalTime.setTextColor(Color.WHITE);
        // The text is added after the superclass has built its views, including the full-size
        // cover, so it is drawn on top of them in the bottom end corner.
        addView(mTotalTime, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.END | Gravity.BOTTOM));
    }

    public void setListener(OnScreenListener listener) {
        mListener = listener;
    }

    /**
     * Loads the image with the caller's Glide options into the view that getThumbImageView
     * returns.
     */
    public void loadCoverImage(String url, RequestOptions options) {
        Glide.with(getContext()).load(url).apply(options).into(getThumbImageView());
    }

    public void setTotalTime(String time) {
        mTotalTime.setText(time);
    }
}
