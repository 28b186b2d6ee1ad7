/*
 * Draws a horizontal row of progress steps, each with a text label above its marker and a line
 * joining it to the next step. Colors and sizes come from XML attributes in the three-argument
 * constructor, and init then builds the paints from them. onDraw recomputes every position on each
 * pass and centers the whole row inside the padding. Steps already reached get a filled circle
 * with a ring. The last step, when not reached, is drawn as an icon, and every other step as a
 * plain circle. setTexts and setCurrentIndex change the labels and the progress and then request a
 * redraw.
 */
package com.qualeza.latte.ec.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;

import com.qualeza.latte.ec.Pt2px;
import com.qualeza.latte.ec.R;

/**
 * 审核进度view
 */

public class AuditView extends View {
    /**
     * Default labels; at least one entry is required, because onDraw reads both the first and the
     * last label.
     */
    private String[] texts = {"普通会员", "黄金会员", "铂金会员", "钻石会员"};
    private Context mContext;
    //底下的画笔
    private Paint mPainLine = null;
    private Paint mTextPain = null;
    private Paint mCirclePain = null;
    //默认颜色
    private int mBottomColor = Color.LTGRAY;
    //上面的颜色
    private int mTopColor = Color.BLACK;
    private int mNormalTextColor = Color.BLACK;
    /**
     * These field values apply only through the one-argument constructor; the attribute
     * constructor replaces them with its own defaults in pixels.
     */
    private int mNormalTextSize = 16;
    private int mPreviousTextColor = Color.LTGRAY;
    private int mPreviousTextSize = 16;
    private int mAboveTextColor = Color.BLACK;
    private int mPaintWitdh = 10;
    private int mLineWitdh = 100;
    private int mLineHeight = 10;
    private int mCircleRadius = 20;
    /**
     * Inner fill radius, set in init as mCircleRadius - mRingWidth; with the attribute default
     * radius 10 and ring 8 it is 2.
     */
    private int minCircleRadius;
    /**
     * Stores the number of reached steps, which is one more than the index given to
     * setCurrentIndex; the default 2 marks the first two steps as reached.
     */
    private int mCurrentIndex = 2;
    /**
     * x/y is the centre of the current marker, xText/yText the label origin and lineX/lineY the
     * start of the next connecting line; onDraw rewrites all of them.
     */
    private int x = 0;
    private int y = 0;
    private int xText = 0;
    private int yText = 0;
    private int lineX = 0;
    private int lineY = 0;
    //第一个item的宽度
    private int mFirstItemWidth = 0;
    private int mTextMargin = 40;//字体和圆的间距
    private int mRingWidth = 8;//圆弧宽度
    /**
     * Both are replaced in init by 30 pt converted to pixels, so the bitmap size attributes read
     * in the constructor do not survive.
     */
    private int mBitmapWith = 30;//完成的icon周长
    private int mBitmapHeight = 30;
    private Bitmap mCompleteBitmap = null;

    public AuditView(Context context) {
        super(context);
        init(context);
    }

