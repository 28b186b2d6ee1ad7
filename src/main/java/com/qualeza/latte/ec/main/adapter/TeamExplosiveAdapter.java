/*
 * Binds best-selling goods cards for a team list. Each card gets a top-rounded cropped image, a
 * title and optional subtitle, and a main price whose label prefix is drawn smaller. It also shows
 * a market price line, an earn-or-save amount, and a button whose text and icon depend on the
 * member type. The member type sits in mMemberType and only changes through setMemberType, so
 * callers set it before rows bind. Sold-out items get a centre overlay and mask; otherwise a
 * redeem tag appears when IS_COUPON_CONVERT is 1. Taps on tvBtn go to the base adapter's
 * child-click listener.
 */
package com.qualeza.latte.ec.main.adapter;

import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.RelativeSizeSpan;
import android.text.style.StrikethroughSpan;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;

import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qualeza.latte.ec.R;
import com.qualeza.latte.ec.config.util.ShopAuthorUtil;
import com.qualeza.latte.ui.entiy.CommonOb;
import com.qualeza.latte.ui.image.GlideApp;
import com.qualeza.latte.ui.recycler.MultipleItemEntity;
import com.qualeza.latte.util.EmptyUtils;
import com.qualeza.latte.util.ImageOptionUtils;

import java.util.List;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

import me.jessyan.autosize.utils.AutoSizeUtils;

//团队爆款适配器
public class TeamExplosiveAdapter extends BaseQuickAdapter<MultipleItemEntity, BaseViewHolder> {

    /**
     * Stays 1 unless setMemberType raises it, which keeps cards on the non-member branch: the save
     * prefix and the buy button.
     */
    private int mMemberType = 1;

