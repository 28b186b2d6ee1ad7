/*
 * Binds one row of a withdrawal record list, setting the type, status, time and amount taken from
 * string fields of a MultipleItemEntity. Every field is cast to String, including STATUS and
 * PRICE, so the data must supply them as text.
 */
package com.qualeza.latte.ec.mine.adapter;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qualeza.latte.ec.R;
import com.qualeza.latte.ui.entiy.CommonOb;
import com.qualeza.latte.ui.recycler.MultipleItemEntity;

import java.util.List;

public class MineCanWithdrawAdapter extends BaseQuickAdapter<MultipleItemEntity, BaseViewHolder> {

    public MineCanWithdrawAdapter(int layoutResId, @Nullable List<MultipleItemEntity> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MultipleItemEntity item) {
        final AppCompatTextView tvTypeName = helper.getView(R.id.tvTypeName);
        final AppCompatTextView tvMoney = helper.getView(R.id.tvMoney);
        final AppCompatTextView tvTime = helper.getView(R.id.tvTime);
        final AppCompatTextView tvStatusName = helper.getView(R.id.tvStatusName);

        final String typeName = (String) item.getField(CommonOb.MultipleFields.TITLE);
        final String statusName = (String) item.getField(CommonOb.MultipleFields.STATUS);
        final String money = (String) item.getField(CommonOb.MultipleFields.PRICE);
        final String time = (String) item.getField(CommonOb.MultipleFields.TIME);

        tvTypeName.setText(typeName);
        tvStatusName.setText(statusName);
        tvTime.setText(time);
        // The amount is shown exactly as supplied, with "元" appended; a null amount would show as
        // "null元".
        tvMoney.setText(money + "元");
    }
}
