/*
 * Binds each progress entry to a list row. It loads the avatar URL with Glide using the shared
 * normal options, then fills the time and two labelled lines. The title view shows the TEXT field
 * and the order-number view shows the TITLE field. The amount is signed and coloured according to
 * STATUS.
 */
package com.qualeza.latte.ec.main;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qualeza.latte.ec.R;
import com.qualeza.latte.ui.entiy.CommonOb;
import com.qualeza.latte.ui.image.GlideApp;
import com.qualeza.latte.ui.recycler.MultipleItemEntity;
import com.qualeza.latte.util.ImageOptionUtils;

import java.util.List;

public class RecallProgressAdapter extends BaseQuickAdapter<MultipleItemEntity, BaseViewHolder> {

  public RecallProgressAdapter(int layoutResId, List<MultipleItemEntity> data) {
    super(layoutResId, data);
  }

  @Override
  protected void convert(BaseViewHolder helper, MultipleItemEntity item) {
    AppCompatImageView ivImage = helper.getView(R.id.ivAvatar);
    String imageUrl = item.getField(CommonOb.MultipleFields.IMAGE_URL);
    GlideApp.with(mContext)
        .load(imageUrl)
        .apply(ImageOptionUtils.getNormalOptions())
        .into(ivImage);

    String imageRes = item.getField(CommonOb.MultipleFields.TEXT);
    String title = item.getField(CommonOb.MultipleFields.TITLE);
    String orderNo = item.getField(CommonOb.MultipleFields.ID);
    String time = item.getField(CommonOb.MultipleFields.TIME);
    // PRICE and STATUS are unboxed to int, so an entry without either field throws
    // NullPointerException here.
    int coupon = item.getField(CommonOb.MultipleFields.PRICE);
    int addOrSubtract = item.getField(CommonOb.MultipleFields.STATUS);

    helper.setText(R.id.tvTitle, imageRes);
    helper.setText(R.id.tvTime, time);
    helper.setText(R.id.tvID, "id：" + orderNo);
    helper.setText(R.id.tvOrderNumber, "单号：" + title);
    AppCompatTextView tvSole = helper.getView(R.id.tvSole);
    // STATUS 1 with PRICE 30 gives "+30" in ec_color_8dc9c8; any other status, 0 included, gives
    // "-30" in ec_color_text_202124.
    String text = addOrSubtract == 1 ? "+" + coupon : "-" + coupon;
    if (addOrSubtract == 1) {
      tvSole.setTextColor(ContextCompat.getColor(mContext, R.color.ec_color_8dc9c8));
    } else {
      tvSole.setTextColor(ContextCompat.getColor(mContext, R.color.ec_color_text_202124));
    }
    tvSole.setText(text);
  }

}
