/*
 * Fills one order row per MultipleItemEntity: loads the product image with a size-crop suffix and
 * rounded corners, then writes title, price, intro and quantity into their text views. Each text
 * view is written only when its value is non-empty.
 */
package com.qualeza.latte.ec.message;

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

public class ServiceOrderAdapter extends BaseQuickAdapter<MultipleItemEntity, BaseViewHolder> {

    public ServiceOrderAdapter(int layoutResId, List<MultipleItemEntity> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MultipleItemEntity item) {
        // An empty item leaves the row's views untouched.
        if (EmptyUtils.isEmpty(item)) {
            return;
        }

        String imageUrl = item.getField(CommonOb.MultipleFields.IMAGE_URL);
        String title = item.getField(CommonOb.CommonFields.TITLE);
        double price = item.getField(CommonOb.CommonFields.PRICE);
        String intro = item.getField(CommonOb.CommonFields.TEXT);
        int number = item.getField(CommonOb.ShopCartItemFields.NUMBER);

        final AppCompatImageView ivImage = helper.getView(R.id.ivImage);
        final AppCompatTextView tvTitle = helper.getView(R.id.tvTitle);
        final AppCompatTextView tvPrice = helper.getView(R.id.tvPrice);
        final AppCompatTextView tvIntro = helper.getView(R.id.tvIntro);
        final AppCompatTextView tvNumber = helper.getView(R.id.tvNumber);

        // The 70pt image slot is converted to pixels and the result is fed four times into the
        // crop format string, which is appended to the image URL.
        int size = AutoSizeUtils.pt2px(mContext, 70);
        String u = String.format(mContext.getString(com.qualeza.latte.ui.R.string.String_image_url_crop_info), size, size, size, size);
        // Corners are rounded with a 4pt radius converted to pixels.
        GlideApp.with(mContext)
                .load(imageUrl + u)
                .apply(ImageOptionUtils.getRoundOptions(AutoSizeUtils.pt2px(mContext, 4)))
                .into(ivImage);

        if (EmptyUtils.isNotEmpty(title)) {
            tvTitle.setText(title);
        }
        if (EmptyUtils.isNotEmpty(price)) {
            // The price is joined as a double, so 12.5 shows as "¥12.5" and 12 shows as "¥12.0".
            tvPrice.setText("¥" + price);
        }
        if (EmptyUtils.isNotEmpty(intro)) {
            tvIntro.setText(intro);
        }
        if (EmptyUtils.isNotEmpty(number)) {
            // A quantity of 3 shows as "x3".
            tvNumber.setText("x" + number);
        }
    }

}
