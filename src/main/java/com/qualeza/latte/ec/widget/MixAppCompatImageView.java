/*
 * FrameLayout that draws itself and all of its children in grayscale. The constructor builds a
 * Paint whose colour filter has saturation 0. Both draw and dispatchDraw wrap their super call in
 * saveLayer and restore, so the content is composited through that filter.
 */
package com.qualeza.latte.ec.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class MixAppCompatImageView extends FrameLayout {
    private Paint mPaint;

    /**
     * There is no Context-only constructor, so this view can be created only with an AttributeSet,
     * as during layout inflation.
     */
    public MixAppCompatImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MixAppCompatImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mPaint = new Paint();
        ColorMatrix cm = new ColorMatrix();
        // 饱和度设为 0，即灰色
        cm.setSaturation(0);
        //设置滤镜 画笔过滤
        mPaint.setColorFilter(new ColorMatrixColorFilter(cm));
    }

    /**
     * View.draw itself calls dispatchDraw, so children pass through a second nested gray layer.
     * Desaturating twice gives the same gray.
     */
    @Override
    protected void dispatchDraw(Canvas canvas) {
        //新建图层
        canvas.saveLayer(null, mPaint, Canvas.ALL_SAVE_FLAG);
        //绘制内部子控件
        super.dispatchDraw(canvas);
        //恢复
        canvas.restore();
    }

    @Override
    public void draw(Canvas canvas) {
        //新建图层
        canvas.saveLayer(null, mPaint, Canvas.ALL_SAVE_FLAG);
        //绘制内部子控件
        super.draw(canvas);
        //恢复
        canvas.restore();
    }
}
