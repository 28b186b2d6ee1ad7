/*
 * Renders budget groups, where each row shows a title and hosts its own nested RecyclerView. That
 * nested list is filled by a new BudgetDetailAdapter built from the entity's LIST field. Tapping a
 * nested entry whose EXTEND_1 title is "销售收入" opens the "/order/sale/detail/good" route through
 * ARouter, passing EXTEND_7 as the int "id". Taps on other entries do nothing.
 */
package com.qualeza.latte.ec.shop.adapter;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.qualeza.latte.ec.R;
import com.qualeza.latte.ui.entiy.CommonOb;
import com.qualeza.latte.ui.recycler.MultipleItemEntity;
import com.qualeza.latte.ui.recycler.MultipleViewHolder;
import com.qualeza.latte.util.EmptyUtils;

import java.util.List;

public class BudgetAdapter extends BaseQuickAdapter<MultipleItemEntity, MultipleViewHolder> {

    public BudgetAdapter(int layoutResId, List<MultipleItemEntity> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(MultipleViewHolder helper, MultipleItemEntity item) {
        // A null or empty entity returns before any view is touched, so the recycled row keeps
        // whatever it showed before.
        if (EmptyUtils.isEmpty(item)) return;

        String title = item.getField(CommonOb.CommonFields.TITLE);

        RecyclerView rv = helper.getView(R.id.item_budget_list);
        AppCompatTextView tvTitle = helper.getView(R.id.item_budget_title);

        // The title is cleared explicitly when empty, so a recycled row never shows an older
        // group's title.
        if (EmptyUtils.isNotEmpty(title)) {
            tvTitle.setText(title);
        } else {
            tvTitle.setText("");
        }

        // A fresh layout manager and a fresh detail adapter are created on every bind, so the
        // nested list always reflects the current item's LIST.
        rv.setLayoutManager(new LinearLayoutManager(mContext));

        BudgetDetailAdapter adapter = new BudgetDetailAdapter(R.layout.item_budget_detail_layout, (List<MultipleItemEntity>) item.getField(CommonOb.MultipleFields.LIST));

        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Inside the callback, adapter is the nested detail adapter, so position indexes
                // the inner list rather than the group list.
                MultipleItemEntity entity = (MultipleItemEntity) adapter.getData().get(position);
                String title = entity.getField(CommonOb.ExtendFields.EXTEND_1);
                if ("销售收入".equals(title)) {
                    // EXTEND_7 is unboxed to int, so a sale entry must carry an Integer there.
                    int orderId = entity.getField(CommonOb.ExtendFields.EXTEND_7);
                    ARouter.getInstance().build("/order/sale/detail/good")
                            .withInt("id", orderId)
                            .navigation();
                }
            }
        });

        rv.setAdapter(adapter);
    }
}
