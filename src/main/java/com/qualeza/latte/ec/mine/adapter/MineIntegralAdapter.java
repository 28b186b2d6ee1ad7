/*
 * Binds one record row per item: a round avatar from the image URL, the title behind an
 * order-number label, the time, the text, and an amount whose colour depends on whether it carries
 * a minus sign.
 */
package com.qualeza.latte.ec.mine.adapter;

import android.text.TextUtils;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qualeza.latte.ec.R;
import com.qualeza.latte.ui.entiy.CommonOb;
import com.qualeza.latte.ui.image.GlideApp;
import com.qualeza.latte.ui.recycler.MultipleItemEntity;
import com.qualeza.latte.util.ImageOptionUtils;

import java.util.List;

public class MineIntegralAdapter extends BaseQuickAdapter<MultipleItemEntity, BaseViewHolder> {


    public MineIntegralAdapter(int layoutResId, @Nullable List<MultipleItemEntity> data) {
        super(layoutResId, data);
    }


    @Override
    protected void convert(BaseViewHolder holder, MultipleItemEntity item) {
        final String thumb = item.getField(CommonOb.MultipleFields.IMAGE_URL);
        String title = item.getField(CommonOb.MultipleFields.TITLE);
        String time = item.getField(CommonOb.MultipleFields.TIME);
        String text = item.getField(CommonOb.MultipleFields.TEXT);
        // PRICE is read as a String, so the amount is shown exactly as supplied, sign included.
        String money = item.getField(CommonOb.MultipleFields.PRICE);

        final AppCompatImageView imageView = holder.getView(R.id.ivAvatar);
        final AppCompatTextView tvTitle = holder.getView(R.id.tvTitle);
        final AppCompatTextView tvStatus = holder.getView(R.id.tvTime);
        final AppCompatTextView tvSubTile = holder.getView(R.id.tvText);
        final AppCompatTextView tvPrice = holder.getView(R.id.tvPeople);

        GlideApp.with(mContext)
                .load(thumb)
                .apply(ImageOptionUtils.getCircleAvatarOptions())
                .into(imageView);

        // Fields go to views as follows: TITLE to tvPeople, TIME to tvTime, TEXT to tvTitle and
        // PRICE to tvText.
        tvPrice.setText("订单号：" + title);
        tvStatus.setText(time);
        tvTitle.setText(text);

        // An amount containing a minus sign, such as "-20", gets the 202124 text colour. An empty,
        // null or unsigned one, such as "20", gets the 8dc9c8 colour.
        if (TextUtils.isEmpty(money) || !money.contains("-")) {
            tvSubTile.setTextColor(ContextCompat.getColor(mContext, R.color.ec_color_8dc9c8));
        } else {
            tvSubTile.setTextColor(ContextCompat.getColor(mContext, R.color.ec_color_text_202124));
        }

        tvSubTile.setText(money);


    }


}
