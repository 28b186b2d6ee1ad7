/*
 * Binds one row per team member from a single fixed layout. It loads the avatar as a circle
 * through Glide and fills the name, ID, region and time views, putting a label before each value
 * except the name.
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

public class MineTeamWzgAdapter extends BaseQuickAdapter<MultipleItemEntity, BaseViewHolder> {
    public MineTeamWzgAdapter(int layoutResId, @Nullable List<MultipleItemEntity> data) {
        super(layoutResId, data);
    }

    /**
     * Every field is read as a String, ID included, and is joined after its label with no empty
     * check. An empty address still shows "地区：", and a null one shows "地区：null" through Java
     * string concatenation.
     */
    @Override
    protected void convert(BaseViewHolder helper, MultipleItemEntity item) {

        AppCompatImageView ivAvatar = helper.getView(R.id.ivAvatar);
        AppCompatTextView tvName = helper.getView(R.id.tvName);
        AppCompatTextView tvID = helper.getView(R.id.tvID);
        AppCompatTextView tvAddress = helper.getView(R.id.tvAddress);
        AppCompatTextView tvRegisterTime = helper.getView(R.id.tvRegisterTime);

        String title = item.getField(CommonOb.MultipleFields.TITLE);
        String imageUrl = item.getField(CommonOb.MultipleFields.IMAGE_URL);
        String id = item.getField(CommonOb.MultipleFields.ID);
        String address = item.getField(CommonOb.MultipleFields.TEXT);
        String time = item.getField(CommonOb.MultipleFields.TIME);

        GlideApp.with(mContext)
                .load(imageUrl)
                .apply(ImageOptionUtils.getCircleAvatarOptions())
                .into(ivAvatar);
        tvName.setText(title);
        tvID.setText("ID：" + id);
        tvAddress.setText("地区：" + address);
        tvRegisterTime.setText("时间：" + time);
    }
}
