/*
 * Binds each goods row of a single-layout list. It loads a square-cropped, rounded thumbnail and
 * shows the title, a main price and a second price, both of which depend on memberType. A corner
 * badge marks goods as sold out or redeemable, and optional on-sale and live markers appear. All
 * values are read from the MultipleItemEntity by key, and the adapter holds no per-row state. Most
 * branches therefore set a view both ways, so a recycled row does not keep another item's badges
 * or dimming.
 */
package com.qualeza.latte.ec.main.adapter;

import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qualeza.latte.ec.R;
import com.qualeza.latte.ec.config.util.ShopAuthorUtil;
import com.qualeza.latte.ec.config.util.TonnyUtil;
import com.qualeza.latte.ui.entiy.CommonOb;
import com.qualeza.latte.ui.recycler.MultipleItemEntity;
import com.qualeza.latte.ui.widget.TextBoldView;
import com.qualeza.latte.util.EmptyUtils;

import java.util.List;

import me.jessyan.autosize.utils.AutoSizeUtils;

public class RpMainTimeAdapter extends BaseQuickAdapter<MultipleItemEntity, BaseViewHolder> {

    /**
     * Member level given at construction and never changed afterwards. It is passed to
     * ShopAuthorUtil for the main price, and values above 1 switch the second price line from the
     * original price to the shop price.
     */
    private int memberType;

    public RpMainTimeAdapter(List<MultipleItemEntity> list, int memberType) {
        super(R.layout.rp_main_time_item_style,list);
        this.memberType = memberType;
    }

