/*
 * Binds each audit row from a MultipleItemEntity: a rounded avatar loaded with Glide, the name
 * with its ID, a status line, a time string and an action button. The integer STATUS field drives
 * one switch that picks two colours and the button text. The first colour tints only the status
 * value inside the status line. The second colour sets the button's text colour and is passed to
 * DrawableUtil to build the button background. The button is registered as a child-click target,
 * so the host screen reacts to it through the adapter's child-click listener.
 */
package com.qualeza.latte.ec.shop.adapter;

import android.graphics.drawable.GradientDrawable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qualeza.latte.ec.R;
import com.qualeza.latte.ui.entiy.CommonOb;
import com.qualeza.latte.ui.image.GlideApp;
import com.qualeza.latte.ui.recycler.MultipleItemEntity;
import com.qualeza.latte.util.DrawableUtil;
import com.qualeza.latte.util.ImageOptionUtils;

import java.util.List;

import me.jessyan.autosize.utils.AutoSizeUtils;

public class AuditListAdapter extends BaseQuickAdapter<MultipleItemEntity, BaseViewHolder> {

    public AuditListAdapter( List<MultipleItemEntity> data) {
        super(R.layout.item_shop_audit_list, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MultipleItemEntity item) {
        AppCompatImageView ivAvatar = helper.getView(R.id.ivAvatar);
        // The corner radius is 5pt, converted to pixels by AutoSizeUtils so it scales with the
        // screen adaptation.
        String url = item.getField(CommonOb.MultipleFields.IMAGE_URL);
        GlideApp.with(mContext)
                .load(url)
                .apply(ImageOptionUtils.getRoundOptions(AutoSizeUtils.pt2px(mContext, 5)))
                .into(ivAvatar);

        String name = item.getField(CommonOb.MultipleFields.NAME);
        String orderNo = item.getField(CommonOb.MultipleFields.ID);

        AppCompatTextView tvBtn = helper.getView(R.id.tvBtn);
        AppCompatTextView tvName = helper.getView(R.id.tvName);
        // A null or empty name becomes an empty string, so the row shows just "(id:...)" rather
        // than "null(id:...)". The ID is appended as-is, so a null ID prints as "null".
        tvName.setText((TextUtils.isEmpty(name)?"":name) + "(id:" + orderNo + ")");

        String statusStr = "申请状态：" + item.getField(CommonOb.MultipleFields.STATUS_NAME);
        // orderPrice holds the TIME field, and that value is what tvTime shows at the end.
        String orderPrice = item.getField(CommonOb.MultipleFields.TIME);

        AppCompatTextView tvStatus = helper.getView(R.id.tvStatus);

        // STATUS is unboxed to int, so the entity must carry an Integer here; a null would throw
        // NullPointerException.
        int statu = item.getField(CommonOb.MultipleFields.STATUS);

        // "详情" is the default text; only status 0 and status 3 change it to "审核".
        String btnTxt = "详情";
        int color1;
        int color2;
        // Status 0 gives a grey status and a red button with "审核". Status 1 gives a blue status
        // and a red button. Status 2 makes both red. Status 3 gives a red status and a grey button
        // with "审核". Any other value makes both grey with "详情".
        switch (statu) {
            case 0:
                color1 = ContextCompat.getColor(mContext, R.color.ec_text_999999);
                color2 = ContextCompat.getColor(mContext, R.color.ec_text_f92924);
                btnTxt = "审核";
                break;
            case 1:
                color1 = ContextCompat.getColor(mContext, R.color.ec_color_1890ff);
                color2 = ContextCompat.getColor(mContext, R.color.ec_text_f92924);
                break;
            case 2:
                color1 = ContextCompat.getColor(mContext, R.color.ec_text_f92924);
                color2 = ContextCompat.getColor(mContext, R.color.ec_text_f92924);
                break;
            case 3:
                color1 = ContextCompat.getColor(mContext, R.color.ec_text_f92924);
                color2 = ContextCompat.getColor(mContext, R.color.ec_text_999999);
                btnTxt = "审核";
                break;
                default:
                    color1 = ContextCompat.getColor(mContext, R.color.ec_text_999999);
                    color2 = ContextCompat.getColor(mContext, R.color.ec_text_999999);
                    btnTxt = "详情";
                    break;
        }
        int strokeUnSelect = ContextCompat.getColor(mContext, R.color.item_white_txt_FFFFFF);
        int textColor = color2;
        // The background is rebuilt on every bind, using white and the status-dependent colour
        // with a 2pt radius, so a recycled row never keeps the previous row's button style.
        GradientDrawable gradientDrawable = DrawableUtil.generateStrokeDrawable(mContext, strokeUnSelect, textColor, 1, AutoSizeUtils.pt2px(mContext, 2f));
        tvBtn.setText(btnTxt);
        tvBtn.setBackgroundDrawable(gradientDrawable);
        tvBtn.setTextColor(textColor);

        SpannableString spannableString = new SpannableString(statusStr);
        // The span begins just after the full-width colon in the fixed prefix, so only the status
        // name is coloured. For example, in "申请状态：X" the colon sits at index 4, so start = 5 and
        // the span covers X to the end.
        int start = statusStr.indexOf("：") + 1;
        ForegroundColorSpan priceSpan = new ForegroundColorSpan(color1);
        spannableString.setSpan(priceSpan, start, statusStr.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        tvStatus.setText(spannableString);

        AppCompatTextView tvTime = helper.getView(R.id.tvTime);
        tvTime.setText(orderPrice);

        // Clicks on tvBtn reach the adapter's OnItemChildClickListener together with the row
        // position.
        helper.addOnClickListener(R.id.tvBtn);
    }
}
