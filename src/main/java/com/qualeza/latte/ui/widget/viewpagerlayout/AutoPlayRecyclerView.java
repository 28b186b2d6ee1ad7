/*
 * A RecyclerView that owns an AutoPlaySnapHelper and connects it to XML attributes, touch input
 * and layout manager changes. The constructor reads the interval (default 2000), direction
 * (default 2) and auto-play flag (default true) from attributes and builds the helper from them.
 * Pressing down pauses the helper and lifting the finger starts it again; start, pause and the two
 * setters pass straight through to the helper.
 */
package com.qualeza.latte.ui.widget.viewpagerlayout;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.recyclerview.widget.RecyclerView;

import com.qualeza.latte.ui.R;

public class AutoPlayRecyclerView extends RecyclerView {

    /**
     * canAutoPlay and timeInterval only record values given to the setters; the constructor passes
     * its attribute values to the helper without storing them here, so isCanAutoPlay returns false
     * until setCanAutoPlay is called.
     */
    private boolean canAutoPlay;
    private int timeInterval;

    private AutoPlaySnapHelper autoPlaySnapHelper;

    public boolean isCanAutoPlay() {
        return canAutoPlay;
    }

    public void setCanAutoPlay(boolean canAutoPlay) {
        this.canAutoPlay = canAutoPlay;
        autoPlaySnapHelper.setCanAutoPlay(canAutoPlay);
    }

    public void setTimeInterval(int timeInterval) {
        this.timeInterval = timeInterval;
        autoPlaySnapHelper.setTimeInterval(timeInterval);
    }

    public AutoPlayRecyclerView(Context context) {
        this(context, null);
    }

    public AutoPlayRecyclerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AutoPlayRecyclerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.AutoPlayRecyclerView);
        int interval = typedArray.getInt(R.styleable.AutoPlayRecyclerView_timeInterval, 2000);
        int autoDirection = typedArray.getInt(R.styleable.AutoPlayRecyclerView_auto_direction, 2);
        boolean autoPlay = typedArray.getBoolean(R.styleable.AutoPlayRecyclerView_can_auto_play, true);
        typedArray.getBoolean(R.styleable.AutoPlayRecyclerView_can_auto_circle, true);
        // The TypedArray is returned to the pool once all values are read and must not be touched
        // afterwards.
        typedArray.recycle();

        autoPlaySnapHelper = new AutoPlaySnapHelper(interval, autoDirection, autoPlay);
        if (getLayoutManager() != null) {
            autoPlaySnapHelper.attachToRecyclerView(this);
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // The event is dispatched to the view first; the helper reacts afterwards and the original
        // result is returned unchanged.
        boolean dispatchTouchEvent = super.dispatchTouchEvent(ev);
        // getAction() is compared unmasked, so extra fingers' pointer down and up events, which
        // carry index bits, match neither case; moves and all other actions pass through
        // untouched.
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                if (autoPlaySnapHelper != null) {
                    autoPlaySnapHelper.pause();
                }
                break;
            case MotionEvent.ACTION_UP:
                if (autoPlaySnapHelper != null) {
                    autoPlaySnapHelper.start();
                }
                break;
        }
        return dispatchTouchEvent;
    }

    public void start() {
        autoPlaySnapHelper.start();
    }

    public void pause() {
        autoPlaySnapHelper.pause();
    }

    /**
     * The helper is attached each time a layout manager is set, since snapping needs one present;
     * one set from XML comes in the super constructor, before the helper exists, and the
     * constructor attaches the helper then.
     */
    @Override
    public void setLayoutManager(LayoutManager layout) {
        super.setLayoutManager(layout);
        if (autoPlaySnapHelper != null) {
            autoPlaySnapHelper.attachToRecyclerView(this);
        }
    }

    /**
     * Exposes the helper so callers can configure it beyond the interval and auto-play flag.
     */
    public AutoPlaySnapHelper getAutoPlaySnapHelper() {
        return autoPlaySnapHelper;
    }
}
