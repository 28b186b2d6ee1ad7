/*
 * Binds home category tabs, each a name and a circle-cropped image, and gives every image a press
 * animation that also serves as its click handler. A DOWN shrinks the image and records time and
 * position; the enlarge animation then runs either at UP, if the press lasted 160 ms or more, or
 * when the shrink ends. When the enlarge ends, the stored coordinates decide whether the gesture
 * was a tap, and only a tap calls NavigationUtil.redirt. Animations and touch state are adapter
 * fields shared by all rows.
 */
package com.qualeza.latte.ec.main.adapter;

import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qualeza.latte.ec.R;
import com.qualeza.latte.ec.config.NavigationUtil;
import com.qualeza.latte.ui.entiy.CommonOb.MultipleFields;
import com.qualeza.latte.ui.image.GlideApp;
import com.qualeza.latte.ui.recycler.MultipleItemEntity;
import com.qualeza.latte.util.ImageOptionUtils;

import java.util.List;

public class IndexMainTabAdapter extends BaseQuickAdapter<MultipleItemEntity, BaseViewHolder> {

    /**
     * 视图点击，放大动画
     */
    private Animation mAnimation_UP;
    /**
     * 视图点击，缩小动画
     */
    private Animation mAnimation_DOWN;
    //起始位置
    private float down_x, down_y;
    //手指移动位置
    private float move_x, move_y;
    /**
     * 按下时间
     */
    private long mCurrMilli;
    /**
     * 是否按住
     */
    private boolean mHold = false;

    /**
     * 是否滑动
     */
    private boolean isMove = false;


    public IndexMainTabAdapter(int layoutResId, @Nullable List<MultipleItemEntity> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MultipleItemEntity item) {

        //获取主页分类图片、名字控件
        AppCompatImageView imageView = helper.getView(R.id.ivImage);
        AppCompatTextView textView = helper.getView(R.id.tvText);
        //获取图片地址
        final String imageUrl = item.getField(MultipleFields.IMAGE_URL);
        //名字
        final String name = item.getField(MultipleFields.NAME);
        //设置名字显示
        textView.setText(name);

        //设置图片显示

        GlideApp.with(mContext)
                .load(imageUrl)
                .apply(ImageOptionUtils.getNormalOptions().circleCrop())
                .into(imageView);
        // Returning true consumes every event, so the image gets no ordinary click; navigation
        // happens only from the enlarge animation's end callback.
        imageView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent event) {
                Log.i("IndexTab","----------v.getId()---------------" + view.getId());
                // The switch has only a default, so animation_view runs on every event, reloading
                // both animations and rebinding their listeners to this row before the action is
                // handled below.
                switch (view.getId()) {
                    default:
                        animation_view(view, item);
                        break;
                }

                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        // Cleared on each DOWN so the tap test ignores move_x and move_y left over
                        // from an earlier gesture.
                        isMove = false;
                        down_x = event.getX();
                        down_y = event.getY();
                        downStartAnimation(view);
                        break;
                    case MotionEvent.ACTION_MOVE:
                        // Only the latest MOVE position is kept, so the tap test compares DOWN
                        // with the final point, not the furthest one; moving 30 px out and back to
                        // 5 px still counts as a tap.
                        isMove = true;
                        move_x = event.getX();
                        move_y = event.getY();
                        break;
                    case MotionEvent.ACTION_UP:
                        upStartAnimation(view);
                        break;
                }

                return true;
            }
        });

    }

    /***
     * 视图点击，放大动画
     * @param view
     */
    private void animation_view(final View view, final MultipleItemEntity itemEntity) {

        /* 获取放大动画对象 */
        mAnimation_UP = AnimationUtils.loadAnimation(mContext, R.anim.enlarge_up);
        //fillAfter如果为真，view会保持动画结束时的状态。
        mAnimation_UP.setFillAfter(true);
        mAnimation_UP.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {}

            @Override
            public void onAnimationEnd(Animation animation) {

                // Reads the shared fields when the animation ends, not when the finger lifts, so
                // they hold whatever the last touch event stored.
                boolean isTap = isMove(down_x, down_y, move_x, move_y);
                if (isTap) {
                     NavigationUtil.redirt(mContext, itemEntity);
                }
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });

        /* 获取缩小动画对象 */
        mAnimation_DOWN = AnimationUtils.loadAnimation(mContext, R.anim.enlarge_down);
        mAnimation_DOWN.setFillAfter(true);
        mAnimation_DOWN.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {}

            @Override
            public void onAnimationEnd(Animation animation) {
                // Hands off to endStartAnimation, which bounces the image back only if the finger
                // was lifted while the shrink ran.
                endStartAnimation(view);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });

    }


    /**
     * 开始缩小动画
     *
     * @param v
     */
    private void downStartAnimation(View v) {
        // Stops the parent from intercepting later MOVE and UP events, for example to scroll, so
        // this listener sees the whole gesture.
        v.getParent().requestDisallowInterceptTouchEvent(true);
        mCurrMilli = System.currentTimeMillis();
        v.startAnimation(mAnimation_DOWN);
        // Stays true until UP, so endStartAnimation leaves the shrunk state in place while the
        // finger is down; fillAfter keeps it.
        mHold = true;
    }

    /**
     * 开始放大动画
     *
     * @param view
     */
    private void upStartAnimation(View view) {
        long t = 160;
        // Worked case: if the finger is released 200 ms after DOWN, the enlarge starts here. If it
        // is released after 100 ms, it is skipped here, and because mHold becomes false the
        // shrink's end callback starts it instead.
        if (System.currentTimeMillis() - mCurrMilli >= t) {
            view.startAnimation(mAnimation_UP);
        }
        mHold = false;
    }

    /**
     * 结束缩小动画
     *
     * @param v
     */
    private void endStartAnimation(View v) {
        if (!mHold) {
            v.startAnimation(mAnimation_UP);
        }
    }

    /***
     * 是否滑动
     * @param downx
     * @param downy
     * @param x
     * @param y
     * @return
     */
    private boolean isMove(float downx, float downy, float x, float y) {
        float mx = Math.abs(downx - x);
        float my = Math.abs(downy - y);
        // Returns true for a tap: both axes moved less than 20 px, or no MOVE event was seen.
        // For example, moving 30 px right and 5 px down counts as a drag. isMove is reset on
        // each DOWN, so an earlier drag's MOVE does not count for a later tap.
        return (mx < 20 && my < 20) || !isMove;
    }
}
