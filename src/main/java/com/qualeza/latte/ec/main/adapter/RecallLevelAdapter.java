/*
 * Renders each level of a recall progress track. A status-driven icon shakes while the level is
 * claimable, and the target score, award name and a progress bar segment are shown. The bar's
 * background follows the segment's place in the track, and the icon's horizontal bias matches the
 * fraction used to scale the progress. Scores and segment bounds are multiplied by 100 so float
 * bounds keep two decimals as integer progress.
 */
package com.qualeza.latte.ec.main.adapter;

import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qualeza.latte.ec.R;
import com.qualeza.latte.ui.entiy.CommonOb;
import com.qualeza.latte.ui.recycler.MultipleItemEntity;
import com.qualeza.latte.util.EmptyUtils;
import com.nineoldandroids.animation.ObjectAnimator;

import java.util.List;

public class RecallLevelAdapter extends BaseQuickAdapter<MultipleItemEntity, BaseViewHolder> {


    public RecallLevelAdapter(List<MultipleItemEntity> data) {
        super(R.layout.item_recall_level_layout, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MultipleItemEntity item) {
        if (EmptyUtils.isEmpty(item)) {
            return;
        }
        // A flag of 1 places the target icon toward the right end of the segment instead of its
        // centre.
        int flag = item.getField(CommonOb.ExtendFields.EXTEND_16);//为1时目标点位于右侧

        ConstraintLayout bubble = helper.getView(R.id.clBubble);
        AppCompatImageView gif = helper.getView(R.id.item_recall_gif);
        ProgressBar progressBar = helper.getView(R.id.item_recall_progress);
        AppCompatImageView imageView = helper.getView(R.id.item_recall_normal);
        AppCompatTextView textView = helper.getView(R.id.item_recall_text);
        int targetScroe = item.getField(CommonOb.ExtendFields.EXTEND_1);
        int anInt = item.getField(CommonOb.MultipleFields.STATUS);
        int currentScore = item.getField(CommonOb.ExtendFields.EXTEND_2);

        // Status 0 shows the bubble and starts an endless rotation between -9 and 9 degrees,
        // reversing every 200 ms; the animator is kept in the view's tag so a later bind can
        // cancel it.
        if (anInt == 0) {
            //可回收状态
            bubble.setVisibility(View.VISIBLE);
            imageView.setVisibility(View.VISIBLE);
            gif.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.icon_gif_recall_over));//图片
            //设置动画
            stopShake(gif);
            ObjectAnimator animator = ObjectAnimator.ofFloat(gif,"rotation",-9f, 9f,9f,-9f);
            animator.setDuration(200);
            animator.setRepeatCount(ObjectAnimator.INFINITE);
            animator.setRepeatMode(ObjectAnimator.REVERSE);
            animator.start();
            gif.setTag(R.id.item_recall_gif, animator);
        } else if (anInt == 1) {
            // Status 1 shows the extra image only once the current score has reached the target.
            stopShake(gif);
            bubble.setVisibility(View.INVISIBLE);

            if (currentScore < targetScroe) {
                imageView.setVisibility(View.GONE);
            } else {
                imageView.setVisibility(View.VISIBLE);
            }
            gif.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.icon_gif_recall_open));//图片
        } else if (anInt == 2) {
            stopShake(gif);
            bubble.setVisibility(View.INVISIBLE);
            imageView.setVisibility(View.GONE);
            gif.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.icon_gif_recall_normal));
        }
        if (EmptyUtils.isNotEmpty(targetScroe)) {
            textView.setText(targetScroe + "分");
        }
        helper.setText(R.id.item_recall_award, (String) item.getField(CommonOb.MultipleFields.NAME));
        boolean isFirst = item.getField(CommonOb.ExtendFields.EXTEND_13);

        // The first segment is padded on both sides, the leftmost on the left only, the rightmost
        // on the right only, and middle segments on neither side, matching the rounded ends of
        // each background.
        if (isFirst) {//是第一条进度条。
            progressBar.setBackground(ContextCompat.getDrawable(mContext, R.drawable.bg_recall_progress));
            progressBar.setPadding(8, 4, 8, 4);
            progressBar.setProgressDrawable(ContextCompat.getDrawable(mContext, R.drawable.recall_progress));
        } else {
            boolean isLineLeft = item.getField(CommonOb.ExtendFields.EXTEND_14);//是当前目标的最左边
            boolean isLineRight = item.getField(CommonOb.ExtendFields.EXTEND_15);//是当前目标的最右边
            if (isLineLeft) {
                progressBar.setBackground(ContextCompat.getDrawable(mContext, R.drawable.bg_recall_left_progress));
                progressBar.setPadding(8, 4, 0, 4);
                progressBar.setProgressDrawable(ContextCompat.getDrawable(mContext, R.drawable.recall_progress_left));
            } else if (isLineRight) {
                progressBar.setBackground(ContextCompat.getDrawable(mContext, R.drawable.bg_recall_right_progress));
                progressBar.setPadding(0, 4, 8, 4);
                progressBar.setProgressDrawable(ContextCompat.getDrawable(mContext, R.drawable.recall_progress_right));
            } else {
                progressBar.setPadding(0, 4, 0, 4);
                progressBar.setBackground(ContextCompat.getDrawable(mContext, R.drawable.bg_recall_line_progress));
                progressBar.setProgressDrawable(ContextCompat.getDrawable(mContext, R.drawable.recall_progress_line));
            }
        }
        ConstraintLayout.LayoutParams imgLp = (ConstraintLayout.LayoutParams) gif.getLayoutParams();

        // The bias of 0.85 matches the 0.85 scale applied to progress when the flag is 1, and 0.5
        // matches the halving used otherwise, so a score equal to the target fills the bar up to
        // the icon.
        if (flag == 1) {
            if (EmptyUtils.isNotEmpty(imgLp)) {
                imgLp.horizontalBias = 0.85f;
            }
            // The params are applied even when the empty check skipped the bias change.
            gif.setLayoutParams(imgLp);
        } else {
            if (EmptyUtils.isNotEmpty(imgLp)) {
                imgLp.horizontalBias = 0.5f;
            }
            gif.setLayoutParams(imgLp);
        }

        float left = item.getField(CommonOb.MultipleFields.LEFT);
        float right = item.getField(CommonOb.MultipleFields.RIGHT);
        int totalRight = item.getField(CommonOb.ExtendFields.EXTEND_12);

        // Example: a left bound of 2.5 becomes 250, and a score of 3 becomes 300.
        int newLeft = (int) (left * 100);
        int newRight = (int) (right * 100);
        int totalR = totalRight * 100;
        int roll = currentScore * 100;
        int target = targetScroe * 100;
        // The segment width is the default max, and the branches below may replace it.
        progressBar.setMax(newRight - newLeft);
        // Last segment with the score at or past the track's end: the progress is set above max,
        // and ProgressBar clamps it, so the bar shows full. Example: bounds 4–5, total 5, score 6
        // gives max 100 and progress 600, shown as 100.
        if (totalR == newRight) {
            if (roll >= totalR) {
                progressBar.setProgress(roll);
                return;
            }
        }
        // Example: left 0, target 10, score 5 gives max 1000 and progress 425, about 42%; a score
        // of 10 gives 850, or 85%; a score of 12 gives 1020, clamped to full.
        if (flag == 1) {//视图等宽，目标点在右侧
            int max = newRight - newLeft;
            int curr = 0;

            if (roll < target) {
                max = target - newLeft;
                curr = roll - newLeft;
                curr = (int) (curr * 0.85);//目标点处于滚轮的85处
            } else {
                max = target - newLeft;
                curr = (int) ((roll - newLeft) * 0.85);
            }
            progressBar.setMax(max);
            progressBar.setProgress(curr);
        } else {
            // Scores outside the segment and a score of exactly zero skip the proportional fill.
            if ((roll >= newLeft) && (roll <= newRight) && (roll != 0)) {

                int max = 0;
                int curr = 0;
                // Example: left 0, target 10, score 6 gives max 1000 and progress 300, so the bar
                // reaches 50% exactly at the target.
                if (roll < target) {
                    max = target - newLeft;
                    curr = roll - newLeft;
                    curr = (int) (curr * 0.5);
                } else {
                    // Past the target, the bar starts half full and grows with the distance beyond
                    // the target. Example: target 10, right 20, score 14 gives max 1000, half 500
                    // and progress 900.
                    max = newRight - target;
                    int half = max / 2;
                    curr = (roll - target) + half;
                }
                progressBar.setMax(max);
                progressBar.setProgress(curr);
            } else if (roll > newRight) {
                // Progress equals the scaled right bound, which is at least the segment width when
                // the left bound is not negative, so the bar shows full.
                progressBar.setProgress(newRight);
            } else {
                progressBar.setProgress(0);
            }
        }
    }

    /**
     * Cancels the animator stored by the status-0 branch, clears the tag and resets the rotation,
     * so a recycled icon is not left tilted.
     */
    private static void stopShake(AppCompatImageView gif) {
        Object tag = gif.getTag(R.id.item_recall_gif);
        if (tag instanceof ObjectAnimator) {
            ((ObjectAnimator) tag).cancel();
        }
        gif.setTag(R.id.item_recall_gif, null);
        gif.setRotation(0f);
    }
}
