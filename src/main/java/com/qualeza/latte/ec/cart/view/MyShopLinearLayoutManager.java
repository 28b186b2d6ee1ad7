/*
 * LinearLayoutManager whose vertical scrolling can be switched off at runtime through
 * setScrollEnable, while horizontal scrolling is left unchanged.
 */
package com.qualeza.latte.ec.cart.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.LinearLayoutManager;

public class MyShopLinearLayoutManager extends LinearLayoutManager {

    /**
     * Starts true, so the manager scrolls exactly like LinearLayoutManager until
     * setScrollEnable(false) is called.
     */
    private boolean isScrollEnable = true;

    public MyShopLinearLayoutManager(Context context) {
        super(context);
    }

    public MyShopLinearLayoutManager(Context context, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
    }

    public MyShopLinearLayoutManager(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }
    public void setScrollEnable(boolean scrollEnable){
        isScrollEnable = scrollEnable;
    }

    @Override
    public boolean canScrollVertically() {
        //可通过 setScrollEnable 禁止竖向滑动
        return isScrollEnable && super.canScrollVertically();
    }
}
