package com.qualeza.latte.ec.message;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qualeza.latte.ec.R;
import com.qualeza.latte.ui.entiy.CommonOb;
import com.qualeza.latte.ui.recycler.MultipleItemEntity;
import com.qualeza.latte.util.EmptyUtils;

import java.util.ArrayList;
import java.util.List;

public class ReturnListServiceVAdapter extends BaseMultiItemQuickAdapter<MultipleItemEntity, BaseViewHolder> {
    ServiceReturnAdapter orderAdapter;

    public ReturnListServiceVAdapter(List<MultipleItemEntity> data) {
        super(data);
        init();
    }


    private void init() {
        addItemType(14, R.layout.pop_return_service_layout);

    }


    @Override
    protected void convert(BaseViewHolder holder, MultipleItemEntity entity) {
        if (EmptyUtils.isEmpty(entity)) return;

        RecyclerView mRecyclerView = holder.getView(R.id.service_item_order_list);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));

        List itemList = entity.getField(CommonOb.CommonFields.LIST);
        if (itemList == null) {

            itemList = new ArrayList<>();
        }

        orderAdapter = new ServiceReturnAdapter(R.layout.item_service_order_layout, itemList);

        mRecyclerView.setAdapter(orderAdapter);

        AppCompatTextView serviceItemOrderStatue = holder.getView(R.id.service_item_order_statue);
        AppCompatTextView serviceItemOrderTitle = holder.getView(R.id.service_item_order_title);
        AppCompatTextView tvProgressInfo = holder.getView(R.id.tvProgressInfo);
        final String title = entity.getField(CommonOb.MultipleFields.TITLE);
        final String SUBTITLE = entity.getField(CommonOb.MultipleFields.SUBTITLE);
        final String DESC = entity.getField(CommonOb.ShopCartItemFields.DESC);
        if (EmptyUtils.isNotEmpty(title)) {
            serviceItemOrderTitle.setText("售后单号:" + title);
        } else {
            serviceItemOrderTitle.setText("");
        }
        if (EmptyUtils.isNotEmpty(SUBTITLE)) {
            serviceItemOrderStatue.setText(SUBTITLE);
        } else {
            serviceItemOrderStatue.setText("");
        }
        if (EmptyUtils.isNotEmpty(DESC)) {
            tvProgressInfo.setText(DESC);
        } else {
            tvProgressInfo.setText("");
        }


    }


    public ServiceReturnAdapter getOrderAdapter() {
        return orderAdapter;
    }


}
