/*
 * Binds the short avatar strip produced by AllMemberDataconvert.convertDetailAvatar, using a
 * layout chosen by the caller. The first cell shows the tvPost label and hides the ivLine
 * connector. Each later cell shows the line and hides the label. Cells without an image URL, such
 * as the trailing "more" item, load the drawable from IMAGE_BITMAP.
 */
package com.qualeza.latte.ec.activity.adapter;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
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

import java.util.List;

public class TuanAvatarAdapter extends BaseQuickAdapter<MultipleItemEntity, BaseViewHolder> {

    public TuanAvatarAdapter(int layoutResId, List<MultipleItemEntity> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MultipleItemEntity item) {
        AppCompatTextView tvPost = helper.getView(R.id.tvPost);
        AppCompatImageView ivLine = helper.getView(R.id.ivLine);
        AppCompatImageView ivAvatar = helper.getView(R.id.ivAvatar);

        int pos = helper.getLayoutPosition();
        // Both visibilities are set in each branch, since view holders are reused across
        // positions.
        if (pos == 0) {
            ivLine.setVisibility(View.GONE);
            tvPost.setVisibility(View.VISIBLE);
            String url = item.getField(CommonOb.MultipleFields.IMAGE_URL);
            GlideApp.with(mContext).load(url).apply(ImageOptionUtils.getCircleAvatarOptions()).into(ivAvatar);
        } else {
            ivLine.setVisibility(View.VISIBLE);
            tvPost.setVisibility(View.GONE);
            String url = item.getField(CommonOb.MultipleFields.IMAGE_URL);
            // The "more" item has no IMAGE_URL, so it falls through to its drawable.
            if (TextUtils.isEmpty(url)) {
                Drawable drawable = item.getField(CommonOb.MultipleFields.IMAGE_BITMAP);
                GlideApp.with(mContext).load(drawable).apply(ImageOptionUtils.getCircleAvatarOptions()).into(ivAvatar);

            } else {
                GlideApp.with(mContext).load(url).apply(ImageOptionUtils.getCircleAvatarOptions()).into(ivAvatar);
            }

        }

    }
}
