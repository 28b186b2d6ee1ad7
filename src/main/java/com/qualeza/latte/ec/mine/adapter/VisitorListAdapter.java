/*
 * Shows a mixed visitor list in which each entity's item type picks one of two row layouts:
 * registered visitors, with a WeChat id and a call icon, and guest visitors, with registration and
 * visit times. The constructor registers both types before any binding, then convert sends each
 * row by type to its binding helper. Tapping a registered row's phone icon calls callPhone, which
 * opens the system dialer with that number filled in and does not place the call.
 */
package com.qualeza.latte.ec.mine.adapter;

import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.qualeza.latte.ec.R;
import com.qualeza.latte.ui.entiy.CommonOb;
import com.qualeza.latte.ui.image.GlideApp;
import com.qualeza.latte.ui.recycler.MultipleItemEntity;
import com.qualeza.latte.ui.recycler.MultipleViewHolder;
import com.qualeza.latte.util.ImageOptionUtils;
import com.hjq.toast.ToastUtils;
import com.joanzapata.iconify.widget.IconTextView;

import java.util.List;

/**
 * @desc 我的 注册
 */
public class VisitorListAdapter extends BaseMultiItemQuickAdapter<MultipleItemEntity, MultipleViewHolder> {


    public VisitorListAdapter(@Nullable List<MultipleItemEntity> data) {
        super(data);
        // init must run here, before any row is bound, because the base class looks up each row's
        // layout from these type registrations.
        init();
    }

    // 47: registered visitor, 48: guest visitor
    private void init() {
        addItemType(47, R.layout.item_visitor_register);
        addItemType(48, R.layout.item_visitor_guest);
    }

    @Override
    protected void convert(MultipleViewHolder helper, MultipleItemEntity item) {
        // Item types must match the ones registered in init. Any other type reaches the default
        // branch and its row is left unbound.
        switch (item.getItemType()) {
            case 47:
                showVisitorRegister(helper, item);
                break;
            case 48:
                showVisitorGuest(helper, item);
                break;
            default:
                break;
        }

    }

    private void showVisitorGuest(MultipleViewHolder helper, MultipleItemEntity item) {
        AppCompatImageView avatar = (AppCompatImageView) helper.getView(R.id.ivAvatar);
        String imagUrl = item.getField(CommonOb.MultipleFields.IMAGE_URL);
        GlideApp.with(mContext)
                .load(imagUrl)
                .apply(ImageOptionUtils.getCircleAvatarOptions())
                .into(avatar);
        String name = item.getField(CommonOb.MultipleFields.NAME);
        String time = item.getField(CommonOb.MultipleFields.TIME);
        // The TAG field carries the visit time shown under the registration time, and both are
        // appended as given with no formatting.
        String visTime = item.getField(CommonOb.MultipleFields.TAG);

        AppCompatTextView tvName = (AppCompatTextView) helper.getView(R.id.tvName);
        AppCompatTextView tvRegisterTime = (AppCompatTextView) helper.getView(R.id.tvRegisterTime);
        AppCompatTextView tvVisTime = (AppCompatTextView) helper.getView(R.id.tvVisTime);

        tvName.setText(name);
        tvRegisterTime.setText("注册时间：" + time);
        tvVisTime.setText("访问时间：" + visTime);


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
        // Unlike the team shopper adapter, this adapter reads the phone number from STATUS, not
        // TITLE.
        String phone = item.getField(CommonOb.MultipleFields.STATUS);
        AppCompatTextView tvName = (AppCompatTextView) helper.getView(R.id.tvName);
        AppCompatTextView tvWX = (AppCompatTextView) helper.getView(R.id.tvWx);
        AppCompatTextView tvRegisterTime = (AppCompatTextView) helper.getView(R.id.tvRegisterTime);

        IconTextView iconPhone = (IconTextView) helper.getView(R.id.iconPhone);

        tvName.setText(name);
        tvRegisterTime.setText("注册时间：" + time);
        tvWX.setText("微信号：" + (TextUtils.isEmpty(wx) ? "未填写" : wx));
        // Both branches set the visibility and replace the click listener, so a recycled holder
        // never keeps the icon state or dial target of a previously bound row.
        if (TextUtils.isEmpty(phone)) {
            iconPhone.setVisibility(View.GONE);
            iconPhone.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ToastUtils.show("电话号码不能为空");
                }
            });
        } else {
            iconPhone.setVisibility(View.VISIBLE);
            iconPhone.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // phone is captured by the anonymous listener, so each row dials the number it
                    // was bound with.
                    callPhone(phone);
                }
            });
        }
    }


    // 打电话
    public void callPhone(String phone) {
        // ACTION_DIAL opens the dialer with the number prefilled and places no call, so no call
        // permission is needed. For 555 the data URI becomes tel:555.
        Intent intent = new Intent(Intent.ACTION_DIAL);
        Uri data = Uri.parse("tel:" + phone);
        intent.setData(data);
        //启动
        mContext.startActivity(intent);
    }
}
