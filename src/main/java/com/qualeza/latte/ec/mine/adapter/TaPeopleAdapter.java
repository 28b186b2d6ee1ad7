/*
 * Binds one row per person. Each row shows a rounded avatar loaded by Glide, the name, id,
 * registration time and last browse time. It also shows a type label whose background depends on
 * the member type, and two wait-status labels driven by boolean flags. Taps on the share icon go
 * to the adapter's child-click listener.
 */
package com.qualeza.latte.ec.mine.adapter;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.qualeza.latte.ec.R;
import com.qualeza.latte.ui.entiy.CommonOb;
import com.qualeza.latte.ui.image.GlideApp;
import com.qualeza.latte.ui.recycler.MultipleItemEntity;
import com.qualeza.latte.ui.recycler.MultipleViewHolder;
import com.qualeza.latte.util.ImageOptionUtils;
import com.joanzapata.iconify.widget.IconTextView;

import java.util.List;

import me.jessyan.autosize.utils.AutoSizeUtils;

public class TaPeopleAdapter extends BaseQuickAdapter<MultipleItemEntity, MultipleViewHolder> {


    public TaPeopleAdapter(int layoutResId, @Nullable List<MultipleItemEntity> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(MultipleViewHolder helper, MultipleItemEntity item) {
        final AppCompatImageView ivAvatar = helper.getView(R.id.ivAvatar);
        final AppCompatTextView tvName = helper.getView(R.id.tvName);
        final AppCompatTextView tvInfo = helper.getView(R.id.tvInfo);
        final AppCompatTextView tvTypeName = helper.getView(R.id.tvTypeName);
        final AppCompatTextView tvID = helper.getView(R.id.tvID);
        final IconTextView tvEar = helper.getView(R.id.iconEar);
        final IconTextView tvShare = helper.getView(R.id.iconShare);

        final String avatar = (String) item.getField(CommonOb.MultipleFields.IMAGE_URL);
        // The id shown in tvID comes from the STATUS field.
        final String id = (String) item.getField(CommonOb.MultipleFields.STATUS);
        final String name = (String) item.getField(CommonOb.MultipleFields.NAME);
        final String timeLook = (String) item.getField(CommonOb.MultipleFields.TEXT);
        final String timeCreate = (String) item.getField(CommonOb.MultipleFields.TIME);
        final String typeName = (String) item.getField(CommonOb.MultipleFields.TAG);


        // Corners are rounded with a radius of 4 pt, converted to pixels for the current screen.
        GlideApp.with(mContext)
                .load(avatar)
                .apply(ImageOptionUtils.getRoundOptions(AutoSizeUtils.pt2px(mContext, 4)))
                .into(ivAvatar);
        tvName.setText(name);
        // Each value gets a label before it: "id：", "注册时间：" (registration time) and "最近浏览时间："
        // (last browse time).
        tvID.setText("id：" + id);
        tvInfo.setText("注册时间：" + timeCreate);
        tvEar.setText("最近浏览时间：" + timeLook);
//        非空
        if (TextUtils.isEmpty(typeName)) {
            tvTypeName.setVisibility(View.GONE);
            tvTypeName.setText("");
        } else {
            tvTypeName.setVisibility(View.VISIBLE);
            tvTypeName.setText(typeName);
        }

//        background

        final Integer memberType = (Integer) item.getField(CommonOb.ExtendFields.EXTEND_3);
        // EXTEND_3 must hold a non-null Integer. Values below 3 get the member shape and 3 or more
        // the shop shape; for example, 2 gives the member shape and 3 the shop shape.
        tvTypeName.setBackgroundResource(memberType<3?R.drawable.ec_shape_member_bg:R.drawable.ec_shape_shop_bg);

        // EXTEND_1 and EXTEND_2 must be Booleans; EXTEND_1 shows tvWaitGoHome and EXTEND_2 shows
        // tvWaitActivating.
        final boolean showWaitReturn = (boolean) item.getField(CommonOb.ExtendFields.EXTEND_1);
        final boolean showWaitActive = (boolean) item.getField(CommonOb.ExtendFields.EXTEND_2);

        // setGone shows the view when the flag is true and makes it GONE when it is false.
        helper.setGone(R.id.tvWaitActivating, showWaitActive);
        helper.setGone(R.id.tvWaitGoHome, showWaitReturn);

        // Share taps reach the adapter's item-child click listener, together with the row
        // position.
        helper.addOnClickListener(R.id.iconShare);

    }


}
