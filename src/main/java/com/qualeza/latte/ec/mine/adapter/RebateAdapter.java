/*
 * Binds each rebate record row. The type, time and detail texts come straight from TITLE, TIME and
 * TEXT, while PRICE decides how the amount is written and coloured.
 */
package com.qualeza.latte.ec.mine.adapter;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qualeza.latte.ec.R;
import com.qualeza.latte.ui.entiy.CommonOb;
import com.qualeza.latte.ui.recycler.MultipleItemEntity;

import java.util.List;

/**
 * 返利适配器
 */
public class RebateAdapter extends BaseQuickAdapter<MultipleItemEntity, BaseViewHolder> {


    public RebateAdapter(int layoutResId, @Nullable List<MultipleItemEntity> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MultipleItemEntity item) {
        final AppCompatTextView tvType = helper.getView(R.id.tvType);
        final AppCompatTextView tvMoney = helper.getView(R.id.tvMoney);
        final AppCompatTextView tvTime = helper.getView(R.id.tvTime);
        final AppCompatTextView tvDetail = helper.getView(R.id.tvDetail);
        final String type = (String) item.getField(CommonOb.MultipleFields.TITLE);
        final String time = (String) item.getField(CommonOb.MultipleFields.TIME);
        final String detail = (String) item.getField(CommonOb.MultipleFields.TEXT);
        // PRICE must hold a Double, since the cast unboxes it into a double.
        final double price = (double) item.getField(CommonOb.MultipleFields.PRICE);
        tvType.setText(type);
        tvTime.setText(time);
        tvDetail.setText(detail);
        // Only positive amounts get a plus sign and red text. For example, 12.5 shows "+12.5" in
        // red, while 0.0 and -3.0 show "0.0" and "-3.0" in 333333. String.valueOf on a double
        // always prints a decimal part, so 10 shows as "+10.0".
        if (price > 0) {
            tvMoney.setText("+" + String.valueOf(price));
            tvMoney.setTextColor(ContextCompat.getColor(mContext, R.color.ec_text_red_c20114));
        } else {
            tvMoney.setText(String.valueOf(price));
            tvMoney.setTextColor(ContextCompat.getColor(mContext, R.color.ec_text_333333));
        }
    }
}
