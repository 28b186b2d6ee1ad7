/*
 * Text view for requesting a verification code that counts down once started. It starts disabled
 * in the grey color; the caller enables it with enableClick, taps go to the listener from
 * setOnSendClickListener, and startCountDown schedules a Timer whose task calls onTimer each
 * second. Each tick is posted to the view's queue to show the seconds left; past zero the timer is
 * dropped, the text and count reset, the end listener runs and the view becomes clickable again.
 * Detach cancels the timer and attach restarts it from the current count.
 */
package com.qualeza.latte.ui.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import com.qualeza.latte.ui.R;
import com.qualeza.latte.util.timer.BaseTimerTask;
import com.qualeza.latte.util.timer.ITimerListener;

import java.text.MessageFormat;
import java.util.Timer;

public class VerifyCodeTextView extends AppCompatTextView implements ITimerListener {

    private Context mContext;

    private Timer mTimer = null;
    /**
     * Seconds still to show; mInitCount keeps the starting value so it can be restored after each
     * run.
     */
    private int mCount = 59;
    private int mInitCount = 59;
    private int mDisenableClickColor;
    private int mEnableClickColor;
    private String mInitText = "获取验证码";
    /**
     * MessageFormat pattern; {0} is replaced with the seconds left.
     */
    private String mSendingText = "重新获取 {0}s";
    private String mRegainText = "获取验证码";

    public VerifyCodeTextView(Context context) {
        super(context);
        init(context, null);
    }
    private View.OnClickListener onClickListener;

    public VerifyCodeTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public void setOnSendClickListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    public VerifyCodeTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        mContext = context;
        // A disabled view delivers no clicks, so nothing is sent until enableClick(true) is
        // called.
        setEnabled(false);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.VerifyCodeTextView);
        //不可点击的颜色
        mDisenableClickColor = a.getColor(R.styleable.VerifyCodeTextView_disenable_color, Color.parseColor("#B8BABF"));
        //可以点击的颜色
        mEnableClickColor = a.getColor(R.styleable.VerifyCodeTextView_enable_color, Color.parseColor("#F8160D"));
        //未设置的文字保留默认值
        String initText = a.getString(R.styleable.VerifyCodeTextView_init_text);
        if (initText != null) mInitText = initText;
        String sendingText = a.getString(R.styleable.VerifyCodeTextView_sending_text);
        if (sendingText != null) mSendingText = sendingText;
        String regainText = a.getString(R.styleable.VerifyCodeTextView_regain_text);
        if (regainText != null) mRegainText = regainText;
        //默认倒计时60s
        mCount = a.getInt(R.styleable.VerifyCodeTextView_countdown_count, 59);
        mInitCount = mCount;
        setText(mInitText);
        setTextColor(mDisenableClickColor);
        a.recycle();
        // This listener only forwards, so the send listener can be set or replaced at any time
        // after construction.
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                if(onClickListener!=null) onClickListener.onClick(view);
            }
        });
    }

    /**
     * Keeps color and enabled state together, so the view looks disabled exactly when it ignores
     * taps.
     */
    public void enableClick(boolean enable) {
        if (enable) {
            setTextColor(mEnableClickColor);
        } else {
            setTextColor(mDisenableClickColor);
        }

        setEnabled(enable);
    }

    public void startCountDown() {
        initTimer();
    }
    private void initTimer() {
        // Each call makes a new Timer; one still running is cancelled first, so only one ticks.
        if (mTimer != null) {
            mTimer.cancel();
        }
        mTimer = new Timer();
        BaseTimerTask mTask = new BaseTimerTask(this);
        // First tick runs at once, then one every 1000 ms on the Timer's own thread.
        mTimer.schedule(mTask, 0, 1000);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // A countdown stopped by a detach goes on from the second it had reached.
        if (mTimer != null) {
            initTimer();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // The Timer's thread would keep ticking and hold the view and its context; it is started
        // again on attach.
        if (mTimer != null) {
            mTimer.cancel();
        }
    }

    @Override
    public void onTimer() {

        // The timer thread must not touch views, so the work is posted to the view's message
        // queue.
        postDelayed(new Runnable() {
        @Override
        public void run() {
            setEnabled(false);
                setText(MessageFormat.format(mSendingText, mCount));
                setTextColor(mDisenableClickColor);
                // Decrement follows display: the tick that shows 0 drops the count to -1, and the
                // block below replaces that text within the same pass.
                mCount--;

                if (mCount < 0 && mTimer != null) {
                    mTimer.cancel();
                    mTimer = null;
                    setText(mRegainText);
                    // Restores the starting count so a later startCountDown runs the full length
                    // again.
                    mCount = mInitCount;
                    if (onTimeEndListener != null) {
                        onTimeEndListener.onTimeEnd(VerifyCodeTextView.this);
                    }

                    // Runs after the end listener, so the view ends up enabled even if that
                    // listener called enableClick(false).
                    enableClick(true);
                }
            }
        }, 0);
    }
    public void setOnTimeEndListener(OnTimeEndListener onTimeEndListener) {
        this.onTimeEndListener = onTimeEndListener;
    }

    private OnTimeEndListener onTimeEndListener;
    public interface OnTimeEndListener {
        void onTimeEnd(VerifyCodeTextView view);
    }
}
