/*
 * Binds a flat list of MultipleItemEntity rows into a category list with three row kinds: titles,
 * split rows and image-with-name entries. The rows come either straight from a list or from a
 * DataConverter's convert result. The constructor calls init, which registers each item type's
 * layout before any row is bound. The library picks a layout from each item's type, and convert
 * then switches on the holder's view type to fill that layout from the item's fields.
 */
package com.qualeza.latte.ec.sort.adapter;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.qualeza.latte.ec.R;
import com.qualeza.latte.ui.entiy.CommonOb;
import com.qualeza.latte.ui.image.GlideApp;
import com.qualeza.latte.ui.recycler.DataConverter;
import com.qualeza.latte.ui.recycler.MultipleItemEntity;
import com.qualeza.latte.ui.recycler.MultipleViewHolder;
import com.qualeza.latte.util.ImageOptionUtils;

import java.util.List;

public class AllCategroyAdapter extends BaseMultiItemQuickAdapter<MultipleItemEntity, MultipleViewHolder> {

    private AllCategroyAdapter(List<MultipleItemEntity> data) {
        super(data);
        init();
    }

    public static AllCategroyAdapter create(List<MultipleItemEntity> data) {
        return new AllCategroyAdapter(data);
    }

    public static AllCategroyAdapter create(DataConverter converter) {
        return new AllCategroyAdapter(converter.convert());
    }

    private void init() {
        addItemType(1, R.layout.item_all_category_title);
        // Split rows (type 10) get a layout but have no case in convert, so they show that layout
        // unchanged.
        addItemType(10, R.layout.item_split);
        addItemType(3, R.layout.item_sort_common_categroy_layout);
    }

    @Override
    protected void convert(MultipleViewHolder holder, MultipleItemEntity item) {
        switch (holder.getItemViewType()) {
            case 1:
                showTitle(holder, item);
                break;
            case 3:
                showTextImage(holder, item);
                break;
        }
    }

    private void showTextImage(MultipleViewHolder holder, MultipleItemEntity item) {
        AppCompatImageView imageView = holder.getView(R.id.ivImage);
        AppCompatTextView textView = holder.getView(R.id.tvText);
        String image = item.getField(CommonOb.MultipleFields.IMAGE_URL);
        String name = item.getField(CommonOb.MultipleFields.NAME);
        textView.setText(name);
        // The image URL is loaded with the circle avatar options, so the category icon is drawn
        // round.
        GlideApp.with(mContext)
                .load(image)
                .apply(ImageOptionUtils.getCircleAvatarOptions())
                .into(imageView);
    }

    private void showTitle(MultipleViewHolder holder, MultipleItemEntity item) {
        String title = item.getField(CommonOb.MultipleFields.TITLE);
        AppCompatTextView textView = holder.getView(R.id.tvTitle);
        textView.setText(title);
    }
}
