/*
 * Binds each TypeChooseBean to a row of the ui_item_type_choose layout, setting its label, icon
 * background and text color from the bean's status. Status 1 draws the selected look and falls
 * back to the bundled select icon and the app_main color when the bean gives none. Status 2 draws
 * the unselected look and falls back to no icon and a fixed dark color. Any other status leaves
 * the row's icon and color as the reused view holder last had them.
 */
package com.qualeza.latte.ui.widget.typechoose;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qualeza.latte.ui.R;

import java.util.List;

public class TypeChooseAdapter extends BaseQuickAdapter<TypeChooseBean, BaseViewHolder> {

    public TypeChooseAdapter(List<TypeChooseBean> datas) {
        super(R.layout.ui_item_type_choose, datas);
    }

    @Override
    protected void convert(BaseViewHolder helper, final TypeChooseBean item) {
        AppCompatTextView tvText = helper.getView(R.id.tvText);
        AppCompatImageView ivImage = helper.getView(R.id.ivImage);

        String key = item.getKey();
        int status = item.getStatus();//1表示选中 2表示未选中

        // A null or empty key is written as blank text, so a reused row never keeps an earlier
        // item's label.
        tvText.setText(TextUtils.isEmpty(key) ? "" : key);
        switch (status) {
            case 1:
                Drawable selectDrable = item.getSelectDrawable();
                int selectColor = item.getSelectColor();

                if (selectDrable != null) {
                    ivImage.setBackgroundDrawable(selectDrable);
                } else {
                    ivImage.setBackgroundDrawable(ContextCompat.getDrawable(mContext, R.drawable.ui_icon_type_choose_select));
                }

                // A color of 0 counts as unset and picks the default, so a fully transparent color
                // (0x00000000) also falls back to app_main.
                if (selectColor == 0) {
                    tvText.setTextColor(ContextCompat.getColor(mContext, R.color.app_main));
                } else {
                    tvText.setTextColor(selectColor);
                }
                break;
            case 2:
                // The unselected branch reads the bean's unselected color.
                int unSelectColor = item.getUnSelectColor();
                Drawable unSelectDrawable = item.getUnSelectDrawable();

                if (unSelectDrawable != null) {
                    ivImage.setBackgroundDrawable(unSelectDrawable);
                } else {
                    // The background is cleared explicitly because rows are reused; otherwise an
                    // item that was drawn selected would keep its icon after being unselected.
                    ivImage.setBackgroundDrawable(null);
                }

                if (unSelectColor == 0) {
                    tvText.setTextColor(Color.parseColor("#2B2C2D"));
                } else {
                    tvText.setTextColor(unSelectColor);
                }
                break;
        }


    }


}
