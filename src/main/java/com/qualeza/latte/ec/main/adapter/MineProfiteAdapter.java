/*
 * Binds one profit record row: order time, product name and avatar, order number, type, amount,
 * and a usage label with its tag icon. STATUS chooses the label text, and TYPE together with
 * STATUS decides whether the label and the tag icon are shown. Taps on the label are not handled
 * here; they are registered as child clicks for the adapter's owner.
 */
package com.qualeza.latte.ec.main.adapter;

import android.view.View;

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

import me.jessyan.autosize.utils.AutoSizeUtils;

public class MineProfiteAdapter extends BaseQuickAdapter<MultipleItemEntity, BaseViewHolder> {


    public MineProfiteAdapter(int layoutResId, @Nullable List<MultipleItemEntity> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MultipleItemEntity item) {

        helper.getView(R.id.layoutItem);
        AppCompatTextView tvOrderTime =  helper.getView(R.id.tvOrderTime);
        AppCompatImageView ivAvatar =  helper.getView(R.id.ivAvatar);
        AppCompatImageView ivUseTag =  helper.getView(R.id.ivUseTag);
        AppCompatTextView tvOrderSn =  helper.getView(R.id.tvOrderSn);
        AppCompatTextView tvUserName =  helper.getView(R.id.tvUserName);
        AppCompatTextView tvMoney =  helper.getView(R.id.tvMoney);
        AppCompatTextView tvInfo =  helper.getView(R.id.tvInfo);
        AppCompatTextView tvUse =  helper.getView(R.id.tvUse);

        String orderTime = item.getField(CommonOb.MultipleFields.TIME);
        String avatar = item.getField(CommonOb.MultipleFields.IMAGE_URL);
        String productName = item.getField(CommonOb.MultipleFields.NAME);
        String orderSn = item.getField(CommonOb.MultipleFields.TAG);
        String type = item.getField(CommonOb.MultipleFields.TEXT);
        String money = item.getField(CommonOb.MultipleFields.PRICE);
        int status = item.getField(CommonOb.MultipleFields.STATUS);
        int consumeType = item.getField(CommonOb.MultipleFields.TYPE);

        // Status 0, 1 and 3 get a label; any other status, such as 2, keeps the empty string, so a
        // visible tvUse shows no text.
        String useTag = "";
        switch (status) {
            case 0:
                useTag = "去使用";
                break;
            case 1:
                useTag = "已使用";
                break;
            case 3:
                useTag = "已过期";
                break;
            default:
                break;
        }
        // Worked cases: status 1 with type 0 shows both the tag icon and the label; status 0 with
        // type 0 shows only the label; type 1 hides both, whatever the status.
        ivUseTag.setVisibility( (status == 0 || consumeType == 1) ? View.GONE : View.VISIBLE);
        tvUse.setVisibility( consumeType == 1 ? View.GONE : View.VISIBLE);
        tvUse.setText(useTag);
        // A fixed query suffix with 280 width and height values is appended to every avatar URL
        // before it is loaded with 4 pt rounded corners.
        GlideApp.with(mContext).load(avatar + "?imageView2/1/w/280/h/280").apply(ImageOptionUtils.getRoundOptions(AutoSizeUtils.pt2px(mContext, 4))).into(ivAvatar);
        tvMoney.setText("¥" + money);
        tvUserName.setText(productName);
        tvOrderSn.setText("订单号："+orderSn);
        tvInfo.setText("("+type+")");
        tvOrderTime.setText("下单时间："+orderTime);
        // Registers tvUse as a child view, so its clicks reach the adapter's item child click
        // listener with this row's position.
        helper.addOnClickListener(R.id.tvUse);

    }
}
