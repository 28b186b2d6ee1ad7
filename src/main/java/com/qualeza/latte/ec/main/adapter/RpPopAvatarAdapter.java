/*
 * Renders a row of overlapping buyer avatars followed by a buyer-count label, using the two view
 * types registered in init. convert dispatches on the holder's view type, so an entity whose item
 * type is neither code binds nothing. The overlap comes from a negative left margin set on every
 * avatar except the one at position 0.
 */
package com.qualeza.latte.ec.main.adapter;

import android.graphics.Color;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.qualeza.latte.ec.R;
import com.qualeza.latte.ui.entiy.CommonOb;
import com.qualeza.latte.ui.image.GlideApp;
import com.qualeza.latte.ui.recycler.MultipleItemEntity;
import com.qualeza.latte.ui.recycler.MultipleViewHolder;
import com.qualeza.latte.util.EmptyUtils;
import com.qualeza.latte.util.ImageOptionUtils;

import java.util.List;

import jp.wasabeef.glide.transformations.CropCircleWithBorderTransformation;

//图像堆叠适配器-底层头像适配器
public class RpPopAvatarAdapter extends BaseMultiItemQuickAdapter<MultipleItemEntity, MultipleViewHolder> {

    public RpPopAvatarAdapter(List<MultipleItemEntity> list) {
        super(list);
        init();
    }

    /**
     * 7774 selects the avatar layout and 7775 the count label. An entity's getItemType must return
     * one of these codes to get a layout.
     */
    private void init() {
        addItemType(7774, R.layout.avatar_item_deep);
        addItemType(7775, R.layout.avatar_item_deep_text);
    }

    @Override
    protected void convert(MultipleViewHolder helper, MultipleItemEntity item) {
        int itemViewType = helper.getItemViewType();
        if (itemViewType == 7774) {
            showAvatarItem(helper, item);
        } else if (itemViewType == 7775) {
            showTextItem(helper, item);
        }
    }

    private void showTextItem(MultipleViewHolder helper, MultipleItemEntity item) {
        if (EmptyUtils.isEmpty(item)){
            return;
        }
        AppCompatTextView value = helper.getView(R.id.avatar_pop_text);
        // The TEXT field carries the count. For example, "12" is shown as "12人购买" (12 people
        // bought).
        String text = item.getField(CommonOb.CommonFields.TEXT);
        if (EmptyUtils.isNotEmpty(text)){
            value.setText(text + "人购买");
        }
    }

    private void showAvatarItem(MultipleViewHolder holder, MultipleItemEntity item) {
        if (EmptyUtils.isEmpty(item)){
            return;
        }
        AppCompatImageView img = holder.getView(R.id.avatar_pop_img);
        String avatar = item.getField(CommonOb.CommonFields.AVATAR);
        // Adds a white border of width 1 around the circular crop, on top of the options from
        // ImageOptionUtils.
        GlideApp.with(mContext).load(avatar)
                .apply(ImageOptionUtils.getCircleAvatarOptions()
                        .transform(new CropCircleWithBorderTransformation(1, Color.parseColor("#FFFFFF"))))
                .into(img);

        ConstraintLayout view = holder.getView(R.id.avatar_pop_root);
        // The params are rebuilt on every bind. That way a recycled avatar that lands at position
        // 0 loses the overlap margin it had elsewhere.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        if (holder.getLayoutPosition() == 0) {
            layoutParams.setMargins(0, 0, 0, 0);
        } else {
            // A raw -20 px left margin, not scaled by density, pulls each later avatar 20 px over
            // the one before it. Position 0 stays flush.
            layoutParams.setMargins(-20, 0, 0, 0);
        }
        view.setLayoutParams(layoutParams);
    }

}
