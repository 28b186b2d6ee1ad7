/*
 * Binds one hot group-buy product card: image, title, sale price, struck-through market price,
 * buyer count, and a progress bar with a percent label. Each bind reads its fields from the
 * MultipleItemEntity and formats them. It also wires the go button to open the product detail
 * route in group-buy mode with that item's group id.
 */
package com.qualeza.latte.ec.activity.adapter;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.RelativeSizeSpan;
import android.text.style.StrikethroughSpan;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.alibaba.android.arouter.launcher.ARouter;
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

public class PTHotAdapter extends BaseQuickAdapter<MultipleItemEntity, BaseViewHolder> {
    public PTHotAdapter(List<MultipleItemEntity> data) {
        super(R.layout.item_pt_hot_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MultipleItemEntity item) {
        AppCompatImageView imageView = helper.getView(R.id.item_pt_hot_img);
        AppCompatTextView title = helper.getView(R.id.item_pt_hot_text);
        RoundedRectangleProgress progressBar = helper.getView(R.id.progressBar);
        AppCompatTextView price = helper.getView(R.id.tvPrice);
        AppCompatTextView marketPrice = helper.getView(R.id.tvMarketPrice);
        AppCompatTextView used = helper.getView(R.id.item_pt_hot_used);

        String imgUrl = item.getField(CommonOb.MultipleFields.IMAGE_URL);
        String titleStr = item.getField(CommonOb.CommonFields.TITLE);
        // These primitive locals unbox the fields, so TAG, SHOP_PRICE, ORIGINAL_PRICE, ID and
        // RATIO must each be set with a matching boxed type; a missing one throws on unboxing.
        int useds = item.getField(CommonOb.CommonFields.TAG);
        double prices = item.getField(CommonOb.GoodFields.SHOP_PRICE);
        double marketPrices = item.getField(CommonOb.GoodFields.ORIGINAL_PRICE);
        int groupId = item.getField(CommonOb.CommonFields.ID);
        double process = item.getField(CommonOb.GoodFields.RATIO);

        // String.valueOf(double) keeps a trailing .0 for whole numbers, so 59 is shown as "¥59.0".
        String mark = "¥" + String.valueOf(marketPrices);
        SpannableString spannableString = new SpannableString(mark);
        // The strikethrough covers the whole string, currency sign included.
        spannableString.setSpan(new StrikethroughSpan(), 0, mark.length(),
                Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        marketPrice.setText(spannableString);

        String pri = "¥" + String.valueOf(prices);
        SpannableString spannableString2 = new SpannableString(pri);
        // Only the single "¥" character is shrunk to 60%. In "¥9.9" the span covers index 0 to 1
        // and the digits keep full size.
        spannableString2.setSpan(new RelativeSizeSpan(0.6f), 0, "¥".length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        price.setText(spannableString2);

        // Center-crops first, then rounds all four corners with a 4pt radius converted to pixels,
        // so the rounding follows the cropped frame.
        GlideApp.with(mContext)
                .load(imgUrl)
                .apply(ImageOptionUtils.getNormalOptions()
                        .transforms(new CenterCrop(), new RoundedCornersTransformation(AutoSizeUtils.pt2px(mContext, 4), 0,
                                RoundedCornersTransformation.CornerType.ALL)))
                .into(imageView);
        if (EmptyUtils.isNotEmpty(titleStr)) {
            title.setText(titleStr);
        }

        // The pt_used_number resource must take one string argument, which receives the count.
        used.setText(String.format(mContext.getResources().getString(R.string.pt_used_number), String.valueOf(useds)));
        helper.getView(R.id.item_pt_hot_go).setOnClickListener(v -> {
            // groupId is captured when the row binds, so a tap opens the group for this row's
            // data.
            ARouter.getInstance().build("/good/detail")
                    .withBoolean("isPt", true)
                    .withInt("group_id", groupId)
                    .navigation();
        });

        // The raw RATIO value goes to the bar, and the same value with a percent sign appended
        // goes to its label, e.g. 45.5 gives "45.5%".
        progressBar.setProgress((float) process);
        progressBar.setText(process + "%");

    }
}
