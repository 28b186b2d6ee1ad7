/*
 * Backs a team flow detail list with one row layout supplied by the caller. convert returns early
 * for an entity EmptyUtils treats as empty and otherwise sets no views, so rows appear as their
 * layout was inflated.
 */
package com.qualeza.latte.ec.shop.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qualeza.latte.ui.recycler.MultipleItemEntity;
import com.qualeza.latte.util.EmptyUtils;

import java.util.List;

/**
 * Describe: 团队流水详细列表
 */
public class ShopTeamFlowDetailAdapter extends BaseQuickAdapter<MultipleItemEntity, BaseViewHolder> {


    public ShopTeamFlowDetailAdapter(int layoutResId, List<MultipleItemEntity> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MultipleItemEntity item) {
        if (EmptyUtils.isEmpty(item)) {
            return;
        }
    }
}
