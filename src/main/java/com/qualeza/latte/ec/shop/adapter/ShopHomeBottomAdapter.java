/*
 * Binds one grid entry: its label, its icon drawable set as the image view's background, and a
 * count badge taken from NUMBER.
 */
package com.qualeza.latte.ec.shop.adapter;

import android.graphics.drawable.Drawable;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import cn.bingoogolapple.badgeview.BGABadgeLinearLayoutCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qualeza.latte.ec.R;
import com.qualeza.latte.ui.entiy.CommonOb.MultipleFields;
import com.qualeza.latte.ui.recycler.MultipleItemEntity;

import java.util.List;

public class ShopHomeBottomAdapter extends BaseQuickAdapter<MultipleItemEntity, BaseViewHolder> {

    public ShopHomeBottomAdapter(int layoutResId, List<MultipleItemEntity> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MultipleItemEntity item) {

        AppCompatImageView ivImage = helper.getView(R.id.ivImage);
        AppCompatTextView tvText = helper.getView(R.id.tvText);

        String text = item.getField(MultipleFields.TEXT);
        Drawable bitmap = item.getField(MultipleFields.IMAGE_BITMAP);

        tvText.setText(text);
        ivImage.setBackgroundDrawable(bitmap);

        BGABadgeLinearLayoutCompat layoutPic = helper.getView(R.id.layoutPic);
        // NUMBER is unboxed to int, so every entry must carry it; ShopHomeAdapter always sets at
        // least 0.
        int number = item.getField(MultipleFields.NUMBER);
        // A count of 0 or below hides the badge, which also clears a badge left on a recycled
        // view. A count of 1 to 99 shows its digits, so 7 shows "7". Anything above 99, such as
        // 120, shows "...".
        if (number > 0) {

            if (number > 99) {
                layoutPic.showTextBadge("...");
            } else {
                layoutPic.showTextBadge(String.valueOf(number));
            }
        } else {
            layoutPic.hiddenBadge();
        }

    }
}
