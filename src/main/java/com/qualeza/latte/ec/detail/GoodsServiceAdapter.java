/*
 * Binds one service row: an icon from IMAGE_URL sized by a Glide override, a title, and a divider
 * line. The divider is hidden on the item flagged as last through EXTEND_1. Empty items are
 * skipped, and an empty title leaves the previous text.
 */
package com.qualeza.latte.ec.detail;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qualeza.latte.ec.R;
import com.qualeza.latte.ui.entiy.CommonOb;
import com.qualeza.latte.ui.image.GlideApp;
import com.qualeza.latte.ui.recycler.MultipleItemEntity;
import com.qualeza.latte.util.EmptyUtils;

import java.util.List;

import me.jessyan.autosize.utils.AutoSizeUtils;

public class GoodsServiceAdapter extends BaseQuickAdapter<MultipleItemEntity, BaseViewHolder> {

    public GoodsServiceAdapter(int layoutResId, @Nullable List<MultipleItemEntity> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MultipleItemEntity item) {
        if (EmptyUtils.isEmpty(item)) return;
        AppCompatImageView imageView = helper.getView(R.id.item_goods_service_img);
        AppCompatTextView nameTxt = helper.getView(R.id.item_goods_service_name);
        View view = helper.getView(R.id.item_goods_service_line);
        String url = item.getField(CommonOb.MultipleFields.IMAGE_URL);
        String name = item.getField(CommonOb.MultipleFields.TITLE);
        // EXTEND_1 is unboxed to boolean, so every item must carry it; an absent value throws
        // NullPointerException.
        boolean isLast = item.getField(CommonOb.ExtendFields.EXTEND_1);

        // The single-argument override requests a square load of 32 pt converted to pixels on both
        // sides.
        GlideApp.with(mContext)
                .load(url)
                .override(AutoSizeUtils.pt2px(mContext, 32.0f))
                .into(imageView);
        if (EmptyUtils.isNotEmpty(name)) {
            nameTxt.setText(name);
        }

        // Visibility is set on both branches because holders are recycled, and a row that was once
        // last must show its divider again.
        if (isLast) {
            view.setVisibility(View.GONE);
        } else {
            view.setVisibility(View.VISIBLE);
        }

    }
}
