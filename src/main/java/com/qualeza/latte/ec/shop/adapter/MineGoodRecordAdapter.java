/*
 * Binds each goods-record row of a list. convert reads the time, title, subtitle, status label,
 * image URL and numeric status from the MultipleItemEntity, loads the thumbnail through Glide and
 * fills the text views. The numeric status alone decides which of two looks the tvSubmit button
 * gets.
 */
package com.qualeza.latte.ec.shop.adapter;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;

import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.qualeza.latte.ec.R;
import com.qualeza.latte.ui.entiy.CommonOb;
import com.qualeza.latte.ui.image.GlideApp;
import com.qualeza.latte.ui.recycler.MultipleItemEntity;
import com.qualeza.latte.ui.recycler.MultipleViewHolder;

import java.util.List;

import me.jessyan.autosize.utils.AutoSizeUtils;

public class MineGoodRecordAdapter extends BaseQuickAdapter<MultipleItemEntity, MultipleViewHolder> {
    public MineGoodRecordAdapter(int layoutResId, List<MultipleItemEntity> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(MultipleViewHolder helper, MultipleItemEntity item) {
        // Each of these casts expects the field to hold a String (or null); any other type throws
        // ClassCastException while the row binds.
        String time = (String) item.getField(CommonOb.MultipleFields.TIME);
        String title = (String) item.getField(CommonOb.MultipleFields.TITLE);
        String info = (String) item.getField(CommonOb.MultipleFields.SUBTITLE);
        String status = (String) item.getField(CommonOb.MultipleFields.STATUS_NAME);
        String thumb = (String) item.getField(CommonOb.MultipleFields.IMAGE_URL);
        AppCompatImageView thumbView = (AppCompatImageView) helper.getView(R.id.ivGoodThumb);
        // The thumbnail is center-cropped first and then rounded, so the corners land on the
        // cropped bitmap's edges. AutoSizeUtils converts the 4pt radius to pixels for the current
        // screen.
        GlideApp.with(mContext)
                .load(thumb)
                .apply(new RequestOptions().transform(new CenterCrop(), new RoundedCorners(AutoSizeUtils.pt2px(mContext, 4))))
                .into(thumbView);
        helper.setText(R.id.tvTime, time);
        helper.setText(R.id.tvGoodTitle, title);
        helper.setText(R.id.tvInfo, info);
        helper.setText(R.id.tvStatus, status);
        AppCompatTextView tvSubmit = (AppCompatTextView) helper.getView(R.id.tvSubmit);
        // STATUS must hold an Integer. The (int) cast unboxes it, so a missing value throws
        // NullPointerException.
        int state = (int) item.getField(CommonOb.MultipleFields.STATUS);
        // Status 0 gets the highlighted button with white text and "立即提货". Every other value, for
        // example 1 or 2, falls to the grey "查看订单" style. Both branches set the background, the
        // text color and the text, so a recycled holder never keeps the previous row's button
        // look.
        if (state == 0) {
            tvSubmit.setBackgroundDrawable(ContextCompat.getDrawable(mContext, R.drawable.ec_shape_login_sure_use));
            tvSubmit.setTextColor(ContextCompat.getColor(mContext, R.color.item_white_txt_FFFFFF));
            tvSubmit.setText("立即提货");
        } else {
            tvSubmit.setBackgroundDrawable(ContextCompat.getDrawable(mContext, R.drawable.order_list_btn_gray));
            tvSubmit.setTextColor(ContextCompat.getColor(mContext, R.color.ec_color_text_60646b));
            tvSubmit.setText("查看订单");
        }
    }
}
