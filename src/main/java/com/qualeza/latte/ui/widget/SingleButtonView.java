/*
 * Shows bold text with two looks, selected and unselected, each a text color and background drawn
 * from SingleButtonView attributes or package defaults. init applies the unselected look, and
 * setStatus switches the look and the enabled state together.
 */
package com.qualeza.latte.ui.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;

import com.qualeza.latte.ui.R;

public class SingleButtonView extends AppCompatTextView {
    private Drawable mUnSelectDrawable;
    private Drawable mSelectDrawable;
    private int mUnSelectColor;
    private int mSelectColor;
    private AttributeSet mAttrs;

    public SingleButtonView(Context context) {
        super(context);
        init(context);
    }

    public SingleButtonView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mAttrs = attrs;
        init(context);
    }

    public SingleButtonView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mAttrs = attrs;
        init(context);
    }


    /**
     * mAttrs must be assigned before init runs, which is why the two attribute constructors store
     * it first; the one-argument constructor leaves it null.
     */
    private void init(Context context){
        getPaint().setFakeBoldText(true);
        // XML attributes on the tag are read when an AttributeSet was given; otherwise theme values
        // or the defaults below apply.
        TypedArray typedArray = context.obtainStyledAttributes(
                mAttrs, R.styleable.SingleButtonView);
        mSelectColor = typedArray.getColor(R.styleable.SingleButtonView_sbv_enable_color, Color.parseColor("#FFFFFF"));
        mUnSelectColor = typedArray.getColor(R.styleable.SingleButtonView_sbv_disenable_color, Color.parseColor("#B8BABF"));
        mUnSelectDrawable = typedArray.getDrawable(R.styleable.SingleButtonView_sbv_disenable_bg);
        mSelectDrawable = typedArray.getDrawable(R.styleable.SingleButtonView_sbv_enable_bg);
        if(mSelectDrawable==null){
            mSelectDrawable = ContextCompat.getDrawable(context,R.drawable.ec_shape_login_sure_use);
        }
        if(mUnSelectDrawable==null){
            mUnSelectDrawable = ContextCompat.getDrawable(context,R.drawable.ec_shape_login_sure_unuse);
        }
        // Every value is read before recycle, since the TypedArray must not be used afterwards.
        typedArray.recycle();
        // Only the look is set here; the enabled state stays as it was until setStatus is called.
        setTextColor(mUnSelectColor);
        setBackground(mUnSelectDrawable);
    }

    /**
     * true shows the selected color and background and enables the view; false restores the
     * unselected look and disables it, so taps no longer reach an OnClickListener.
     */
    public void setStatus(boolean status){
        setBackground(status?mSelectDrawable:mUnSelectDrawable);
        setTextColor(status?mSelectColor:mUnSelectColor);
        setEnabled(status);
    }
}
