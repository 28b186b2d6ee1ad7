/*
 * Binds product cards for a single item type, 500, using item_lock_good_item. Each card shows a
 * title, an optional subtitle, a price tag, a formatted price and an image with rounded top
 * corners. A centre tag over the image shows "售空" with a dark overlay when USED_TAG is "0".
 * Otherwise the tag shows "兑换" when IS_COUPON_CONVERT is 1, and is hidden in every other case. The
 * isShare flag is held on the adapter and changed through setShare.
 */
package com.qualeza.latte.ec.shop.adapter;

import android.graphics.Color;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;

import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.qualeza.latte.ec.R;
import com.qualeza.latte.ec.config.util.TonnyUtil;
import com.qualeza.latte.ui.entiy.CommonOb;
import com.qualeza.latte.ui.image.GlideApp;
import com.qualeza.latte.ui.recycler.MultipleItemEntity;
import com.qualeza.latte.ui.recycler.MultipleViewHolder;
import com.qualeza.latte.ui.widget.TextBoldView;
import com.qualeza.latte.util.EmptyUtils;
import com.qualeza.latte.util.ImageOptionUtils;

import java.util.List;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

import me.jessyan.autosize.utils.AutoSizeUtils;

public class LockAreaAdapter extends BaseMultiItemQuickAdapter<MultipleItemEntity, MultipleViewHolder> {
    /**
     * Starts false and changes only through setShare.
     */
    private boolean isShare =false;

    public LockAreaAdapter(List<MultipleItemEntity> data) {
        super(data);
        addItemType(500, R.layout.item_lock_good_item);
    }

    @Override
    protected void convert(MultipleViewHolder helper, MultipleItemEntity item) {
        String title = item.getField(CommonOb.MultipleFields.TITLE);
        String subTitle = item.getField(CommonOb.MultipleFields.SUBTITLE);
        String priceTag = item.getField(CommonOb.MultipleFields.TAG);
        String imageUrl = item.getField(CommonOb.MultipleFields.IMAGE_URL);
        // SHOP_PRICE is unboxed to double, so the entity must hold a Double there.
        double price = item.getField(CommonOb.GoodFields.SHOP_PRICE);


        helper.setText(R.id.tvTitle, title);
        AppCompatTextView tvSubTitle = (AppCompatTextView) helper.getView(R.id.tvSubTitle);
        AppCompatTextView tvPriceTag = (AppCompatTextView) helper.getView(R.id.tvPriceTag);
        AppCompatImageView ivImage = (AppCompatImageView) helper.getView(R.id.ivImage);
        AppCompatTextView tvPrice = (AppCompatTextView) helper.getView(R.id.tvPrice);
        TextBoldView tvCenterTag = (TextBoldView) helper.getView(R.id.ivImg_tag_center);


        tvPriceTag.setText(priceTag);
        // An empty or null subtitle hides the view, so a recycled card does not keep another
        // product's subtitle.
        if (TextUtils.isEmpty(subTitle)) {
            tvSubTitle.setVisibility(View.GONE);
        } else {
            tvSubTitle.setVisibility(View.VISIBLE);
            tvSubTitle.setText(subTitle);
        }

        // thumbnail(0.3f) first shows a 30%-size version of the image. The rounded-corner
        // transform uses an 8pt radius, no margin and CornerType.TOP, so only the top corners are
        // rounded.
        GlideApp.with(mContext)
                .load(imageUrl)
                .thumbnail(0.3f)
                .apply(ImageOptionUtils.getNormalOptions()
                        .transforms(new CenterCrop(),
                                new RoundedCornersTransformation(AutoSizeUtils.pt2px(mContext, 8), 0, RoundedCornersTransformation.CornerType.TOP)))
                .into(ivImage);
        // The double is concatenated directly, so 12.5 shows as "¥12.5" and 10.0 as "¥10.0".
        // TonnyUtil.tonnyShopCartMoneyStyle then restyles the same view.
        tvPrice.setText("¥" + price);
        TonnyUtil.tonnyShopCartMoneyStyle(mContext, tvPrice);

        String usageStatus = (String) item.getField(CommonOb.MultipleFields.USED_TAG);

        // IS_COUPON_CONVERT is unboxed to int, so it must be present even on sold-out items.
        int isCouponConvert = (int) item.getField(CommonOb.GoodFields.IS_COUPON_CONVERT);
        // The sold-out check comes first, so an item that is both sold out and coupon-convertible
        // shows "售空".
        if (EmptyUtils.isNotEmpty(usageStatus) && "0".equals(usageStatus)) {
            tvCenterTag.setBackground(ContextCompat.getDrawable(mContext, R.drawable.raduis_l_t_r_b_ec_ffe8f0));
            tvCenterTag.setText("售空");
            tvCenterTag.setVisibility(View.VISIBLE);
            tvCenterTag.setTextColor(ContextCompat.getColor(mContext, R.color.ec_color_8dc9c8));
            ColorMatrix cm = new ColorMatrix();
            ColorMatrixColorFilter filter = new ColorMatrixColorFilter(cm);
            // A half-transparent black filter darkens the image. The else branch clears it, so a
            // recycled card is not left dark.
            ivImage.setColorFilter(Color.parseColor("#80000000"));
        } else {
            ivImage.clearColorFilter();
            // Only the value 1 shows the "兑换" tag; any other value hides the centre tag.
            if (isCouponConvert == 1) {
                tvCenterTag.setText("兑换");
                tvCenterTag.setBackground(ContextCompat.getDrawable(mContext, R.drawable.raduis_l_t_r_b_ec_e3f0fc));
                tvCenterTag.setVisibility(View.VISIBLE);
                tvCenterTag.setTextColor(ContextCompat.getColor(mContext, R.color.ec_color_3a9bf5));
            } else {
                tvCenterTag.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Replaces the isShare flag.
     */
    public void setShare(boolean share) {
        isShare = share;
    }
}
