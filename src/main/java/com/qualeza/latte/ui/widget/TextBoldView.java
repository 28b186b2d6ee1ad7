/*
 * Text view whose paint is set to fake bold in each constructor, so text gets synthetic bolding
 * whatever typeface its style supplies.
 */
package com.qualeza.latte.ui.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public class TextBoldView extends AppCompatTextView {
    public TextBoldView(Context context) {
        super(context);
        getPaint().setFakeBoldText(true);//设置字体加粗
    }

    public TextBoldView(Context context, AttributeSet attrs) {
        super(context, attrs);
        getPaint().setFakeBoldText(true);//设置字体加粗
    }

    public TextBoldView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        getPaint().setFakeBoldText(true);//设置字体加粗
    }

}
