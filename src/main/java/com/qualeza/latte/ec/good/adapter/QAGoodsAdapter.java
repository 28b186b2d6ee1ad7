/*
 * Binds question-and-answer rows in the goods context. TITLE fills the question view and TEXT
 * fills the answer view. A divider is also shown on every row except the one at adapter position
 * 1.
 */
package com.qualeza.latte.ec.good.adapter;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.qualeza.latte.ec.R;
import com.qualeza.latte.ui.entiy.CommonOb;
import com.qualeza.latte.ui.recycler.MultipleItemEntity;
import com.qualeza.latte.ui.recycler.MultipleViewHolder;
import com.qualeza.latte.util.EmptyUtils;

import java.util.List;

public class QAGoodsAdapter extends BaseQuickAdapter<MultipleItemEntity, MultipleViewHolder> {
    public QAGoodsAdapter(int layoutId, List<MultipleItemEntity> data) {
        super(layoutId, data);
    }

    @Override
    protected void convert(MultipleViewHolder multipleViewHolder, MultipleItemEntity multipleItemEntity) {
        if (EmptyUtils.isEmpty(multipleItemEntity)) return;

        final AppCompatTextView tvQDesc = multipleViewHolder.getView(R.id.item_q_desc);
        final AppCompatTextView tvADesc = multipleViewHolder.getView(R.id.item_a_desc);
        final View line = multipleViewHolder.getView(R.id.item_qa_line);
        final String title = multipleItemEntity.getField(CommonOb.CommonFields.TITLE);
        final String text = multipleItemEntity.getField(CommonOb.CommonFields.TEXT);

        // As with the answer below, an empty value leaves the recycled view's earlier text in
        // place.
        if (EmptyUtils.isNotEmpty(title)) {
            tvQDesc.setText(title);
        }

        if (EmptyUtils.isNotEmpty(text)) {
            tvADesc.setText(text);
        }

        // Only position 1 hides the divider. INVISIBLE keeps the space it takes, and every other
        // position is reset to VISIBLE because holders are reused between positions.
        if (multipleViewHolder.getAdapterPosition() == 1) {
            line.setVisibility(View.INVISIBLE);
        } else {
            line.setVisibility(View.VISIBLE);
        }
    }
}
