/*
 * Binds each row of a second reward-record list with the same rules as the reward-record adapter.
 * The difference is that the source line shows the record's TIME field. convert hides the title
 * and time views, fills name, count and status from the EXTEND slots, and loads a rounded
 * thumbnail. A switch on STATUS, refined by the gift flag EXTEND_10 and the share count EXTEND_6,
 * sets tvSubmit, tvGiftFriend and the colored tvInfo. Taps on tvSubmit, tvGiftFriend and
 * tvShowDetailSource are passed to the adapter's child-click listener.
 */
package com.qualeza.latte.ec.shop.adapter;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;

import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qualeza.latte.ec.R;
import com.qualeza.latte.ui.entiy.CommonOb;
import com.qualeza.latte.ui.image.GlideApp;
import com.qualeza.latte.ui.recycler.MultipleItemEntity;

import java.util.List;

import me.jessyan.autosize.utils.AutoSizeUtils;

public class MineWeiRewordRecordAdapter extends BaseQuickAdapter<MultipleItemEntity, BaseViewHolder> {
    public MineWeiRewordRecordAdapter(int layoutResId, List<MultipleItemEntity> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MultipleItemEntity item) {
        String title = (String) item.getField(CommonOb.MultipleFields.TITLE);
        String time = (String) item.getField(CommonOb.MultipleFields.TIME);
        String info = (String) item.getField(CommonOb.MultipleFields.TEXT);


        // Slots 1 to 5 are read as Strings for name, image URL, count, source and status label.
        // Slots 6, 8, 9 and 10 and STATUS are unboxed to int, so a missing value throws
        // NullPointerException.
        String goodName = (String) item.getField(CommonOb.ExtendFields.EXTEND_1);
        String goodImgUrl = (String) item.getField(CommonOb.ExtendFields.EXTEND_2);
        String goodNumber = (String) item.getField(CommonOb.ExtendFields.EXTEND_3);
        String goodSource = (String) item.getField(CommonOb.ExtendFields.EXTEND_4);
        String status = (String) item.getField(CommonOb.ExtendFields.EXTEND_5);
        int hasShare = (int) item.getField(CommonOb.ExtendFields.EXTEND_6);
        int canShare = (int) item.getField(CommonOb.ExtendFields.EXTEND_8);
        int state = (int) item.getField(CommonOb.MultipleFields.STATUS);

        // Both header views are hidden on every bind, so the row shows only the goods block.
        AppCompatTextView tvTitle = (AppCompatTextView) helper.getView(R.id.tvTitle);
        tvTitle.setVisibility(View.GONE);
        AppCompatTextView tvTime = (AppCompatTextView) helper.getView(R.id.tvTime);
        tvTime.setVisibility(View.GONE);
        helper.setText(R.id.tvGoodTitle, goodName);
        // The count is prefixed with "x", so "2" shows as "x2".
        helper.setText(R.id.tvNumber, "x" + goodNumber);
        // In this adapter the tvLotterySource view shows the TIME field.
        helper.setText(R.id.tvLotterySource, time);
        helper.setText(R.id.tvStatus, status);

        AppCompatTextView tvInfo = (AppCompatTextView) helper.getView(R.id.tvInfo);
        AppCompatTextView tvSubmit = (AppCompatTextView) helper.getView(R.id.tvSubmit);
        AppCompatTextView tvShowDetailSource = (AppCompatTextView) helper.getView(R.id.tvShowDetailSource);
        AppCompatImageView thumbView = (AppCompatImageView) helper.getView(R.id.ivGoodThumb);
        AppCompatTextView tvGiftFriend = (AppCompatTextView) helper.getView(R.id.tvGiftFriend);
        AppCompatTextView ivImageTag = (AppCompatTextView) helper.getView(R.id.ivImageTag);
        // CenterCrop runs before RoundedCorners, so the rounding applies to the cropped image. The
        // radius is 4pt converted to pixels for the current screen.
        GlideApp.with(mContext)
                .load(goodImgUrl)
                .apply(new RequestOptions().transform(new CenterCrop(), new RoundedCorners(AutoSizeUtils.pt2px(mContext, 4))))
                .into(thumbView);
        // imgFlag feeds both the detail-source check below and the ivImageTag toggle at the end.
        int imgFlag= (int) item.getField(CommonOb.ExtendFields.EXTEND_9);
        if (canShare==1&&imgFlag==0) {
            tvShowDetailSource.setVisibility(View.VISIBLE);
        }
        // the detail-source entry ends up hidden in every case
        tvShowDetailSource.setVisibility(View.GONE);
        // A null or empty TEXT leaves spannableString null, which hides tvInfo regardless of
        // state.
        SpannableString spannableString = null;
        if (!TextUtils.isEmpty(info)) {
            spannableString = new SpannableString(info);
        }
        // tvGiftFriend starts visible for isGift 1. States 1 and 4 hide it again because tvSubmit
        // takes over the "赠送好友" action there.
        int isGift = (int) item.getField(CommonOb.ExtendFields.EXTEND_10);
        if (isGift==1) {
            tvGiftFriend.setVisibility(View.VISIBLE);
        } else {
            tvGiftFriend.setVisibility(View.GONE);
        }
        // Only states 0 and 3, and the gift branches of states 1 and 4, assign a span. Other paths
        // keep it null and so hide tvInfo.
        ForegroundColorSpan foregroundColorSpan = null;
        // A STATUS value outside 0 to 4 matches no case and leaves tvSubmit's properties untouched
        // by this switch.
        switch (state) {
            case 0:
                foregroundColorSpan = new ForegroundColorSpan(ContextCompat.getColor(mContext, R.color.ec_color_ff7800));
                tvSubmit.setBackgroundDrawable(ContextCompat.getDrawable(mContext, R.drawable.ec_shape_order_list_pay_bg));
                tvSubmit.setTextColor(ContextCompat.getColor(mContext, R.color.item_white_txt_FFFFFF));
                tvSubmit.setText("选择收货地址");
                tvSubmit.setVisibility(View.VISIBLE);
                break;
            case 1:
                if (isGift==1) {
                    foregroundColorSpan = new ForegroundColorSpan(ContextCompat.getColor(mContext, R.color.ec_color_ff7800));
                    tvSubmit.setBackgroundDrawable(ContextCompat.getDrawable(mContext, R.drawable.ec_shape_order_list_pay_bg));
                    tvSubmit.setTextColor(ContextCompat.getColor(mContext, R.color.item_white_txt_FFFFFF));
                    tvSubmit.setText("赠送好友");
                    tvSubmit.setVisibility(View.VISIBLE);
                    tvGiftFriend.setVisibility(View.GONE);
                } else {
                    tvSubmit.setBackgroundDrawable(ContextCompat.getDrawable(mContext, R.drawable.order_list_btn_gray));
                    tvSubmit.setTextColor(ContextCompat.getColor(mContext, R.color.ec_color_text_60646b));
                    tvSubmit.setText("查看订单");
                    // For non-gift rows in state 1, the "查看订单" button appears only when hasShare
                    // is above 0. For example, 1 shows it and 0 hides it.
                    if (hasShare>0) {
                        tvSubmit.setVisibility(View.VISIBLE);
                    } else {
                        tvSubmit.setVisibility(View.GONE);
                    }
                    tvGiftFriend.setVisibility(View.GONE);
                }
                break;
            case 2:
                tvSubmit.setVisibility(View.GONE);
                break;
            case 3:
                // State 3 uses grey text for tvInfo and the ec_shape_login_sure_unuse background
                // with ec_color_text_b8babf text for tvSubmit.
                foregroundColorSpan = new ForegroundColorSpan(ContextCompat.getColor(mContext, R.color.ec_color_text_919499));
                tvSubmit.setBackgroundDrawable(ContextCompat.getDrawable(mContext, R.drawable.ec_shape_login_sure_unuse));
                tvSubmit.setTextColor(ContextCompat.getColor(mContext, R.color.ec_color_text_b8babf));
                tvSubmit.setText("选择收货信息");
                tvSubmit.setVisibility(View.VISIBLE);
                break;
            case 4:
                // State 4 mirrors the gift branch of state 1 but uses the ec_shape_login_sure_use
                // background.
                if (isGift==1) {
                    foregroundColorSpan = new ForegroundColorSpan(ContextCompat.getColor(mContext, R.color.ec_color_ff7800));
                    tvSubmit.setBackgroundDrawable(ContextCompat.getDrawable(mContext, R.drawable.ec_shape_login_sure_use));
                    tvSubmit.setTextColor(ContextCompat.getColor(mContext, R.color.item_white_txt_FFFFFF));
                    tvSubmit.setText("赠送好友");
                    tvSubmit.setVisibility(View.VISIBLE);
                    tvGiftFriend.setVisibility(View.GONE);
                } else {
                    tvSubmit.setVisibility(View.GONE);
                    tvGiftFriend.setVisibility(View.GONE);
                }
                break;
        }
        // The span runs from 0 to info.length(), which equals the spannable's length, so the whole
        // text is colored. For example, state 3 with TEXT "ok" shows "ok" in grey, while state 4
        // without the gift flag hides tvInfo.
        if (foregroundColorSpan != null && spannableString != null && spannableString.length() > 0) {
            spannableString.setSpan(foregroundColorSpan, 0, info.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
            tvInfo.setText(spannableString);
            tvInfo.setVisibility(View.VISIBLE);
        } else
            tvInfo.setVisibility(View.GONE);
        // ivImageTag shows for any positive EXTEND_9 and hides for zero or less.
        if (imgFlag > 0) {
            ivImageTag.setVisibility(View.VISIBLE);
        } else {
            ivImageTag.setVisibility(View.GONE);
        }
        // Registering these ids on each bind routes their taps to the owner's item-child click
        // listener.
        helper.addOnClickListener(R.id.tvSubmit);
        helper.addOnClickListener(R.id.tvGiftFriend);
        helper.addOnClickListener(R.id.tvShowDetailSource);
    }
}
