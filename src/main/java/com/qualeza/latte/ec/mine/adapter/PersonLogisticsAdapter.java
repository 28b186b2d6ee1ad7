/*
 * Binds logistics rows to one fixed layout. Each entity carries its image URL in EXTEND_1, its
 * address text in EXTEND_2 and its time text in EXTEND_3. The texts are set directly, and the
 * image is loaded through Glide with the shared normal options.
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

public class PersonLogisticsAdapter extends BaseQuickAdapter<MultipleItemEntity, BaseViewHolder> {

    public PersonLogisticsAdapter(List<MultipleItemEntity> data) {
        super(R.layout.ec_item_person_logistics, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, MultipleItemEntity entity) {
        holder.getView(R.id.layoutLogistics);
        AppCompatImageView ivImage = holder.getView(R.id.ivLogisticsImage);
        AppCompatTextView tvAddress = holder.getView(R.id.tvLogisticsAddress);
        AppCompatTextView tvTime = holder.getView(R.id.tvLogisticsTime);
        String logisticsImage = entity.getField(CommonOb.ExtendFields.EXTEND_1);
        String logisticsAddress = entity.getField(CommonOb.ExtendFields.EXTEND_2);
        String logisticsTime = entity.getField(CommonOb.ExtendFields.EXTEND_3);
        // Both fields go straight to setText, so a null or empty value shows as blank text.
        tvTime.setText(logisticsTime);
        tvAddress.setText(logisticsAddress);
        // Glide ties the request to the target view, so when a recycled row is bound again, the
        // new URL takes the place of the earlier request.
        GlideApp.with(mContext)
                .load(logisticsImage)
                .apply(ImageOptionUtils.getNormalOptions())
                .into(ivImage);
    }
}
