/*
 * Binds each store row of a list from a MultipleItemEntity. BaseQuickAdapter inflates the
 * constructor's layout and calls convert for each row it shows. convert loads the store logo with
 * rounded corners and writes the labelled name, order total, order count, registration time and
 * inviter texts.
 */
package com.qualeza.latte.ec.shop.adapter;

import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.qualeza.latte.ec.R;
import com.qualeza.latte.ui.entiy.CommonOb;
import com.qualeza.latte.ui.image.GlideApp;
import com.qualeza.latte.ui.recycler.MultipleItemEntity;
import com.qualeza.latte.ui.recycler.MultipleViewHolder;
import com.qualeza.latte.util.ImageOptionUtils;

import java.util.List;

import me.jessyan.autosize.utils.AutoSizeUtils;

/**
 * Describe: 我的门店adapter
 */
public class ShopStoreAdapter extends BaseQuickAdapter<MultipleItemEntity, MultipleViewHolder> {

    /**
     * layoutResId is the row layout shared by every item; data is the list the rows come from.
     */
    public ShopStoreAdapter(int layoutResId, List<MultipleItemEntity> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(MultipleViewHolder helper, MultipleItemEntity item) {
        final AppCompatImageView ivImage = helper.getView(R.id.ivImage);
        final AppCompatTextView tvName = helper.getView(R.id.tvName);
        final AppCompatTextView tvTime = helper.getView(R.id.tvTime);
        final AppCompatTextView tvInvitePeople = helper.getView(R.id.tvInvitePeople);
        final AppCompatTextView tvOrderMoney = helper.getView(R.id.tvOrderMoney);
        final AppCompatTextView tvOrderNumber = helper.getView(R.id.tvOrderNumber);
        final AppCompatTextView tvTag = helper.getView(R.id.tvTag);

        final String imgUrl = item.getField(CommonOb.MultipleFields.IMAGE_URL);
        final String time = item.getField(CommonOb.MultipleFields.TIME);
        final String title = item.getField(CommonOb.MultipleFields.TITLE);
        final String id = item.getField(CommonOb.MultipleFields.ID);
        final String name = item.getField(CommonOb.MultipleFields.NAME);
        final String money = item.getField(CommonOb.MultipleFields.TEXT);
        final String number = item.getField(CommonOb.MultipleFields.NUMBER);
        final String price =item.getField(CommonOb.MultipleFields.PRICE);

        //logo
        GlideApp
                .with(mContext)
                .load(imgUrl)
                .apply(ImageOptionUtils.getRoundOptions(AutoSizeUtils.pt2px(mContext, 4)))
                .into(ivImage);

        // Title and id are joined as title(id), e.g. "Store" and "8" give "Store(8)".
        tvName.setText(title+"("+id+")");
        tvOrderMoney.setText("订单总额："+price);
        tvOrderNumber.setText("订单数："+number);
        // Time and inviter fall back to an empty value after their labels, so a missing time shows
        // only "注册时间：".
        tvTime.setText("注册时间："+(TextUtils.isEmpty(time)?"":time));
        tvInvitePeople.setText("邀请人："+(TextUtils.isEmpty(name)?"":name));

        // The tag view is hidden on every row of this list.
        tvTag.setVisibility(View.GONE);

    }
}
