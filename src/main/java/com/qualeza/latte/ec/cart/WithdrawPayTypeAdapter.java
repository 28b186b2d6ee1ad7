/*
 * Binds one list row per entity from a single layout. Glide loads the icon from the URL in
 * EXTEND_10 and shows the entity's IMAGE_URL drawable if that load fails. TITLE is rendered as
 * HTML, and the arrow icon appears only when STATUS is true.
 */
package com.qualeza.latte.ec.cart;

import android.graphics.drawable.Drawable;
import android.text.Html;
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
import com.joanzapata.iconify.widget.IconTextView;

import java.util.List;

/**
 * 提现通道适配器
 */

public class WithdrawPayTypeAdapter extends BaseQuickAdapter<MultipleItemEntity, BaseViewHolder> {
    public WithdrawPayTypeAdapter(int layoutResId, List<MultipleItemEntity> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MultipleItemEntity item) {
        IconTextView iconWxArrow = helper.getView(R.id.iconWxArrow);
        AppCompatTextView tvLabel = helper.getView(R.id.tvLabel);
        AppCompatImageView tvIcon = helper.getView(R.id.tvIcon);

        // The explicit cast selects load(String) among Glide's overloads; the generic getField
        // alone would not settle which one is meant.
        String withdrawPayTypeIcon = (String) item.getField(CommonOb.ExtendFields.EXTEND_10);
        Drawable imgDrawable = item.getField(CommonOb.MultipleFields.IMAGE_URL);
        GlideApp.with(mContext).load(withdrawPayTypeIcon).apply(ImageOptionUtils.getNormalOptions().error(imgDrawable)).into(tvIcon);

        tvLabel.setText(Html.fromHtml(item.getField(CommonOb.MultipleFields.TITLE)));
        // STATUS must be set on every entity, since it is unboxed to boolean here.
        boolean isBind = item.getField(CommonOb.MultipleFields.STATUS);
        // Both branches set visibility because a recycled row keeps whatever state the row it
        // showed before left behind.
        if (isBind) {
            iconWxArrow.setVisibility(View.VISIBLE);
        } else {
            iconWxArrow.setVisibility(View.GONE);
        }
    }
}
