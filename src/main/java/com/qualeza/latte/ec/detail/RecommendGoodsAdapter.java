/*
 * Shows recommended goods in a list with two item types. Entities of type 2223 get a rounded
 * thumbnail and a price with a "¥ " prefix. Type 2224 uses its own layout, and convert sets
 * nothing on it. Types must be registered before any row is bound, so the constructor calls init
 * right after super.
 */
package com.qualeza.latte.ec.detail;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.qualeza.latte.ec.R;
import com.qualeza.latte.ui.entiy.CommonOb;
import com.qualeza.latte.ui.image.GlideApp;
import com.qualeza.latte.ui.recycler.MultipleItemEntity;
import com.qualeza.latte.ui.recycler.MultipleViewHolder;
import com.qualeza.latte.util.ImageOptionUtils;

import java.util.List;

import me.jessyan.autosize.utils.AutoSizeUtils;

/**
 * 推荐商品适配器
 */
public class RecommendGoodsAdapter extends BaseMultiItemQuickAdapter<MultipleItemEntity, MultipleViewHolder>{
    public RecommendGoodsAdapter( List<MultipleItemEntity> data) {
        super(data);
        init();
    }

    /**
     * Maps each item type number to its layout. Every entity's getItemType must return one of
     * these two numbers.
     */
    private void init(){
        addItemType(2223,R.layout.item_recomemnd_good_item);
        addItemType(2224,R.layout.item_recomemnd_good_item_add);
    }
    @Override
    protected void convert(MultipleViewHolder holder, MultipleItemEntity entity) {
        if (entity.getItemType() == 2223){
            final AppCompatImageView imageView = holder.getView(R.id.ivImage);
            final AppCompatTextView money = holder.getView(R.id.tvMoney);
            final String url = entity.getField(CommonOb.MultipleFields.IMAGE_URL);
            // 85 pt converted to pixels for the current screen. The same value fills all four
            // slots of the crop format string, which is appended to the image URL.
            int pt = AutoSizeUtils.pt2px(mContext,85);
            String format = String.format(mContext.getString(R.string.String_image_url_crop_info),pt,pt,pt,pt);

            GlideApp.with(mContext)
                    .load(url+format)
                    .apply(ImageOptionUtils.getRoundOptions(AutoSizeUtils.pt2px(mContext,4f)))
                    .into(imageView);

            // The price field is cast to String. Java string concatenation renders a null value as
            // "¥ null".
            money.setText("¥ " + (String) entity.getField(CommonOb.GoodFields.SHOP_PRICE));
        }
    }



}
