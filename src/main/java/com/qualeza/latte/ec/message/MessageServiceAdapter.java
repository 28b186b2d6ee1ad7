package com.qualeza.latte.ec.message;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import cn.bingoogolapple.badgeview.BGABadgeTextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qualeza.latte.ec.R;
import com.qualeza.latte.ui.entiy.CommonOb;
import com.qualeza.latte.ui.image.GlideApp;
import com.qualeza.latte.ui.recycler.MultipleItemEntity;
import com.qualeza.latte.util.EmptyUtils;
import com.qualeza.latte.util.ImageOptionUtils;

import java.util.List;

public class MessageServiceAdapter extends BaseQuickAdapter<MultipleItemEntity, BaseViewHolder> {

    public MessageServiceAdapter(int layoutResId, List<MultipleItemEntity> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MultipleItemEntity item) {
        final AppCompatTextView tvNickName = helper.getView(R.id.tvNickName);
        final BGABadgeTextView tvInfo = helper.getView(R.id.tvInfo);
        final AppCompatTextView tvTime = helper.getView(R.id.tvTime);
        final AppCompatImageView ivAvatar = helper.getView(R.id.ivAvatar);

        String imageURL = item.getField(CommonOb.MultipleFields.IMAGE_URL);
        String name = item.getField(CommonOb.MultipleFields.TITLE);
        String time = item.getField(CommonOb.MultipleFields.TIME);
        String remark = item.getField(CommonOb.MultipleFields.TEXT);
        // NUMBER and STATUS are unboxed to int, so items built without them fail here.
        int infoNum = item.getField(CommonOb.MultipleFields.NUMBER);
        int isRead = item.getField(CommonOb.MultipleFields.STATUS);


        GlideApp.with(mContext)
                .load(imageURL)
                .apply(ImageOptionUtils.getCircleAvatarOptions())
                .into(ivAvatar);

        // Status 1 and any unknown status show the remark; 2 and 3 show fixed picture and video
        // captions. An empty remark leaves the recycled view's old text.
        if (isRead == 1) {
            if (EmptyUtils.isNotEmpty(remark)) {
                tvInfo.setText(remark);
            }
        } else if (isRead == 2) {
            tvInfo.setText("这是一个图片消息");
        } else if (isRead == 3) {
            tvInfo.setText("这是一个视频消息");
        } else if (EmptyUtils.isNotEmpty(remark)) {
            tvInfo.setText(remark);
        }
        tvTime.setText(time);
        tvNickName.setText(name);
        // Zero or negative hides the badge; counts above 99 show as "99+", so 150 shows "99+" and
        // 42 shows "42".
        if (infoNum <= 0) {
            tvInfo.hiddenBadge();
        } else if (infoNum > 99) {
            tvInfo.showTextBadge("99+");
        } else {
            tvInfo.showTextBadge(String.valueOf(infoNum));
        }
    }
}
