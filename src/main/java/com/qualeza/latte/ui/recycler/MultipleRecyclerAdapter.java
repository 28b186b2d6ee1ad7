/*
 * Base adapter of multi-type lists: the protected constructor leaves creation to subclasses, and
 * convert binds nothing until a subclass overrides it.
 */
package com.qualeza.latte.ui.recycler;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;

import java.util.List;

/**
 * Base of the multi-type lists over MultipleItemEntity; subclasses register their types.
 */
public class MultipleRecyclerAdapter extends BaseMultiItemQuickAdapter<MultipleItemEntity, MultipleViewHolder> {

    protected MultipleRecyclerAdapter(List<MultipleItemEntity> data) {
        super(data);
    }

    @Override
    protected void convert(MultipleViewHolder holder, MultipleItemEntity entity) {
    }
}
