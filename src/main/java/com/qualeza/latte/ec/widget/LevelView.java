/*
 * Custom view that draws a horizontal level track: one circle per entry of texts with its label
 * below, joined by line segments. In onDraw, the score mCurrentSize out of mTotalSize is mapped
 * onto the track length. Circles and segments up to that point use the top colour and the rest use
 * the bottom colour, and the segment holding the current point is split in two. The setters store
 * new values and request a redraw, and all layout is recomputed on every draw.
 */
package com.qualeza.latte.ec.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;

import com.qualeza.latte.ec.R;

public class LevelView extends View {
    private Paint mPainLine = null;
    private Paint mTextPain = null;
    private Paint mCirclePain = null;

    private int mBottomColor = Color.LTGRAY;
    private int mTopColor = Color.BLACK;

    private int mPaintWitdh = 10;

    private int mLineWitdh = 100;
    private int mCircleRadius = 10;

    private int mCurrentProgress = 40;
    private int mTotalProgress = 1000;
    private int x = 0;
    private int y = 0;

    private int xText = 0;
    private int yText = 0;

    private int mFirstItemWidth = 0;
    private int mTextMargin = 20;

    private int mTotalSize = 1000;
    //    当前积分
    private int mCurrentSize = 300;

    private String[] texts = {"普通会员", "黄金会员", "铂金会员", "钻石会员"};

    private int mNormalTextColor;
    private int mPreviousTextColor;
    private int mNormalTextSize;
    private int mPreviousTextSize;
    private int mLineHeight;
    //    2个圆圈直线宽度
    private int mRealLineWidth;


    public LevelView(Context context) {
        this(context, null, 0);
        init();
    }