    public AuditView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
        // this(...) has already run init, so init runs a second time here and builds new paints
        // and loads the bitmap again.
        init(context);
    }

    public AuditView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.AuditView);
        // getDimension returns pixels, and 10 px is used when the attribute is absent.
        mCircleRadius = (int) typedArray.getDimension(R.styleable.AuditView_audit_circleRadius, 10);
        mBottomColor = typedArray.getColor(R.styleable.AuditView_audit_bottomColor, ContextCompat.getColor(context, R.color.ec_text_666666));
        mTopColor = typedArray.getColor(R.styleable.AuditView_audit_topColor, Color.parseColor("#E6CE9D"));
        mNormalTextColor = typedArray.getColor(R.styleable.AuditView_audit_normalTextColor, ContextCompat.getColor(context, R.color.ec_text_333333));
        mPreviousTextColor = typedArray.getColor(R.styleable.AuditView_audit_previousTextColor, ContextCompat.getColor(context, R.color.ec_text_333333));

        mNormalTextSize = (int) typedArray.getDimension(R.styleable.AuditView_audit_normalTextSize, 13);
        mPreviousTextSize = (int) typedArray.getDimension(R.styleable.AuditView_audit_previousTextSize, 13);
        mTextMargin = (int) typedArray.getDimension(R.styleable.AuditView_audit_textMargin, 20);
        mLineWitdh = (int) typedArray.getDimension(R.styleable.AuditView_audit_lineWidth, 120);
        mLineHeight = (int) typedArray.getDimension(R.styleable.AuditView_audit_lineHeight, 8);
        mBitmapWith = (int) typedArray.getDimension(R.styleable.AuditView_audit_bitmapWidth, 30);
        mBitmapHeight = (int) typedArray.getDimension(R.styleable.AuditView_audit_bitmapHeight, 30);
        mAboveTextColor = typedArray.getColor(R.styleable.AuditView_audit_aboveTextColor, ContextCompat.getColor(context, R.color.ec_text_333333));
        typedArray.recycle();
        init(context);
    }

    private void init(Context context) {
        mContext = context;
        // Must run after the radius is read from attributes; through the one-argument constructor
        // it is 20 - 8 = 12.
        minCircleRadius = mCircleRadius - mRingWidth;
        mPainLine = new Paint();
        mPainLine.setAntiAlias(true);
        mPainLine.setStrokeWidth(mLineHeight);
        mPainLine.setStyle(Paint.Style.FILL);
        mPainLine.setColor(mBottomColor);

        mTextPain = new Paint();
        mTextPain.setAntiAlias(true);
        mTextPain.setColor(mNormalTextColor);
        mTextPain.setTextSize(mNormalTextSize);

        mCirclePain = new Paint();
        mCirclePain.setAntiAlias(true);
        mCirclePain.setStyle(Paint.Style.FILL);
        mCirclePain.setColor(mBottomColor);

        mCompleteBitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.icon_return_detail_audit_done);

        mBitmapWith = mBitmapHeight = (int) Pt2px.pt2px(mContext, 30);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        int textSize = texts.length;
        int paddingLeft = this.getPaddingLeft();
        int paddingRight = this.getPaddingRight();
        int paddingTop = this.getPaddingTop();
        int paddingBottom = this.getPaddingBottom();
        int width = this.getWidth();
        int height = this.getHeight();

        int mScaleWidh = width - paddingLeft - paddingRight;

        int length = texts.length;
        int firstTextWith = (int) mTextPain.measureText(texts[0]);
        int firstTextHeight = (int) getFontHeight(mTextPain);

        int lastTextWidth = (int) mTextPain.measureText(texts[texts.length - 1]);
        mFirstItemWidth = firstTextWith;
        //所有的宽度
        int mAllWidth = (length - 1) * mCircleRadius * 2 + (length - 1) * mLineWitdh + mBitmapWith / 2 + firstTextWith / 2 + lastTextWidth / 2;
        //应该开始绘制的草图位置
        int mStartWidh = (mScaleWidh - mAllWidth) / 2;
        //只计算第一个
        //结束后的y
        yText = paddingTop + (int) -mTextPain.getFontMetrics().ascent;
        // The text baseline sits one ascent below paddingTop, so glyphs start at the padding
        // edge. The circle row sits one font height plus the margin below it.
        this.y = paddingTop + firstTextHeight + mTextMargin;
        this.lineY = y;
        // The first marker's centre is placed half of the first label's width in, so that label
        // sits centred over it. Continuing the example: x = 56 + 26 = 82, xText = 56, and lineX =
        // 92 at the marker's right edge.
        this.x = paddingLeft + mStartWidh + firstTextWith / 2;
        this.xText = paddingLeft + mStartWidh;
        this.lineX = this.x + mCircleRadius;

        for (int i = 0; i < length; i++) {
            // Steps with index below mCurrentIndex count as reached.
            if (i <= mCurrentIndex - 1) {
                canvas.drawCircle(this.x, this.y, minCircleRadius, mCirclePain);
                // Ring bounds are inset by half the stroke, so the stroke covers minCircleRadius
                // to mCircleRadius: with inner radius 2 and ring 8 the rect half-size is 6 and the
                // stroke spans 2 to 10.
                drawNormalRing(canvas, new RectF(this.x - minCircleRadius - mRingWidth / 2, this.y - minCircleRadius - mRingWidth / 2, this.x + minCircleRadius + mRingWidth / 2, this.y + minCircleRadius + mRingWidth / 2));
            } else if (i == texts.length - 1) {
                // The icon's left edge lines up with where the circle's left edge would be, and
                // the icon is centred vertically on the marker row.
                RectF rectF = new RectF(this.x - mCircleRadius, this.y - mBitmapHeight / 2, this.x - mCircleRadius + mBitmapWith, this.y + mBitmapHeight / 2);
                canvas.drawBitmap(mCompleteBitmap, null, rectF, mCirclePain);
            } else {
                canvas.drawCircle(this.x, this.y, mCircleRadius, mCirclePain);
            }

            // The newest reached step uses the previous style and later steps the normal style.
            // Earlier steps change only the colour, so their text size stays as it was last set.
            if (i == mCurrentIndex - 1) {
                mTextPain.setColor(mPreviousTextColor);
                mTextPain.setTextSize(mPreviousTextSize);
            } else if (i > mCurrentIndex - 1) {
                mTextPain.setColor(mNormalTextColor);
                mTextPain.setTextSize(mNormalTextSize);
            } else {
                mTextPain.setColor(mAboveTextColor);
            }

            if (i == texts.length - 1) {
                int currentTextWidh = (int) mTextPain.measureText(texts[i]);
                // This reduces to xText - mCircleRadius + mBitmapWith / 2, which centres the last
                // label over the icon; with radius 10 and bitmap 30 it moves right by 5.
                this.xText = this.xText + currentTextWidh / 2 - mCircleRadius + (mBitmapWith / 2) - currentTextWidh / 2;
            }

            canvas.drawText(texts[i], this.xText, yText, mTextPain);//绘制

            // A segment is highlighted only when the steps at both of its ends are reached; with
            // mCurrentIndex 2 only the segment between steps 0 and 1 is.
            if (i < mCurrentIndex - 1) mPainLine.setColor(mTopColor);
            else mPainLine.setColor(mBottomColor);
            if (i != length - 1)
                canvas.drawLine(lineX, lineY, lineX + mLineWitdh, lineY, mPainLine);

            if (i != length - 1) {
                // The next label is measured with the paint as set for step i, so the label is
                // centred using that text size.
                int textWidth = (int) mTextPain.measureText(texts[i + 1]);
                int textHeight = (int) getFontHeight(mTextPain);
                // Neighbouring marker centres are one diameter plus one line width apart: 2*10 +
                // 120 = 140 in the example.
                this.x = this.x + mCircleRadius * 2 + mLineWitdh;
                this.xText = this.x - textWidth / 2;
                this.lineX = this.x + mCircleRadius;
            }
        }
    }


    //绘制圆圈
    private void drawNormalRing(Canvas canvas, RectF rectF) {
        Paint paint = new Paint(mCirclePain);
        paint.setStrokeWidth(mRingWidth);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(mRingWidth);
        paint.setColor(mTopColor);
        // A start of 360 degrees and a sweep of 360 draw the full ring in mTopColor over the inner
        // fill.
        canvas.drawArc(rectF, 360, 360, false, paint);
    }

    /**
     * Ascent is negative, so for ascent -12 and descent 3 the height is 15.
     */
    public float getFontHeight(Paint paint) {
        Paint.FontMetrics fontMetrics = paint.getFontMetrics();
        return fontMetrics.descent - fontMetrics.ascent;
    }


    /**
     * A wrap_content side falls back to 300 px; when neither side is wrap_content, the size
     * measured by the superclass is kept.
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int widthModel = MeasureSpec.getMode(widthMeasureSpec);
        int widthSpec = MeasureSpec.getSize(widthMeasureSpec);
        int heightModel = MeasureSpec.getMode(heightMeasureSpec);
        int heightSpec = MeasureSpec.getSize(heightMeasureSpec);
        if (getLayoutParams().width == ViewGroup.LayoutParams.WRAP_CONTENT && getLayoutParams().height == ViewGroup.LayoutParams.WRAP_CONTENT) {
            //如果宽高都没有，设置默认宽高
            setMeasuredDimension(300, 300);
        } else if (getLayoutParams().width == ViewGroup.LayoutParams.WRAP_CONTENT) {
            setMeasuredDimension(300, heightSpec);
        } else if (getLayoutParams().height == ViewGroup.LayoutParams.WRAP_CONTENT) {
            setMeasuredDimension(widthSpec, 300);
        }
    }

    /**
     * postInvalidate lets this be called off the UI thread; the array must not be empty.
     */
    public void setTexts(String[] texts) {
        this.texts = texts;
        postInvalidate();
    }

    /**
     * Returns the stored count, so after setCurrentIndex(1) this returns 2.
     */
    public int getCurrentIndex() {
        return mCurrentIndex;
    }

    public void setCurrentIndex(int currentIndex) {
        this.mCurrentIndex = currentIndex + 1;
        postInvalidate();
    }
}
