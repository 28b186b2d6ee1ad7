/*
 * Shows a popup for one product. The constructor puts the title into the text view and loads the
 * image URL into the thumbnail, with corners rounded to 4 pt converted to pixels for the screen.
 */
package com.qualeza.latte.ec.shop.dialog;

import android.content.Context;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.qualeza.latte.ec.R;
import com.qualeza.latte.ui.image.GlideApp;
import com.qualeza.latte.util.ImageOptionUtils;

import me.jessyan.autosize.utils.AutoSizeUtils;

import razerdp.basepopup.BasePopupWindow;

public class ChooseFavoriteProductPop2 extends BasePopupWindow {


    public ChooseFavoriteProductPop2(Context context, String title, String imgUrl) {
        super(context);
        // These lookups rely on super(context) having already built the content view from
        // onCreateContentView.
        AppCompatImageView ivGoodThumb = findViewById(R.id.ivGoodThumb);
        AppCompatTextView tvTitle = findViewById(R.id.tvTitle);
        tvTitle.setText(title);
        GlideApp.with(context).load(imgUrl).apply(ImageOptionUtils.getRoundOptions(AutoSizeUtils.pt2px(context, 4))).into(ivGoodThumb);
    }

    @Override
    public View onCreateContentView() {
        return createPopupById(R.layout.dialog_choose_favorite_product_2);
    }
}
