/*
 * Binds one upcoming group-buy product card: image, title, sale price with a shrunk currency sign,
 * struck-through market price, limited quantity and start time. Unlike PTHotAdapter, it sets no
 * click handler and no progress. It also reads the quantity from GoodFields.TAG rather than
 * CommonFields.TAG.
 */
package com.qualeza.latte.ec.activity.adapter;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.RelativeSizeSpan;
import android.text.style.StrikethroughSpan;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qualeza.latte.ec.R;
import com.qualeza.latte.ec.widget.RoundedRectangleProgress;
import com.qualeza.latte.ui.entiy.CommonOb;
import com.qualeza.latte.ui.image.GlideApp;
import com.qualeza.latte.ui.recycler.MultipleItemEntity;
import com.qualeza.latte.util.EmptyUtils;
import com.qualeza.latte.util.ImageOptionUtils;

import java.util.List;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

import me.jessyan.autosize.utils.AutoSizeUtils;

public class PTPreAdapter extends BaseQuickAdapter<MultipleItemEntity, BaseViewHolder> {
    public PTPreAdapter(List<MultipleItemEntity> data) {
        super(R.layout.item_pt_pre_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MultipleItemEntity item) {
        AppCompatImageView imageView = helper.getView(R.id.item_pt_hot_img);
        AppCompatTextView title = helper.getView(R.id.item_pt_hot_text);
        RoundedRectangleProgress progressBar = helper.getView(R.id.progressBar);
        AppCompatTextView price = helper.getView(R.id.tvPrice);
        AppCompatTextView marketPrice = helper.getView(R.id.tvMarketPrice);
        AppCompatTextView time = helper.getView(R.id.item_pt_hot_time);
        AppCompatTextView used = helper.getView(R.id.item_pt_hot_used);

        String imgUrl = item.getField(CommonOb.MultipleFields.IMAGE_URL);
        String titleStr = item.getField(CommonOb.CommonFields.TITLE);
        // These unbox into primitives, so SHOP_PRICE, ORIGINAL_PRICE, ID and GoodFields.TAG must
        // be present with matching types.
        double prices = item.getField(CommonOb.GoodFields.SHOP_PRICE);
        double marketPrices = item.getField(CommonOb.GoodFields.ORIGINAL_PRICE);
        int groupId = item.getField(CommonOb.CommonFields.ID);
        int useds = item.getField(CommonOb.GoodFields.TAG);
        // TIME is shown exactly as stored with no formatting, so the data must already hold
        // display text.
        String times = item.getField(CommonOb.MultipleFields.TIME);

        // Shows a "limited to N pieces" label; 50 gives "限量50件".
        used.setText("限量" + useds + "件");
        // Appends the word for start, so "10:00" becomes "10:00开始".
        time.setText(times + "开始");

        String pri = "¥" + String.valueOf(prices);
        SpannableString spannableString2 = new SpannableString(pri);
        // Only the leading "¥" is shrunk to 60%, and the digits keep full size.
        spannableString2.setSpan(new RelativeSizeSpan(0.6f), 0, "¥".length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        price.setText(spannableString2);

        String mark = "¥" + String.valueOf(marketPrices);
        // The whole market price, sign included, is struck through.
        SpannableString spannableString = new SpannableString(mark);
        spannableString.setSpan(new StrikethroughSpan(), 0, mark.length(),
                Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        marketPrice.setText(spannableString);

        if (EmptyUtils.isNotEmpty(titleStr)) {
            title.setText(titleStr);
        }


        // Rounds corners with a 4pt radius converted to pixels, applied after the center-crop.
        GlideApp.with(mContext)
                .load(imgUrl)
                .apply(ImageOptionUtils.getNormalOptions()
                        .transforms(new CenterCrop(), new RoundedCornersTransformation(AutoSizeUtils.pt2px(mContext, 4), 0,
                                RoundedCornersTransformation.CornerType.ALL), new CenterCrop()))
                .into(imageView);

    }
}
