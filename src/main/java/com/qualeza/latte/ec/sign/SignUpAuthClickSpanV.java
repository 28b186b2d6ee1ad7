/*
 * A clickable span that carries a JSONObject payload and hands each click to a listener set after
 * construction. Unlike the plain variant, it keeps ClickableSpan's default drawing.
 */
package com.qualeza.latte.ec.sign;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import com.alibaba.fastjson.JSONObject;

public class SignUpAuthClickSpanV extends ClickableSpan {

    public JSONObject object;
    private View.OnClickListener mListener;

    public SignUpAuthClickSpanV() {

    }

    public SignUpAuthClickSpanV(JSONObject object) {
        this.object = object;
    }


    @Override
    public void onClick(View widget) {
        // setOnClickListener must run before a click reaches this span.
        mListener.onClick(widget);
    }

    /**
     * 可对TextPaint设置字体颜色,是否有下划线
     */
    @Override
    public void updateDrawState(TextPaint ds) {
        // The default drawing applies the link colour and an underline to the text.
        super.updateDrawState(ds);
    }


    public void setOnClickListener(View.OnClickListener listener) {
        this.mListener = listener;

    }

    /**
     * Returns the payload given to the constructor, which is null when the no-argument constructor
     * was used.
     */
    public JSONObject getObject() {
        return object;
    }
}
