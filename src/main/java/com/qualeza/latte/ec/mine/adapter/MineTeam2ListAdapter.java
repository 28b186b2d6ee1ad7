/*
 * Binds a single-layout list of team members. Each row loads a circular avatar and shows the name,
 * the registration time and the WeChat id taken from the TEXT field, and tapping the id or its
 * icon copies the id to the clipboard. callPhone is a separate public helper that opens the dialer
 * with a given number.
 */
package com.qualeza.latte.ec.mine.adapter;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.LayoutRes;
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
import com.hjq.toast.ToastUtils;
import com.joanzapata.iconify.widget.IconTextView;

import java.util.List;

public class MineTeam2ListAdapter extends BaseQuickAdapter<MultipleItemEntity, MultipleViewHolder> {
    public MineTeam2ListAdapter(@LayoutRes int layoutResId, @Nullable List<MultipleItemEntity> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(MultipleViewHolder helper, MultipleItemEntity item) {
        AppCompatImageView ivAvatar = helper.getView(R.id.ivAvatar);
        String imageUrl = item.getField(CommonOb.MultipleFields.IMAGE_URL);
        GlideApp.with(mContext)
                .load(imageUrl)
                .apply(ImageOptionUtils.getCircleAvatarOptions())
                .into(ivAvatar);

        String name = item.getField(CommonOb.MultipleFields.NAME);
        String registerTime = item.getField(CommonOb.MultipleFields.TIME);
        String remark = item.getField(CommonOb.MultipleFields.TEXT);
        String phone = item.getField(CommonOb.MultipleFields.STATUS);

        AppCompatTextView tvName = helper.getView(R.id.tvName);
        AppCompatTextView tvWx = helper.getView(R.id.tvWx);
        AppCompatTextView tvRegisterTime = helper.getView(R.id.tvRegisterTime);
        IconTextView iconPhone = helper.getView(R.id.iconPhone);

        tvName.setText(name);
        tvRegisterTime.setText("注册时间：" + registerTime);
        // An empty id shows the placeholder "未填写". The copy handlers below still test the raw
        // value, so the placeholder itself is never copied.
        tvWx.setText("微信号：" + (TextUtils.isEmpty(remark) ? "未填写" : remark));
        IconTextView iconCopy = helper.getView(R.id.iconCopy);
        // Listeners are set again on every bind, and each captures this row's remark, so a
        // recycled view copies the id of the row it now shows. The icon and the id text run the
        // same steps: a toast when there is nothing to copy, otherwise the id goes on the
        // clipboard under the label "微信号" and a confirming toast follows.
        iconCopy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (TextUtils.isEmpty(remark)) {
                    ToastUtils.show("没有可以复制的微信号");
                } else {
                    ClipboardManager clipboard = (ClipboardManager) mContext.getSystemService(Context.CLIPBOARD_SERVICE);
                    clipboard.setPrimaryClip(ClipData.newPlainText("微信号", remark));
                    ToastUtils.show("复制微信号成功");
                }
            }
        });
        tvWx.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (TextUtils.isEmpty(remark)) {
                    ToastUtils.show("没有可以复制的微信号");
                } else {
                    ClipboardManager clipboard = (ClipboardManager) mContext.getSystemService(Context.CLIPBOARD_SERVICE);
                    clipboard.setPrimaryClip(ClipData.newPlainText("微信号", remark));
                    ToastUtils.show("复制微信号成功");
                }
            }
        });
    }

    /**
     * ACTION_DIAL only opens the dialer with the number filled in, and the user still places the
     * call, so no call permission is needed. The number is appended after "tel:" as it is, without
     * encoding.
     */
    public void callPhone(String phoneNum) {
        Intent intent = new Intent(Intent.ACTION_DIAL);//跳转到拨号界面，同时传递电话号码
        Uri data = Uri.parse("tel:" + phoneNum);
        intent.setData(data);
        mContext.startActivity(intent);
    }
}
