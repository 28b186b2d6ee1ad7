/*
 * Fills each row of a BaseQuickAdapter list from one MultipleItemEntity: a main image, an avatar,
 * a nickname and an HTML-formatted text block. The base adapter calls convert once for each bound
 * row. Every value is read from the entity by key and cast to String, so a non-String value under
 * any of these keys throws ClassCastException.
 */
package com.qualeza.latte.ec.main.adapter;

import android.text.Html;
import android.text.TextUtils;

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

public class CenterImageAdapter extends BaseQuickAdapter<MultipleItemEntity, BaseViewHolder> {

    public CenterImageAdapter(int layoutResId, List<MultipleItemEntity> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MultipleItemEntity item) {

        //图片
        AppCompatImageView ivImageView = helper.getView(R.id.ivImage);
        String imageUrl = (String) item.getField(CommonOb.MultipleFields.IMAGE_URL);
        GlideApp.with(mContext).load(imageUrl).apply(ImageOptionUtils.getNormalOptions()).into(ivImageView);

        //头像
        AppCompatImageView ivAvatarView = helper.getView(R.id.ivAvatar);
        // The avatar comes from the BANNERS field, not IMAGE_URL, and is loaded with the avatar
        // options from ImageOptionUtils instead of the normal ones.
        String banners = (String) item.getField(CommonOb.MultipleFields.BANNERS);
        GlideApp.with(mContext).load(banners).apply(ImageOptionUtils.getCircleAvatarOptions()).into(ivAvatarView);

        //昵称
        AppCompatTextView tvNickNamew = helper.getView(R.id.tvNickName);
        String nameValue = (String) item.getField(CommonOb.MultipleFields.NAME);
        tvNickNamew.setText(nameValue);

        //内容
        AppCompatTextView tvInfoView = helper.getView(R.id.tvInfo);
        String htmlValues = (String) item.getField(CommonOb.MultipleFields.TEXT);
        // A null or empty TEXT shows an empty string, so Html.fromHtml only ever gets non-empty
        // input; otherwise tags in the text are rendered as styled spans.
        tvInfoView.setText(TextUtils.isEmpty(htmlValues)?"": Html.fromHtml(htmlValues));
    }
}
