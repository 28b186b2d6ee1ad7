/*
 * Binds coupon header rows into the layout given to the constructor, showing each group's TITLE
 * after a middle dot and its NUMBER as a count, e.g. title "A" and number 3 give "· A" and " *
 * 3张".
 */
package com.qualeza.latte.ec.cart.adapter;

import androidx.appcompat.widget.AppCompatTextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qualeza.latte.ec.R;
import com.qualeza.latte.ui.entiy.CommonOb;
import com.qualeza.latte.ui.recycler.MultipleItemEntity;
import com.qualeza.latte.util.EmptyUtils;

import java.util.List;

/**
 * 功能：卡卷头部Adapter
 */
public class CouponHeaderAdapter extends BaseQuickAdapter<MultipleItemEntity, BaseViewHolder> {

    public CouponHeaderAdapter(int layoutResId, List<MultipleItemEntity> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MultipleItemEntity item) {
        // An entity that EmptyUtils treats as empty binds nothing, so the recycled row keeps its
        // previous text.
        if (EmptyUtils.isEmpty(item)) {
            return;
        }

        String title = item.getField(CommonOb.CommonFields.TITLE);
        // Unboxed to int, so every non-empty entity must carry NUMBER.
        int number = item.getField(CommonOb.CommonFields.NUMBER);
        AppCompatTextView tvTitle = helper.getView(R.id.coupon_hd_item_title);
        AppCompatTextView tvNumber = helper.getView(R.id.coupon_hd_item_number);

        tvTitle.setText("\u00b7 " + title);
        tvNumber.setText(" * " + number + "张");
    }
}
