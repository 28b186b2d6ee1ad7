/*
 * Draws a horizontal progress tracker: a row of circles joined by dashed lines, with a label above
 * each circle and a stretched image behind the label at the current index. The three-argument
 * constructor reads sizes and colors from attributes, init copies them into shared paints, and
 * onDraw centers the row inside the padding and draws it step by step. onMeasure gives a fixed
 * default size for wrap_content. setTexts and setCurrentIndex replace state and request a redraw.
 */
package com.qualeza.latte.ec.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;

import com.qualeza.latte.ec.Pt2px;
import com.qualeza.latte.ec.R;

public class FlowtView extends View {
    private Paint mPainLine = null;
    private Paint mTextPain = null;
    private Paint mCirclePain = null;
    private Paint mPainAddress = null;

    private int mBottomColor = Color.LTGRAY;
    private int mTopColor = Color.BLACK;
    private int mAddressTextColor = Color.BLACK;
    private int mAddressTextSize = 16;

    private int mNormalTextColor = Color.BLACK;
    private int mNormalTextSize = 16;
    private int mPreviousTextColor = Color.LTGRAY;
    private int mPreviousTextSize = 16;

    private int mAboveTextColor = Color.BLACK;

    private int mPaintWitdh = 10;
    private int mLineWitdh = 100;
    private int mLineHeight = 10;
    private int mCircleRadius = 20;
    /**
     * Index of the highlighted step; a value outside 0 to texts.length - 1 leaves every step in
     * the normal colors with no image.
     */
    private int mCurrentIndex = 2;
    private int x = 0;
    private int y = 0;
    private int xText = 0;
    private int yText = 0;
    private int lineX = 0;
    private int lineY = 0;
    private int xAddress = 0;
    private int yAddress = 0;
    private int mFirstItemWidth = 0;
    private int mTextMargin = 40;
    private int mRingWidth = 8;
    private int mBitmapWith = 30;
    private int mBitmapHeight = 30;

    /**
     * Pixel margins of the highlight image around the current label, filled in init from pt
     * values.
     */
    private int mSelectTextMargeHorizontal = 0;
    private int mSelectTextMargeVerticalTop = 0;
    private int mSelectTextMargeVerticalBottom = 0;

    /**
     * Must hold at least one entry, since onDraw reads the first and last labels before drawing.
     */
    private String[] texts = {"已发货", "运输中", "派件中", "已签收"};

    /**
     * onDraw reads indexes 0 and 1, so this needs at least two entries.
     */
    private String[] mAddress = {"北京市", "深圳市"};
    private Bitmap mCompleteBitmap = null;

    private Context mContext;

    public FlowtView(Context context) {
        this(context, null, 0);
        init(context);
    }