    public LevelView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.LevelView);
        // Dimension defaults here are raw pixels, and the attributes are read only once, in this
        // constructor.
        mCircleRadius = (int) ta.getDimension(R.styleable.LevelView_circleRadius, 10);
        mBottomColor = ta.getColor(R.styleable.LevelView_bottomColor, ContextCompat.getColor(context, R.color.ec_text_666666));
        mTopColor = ta.getColor(R.styleable.LevelView_topColor, Color.parseColor("#E6CE9D"));
        mNormalTextColor = ta.getColor(R.styleable.LevelView_normalTextColor, ContextCompat.getColor(context, R.color.ec_text_333333));
        mPreviousTextColor = ta.getColor(R.styleable.LevelView_previousTextColor, ContextCompat.getColor(context, R.color.ec_text_333333));
        mNormalTextSize = (int) ta.getDimension(R.styleable.LevelView_normalTextSize, 13);
        mPreviousTextSize = (int) ta.getDimension(R.styleable.LevelView_previousTextSize, 13);
        mTextMargin = (int) ta.getDimension(R.styleable.LevelView_textMargin, 20);
        mLineWitdh = (int) ta.getDimension(R.styleable.LevelView_lineWidth, 120);
        mLineHeight = (int) ta.getDimension(R.styleable.LevelView_lineHeight, 8);
        // This is the distance between adjacent circle centres, one line plus two radii: 120 + 2 *
        // 10 = 140 with the defaults.
        mRealLineWidth = mLineWitdh + mCircleRadius * 2;
        ta.recycle();

        init();
    }

    public LevelView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
        init();
    }

    private void init() {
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
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        //设置进度总长度
        int totalLeveln = texts.length - 1;
        // Recomputed on every draw from the label count, so any value passed to setTotalProgress
        // is replaced here; four labels and a 120-pixel line give 360.
        mTotalProgress = totalLeveln * mLineWitdh;

        // Maps the score to track pixels; with the defaults, 300 * 360 / 1000 = 108. mTotalSize
        // must not be zero, or this division throws.
        int mHistory = mCurrentSize * mTotalProgress / mTotalSize;
        mCurrentProgress = mHistory;

        // This is the index of the last reached circle, 108 / 120 = 0 with the defaults, and
        // mHistoryWitdh is the remainder, 108. A score at or above the total makes the index the
        // last one or beyond, which colours every circle.
        int mEqualsLevel = mCurrentProgress / mLineWitdh;

//        进度圆圈与线宽度
        int mHistoryWitdh = mCurrentProgress - mLineWitdh * mEqualsLevel;

        int  paddingLeft = getPaddingLeft();
        int  paddingRight = getPaddingRight();
        int  paddingTop = getPaddingTop();
        int viewWidth = getWidth();

//        可用宽度
        int canDrawWith = viewWidth - paddingLeft - paddingRight;

        int mEndWith = (int) mTextPain.measureText(texts[0]);
        int mStartWith = (int) mTextPain.measureText(texts[texts.length - 1]);

        //第一个item宽度
        mFirstItemWidth = mEndWith;
        int mLeftWith = mEndWith / 2;        //左间距
        int mRightWith = mStartWith / 2;    // 右间距

        // Equals (n - 1) * mRealLineWidth, the span between the first and last centres; half of
        // the first and half of the last label are then added so both end labels fit.
        int mAmount = mTotalProgress + 2 * mCircleRadius * (texts.length - 1);
//        总长度
        int mTotalWidth = mAmount + mRightWith + mLeftWith;


        y = mCircleRadius + paddingTop;
        // The text baseline sits a fixed 40 pixels below the bottom of the circles.
        yText = y + mCircleRadius + 40;
        int seventH = texts.length;


        for (int i = 0; i < seventH; i++) {

            // Circles up to and including the reached level use the top colour, and so do the
            // segments that follow them.
            if (i <= mEqualsLevel) {
                mCirclePain.setColor(mTopColor);
                mPainLine.setColor(mTopColor);
            } else {
                mCirclePain.setColor(mBottomColor);
                mPainLine.setColor(mBottomColor);

            }

            int ndWith = (int) mTextPain.measureText(texts[i]);


            // Each circle's centre comes from this formula alone, so the x updates after a segment
            // is drawn do not move the next circle; the label is then centred under it.
            x = (canDrawWith - mTotalWidth) / 2 + ndWith / 2 + mRealLineWidth * i;

            xText = x - ndWith / 2;

            canvas.drawText(texts[i], xText, yText, mTextPain);
            canvas.drawCircle(x, y, mCircleRadius, mCirclePain);

            if (i != seventH - 1) {
                // True only when i equals the reached level. The segment is then split into a
                // top-colour part of radius plus mHistoryWitdh and a bottom-colour remainder,
                // together one full spacing: with the defaults, 10 + 108 = 118 and 120 - 108 + 10
                // = 22.
                if (i >= mEqualsLevel && i <= mEqualsLevel) {

                    canvas.drawLine(x, y, x + mCircleRadius + mHistoryWitdh, y, mPainLine);
                    x = x + mCircleRadius + mHistoryWitdh;

                    mPainLine.setColor(mBottomColor);
                    canvas.drawLine(x, y, x + mLineWitdh - mHistoryWitdh + mCircleRadius, y, mPainLine);
                    x = x + (mLineWitdh - mHistoryWitdh + mCircleRadius);
                } else {
                    canvas.drawLine(x, y, x + mRealLineWidth, y, mPainLine);
                    x = x + mLineWitdh;
                }
            }

        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);

        int heightSize = MeasureSpec.getSize(heightMeasureSpec);

        // A side set to wrap_content gets 400 pixels; when neither side wraps, the size from
        // super.onMeasure stands.
        if (getLayoutParams().width == ViewGroup.LayoutParams.WRAP_CONTENT && getLayoutParams().height == ViewGroup.LayoutParams.WRAP_CONTENT) {
            setMeasuredDimension(400, 400);
        } else if (getLayoutParams().width == ViewGroup.LayoutParams.WRAP_CONTENT) {
            setMeasuredDimension(400, heightSize);
        } else if (getLayoutParams().height == ViewGroup.LayoutParams.WRAP_CONTENT) {
            setMeasuredDimension(widthSize, 400);
        }
    }

    public void setTexts(String[] texts) {
        // The array must be non-empty, because onDraw reads its first and last entries;
        // postInvalidate allows these setters to be called off the UI thread.
        this.texts = texts;
        postInvalidate();
    }

    public void setTotalProgress(int mTotalProgress) {
        this.mTotalProgress = mTotalProgress;
        postInvalidate();
    }

    public void setTotalSize(int total) {
        this.mTotalSize = total;
        postInvalidate();
    }

    public void setCurrentSize(int current) {
        this.mCurrentSize = current;
        postInvalidate();
    }
}
