/*
 * A pager title view that turns the selected tab's text bold and sets the others back to the
 * default typeface.
 */
package com.qualeza.latte.ui.widget;

import android.content.Context;
import android.graphics.Typeface;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

/**
 * A pager title whose selected tab is bold.
 */
public class BoldTextPagerTitleView extends SimplePagerTitleView {

    public BoldTextPagerTitleView(Context context) {
        super(context);
    }

    @Override
    public void onSelected(int index, int totalCount) {
        // The superclass's selection handling runs first, and then only the typeface is changed on
        // top of it.
        super.onSelected(index, totalCount);
        setTypeface(Typeface.DEFAULT_BOLD);
    }

    @Override
    public void onDeselected(int index, int totalCount) {
        // Deselecting goes back to Typeface.DEFAULT, so a tab never keeps the bold weight after it
        // loses selection.
        super.onDeselected(index, totalCount);
        setTypeface(Typeface.DEFAULT);
    }
}
