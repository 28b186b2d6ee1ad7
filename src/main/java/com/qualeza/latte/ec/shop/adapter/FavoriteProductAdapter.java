/*
 * Lists favourited products under a single item type, 500, mapped to item_favorite_product_item.
 * Entities must report type 500 to get this layout. Each bind loads IMAGE_URL centre-cropped with
 * 4pt rounded corners and sets the title and subtitle text.
 */
package com.qualeza.latte.ec.shop.adapter;

import androidx.appcompat.widget.AppCompatImageView;

import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.qualeza.latte.ec.R;
import com.qualeza.latte.ui.entiy.CommonOb;
import com.qualeza.latte.ui.image.GlideApp;
import com.qualeza.latte.ui.recycler.MultipleItemEntity;
import com.qualeza.latte.ui.recycler.MultipleViewHolder;

import java.util.List;

import me.jessyan.autosize.utils.AutoSizeUtils;

//收藏产品
public class FavoriteProductAdapter extends BaseMultiItemQuickAdapter<MultipleItemEntity, MultipleViewHolder> {
    public FavoriteProductAdapter(List<MultipleItemEntity> data) {
        super(data);
        // Only item type 500 is registered, so every entity in the list must use that type.
        addItemType(500, R.layout.item_favorite_product_item);
    }

    @Override
    protected void convert(MultipleViewHolder helper, MultipleItemEntity item) {
        String url = item.getField(CommonOb.MultipleFields.IMAGE_URL);
        String subtitle = item.getField(CommonOb.MultipleFields.SUBTITLE);
        String title = item.getField(CommonOb.MultipleFields.TITLE);

        AppCompatImageView ivImage = helper.getView(R.id.ivImage);
        // CenterCrop is listed before RoundedCorners, so the corners are rounded on the
        // already-cropped bitmap.
        GlideApp.with(mContext)
                .load(url)
                .apply(new RequestOptions().transform(new CenterCrop(), new RoundedCorners(AutoSizeUtils.pt2px(mContext, 4f))))
                .into(ivImage);
        helper.setText(R.id.tvSubTitle, subtitle);
        helper.setText(R.id.tvTitle, title);
    }

}
