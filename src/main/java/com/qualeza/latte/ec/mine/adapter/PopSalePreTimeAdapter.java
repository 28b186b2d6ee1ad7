/*
 * Binds one time-slot row per item in a pop-up list. The TIME text goes into a single text view,
 * and STATUS picks its colour: status 1 is drawn in the lighter grey, and any other status in the
 * darker one.
 */
package com.qualeza.latte.ec.mine.adapter;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qualeza.latte.ec.R;
import com.qualeza.latte.ui.entiy.CommonOb;
import com.qualeza.latte.ui.recycler.MultipleItemEntity;
import com.qualeza.latte.util.EmptyUtils;

import java.util.List;

public class PopSalePreTimeAdapter extends BaseQuickAdapter<MultipleItemEntity, BaseViewHolder> {

    public PopSalePreTimeAdapter(int layoutResId, @Nullable List<MultipleItemEntity> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MultipleItemEntity item) {
        // An empty item is skipped, and the row's views keep whatever an earlier bind gave them.
        if (EmptyUtils.isEmpty(item)) return;
        final AppCompatTextView tvTimeV = helper.getView(R.id.dialog_time_item);
        // STATUS must hold an Integer here, since the cast unboxes it into an int.
        final int status = (int) item.getField(CommonOb.MultipleFields.STATUS);
        final String time = item.getField(CommonOb.CommonFields.TIME);
        if (EmptyUtils.isNotEmpty(time)) {
            tvTimeV.setText(time);
        }
        // Both branches set a colour so a recycled row never keeps the colour of the item it
        // showed before; for example, status 0 gets the 333333 shade and status 1 the 999999
        // shade.
        if (status != 1) {
            tvTimeV.setTextColor(mContext.getResources().getColor(R.color.ec_text_333333));
        } else {
            tvTimeV.setTextColor(mContext.getResources().getColor(R.color.ec_text_999999));
        }
    }
}
