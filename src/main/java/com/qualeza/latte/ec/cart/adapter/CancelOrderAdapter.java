/*
 * Shows a single-choice list of reasons, binding each row of item type 1 into item_cancel_order
 * with its TITLE and a selection icon driven by the entity's TAG flag. Tapping an unchecked icon
 * sets its TAG and redraws that icon at once, then clears TAG on every other entity and asks for
 * those rows to be rebound. Tapping a checked icon unchecks it, so the list can end with nothing
 * selected. The selection lives only in the entities' TAG fields; the adapter keeps no other
 * state.
 */
package com.qualeza.latte.ec.cart.adapter;

import android.view.View;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.qualeza.latte.app.Latte;
import com.qualeza.latte.ec.R;
import com.qualeza.latte.ui.entiy.CommonOb;
import com.qualeza.latte.ui.recycler.DataConverter;
import com.qualeza.latte.ui.recycler.MultipleItemEntity;
import com.qualeza.latte.ui.recycler.MultipleViewHolder;
import com.joanzapata.iconify.widget.IconTextView;

import java.util.List;

public class CancelOrderAdapter extends BaseMultiItemQuickAdapter<MultipleItemEntity, MultipleViewHolder> {

    /**
     * Private, so instances come only from the create factories.
     */
    private CancelOrderAdapter(List<MultipleItemEntity> data) {
        super(data);
        init();
    }

    public static CancelOrderAdapter create(List<MultipleItemEntity> data) {
        return new CancelOrderAdapter(data);
    }

    public static CancelOrderAdapter create(DataConverter converter) {
        return new CancelOrderAdapter(converter.convert());
    }

    private void init() {
        addItemType(1, R.layout.item_cancel_order);
    }

    @Override
    protected void convert(MultipleViewHolder helper, final MultipleItemEntity item) {
        // Only type 1 is handled; rows of any other type are bound with nothing.
        switch (item.getItemType()) {
            case 1:
                final String title = item.getField(CommonOb.MultipleFields.TITLE);
                final boolean isChecked = item.getField(CommonOb.MultipleFields.TAG);
                helper.setText(R.id.tvTitle, title);
                final IconTextView icon = helper.getView(R.id.iconSelect);
                if (isChecked) {
                    icon.setText("{icon-648}");
                    icon.setTextColor(ContextCompat.getColor(mContext, R.color.ec_text_red_c20114));
                } else {
                    icon.setText("{icon-647}");
                    icon.setTextColor(ContextCompat.getColor(mContext, R.color.ec_color_text_919499));
                }
                icon.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // TAG is read again at tap time, since a tap on another row may have
                        // cleared it after this row was bound.
                        boolean isChecked = item.getField(CommonOb.MultipleFields.TAG);
                        if (isChecked) {
                            item.setField(CommonOb.MultipleFields.TAG, false);
                            icon.setText("{icon-647}");
                            icon.setTextColor(ContextCompat.getColor(Latte.getApplicationContext(), R.color.ec_color_text_919499));
                        } else {
                            item.setField(CommonOb.MultipleFields.TAG, true);
                            icon.setText("{icon-648}");
                            icon.setTextColor(ContextCompat.getColor(Latte.getApplicationContext(), R.color.ec_text_red_c20114));
                            // Other rows are found by comparing this tap-time position with a
                            // running index over mData; e.g. with three rows and a tap at position
                            // 1, rows 0 and 2 are cleared and notified, while row 1 keeps its
                            // direct icon update.
                            int parentPostion = helper.getAdapterPosition();
                            int index = 0;
                            for (MultipleItemEntity entity : mData) {
                                if (parentPostion != index) {
                                    entity.setField(CommonOb.MultipleFields.TAG, false);
                                    notifyItemChanged(index);
                                }
                                index++;
                            }
                        }
                    }
                });

                break;
        }
    }
}
