/*
 * Lists goods parameters as title/value rows. Type PARAMS_TEXT_TEXT and type 2226 are registered
 * with different layouts but bound the same way in convert. Both layouts must therefore contain
 * tvTitle and tvDes.
 */
package com.qualeza.latte.ec.detail;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.qualeza.latte.ec.R;
import com.qualeza.latte.ui.entiy.CommonOb;
import com.qualeza.latte.ui.recycler.DataConverter;
import com.qualeza.latte.ui.recycler.MultipleItemEntity;
import com.qualeza.latte.ui.recycler.MultipleViewHolder;

import java.util.List;

public class GoodParamsAdapter extends BaseMultiItemQuickAdapter<MultipleItemEntity, MultipleViewHolder> {

    private GoodParamsAdapter(List<MultipleItemEntity> data) {
        super(data);
        init();
    }


    public static GoodParamsAdapter create(List<MultipleItemEntity> data) {
        return new GoodParamsAdapter(data);
    }

    public static GoodParamsAdapter create(DataConverter converter) {
        return new GoodParamsAdapter(converter.convert());
    }

    private void init() {
        addItemType(GoodItemType.PARAMS_TEXT_TEXT, R.layout.item_good_param_text_text);
        // This second type uses another layout file and shares the binding path with
        // PARAMS_TEXT_TEXT in convert.
        addItemType(2226, R.layout.item_goods_param_text_text);

    }

    @Override
    protected void convert(MultipleViewHolder holder, MultipleItemEntity item) {
        final int itemType = item.getItemType();
        switch (itemType) {
            case GoodItemType.PARAMS_TEXT_TEXT:
            case 2226:
                final String title = item.getField(CommonOb.MultipleFields.TITLE);
                final String value = item.getField(CommonOb.MultipleFields.TEXT);
                // The title gets a dot prefix, so "Brand" shows as "· Brand", and the value is set
                // unchanged.
                holder.setText(R.id.tvTitle, "· " + title);
                holder.setText(R.id.tvDes, value);
                break;
            default:
        }
    }

}
