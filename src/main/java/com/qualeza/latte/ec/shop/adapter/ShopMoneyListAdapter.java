/*
 * Binds one row of a funds detail list from an item whose extend fields hold ready-made strings:
 * title, amount, sign, order number, time, status and source. A text field that is empty or absent
 * leaves its view as it was. Only the amount colour is set on every bind.
 */
package com.qualeza.latte.ec.shop.adapter;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.qualeza.latte.ec.R;
import com.qualeza.latte.ec.config.ViewConfig;
import com.qualeza.latte.ui.entiy.CommonOb.ExtendFields;
import com.qualeza.latte.ui.recycler.MultipleItemEntity;
import com.qualeza.latte.ui.recycler.MultipleViewHolder;
import com.qualeza.latte.util.EmptyUtils;

import java.util.List;

public class ShopMoneyListAdapter extends BaseQuickAdapter<MultipleItemEntity, MultipleViewHolder> {

    public ShopMoneyListAdapter(int layoutResId, List<MultipleItemEntity> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(MultipleViewHolder holder, MultipleItemEntity item) {

        // An empty item returns before any view is touched.
        if (EmptyUtils.isEmpty(item)) {
            return;
        }

        AppCompatTextView title = holder.getView(R.id.item_budget_detail_title);
        AppCompatTextView income = holder.getView(R.id.item_budget_detail_income);
        AppCompatTextView order = holder.getView(R.id.item_budget_detail_order);
        AppCompatTextView statue = holder.getView(R.id.item_budget_detail_statue);
        AppCompatTextView time = holder.getView(R.id.item_budget_detail_time);

        String nickName = item.getField(ExtendFields.EXTEND_1);
        String nickMoney = item.getField(ExtendFields.EXTEND_2);
        String nickOrder = item.getField(ExtendFields.EXTEND_3);
        String nickTime = item.getField(ExtendFields.EXTEND_4);
        String nickSymbol = item.getField(ExtendFields.EXTEND_6);
        String nickStatue = item.getField(ExtendFields.EXTEND_8);
        String nickFrom = item.getField(ExtendFields.EXTEND_9);

        // When the name is empty, the title keeps whatever text it already had; the same holds for
        // the order, time and status fields below.
        if (EmptyUtils.isNotEmpty(nickName)) {
            title.setText(nickName);
        }

        // The amount appears only when both the amount and the sign are present; for example "+"
        // and "12.50" give "+12.50".
        if (EmptyUtils.isNotEmpty(nickMoney) && EmptyUtils.isNotEmpty(nickSymbol)) {
            income.setText(nickSymbol + nickMoney);
        }

        // The colour depends on the sign alone. "+" takes app_main, while anything else, including
        // null, takes the dark text colour, even if no amount text was written.
        if ("+".equals(nickSymbol)) {
            income.setTextColor(ContextCompat.getColor(mContext, R.color.app_main));
        } else {
            income.setTextColor(ContextCompat.getColor(mContext, R.color.ec_color_text_202124));
        }


        if (EmptyUtils.isNotEmpty(nickOrder)) {
            order.setText("订单号: " + nickOrder);
        }

        if (EmptyUtils.isNotEmpty(nickTime)) {
            time.setText(nickTime);
        }

        if (EmptyUtils.isNotEmpty(nickStatue)) {
            statue.setText(nickStatue);
        }

        // This runs last, after the title text is set, and passes the title view to ViewConfig
        // together with the source and name.
        if (EmptyUtils.isNotEmpty(nickFrom)) {
            ViewConfig.rootInPlatFormType(mContext, nickFrom, nickName, title, "right");
        }

    }
}
