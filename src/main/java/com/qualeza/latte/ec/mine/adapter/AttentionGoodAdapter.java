/*
 * Binds a ranked list of items showing a cropped avatar, a name and a colored view-and-share
 * count. The three rows at positions 0, 1 and 2 get medal badges. Every other row has its badge
 * cleared so that recycled rows lose a badge they showed before.
 */
package com.qualeza.latte.ec.mine.adapter;

import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qualeza.latte.ec.R;
import com.qualeza.latte.ui.entiy.CommonOb;
import com.qualeza.latte.ui.image.GlideApp;
import com.qualeza.latte.ui.recycler.MultipleItemEntity;
import com.qualeza.latte.util.ImageOptionUtils;

import java.util.List;

import me.jessyan.autosize.utils.AutoSizeUtils;

public class AttentionGoodAdapter extends BaseQuickAdapter<MultipleItemEntity, BaseViewHolder> {
    public AttentionGoodAdapter(int layoutResId, List<MultipleItemEntity> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MultipleItemEntity item) {
        String url = item.getField(CommonOb.MultipleFields.IMAGE_URL);
        String name = item.getField(CommonOb.MultipleFields.NAME);
        // TEXT is read as an int here, so the entity must store a number under this key, not a
        // string.
        int shareNum = item.getField(CommonOb.MultipleFields.TEXT);

        AppCompatImageView ivTag = helper.getView(R.id.ivTag);
        AppCompatImageView ivAvatar = helper.getView(R.id.ivAvatar);
        AppCompatTextView tvName = helper.getView(R.id.tvName);
        AppCompatTextView tvInfo = helper.getView(R.id.tvInfo);
        // Converts 75 pt to pixels so the requested crop matches the avatar's on-screen size on
        // every density.
        int imgSize = AutoSizeUtils.pt2px(mContext, 75);
        String imageUrl = mContext.getString(com.qualeza.latte.ui.R.string.String_image_url_crop_info);
        // The same pixel size fills all four placeholders of the crop string, which is then
        // appended to the image url as a suffix.
        imageUrl = String.format(imageUrl, imgSize,imgSize,imgSize,imgSize);
        GlideApp.with(mContext)
                .load(url + imageUrl)
                .apply(ImageOptionUtils.getNormalOptions())
                .into(ivAvatar);
        tvName.setText(name);
        // For shareNum 128 the text reads "已被 128人浏览与分享" and the span covers indexes 3 to 6,
        // exactly the three digits.
        String info = "已被 "+shareNum+"人浏览与分享";
        SpannableString spannableString = new SpannableString(info);//实例化SpannableString
        // the number starts right after the three-character prefix "已被 "
        spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#FFE79292")),
                3,
                3+String.valueOf(shareNum).length(),
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        tvInfo.setText(spannableString);
        // Positions come from the live layout, so the top-three badges follow whatever rows
        // currently occupy the first three places.
        if (helper.getLayoutPosition() == 0) {
            ivTag.setBackgroundResource(R.mipmap.icon_attention_good_top_1);
        } else if (helper.getLayoutPosition() == 1) {
            ivTag.setBackgroundResource(R.mipmap.icon_attention_good_top_2);
        } else if (helper.getLayoutPosition() == 2) {
            ivTag.setBackgroundResource(R.mipmap.icon_attention_good_top_3);
        } else {
            // Clearing the background matters because holders are reused; without it a row
            // scrolled past the top three would keep a medal.
            ivTag.setBackground(null);
        }
    }
}
