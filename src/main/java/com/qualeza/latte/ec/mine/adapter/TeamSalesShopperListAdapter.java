/*
 * Binds one registered-member row of a team sales list. convert passes each holder and entity to a
 * helper that loads the circular avatar and writes the name, registration time, WeChat id and
 * phone into their text views. All four fields are read as Strings, with TEXT carrying the WeChat
 * id and TITLE the phone number, so whoever builds the list must fill those keys that way.
 */
package com.qualeza.latte.ec.mine.adapter;

import android.text.TextUtils;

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

import java.util.List;

/**
 * @desc 我的 注册
 */
public class TeamSalesShopperListAdapter extends BaseQuickAdapter<MultipleItemEntity, MultipleViewHolder> {


    public TeamSalesShopperListAdapter(int layoutResId, @Nullable List<MultipleItemEntity> data) {
        super(layoutResId, data);
    }


    @Override
    protected void convert(MultipleViewHolder helper, MultipleItemEntity item) {
        showVisitorRegister(helper, item);

    }


    private void showVisitorRegister(MultipleViewHolder helper, MultipleItemEntity item) {
        AppCompatImageView avatar = (AppCompatImageView) helper.getView(R.id.ivAvatar);
        String imagUrl = item.getField(CommonOb.MultipleFields.IMAGE_URL);
        GlideApp.with(mContext)
                .load(imagUrl)
                .apply(ImageOptionUtils.getCircleAvatarOptions())
                .into(avatar);
        String name = item.getField(CommonOb.MultipleFields.NAME);
        String time = item.getField(CommonOb.MultipleFields.TIME);
        String wx = item.getField(CommonOb.MultipleFields.TEXT);
        String phone = item.getField(CommonOb.MultipleFields.TITLE);
        AppCompatTextView tvName = (AppCompatTextView) helper.getView(R.id.tvName);
        AppCompatTextView tvWX = (AppCompatTextView) helper.getView(R.id.tvWx);
        AppCompatTextView tvRegisterTime = (AppCompatTextView) helper.getView(R.id.tvRegisterTime);

        AppCompatTextView tvPhone = (AppCompatTextView) helper.getView(R.id.tvPhone);

        tvName.setText(name);
        // The time is appended as given with no formatting, and a null time would print as the
        // text null after the label.
        tvRegisterTime.setText("注册时间：" + time);
        // TextUtils.isEmpty treats null and empty alike, so a missing WeChat id or phone shows the
        // not-filled placeholder instead of leaving the label bare.
        tvWX.setText("微信号：" + (TextUtils.isEmpty(wx) ? "未填写" : wx));
        tvPhone.setText("手机号：" + (TextUtils.isEmpty(phone) ? "未填写" : phone));

    }
}
