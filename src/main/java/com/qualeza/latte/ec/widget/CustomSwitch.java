/*
 * Makes a SwitchCompat toggle the moment it is touched, instead of on release or when the thumb is
 * dragged.
 */
package com.qualeza.latte.ec.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.SwitchCompat;

public class CustomSwitch extends SwitchCompat {
    public CustomSwitch(Context context) {
        super(context);
    }

    public CustomSwitch(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomSwitch(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            //按下即触发点击并消费事件，屏蔽拖动
            performClick();
            // Returning true consumes the down event. Later events of the same gesture still reach
            // SwitchCompat.
            return true;
        }
        return super.onTouchEvent(event);
    }
}
