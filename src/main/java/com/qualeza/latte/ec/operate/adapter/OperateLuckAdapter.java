/*
 * Renders the free lucky draw list from MultipleItemEntity rows, choosing each row's layout by its
 * item type. Every row loads IMAGE_URL into ivImage with GlideApp. Goods rows also fill in the
 * title, text and price.
 */
package com.qualeza.latte.ec.operate.adapter;

import androidx.appcompat.widget.AppCompatImageView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qualeza.latte.ec.IndexType;
import com.qualeza.latte.ec.R;
import com.qualeza.latte.ui.entiy.CommonOb;
import com.qualeza.latte.ui.image.GlideApp;
import com.qualeza.latte.ui.recycler.MultipleItemEntity;

import java.util.List;

/**
 * The free lucky draw's rows: its banner (type 3) and the goods to draw (INDEX_MESSAGE).
 */
public class OperateLuckAdapter extends BaseMultiItemQuickAdapter<MultipleItemEntity, BaseViewHolder> {

    public OperateLuckAdapter(List<MultipleItemEntity> data) {
        super(data);
        // The banner type is registered by the bare number 3. Both layouts need an ivImage view,
        // since convert loads an image for every row.
        addItemType(3, R.layout.item_operate_luck_banner);
        addItemType(IndexType.INDEX_MESSAGE, R.layout.item_operate_luck_goods);
    }

    @Override
    protected void convert(BaseViewHolder helper, MultipleItemEntity item) {
        String image = item.getField(CommonOb.MultipleFields.IMAGE_URL);
        GlideApp.with(mContext).load(image).into((AppCompatImageView) helper.getView(R.id.ivImage));
        if (item.getItemType() == IndexType.INDEX_MESSAGE) {
            // SHOP_PRICE is read as a double, so the field must hold one. 12.5 shows as ¥12.5 and
            // 12 shows as ¥12.0.
            double price = item.getField(CommonOb.GoodFields.SHOP_PRICE);
            helper.setText(R.id.tvTitle, item.getField(CommonOb.MultipleFields.TITLE));
            helper.setText(R.id.tvTime, item.getField(CommonOb.MultipleFields.TEXT));
            helper.setText(R.id.tvPrice, "¥" + price);
        }
    }
}