    public FlowtView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
        init(context);
    }

    public FlowtView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // getDimension returns attribute values already in pixels, but the fallbacks given here
        // are taken as raw pixels; the int casts drop any fraction.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.FlowtView);
        mCircleRadius = (int) typedArray.getDimension(R.styleable.FlowtView_flowt_circleRadius, 10);
        mBottomColor = typedArray.getColor(R.styleable.FlowtView_flowt_bottomColor, ContextCompat.getColor(context, R.color.ec_text_666666));
        mTopColor = typedArray.getColor(R.styleable.FlowtView_flowt_topColor, Color.parseColor("#E6CE9D"));
        mAddressTextColor = typedArray.getColor(R.styleable.FlowtView_flowt_addressTextColor, ContextCompat.getColor(context, R.color.ec_text_333333));
        mNormalTextColor = typedArray.getColor(R.styleable.FlowtView_flowt_normalTextColor, ContextCompat.getColor(context, R.color.ec_text_333333));
        mPreviousTextColor = typedArray.getColor(R.styleable.FlowtView_flowt_previousTextColor, ContextCompat.getColor(context, R.color.ec_text_333333));
        mAddressTextSize = (int) typedArray.getDimension(R.styleable.FlowtView_flowt_addressTextSize, 13);
        mNormalTextSize = (int) typedArray.getDimension(R.styleable.FlowtView_flowt_normalTextSize, 13);
        mPreviousTextSize = (int) typedArray.getDimension(R.styleable.FlowtView_flowt_previousTextSize, 13);
        mTextMargin = (int) typedArray.getDimension(R.styleable.FlowtView_flowt_textMargin, 10);
        mLineWitdh = (int) typedArray.getDimension(R.styleable.FlowtView_flowt_lineWidth, 120);
        mLineHeight = (int) typedArray.getDimension(R.styleable.FlowtView_flowt_lineHeight, 8);
        mBitmapWith = (int) typedArray.getDimension(R.styleable.FlowtView_flowt_bitmapWidth, 30);
        mBitmapHeight = (int) typedArray.getDimension(R.styleable.FlowtView_flowt_bitmapHeight, 30);
        mAboveTextColor = typedArray.getColor(R.styleable.FlowtView_flowt_aboveTextColor, ContextCompat.getColor(context, R.color.ec_text_333333));
        typedArray.recycle();
        // Must run after the attributes are read, because init copies mLineHeight, the colors and
        // the text sizes into the paints; changing those fields later does not update the paints.
        init(context);
    }

    private void init(Context context) {
        mContext = context;
        mPainLine = new Paint();
        mPainLine.setAntiAlias(true);//抗锯齿
        mPainLine.setStrokeWidth(mLineHeight);//画笔宽度
        mPainLine.setStyle(Paint.Style.FILL);//实心
        mPainLine.setColor(mBottomColor);
        // Dashes of 10 px drawn and 5 px skipped, starting at phase 0.
        DashPathEffect effects = new DashPathEffect(new float[]{10, 5}, 0);//虚线样式
        mPainLine.setPathEffect(effects);
        mTextPain = new Paint();
        mTextPain.setAntiAlias(true);//抗锯齿
        mTextPain.setColor(mNormalTextColor);
        mTextPain.setTextSize(mNormalTextSize);

        mPainAddress = new Paint();
        mPainAddress.setAntiAlias(true);//抗锯齿
        mPainAddress.setColor(mAddressTextColor);
        mPainAddress.setTextSize(mAddressTextSize);

        mCirclePain = new Paint();
        mCirclePain.setAntiAlias(true);
        mCirclePain.setStyle(Paint.Style.FILL);
        mCirclePain.setColor(mBottomColor);

        // Decoded once here and scaled into the label rectangle on each draw.
        mCompleteBitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.icon_flowt_current);

        mSelectTextMargeHorizontal = (int) Pt2px.pt2px(mContext, 9);
        mSelectTextMargeVerticalTop = (int) Pt2px.pt2px(mContext, 5);
        mSelectTextMargeVerticalBottom = (int) Pt2px.pt2px(mContext, 11);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int size = texts.length;
        int paddingLeft = getPaddingLeft();
        int paddingRight = getPaddingRight();
        int paddingTop = getPaddingTop();
        int paddingBottom = getPaddingBottom();
        int width = getWidth();
        int height = getHeight();
        int contentWidth = width - paddingLeft - paddingRight;

        int itemTextWidht = texts.length;
        int firstItemTextWidth = (int) mTextPain.measureText(texts[0]);
        int lastItemTextWidth = (int) mTextPain.measureText(texts[texts.length - 1]);
        int firstAddressWidth = (int) mPainAddress.measureText(mAddress[0]);
        int firstAddressHeight = (int) getFontHeight(mPainAddress);
        int endAddressWidth = (int) mPainAddress.measureText(mAddress[1]);
        // Half the width of whichever is wider, the first label or the first address, so the
        // widest text at the first step fits inside the centered block.
        int textWidthFrist = firstItemTextWidth > firstAddressWidth ? firstItemTextWidth / 2 : firstAddressWidth / 2;
        int textWidthEnd = lastItemTextWidth > endAddressWidth ? lastItemTextWidth / 2 : endAddressWidth / 2;

        // Example with four labels, radius 10 and line width 120: 20 + 20 half-widths + 2*10*3 +
        // 120*3 = 460 px for the whole row.
        int textWidthAll = textWidthFrist + textWidthEnd + mCircleRadius * 2 * (texts.length - 1) + mLineWitdh * (texts.length - 1);
        // With 400 px of content and a 460 px row this gives -30, so the row starts left of the
        // padding and is clipped on both sides.
        int startMarge = (contentWidth - textWidthAll) / 2;
        //文字上下移动
        int textTopMivie = mTextMargin + mCircleRadius;
        int fontHeight = Math.abs((int) getFontHeight(mTextPain));

        // Circle center: below the padding come the label's font height, the text margin, the
        // highlight's top margin, half a font height and then the radius.
        y = paddingTop + mCircleRadius + fontHeight + mTextMargin + mSelectTextMargeVerticalTop + (int) getFontHeight(mTextPain) / 2;
        // Label baseline, raised by the text margin plus the radius above the center and then by
        // half a font height.
        yText = y - textTopMivie - (int) getFontHeight(mTextPain) / 2;
        yAddress = y + mCircleRadius + (int) getFontHeight(mPainAddress) + mTextMargin;

        lineY = y;
        //起始坐标,取圆的半径的坐标
        x = paddingLeft + startMarge + textWidthFrist;
        xText = x - firstItemTextWidth / 2;
        xAddress = x - firstAddressWidth / 2;
        //设置直线的起始X坐标
        lineX = x + mCircleRadius;
        for (int i = 0; i < itemTextWidht; i++) {

            // The image is drawn before the circle and the text so that the label appears on top
            // of it.
            if (i == mCurrentIndex) {
                int textWidth = (int) mTextPain.measureText(texts[i]);
                int textHeight = Math.abs((int) getFontHeight(mTextPain));
                RectF r1 = new RectF(xText - mSelectTextMargeHorizontal, yText - mSelectTextMargeVerticalTop - textHeight, xText + textWidth + mSelectTextMargeHorizontal, yText + mSelectTextMargeVerticalBottom + textHeight / 2);
                canvas.drawBitmap(mCompleteBitmap, null, r1, mCirclePain);
            }
            // Both branches set color and size, so paint changes made for one step do not carry
            // over to the next.
            if (mCurrentIndex == i) {
                mCirclePain.setColor(mTopColor);
                mTextPain.setColor(mPreviousTextColor);
                mTextPain.setTextSize(mPreviousTextSize);

            } else {
                mCirclePain.setColor(mBottomColor);
                mTextPain.setColor(mNormalTextColor);
                mTextPain.setTextSize(mNormalTextSize);
            }
            canvas.drawCircle(x, y, mCircleRadius, mCirclePain);
            canvas.drawText(texts[i], xText, yText, mTextPain);

            // The last step has no following circle, so it gets no line.
            if (i != itemTextWidht - 1) {
                canvas.drawLine(lineX, lineY, lineX + mLineWitdh, lineY, mPainLine);
            }

            if (i != itemTextWidht - 1) {
                int widthText = (int) mTextPain.measureText(texts[i]);
                // Example with radius 10 and line width 120: x moves 140 px, so the next circle's
                // left edge is at x + 130, exactly where the line drawn from x + 10 ends.
                x = x + mCircleRadius * 2 + mLineWitdh;
                lineX = x + mCircleRadius;
                xText = x - widthText / 2;
            }
        }


    }

    private void drawNormalRing(Canvas canvas, RectF r2) {
        // Works on a copy so the shared circle paint keeps its fill style for onDraw.
        Paint backPaint = new Paint(mCirclePain);
        backPaint.setStrokeWidth(mRingWidth);
        backPaint.setStyle(Paint.Style.STROKE);
        backPaint.setStrokeWidth(mRingWidth);
        backPaint.setColor(mTopColor);

        // A start angle of 360 is the same as 0 and a sweep of 360 closes the ring; false leaves
        // out the center, so only the outline is stroked.
        canvas.drawArc(r2, 360, 360, false, backPaint);
    }

    public float getFontHeight(Paint paint) {
        Paint.FontMetrics fm = paint.getFontMetrics();
        // top is negative and bottom positive, so the difference is the full line height, taller
        // than the ascent plus descent.
        return Math.abs(fm.bottom - fm.top);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);
        int defaultHeight = (int) Pt2px.pt2px(mContext, 56);


        // With both sides wrap_content the size is 400 px by 56 pt; with only one side
        // wrap_content that side alone takes the default. Otherwise the size measured by super
        // stays.
        if (getLayoutParams().width == ViewGroup.LayoutParams.WRAP_CONTENT && getLayoutParams().height == ViewGroup.LayoutParams.WRAP_CONTENT) {
            //宽度、高度自定义
            setMeasuredDimension(400, defaultHeight);
        } else if (getLayoutParams().width == ViewGroup.LayoutParams.WRAP_CONTENT) {
            //宽度自定义，高度为父布局或屏幕高度
            setMeasuredDimension(400, height);

        } else if (getLayoutParams().height == ViewGroup.LayoutParams.WRAP_CONTENT) {
            //宽度为父布局或屏幕宽度，高度自定义
            setMeasuredDimension(width, defaultHeight);
        }
    }

    /**
     * The array must stay non-empty because onDraw reads its first and last entries;
     * postInvalidate lets this be called off the UI thread.
     */
    public void setTexts(String[] texts) {
        this.texts = texts;
        postInvalidate();
    }

    public int getCurrentIndex() {
        return mCurrentIndex;
    }

    /**
     * No range check is made; an index past the last label leaves no step highlighted.
     */
    public void setCurrentIndex(int currentIndex) {

        mCurrentIndex = currentIndex;
        postInvalidate();

    }
}
