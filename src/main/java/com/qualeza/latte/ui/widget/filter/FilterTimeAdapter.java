/*
 * Binds each preset MultipleItemEntity to the item_filter_time row, showing its TEXT field and
 * styling the row from its STATUS.
 */
package com.qualeza.latte.ui.widget.filter;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qualeza.latte.ui.R;
import com.qualeza.latte.ui.entiy.CommonOb;
import com.qualeza.latte.ui.recycler.MultipleItemEntity;

import java.util.List;

public class FilterTimeAdapter extends BaseQuickAdapter<MultipleItemEntity, BaseViewHolder> {

    public FilterTimeAdapter(List<MultipleItemEntity> data) {
        super(R.layout.item_filter_time, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, MultipleItemEntity item) {

        // In item_filter_time, the row's text view has the id tvSvip.
        AppCompatTextView textView = holder.getView(R.id.tvSvip);

        String title = (String) item.getField(CommonOb.MultipleFields.TEXT);
        int status = (int) item.getField(CommonOb.MultipleFields.STATUS);
        // STATUS 1 selects the view and gives it white text, and any other value deselects it with
        // the ec_text_666666 color. Both branches set the state because a recycled row would
        // otherwise keep an earlier item's look.
        if (status == 1) {
            textView.setSelected(true);
            textView.setTextColor(ContextCompat.getColor(mContext, R.color.item_white_txt_FFFFFF));
        }else {
            textView.setSelected(false);
            textView.setTextColor(ContextCompat.getColor(mContext, R.color.ec_text_666666));
        }
        textView.setText(title);
    }
}
