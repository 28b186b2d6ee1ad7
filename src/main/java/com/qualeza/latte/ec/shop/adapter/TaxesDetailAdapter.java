/*
 * Binds the detail rows of one group inside TaxesAdapter's nested list, reading each row from a
 * MultipleItemEntity whose values sit under the keys EXTEND_1 to EXTEND_5.
 */
package com.qualeza.latte.ec.shop.adapter;

import androidx.appcompat.widget.AppCompatTextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.qualeza.latte.ec.R;
import com.qualeza.latte.ui.entiy.CommonOb;
import com.qualeza.latte.ui.recycler.MultipleItemEntity;
import com.qualeza.latte.ui.recycler.MultipleViewHolder;
import com.qualeza.latte.util.EmptyUtils;

import java.util.List;

public class TaxesDetailAdapter extends BaseQuickAdapter<MultipleItemEntity, MultipleViewHolder> {

    /**
     * layoutResId is the row layout, which is item_taxes_detail_layout when TaxesAdapter creates
     * this adapter; data is that group's LIST field.
     */
    public TaxesDetailAdapter(int layoutResId, List<MultipleItemEntity> data) {
        super(layoutResId, data);
    }

    /**
     * Binds one withdrawal detail row; each view is set when its field is present and cleared
     * otherwise.
     */
    @Override
    protected void convert(MultipleViewHolder helper, MultipleItemEntity item) {
        if (EmptyUtils.isEmpty(item)) {
            return;
        }

        final AppCompatTextView itemTitle = helper.getView(R.id.item_budget_detail_title);
        final AppCompatTextView itemIncome = helper.getView(R.id.item_budget_detail_income);
        final AppCompatTextView itemOrder = helper.getView(R.id.item_budget_detail_order);
        final AppCompatTextView itemStatue = helper.getView(R.id.item_budget_detail_statue);
        final AppCompatTextView itemTime = helper.getView(R.id.item_budget_detail_time);

        // EXTEND_1 to EXTEND_5 hold the title, withdrawn amount, service fee, income and order
        // text. The views they go into don't match their ids: the amount goes into the time view
        // and the fee into the status view.
        final String withdrawTitle = item.getField(CommonOb.ExtendFields.EXTEND_1);
        final String withdrawMoney = item.getField(CommonOb.ExtendFields.EXTEND_2);
        final String withdrawService = item.getField(CommonOb.ExtendFields.EXTEND_3);
        final String withdrawIncome = item.getField(CommonOb.ExtendFields.EXTEND_4);
        final String withdrawOrder = item.getField(CommonOb.ExtendFields.EXTEND_5);

        if (EmptyUtils.isNotEmpty(withdrawTitle)) {
            itemTitle.setText(withdrawTitle);
        } else {
            itemTitle.setText("");
        }

        // Income is shown with a minus sign added as text, e.g. "12.50" becomes "-12.50"; no
        // arithmetic is done on it.
        if (EmptyUtils.isNotEmpty(withdrawIncome)) {
            itemIncome.setText("-" + withdrawIncome);
        } else {
            itemIncome.setText("");
        }

        if (EmptyUtils.isNotEmpty(withdrawOrder)) {
            itemOrder.setText(withdrawOrder);
        } else {
            itemOrder.setText("");
        }

        if (EmptyUtils.isNotEmpty(withdrawMoney)) {
            // The amount gets a label in front, e.g. "100" shows as "提现金额:100".
            itemTime.setText("提现金额:" + withdrawMoney);
        } else {
            itemTime.setText("");
        }

        if (EmptyUtils.isNotEmpty(withdrawService)) {
            itemStatue.setText("含服务费:" + withdrawService);
        } else {
            itemStatue.setText("");
        }
    }
}
