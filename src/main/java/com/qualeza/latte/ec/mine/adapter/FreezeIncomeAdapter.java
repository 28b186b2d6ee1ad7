/*
 * Lists order income entries, using one layout given at construction. Each row shows the avatar
 * from IMAGE_URL cropped to a circle, the title, and the order number, buyer, receiver and amount.
 * Each of those text fields gets a fixed label prefix.
 */
package com.qualeza.latte.ec.mine.adapter;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qualeza.latte.ec.R;
import com.qualeza.latte.ui.entiy.CommonOb;
import com.qualeza.latte.ui.image.GlideApp;
import com.qualeza.latte.ui.recycler.MultipleItemEntity;
import com.qualeza.latte.util.ImageOptionUtils;

import java.util.List;

public class FreezeIncomeAdapter extends BaseQuickAdapter<MultipleItemEntity,
        BaseViewHolder> {

    public FreezeIncomeAdapter(int layoutResId, List<MultipleItemEntity> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MultipleItemEntity data) {
        AppCompatImageView ivAvatar = helper.getView(R.id.ivAvatar);
        AppCompatTextView tvOrderSn = helper.getView(R.id.tvOrderSn);
        AppCompatTextView tvReceiveName = helper.getView(R.id.tvReceiveName);
        AppCompatTextView tvMoney = helper.getView(R.id.tvMoney);
        AppCompatTextView tvOrderName = helper.getView(R.id.tvOrderName);
        AppCompatTextView tvTitle = helper.getView(R.id.tvTitle);
        String imgUrl = data.getField(CommonOb.MultipleFields.IMAGE_URL);
        String title = data.getField(CommonOb.MultipleFields.TITLE);
        // NAME holds the person who placed the order and TEXT holds the receiver, and each is
        // shown after its own label.
        String orderName = data.getField(CommonOb.MultipleFields.NAME);
        String receiveName = data.getField(CommonOb.MultipleFields.TEXT);
        String orderSn = data.getField(CommonOb.MultipleFields.TAG);
        String price = data.getField(CommonOb.MultipleFields.PRICE);
        // The circle avatar options crop the picture round, unlike the normal options the review
        // adapters use for goods images.
        GlideApp.with(mContext).
                load(imgUrl).
                apply(ImageOptionUtils.getCircleAvatarOptions()).
                into(ivAvatar);
        tvOrderSn.setText("订单号：" + orderSn);
        // The amount is shown as stored, with a leading plus sign: PRICE "8.00" shows "+8.00", and
        // a null PRICE becomes "+null" through string concatenation.
        tvMoney.setText("+" + price);
        tvOrderName.setText("下单人:" + orderName);
        tvTitle.setText(title);
        tvReceiveName.setText("收货人：" + receiveName);
    }
}
