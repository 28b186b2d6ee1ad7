/*
 * Lists goods selections, with each section row showing a title above a nested vertical
 * RecyclerView of goods. Only one item type, GOODS_RECOMMEND_SELECT, is registered, and it uses
 * item_goods_selected_layout. The row's LIST field is handed to a new GoodsSelectItemAdapter,
 * which renders each good.
 */
package com.qualeza.latte.ec.good.adapter;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qualeza.latte.ec.R;
import com.qualeza.latte.ui.entiy.CommonOb;
import com.qualeza.latte.ui.recycler.ItemType;
import com.qualeza.latte.ui.recycler.MultipleItemEntity;
import com.qualeza.latte.util.EmptyUtils;

import java.util.List;

public class GoodsSelectedAdapter extends BaseMultiItemQuickAdapter<MultipleItemEntity, BaseViewHolder> {

    private OnItemChildClickListener listener;


    public GoodsSelectedAdapter(List<MultipleItemEntity> data) {
        super(data);
        // The item type must be registered before any row is bound, or the multi-type adapter has
        // no layout for it.
        init();
    }

    private void init() {
        addItemType(ItemType.GOODS_RECOMMEND_SELECT, R.layout.item_goods_selected_layout);
    }

    @Override
    protected void convert(BaseViewHolder holder, MultipleItemEntity multipleItemEntity) {
        if (EmptyUtils.isEmpty(multipleItemEntity))return;

        final AppCompatTextView tvTitle = holder.getView(R.id.item_goods_select_title);

        final String title = multipleItemEntity.getField(CommonOb.CommonFields.TITLE);

        // An empty title skips setText, so a recycled row keeps whatever title it showed before.
        if (EmptyUtils.isNotEmpty(title)) {
            tvTitle.setText(title);
        }

        final List<MultipleItemEntity> goods = multipleItemEntity.getField(CommonOb.CommonFields.LIST);

        final RecyclerView itemRecyclerView = holder.getView(R.id.item_goods_select_list);
        // The layout manager and inner adapter are created anew on every bind, so the nested list
        // is rebuilt whenever the row is rebound.
        final LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        itemRecyclerView.setLayoutManager(layoutManager);

        final GoodsSelectItemAdapter goodsSelectItemAdapter = new GoodsSelectItemAdapter(R.layout.item_goods_select_layout, goods);

        itemRecyclerView.setAdapter(goodsSelectItemAdapter);

    }

    public void setListener(OnItemChildClickListener listener) {
        this.listener = listener;
    }

    /**
     * Callback shape taking the clicked adapter, the view and its position.
     */
    public interface OnItemChildClickListener {
        void OnItemChildClickListener(BaseQuickAdapter adapter, View view, int position);
    }
}
