/*
 * Binds one prize record per row: title, time, goods title, quantity, source, status text and a
 * rounded goods thumbnail. Each row also has an action button, a gift marker, a detail-source
 * link, a tag and an info line, whose look depends on the numeric status and several EXTEND flags.
 * The status switch picks the button's text, background and colour and, for some states, a colour
 * for the info line. The info line appears only when a colour was chosen and the tip text is
 * non-empty. Taps on the button, the gift marker and the detail-source link go to the base
 * adapter's child-click listener.
 */
package com.qualeza.latte.ec.mine.adapter;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;

import androidx.annotation.Nullable;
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

/**
 * 我的抽奖记录
 *
 */
public class MineLotteryAdapter extends BaseQuickAdapter<MultipleItemEntity, BaseViewHolder> {

    public MineLotteryAdapter(int layoutResId, @Nullable List<MultipleItemEntity> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MultipleItemEntity item) {
        String title = item.getField(CommonOb.MultipleFields.TITLE);
        String expressTime = item.getField(CommonOb.MultipleFields.TIME);
        String expressTip = item.getField(CommonOb.MultipleFields.TEXT);
        String goodTitle = item.getField(CommonOb.ExtendFields.EXTEND_1);
        String imageUrl = item.getField(CommonOb.ExtendFields.EXTEND_2);
        String number = item.getField(CommonOb.ExtendFields.EXTEND_3);
        String from = item.getField(CommonOb.ExtendFields.EXTEND_4);
        String status = item.getField(CommonOb.ExtendFields.EXTEND_5);
        // EXTEND_6, EXTEND_8, EXTEND_9 and EXTEND_10 are unboxed into ints, so items must carry
        // values for them. EXTEND_3 is read as a String and shown after an x, so "2" becomes "x2".
        int isShowSubmit = item.getField(CommonOb.ExtendFields.EXTEND_6);
        int isShowSource = item.getField(CommonOb.ExtendFields.EXTEND_8);
        int mStatus = item.getField(CommonOb.MultipleFields.STATUS);

        helper.setText(R.id.tvTitle, title);
        helper.setText(R.id.tvTime, expressTime);
        helper.setText(R.id.tvGoodTitle, goodTitle);
        helper.setText(R.id.tvNumber, "x" + number);
        helper.setText(R.id.tvLotterySource, from);
        helper.setText(R.id.tvStatus, status);
        AppCompatTextView tvInfo = helper.getView(R.id.tvInfo);
        AppCompatTextView tvSubmit = helper.getView(R.id.tvSubmit);
        AppCompatTextView tvShowDetailSource = helper.getView(R.id.tvShowDetailSource);
        AppCompatImageView ivGoodThumb = helper.getView(R.id.ivGoodThumb);
        AppCompatTextView tvGiftFriend = helper.getView(R.id.tvGiftFriend);
        AppCompatTextView tvTag = helper.getView(R.id.ivImageTag);

        GlideApp.with(mContext)
                .load(imageUrl)
                .apply(new RequestOptions()
                        .transform(new CenterCrop(),
                                new RoundedCorners(AutoSizeUtils.pt2px(mContext, 4))))
                .into(ivGoodThumb);

        //显示详细来源
        int isShowDetailSource = item.getField(CommonOb.ExtendFields.EXTEND_9);
        // The detail-source link shows only when the source flag is 1 and EXTEND_9 is exactly 0.
        // For example, 1 and 0 show it, while 1 and 2 hide it; in that second case the tag further
        // down is shown instead.
        if (isShowSource == 1 && isShowDetailSource == 0) {
            tvShowDetailSource.setVisibility(View.VISIBLE);
        } else {
            tvShowDetailSource.setVisibility(View.GONE);
        }

        SpannableString ss = null;
        // The spannable is built only for a non-empty tip, so a null or empty tip always leaves
        // the info line hidden.
        if (!TextUtils.isEmpty(expressTip)) {
            ss = new SpannableString(expressTip);
        }

        ForegroundColorSpan fsc = null;
        int isFriend = item.getField(CommonOb.ExtendFields.EXTEND_10);

        // This first setting for the gift marker stands only for statuses 0, 2, 3 and values
        // without a case. Statuses 1 and 4 hide the marker in both of their branches.
        if (isFriend == 1)
            tvGiftFriend.setVisibility(View.VISIBLE);
        else
            tvGiftFriend.setVisibility(View.GONE);

        // Status 2 and any value without a case set no colour, so the info line stays hidden for
        // them.
        switch (mStatus) {
            case 0://'选择收货地址'
                fsc = new ForegroundColorSpan(ContextCompat.getColor(mContext, R.color.ec_color_ff7800));
                tvSubmit.setBackgroundDrawable(ContextCompat.getDrawable(mContext, R.drawable.ec_shape_order_list_pay_bg));
                tvSubmit.setTextColor(ContextCompat.getColor(mContext, R.color.item_white_txt_FFFFFF));
                tvSubmit.setText("选择收货地址");
                tvSubmit.setVisibility(View.VISIBLE);
                break;
            case 4://'赠送好友'
                // Without the friend flag, status 4 sets no colour and hides the button, so the
                // row shows neither button nor info line.
                if (isFriend == 1) {
                    fsc = new ForegroundColorSpan(ContextCompat.getColor(mContext, R.color.ec_color_ff7800));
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
            case 1:
                if (isFriend == 1) {
                    fsc = new ForegroundColorSpan(ContextCompat.getColor(mContext, R.color.ec_color_ff7800));
                    tvSubmit.setBackgroundDrawable(ContextCompat.getDrawable(mContext, R.drawable.ec_shape_order_list_pay_bg));
                    tvSubmit.setTextColor(ContextCompat.getColor(mContext, R.color.item_white_txt_FFFFFF));
                    tvSubmit.setText("赠送好友");
                    tvSubmit.setVisibility(View.VISIBLE);
                    tvGiftFriend.setVisibility(View.GONE);
                } else {
                    tvSubmit.setBackgroundDrawable(ContextCompat.getDrawable(mContext, R.drawable.order_list_btn_gray));
                    tvSubmit.setTextColor(ContextCompat.getColor(mContext, R.color.ec_color_text_60646b));
                    tvSubmit.setText("查看订单");
                    if (isShowSubmit > 0) {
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
                // Status 3 shows a button with the unuse shape and b8babf text, and colours the
                // info line with the 919499 resource.
                fsc = new ForegroundColorSpan(ContextCompat.getColor(mContext, R.color.ec_color_text_919499));
                tvSubmit.setBackgroundDrawable(ContextCompat.getDrawable(mContext, R.drawable.ec_shape_login_sure_unuse));
                tvSubmit.setTextColor(ContextCompat.getColor(mContext, R.color.ec_color_text_b8babf));
                tvSubmit.setText("选择收货信息");
                tvSubmit.setVisibility(View.VISIBLE);
                break;
        }

        // The colour span covers the whole tip, from 0 to its length. With status 0 and a tip of
        // "abc", all three characters take the ff7800 colour and the line becomes visible.
        if (fsc != null && ss != null && ss.length() > 0) {
            ss.setSpan(fsc, 0, expressTip.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
            tvInfo.setText(ss);
            tvInfo.setVisibility(View.VISIBLE);
        } else {
            tvInfo.setVisibility(View.GONE);
        }

        if (isShowDetailSource > 0) {
            tvTag.setVisibility(View.VISIBLE);
        } else {
            tvTag.setVisibility(View.GONE);
        }

        // These child clicks are delivered through BaseQuickAdapter's item-child click listener,
        // which the owning screen sets to react to them.
        helper.addOnClickListener(R.id.tvSubmit);
        helper.addOnClickListener(R.id.tvGiftFriend);
        helper.addOnClickListener(R.id.tvShowDetailSource);
    }
}
