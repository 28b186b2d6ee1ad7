/*
 * Shows goods that are still waiting for a review, using one item layout for every row, given at
 * construction. Each bind loads the IMAGE_URL picture with Glide's normal options. It then writes
 * the TITLE, TAG and TEXT fields into the title, tag and intro views.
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

/**
 * @describe　没有评价的适配器
 */
public class CommentUnDoAdapter extends BaseQuickAdapter<MultipleItemEntity,
        BaseViewHolder> {


    public CommentUnDoAdapter(int layoutResId, List<MultipleItemEntity> data) {
        super(layoutResId, data);
    }


    @Override
    protected void convert(BaseViewHolder helper, MultipleItemEntity data) {
        String imageUrl = data.getField(CommonOb.MultipleFields.IMAGE_URL);
        String title = data.getField(CommonOb.MultipleFields.TITLE);
        String tags = data.getField(CommonOb.MultipleFields.TAG);//套餐
        String intro = data.getField(CommonOb.MultipleFields.TEXT);//套餐里面的详情

        // These ids are unboxed to int, so ID, GOODS_ID and ORDER_ID must each be present in the
        // entity's map, or the bind throws.
        int id = data.getField(CommonOb.MultipleFields.ID);
        int goodId = data.getField(CommonOb.MultipleFields.GOODS_ID);//商品的id
        int orderId = data.getField(CommonOb.MultipleFields.ORDER_ID);//订单的id


        AppCompatImageView ivImage = helper.getView(R.id.ivImage);
        AppCompatTextView tvTitle = helper.getView(R.id.tvTitle);
        AppCompatTextView tvIntro = helper.getView(R.id.tvIntro);
        AppCompatTextView tvTag = helper.getView(R.id.tvTag);
        AppCompatTextView tvPublish = helper.getView(R.id.tvPublish);


        // The image request targets the recycled view itself, so Glide replaces any earlier load
        // still pending for that view with this row's image.
        GlideApp.with(mContext).
                load(imageUrl).
                apply(ImageOptionUtils.getNormalOptions()).
                into(ivImage);


        // All three texts are set on every bind, so a recycled row does not keep an earlier row's
        // tag or intro.
        tvTag.setText(tags);
        tvIntro.setText(intro);
        tvTitle.setText(title);
    }


}
