/*
 * Binds each of the user's group-buy records into a list row: it reads the title, image, creation
 * time, price, missing-helper count, status and remaining time from the item's fields. From the
 * status it picks a colored status line and a button label, and it runs a countdown only for
 * records with status 1. Each item's absolute deadline is kept in a weak map, so rebinding a row
 * continues the same countdown instead of restarting it.
 */
package com.qualeza.latte.ec.activity.view;

import android.graphics.Color;
import android.os.SystemClock;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import cn.iwgang.countdownview.CountdownView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qualeza.latte.ec.R;
import com.qualeza.latte.ui.entiy.CommonOb;
import com.qualeza.latte.ui.image.GlideApp;
import com.qualeza.latte.ui.recycler.MultipleItemEntity;
import com.qualeza.latte.util.ImageOptionUtils;

import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

import me.jessyan.autosize.utils.AutoSizeUtils;

/**
 * 我的拼团
 */
public class MineTuanAdapter extends BaseQuickAdapter<MultipleItemEntity, BaseViewHolder> {

    /**
     * Deadline per item on the SystemClock.elapsedRealtime clock, set the first time the item is
     * bound. Weak keys let an entry go once nothing else holds the item, such as after setNewData
     * replaces the list.
     */
    private final Map<MultipleItemEntity, Long> mEndTimes = new WeakHashMap<>();


    public MineTuanAdapter(int layoutResId, List<MultipleItemEntity> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MultipleItemEntity item) {
        AppCompatTextView tvTime =  helper.getView(R.id.tvTime);
        AppCompatTextView tvTitle = helper.getView(R.id.tvTitle);
        AppCompatTextView tvStatus = helper.getView(R.id.tvStatus);
        AppCompatTextView tvNowPrice = helper.getView(R.id.tvNowPrice);
        AppCompatTextView tvLastTitle = helper.getView(R.id.tvLastTitle);
        AppCompatTextView tvJoin = helper.getView(R.id.tvJoin);
        CountdownView mCvCountdownView = helper.getView(R.id.countdownView);
        AppCompatImageView ivImage =  helper.getView(R.id.ivImage);
        // Clicks on these two children reach the activity's OnItemChildClickListener, which tells
        // them apart by view id.
        helper.addOnClickListener(R.id.tvGetGood);
        helper.addOnClickListener(R.id.tvJoin);

        // Each cast below unboxes, so every field read here must be present with exactly that
        // boxed type, or binding the row throws.
        String imageUrl = (String) item.getField(CommonOb.MultipleFields.IMAGE_URL);
        String title = (String) item.getField(CommonOb.MultipleFields.TITLE);
        String time = (String) item.getField(CommonOb.MultipleFields.TIME);
        double price = (double) item.getField(CommonOb.GoodFields.SHOP_PRICE);
        long timeEnd = (long) item.getField(CommonOb.MultipleFields.TIME_END);
        int count = (int) item.getField(CommonOb.MultipleFields.TEXT);
        int status = (int) item.getField(CommonOb.MultipleFields.STATUS);

        SpannableString statusSpan;
        String joinTxt;

        // Status 1 shows how many helpers are still missing and 3 shows a success line. Every
        // other status, including 2, gets the grey failure text and the 再开一团 label.
        if (status == 1) {
            statusSpan = getSpannableString("加油还差" + count + "人助力", "#E14B5A");
            joinTxt = "特邀参团";
        } else if (status == 3) {
            statusSpan = getSpannableString("恭喜您，拼团成功！", "#52A147");
            joinTxt = "继续购物";
        } else {
            statusSpan = getSpannableString("很遗憾，拼团失败！", "#9B9B9B");
            joinTxt = "再开一团";
        }
        tvJoin.setText(joinTxt);
        tvStatus.setText(statusSpan);

        // Example: TIME_END 90000 bound at elapsed time 1,000,000 stores 1,090,000. A rebind at
        // 1,030,000 then restarts the view with 60,000 left rather than 90000.
        Long endAt = mEndTimes.get(item);
        if (endAt == null) {
            endAt = SystemClock.elapsedRealtime() + timeEnd;
            mEndTimes.put(item, endAt);
        }
        long remaining = endAt - SystemClock.elapsedRealtime();
        // Expired records and those whose status is not 1 hide both the countdown and its label,
        // because a recycled row may still show them from an earlier item.
        if (remaining > 0 && status == 1) {
            mCvCountdownView.start(remaining);
            tvLastTitle.setVisibility(View.VISIBLE);
            mCvCountdownView.setVisibility(View.VISIBLE);

        } else {
            tvLastTitle.setVisibility(View.GONE);
            mCvCountdownView.setVisibility(View.GONE);
        }

        // The double is concatenated as it is, so a price of 59 shows as ¥59.0.
        tvNowPrice.setText("¥" + price);
        tvTitle.setText(title);

        GlideApp.with(mContext)
                .load(imageUrl)
                .apply(ImageOptionUtils.getRoundOptions(AutoSizeUtils.pt2px(mContext, 4)))
                .into(ivImage);
        tvTime.setText(time);

    }

    /**
     * Colors the whole message with one span. Color.parseColor throws on a malformed color string.
     */
    private SpannableString getSpannableString(String msg,String color) {

        SpannableString mResendString = new SpannableString(msg);
        mResendString.setSpan(new ForegroundColorSpan(Color.parseColor(color)),
                0,
                msg.length(),
                Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

        return mResendString;

    }
}
