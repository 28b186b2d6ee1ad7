/*
 * Passes its list to the multi-type base adapter and runs init after the super call. Both init and
 * convert have empty bodies, so no item layouts are registered and no views are bound in this
 * class.
 */
package com.qualeza.latte.ec.cart.adapter;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.qualeza.latte.ui.recycler.MultipleItemEntity;
import com.qualeza.latte.ui.recycler.MultipleViewHolder;

import java.util.List;

public class PaySuccessAdapter extends BaseMultiItemQuickAdapter<MultipleItemEntity, MultipleViewHolder> {
    public PaySuccessAdapter(List<MultipleItemEntity> data) {
        super(data);
        init();
    }

    private void init() {
    }

    @Override
    protected void convert(MultipleViewHolder holder, MultipleItemEntity item) {
    }

}
