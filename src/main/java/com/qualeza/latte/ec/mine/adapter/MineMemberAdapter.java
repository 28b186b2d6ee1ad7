/*
 * Binds a list of people. Each row shows a circle-cropped avatar loaded through GlideApp from the
 * IMAGE_URL field, the NAME field as the name and the TEXT field as the info line.
 */
package com.qualeza.latte.ec.mine.adapter;

import androidx.annotation.Nullable;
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

/**
 * 我的成员构造
 *
 */
public class MineMemberAdapter
        extends BaseQuickAdapter<MultipleItemEntity, MultipleViewHolder> {

    public MineMemberAdapter(int layoutResId, @Nullable List<MultipleItemEntity> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(MultipleViewHolder helper, MultipleItemEntity item) {
        // All four views are looked up by id in the row layout, so that layout must contain
        // ivImage, tvName, tvInfo and tvTime.
        final AppCompatImageView user_avatar = helper.getView(R.id.ivImage);
        final AppCompatTextView tvName = helper.getView(R.id.tvName);
        final AppCompatTextView tvInfo = helper.getView(R.id.tvInfo);
        final AppCompatTextView tvTime = helper.getView(R.id.tvTime);

        final String avatar = item.getField(CommonOb.MultipleFields.IMAGE_URL);
        final String name = item.getField(CommonOb.MultipleFields.NAME);
        final String info = item.getField(CommonOb.MultipleFields.TEXT);
        // The TIME field is shown in the time view.
        final String time = item.getField(CommonOb.MultipleFields.TIME);

        // Glide ties the request to the view, so loading into a recycled avatar view replaces the
        // image requested for its previous row.
        GlideApp.with(mContext)
                .load(avatar)
                .apply(ImageOptionUtils.getCircleAvatarOptions())
                .into(user_avatar);
        tvName.setText(name);
        tvTime.setText(time);
        tvInfo.setText(info);
    }
}
