/*
 * Draws one underline beneath the selected tab of a magicindicator navigator. It uses the title
 * positions the navigator hands over through onPositionDataProvide, and it moves only when
 * onPageSelected fires, not while the page scrolls.
 */
package com.qualeza.latte.ec.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.ScreenUtils;
import com.qualeza.latte.ec.R;

import java.util.List;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.model.PositionData;

public class ContentPagerIndicator extends View implements IPagerIndicator {
    private float startX = 0;
    private float startY = 0;
    private float xOffset = 0;
    private float yOffset = 0;
    private int color;
    private Paint mPaint;

    private List<PositionData> mDataList;


    public ContentPagerIndicator(Context context) {
        super(context);
        mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mPaint.setColor(ContextCompat.getColor(context, R.color.ec_text_red_c20114));
        // getScreenDensityDpi returns an int, so this is integer division: 480 dpi gives a 6 px
        // stroke.
        mPaint.setStrokeWidth(ScreenUtils.getScreenDensityDpi() / 72);
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {

        // Without position data nothing changes and the previous line stays. Before any selection
        // all the values are 0, so the line has zero length.
        if (mDataList == null || mDataList.isEmpty()) {
            return;
        }
        PositionData current = mDataList.get(position);

        startX = current.mLeft;
        startY = current.mBottom;
        xOffset = current.width();
        yOffset = current.height();
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // The line is horizontal, drawn along the title's bottom edge from its left edge across
        // its full width.
        canvas.drawLine(startX, startY, startX + xOffset, startY, mPaint);

    }

    @Override
    public void onPositionDataProvide(List<PositionData> dataList) {
        this.mDataList = dataList;
    }
}
