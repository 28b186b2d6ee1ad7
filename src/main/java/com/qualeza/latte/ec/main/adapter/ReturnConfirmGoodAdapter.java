/*
 * Binds read-only rows of goods on a return confirmation screen: image, title, subtitle, unit
 * price and quantity, all read from a MultipleItemEntity with no click handling or state changes.
 */
package com.qualeza.latte.ec.main.adapter;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qualeza.latte.ec.R;
import com.qualeza.latte.ui.entiy.CommonOb;
import com.qualeza.latte.ui.image.GlideApp;
import com.qualeza.latte.ui.recycler.MultipleItemEntity;
import com.qualeza.latte.util.ImageOptionUtils;

import java.util.List;

public class ReturnConfirmGoodAdapter extends BaseQuickAdapter<MultipleItemEntity, BaseViewHolder> {

    public ReturnConfirmGoodAdapter(int layoutResId, List<MultipleItemEntity> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(final BaseViewHolder helper, final MultipleItemEntity item) {

        final LinearLayoutCompat lly_can_show = (LinearLayoutCompat) helper.getView(R.id.lly_can_show);

        final AppCompatImageView image = (AppCompatImageView) helper.getView(R.id.image_item_shop_cart);
        final AppCompatTextView title = (AppCompatTextView) helper.getView(R.id.tv_item_shop_cart_title);
        final AppCompatTextView desc = (AppCompatTextView) helper.getView(R.id.tv_item_shop_cart_desc);
        final AppCompatTextView tvSaleNumber = (AppCompatTextView) helper.getView(R.id.tvSaleNumber);
        final AppCompatTextView price = (AppCompatTextView) helper.getView(R.id.tv_item_shop_cart_price);

        //获取到Item中的数据
        final String imageUrl = item.getField(CommonOb.MultipleFields.IMAGE_URL);
        final String textTitle = item.getField(CommonOb.MultipleFields.TITLE);
        final String textDesc = item.getField(CommonOb.MultipleFields.SUBTITLE);
        // NUMBER must hold an Integer for the unboxing into int to succeed, and PRICE must hold a
        // Double for the same reason.
        final int number = item.getField(CommonOb.MultipleFields.NUMBER);
        final double textPrice = item.getField(CommonOb.MultipleFields.PRICE);
        // The image URL is loaded as stored, without the crop suffix that the other adapters
        // append.
        GlideApp.with(mContext)
                .load(imageUrl)
                .apply(ImageOptionUtils.getNormalOptions())
                .into(image);


        title.setText(textTitle);
        desc.setText(textDesc);
        // The price is joined as a raw double with no fixed decimals, so 12.5 shows as ¥12.5 and
        // 10 shows as ¥10.0.
        price.setText("¥"+textPrice);
        tvSaleNumber.setText(String.valueOf(number));

    }
}
