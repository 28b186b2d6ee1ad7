/*
 * Binds navigation entries: each IMAGE_URL is loaded as a circle-cropped icon, and the label takes
 * its text from TEXT and, when given, its colour from the TAG field.
 */
package com.qualeza.latte.ec.main.adapter;

import android.graphics.Color;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qualeza.latte.ec.R;
import com.qualeza.latte.ui.entiy.CommonOb;
import com.qualeza.latte.ui.image.GlideApp;
import com.qualeza.latte.ui.recycler.MultipleItemEntity;
import com.qualeza.latte.util.EmptyUtils;

import java.util.List;

public class RpNvAdapter extends BaseQuickAdapter<MultipleItemEntity, BaseViewHolder> {
    public RpNvAdapter(List<MultipleItemEntity> list) {
        super(R.layout.rp_main_nv_style_item,list);
    }

    @Override
    protected void convert(BaseViewHolder holder, MultipleItemEntity item) {
        if (EmptyUtils.isEmpty(item)){
            return;
        }
        String imgUrl = item.getField(CommonOb.MultipleFields.IMAGE_URL);
        String text = item.getField(CommonOb.MultipleFields.TEXT);
        // TAG holds a colour string that Color.parseColor accepts, such as "#333333". A value it
        // cannot parse throws IllegalArgumentException during binding.
        String text_color = item.getField(CommonOb.MultipleFields.TAG);
        AppCompatImageView img = holder.getView(R.id.rp_item_main_nv_img);
        AppCompatTextView nav_text = holder.getView(R.id.rp_item_main_nv_text);

        GlideApp.with(mContext).load(imgUrl)
                .apply(new RequestOptions().transform(new CircleCrop()))
                .into(img);
        // Text and colour are applied only when present, so a recycled view otherwise keeps the
        // previous entry's label and colour.
        if (EmptyUtils.isNotEmpty(text)){
            nav_text.setText(text);
        }
        if (EmptyUtils.isNotEmpty(text_color)){
            nav_text.setTextColor(Color.parseColor(text_color));
        }
    }
}
