/*
 * Generic adapter whose layout comes from the caller. Its convert binds nothing, so each row shows
 * the inflated layout unchanged unless a subclass overrides convert.
 */
package com.qualeza.latte.ec.shop.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.qualeza.latte.ui.recycler.MultipleItemEntity;
import com.qualeza.latte.ui.recycler.MultipleViewHolder;

import java.util.List;

public class BaseInviteAdapter extends BaseQuickAdapter<MultipleItemEntity, MultipleViewHolder> {


    public BaseInviteAdapter(int layoutResId, @Nullable List<MultipleItemEntity> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(MultipleViewHolder helper, MultipleItemEntity item) {
    }
}