    @Override
    protected void convert(BaseViewHolder holder, MultipleItemEntity entity) {
        // Returns before touching any view, so an empty entity leaves the recycled row showing
        // whatever it last displayed.
        if (EmptyUtils.isEmpty(entity)){
            return;
        }
        final TextBoldView textBoldView = holder.getView(R.id.ivImg_tag_center);
        final AppCompatImageView imageView = holder.getView(R.id.ivImage);
        final AppCompatTextView title = holder.getView(R.id.tvTitle);
        final String imageUrl = entity.getField(CommonOb.MultipleFields.IMAGE_URL);
        // 90 pt converted to pixels for the current screen density. The same pixel value fills all
        // four format arguments of the crop string that is appended to the image URL.
        final int imgPx = AutoSizeUtils.pt2px(mContext, 90);
        final String imgUrl = imageUrl + String.format(mContext.getString(R.string.String_image_url_crop_info), imgPx, imgPx, imgPx, imgPx);
        // RGB_565 decoding uses half the bitmap memory of ARGB_8888 but drops alpha. Corners are
        // rounded by 8 pt converted to pixels.
        Glide.with(mContext)
                .load(imgUrl)
                .apply(new RequestOptions().format(DecodeFormat.PREFER_RGB_565)
                        .transform(new RoundedCorners(AutoSizeUtils.pt2px(mContext, 8))))
                .into(imageView);

        //EXTEND_10 是否在售
        final AppCompatTextView sellTag = holder.getView(R.id.ivTag_Sell);
        final Object isTag10S = entity.getField(CommonOb.ExtendFields.EXTEND_10);
        // A missing EXTEND_10 counts as not on sale. A present value must be a Boolean or the cast
        // throws ClassCastException.
        final boolean isTag10 = EmptyUtils.isNotEmpty(isTag10S) ? (Boolean) isTag10S : false;
        if (isTag10) {
            sellTag.setVisibility(View.VISIBLE);
        } else {
            sellTag.setVisibility(View.GONE);
        }

        String titleTV = entity.getField(CommonOb.MultipleFields.TITLE);
        // The title is only written when present; otherwise the view keeps the text it already
        // holds.
        if (EmptyUtils.isNotEmpty(titleTV)){
            title.setText(titleTV);
        }
        final AppCompatTextView tvPrice = holder.getView(R.id.tvPrice);
        // These reads unbox into primitives, so each price field must be present in the entity, or
        // unboxing a null throws.
        final double shopPrice = entity.getField(CommonOb.GoodFields.SHOP_PRICE);
        final double originalPrice = entity.getField(CommonOb.GoodFields.ORIGINAL_PRICE);
        final double storePrice = entity.getField(CommonOb.GoodFields.STORE_PRICE);
        // ShopAuthorUtil picks which of the store, shop and original prices applies to this member
        // type, and doubleTrans formats it after the "¥ " prefix.
        tvPrice.setText("¥ "+ TonnyUtil.doubleTrans(ShopAuthorUtil.getShopPrice_byGuessLike(memberType, storePrice, shopPrice, originalPrice)));
        TonnyUtil.tonnyShopCartMoneyStyle(mContext, tvPrice);//特殊样式

        final AppCompatTextView tvShopPrice = holder.getView(R.id.tvShopPrice);
        // Member types above 1 see the shop price here and others see the original price. For
        // example, memberType 2 with shopPrice 59.0 shows the shop price. Both branches make the
        // view visible.
        if (memberType > 1) {
            tvShopPrice.setText("¥" + TonnyUtil.doubleTrans(shopPrice));
            tvShopPrice.setVisibility(View.VISIBLE);
        } else {
            tvShopPrice.setText("¥" + TonnyUtil.doubleTrans(originalPrice));
            tvShopPrice.setVisibility(View.VISIBLE);
        }
        TonnyUtil.tonnyShopPriceStyle(mContext, tvShopPrice);//特殊样式
        String used = entity.getField(CommonOb.MultipleFields.USED_TAG);
        // Unboxed unconditionally, so IS_COUPON_CONVERT must be present even for sold-out items.
        int verify_group = entity.getField(CommonOb.GoodFields.IS_COUPON_CONVERT);
        // A USED_TAG of "0" marks the item as sold out. The badge shows the sold-out text with its
        // own colours, and the thumbnail is tinted with a translucent dark filter.
        if (EmptyUtils.isNotEmpty(used) && "0".equals(used)) {
            textBoldView.setBackground(ContextCompat.getDrawable(mContext,R.drawable.raduis_l_t_r_b_ec_ffe8f0));
            textBoldView.setText("售空");
            textBoldView.setVisibility(View.VISIBLE);
            textBoldView.setTextColor(ContextCompat.getColor(mContext, R.color.ec_color_8dc9c8));
            ColorMatrix cm = new ColorMatrix();
            ColorFilter colorFilter = new ColorMatrixColorFilter(cm);
            imageView.setColorFilter(Color.parseColor("#80000000"));
        } else {
            // Clearing the filter is what undoes the dimming when a recycled row that showed a
            // sold-out item is rebound to an available one.
            imageView.clearColorFilter();
            // verify_group 是否可以兑换(1:是)
            if (verify_group == 1) {
                textBoldView.setText("兑换");
                textBoldView.setBackground(ContextCompat.getDrawable(mContext,R.drawable.raduis_l_t_r_b_ec_e3f0fc));
                textBoldView.setVisibility(View.VISIBLE);
                textBoldView.setTextColor(ContextCompat.getColor(mContext, R.color.ec_color_3a9bf5));
            } else {
                // Neither sold out nor redeemable, so the badge is hidden.
                textBoldView.setVisibility(View.GONE);
            }
        }

        //EXTEND_15 是否是直播商品 1--是
        try {
            // The cast fails if EXTEND_15 is missing or not an Integer. The exception is caught
            // and logged so the rest of the row still binds, and layoutLive keeps its previous
            // visibility.
            int isLive = (int) entity.getField(CommonOb.ExtendFields.EXTEND_15);
            // In this holder, setGone with true shows the view and false hides it. So layoutLive
            // appears only when EXTEND_15 equals 1.
            holder.setGone(R.id.layoutLive,isLive == 1);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
