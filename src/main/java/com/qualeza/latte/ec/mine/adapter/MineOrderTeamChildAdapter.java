/*
 * Binds the inner rows of an order row. Each shows a circle-cropped avatar from IMAGE_URL, the
 * NAME field as nickname and the TITLE field as goods name. MineOrderTeamAdapter creates one
 * instance per bound order row and hands it that row's list. Touches on that list are handled by
 * the parent's touch listener.
 */
package com.qualeza.latte.ec.mine.adapter;

import androidx.annotation.Nullable;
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

public class MineOrderTeamChildAdapter extends BaseQuickAdapter<MultipleItemEntity, BaseViewHolder> {


    public MineOrderTeamChildAdapter(int layoutResId, @Nullable List<MultipleItemEntity> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MultipleItemEntity item) {
        AppCompatImageView avatar = helper.getView(R.id.ivAvatar);
        AppCompatTextView nick_name = helper.getView(R.id.tvNickName);
        AppCompatTextView good_name = helper.getView(R.id.tvGoodName);

        String ivAvatar = item.getField(CommonOb.MultipleFields.IMAGE_URL);
        String tvNickName = item.getField(CommonOb.MultipleFields.NAME);
        String tvGoodName = item.getField(CommonOb.MultipleFields.TITLE);

        nick_name.setText(tvNickName);
        good_name.setText(tvGoodName);

        // The avatar load is tied to the view, so a recycled view drops the request made for its
        // previous row.
        GlideApp.with(mContext)
                .load(ivAvatar)
                .apply(ImageOptionUtils.getCircleAvatarOptions())
                .into(avatar);

    }
}
