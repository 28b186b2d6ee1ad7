/*
 * Binds one tile of the "mine" service grid: an icon, a title, and either a corner image or a
 * count badge. The entity's ID field holds the tile's PersonServiceType, which picks the branch.
 * SHOP_APPLY tiles show a progress image, WEIHOME tiles show or clear a "new" image, and all other
 * tiles show the TAG count as a badge. PersonAllAdapter builds one of these for each service row
 * and handles taps on the tiles.
 */
package com.qualeza.latte.ec.mine.adapter;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import cn.bingoogolapple.badgeview.BGABadgeImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qualeza.latte.ec.R;
import com.qualeza.latte.ec.mine.PersonServiceType;
import com.qualeza.latte.ui.entiy.CommonOb;
import com.qualeza.latte.ui.recycler.MultipleItemEntity;

import java.util.List;

public class PersonalServiceAdapter extends BaseQuickAdapter<MultipleItemEntity, BaseViewHolder> {

    /**
     * The layout is supplied by the caller; PersonAllAdapter passes item_person_4_service.
     */
    public PersonalServiceAdapter(int layoutResId, @Nullable List<MultipleItemEntity> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, MultipleItemEntity entity) {

        PersonServiceType serviceType = entity.getField(CommonOb.MultipleFields.ID);
        // IMAGE_URL holds a drawable resource id here, not a URL; it is applied with
        // setImageResource below.
        int imageUrl = entity.getField(CommonOb.MultipleFields.IMAGE_URL);
        String title = entity.getField(CommonOb.MultipleFields.NAME);
        // TAG is read as an int message count, so every tile, including SHOP_APPLY and WEIHOME
        // tiles that never show it, must carry a number there.
        int msgNumber = entity.getField(CommonOb.MultipleFields.TAG);
        BGABadgeImageView typeIcon = holder.getView(R.id.icon);
        AppCompatTextView tvTitle = holder.getView(R.id.tvName);
        AppCompatImageView ivRightImage = holder.getView(R.id.ivRightImage);
        Bitmap bitmap = null;

        if (PersonServiceType.SHOP_APPLY == serviceType) {
            int verifyProgress = entity.getField(CommonOb.MultipleFields.STATUS);
            // Progress -1, 2, 3, 4 and 5 each have their own image. Any other value, such as 1,
            // leaves bitmap null, so ivRightImage is not touched and keeps the image it already
            // had.
            switch (verifyProgress) {
                case -1:
                    bitmap = BitmapFactory.decodeResource(mContext.getResources(), R.mipmap.ec_icon_person_shop_apply_0);
                    break;
                case 2:
                    bitmap = BitmapFactory.decodeResource(mContext.getResources(), R.mipmap.ec_icon_person_shop_apply_2);
                    break;
                case 3:
                    bitmap = BitmapFactory.decodeResource(mContext.getResources(), R.mipmap.ec_icon_person_shop_apply_3);
                    break;
                case 4:
                    bitmap = BitmapFactory.decodeResource(mContext.getResources(), R.mipmap.ec_icon_person_shop_apply_4);
                    break;
                case 5:
                    bitmap = BitmapFactory.decodeResource(mContext.getResources(), R.mipmap.ec_icon_person_shop_apply_5);
                    break;
                default:
                    break;
            }
            if (bitmap != null) {
                ivRightImage.setImageBitmap(bitmap);
            }
        } else if (PersonServiceType.WEIHOME == serviceType) {
            // EXTEND_2 is an int flag here. Any non-zero value shows the "new" image, and 0 clears
            // the right image so a recycled tile does not keep an older one.
            int show = entity.getField(CommonOb.ExtendFields.EXTEND_2);
            if (show != 0) {
                bitmap = BitmapFactory.decodeResource(mContext.getResources(), R.mipmap.ec_icon_person_new);
                if (bitmap != null) {
                    ivRightImage.setImageBitmap(bitmap);
                }
            } else {
                ivRightImage.setImageBitmap(null);
            }
        } else {
            // Counts above 99 show "99+", so 120 shows "99+" and 5 shows "5". A count of 0 or
            // below hides the badge. Badges are never shown or hidden on SHOP_APPLY and WEIHOME
            // tiles.
            if (msgNumber > 0) {
                if (msgNumber > 99) {
                    typeIcon.showTextBadge("99+");
                } else {
                    typeIcon.showTextBadge(String.valueOf(msgNumber));
                }
            } else {
                typeIcon.hiddenBadge();
            }
        }
        // The icon and title are set for every tile type, after the branch-specific decoration.
        typeIcon.setImageResource(imageUrl);
        tvTitle.setText(title);
    }
}
