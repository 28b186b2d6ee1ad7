/*
 * Shows a sectioned list of ChooiceBean items. Header rows display the bean's header text. Content
 * rows show the wrapped item's name and mark the row selected to match the item's state.
 */
package com.qualeza.latte.ec.main.adapter;

import androidx.appcompat.widget.AppCompatTextView;

import com.chad.library.adapter.base.BaseSectionQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qualeza.latte.ec.R;
import com.qualeza.latte.ec.main.ChooiceBean;

import java.util.List;

public class ChooiceSectionAdapter extends BaseSectionQuickAdapter<ChooiceBean, BaseViewHolder> {

    public ChooiceSectionAdapter(int layoutResId, int sectionHeadResId, List<ChooiceBean> data) {
        super(layoutResId, sectionHeadResId, data);
    }

    @Override
    protected void convertHead(BaseViewHolder helper, ChooiceBean item) {
        helper.setText(R.id.tvTitle,item.header);
    }

    @Override
    protected void convert(BaseViewHolder helper, ChooiceBean item) {
        AppCompatTextView tvTitle = helper.getView(R.id.tvTitle);
        tvTitle.setText(item.t.getName());
        // The selected state lets a state-list colour or drawable in the layout show whether the
        // item is chosen.
        tvTitle.setSelected(item.t.isSelected());
        // Registers the title as a child click target, so taps on it arrive through the adapter's
        // item-child-click callback.
        helper.addOnClickListener(R.id.tvTitle);
    }

}