    public TeamExplosiveAdapter(int layoutResId, List<MultipleItemEntity> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, MultipleItemEntity indexHomeOb) {
        final AppCompatImageView img = holder.getView(R.id.ivImage);
        final AppCompatTextView price = holder.getView(R.id.tvPrice);
        final AppCompatTextView tvTitle = holder.getView(R.id.tvTitle);
        final AppCompatTextView tvMarketPrice = holder.getView(R.id.tvMarketPrice);
        final AppCompatTextView tBtn = holder.getView(R.id.tvBtn);
        final AppCompatTextView tvSubtitle = holder.getView(R.id.tvSubTitle);
        final AppCompatTextView tvSavePrice = holder.getView(R.id.savePrice);
        final AppCompatImageView tvImgTag = holder.getView(R.id.ivImg_tag);
        final AppCompatImageView tvImgTagCenter = holder.getView(R.id.ivImg_tag_center);
        final LinearLayout tagMarkBg = holder.getView(R.id.linear_tag_mark_bg);
        final View itemLineSpace = holder.getView(R.id.item_line_space);

        // Every numeric field below is unboxed into a primitive, so each must be present in the
        // entity for binding to succeed.
        final String imgLeftTop = indexHomeOb.getField(CommonOb.MultipleFields.IMAGE_URL);
        final double shopPrice = indexHomeOb.getField(CommonOb.GoodFields.SHOP_PRICE);
        final double originalPrice = indexHomeOb.getField(CommonOb.GoodFields.ORIGINAL_PRICE);
        double storePrice = indexHomeOb.getField(CommonOb.GoodFields.STORE_PRICE);
        int is_coupon_convert = indexHomeOb.getField(CommonOb.GoodFields.IS_COUPON_CONVERT);
        final String title = indexHomeOb.getField(CommonOb.MultipleFields.TITLE);
        final String subTitle = indexHomeOb.getField(CommonOb.MultipleFields.TEXT);
        final double percent = indexHomeOb.getField(CommonOb.IndexFields.PERCENT);
        final int isSubscribe = indexHomeOb.getField(CommonOb.GoodFields.IS_SET_SUBSCRIBE);
        final int goodsSaleType = indexHomeOb.getField(CommonOb.GoodFields.GOODS_SALE_TYPE);
        final String used = indexHomeOb.getField(CommonOb.MultipleFields.USED_TAG);
        final double subPrice = indexHomeOb.getField(CommonOb.IndexFields.SUBPRICE);
        final List<String> list_label = indexHomeOb.getField(CommonOb.GoodFields.LIST_LABLE);

        // thumbnail(0.3f) first shows a 30%-size load. CenterCrop runs before rounding, so only
        // the top corners of the cropped image are rounded, by 3 pt converted to pixels.
        GlideApp.with(mContext)
                .load(imgLeftTop)
                .thumbnail(0.3f)
                .apply(ImageOptionUtils.getNormalOptions()
                        .transforms(
                                new CenterCrop(),
                                new RoundedCornersTransformation(AutoSizeUtils.pt2px(mContext, 3), 0, RoundedCornersTransformation.CornerType.TOP))
                )
                .into(img);

        tvTitle.setText(title);

        if (EmptyUtils.isEmpty(subTitle)){
            tvSubtitle.setVisibility(View.GONE);
        }else {
            tvSubtitle.setText(subTitle);
            tvSubtitle.setVisibility(View.VISIBLE);
        }

        int saleNumber =  indexHomeOb.getField(CommonOb.IndexFields.SALE_NUMBER);
        int lastNumber =  indexHomeOb.getField(CommonOb.IndexFields.LASTNUMBER);

        StringBuffer sb = new StringBuffer();
        // Member types above 1 get the 赚 (earn) prefix and a share button with the share icon.
        // Others get the 省 (save) prefix and a buy button with the cart icon.
        if (getMemberType() > 1) {
            sb.append("赚");
            tBtn.setText("去分享");
            Drawable drawable = ContextCompat.getDrawable(mContext, R.mipmap.ic_limit_add_share);
            tBtn.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
        } else {
            sb.append("省");
            tBtn.setText("去抢购");
            Drawable drawable = ContextCompat.getDrawable(mContext, R.mipmap.ic_limit_add_card);
            tBtn.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
        }
        // Colour and background are set on every bind, so every row's button looks the same
        // whichever branch ran.
        tBtn.setTextColor(ContextCompat.getColor(mContext, android.R.color.white));
        tBtn.setBackgroundDrawable(ContextCompat.getDrawable(mContext, R.drawable.shape_index_share));


        final String priceStr = String.valueOf(shopPrice).toString();
        // ShopAuthorUtil supplies, per member type, a label and a price for the main line and a
        // second label and price for the market line.
        final String priceDesc = ShopAuthorUtil.descShopPrice_GuessLike(getMemberType());
        final double cidStorePrice = ShopAuthorUtil.getShopPrice_byGuessLike(getMemberType(), storePrice, shopPrice, originalPrice);
        final String marPriceDesc = ShopAuthorUtil.descShopPrice_GuessLike_byDiscount(getMemberType());
        final double cidMarStorePrice = ShopAuthorUtil.getShopPrice_byGuessLikeDiscount(getMemberType(), storePrice, shopPrice, originalPrice);

        // For example, a two-character label with cidStorePrice 59.9 gives label + "¥59.9".
        // priceDescTextLen then becomes 3, so the label and "¥" are drawn at 0.8 size while the
        // digits stay full size.
        final String priceDescText = priceDesc + "¥" + cidStorePrice;
        int priceDescTextLen = 0;
        if (!EmptyUtils.isEmpty(priceStr)) {
            priceDescTextLen = priceDescText.indexOf("¥") + 1;//前缀字体小些
        }

        final SpannableString priSpan = new SpannableString(priceDescText);
        final RelativeSizeSpan priSizeSpan = new RelativeSizeSpan(.8f);//前缀字体小些
        priSpan.setSpan(priSizeSpan, 0, priceDescTextLen, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);


        final String marPriceDescText = marPriceDesc + "¥" + cidMarStorePrice;
        final String oriPriceStr = String.valueOf(originalPrice).toString();
        int marPriceDescTextLen = 0;
        if (!EmptyUtils.isEmpty(oriPriceStr)) {
            // The prefix length is the text length minus the length of originalPrice as a string.
            // For example, a 10-character text with originalPrice 99.0 (4 characters) gives 6.
            marPriceDescTextLen = marPriceDescText.length() - oriPriceStr.length();//前缀字体小些
        }

        final SpannableString marSpan = new SpannableString(marPriceDescText);
        final StrikethroughSpan strike = new StrikethroughSpan();
        // The strike-through covers the whole market price string, and the 0.8 size span covers
        // the prefix computed above.
        marSpan.setSpan(strike, 0, marPriceDescText.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        marSpan.setSpan(priSizeSpan, 0, marPriceDescTextLen, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

        price.setText(priSpan);
        tvMarketPrice.setText(marPriceDescText);
        // The format becomes, for example, "省¥%1$s". With subPrice 5.0 passed through
        // String.valueOf, it yields "省¥5.0".
        sb.append("¥%1$s");
        String desc = String.format(sb.toString(), String.valueOf(subPrice));
        tvSavePrice.setText(desc);

        // A USED_TAG of "0" marks the item as sold out, which shows the close overlay and the mask
        // background over the card.
        if (EmptyUtils.isNotEmpty(used) && "0".equals(used)) {
            tvImgTagCenter.setImageResource(R.mipmap.icon_good_close_v);
            tvImgTagCenter.setVisibility(View.VISIBLE);
            tagMarkBg.setVisibility(View.VISIBLE);
        } else {
            // is_coupon_convert 是否可以兑换(1:是)
            if (is_coupon_convert == 1) {
                tvImgTag.setImageResource(R.mipmap.ec_index_exchange);
                tvImgTag.setVisibility(View.VISIBLE);
            } else {
                tvImgTag.setVisibility(View.GONE);
            }
            // Hiding the centre tag and mask here clears a sold-out overlay left on a recycled
            // row.
            tvImgTagCenter.setVisibility(View.GONE);
            tagMarkBg.setVisibility(View.GONE);
        }

        // The earn/save line shows only for a positive subPrice; zero or negative hides it.
        if (subPrice > 0) {
            tvSavePrice.setVisibility(View.VISIBLE);
        } else {
            tvSavePrice.setVisibility(View.GONE);
        }
        // Registers tvBtn with the base adapter, so taps reach any OnItemChildClickListener set on
        // it with this row's position.
        holder.addOnClickListener(R.id.tvBtn);
    }

    public int getMemberType() {
        return mMemberType;
    }

    /**
     * Does not rebind rows already on screen; only rows bound after this call use the new value.
     */
    public void setMemberType(int memberType) {
        mMemberType = memberType;
    }
}
