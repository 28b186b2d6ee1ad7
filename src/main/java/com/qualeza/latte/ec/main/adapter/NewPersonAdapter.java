/*
 * Binds each item to a card showing an image loaded by Glide with rounded corners, a tag, a title
 * and the ORIGINAL_PRICE value with a yen sign.
 */
package com.qualeza.latte.ec.main.adapter;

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

public class NewPersonAdapter extends BaseQuickAdapter<MultipleItemEntity, BaseViewHolder> {
    /**
     * picId is the item layout resource handed to BaseQuickAdapter, so the caller picks the
     * layout, which must contain the four view ids used below.
     */
    public NewPersonAdapter(int picId, List<MultipleItemEntity> data) {
        super(picId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MultipleItemEntity item) {
        // An empty item leaves the row exactly as it was last bound.
        if (EmptyUtils.isEmpty(item)) {
            return;
        }
        AppCompatImageView image = helper.getView(R.id.item_new_special_im);
        AppCompatTextView title = helper.getView(R.id.item_new_special_title);
        AppCompatTextView tag = helper.getView(R.id.item_new_special_tag);
        AppCompatTextView money = helper.getView(R.id.item_new_special_money);
        String imageUrl = item.getField(CommonOb.MultipleFields.IMAGE_URL);
        String tagText = item.getField(CommonOb.MultipleFields.TAG);
        String titleText = item.getField(CommonOb.MultipleFields.TITLE);
        String moneyText = item.getField(CommonOb.GoodFields.ORIGINAL_PRICE);
        // The load runs even when the URL is empty; the corner radius of 12 goes to
        // ImageOptionUtils unconverted.
        GlideApp.with(mContext)
                .load(imageUrl)
                .apply(ImageOptionUtils.getRoundOptions(12))
                .into(image);
        // Empty texts skip setText, so a recycled row keeps the text from its previous item.
        if (EmptyUtils.isNotEmpty(tagText)) {
            tag.setText(tagText);
        }
        if (EmptyUtils.isNotEmpty(titleText)) {
            title.setText(titleText);
        }
        if (EmptyUtils.isNotEmpty(moneyText)) {
            // Example: a price of "25.00" is shown as "¥25.00".
            money.setText("¥" + moneyText);
        }
    }
}
