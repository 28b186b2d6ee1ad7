/*
 * Binds service orders as cards of item type 13, each card hosting a nested RecyclerView that
 * lists its goods through ServiceOrderAdapter. Beside the list, each card shows the status name,
 * the order number, a paid or payable label, the receiver line and a two-decimal total. Taps on
 * the card root are registered as child clicks, so they reach the adapter's item-child-click
 * listener.
 */
package com.qualeza.latte.ec.mine.adapter;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qualeza.latte.ec.R;
import com.qualeza.latte.ec.message.ServiceOrderAdapter;
import com.qualeza.latte.ui.entiy.CommonOb;
import com.qualeza.latte.ui.recycler.DataConverter;
import com.qualeza.latte.ui.recycler.MultipleItemEntity;
import com.qualeza.latte.util.EmptyUtils;
import com.qualeza.latte.util.PayUtil;

import java.util.ArrayList;
import java.util.List;

public class OrderListServiceVAdapter extends BaseMultiItemQuickAdapter<MultipleItemEntity, BaseViewHolder> {
    private static class ItemType {
        public static final int ROOT = 13;
    }

    public OrderListServiceVAdapter(List<MultipleItemEntity> data) {
        super(data);
        init();
    }

    private void init() {

        addItemType(ItemType.ROOT, R.layout.pop_order_service_layout);
    }

    @Override
    protected void convert(BaseViewHolder holder, MultipleItemEntity item) {

        // An empty entity skips binding, leaving the recycled card as it was.
        if (EmptyUtils.isEmpty(item)) return;

        final RecyclerView recyclerView = holder.getView(R.id.service_item_order_list);
        // Every bind creates a new layout manager and a new nested adapter, replacing the ones a
        // recycled card held.
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        List goods = item.getField(CommonOb.CommonFields.LIST);
        // A missing LIST becomes an empty list, so the nested adapter always receives a non-null
        // list.
        if (goods == null) {
            goods = new ArrayList<>();
        }
        recyclerView.setAdapter(new ServiceOrderAdapter(R.layout.item_service_order_layout, goods));

        final AppCompatTextView tvStatue = holder.getView(R.id.service_item_order_statue);
        final AppCompatTextView tvTitle = holder.getView(R.id.service_item_order_title);
        final AppCompatTextView tvPayInfo = holder.getView(R.id.service_item_order_pay_desc);
        final AppCompatTextView tvPayAll = holder.getView(R.id.service_item_order_pay);
        final AppCompatTextView tvReceiverInfo = holder.getView(R.id.service_item_order_name);
        final String statue = item.getField(CommonOb.MultipleFields.NAME);
        if (EmptyUtils.isNotEmpty(statue)) {
            tvStatue.setText(statue);
        }
        final String title = item.getField(CommonOb.MultipleFields.TEXT);
        final int tag = item.getField(CommonOb.MultipleFields.TAG);
        // TAG 3 appends " 拼团" to the order number.
        if (tag == 3) {
            tvTitle.setText("订单编号：" + title + " 拼团");
        } else {
            tvTitle.setText("订单编号：" + title);
        }
        final int statues = item.getField(CommonOb.MultipleFields.STATUS);

        // Status 2 to 6 gives "实付：", one status more than the detail rows in
        // OrderListServiceAdapter, which stop at 5. All other statuses keep "应付：".
        String footerTitle = "应付：";
        switch (statues) {
            case 2:
            case 3:
            case 4:
            case 5:
            case 6:
                footerTitle = "实付：";
                break;
            default:
                break;
        }

        // A positive ORDER_ID shows "代付" instead of the status-based label.
        final int orderId = item.getField(CommonOb.MultipleFields.ORDER_ID);
        tvPayInfo.setText(orderId > 0 ? "代付" : footerTitle);
        //联系人信息
        final String name = item.getField(CommonOb.ExtendFields.EXTEND_1);
        // EXTEND_1 is shown before the parentheses and EXTEND_2 inside them; a null value is
        // concatenated as the text "null".
        tvReceiverInfo.setText("收货人：" + name + "(" + (String) item.getField(CommonOb.ExtendFields.EXTEND_2) +")");
        final double price = item.getField(CommonOb.ExtendFields.EXTEND_14);
        tvPayAll.setText("¥" + PayUtil.formatToNumber(price, 2));

        // Registers the card root for child-click callbacks on every bind.
        holder.addOnClickListener(R.id.order_cl_root);
    }

    public static OrderListServiceVAdapter create(List<MultipleItemEntity> data) {
        return new OrderListServiceVAdapter(data);
    }

    public static OrderListServiceVAdapter create(DataConverter converter) {
        return new OrderListServiceVAdapter(converter.convert());
    }
}
