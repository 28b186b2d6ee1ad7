/*
 * Binds each profit section. convert sets the section title and fills the item's own RecyclerView
 * with a BudgetProfitDetailAdapter built over the nested LIST field. Tapping a detail row whose
 * EXTEND_1 label is "销售收入" opens the "/order/sale/detail/good" route through ARouter, passing that
 * row's EXTEND_7 as the int extra "id". Other rows ignore taps.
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

public class ProfitAdapter extends BaseQuickAdapter<MultipleItemEntity, MultipleViewHolder> {
    public ProfitAdapter(int layoutResId, List<MultipleItemEntity> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(MultipleViewHolder helper, MultipleItemEntity item) {
        // Returns before touching any view when EmptyUtils reports the item empty.
        if (EmptyUtils.isEmpty(item)) return;
        String title = (String) item.getField(CommonOb.CommonFields.TITLE);
        RecyclerView item_budget_list = (RecyclerView) helper.getView(R.id.item_budget_list);
        AppCompatTextView item_budget_title = (AppCompatTextView) helper.getView(R.id.item_budget_title);
        // An empty title leaves the text view unchanged.
        if (EmptyUtils.isNotEmpty(title)) item_budget_title.setText(title);
        // A new layout manager and detail adapter are built on every bind, so the inner list
        // always shows the current item's LIST.
        item_budget_list.setLayoutManager(new LinearLayoutManager(mContext));
        BudgetProfitDetailAdapter adapter = new BudgetProfitDetailAdapter(R.layout.item_budget_detail_layout, (List<MultipleItemEntity>) item.getField(CommonOb.MultipleFields.LIST));
        item_budget_list.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
               // position indexes the inner detail adapter's data, not the outer section list.
               MultipleItemEntity data = (MultipleItemEntity) adapter.getData().get(position);
               // Calling equals on the constant also handles a null label. Only a matching row
               // reads EXTEND_7, which must hold an Integer for the unboxing cast.
               if ("销售收入".equals((String) data.getField(CommonOb.ExtendFields.EXTEND_1))){
                   int good_id = (int) data.getField(CommonOb.ExtendFields.EXTEND_7);
                   ARouter.getInstance().build("/order/sale/detail/good").withInt("id",good_id).navigation();
               }
            }
        });
    }
}
