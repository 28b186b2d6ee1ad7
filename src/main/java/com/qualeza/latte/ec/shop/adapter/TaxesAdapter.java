/*
 * Binds a list of titled groups, each showing its own nested RecyclerView of detail rows. For
 * every group row, convert sets the title and builds a new TaxesDetailAdapter over the list stored
 * under the entity's LIST field, shown with a vertical LinearLayoutManager.
 */
package com.qualeza.latte.ec.shop.adapter;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.qualeza.latte.ec.R;
import com.qualeza.latte.ui.entiy.CommonOb;
import com.qualeza.latte.ui.recycler.MultipleItemEntity;
import com.qualeza.latte.ui.recycler.MultipleViewHolder;
import com.qualeza.latte.util.EmptyUtils;

import java.util.List;

public class TaxesAdapter extends BaseQuickAdapter<MultipleItemEntity, MultipleViewHolder> {

    public TaxesAdapter(int layoutResId, List<MultipleItemEntity> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(MultipleViewHolder helper, MultipleItemEntity item) {
        if (EmptyUtils.isEmpty(item)) {
            return;
        }

        final String title = item.getField(CommonOb.CommonFields.TITLE);
        final RecyclerView list = helper.getView(R.id.item_budget_list);
        final AppCompatTextView appCompatTextView = helper.getView(R.id.item_budget_title);

        if (EmptyUtils.isNotEmpty(title)) {
            appCompatTextView.setText(title);
        } else {
            appCompatTextView.setText("");
        }

        // A fresh layout manager and adapter are set on each bind, so a recycled holder shows this
        // group's rows and not those of the group it showed before.
        list.setLayoutManager(new LinearLayoutManager(mContext));
        final TaxesDetailAdapter taxesDetailAdapter = new TaxesDetailAdapter(R.layout.item_taxes_detail_layout, item.getField(CommonOb.MultipleFields.LIST));
        list.setAdapter(taxesDetailAdapter);
    }

}
