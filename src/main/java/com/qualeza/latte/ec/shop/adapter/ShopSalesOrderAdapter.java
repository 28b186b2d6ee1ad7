/*
 * Binds each sales order row of a RecyclerView list from a MultipleItemEntity whose values are
 * read by field key, with most order details stored under generic extend keys. BaseQuickAdapter
 * inflates the layout given to the constructor and calls convert for each row it shows, passing
 * the recycled holder and that row's entity. convert loads two images through GlideApp, writes
 * labelled text into the row's views and hands the product title to ViewConfig for rendering. A
 * row whose entity EmptyUtils treats as empty skips the whole bind.
 */
package com.qualeza.latte.ec.shop.adapter;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.qualeza.latte.ec.R;
import com.qualeza.latte.ec.config.ViewConfig;
import com.qualeza.latte.ui.entiy.CommonOb;
import com.qualeza.latte.ui.image.GlideApp;
import com.qualeza.latte.ui.recycler.MultipleItemEntity;
import com.qualeza.latte.ui.recycler.MultipleViewHolder;
import com.qualeza.latte.util.EmptyUtils;
import com.qualeza.latte.util.ImageOptionUtils;

import java.util.List;

import me.jessyan.autosize.utils.AutoSizeUtils;

/**
 * Describe: 分销订单adapter
 */

public class ShopSalesOrderAdapter extends BaseQuickAdapter<MultipleItemEntity, MultipleViewHolder> {

    /**
     * layoutResId is the one row layout used for every item, and data is the list the base adapter
     * reads its rows from.
     */
    public ShopSalesOrderAdapter(int layoutResId, List<MultipleItemEntity> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(MultipleViewHolder helper, MultipleItemEntity item) {
        if (!EmptyUtils.isEmpty(item)) {
            // Base fields give the avatar, name and status texts; the extend keys read below carry
            // the order details.
            final String imgUrl = item.getField(CommonOb.MultipleFields.IMAGE_URL);
            final String name = item.getField(CommonOb.MultipleFields.NAME);
            final String status = item.getField(CommonOb.MultipleFields.STATUS);
            final String statusName = item.getField(CommonOb.MultipleFields.STATUS_NAME);


            final String orderBg = item.getField(CommonOb.ExtendFields.EXTEND_1);
            final String orderName = item.getField(CommonOb.ExtendFields.EXTEND_2);
            final String orderInfo = item.getField(CommonOb.ExtendFields.EXTEND_3);
            final String orderTotal = item.getField(CommonOb.ExtendFields.EXTEND_4);
            final String productTitle = item.getField(CommonOb.ExtendFields.EXTEND_5);
            final String createTime = item.getField(CommonOb.ExtendFields.EXTEND_6);
            final String amount = item.getField(CommonOb.ExtendFields.EXTEND_7);
            final int orderStatus = item.getField(CommonOb.ExtendFields.EXTEND_9);
            final String orderNumber = item.getField(CommonOb.ExtendFields.EXTEND_10);


            // The circular avatar is loaded into the view with id item_shop_order_name, which is
            // an image view.
            final AppCompatImageView appCompatImageView = helper.getView(R.id.item_shop_order_name);
            GlideApp
                    .with(mContext)
                    .load(imgUrl)
                    .apply(ImageOptionUtils.getCircleAvatarOptions())
                    .into(appCompatImageView);


            final AppCompatTextView itemShopOrderText = helper.getView(R.id.item_shop_order_text);
            if (EmptyUtils.isNotEmpty(name)) {
                itemShopOrderText.setText(name);
            }


            final AppCompatTextView itemShopOrderStatue = helper.getView(R.id.item_shop_order_statue);
            if (EmptyUtils.isNotEmpty(statusName)) {
                itemShopOrderStatue.setText(statusName);
            }


            // The order image gets rounded corners of 4 pt, which AutoSizeUtils converts to pixels
            // for the current screen.
            final AppCompatImageView itemShopOrderImg = helper.getView(R.id.ivImage);
            GlideApp
                    .with(mContext)
                    .load(orderBg)
                    .apply(ImageOptionUtils.getRoundOptions(AutoSizeUtils.pt2px(mContext, 4)))
                    .into(itemShopOrderImg);


            // From here on each field writes an empty or zero fallback when it is missing,
            // replacing whatever a recycled holder showed before.
            final AppCompatTextView itemShopOrderTag = helper.getView(R.id.tvTag);
            if (EmptyUtils.isNotEmpty(orderName)) {
                itemShopOrderTag.setText(orderName);
            } else {
                itemShopOrderTag.setText("");
            }

            final AppCompatTextView shopOrderTitle = helper.getView(R.id.item_shop_order_title);
            if (EmptyUtils.isNotEmpty(orderInfo)) {
                shopOrderTitle.setText("订单号: " + orderInfo);
            } else {
                shopOrderTitle.setText("订单号: ");
            }

            final AppCompatTextView shopOrderFee = helper.getView(R.id.item_shop_order_fee);
            // Concatenation gives "¥" plus the total, e.g. "¥25.00"; a missing total shows "¥0"
            // because the int 0 is appended as text.
            if (EmptyUtils.isNotEmpty(orderTotal)) {
                shopOrderFee.setText("¥" + orderTotal);
            } else {
                shopOrderFee.setText("¥" + 0);
            }

            final AppCompatTextView shopOrderSubTitle = helper.getView(R.id.item_shop_order_subTitle);
            final AppCompatTextView shopOrderTime = helper.getView(R.id.item_shop_order_time);
            final AppCompatTextView shopOrderMoney = helper.getView(R.id.item_shop_order_money);
            final AppCompatTextView shopOrderNumber = helper.getView(R.id.tvOrderNumber);


            // When a title is present, ViewConfig.rootInPlatFormTypeWithImage receives the
            // context, the EXTEND_10 order number, the title and the subtitle view, and renders
            // that view.
            if (EmptyUtils.isNotEmpty(productTitle)) {
                ViewConfig.rootInPlatFormTypeWithImage(mContext, orderNumber, productTitle, shopOrderSubTitle);
            } else {
                shopOrderSubTitle.setText("");
            }

            if (EmptyUtils.isNotEmpty(createTime)) {
                shopOrderTime.setText(createTime);
            } else {
                shopOrderTime.setText("");
            }

            // Earnings follow the same pattern as the total: "收益：¥" plus the amount, or "收益：¥0"
            // when the amount is missing.
            if (EmptyUtils.isNotEmpty(amount)) {
                shopOrderMoney.setText("收益：¥" + amount);
            } else {
                shopOrderMoney.setText("收益：¥" + 0);
            }


            // The status field is appended with no emptiness check and goes into the view with id
            // tvOrderNumber.
            shopOrderNumber.setText("订单状态：" + status);

        }
    }
}
