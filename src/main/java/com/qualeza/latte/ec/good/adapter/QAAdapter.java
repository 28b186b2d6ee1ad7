/*
 * Binds question-and-answer rows. Each entity's TITLE goes into the question view and its TEXT
 * into the answer view, and the layout id passed to the constructor supplies both views.
 */
package com.qualeza.latte.ec.good.adapter;

import androidx.appcompat.widget.AppCompatTextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.qualeza.latte.ec.R;
import com.qualeza.latte.ui.entiy.CommonOb;
import com.qualeza.latte.ui.recycler.MultipleItemEntity;
import com.qualeza.latte.ui.recycler.MultipleViewHolder;
import com.qualeza.latte.util.EmptyUtils;

import java.util.List;

public class QAAdapter extends BaseQuickAdapter<MultipleItemEntity, MultipleViewHolder> {
    public QAAdapter(int layoutId, List<MultipleItemEntity> data) {
        super(layoutId,data);
    }

    @Override
    protected void convert(MultipleViewHolder holder, MultipleItemEntity multipleItemEntity) {
        if (EmptyUtils.isEmpty(multipleItemEntity)) return;

        final AppCompatTextView tvQDesc   = holder.getView(R.id.item_q_desc);
        final AppCompatTextView tvADesc    = holder.getView(R.id.item_a_desc);

        final String title = multipleItemEntity.getField(CommonOb.CommonFields.TITLE);
        final String text = multipleItemEntity.getField(CommonOb.CommonFields.TEXT);

        // Empty values are skipped rather than cleared, so a recycled holder keeps the previous
        // row's text for that field.
        if (EmptyUtils.isNotEmpty(title)){
            tvQDesc.setText(title);
        }

        if (EmptyUtils.isNotEmpty(text)){
            tvADesc.setText(text);
        }
    }
}
