/*
 * Binds a recommended goods card: an image loaded through Glide with the normal options, plus
 * title, intro and a price prefixed with "¥". The caller supplies the layout, which must contain
 * the four ids read in convert.
 */
package com.qualeza.latte.ec.detail;

import androidx.annotation.Nullable;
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

public class GoodDetailRecommendAdapter extends BaseQuickAdapter<MultipleItemEntity, BaseViewHolder> {


    public GoodDetailRecommendAdapter(int layoutResId, @Nullable List<MultipleItemEntity> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, MultipleItemEntity item) {
        AppCompatImageView ivImage = holder.getView(R.id.ivImage);
        AppCompatTextView tvPrice = holder.getView(R.id.tvPrice);
        AppCompatTextView tvTitle = holder.getView(R.id.tvTitle);
        AppCompatTextView tvIntro = holder.getView(R.id.tvIntro);

        final String imageUrl = item.getField(CommonOb.MultipleFields.IMAGE_URL);
        // The stored price is unboxed to double, so a missing SHOP_PRICE field throws
        // NullPointerException. The text uses Double's string form, so 12.5 shows "¥12.5" and 12
        // shows "¥12.0".
        final double price = item.getField(CommonOb.GoodFields.SHOP_PRICE);
        String title = item.getField(CommonOb.MultipleFields.TITLE);
        String intro = item.getField(CommonOb.MultipleFields.TEXT);
        tvTitle.setText(title);
        tvIntro.setText(intro);
        tvPrice.setText("¥" + price);
        //显示图片
        GlideApp.with(mContext)
                .load(imageUrl)
                .apply(ImageOptionUtils.getNormalOptions())
                .into(ivImage);


    }
}
