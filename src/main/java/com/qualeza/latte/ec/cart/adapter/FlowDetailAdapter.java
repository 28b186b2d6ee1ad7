/*
 * Sets up a multi-type list adapter built, like FavourableConditionAdapter, through a private
 * constructor reached by two create factories, one taking a ready list and one taking a
 * DataConverter's output.
 */
package com.qualeza.latte.ec.cart.adapter;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.qualeza.latte.ui.recycler.DataConverter;
import com.qualeza.latte.ui.recycler.MultipleItemEntity;
import com.qualeza.latte.ui.recycler.MultipleViewHolder;

import java.util.List;

/**
 * @Describe 流程明细
 */

public class FlowDetailAdapter extends BaseMultiItemQuickAdapter<MultipleItemEntity, MultipleViewHolder> {


    private FlowDetailAdapter(List<MultipleItemEntity> data) {
        super(data);
        init();
    }

    public static FlowDetailAdapter create(List<MultipleItemEntity> data) {
        return new FlowDetailAdapter(data);
    }

    /**
     * convert() is called once here and its list becomes the adapter's data.
     */
    public static FlowDetailAdapter create(DataConverter converter) {
        return new FlowDetailAdapter(converter.convert());
    }

    private void init() {
    }

    @Override
    protected void convert(MultipleViewHolder helper, MultipleItemEntity item) {

    }

}
