/*
 * Section adapter for handled after-sales records. The header shows the order number and time. The
 * content row shows the nested goods list, a detail link that opens ReturnDetailDelegate, and a
 * delete button that is shown only when isCancel is true. Delete and whole-row clicks are only
 * registered with the adapter, so the owning screen's item-child listener handles them.
 */
package com.qualeza.latte.ec.mine.adapter;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseSectionQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qualeza.latte.ec.R;
import com.qualeza.latte.ec.mine.delegate.ReturnDetailDelegate;

import java.util.List;

/**
 * @des: 售后列表适配器
 */
public class OrderReturnListDealAdapter extends BaseSectionQuickAdapter<OrderReturnListSectionBean, BaseViewHolder> {


    public OrderReturnListDealAdapter(int layoutResId, int sectionHeadResId, List<OrderReturnListSectionBean> data) {
        super(layoutResId, sectionHeadResId, data);
    }

    @Override
    protected void convertHead(BaseViewHolder helper, OrderReturnListSectionBean item) {
        String head = item.getTime();
        String order = item.getOrder();

        AppCompatTextView tvTime = helper.getView(R.id.tvTime);
        AppCompatTextView tvNO = helper.getView(R.id.tvNO);

        tvNO.setText("订单号：" + order);

        tvTime.setText("" + head);

    }

    @Override
    protected void convert(BaseViewHolder helper, OrderReturnListSectionBean item) {
        // 1.获取布局中的控件
        RecyclerView recyclerView = helper.getView(R.id.recyclerView);

        // 2.设置售后商品列表
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        // The nested goods adapter is rebuilt from item.t on every bind.
        recyclerView.setAdapter(new OrderReturnListItemAdapter(item.t));

        AppCompatTextView tvExit = helper.getView(R.id.tvExit);// 查看详情

        AppCompatTextView tvCancel = helper.getView(R.id.tvCancel);// 删除

        // 3.更新UI

        // 是否显示删除按钮
        boolean isCancel = item.isCancel();
        // Both branches set the visibility explicitly, so a recycled row never keeps the previous
        // row's delete state.
        if (isCancel) {
            tvCancel.setVisibility(View.VISIBLE);
        } else {
            tvCancel.setVisibility(View.GONE);
        }

        // -------------------------事件部分：--------------------------------
        tvExit.setOnClickListener(v -> {
            int orderId = item.getId();
            int itemId = item.getItemId();

            // itemId is passed first, then orderId, both read from the bound item when the link is
            // tapped.
            mContext.startActivity(ReturnDetailDelegate.newInstance(mContext, itemId, orderId));
        });

        // 设置item点击监听事件
        helper.addOnClickListener(R.id.tvCancel);// 注册删除按钮的点击事件
        // rootView is registered so that whole-row taps reach the same item-child listener as
        // delete, which tells them apart by view id.
        helper.addOnClickListener(R.id.rootView);// 注册售后服务Item的点击事件
    }
}
