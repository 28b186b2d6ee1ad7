/*
 * Renders the after-sales history as sections. convertHead fills a header row with the order
 * number and time. convert fills a content row with a nested list of that section's goods, a
 * detail link, and a cancel button whose visibility follows the return status, the logistics
 * number and the isGone flag. Clicks on the cancel button are only registered through
 * addOnClickListener, so the owning screen's item-child listener handles them. The detail link is
 * handled here by opening ReturnDetailDelegate.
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
import com.qualeza.latte.util.EmptyUtils;

import java.util.List;

/**
 * @des: 订单售后列表适配器
 */
public class OrderReturnHistoryAdapter extends BaseSectionQuickAdapter<OrderReturnListSectionBean, BaseViewHolder> {

    public OrderReturnHistoryAdapter(int layoutResId, int sectionHeadResId, List<OrderReturnListSectionBean> data) {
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
        // A new layout manager and a new OrderReturnListItemAdapter built from item.t are created
        // on every bind, so a recycled row never keeps the previous section's goods.
        recyclerView.setAdapter(new OrderReturnListItemAdapter(item.t));

        AppCompatTextView tvExit = helper.getView(R.id.tvShowDetail);// 查看详情
        AppCompatTextView iconNote = helper.getView(R.id.tvStatus);// 状态
        AppCompatTextView tvServiceDetail = helper.getView(R.id.tvCancel);// 取消

        int orderId = item.getId();

        int itemId = item.getItemId();

        // 3.更新UI
        iconNote.setVisibility(View.INVISIBLE);
        tvExit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Note the argument order: itemId comes before orderId, both captured from the
                // bound item.
                mContext.startActivity(ReturnDetailDelegate.newInstance(mContext, itemId, orderId));
            }
        });

        // 设置item点击监听事件
        helper.addOnClickListener(R.id.tvCancel);// 注册取消按钮的点击事件

        // 根据退货状态和物流单号决定是否显示取消按钮
        int status = item.getStatus();// 退货状态
        String logistics_sn = item.getLogistics_sn();// 物流单号
        boolean isGone = item.isGone();
        // The cancel button is hidden when the status is 3, 4 or 12, or when any logistics number
        // exists. Only otherwise does isGone decide. For example, status 1 with an empty logistics
        // number and isGone false shows the button.
        if (status == 3 || status == 4 || status == 12 || EmptyUtils.isNotEmpty(logistics_sn)) {
            tvServiceDetail.setVisibility(View.GONE);
        } else {
            if (isGone) {
                tvServiceDetail.setVisibility(View.GONE);
            } else {
                tvServiceDetail.setVisibility(View.VISIBLE);
            }
        }
    }
}
