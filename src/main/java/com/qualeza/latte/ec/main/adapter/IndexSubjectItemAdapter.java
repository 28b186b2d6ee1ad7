/*
 * Binds items of a subject banner list with two hard-coded view types. Type 3 is a product card
 * with a rounded image, title and price, and 97 is a trailing item whose layout needs no data.
 */
package com.qualeza.latte.ec.main.adapter;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.qualeza.latte.ec.R;
import com.qualeza.latte.ui.entiy.CommonOb.MultipleFields;
import com.qualeza.latte.ui.image.GlideApp;
import com.qualeza.latte.ui.recycler.MultipleItemEntity;
import com.qualeza.latte.ui.recycler.MultipleViewHolder;
import com.qualeza.latte.util.ImageOptionUtils;

import java.util.List;

import me.jessyan.autosize.utils.AutoSizeUtils;

public class IndexSubjectItemAdapter extends BaseMultiItemQuickAdapter<MultipleItemEntity, MultipleViewHolder> {


    public IndexSubjectItemAdapter(List<MultipleItemEntity> list) {
        super(list);
        init();
    }

    private void init() {

        // These numbers must equal the getItemType values of the entities passed in; convert
        // matches the same literals.
        addItemType(3, R.layout.item_index_subject_banner_item);
        addItemType(97, R.layout.item_index_subject_banner_item_more);

    }


    @Override
    protected void convert(@NonNull MultipleViewHolder holder, MultipleItemEntity entity) {
        // Switches on the entity's type, which for this adapter equals the holder's view type
        // registered in init.
        switch (entity.getItemType()) {
            case 3:
                //获取图片地址
                final String imageUrl = entity.getField(MultipleFields.IMAGE_URL);

                final String title = entity.getField(MultipleFields.TITLE);
                final double price = entity.getField(MultipleFields.PRICE);

                AppCompatImageView imageView = holder.getView(R.id.ivImage);
                AppCompatTextView titleTv = holder.getView(R.id.tvTitle);
                AppCompatTextView priceTv = holder.getView(R.id.tvPrice);
                holder.getView(R.id.layoutItem);

                // AutoSizeUtils converts the 5 pt corner radius to px so it scales with the
                // screen; the transform is added on top of the shared normal options.
                GlideApp.with(mContext)
                        .load(imageUrl)
                        .apply(ImageOptionUtils
                                .getNormalOptions()
                                .transform(new RoundedCorners(AutoSizeUtils.pt2px(mContext, 5))))
                        .into(imageView);
                titleTv.setText(title);
                // The double is concatenated as is, so 9.9 shows as ¥9.9 and 10 as ¥10.0.
                priceTv.setText("¥" + price);
                break;
            case 97:
                holder.getView(R.id.layoutItem);
                break;
            default:
                break;
        }

    }
}
