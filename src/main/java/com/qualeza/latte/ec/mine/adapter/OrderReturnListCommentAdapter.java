/*
 * Section adapter for returned items awaiting a review. Headers show the order number and time.
 * Content rows show the nested goods list and a button that opens the comment screen at the
 * ARouter path "/good/return/comment". The goods fields from the section's level bean are copied
 * into an AutoConverObject when the row is bound. That object is passed along with the sale id and
 * the row's layout position.
 */
package com.qualeza.latte.ec.mine.adapter;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseSectionQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qualeza.latte.ec.R;
import com.qualeza.latte.ec.bean.AutoConverObject;
import com.qualeza.latte.util.EmptyUtils;

import java.util.List;

public class OrderReturnListCommentAdapter extends BaseSectionQuickAdapter<OrderReturnListSectionBean, BaseViewHolder> {


    public OrderReturnListCommentAdapter(int layoutResId, int sectionHeadResId, List<OrderReturnListSectionBean> data) {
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
        // A fresh nested adapter from item.t is set on each bind, so a recycled row does not show
        // stale goods.
        recyclerView.setAdapter(new OrderReturnListItemAdapter(item.t));

        AppCompatTextView tvExit = helper.getView(R.id.tvExit);// 去评论

        OrderReturnListSectionBean.OrderReturnLevelBean bean = item.getBean();

        // 把商品信息带到评论页
        AutoConverObject object = new AutoConverObject();
        // If the bean is empty, the object is still created and passed, with its fields left at
        // their defaults.
        if (EmptyUtils.isNotEmpty(bean)) {
            final String goodTitle = bean.extend_1;
            final String goodSubTitle = bean.extend_2;
            final String goodPicImg = bean.extend_3;
            final int goodNumber = bean.extend_4;
            final String goodPrice = bean.extend_5;
            final String goodPlatformType = bean.extend_9;

            object.title = goodTitle;
            object.subTitle = goodSubTitle;
            object.picImg = goodPicImg;
            object.price = goodPrice;
            object.number = goodNumber;
            object.platformType = goodPlatformType;
            // extend_1 to extend_5, extend_7 and extend_9 supply title, subtitle, image, number,
            // price, credit flag and platform type; extend_6 and extend_8 are not read here.
            object.isCredit = bean.extend_7;
        }

        tvExit.setOnClickListener((it) -> {
            // Navigation happens only when the button is tapped, using the object filled when the
            // row was bound.
            ARouter.getInstance()
                    .build("/good/return/comment")
                    .withInt("sale_id", item.getItemId())
                    .withObject("item", object)
                    .withInt("position", helper.getLayoutPosition())
                    .navigation();
        });

        // 设置item点击监听事件
        helper.addOnClickListener(R.id.tvCancel);// 注册取消按钮的点击事件

    }
}
