/*
 * Binds one returned-goods row per MultipleItemEntity, reading the image URL, title, price, text,
 * count and tag fields that ServicePopReturnConvert puts on each child entity. The image URL gets
 * a crop suffix sized to a 70pt square in pixels and is loaded with 4pt rounded corners. Each text
 * view is set only when its value is non-empty. The tag view is the only one whose visibility
 * changes.
 */
package com.qualeza.latte.ec.message;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qualeza.latte.ec.R;
import com.qualeza.latte.ui.entiy.CommonOb;
import com.qualeza.latte.ui.image.GlideApp;
import com.qualeza.latte.ui.recycler.MultipleItemEntity;
import com.qualeza.latte.util.EmptyUtils;
import com.qualeza.latte.util.ImageOptionUtils;

import java.util.List;

import me.jessyan.autosize.utils.AutoSizeUtils;

public class ServiceReturnAdapter extends BaseQuickAdapter<MultipleItemEntity, BaseViewHolder> {


    public ServiceReturnAdapter(int layoutResId, List<MultipleItemEntity> data) {
        super(layoutResId, data);

    }

    @Override
    protected void convert(BaseViewHolder helper, MultipleItemEntity item) {
        if (EmptyUtils.isEmpty(item)) {
            return;
        }
        final String imageUrl = item.getField(CommonOb.MultipleFields.IMAGE_URL);
        final String title = item.getField(CommonOb.CommonFields.TITLE);
        final double price = item.getField(CommonOb.CommonFields.PRICE);
        final String desc = item.getField(CommonOb.CommonFields.TEXT);
        final int number = item.getField(CommonOb.ShopCartItemFields.NUMBER);
        final String tag = item.getField(CommonOb.MultipleFields.TAG);

        final AppCompatImageView image = helper.getView(R.id.ivImage);
        final AppCompatTextView tvTitle = helper.getView(R.id.tvTitle);
        final AppCompatTextView tvPrice = helper.getView(R.id.tvPrice);
        final AppCompatTextView tvIntro = helper.getView(R.id.tvIntro);
        final AppCompatTextView tvNumber = helper.getView(R.id.tvNumber);
        final AppCompatTextView tvTag = helper.getView(R.id.tvTag);

        // 70pt converted to device pixels by AutoSize; the same value fills all four placeholders
        // of the crop format string, giving a square crop.
        final int size = AutoSizeUtils.pt2px(mContext, 70f);

        String cropInfo = String.format(mContext.getString(com.qualeza.latte.ui.R.string.String_image_url_crop_info), size, size, size, size);

        GlideApp.with(mContext)
                .load(imageUrl + cropInfo)
                .apply(ImageOptionUtils.getRoundOptions(AutoSizeUtils.pt2px(mContext, 4f)))
                .into(image);
        if (EmptyUtils.isNotEmpty(title)) {
            tvTitle.setText(title);
        }
        // Price is prefixed with the yuan sign and printed as a double, so 12.5 shows as ¥12.5 and
        // 12 shows as ¥12.0.
        if (EmptyUtils.isNotEmpty(price)) {
            tvPrice.setText("¥" + price);
        }
        if (EmptyUtils.isNotEmpty(desc)) {
            tvIntro.setText(desc);
        }
        if (EmptyUtils.isNotEmpty(number)) {
            // The count follows the label and an x, so a count of 2 ends in x2.
            tvNumber.setText("申请数量:x" + number);
        }
        // A non-empty tag (the return type name copied onto every goods row) shows the tag view;
        // an empty one removes it from layout with GONE.
        if (EmptyUtils.isNotEmpty(tag)) {
            tvTag.setVisibility(View.VISIBLE);
            tvTag.setText(tag);
        } else {
            tvTag.setVisibility(View.GONE);
        }


    }
}
