/*
 * Makes a WebView report the full height of its content, so that it can sit inside a scrolling
 * parent.
 */
package com.qualeza.latte.ec.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

import androidx.annotation.Nullable;

/**
 * description: 可以被嵌套的webview ，并且不能再嵌套其他滑动控件;
 */
public class CustomRlWebView extends WebView {

    public CustomRlWebView(Context context) {
        super(context);
    }



    public CustomRlWebView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomRlWebView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public CustomRlWebView(Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }


    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Replaces the height spec with AT_MOST and a very large size. Integer.MAX_VALUE >> 2 is
        // 536870911, which fits in the 30 size bits a MeasureSpec keeps beside its 2 mode bits.
        int mExpandSpec =MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST);
        super.onMeasure(widthMeasureSpec, mExpandSpec);
    }
}
