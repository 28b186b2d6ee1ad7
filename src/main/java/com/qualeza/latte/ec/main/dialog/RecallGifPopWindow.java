/*
 * Fills the popup from the entity's name, image URL, goods id and type. Its single button closes
 * the popup and routes to the reward list, passing the goods id as an int "id" extra.
 */
package com.qualeza.latte.ec.main.dialog;

import android.content.Context;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.qualeza.latte.ec.R;
import com.qualeza.latte.ui.entiy.CommonOb;
import com.qualeza.latte.ui.image.GlideApp;
import com.qualeza.latte.ui.recycler.MultipleItemEntity;
import com.qualeza.latte.util.EmptyUtils;

import razerdp.basepopup.BasePopupWindow;

/**
 * Popup that shows a recall reward image and name. The button closes it and opens the recall reward
 * list for the entity's goods id.
 */
public class RecallGifPopWindow extends BasePopupWindow {
    private Context context;

    public RecallGifPopWindow(Context context, MultipleItemEntity entity) {
        super(context);
        this.context = context;
        // With an empty entity nothing is bound and no click listener is set, so the button does
        // nothing.
        if (EmptyUtils.isEmpty(entity)) return;

        final String contentStr = entity.getField(CommonOb.MultipleFields.NAME);
        final String imgUrl = entity.getField(CommonOb.MultipleFields.IMAGE_URL);
        final String goodsId = entity.getField(CommonOb.MultipleFields.GOODS_ID);
        final AppCompatImageView imageView = findViewById(R.id.item_recall_pop_img);
        AppCompatTextView btn = findViewById(R.id.item_recall_pop_button);
        AppCompatTextView nameTv = findViewById(R.id.item_recall_name);
        // Type 4 labels the button for choosing a shipping address, and any other type gets the
        // accept label. The tap action is the same for both.
        int type = entity.getField(CommonOb.MultipleFields.TYPE);
        if (type == 4) {
            btn.setText("选择收货地址");
        } else {
            btn.setText("开心收下");
        }


        findViewById(R.id.item_recall_pop_button).setOnClickListener((view) -> {
            dismiss();
            // Integer.valueOf on goodsId throws when the tap happens if the id is null or not
            // numeric.
            ARouter.getInstance().build("/shop/shop/recall/reword/list")
                    .withInt("id", Integer.valueOf(goodsId))
                    .navigation();
        });

        GlideApp.with(context).load(imgUrl).into(imageView);
        // An empty name leaves the layout's default text in place.
        if (EmptyUtils.isNotEmpty(contentStr)) {
            nameTv.setText(contentStr);
        }
    }

    @Override
    public View onCreateContentView() {
        return createPopupById(R.layout.pop_recall_gif_layout);
    }
}
