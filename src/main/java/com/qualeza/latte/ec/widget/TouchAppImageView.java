/*
 * Behaves as a plain AppCompatImageView. The class adds only the constructor used for layout
 * inflation and the nested TouchListener type, which declares no methods.
 */
package com.qualeza.latte.ec.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * A banner's image; TouchListener is what its holder is told touches through.
 */
public class TouchAppImageView extends AppCompatImageView {

    public interface TouchListener {
    }

    public TouchAppImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
