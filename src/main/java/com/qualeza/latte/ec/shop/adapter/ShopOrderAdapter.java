/*
 * Binds one shop order row. The row shows a circular avatar, the name and status, a cropped
 * product image with rounded corners, a tag whose shape depends on the source level, the order
 * number, the fee, the nickname styled by order type, the time and the earnings. Most text views
 * get a fallback when their field is empty, such as "", "0.0" or a label with no value. Name and
 * status have no fallback and keep their old text.
 */
package com.qualeza.latte.ec.shop.adapter;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.qualeza.latte.ec.R;
import com.qualeza.latte.ec.config.ViewConfig;
import com.qualeza.latte.ui.entiy.CommonOb.ExtendFields;
import com.qualeza.latte.ui.entiy.CommonOb.MultipleFields;
import com.qualeza.latte.ui.image.GlideApp;
import com.qualeza.latte.ui.recycler.MultipleItemEntity;
import com.qualeza.latte.ui.recycler.MultipleViewHolder;
import com.qualeza.latte.util.EmptyUtils;
import com.qualeza.latte.util.ImageOptionUtils;

import java.util.List;

import me.jessyan.autosize.utils.AutoSizeUtils;

public class ShopOrderAdapter extends BaseQuickAdapter<MultipleItemEntity, MultipleViewHolder> {


    public ShopOrderAdapter(int layoutResId, List<MultipleItemEntity> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(MultipleViewHolder holder, MultipleItemEntity item) {

        // An empty item returns before any view is bound.
        if (EmptyUtils.isEmpty(item)) {
            return;
        }


        String imageUrl = item.getField(MultipleFields.IMAGE_URL);
        String name = item.getField(MultipleFields.NAME);
        String status = item.getField(MultipleFields.STATUS);

        String image = item.getField(ExtendFields.EXTEND_1);
        String direct = item.getField(ExtendFields.EXTEND_2);
        String order = item.getField(ExtendFields.EXTEND_3);
        String fee = item.getField(ExtendFields.EXTEND_4);
        String nick = item.getField(ExtendFields.EXTEND_5);
        String time = item.getField(ExtendFields.EXTEND_6);
        String money = item.getField(ExtendFields.EXTEND_7);
        // EXTEND_9 is unboxed to int, so every item must carry it or binding throws.
        int from = item.getField(ExtendFields.EXTEND_9);
        String orderType = item.getField(ExtendFields.EXTEND_10);

        AppCompatImageView ivName = holder.getView(R.id.item_shop_order_name);

        // The avatar comes from IMAGE_URL with circular options. The product image below comes
        // from EXTEND_1 instead.
        GlideApp.with(mContext).load(imageUrl).apply(ImageOptionUtils.getCircleAvatarOptions()).into(ivName);

        AppCompatTextView tvName = holder.getView(R.id.item_shop_order_text);

        if (EmptyUtils.isNotEmpty(name)) {
            tvName.setText(name);
        }

        AppCompatTextView tvStatus = holder.getView(R.id.item_shop_order_statue);

        if (EmptyUtils.isNotEmpty(status)) {
            tvStatus.setText(status);
        }

        AppCompatImageView ivImage = holder.getView(R.id.ivImage);

        // The crop size is 65 pt converted to pixels. The string resource is formatted with that
        // size four times, and the result is appended directly to the EXTEND_1 image URL.
        int size = AutoSizeUtils.pt2px(mContext, 65);
        String param = mContext.getString(com.qualeza.latte.ui.R.string.String_image_url_crop_info);
        String info = String.format(param, size, size, size, size);

        GlideApp.with(mContext).load(image + info).apply(ImageOptionUtils.getRoundOptions(AutoSizeUtils.pt2px(mContext, 4))).into(ivImage);

        AppCompatTextView tag = holder.getView(R.id.tvTag);
        // A value of 2 or more takes the indirect tag shape; 1 or below takes the direct one, so
        // from = 2 uses ec_shape_tag_disdirect.
        if (from > 1) {
            tag.setBackgroundDrawable(ContextCompat.getDrawable(mContext, R.drawable.ec_shape_tag_disdirect));
        } else {
            tag.setBackgroundDrawable(ContextCompat.getDrawable(mContext, R.drawable.ec_shape_tag_direct));
        }
        // The tag text is cleared when the value is empty, so a recycled row does not keep the
        // previous label.
        if (EmptyUtils.isNotEmpty(direct)) {
            tag.setText(direct);
        } else {
            tag.setText("");
        }

        AppCompatTextView title = holder.getView(R.id.item_shop_order_title);
        if (EmptyUtils.isNotEmpty(order)) {
            title.setText("订单号: " + order);
        } else {
            title.setText("订单号: ");
        }

        AppCompatTextView feeText = holder.getView(R.id.item_shop_order_fee);
        // An empty fee shows "0.0".
        if (EmptyUtils.isNotEmpty(fee)) {
            feeText.setText(fee);
        } else {
            feeText.setText("0.0");
        }

        AppCompatTextView nickName = holder.getView(R.id.item_shop_order_subTitle);

        AppCompatTextView timeText = holder.getView(R.id.item_shop_order_time);
        AppCompatTextView moneyText = holder.getView(R.id.item_shop_order_money);

        // ViewConfig writes the nickname into the subtitle view using the EXTEND_10 order type. An
        // empty nickname clears the view instead.
        if (EmptyUtils.isNotEmpty(nick)) {
            ViewConfig.rootInPlatFormTypeWithImage(mContext, orderType, nick, nickName);
        } else {
            nickName.setText("");
        }

        if (EmptyUtils.isNotEmpty(time)) {
            timeText.setText(time);
        } else {
            timeText.setText("");
        }

        // The earnings value follows the label, so "3.20" shows as "收益：3.20". Without a value, the
        // row shows "收益：0.0".
        if (EmptyUtils.isNotEmpty(money)) {
            moneyText.setText("收益：" + money);
        } else {
            moneyText.setText("收益：0.0");
        }
    }
}
