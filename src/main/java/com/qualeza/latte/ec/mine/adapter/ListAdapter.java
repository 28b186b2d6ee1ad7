/*
 * Shows a settings-style list of ListBean rows in three view types, each tied to its own layout in
 * the constructor. convert picks the binding by the holder's view type.
 */
package com.qualeza.latte.ec.mine.adapter;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qualeza.latte.ec.R;
import com.qualeza.latte.ec.mine.ListBean;
import com.qualeza.latte.ec.mine.ListItemType;

import java.util.List;

public class ListAdapter extends BaseMultiItemQuickAdapter<ListBean, BaseViewHolder> {

    public ListAdapter(List<ListBean> data) {
        super(data);
        // The type constants returned by each ListBean must match one of these three
        // registrations, or the library has no layout for that row.
        addItemType(ListItemType.ITEM_NORMAL, R.layout.arrow_item_layout);
        addItemType(ListItemType.ITEM_TAG,R.layout.arrow_tag_layout);
        addItemType(ListItemType.ITEM_SPLIT,R.layout.item_discover_split);
    }

    @Override
    protected void convert(BaseViewHolder helper, ListBean item) {
        // ITEM_SPLIT has no case, so divider rows show their layout unchanged.
        switch (helper.getItemViewType()) {
            case ListItemType.ITEM_NORMAL:
                helper.setText(R.id.tvTitle, item.getText());
                break;
            case ListItemType.ITEM_TAG:
                helper.setText(R.id.tvTitle, item.getText());
                helper.setText(R.id.tvArrowValue, item.getValue());
                helper.setTextColor(R.id.tvArrowValue, item.getColor());
                helper.setText(R.id.icon,item.getImageUrl());//设置图标
                break;
        }


    }
}
