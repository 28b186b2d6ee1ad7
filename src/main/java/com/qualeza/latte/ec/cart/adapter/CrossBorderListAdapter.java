/*
 * Binds a list of name and ID text pairs into the layout given to the constructor, and registers
 * the icDelete view so taps on it reach the child click listener set on the adapter.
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

public class CrossBorderListAdapter extends BaseQuickAdapter<MultipleItemEntity, BaseViewHolder> {

    public CrossBorderListAdapter(int layoutResId, List<MultipleItemEntity> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MultipleItemEntity item) {
        // An entity that EmptyUtils treats as empty skips binding, including the delete click
        // registration.
        if (EmptyUtils.isEmpty(item)) {
            return;
        }

        String name = item.getField(CommonOb.MultipleFields.NAME);
        // The name comes from MultipleFields.NAME, while the ID text comes from CommonFields.TEXT.
        String idCard = item.getField(CommonOb.CommonFields.TEXT);

        AppCompatTextView tvName = helper.getView(R.id.tvName);
        AppCompatTextView tvIdCard = helper.getView(R.id.tvIdCard);

        // An empty name or ID text clears the view, so a recycled row does not show the
        // previous row's value.
        if (EmptyUtils.isNotEmpty(name)) {
            tvName.setText(name);
        } else {
            tvName.setText("");
        }

        if (EmptyUtils.isNotEmpty(idCard)) {
            tvIdCard.setText(idCard);
        } else {
            tvIdCard.setText("");
        }

        // Only registers the view; what a delete tap does is up to the adapter's item child click
        // listener.
        helper.addOnClickListener(R.id.icDelete);
    }
}
