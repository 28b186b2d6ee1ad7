/*
 * Binds each MultipleItemEntity to one text cell, styling the cell as selected or unselected from
 * the item's STATUS flag and showing its NAME. Every row uses the single layout passed to the
 * constructor, and that layout must contain the item_sort_text view.
 */
package com.qualeza.latte.ec.sort.adapter;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qualeza.latte.ec.R;
import com.qualeza.latte.ui.entiy.CommonOb;
import com.qualeza.latte.ui.recycler.MultipleItemEntity;
import com.qualeza.latte.util.EmptyUtils;

import java.util.List;

public class SortItemTextAdapter extends BaseQuickAdapter<MultipleItemEntity, BaseViewHolder> {

    public SortItemTextAdapter(int layoutResId, List<MultipleItemEntity> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MultipleItemEntity item) {
        if (EmptyUtils.isEmpty(item))
            return;
        AppCompatTextView item_sort_text = helper.getView(R.id.item_sort_text);
        Boolean select = item.getField(CommonOb.MultipleFields.STATUS);
        // Both branches set the background and the text colour, so a recycled view never keeps the
        // style of the item it showed before.
        if (select) {
            item_sort_text.setBackground(ContextCompat.getDrawable(mContext,R.drawable.raduis_4_ec_ff6c6c_hex_10_bg));
            item_sort_text.setTextColor(ContextCompat.getColor(mContext,R.color.ec_color_8dc9c8));
        } else {
            item_sort_text.setBackground(ContextCompat.getDrawable(mContext,R.drawable.raduis_4_ec_f5f5f5_bg));
            item_sort_text.setTextColor(ContextCompat.getColor(mContext,R.color.ec_color_text_202124));
        }
        String name = item.getField(CommonOb.MultipleFields.NAME);
        // Text is set only when the name is non-empty; otherwise the view keeps its current text.
        if (EmptyUtils.isNotEmpty(name)) {
            item_sort_text.setText(name);
        }
    }
}
