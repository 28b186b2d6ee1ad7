/*
 * Binds FilterTimeBean items to the same row layout and styling as FilterTimeAdapter; isSelected
 * picks the selected look and timeTypeTitle is the text shown.
 */
package com.qualeza.latte.ui.widget.filter;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qualeza.latte.ui.R;

import java.util.List;

public class FilterTimeAdapterV extends BaseQuickAdapter<FilterTimeBean, BaseViewHolder> {

    public FilterTimeAdapterV(List<FilterTimeBean> data) {
        super(R.layout.item_filter_time, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, FilterTimeBean item) {

        AppCompatTextView textView = holder.getView(R.id.tvSvip);


        // Both branches set the selection and the color, so a recycled row never keeps the
        // previous item's state.
        if (item.isSelected) {
            textView.setSelected(true);
            textView.setTextColor(ContextCompat.getColor(mContext, R.color.item_white_txt_FFFFFF));
        }else {
            textView.setSelected(false);
            textView.setTextColor(ContextCompat.getColor(mContext, R.color.ec_text_666666));
        }
        textView.setText(item.timeTypeTitle);
    }
}
