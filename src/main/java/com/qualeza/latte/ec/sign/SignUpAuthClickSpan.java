/*
 * A clickable span that carries a JSONObject payload and hands each click to a listener set after
 * construction. It is drawn without an underline.
 */
package com.qualeza.latte.ec.sign;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import com.alibaba.fastjson.JSONObject;

public class SignUpAuthClickSpan extends ClickableSpan {

    /**
     * The payload is optional; the no-argument constructor leaves it null.
     */
    public JSONObject object;
    private View.OnClickListener mListener;

    public SignUpAuthClickSpan() {

    }

    public SignUpAuthClickSpan(JSONObject object) {
        this.object = object;
    }


    @Override
    public void onClick(View widget) {
        // setOnClickListener must run before a click reaches this span; the listener receives the
        // widget that holds the span.
        mListener.onClick(widget);
    }

    /**
     * 可对TextPaint设置字体颜色,是否有下划线
     */
    @Override
    public void updateDrawState(TextPaint ds) {
        // Without a call to super, the link colour is not applied, so the text keeps its own
        // colour.
        ds.setUnderlineText(false); //去除超链接的下划线
    }


    public void setOnClickListener(View.OnClickListener listener) {
        this.mListener = listener;

    }

    public JSONObject getObject() {
        return object;
    }
}
