/*
 * Binds each row of a recall reward record list from a MultipleItemEntity: a rounded, cropped
 * thumbnail, then title, time, quantity and status text, then an action button and an info line.
 * The record's STATUS sets the button's background, text and visibility, and may pick a colour
 * span. The info line is shown only when a span was picked, TEXT is non-empty and EXTEND_7 equals
 * 4. Button clicks are not handled here but passed on to the adapter's child-click listener.
 */
package com.qualeza.latte.ec.main.adapter;

import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;

import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qualeza.latte.ec.R;
import com.qualeza.latte.ui.entiy.CommonOb;
import com.qualeza.latte.ui.image.GlideApp;
import com.qualeza.latte.ui.recycler.MultipleItemEntity;
import com.qualeza.latte.util.ImageOptionUtils;

import java.util.List;

import me.jessyan.autosize.utils.AutoSizeUtils;

public class RecallRewordRecordAdapter extends BaseQuickAdapter<MultipleItemEntity, BaseViewHolder> {


    public RecallRewordRecordAdapter(int layoutResId, List<MultipleItemEntity> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MultipleItemEntity item) {

        final AppCompatImageView ivGoodThumb = (AppCompatImageView) helper.getView(R.id.ivGoodThumb);
        final String thumbUrl = item.getField(CommonOb.ExtendFields.EXTEND_2);
        // 70pt is converted to pixels for the current screen and passed four times into the crop
        // format string, so the requested image is cropped to the thumbnail's size.
        final int bWidth = AutoSizeUtils.pt2px(mContext, 70);
        String cropUrl = String.format(mContext.getString(R.string.String_image_url_crop_info),
                bWidth, bWidth, bWidth, bWidth);

        // The corner radius is 4pt, converted to pixels in the same way as the thumbnail size.
        RequestOptions roundNoSizeOption = ImageOptionUtils.getRoundOptions(AutoSizeUtils.pt2px(mContext, 4));

        GlideApp.with(mContext)
                .load(thumbUrl + cropUrl)
                .apply(roundNoSizeOption)
                .into(ivGoodThumb);

        final String title = item.getField(CommonOb.ExtendFields.EXTEND_1);
        helper.setText(R.id.tvGoodTitle, title);

        final String time = item.getField(CommonOb.MultipleFields.TIME);
        helper.setText(R.id.tvTime, time);

        final String info = item.getField(CommonOb.ExtendFields.EXTEND_4);
        final String text = item.getField(CommonOb.MultipleFields.TEXT);
        // EXTEND_7, EXTEND_6 and STATUS are assigned to int, so the entity must hold Integer
        // values under these keys for the unboxing to succeed.
        final int payType = item.getField(CommonOb.ExtendFields.EXTEND_7);

        final String number = item.getField(CommonOb.ExtendFields.EXTEND_3);
        final String status = item.getField(CommonOb.ExtendFields.EXTEND_5);
        // The quantity is shown with an x prefix, so a stored "2" displays as x2.
        helper.setText(R.id.tvNumber, "x" + number);
        helper.setText(R.id.tvStatus, status);

        final int type = item.getField(CommonOb.ExtendFields.EXTEND_6);

        final int state = item.getField(CommonOb.MultipleFields.STATUS);
        AppCompatTextView tvSubmit = helper.getView(R.id.tvSubmit);
        AppCompatTextView tvInfo = helper.getView(R.id.tvInfo);

        ForegroundColorSpan span = null;
        SpannableString spannableString = null;
        // A spannable is built only for non-empty TEXT. Otherwise it stays null, and the info line
        // is hidden below whatever the state.
        if (!TextUtils.isEmpty(text)) {
            spannableString = new SpannableString(text);
        }

        // States 0 and 3 set both a span colour and a visible button. State 1 sets no span and
        // shows a gray button only when EXTEND_6 is above 0. State 2 hides the button. Any other
        // value changes neither view, so the button keeps what it showed when this recycled holder
        // was last bound.
        switch (state) {
            case 0:
                span = new ForegroundColorSpan(ContextCompat.getColor(mContext, R.color.ec_color_ff7800));
                tvSubmit.setBackgroundDrawable(ContextCompat.getDrawable(mContext, R.drawable.ec_shape_order_list_pay_bg));
                tvSubmit.setTextColor(ContextCompat.getColor(mContext, R.color.item_white_txt_FFFFFF));
                tvSubmit.setText("选择收货地址");
                tvSubmit.setVisibility(View.VISIBLE);
                break;
            case 1:
                tvSubmit.setBackgroundDrawable(ContextCompat.getDrawable(mContext, R.drawable.order_list_btn_gray));
                tvSubmit.setTextColor(ContextCompat.getColor(mContext, R.color.ec_color_text_60646b));
                tvSubmit.setText("查看订单");
                if (type > 0) {
                    tvSubmit.setVisibility(View.VISIBLE);
                } else {
                    tvSubmit.setVisibility(View.GONE);
                }

                break;
            case 2:
                tvSubmit.setVisibility(View.GONE);
                break;
            case 3:
                span = new ForegroundColorSpan(ContextCompat.getColor(mContext, R.color.ec_color_text_919499));
                tvSubmit.setBackgroundDrawable(ContextCompat.getDrawable(mContext, R.drawable.ec_shape_login_sure_unuse));
                tvSubmit.setTextColor(ContextCompat.getColor(mContext, R.color.ec_color_text_b8babf));
                tvSubmit.setText("选择收货地址");
                tvSubmit.setVisibility(View.VISIBLE);
                break;
            default:
                break;
        }

        // The span covers the whole text. For example, STATUS 3 with TEXT "abc" and EXTEND_7 4
        // shows abc in gray, while the same row with EXTEND_7 2 hides the line. States 1 and 2
        // always hide it because span stays null.
        if (span != null && spannableString != null && spannableString.length() > 0) {
            spannableString.setSpan(span, 0, text.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
            tvInfo.setText(spannableString);
            if (payType == 4) {
                tvInfo.setVisibility(View.VISIBLE);
            } else {
                tvInfo.setVisibility(View.GONE);
            }
        } else {
            tvInfo.setVisibility(View.GONE);
        }

        // Registers tvSubmit so its clicks reach the listener set with
        // setOnItemChildClickListener, which receives the row position.
        helper.addOnClickListener(R.id.tvSubmit);
    }
}
