/*
 * Binds the store information panel: a circular avatar, the store name, and a count text produced
 * by formatting NUMBER into a string resource. Name and count are set only when non-empty, so a
 * recycled holder keeps its old text for an empty value.
 */
package com.qualeza.latte.ec.detail;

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

public class GoodShopAdapter extends BaseQuickAdapter<MultipleItemEntity, BaseViewHolder> {
    /**
     * 店铺信息面板的适配器
     *
     * @param data 店铺面板数据
     */
    public GoodShopAdapter(List<MultipleItemEntity> data) {
        super(R.layout.goods_shoper_item_layout, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MultipleItemEntity item) {

        // An empty item skips binding entirely, so the holder keeps whatever it showed before.
        if (EmptyUtils.isEmpty(item)) {
            return;
        }
        final AppCompatImageView avatar = helper.getView(R.id.goods_item_shop_avatar);
        final AppCompatTextView name = helper.getView(R.id.goods_item_shop_name);
        final AppCompatTextView number = helper.getView(R.id.goods_item_shop_number);
        final String avatarUrl = item.getField(CommonOb.MultipleFields.IMAGE_URL);
        final String nameTxt = item.getField(CommonOb.MultipleFields.NAME);
        // NUMBER is formatted before the emptiness check below, so that check sees the formatted
        // sentence and not the raw value.
        String numberTxt = item.getField(CommonOb.GoodFields.NUMBER);
        numberTxt = String.format(mContext.getResources()
                .getString(R.string.string_sum_person_shopping), numberTxt);

        GlideApp.with(mContext)
                .load(avatarUrl)
                .apply(ImageOptionUtils.getCircleAvatarOptions())
                .into(avatar);

        // An empty name leaves the text view as it was.
        if (EmptyUtils.isNotEmpty(nameTxt)) {
            name.setText(nameTxt);
        }

        if (EmptyUtils.isNotEmpty(numberTxt)) {
            number.setText(numberTxt);
        }
    }
}
