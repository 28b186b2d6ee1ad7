/*
 * Binds each open team row for a group buy. A row shows a circular avatar, a countdown to the
 * team's deadline, and a line giving how many people are still needed, with that number in red.
 * The countdown's end time is stored in the item on first bind, so binding again after scrolling
 * resumes from the real remaining time.
 */
package com.qualeza.latte.ec.mine.adapter;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;

import cn.iwgang.countdownview.CountdownView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.qualeza.latte.ec.R;
import com.qualeza.latte.ec.SizeOfIntUtils;
import com.qualeza.latte.ui.entiy.CommonOb;
import com.qualeza.latte.ui.image.GlideApp;
import com.qualeza.latte.ui.recycler.MultipleItemEntity;
import com.qualeza.latte.ui.recycler.MultipleViewHolder;
import com.qualeza.latte.util.ImageOptionUtils;

import java.util.List;

public class TeamGoodDetailTeamAdapter extends BaseQuickAdapter<MultipleItemEntity, MultipleViewHolder> {


    public TeamGoodDetailTeamAdapter(int layoutResId, @Nullable List<MultipleItemEntity> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(MultipleViewHolder helper, MultipleItemEntity item) {
        final String url = (String) item.getField(CommonOb.MultipleFields.IMAGE_URL);
        // SPAN_SIZE holds the number of people still missing and must be an Integer.
        final int differNumber = (int) item.getField(CommonOb.MultipleFields.SPAN_SIZE);
        // TIME must be a Long in milliseconds left at the row's first bind; the end it gives is kept
        // in TIME_END, so a row bound again counts down from what is really left.
        if (!item.containsKey(CommonOb.MultipleFields.TIME_END)) {
            item.setField(CommonOb.MultipleFields.TIME_END, System.currentTimeMillis() + (long) item.getField(CommonOb.MultipleFields.TIME));
        }
        // For example, a TIME of 60000 bound at time t stores t + 60000; bound again 20000 ms
        // later, timeLeft is 40000.
        final long timeLeft=(long)item.getField(CommonOb.MultipleFields.TIME_END) - System.currentTimeMillis();
        final CountdownView countdownView=helper.getView(R.id.countdownView);
        if (timeLeft > 0) {
            countdownView.start(timeLeft);
        } else {
            // start() ignores a time that is up: the row shows none left, as the countdown's end does.
            countdownView.stop();
            countdownView.allShowZero();
        }
        final AppCompatImageView ivAvatar = helper.getView(R.id.ivAvatar);
        final AppCompatTextView tvTeamNumber = helper.getView(R.id.tvTeamNumber);
        final AppCompatTextView tvJoinTeam = helper.getView(R.id.tvJoinTeam);
        GlideApp.with(mContext)
                .load(url)
                .apply(ImageOptionUtils.getCircleAvatarOptions())
                .into(ivAvatar);
        // For example, a differNumber of 3 gives "还差3人成团  仅剩", meaning three more people are
        // needed to form the team, with only so much time left.
        String text ="还差" + differNumber + "人成团  仅剩";

        SpannableString spannable = new SpannableString(text);
        // The red span starts at index 2, right after the two-character prefix where the number
        // begins, and ends sizeOfInt(differNumber) + 1 characters later. SPAN_INCLUSIVE_INCLUSIVE
        // lets text inserted at either edge also take the colour.
        spannable.setSpan(new ForegroundColorSpan(ContextCompat.getColor(mContext, R.color.ec_text_red_c20114)), 2,
                2 + SizeOfIntUtils.sizeOfInt(differNumber) + 1, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        tvTeamNumber.setText(spannable);

    }
}
