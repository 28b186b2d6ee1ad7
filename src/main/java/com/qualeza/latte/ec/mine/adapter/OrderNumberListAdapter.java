/*
 * Binds one order-number row of a list: each MultipleItemEntity supplies an image URL and four
 * text fields, which convert writes into labelled text views after loading the image as a circle.
 * The price view in the row layout is always hidden here. The layout passed to the constructor
 * must therefore contain all five view ids that convert looks up.
 */
package com.qualeza.latte.ec.mine.adapter;

import android.view.View;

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

/**
 * @des: 订单编号列表适配器
 */
public class OrderNumberListAdapter extends BaseQuickAdapter<MultipleItemEntity, BaseViewHolder> {

    public OrderNumberListAdapter(int layoutResId, List<MultipleItemEntity> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MultipleItemEntity item) {
        // 1.获取布局中使用到的控件
        final AppCompatImageView ivAvatar = helper.getView(R.id.ivAvatar);// 头像
        final AppCompatTextView tvTitle = helper.getView(R.id.tvTitle);// 标题
        final AppCompatTextView tvPrice = helper.getView(R.id.tvPrice);// 价格
        final AppCompatTextView tvOrderNumber = helper.getView(R.id.tvOrderNumber);// 订单号
        final AppCompatTextView tvGetPeople = helper.getView(R.id.tvGetPeople);// 收货人信息

        // 2.获取item对象里面装载的内容
        final String imageUrl = item.getField(CommonOb.MultipleFields.IMAGE_URL);
        // The circle crop is added on top of the normal options, so the avatar is clipped round
        // whatever the source image's shape.
        GlideApp.with(mContext)
                .load(imageUrl)
                .apply(ImageOptionUtils.getNormalOptions()
                .circleCrop())
                .into(ivAvatar);

        final String title = item.getField(CommonOb.MultipleFields.TITLE);// 下单人
        final String text = item.getField(CommonOb.MultipleFields.TEXT);// 订单号
        final String name = item.getField(CommonOb.MultipleFields.NAME);// 方括号内显示的收货人信息
        final String status = item.getField(CommonOb.MultipleFields.STATUS);// 收货人


        tvTitle.setText("下单人：" + title);
        tvOrderNumber.setText("订单号：" + text);
        // STATUS goes before the brackets and NAME goes inside them. For example, STATUS "A" and
        // NAME "B" give "收货人：A[B]".
        tvGetPeople.setText("收货人：" + status + "[" + name + "]");
        // The price is hidden on every bind, so a recycled row never shows a price left over from
        // another adapter's use of the same layout.
        tvPrice.setVisibility(View.GONE);
    }
}
