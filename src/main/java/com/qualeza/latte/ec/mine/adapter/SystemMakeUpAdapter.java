/*
 * Binds each compensation record row. TITLE, STATUS and PRICE fill the type name, status name and
 * amount, and the TAG value decides whether the time line shows TIME or an order number taken from
 * TEXT.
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
 * 系统赔付记录
 */
public class SystemMakeUpAdapter extends BaseQuickAdapter<MultipleItemEntity, BaseViewHolder> {

    public SystemMakeUpAdapter(int layoutResId, @Nullable List<MultipleItemEntity> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MultipleItemEntity item) {
        final AppCompatTextView typeName = helper.getView(R.id.tvTypeName);
        final AppCompatTextView money = helper.getView(R.id.tvMoney);
        final AppCompatTextView time = helper.getView(R.id.tvTime);
        final AppCompatTextView typeNameStatus = helper.getView(R.id.tvStatusName);
        // The status colour is reset on every bind, so recycled rows look the same.
        typeNameStatus.setTextColor(ContextCompat.getColor(mContext, R.color.ec_text_999999));
        final String typeNameV = item.getField(CommonOb.MultipleFields.TITLE);
        final String typeNameStatusValue = item.getField(CommonOb.MultipleFields.TEXT);
        final String typeNameStatusNameValue=item.getField(CommonOb.MultipleFields.STATUS);
        // PRICE is read as a String here and shown with 元 appended; for example, "12.00" becomes
        // "12.00元".
        final String moneyValue=item.getField(CommonOb.MultipleFields.PRICE);
        final String timeV=item.getField(CommonOb.MultipleFields.TIME);
        // TAG must be an Integer, as it is unboxed into an int.
        final int type=item.getField(CommonOb.MultipleFields.TAG);
        // Tag 33 replaces the time with "订单号：" (order number) followed by the TEXT value, and
        // every other tag shows TIME.
        if (type==33){
            time.setText("订单号："+typeNameStatusValue);
        }else {
            time.setText(timeV);
        }

        typeName.setText(typeNameV);
        typeNameStatus.setText(typeNameStatusNameValue);
        money.setText(moneyValue+"元");
    }
}
